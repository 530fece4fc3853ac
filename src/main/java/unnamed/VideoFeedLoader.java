/*
 * Turns query requests into a LiveData feed of video pages that accumulates items across
 * responses. requestFeed sets a request, and switchMap calls loadFeed for it. loadFeed refuses
 * empty queries or negative paging values with an empty LiveData. Otherwise it fetches from the
 * repository and adds that source to one shared MediatorLiveData. Each response's items are
 * appended to accumulatedItems, and the response is re-emitted carrying the whole list until clear
 * empties it.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

import java.util.ArrayList;

public final class VideoFeedLoader {

    private MutableLiveData<VideoFeedRequest> requests;
    private MediatorLiveData<Resource<VideoFeedResponse>> mergedResults;
    public LiveData<Resource<VideoFeedResponse>> feed;
    private ArrayList<ItemDataItem> accumulatedItems;

    public VideoFeedLoader(StreamAMGRepo streamAMGRepo) {

        requests = new MutableLiveData<>();
        mergedResults = new MediatorLiveData<>();
        accumulatedItems = new ArrayList<>();

        // switchMap calls loadFeed on the main thread each time a new request value is set.
        feed = Transformations.switchMap(requests, request -> loadFeed(streamAMGRepo, request));
    }

    private LiveData loadFeed(StreamAMGRepo streamAMGRepo, VideoFeedRequest request) {
        // The request constructor always sets page 0 and size 10, so in practice only a null or
        // empty query is refused.
        boolean refuse = TextUtils.isEmpty(request.query) ||
                request.pageSize < 0 ||
                request.page < 0;

        if (refuse) {
            return EmptyLiveData.empty();
        }

        LiveData<VideoFeedResponse> data = streamAMGRepo.getVideoFeed(request.query, request.page, request.pageSize);

        // Each page is appended to the items collected so far
        mergedResults.addSource(data, response -> {
            onFeedLoaded(response);
        });

        return mergedResults;
    }

    private void onFeedLoaded(VideoFeedResponse response) {
        if (response != null && response.getItemData() != null) {
            accumulatedItems.addAll(response.getItemData());
            // The response now carries the shared list itself, so later pages grow the list
            // already emitted.
            response.setItemData(accumulatedItems);
            // postValue hands the value to the main thread, and several quick posts collapse into
            // the last one.
            mergedResults.postValue(Resource.success(response));
        }
    }

    public void clear() {
        if (accumulatedItems != null) {
            accumulatedItems.clear();
        }
    }

    public void requestFeed(String query) {

        VideoFeedRequest request = new VideoFeedRequest(query);
        // setValue has to be called on the main thread.
        requests.setValue(request);
    }

    public static final class VideoFeedRequest {

        final String query;
        final int page;
        final int pageSize;

        public VideoFeedRequest(String query) {
            this.query = query;
            this.page = 0;
            this.pageSize = 10;
        }
    }
}
