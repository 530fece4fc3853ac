/*
 * Routes the search screen's calls to four injected use cases. Videos take two steps:
 * setSearchVideosParams starts a request, and its pages arrive on the one LiveData that
 * getSearchVideos always returns. Playlists, box sets and players take no setup: each getter
 * passes query, offset and size straight to its use case and returns that call's LiveData for the
 * caller to observe.
 */
package com.tortetor.lfctvgoapp.modules.search;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.searchfeed.SearchFeedResponse;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

/**
 * The search screen's four feeds: videos on one stream driven by setSearchVideosParams;
 * playlists, box sets and players as one LiveData per requested page.
 */
public class SearchViewModel extends ViewModel {

    private final SearchVideosUseCase videosUseCase;
    private final SearchPlaylistUseCase playlistUseCase;
    private final SearchBoxsetsUseCase boxsetsUseCase;
    private final SearchPlayersUseCase playersUseCase;

    public SearchViewModel(SearchVideosUseCase videosUseCase, SearchPlaylistUseCase playlistUseCase,
                           SearchBoxsetsUseCase boxsetsUseCase, SearchPlayersUseCase playersUseCase) {
        this.videosUseCase = videosUseCase;
        this.playlistUseCase = playlistUseCase;
        this.boxsetsUseCase = boxsetsUseCase;
        this.playersUseCase = playersUseCase;
    }

    public LiveData<Resource<VideoFeedResponse>> getSearchVideos() {
        return videosUseCase.results;
    }

    /**
     * Replaces any earlier video search, and observers of getSearchVideos then switch to this
     * request's feed.
     */
    public void setSearchVideosParams(int pageIndex, int pageSize, String sortBy, String sortOrder,
                                      String query) {
        videosUseCase.search(pageIndex, pageSize, sortBy, sortOrder, query);
    }

    /**
     * Nothing is cached here, so asking for the same page again calls the repo again.
     */
    public LiveData<Resource<SearchFeedResponse>> getSearchPlaylist(String query, int offset, int size) {
        return playlistUseCase.search(query, offset, size);
    }

    public LiveData<Resource<SearchFeedResponse>> getSearchBoxsets(String query, int offset, int size) {
        return boxsetsUseCase.search(query, offset, size);
    }

    public LiveData<Resource<SearchFeedResponse>> getSearchPlayers(String query, int offset, int size) {
        return playersUseCase.search(query, offset, size);
    }
}
