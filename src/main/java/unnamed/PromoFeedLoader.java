/*
 * Loads pages of the "Player Highlights Promo" feed and exposes them as one growing list.
 * requestFeed pushes a request into requestTrigger, and switchMap calls loadFeed, which fetches
 * that page from PromoRepo. loadFeed adds each fetch as another source of the single shared
 * MediatorLiveData. onResponse appends each page to an accumulated list and posts the response
 * carrying that whole list. clear must be called before reloading from page 0, or the earlier
 * items stay at the front.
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

public final class PromoFeedLoader {
    /**
     * The same mediator is returned for every request, and each fetch is added to it as one more
     * source.
     */
    private MediatorLiveData<Resource<PromoFeedResponse>> mergedResult = new MediatorLiveData();
    private ArrayList<ContentItem> items = new ArrayList<>();
    public LiveData<Resource<PromoFeedResponse>> promoFeed;
    private MutableLiveData<PromoRequest> requestTrigger = new MutableLiveData();

    public PromoFeedLoader(final PromoRepo promoRepo) {
        this.promoFeed = Transformations.switchMap(this.requestTrigger, new Function<PromoRequest, LiveData<Resource<PromoFeedResponse>>>() {
            @Override
            public final LiveData<Resource<PromoFeedResponse>> apply(PromoRequest promoReq) {
                return PromoFeedLoader.this.loadFeed(promoRepo, promoReq);
            }
        });
    }

    private final LiveData loadFeed(PromoRepo promoRepo, PromoRequest promoRequest) {
        if (promoRequest.feedName == null || promoRequest.detailLevel == null) {
            // Requests missing a feed name or detail level produce EmptyLiveData; requestFeed
            // always fills both.
            return EmptyLiveData.empty();
        }
        LiveData data = promoRepo.fetchPromoFeed(promoRequest.page, promoRequest.pageSize, promoRequest.feedName, promoRequest.detailLevel);
        this.mergedResult.addSource(data, new Observer<PromoFeedResponse>() {
            @Override
            public final void onChanged(PromoFeedResponse promoFeedResponse) {
                PromoFeedLoader.this.onResponse(promoFeedResponse);
            }
        });
        return this.mergedResult;
    }

    private final void onResponse(PromoFeedResponse response) {
        if (response != null && response.getContent() != null) {
            this.items.addAll(response.getContent());
            // The posted content is the shared accumulated list. For example, two pages of 10 give
            // a response with 20 items.
            response.setContent(this.items);
            // postValue lets the repository deliver on any thread; observers get the value on the
            // main thread.
            this.mergedResult.postValue(Resource.success(response));
        }
    }

    public final void clear() {
        ArrayList<ContentItem> arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    public final void requestFeed(int page) {
        // page is a zero-based index, and PromoRequest fixes the page size at 10.
        this.requestTrigger.setValue(new PromoRequest(page, "Player Highlights Promo", "DETAILED"));
    }

    public static final class PromoRequest {
        final int page;
        final int pageSize;
        final String feedName;
        final String detailLevel;
        PromoRequest(int page, String feedName, String detailLevel) {
            this.page = page;
            // Every request asks for 10 items per page.
            this.pageSize = 10;
            this.feedName = feedName;
            this.detailLevel = detailLevel;
        }
    }
}
