/*
 * Carries one video ID, which the videos request URL joins into its comma-separated id list.
 */
package com.telbevan.movie.data;

/**
 * Model class for one YouTube video
 */
public class YouTubeVideo {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
