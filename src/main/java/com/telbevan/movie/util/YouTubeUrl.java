package com.telbevan.movie.util;

import android.util.Log;

import com.telbevan.movie.data.YouTubeVideo;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Class to generate URL's for YouTube Data API
 */
public class YouTubeUrl {

    /**
     * generates the proper url based on the type of query requested(popular/recent).
     * It is done in combination with few filters set explicitly and others passed in.
     *
     * @param query   search key term
     * @param timeGap recency preference in terms of date
     * @param limit   limits the size of video set
     * @return request URL for YouTube Data API
     */
    public static String getUrl(String query, String timeGap, String limit) {
        if (query == null)
            return null;
        // Both presets still send the term "BreadRecipes+baking". "Popular" sorts by relevance and
        // "Recent" by date.
        if (query.equals("Popular+BreadRecipes+baking"))
            return generateUrl("BreadRecipes+baking", null, false,
                    limit, SortOrder.relevance, null);
        else if (query.equals("Recent+BreadRecipes+baking"))
            return generateUrl("BreadRecipes+baking", timeGap, false,
                    limit, SortOrder.date, null);
        else
            return generateUrl(getFormattedStringQuery(query), timeGap, false,
                    limit, SortOrder.relevance, null);
    }

    public static String getUrl(List<YouTubeVideo> videos) {
        // Returns null rather than building a URL with no ids.
        if (videos == null || videos.size() == 0)
            return null;
        String baseUrl = "https://www.googleapis.com/youtube/v3/videos";
        String idQuery = "";
        // Ids are joined with commas, so videos a, b and c give "?id=a,b,c,".
        for (YouTubeVideo video : videos)
            idQuery += video.getVideoId() + ",";
        idQuery = "?id=" + idQuery;
        String part = "&part=snippet,contentDetails,statistics";
        String apiKey = "&key=YOUR_API_KEY";
        String url = baseUrl + idQuery + part + apiKey;
        // the key is left out of the log
        Log.d("YouTubeApp", "getUrl " + baseUrl + idQuery + part);
        return url;
    }

    private static String generateUrl(String q, String timeGap, boolean hd, String limit, SortOrder order, SortOrder order2) {
        String baseUrl = "https://www.googleapis.com/youtube/v3/search?part=snippet";
        // Every search from this class is limited to long videos through videoDuration=long.
        String hdPreference = "", videoDuration = "&type=video&videoDuration=long", urlQuery = "&q=",
                action_order = "&order=", date;
        String action_order2 = "&order=";
        String apiKey = "&key=YOUR_API_KEY";
        // timeGap is inserted as given, so it must already be in the timestamp format
        // publishedAfter accepts.
        date = timeGap == null ? "" : "&publishedAfter=" + timeGap;
        hdPreference = hd ? "&videoDefinition=high" : "";
        urlQuery = urlQuery + q;
        action_order = order == null ? "" : action_order + order.name();
        action_order2 = order2 == null ? "" : action_order2 + order2.name();
        // A null limit omits maxResults, so the API's default page size applies.
        String limit_string = limit == null ? "" : "&maxResults=" + limit;
        return baseUrl + urlQuery + videoDuration + hdPreference + action_order + action_order2 + limit_string +
                date + apiKey;
    }


    private static String getFormattedStringQuery(String q) {
        return q == null ? null : URLEncoder.encode(q.trim(), StandardCharsets.UTF_8);
    }

    enum SortOrder {
        viewCount, rating, date, relevance;
    }
}
