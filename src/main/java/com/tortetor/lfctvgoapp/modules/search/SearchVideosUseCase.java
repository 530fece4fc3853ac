/*
 * Search wraps its parameters in a SearchRequest and sets it on requests, and results switchMaps
 * each request onto repo.searchVideos, so observers of results only ever see the feed of the
 * newest request.
 */
package com.tortetor.lfctvgoapp.modules.search;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

/**
 * Video search through the video feed: each search request replaces the previous one, and its
 * pages arrive on the single results stream.
 */
public class SearchVideosUseCase {

    /**
     * Immutable parameters of one search, read only by the switchMap function in the constructor.
     */
    public static final class SearchRequest {
        final int pageIndex;
        final int pageSize;
        final String sortBy;
        final String sortOrder;
        final String query;

        SearchRequest(int pageIndex, int pageSize, String sortBy, String sortOrder, String query) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.sortBy = sortBy;
            this.sortOrder = sortOrder;
            this.query = query;
        }
    }

    private final MutableLiveData<SearchRequest> requests = new MutableLiveData<>();
    public final LiveData<Resource<VideoFeedResponse>> results;

    public SearchVideosUseCase(StreamAMGRepo repo) {
        // switchMap calls the repo only while results has an active observer, and it stops
        // forwarding the previous request's LiveData, so a late page of an older search never
        // reaches results.
        results = Transformations.switchMap(requests, request -> repo.searchVideos(request.pageIndex,
                request.pageSize, request.sortBy, request.sortOrder, request.query));
    }

    /**
     * The query is the video feed's query expression (ContentUtils.buildSearchQuery).
     */
    public void search(int pageIndex, int pageSize, String sortBy, String sortOrder, String query) {
        // setValue must run on the main thread.
        requests.setValue(new SearchRequest(pageIndex, pageSize, sortBy, sortOrder, query));
    }
}
