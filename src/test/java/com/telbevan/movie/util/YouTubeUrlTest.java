/*
 * Checks that YouTubeUrl builds search and videos request URLs as exact strings. The
 * three-argument search form trims and form-encodes free text and adds video-only, long-duration
 * filters. It appends maxResults and publishedAfter only when they are given. Preset queries
 * prefixed Popular+ or Recent+ keep the remaining term and set the order. The list form joins
 * video IDs and writes the URL to the log. Robolectric supplies ShadowLog, so the logged message
 * can be read back.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevan.movie.data.YouTubeVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YouTubeUrlTest {
    private static final String TIME = "2026-01-01T00:00:00Z";
    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet";
    private static final String VIDEOS = "https://www.googleapis.com/youtube/v3/videos";

    @Test
    public void searchUrlFormatsFreeTextAndLeavesOutNullLimitAndTimeGap() {
        assertEquals(SEARCH + "&q=bread+rolls&type=video&videoDuration=long&order=relevance"
                        + "&maxResults=10&publishedAfter=" + TIME + "&key=YOUR_API_KEY",
                YouTubeUrl.getUrl(" bread rolls ", TIME, "10"));
        assertEquals(SEARCH + "&q=fish+%26+chips+cr%C3%A8me&type=video&videoDuration=long&order=relevance"
                        + "&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("fish & chips cr\u00e8me", null, null));
    }

    @Test
    public void searchUrlPresetsKeepTheTermAndPickTheOrder() {
        // The Popular preset leaves out publishedAfter even though a time is passed, and the plus
        // signs in the remaining term are not re-encoded.
        assertEquals(SEARCH + "&q=BreadRecipes+baking&type=video&videoDuration=long&order=relevance"
                        + "&maxResults=10&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Popular+BreadRecipes+baking", TIME, "10"));
        assertEquals(SEARCH + "&q=BreadRecipes+baking&type=video&videoDuration=long&order=date"
                        + "&maxResults=10&publishedAfter=" + TIME + "&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Recent+BreadRecipes+baking", TIME, "10"));
    }

    @Test
    public void searchUrlNullQueryGivesNull() {
        assertNull(YouTubeUrl.getUrl(null, TIME, "10"));
    }

    @Test
    public void videosUrlJoinsEveryIdWithACommaAndLogsItWithoutTheKey() {
        String url = YouTubeUrl.getUrl(Arrays.asList(video("a"), video("b")));
        // Each ID is followed by a comma, so the list ends with one before the part parameter.
        assertEquals(VIDEOS + "?id=a,b,&part=snippet,contentDetails,statistics&key=YOUR_API_KEY", url);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YouTubeApp");
        // The last message under the YouTubeApp tag is the URL up to, but not including, the key
        // parameter.
        assertEquals("getUrl " + VIDEOS + "?id=a,b,&part=snippet,contentDetails,statistics",
                logs.get(logs.size() - 1).msg);
    }

    @Test
    public void videosUrlIsNullForNoVideos() {
        assertNull(YouTubeUrl.getUrl((List<YouTubeVideo>) null));
        assertNull(YouTubeUrl.getUrl(new ArrayList<YouTubeVideo>()));
    }

    /**
     * Builds a model holding only the given ID.
     */
    private static YouTubeVideo video(String id) {
        YouTubeVideo video = new YouTubeVideo();
        video.setVideoId(id);
        return video;
    }
}
