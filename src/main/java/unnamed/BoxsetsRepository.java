/*
 * Loads the boxset promo feed page by page and exposes it as one growing list. Each requestBoxset
 * call posts a request, and a switchMap turns it into a fetch. Each fetched page is appended to a
 * shared item list and republished as a successful resource on feedResult, which feed passes to
 * observers. A fetch never resets the list, so clear must run before loading from the start again.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;

import java.util.ArrayList;

public final class BoxsetsRepository {
    private MediatorLiveData<Resource<PromoFeedResponse>> feedResult;
    private ArrayList<ContentItem> items;
    private MutableLiveData<BoxsetsRepository.BoxsetRequest> requests;
    public LiveData<Resource<PromoFeedResponse>> feed;

    /**
     * A request with no category or sort order gives an empty stream instead of a fetch. Otherwise
     * each fetch adds its page as one more source of the same mediator.
     */
    private LiveData<Resource<PromoFeedResponse>> fetchBoxsets(PromoRepo promoRepo, BoxsetsRepository.BoxsetRequest request) {
        if (request.categoryId == null || request.sortOrder == null) {
            return EmptyLiveData.empty();
        }

        LiveData<PromoFeedResponse> data = promoRepo.fetchPromoFeed(request.pageIndex, request.pageSize, request.categoryId, request.sortOrder);
        this.feedResult.addSource(data, response -> appendPage(response));
        return this.feedResult;
    }

    // Appends each loaded page to the items collected so far.
    private void appendPage(PromoFeedResponse response) {
        if (response != null && response.getContent() != null) {
            this.items.addAll(response.getContent());
            // The response is given the whole accumulated list, so after pages 0 and 1 of ten each
            // it carries twenty items.
            response.setContent(this.items);
            this.feedResult.postValue(Resource.success(response));
        }

    }

    public final void clear() {
        if (this.items != null) {
            this.items.clear();
        }

    }

    public final void requestBoxset(int pageIndex) {
        BoxsetsRepository.BoxsetRequest request = new BoxsetsRepository.BoxsetRequest(pageIndex, "Boxset", "DETAILED");
        this.requests.setValue(request);
    }

    public BoxsetsRepository(PromoRepo promoRepo) {
        this.feedResult = new MediatorLiveData<>();
        this.items = new ArrayList<>();

        this.requests = new MutableLiveData<>();
        this.feed = Transformations.switchMap(this.requests, request -> fetchBoxsets(promoRepo, request));
    }

    public static final class BoxsetRequest {
        final int pageIndex;
        final int pageSize;
        final String categoryId;
        final String sortOrder;

        BoxsetRequest(int pageIndex, String categoryId, String sortOrder) {
            this.pageIndex = pageIndex;
            this.pageSize = 10;
            this.categoryId = categoryId;
            this.sortOrder = sortOrder;
        }
    }
}
