/*
 * Wraps three GET endpoints of one Retrofit service built from a base URL. Each fetch method
 * starts its call asynchronously, and a FetchDelivery holding the app resources and the caller's
 * listener delivers either the parsed response or a message. The builder only collects the base
 * URL and resources and passes them to the constructor.
 */
package unnamed;

import android.content.res.Resources;

import com.tortetor.lfctvgoapp.model.fixtures.FixturesResponse;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.searchfeed.SearchFeedResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The sports content service. Paths under the base URL:
 * <pre>
 * GET content?page=&amp;pageSize=&amp;tagNames=&amp;detail=      promos carrying the tag, newest first
 * GET search?terms=&amp;start=&amp;size=&amp;tags=&amp;type=&amp;fullObjectResponse=    promos matching any
 *     term ("goal,goal*": a trailing * matches a prefix); start is the first hit's index
 * GET fixtures?teams=&amp;comps=&amp;compSeasons=&amp;page=&amp;pageSize=    -1 stands for all, latest kick-off first
 * </pre>
 */
public final class PromoSearchFetcher {

    /**
     * Each method sends the caller's map unchanged as query parameters, so the caller chooses
     * every key and value, such as page and pageSize for content.
     */
    interface PromoService {
        @GET("content")
        Call<PromoFeedResponse> getPromos(@QueryMap Map<String, String> params);

        @GET("search")
        Call<SearchFeedResponse> search(@QueryMap Map<String, String> params);

        @GET("fixtures")
        Call<FixturesResponse> getFixtures(@QueryMap Map<String, String> params);
    }

    private final PromoService service;
    private final Resources resources;

    PromoSearchFetcher(String baseUrl, Resources resources) {
        // The service is created once per fetcher and reused by every fetch.
        this.service = Backend.retrofit(baseUrl).create(PromoService.class);
        this.resources = resources;
    }

    /**
     * Returns at once; the result arrives later through the callback.
     */
    public void fetchPromo(Map<String, String> params, PromoCallback callback) {
        service.getPromos(params).enqueue(new FetchDelivery<>(resources, callback));
    }

    public void fetchSearch(Map<String, String> params, SearchCallback callback) {
        service.search(params).enqueue(new FetchDelivery<>(resources, callback));
    }

    public void fetchFixtures(Map<String, String> params, FixturesResponseListener listener) {
        service.getFixtures(params).enqueue(new FetchDelivery<>(resources, listener));
    }

    public static final class PromoSearchFetcherBuilder {
        private String baseUrl;
        private Resources resources;

        public PromoSearchFetcherBuilder with(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public PromoSearchFetcherBuilder using(Resources resources) {
            this.resources = resources;
            return this;
        }

        /**
         * Nothing is checked here: a value that was never set reaches the constructor as null.
         */
        public PromoSearchFetcher build() {
            return new PromoSearchFetcher(baseUrl, resources);
        }
    }
}
