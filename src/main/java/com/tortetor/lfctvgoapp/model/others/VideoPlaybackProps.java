package com.tortetor.lfctvgoapp.model.others;

import android.text.TextUtils;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.io.Serializable;
import java.util.List;

/**
 * A helper class meant to assist with video playback. It holds a list of cached videos and some
 * details needed to process a request for more video content.
 */
public class VideoPlaybackProps implements Serializable {

    /**
     * Cache of videos used to populate playback video list.
     */
    private List<ItemDataItem> cachedVideos;

    /**
     * The Entry ID is a unique identifier for a particular video items.
     */
    private String entryId = "";

    /**
     * Total count of videos available at the source.
     */
    private int totalVideoCount = 0;

    /**
     * This video's page index from which it was received.
     */
    private int pageIndex = 0;

    /**
     * The number of videos in a page.
     */
    private int pageSize = 10;

    /**
     * Value to be passed as query sortOrder.
     */
    private String sortOrder = "desc";

    /**
     * Value to be passed as query sortBy.
     */
    private String sortBy = "publicationData.releaseFrom";

    /**
     * Value to be passed as query query.
     */
    private String query;

    /**
     * Only entryId and the video list are set here; paging and query values keep their defaults,
     * 0, 10, "desc" and "publicationData.releaseFrom".
     */
    public VideoPlaybackProps(String entryId, List<ItemDataItem> cachedVideos) {
        this.cachedVideos = cachedVideos;
        this.entryId = entryId;
    }

    /**
     * Sets all three paging values together so the page, its size and the total stay in step.
     */
    public void setPagingProps(int pageIndex, int pageSize, int totalVideoCount) {
        this.totalVideoCount = totalVideoCount;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Overwrites all three values at once; passing null for sortOrder or sortBy clears the
     * defaults rather than keeping them.
     */
    public void setQueryProps(String sortOrder, String sortBy, String query) {
        this.sortOrder = sortOrder;
        this.sortBy = sortBy;
        this.query = query;
    }

    public List<ItemDataItem> getCachedVideos() {
        return cachedVideos;
    }

    public void setCachedVideos(List<ItemDataItem> cachedVideos) {
        this.cachedVideos = cachedVideos;
    }

    /**
     * A null or empty entryId both come back as "", so this never returns null.
     */
    public String getEntryId() {
        return TextUtils.isEmpty(entryId) ? "" : entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public int getTotalVideoCount() {
        return totalVideoCount;
    }

    public void setTotalVideoCount(int totalVideoCount) {
        this.totalVideoCount = totalVideoCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
