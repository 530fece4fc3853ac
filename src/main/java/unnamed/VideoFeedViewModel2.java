/*
 * Turns three kinds of request into LiveData results: paged video searches, single-entry lookups
 * and playback properties. Each request LiveData feeds a switchMap set up in the constructor, so
 * setting a request value starts the matching load and only the latest request's result reaches
 * observers. Searches go through StreamAMGRepo, entry lookups call the video API directly, and
 * playback properties come from the PlaybackSession singleton, which SearchResultsAdapter2 fills
 * when a card is tapped.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

import java.util.HashMap;
import java.util.Map;

public final class VideoFeedViewModel2  {

    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public static final class SearchRequest {

        final String query;
        int pageSize = -1;
        int pageIndex = -1;

        /**
         * pageSize is always set to 10. pageIndex is taken as given, and a negative value makes
         * the search return empty.
         */
        public SearchRequest(String query, int pageIndex) {
            this.query = query;
            this.pageIndex = pageIndex;
            this.pageSize = 10;
        }

    }

    public LiveData<Resource<VideoFeedResponse>> searchResults;

    public MutableLiveData<SearchRequest> searchRequests = new MutableLiveData<>();

    public static final class PlaybackRequest {

        final String entryId;

        public PlaybackRequest(String entryId) {
            this.entryId = entryId;
        }

    }

    public LiveData<VideoPlaybackProps> playbackProps;

    public MutableLiveData<PlaybackRequest> playbackRequests;

    public static final class EntryRequest {

        final String entryId;

        public EntryRequest(String entryId) {
            this.entryId = entryId;
        }

    }

    public LiveData<Resource<VideoFeedResponse>> entryResults;

    public MutableLiveData<EntryRequest> entryRequests;

    public VideoFeedViewModel2(StreamAMGRepo repo) {

        // Search

        searchResults = Transformations.switchMap(searchRequests, request -> searchVideos(repo, request));

        // Player

        playbackRequests = new MutableLiveData<>();

        // Needs no repository, because the props come from PlaybackSession rather than the
        // network.
        playbackProps = Transformations.switchMap(playbackRequests, request -> loadPlaybackProps(request));

        // Entry videos

        entryRequests = new MutableLiveData<>();

        entryResults = Transformations.switchMap(entryRequests, request -> fetchEntry(repo, request));

    }

    private static LiveData<Resource<VideoFeedResponse>> searchVideos(StreamAMGRepo repo, SearchRequest request) {
        // Example: SearchRequest("goal", 2) asks the repo for page 2 with a page size of 10. An
        // empty query or a pageIndex of -1 gives an empty LiveData.
        boolean invalid = TextUtils.isEmpty(request.query) || request.pageSize < 0 || request.pageIndex < 0;
        if (invalid)
            return EmptyLiveData.empty();
        else
            return repo.getVideoFeedWithStatus(request.query, request.pageIndex, request.pageSize);
    }

    /**
     * Fetch single video details from StreamAMG.
     *
     * @param request request holding the video entry id
     */
    private static LiveData<Resource<VideoFeedResponse>> fetchEntry(StreamAMGRepo repo, EntryRequest request) {
        if (TextUtils.isEmpty(request.entryId))
            return EmptyLiveData.empty();
        else {
            String entryId = request.entryId;
            MutableLiveData<Resource<VideoFeedResponse>> liveData = new MutableLiveData<>();
            if (NetworkDialogs.isNetworkAvailable(repo.context)) {
                liveData.setValue(Resource.loading(null));
                Map<String, String> options = new HashMap<>();
                // One item is enough for an id lookup. For example, entryId "abc" becomes the
                // query "(mediaData.entryId:abc)", newest release first.
                options.put("pageSize", "1");
                options.put("sortBy", "publicationData.releaseFrom");
                options.put("sortOrder", "desc");
                options.put("query", "(mediaData.entryId:" + entryId + ")");
                // PostedFeedResourceCallback is given liveData for the response, after the loading
                // state set above.
                repo.videoApi.getVideoFeed(options, new StreamAMGRepo.PostedFeedResourceCallback(repo, liveData));
            } else {
                // When offline no call is made, and an error with the network error title and
                // description ids is posted instead.
                liveData.postValue(Resource.error(repo.context.getString(R.string.empty_string), new VideoFeedResponse(
                        R.string.network_error_title, R.string.network_error_description)));
            }
            return liveData;
        }
    }

    private static LiveData<VideoPlaybackProps> loadPlaybackProps(PlaybackRequest request) {
        if (TextUtils.isEmpty(request.entryId)) {
            return EmptyLiveData.empty();
        } else {
            VideoPlaybackProps props = PlaybackSession.getInstance().videoProps;
            if (props != null) {
                // Props are returned only for the entry they were built for, compared ignoring
                // case. Any other id, or no saved props, gives an empty LiveData.
                if (request.entryId.equalsIgnoreCase(props.getEntryId())) {
                    MutableLiveData<VideoPlaybackProps> liveData = new MutableLiveData<>();
                    liveData.setValue(props);
                    return liveData;
                }
            }
            return EmptyLiveData.empty();
        }
    }




}
