package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.fixtures.FixturesResponse;

import java.util.ArrayList;
import java.util.List;

/** This Repository is capable of storing and returning data
 * to the appropriate subscriber that has called for this
 * FixturesResponse.
 * It also deals with combining the results coming from
 * the current request response i.e. page0, page1, etc.
 * while also discarding the previously loaded fixtures
 * when page0 is received again.
 * */
public final class FixturesRepository {

    /** The current state of the requested fixtures. */
    LiveData<Resource<FixturesResponse>> fixtures;

    /** The most recent loaded fixtures request that is
     * being observed.*/
    public MutableLiveData<FixturesRequest> requests;

    /** This variable combines the result from the request pages.
     * ie. page0  + page1 + page2, etc.
     * It will always reflect the state of the current request whether
     * successful or not. */
    private MediatorLiveData<Resource<FixturesResponse>> mergedResult;

    /** This list contains all the fixtures content loaded throughout the
     * pages. */
    private List<ContentItem> loadedContent;

    /** The source of the most recent request attached to mergedResult. */
    private LiveData<FixturesResponse> currentSource;

    public FixturesRepository(final PromoRepo promoRepo) {
        mergedResult = new MediatorLiveData<>();
        loadedContent = new ArrayList<>();
        requests = new MutableLiveData<>();
        // Every new request swaps to fetchFixtures for it, but all requests share one
        // mergedResult, so the earlier source is detached before the new one is attached.
        fixtures = Transformations.switchMap(requests, fixturesRequest -> {
            return fetchFixtures(promoRepo, fixturesRequest);
        });
    }

    private LiveData fetchFixtures(final PromoRepo promoRepository, final FixturesRequest params) {
        LiveData<FixturesResponse> data = promoRepository.fetchFixtures(
                params.teamId,
                params.compId,
                params.compSeasonId,
                params.page,
                params.pageSize
        );
        // A source is added per request and the previous one is removed, so a late response from
        // an older request no longer goes through handleResponse.
        if (currentSource != null) {
            mergedResult.removeSource(currentSource);
        }
        currentSource = data;
        mergedResult.addSource(data, response -> handleResponse(response));
        return mergedResult;
    }

    private void handleResponse(FixturesResponse response) {
        // A page 0 response starts a new list. Later pages append, so pages arriving out of order
        // are stored in arrival order.
        if(response != null && response.getContent() != null &&
                (response.getPageInfo() != null && response.getPageInfo().getPage() == 0)) {
            // Clear existing loaded content
            loadedContent.clear();
        }
        if(response != null && response.getContent() != null) {
            loadedContent.addAll(response.getContent());
            // The response now holds the shared loadedContent list itself, so later pages also
            // change content already posted to observers.
            response.setContent(loadedContent);
            // postValue lets responses come from any thread. Only the last of several quick posts
            // may reach observers.
            mergedResult.postValue(Resource.success(response));
        } else {
            // A response with null content posts nothing and leaves the last result in place. Only
            // a null response reports loading.
            if(response == null) {
                mergedResult.postValue(Resource.loading(null));
            }
        }
    }

    /**
     * Only empties the accumulated list. mergedResult keeps its last value until the next
     * response.
     */
    public void clear() {
        if(loadedContent != null) {
            loadedContent.clear();
        }
    }

    /**
     * The values sent to PromoRepo.fetchFixtures. page 0 resets the accumulated fixtures.
     */
    public static final class FixturesRequest {

        public FixturesRequest(int teamId, int compId, int compSeasonId, int page, int pageSize) {
            this.teamId = teamId;
            this.compId = compId;
            this.compSeasonId = compSeasonId;
            this.page = page;
            this.pageSize = pageSize;
        }

        final int teamId;
        final int compId;
        final int compSeasonId;
        final int page;
        final int pageSize;
    }
}
