/*
 * Turns video search requests into one growing list of results. Setting requests runs fetchFeed
 * through a switchMap. Each valid request starts a repository search, and its stream replaces the
 * previous one as the only source of mergedResult. Each page that arrives is appended to a shared
 * list, with page index 0 starting the list afresh, and the resource is reposted with that list as
 * its item data.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

import java.util.ArrayList;

public final class VideoFeedSource {
    private ArrayList<ItemDataItem> items = new ArrayList<>();
    private MediatorLiveData<Resource<VideoFeedResponse>> mergedResult = new MediatorLiveData<>();
    /**
     * Package-visible stream for observers. It emits mergedResult's values for valid requests and
     * nothing for invalid ones.
     */
    LiveData<Resource<VideoFeedResponse>> feed;
    private LiveData<Resource<VideoFeedResponse>> currentPage;
    public MutableLiveData<FeedRequest> requests = new MutableLiveData<>();

    public static final class FeedRequest {
        final int pageIndex;
        final int pageSize;
        final String categoryId;
        final String sortOrder;
        final String filter;

        public FeedRequest(int pageIndex, int pageSize, String categoryId, String sortOrder, String filter) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.categoryId = categoryId;
            this.sortOrder = sortOrder;
            this.filter = filter;
        }
    }

    public VideoFeedSource(StreamAMGRepo repo) {
        this.feed = Transformations.switchMap(this.requests, request -> fetchFeed(repo, request));
    }

    private LiveData<Resource<VideoFeedResponse>> fetchFeed(StreamAMGRepo repo, FeedRequest request) {
        boolean invalid;
        // All three strings must be non-null, and the page index and size must not be negative.
        // Any other request gives an empty stream.
        if (request.pageSize >= 0 && request.pageIndex >= 0 && request.categoryId != null && request.sortOrder != null && request.filter != null) {
            invalid = false;
        } else {
            invalid = true;
        }

        if (invalid) {
            return EmptyLiveData.empty();
        }
        LiveData<Resource<VideoFeedResponse>> data = repo.searchVideos(request.pageIndex, request.pageSize, request.categoryId, request.sortOrder, request.filter);
        // The mediator keeps only the latest page stream; the previous request's stream is detached.
        if (this.currentPage != null) {
            this.mergedResult.removeSource(this.currentPage);
        }
        this.currentPage = data;
        this.mergedResult.addSource(data, resource -> appendPage(resource));
        return this.mergedResult;
    }

    // The first page starts a new list; later pages are appended to the accumulated items.
    private void appendPage(Resource resource) {
        // Page 0 marks a fresh search, so earlier results are dropped. For example, pages 0 and 1
        // of ten each give twenty items, and a new page 0 of ten then gives ten.
        if (resource.data != null && ((VideoFeedResponse) resource.data).getPagingData() != null && ((VideoFeedResponse) resource.data).getPagingData().getPageIndex() == 0) {
            this.items.clear();
        }

        // A resource with no data, or with no item data, is not reposted.
        if (resource.data != null && ((VideoFeedResponse) resource.data).getItemData() != null) {
            this.items.addAll(((VideoFeedResponse) resource.data).getItemData());
            ((VideoFeedResponse) resource.data).setItemData(this.items);
            // Observers get the shared list itself, so the posted data keeps growing as later
            // pages arrive.
            this.mergedResult.postValue(resource);
        }

    }

    public final void clear() {
        if (this.items != null) {
            this.items.clear();
        }

    }
}
