/*
 * Supplies video feeds, filter definitions and per-user settings. Filters are parsed from app
 * resources through FilterDataLoader, feeds come from the VideoFetcher API, and InfoDao work runs
 * on the disk executor. Each feed method returns its LiveData at once and fills it from the API
 * callback. searchVideos and getVideoFeedWithStatus wrap results in Resource with loading, success
 * and error states, while getVideoFeed posts the bare response or null. The three nested
 * VideoCallback classes repeat this handling; they differ in whether they wrap the response in
 * Resource and whether they use setValue or postValue.
 */
package com.tortetor.lfctvgoapp.repo;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.db.entities.AssetDetailsInfo;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.filterfeed.FilterResponse;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppExecutors;
import unnamed.PlaybackSession;
import unnamed.NetworkDialogs;
import unnamed.FilterDataLoader;
import unnamed.InfoDao;
import unnamed.VideoByIdCallback;
import unnamed.VideoCallback;
import unnamed.VideoFetcher;

/**
 * Repository for video feeds, filters and user settings
 * This class handles the application service layer and provides data from network operations.
 */
public class StreamAMGRepo {

    /** Context of the application */
    public Context context;

    /** Application executors for performing asynchronous calls*/
    private AppExecutors executors;

    /** Handle for accessing the user database */
    public InfoDao userDao;

    /** API used for video network calls*/
    public VideoFetcher videoApi;

    public StreamAMGRepo(Context context, VideoFetcher videoApi, AppExecutors executors, InfoDao infoDao){
        this.context = context;
        this.videoApi = videoApi;
        this.executors = executors;
        this.userDao = infoDao;
    }

    /**
     * Copies the logged-in user's fingerprint flag from the database into PlaybackSession on the
     * disk executor; with no logged-in user, the in-memory flag keeps its previous value.
     */
    public final void refreshUserSettings(){
        executors.diskIO.execute(() ->applyFingerPrintSetting());
    }

    private void applyFingerPrintSetting(){
        UserInfo currentUser = userDao.getLoggedInUser();

        if(currentUser != null){
            PlaybackSession.getInstance().fingerPrintEnabled = currentUser.isFingerPrintEnabled();
        }

    }



    /**
     * Load filters from local store
     */
    public final LiveData<FilterResponse> loadFilters() {
        // The LiveData is returned empty and filled when parsing on the disk executor finishes,
        // which is why postValue is used.
        final MutableLiveData<FilterResponse> data = new MutableLiveData<FilterResponse>();
        executors.diskIO.execute(()->fetchFilters(data));

        return data;
    }

    private void fetchFilters(MutableLiveData<FilterResponse> data){
        FilterDataLoader filterDataLoader = new FilterDataLoader(context.getResources());
        // A default GsonBuilder: no date pattern and the default date and time styles, so no date
        // adapters are added.
        Gson filterParser = new GsonBuilder().create();
        // filterData is parsed straight into FilterResponse; malformed JSON throws on the executor
        // thread, and this LiveData then never receives a value.
        FilterResponse response = filterParser.fromJson(filterDataLoader.filterData, FilterResponse.class);
        data.postValue(response);
    }


    /**
     * Fetches one page of an asset's feed. Whether the device is offline or the API fails, the
     * LiveData receives null, so observers cannot tell the two cases apart. For example, pageIndex
     * 2 and pageSize 20 are sent as the strings 2 and 20.
     */
    public final LiveData<VideoFeedResponse> getVideoFeed(String assetId, int pageIndex, int pageSize){
        final MutableLiveData<VideoFeedResponse> result = new MutableLiveData<>();

        if(!NetworkDialogs.isNetworkAvailable(this.context)){
            result.postValue(null);
            return result;
        }

        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("pageIndex", String.valueOf(pageIndex));
        urlParams.put("pageSize", String.valueOf(pageSize));

        videoApi.fetchVideoById(assetId, urlParams, new VideoByIdCallback() {
            @Override
            public void onSuccess(Object response) {
                // The callback delivers an untyped Object that is cast to VideoFeedResponse, and
                // any other type throws ClassCastException here.
                VideoFeedResponse feedResponse = (VideoFeedResponse) response;
                result.postValue(feedResponse);
            }

            @Override
            public void onError(Object error) {
                result.postValue(null);
            }
        });
        return result;
    }

