/*
 * Wraps two HTTP GET endpoints of the video feed service in Retrofit. Each public method queues
 * its call asynchronously and hands the reply to a FetchDelivery, built with the resources, for
 * the given callback. The nested builder collects the base URL and resources before construction.
 */
package unnamed;

import android.content.res.Resources;

import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The video feed service. Paths under the base URL:
 * <pre>
 * GET feeds/{feedId}?pageIndex=&amp;pageSize=    one feed, in its own order
 * GET videos?pageIndex=&amp;pageSize=&amp;sortBy=&amp;sortOrder=&amp;query=    all videos: query e.g.
 *     "(mediaData.entryId:0_x)", "((metaData.optafixture:(123)))", "a &amp;&amp; b", or
 *     ContentUtils.buildSearchQuery; sortBy a field path (publicationData.releaseFrom), sortOrder asc/desc
 * </pre>
 */
public final class VideoFetcher {

    /**
     * Retrofit generates this interface's implementation; the query map supplies the paging,
     * sorting and search parameters.
     */
    interface VideoService {
        @GET("feeds/{feedId}")
        Call<VideoFeedResponse> getFeed(@Path("feedId") String feedId, @QueryMap Map<String, String> params);

        @GET("videos")
        Call<VideoFeedResponse> getVideos(@QueryMap Map<String, String> params);
    }

    private final VideoService service;
    private final Resources resources;

    VideoFetcher(String baseUrl, Resources resources) {
        // The Retrofit instance and the generated service are made once for each fetcher.
        this.service = Backend.retrofit(baseUrl).create(VideoService.class);
        this.resources = resources;
    }

    public void fetchVideoById(String feedId, Map<String, String> params, VideoByIdCallback callback) {
        // enqueue returns at once; the result reaches the callback later through FetchDelivery.
        service.getFeed(feedId, params).enqueue(new FetchDelivery<>(resources, callback));
    }

    public void getVideoFeed(Map<String, String> params, VideoCallback callback) {
        service.getVideos(params).enqueue(new FetchDelivery<>(resources, callback));
    }

    public static final class VideoFetcherBuilder {
        private String baseUrl;
        private Resources resources;

        public VideoFetcherBuilder with(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public VideoFetcherBuilder using(Resources resources) {
            this.resources = resources;
            return this;
        }

        /**
         * Passes the values as they stand, so a value that was never set reaches the constructor
         * as null.
         */
        public VideoFetcher build() {
            return new VideoFetcher(baseUrl, resources);
        }
    }
}
