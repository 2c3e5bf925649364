package com.telbevan.movie.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Class to generate URLs for the YouTube Data API restricted to a single channel
 */
public class YouTubeChannelUrl {
    private static final String BASE_PLAYLIST_URL =
            "https://www.googleapis.com/youtube/v3/playlists?part=snippet";
    private static final String BASE_PLAYLIST_ITEM_URL =
            "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet";

    /**
     * generates the proper url based on the type of query requested(popular/recent).
     * The channel search does not apply the time gap or the limit.
     *
     * @param query   search key term
     * @param timeGap recency preference in terms of date
     * @param limit   requested size of video set
     * @return request URL for YouTube Data API
     */
    public static String getUrl(String query, String timeGap, String limit) {
        if (query == null)
            return null;
        // The two preset queries search the whole channel with no keyword. "Popular" sorts by view
        // count and "Recent" by date. Any other text is searched as a keyword by relevance.
        if (query.equals("Popular+BreadRecipes+baking"))
            return generateUrl(null, null, false,
                    limit, SortOrder.viewCount, null);
        else if (query.equals("Recent+BreadRecipes+baking"))
            return generateUrl(null, timeGap, false,
                    limit, SortOrder.date, null);
        else
            return generateUrl(getFormattedStringQuery(query), timeGap, false,
                    limit, SortOrder.relevance, null);
    }

    public static String getPlaylistUrl(String maxResult) {
        String channelId = "YOUR_CHANNEL_ID";
        String channelIdString = "&channelId=" + channelId;
        String maxResultString = "&maxResults=" + maxResult;
        String apiKey = "&key=YOUR_API_KEY";
        return BASE_PLAYLIST_URL + channelIdString + maxResultString + apiKey;
    }

    public static String getPlaylistItemsUrl(String playlistId) {
        String playlistIdString = "&playlistId=" + playlistId;
        // The page size is always 50. No pageToken is sent, so this URL asks for the first page of
        // items.
        String maxResultString = "&maxResults=" + "50";
        String apiKey = "&key=YOUR_API_KEY";
        return BASE_PLAYLIST_ITEM_URL + playlistIdString + maxResultString + apiKey;
    }

    private static String generateUrl(String q, String timeGap, boolean hd, String limit, SortOrder order, SortOrder order2) {
        String baseUrl = "https://www.googleapis.com/youtube/v3/search?part=snippet";
        String videoType = "&type=video", urlQuery = "&q=",
                action_order = "&order=", relatedChannelId;
        String action_order2 = "&order=";
        String channelId = "YOUR_CHANNEL_ID";
        String apiKey = "&key=YOUR_API_KEY";
        relatedChannelId = "&channelId=" + channelId;
        // A null q drops the &q= parameter entirely, so the search lists the channel's videos
        // without a keyword.
        urlQuery = q == null ? "" : urlQuery + q;
        action_order = order == null ? "" : action_order + order.name();
        action_order2 = order2 == null ? "" : action_order2 + order2.name();
        return baseUrl + urlQuery + videoType + relatedChannelId + action_order + action_order2 + apiKey;
    }


    private static String getFormattedStringQuery(String q) {
        // Surrounding spaces are trimmed and inner spaces become '+', so " bread rolls " becomes
        // "bread+rolls". Other reserved and non-ASCII characters are percent-encoded.
        return q == null ? null : URLEncoder.encode(q.trim(), StandardCharsets.UTF_8);
    }

    /**
     * The constant names are sent verbatim as the order value, so they must keep this exact
     * spelling and case.
     */
    enum SortOrder {
        viewCount, rating, date, relevance;
    }
}