    /**
     * Searches the feed with paging, a sort field, a sort order and a query string, all sent as
     * URL parameters; the direction argument travels under the key sortOrder.
     */
    public final LiveData<Resource<VideoFeedResponse>> searchVideos(int pageIndex, int pageSize, String sortBy, String direction, String queryParams){
        final MutableLiveData<Resource<VideoFeedResponse>> result = new MutableLiveData<>();


        if(!NetworkDialogs.isNetworkAvailable(this.context)){
            result.postValue(Resource.error(context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
            return result;
        }

        // setValue needs the main thread, so searchVideos must be called there; the offline branch
        // posts its error with no loading state before it.
        result.setValue(Resource.loading(null));

        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("pageIndex", String.valueOf(pageIndex));
        urlParams.put("pageSize", String.valueOf(pageSize));
        urlParams.put("sortBy", sortBy);
        urlParams.put("sortOrder", direction);
        urlParams.put("query", queryParams);

        videoApi.getVideoFeed(urlParams, new VideoCallback() {
            @Override
            public void onSuccess(Object response) {
                VideoFeedResponse feedResponse = (VideoFeedResponse) response;
                result.postValue(Resource.success(feedResponse));
            }

            @Override
            public void onError(Object error) {
                result.postValue(Resource.error(context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
            }
        });
        return result;
    }



    /**
     * Runs the same request as getVideoFeed, but reports loading first and, on failure, posts an
     * error carrying the network title and description resource IDs instead of null.
     */
    public final LiveData<Resource<VideoFeedResponse>> getVideoFeedWithStatus(String assetId, int pageIndex, int pageSize){
        final MutableLiveData<Resource<VideoFeedResponse>> result = new MutableLiveData<>();

        if(!NetworkDialogs.isNetworkAvailable(this.context)){
            result.postValue(Resource.error(context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
            return result;
        }

        result.setValue(Resource.loading(null));

        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("pageIndex", String.valueOf(pageIndex));
        urlParams.put("pageSize", String.valueOf(pageSize));

        videoApi.fetchVideoById(assetId, urlParams, new VideoByIdCallback() {
            @Override
            public void onSuccess(Object response) {
                VideoFeedResponse feedResponse = (VideoFeedResponse) response;
                result.postValue(Resource.success(feedResponse));
            }

            @Override
            public void onError(Object error) {
                result.postValue(Resource.error(context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
            }
        });
        return result;
    }



    /**
     * Inserts the asset details on the disk executor and reports no completion.
     */
    public final void saveAssetDetails(AssetDetailsInfo assetDetailsInfo){
        executors.diskIO.execute(() -> storeAssetDetails(assetDetailsInfo));
    }

    private void storeAssetDetails(AssetDetailsInfo assetDetailsInfo) {
        userDao.insertAssetDetails(assetDetailsInfo);
    }


    /**
     * Deletes the stored asset details for this email and asset pair on the disk executor; nothing
     * is inserted.
     */
    public final void saveUserSetting(String emailId, String assetId){
        executors.diskIO.execute(() -> storeUserSetting(emailId, assetId));
    }

    private void storeUserSetting(String emailId, String assetId) {
        userDao.deleteAssetDetails(emailId, assetId);
    }

    /**
     * Wraps the feed in Resource using setValue, so it must be invoked on the main thread; the
     * error message comes from the repo's context.
     */
    public static final class FeedResourceCallback implements VideoCallback {
        final StreamAMGRepo repo;
        final MutableLiveData data;

        public FeedResourceCallback(StreamAMGRepo repo, MutableLiveData data) {
            this.repo = repo;
            this.data = data;
        }

        @Override
        public final void onSuccess(Object o) {
            VideoFeedResponse response = (VideoFeedResponse) o;
            this.data.setValue(Resource.success(response));
        }

        @Override
        public final void onError(Object o) {
            this.data.setValue(Resource.error(this.repo.context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
        }
    }

    /**
     * Stores the bare response, or null on error, with setValue, matching getVideoFeed's null
     * convention; it too must be invoked on the main thread.
     */
    public static final class RawFeedCallback implements VideoCallback {
        final StreamAMGRepo repo;
        final MutableLiveData data;

        public RawFeedCallback(StreamAMGRepo repo, MutableLiveData data) {
            this.repo = repo;
            this.data = data;
        }

        @Override
        public final void onSuccess(Object o) {
            VideoFeedResponse response = (VideoFeedResponse) o;
            this.data.setValue(response);
        }

        @Override
        public final void onError(Object o) {
            this.data.setValue(null);
        }
    }

    /**
     * Callback like FeedResourceCallback but using postValue, so it may be invoked from any thread.
     */
    public static final class PostedFeedResourceCallback implements VideoCallback {
        final StreamAMGRepo repo;
        final MutableLiveData data;

        public PostedFeedResourceCallback(StreamAMGRepo repo, MutableLiveData data) {
            this.repo = repo;
            this.data = data;
        }

        @Override
        public final void onSuccess(Object o) {
            VideoFeedResponse response = (VideoFeedResponse) o;
            // postValue hands the value to the main thread, so when several calls come in quick
            // succession, observers may see only the last one.
            this.data.postValue(Resource.success(response));
        }

        @Override
        public final void onError(Object o) {
            // The error carries the same network title and description IDs that
            // getVideoFeedWithStatus posts on failure.
            this.data.postValue(Resource.error(this.repo.context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
        }
    }
}
