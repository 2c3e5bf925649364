/*
 * Checks the channel-scoped URLs from YouTubeChannelUrl as exact strings. Channel search trims and
 * form-encodes free text, limits results to videos from one channel in relevance order, and
 * ignores the time and limit arguments. Presets prefixed Popular+ or Recent+ send no query and
 * order by view count or by date instead. Playlist listing takes its page size from the argument,
 * while playlist items always ask for fifty.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class YouTubeChannelUrlTest {
    private static final String TIME = "2026-01-01T00:00:00Z";
    private static final String API = "https://www.googleapis.com/youtube/v3";
    private static final String CHANNEL = "&type=video&channelId=YOUR_CHANNEL_ID";

    @Test
    public void channelSearchFormatsFreeTextAndNeverAppliesTimeGapOrLimit() {
        // The space becomes +, the ampersand becomes %26 and è becomes its UTF-8 bytes %C3%A8.
        assertEquals(API + "/search?part=snippet&q=fish+%26+chips+cr%C3%A8me" + CHANNEL + "&order=relevance&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl(" fish & chips cr\u00e8me ", TIME, "10"));
    }

    @Test
    public void channelSearchPresetsDropTheQueryAndPickTheOrder() {
        assertEquals(API + "/search?part=snippet" + CHANNEL + "&order=viewCount&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Popular+BreadRecipes+baking", TIME, "10"));
        assertEquals(API + "/search?part=snippet" + CHANNEL + "&order=date&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Recent+BreadRecipes+baking", TIME, "10"));
    }

    @Test
    public void channelSearchNullQueryGivesNull() {
        assertNull(YouTubeChannelUrl.getUrl(null, TIME, "10"));
    }

    @Test
    public void playlistUrlListsTheChannelsPlaylists() {
        assertEquals(API + "/playlists?part=snippet&channelId=YOUR_CHANNEL_ID&maxResults=25&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistUrl("25"));
    }

    @Test
    public void playlistItemsUrlAsksForFiftyItems() {
        assertEquals(API + "/playlistItems?part=snippet&playlistId=PL123&maxResults=50&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistItemsUrl("PL123"));
    }
}
