/*
 * Fetches promo, fixture and search data through PromoSearchFetcher. Each fetch returns a new
 * MutableLiveData at once, checks the network, builds a map of query parameters, and fills the
 * LiveData from a callback when the request completes. Promo and fixture failures, and the offline
 * case, post null. Search results are wrapped in Resource: loading first, then success or an error
 * carrying network-error string resources.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.fixtures.FixturesResponse;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.searchfeed.SearchFeedResponse;

import java.util.HashMap;
import java.util.Map;

public final class PromoRepo {
    public Context context;
    public PromoSearchFetcher apiService;

    public PromoRepo(Context context, PromoSearchFetcher apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public final LiveData<PromoFeedResponse> fetchPromoFeed(int start, int size, String tagNames, String promoType) {
        final MutableLiveData<PromoFeedResponse> promoFeedResponseMutableLiveData = new MutableLiveData<>();
        // When offline, no request is made and null is posted straight away, the same as a failed
        // request.
        if (NetworkDialogs.isNetworkAvailable(context)) {
            Map<String, String> params = new HashMap<>();
            // The value passed as start is sent under the "page" key.
            params.put("page", String.valueOf(start));
            params.put("pageSize", String.valueOf(size));
            params.put("tagNames", tagNames);
            params.put("detail", promoType);
            apiService.fetchPromo(params, new PromoCallback() {
                @Override
                public final void onSuccess(Object responseBody) {
                    PromoFeedResponse promoFeedResponse = (PromoFeedResponse) responseBody;
                    // postValue lets the callback arrive on any thread; observers get the response
                    // on the main thread.
                    promoFeedResponseMutableLiveData.postValue(promoFeedResponse);
                }

                @Override
                public final void onError(Object errorMessage) {
                    promoFeedResponseMutableLiveData.postValue(null);
                }
            });
        } else {
            promoFeedResponseMutableLiveData.postValue(null);
        }
        return promoFeedResponseMutableLiveData;
    }

    /**
     * One page of fixtures; -1 for the team, competition or season is sent as is and stands for
     * all. Like fetchPromoFeed, a null value means no network or a failed request.
     */
    public final LiveData<FixturesResponse> fetchFixtures(int teamId, int compId, int compSeasonId, int page, int pageSize) {
        final MutableLiveData<FixturesResponse> fixtures = new MutableLiveData<>();
        if (NetworkDialogs.isNetworkAvailable(context)) {
            Map<String, String> params = new HashMap<>();
            params.put("teams", String.valueOf(teamId));
            params.put("comps", String.valueOf(compId));
            params.put("compSeasons", String.valueOf(compSeasonId));
            params.put("page", String.valueOf(page));
            params.put("pageSize", String.valueOf(pageSize));
            // FixturesCallback posts the response on success and null on error.
            apiService.fetchFixtures(params, new FixturesCallback(this, fixtures));
        } else {
            fixtures.postValue(null);
        }
        return fixtures;
    }

    public final LiveData<Resource<SearchFeedResponse>> fetchSearchFeed(String query, int page, int size, String tags, String type, String fullResponse) {
        final MutableLiveData<Resource<SearchFeedResponse>> searchFeedResponse = new MutableLiveData<>();
        if (NetworkDialogs.isNetworkAvailable(context)) {
            // setValue only works on the main thread, so when online this method must be called
            // there. The loading state is visible before the method returns.
            searchFeedResponse.setValue(Resource.loading(null));
            Map<String, String> params = new HashMap<>();
            // The query is sent both as is and with a trailing wildcard. For example, "abc"
            // becomes "abc,abc*".
            String queryF = query + "," +  query + "*";
            params.put("terms", queryF);
            // Here the page value goes under the "start" key, unlike fetchPromoFeed.
            params.put("start", String.valueOf(page));
            params.put("size", String.valueOf(size));
            params.put("tags", tags);
            params.put("type", type);
            params.put("fullObjectResponse", fullResponse);
            apiService.fetchSearch(params, new SearchCallback() {
                @Override
                public final void onSuccess(Object responseBody) {
                    SearchFeedResponse searchFeedResponse1 = (SearchFeedResponse) responseBody;
                    searchFeedResponse.postValue(Resource.success(searchFeedResponse1));
                }

                @Override
                public final void onError(Object errorMessage) {
                    // The incoming error message is not used. The Resource carries the
                    // empty_string message and a response holding network-error title and
                    // description IDs, the same as the offline branch.
                    Resource<SearchFeedResponse> resource = Resource.error(context.getString(R.string.empty_string),
                            new SearchFeedResponse(R.string.network_error_title, R.string.network_error_description));
                    searchFeedResponse.postValue(resource);
                }
            });
        } else {
            Resource<SearchFeedResponse> f = Resource.error(context.getString(R.string.empty_string),
                    new SearchFeedResponse(R.string.network_error_title, R.string.network_error_description));
            searchFeedResponse.postValue(f);
        }
        return searchFeedResponse;
    }
}
