package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

import unnamed.asi;
import unnamed.ask;

/**
 * Both fields are bound to snake_case keys and marked with asi alongside ask.
 */
public class Metadata implements Serializable {
    @asi
    @ask(a = "feed_id")
    private String feedId;

    @asi
    @ask(a = "video_id")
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
