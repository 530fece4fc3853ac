/*
 * Loads video feeds filtered by fixture id in two ways. Setting fixtureQuery makes feed switch to
 * one request that reports loading, success or error through Resource. prefetch sends one raw
 * request for each fixture id not already cached, and caches every answer in responseCache.
 * feedResults then republishes that cache as a whole map. clearCache empties the map so later
 * prefetch calls fetch again.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// A view model for viewing the video feed for a particular fixture

public final class VideoFeedViewModel {

    /**
     * Each post carries the same responseCache instance, so observers always see the full current
     * map.
     */
    public MediatorLiveData<HashMap<String, VideoFeedResponse>> feedResults = new MediatorLiveData<>();
    private HashMap<String, VideoFeedResponse> responseCache = new HashMap<>();
    public LiveData<Resource<VideoFeedResponse>> feed;
    public MutableLiveData<FixtureQuery> fixtureQuery;
    private StreamAMGRepo repo;

    public VideoFeedViewModel(StreamAMGRepo repo) {
        this.repo = repo;
        this.fixtureQuery = new MutableLiveData<>();
        // Each new FixtureQuery replaces the previous source, so only the latest fixture's result
        // reaches feed.
        feed = Transformations.switchMap(fixtureQuery, (it) -> fetchFixtureFeed(repo, it));
    }

    private static LiveData fetchFixtureFeed(StreamAMGRepo repo, FixtureQuery query) {
        // A query with a null fixture id sends no request.
        if(query.fixtureId == null) {
            return EmptyLiveData.empty();
        }
        String fixtureId = query.fixtureId;
        MutableLiveData<Resource<VideoFeedResponse>> liveData = new MutableLiveData<>();
        if (NetworkDialogs.isNetworkAvailable(repo.context)) {
            // Loading is set synchronously before the call, so observers see it before the
            // callback delivers the result.
            liveData.setValue(Resource.loading(null));
            Map<String, String> params = new HashMap<>();
            // Asks for the first page of up to 100 videos, newest release first, whose fixture
            // metadata matches the id.
            params.put("pageSize", "100");
            params.put("pageIndex", "0");
            params.put("sortBy", "publicationData.releaseFrom");
            params.put("sortOrder", "desc");
            params.put("query", "((metaData.optafixture:(" + fixtureId + ")))");
            repo.videoApi.getVideoFeed(params, new StreamAMGRepo.FeedResourceCallback(repo, liveData));
        } else {
            // When offline, an error is posted with the empty_string resource as its message and a
            // response built from the network error strings. postValue delivers it asynchronously.
            liveData.postValue(Resource.error(repo.context.getString(R.string.empty_string),
                    new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
        }
        return liveData;
    }

    public final void prefetch(List<String> fixtureIds) {
        if(fixtureIds == null || fixtureIds.isEmpty()) {
            return;
        }
        for (String fixtureId : fixtureIds) {
            // Only a non-empty id with a stored response counts as cached
            boolean cached = !TextUtils.isEmpty(fixtureId) && responseCache != null
                    && responseCache.containsKey(fixtureId) && responseCache.get(fixtureId) != null;
            if (!cached) {
                MutableLiveData<VideoFeedResponse> liveData = new MutableLiveData<>();
                if (NetworkDialogs.isNetworkAvailable(repo.context)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("pageSize", "100");
                    params.put("pageIndex", "0");
                    params.put("sortBy", "publicationData.releaseFrom");
                    params.put("sortOrder", "desc");
                    params.put("query", "((metaData.optafixture:(" + fixtureId + ")))");
                    repo.videoApi.getVideoFeed(params, new StreamAMGRepo.RawFeedCallback(repo, liveData));
                } else {
                    // When offline, the source holds null. That null is stored for the id once
                    // feedResults is observed, and the check above still treats it as uncached.
                    liveData.setValue(null);
                }
                // MediatorLiveData forwards a source only while the mediator is observed, so
                // answers reach responseCache only when something observes feedResults.
                feedResults.addSource(liveData, files -> {
                    cacheResponse(fixtureId, files);
                });
            }
        }
    }

    private void cacheResponse(String fixtureId, VideoFeedResponse files) {
        responseCache.put(fixtureId, files);
        // postValue is used so this may run off the main thread. The whole map is posted each
        // time.
        feedResults.postValue(responseCache);
    }

    public final void clearCache() {
        if(responseCache != null) {
            // Nothing is posted here, so observers of feedResults are not notified of the clear.
            responseCache.clear();
        }
    }

    public static final class FixtureQuery {

        public FixtureQuery(String fixtureId) {
            this.fixtureId = fixtureId;
        }

        /**
         * May be null, in which case fetchFixtureFeed returns empty LiveData.
         */
        final String fixtureId;
    }
}
