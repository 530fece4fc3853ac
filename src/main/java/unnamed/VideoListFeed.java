/*
 * Loads the first page of ten videos for a feed id and publishes the videos collected so far.
 * requestList posts a request, and a switchMap runs fetchList for it. Each page that arrives is
 * appended to a shared list and posted as a successful resource on feedResult, which feed passes
 * on.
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

public final class VideoListFeed {
    private MediatorLiveData<Resource<VideoFeedResponse>> feedResult;
    private ArrayList<ItemDataItem> items;
    private MutableLiveData<VideoListFeed.VideoListRequest> requests;
    public LiveData<Resource<VideoFeedResponse>> feed;

    private LiveData<Resource<VideoFeedResponse>> fetchList(StreamAMGRepo repo, VideoListFeed.VideoListRequest request) {
        boolean invalid;
        // TextUtils.isEmpty treats a null and an empty feed id alike, and such requests give an
        // empty stream.
        if (!TextUtils.isEmpty(request.feedId) && request.pageSize >= 0 && request.pageIndex >= 0) {
            invalid = false;
        } else {
            invalid = true;
        }

        if (invalid) {
            return EmptyLiveData.empty();
        }
        LiveData<VideoFeedResponse> data = repo.getVideoFeed(request.feedId, request.pageIndex, request.pageSize);
        // Each request adds another source to the same mediator, and earlier sources stay
        // attached.
        this.feedResult.addSource(data, response -> appendPage(response));
        return this.feedResult;
    }

    // Appends each loaded page to the items collected so far.
    private void appendPage(VideoFeedResponse response) {
        if (response != null && response.getItemData() != null) {
            // The list is not reset between requests, so clear must run before requestList if the
            // new feed's items should not follow the old ones. For example, two requests of ten
            // each without clear give twenty items.
            this.items.addAll(response.getItemData());
            response.setItemData(this.items);
            this.feedResult.postValue(Resource.success(response));
        }

    }

    public final void clear() {
        if (this.items != null) {
            this.items.clear();
        }

    }

    public final void requestList(String feedId) {
        VideoListFeed.VideoListRequest request = new VideoListFeed.VideoListRequest(feedId);
        this.requests.setValue(request);
    }

    public VideoListFeed(StreamAMGRepo repo) {
        this.feedResult = new MediatorLiveData<>();
        this.items = new ArrayList<>();

        this.requests = new MutableLiveData<>();
        this.feed = Transformations.switchMap(this.requests, request -> fetchList(repo, request));
    }

    public static final class VideoListRequest {
        final String feedId;
        final int pageIndex;
        final int pageSize;

        public VideoListRequest(String feedId) {
            this.feedId = feedId;
            this.pageIndex = 0;
            this.pageSize = 10;
        }
    }
}
