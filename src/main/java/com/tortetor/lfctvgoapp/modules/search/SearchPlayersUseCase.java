package com.tortetor.lfctvgoapp.modules.search;

import android.arch.lifecycle.LiveData;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.searchfeed.SearchFeedResponse;

import unnamed.PromoRepo;

/**
 * Player search through the promo search feed; each call is one page, starting at offset.
 */
public class SearchPlayersUseCase {

    public PromoRepo repo;

    public SearchPlayersUseCase(PromoRepo repo) {
        this.repo = repo;
    }

    /**
     * Only query, offset and size vary between calls; the filter arguments stay fixed for every
     * player page.
     */
    public LiveData<Resource<SearchFeedResponse>> search(String query, int offset, int size) {
        // The tag is the one the home tab's promo feed uses for these promos.
        return repo.fetchSearchFeed(query, offset, size, "Player Highlights Promo", "promo", "true");
    }
}
