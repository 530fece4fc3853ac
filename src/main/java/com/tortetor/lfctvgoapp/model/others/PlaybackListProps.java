package com.tortetor.lfctvgoapp.model.others;

import android.text.TextUtils;

import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;

import java.util.List;

/**
 * A helper class meant to assist with video playback. It holds a list of cached videos and some
 * basic info needed to process a request for more video content.
 */
public class PlaybackListProps {

    /**
     * Cache of videos used to populate playback video list.
     */
    private List<ItemDataItem> cachedVideos;

    /**
     * The content item the video list belongs to.
     */
    private ContentItem contentItem;

    /**
     * The Feed ID is a unique identifier for a particular feed of video items.
     */
    private String feedId = "";

    /**
     * Page paging data.
     */
    private PagingData pagingData = null;

    /**
     * Leaves feedId as its empty default, so getFeedId returns "" for lists built from a content
     * item.
     */
    public PlaybackListProps(ContentItem contentItem, List<ItemDataItem> cachedVideos) {
        this.contentItem = contentItem;
        this.cachedVideos = cachedVideos;
    }

    /**
     * cachedVideos stays null with this constructor; callers must set a list before reading it.
     */
    public PlaybackListProps(String feedId) {
        this.feedId = feedId;
    }

    public PlaybackListProps(String feedId, List<ItemDataItem> cachedVideos) {
        this.cachedVideos = cachedVideos;
        this.feedId = feedId;
    }

    public List<ItemDataItem> getCachedVideos() {
        return cachedVideos;
    }

    public void setCachedVideos(List<ItemDataItem> cachedVideos) {
        this.cachedVideos = cachedVideos;
    }

    /**
     * Never returns null: a null or empty feedId both come back as "", so callers can compare
     * without a null check.
     */
    public String getFeedId() {
        return TextUtils.isEmpty(feedId) ? "" : feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public ContentItem getContentItem() {
        return contentItem;
    }

    public void setContentItem(ContentItem contentItem) {
        this.contentItem = contentItem;
    }

    /**
     * Null until setPagingData is called; no constructor fills it.
     */
    public PagingData getPagingData() {
        return pagingData;
    }

    public void setPagingData(PagingData pagingData) {
        this.pagingData = pagingData;
    }
}
