/*
 * Exposes a promo feed as LiveData that switchMap rebuilds each time refresh posts a new request.
 * Every request built here targets the "app-hero" page in the "DETAILED" layout, starting at
 * offset 0 with 10 items. loadPromoFeed turns each request into a repository call.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;

public final class PromoViewModel {

    private MutableLiveData<PromoRequest> requests = new MutableLiveData<>();
    public LiveData<PromoFeedResponse> feed;

    public PromoViewModel(PromoRepo promoRepo) {
        // switchMap drops the previous request's source, so observers of feed see only the latest
        // refresh's result.
        feed = Transformations.switchMap(requests, (request) -> loadPromoFeed(promoRepo, request));
    }

    private static LiveData loadPromoFeed(PromoRepo promoRepo, PromoRequest request) {
        boolean missingData = false;
        // A request without a page id or layout type gets EmptyLiveData instead of a repository
        // call.
        if(request.pageId == null || request.layoutType == null) {
            missingData = true;
        }
        if(missingData) {
            return EmptyLiveData.empty();
        }
        return promoRepo.fetchPromoFeed(request.offset, request.pageSize, request.pageId, request.layoutType);
    }

    public final void refresh() {
        PromoRequest request = new PromoRequest("app-hero", "DETAILED");
        // setValue must run on the main thread, because that is how MutableLiveData works.
        requests.setValue(request);
    }

    public static final class PromoRequest {

        final int offset = 0;
        final int pageSize = 10;
        final String pageId;
        final String layoutType;

        PromoRequest(String pageId, String layoutType) {
            this.pageId = pageId;
            this.layoutType = layoutType;
        }
    }
}
