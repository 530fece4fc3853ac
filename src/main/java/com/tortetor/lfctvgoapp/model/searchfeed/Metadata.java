/*
 * Carries the feed and video identifiers of a search result as plain strings, which are null when
 * their keys are absent. Expose only filters fields when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; otherwise SerializedName alone drives the mapping.
 */
package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both fields are bound to snake_case keys and marked with Expose alongside SerializedName.
 */
public class Metadata implements Serializable {
    @Expose
    @SerializedName("feed_id")
    private String feedId;

    @Expose
    @SerializedName("video_id")
    private String videoId;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
