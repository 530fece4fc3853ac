/*
 * Loads pages of the "Playlist" promo feed and exposes them as one growing list. requestPlaylist
 * pushes a request into requestTrigger, and switchMap calls loadFeed, which fetches that page from
 * PromoRepo. loadFeed adds each fetch as another source of the single shared MediatorLiveData, so
 * every page arrives in onResponse. onResponse appends the page to an accumulated list and posts
 * the response with its content replaced by that whole list. clear empties the accumulated list so
 * that a reload from page 0 does not duplicate items.
 */
package unnamed;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;

import java.util.ArrayList;

public final class PlaylistFeedLoader {
    /**
     * loadFeed returns this same object for every request, so observers of playlistFeed keep
     * receiving data from one LiveData across pages.
     */
    private MediatorLiveData<Resource<PromoFeedResponse>> mergedResult = new MediatorLiveData();
    private ArrayList<ContentItem> items = new ArrayList<>();
    public LiveData<Resource<PromoFeedResponse>> playlistFeed;
    private MutableLiveData<PlaylistRequest> requestTrigger = new MutableLiveData();

    public PlaylistFeedLoader(final PromoRepo promoRepo) {
        this.playlistFeed = Transformations.switchMap(this.requestTrigger, new Function<PlaylistRequest, LiveData<Resource<PromoFeedResponse>>>() {
            @Override
            public final LiveData<Resource<PromoFeedResponse>> apply(PlaylistRequest playlistRequest) {
                return PlaylistFeedLoader.this.loadFeed(promoRepo, playlistRequest);
            }
        });
    }

    private LiveData loadFeed(PromoRepo promoRepo, PlaylistRequest playlistRequest) {
        if (playlistRequest.feedName == null || playlistRequest.detailLevel == null) {
            // A request without a feed name or detail level yields EmptyLiveData; requestPlaylist
            // always supplies both.
            return EmptyLiveData.empty();
        }
        LiveData data = promoRepo.fetchPromoFeed(playlistRequest.page, playlistRequest.pageSize, playlistRequest.feedName, playlistRequest.detailLevel);
        this.mergedResult.addSource(data, new Observer<PromoFeedResponse>() {
            @Override
            public final void onChanged(PromoFeedResponse promoFeedResponse) {
                PlaylistFeedLoader.this.onResponse(promoFeedResponse);
            }
        });
        return this.mergedResult;
    }

    private void onResponse(PromoFeedResponse response) {
        if (response != null && response.getContent() != null) {
            this.items.addAll(response.getContent());
            // The content becomes the accumulated list itself. For example, after pages 0 and 1
            // with 10 items each, the posted response holds 20 items.
            response.setContent(this.items);
            // postValue is used, so this callback may run off the main thread; the value is
            // delivered on it later.
            this.mergedResult.postValue(Resource.success(response));
        }
    }

    public final void clear() {
        ArrayList<ContentItem> arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    public final void requestPlaylist(int page) {
        // page is a zero-based page index; the page size is fixed at 10 by PlaylistRequest.
        this.requestTrigger.setValue(new PlaylistRequest(page, "Playlist", "DETAILED"));
    }

    public static final class PlaylistRequest {
        final int page;
        final int pageSize;
        final String feedName;
        final String detailLevel;

        public PlaylistRequest(int page, String feedName, String detailLevel) {
            this.page = page;
            // The page size is fixed at 10, and PlaylistFragment's itemCount / 10 page math relies
            // on it.
            this.pageSize = 10;
            this.feedName = feedName;
            this.detailLevel = detailLevel;
        }
    }
}
