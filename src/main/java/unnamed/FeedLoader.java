/*
 * Turns page requests into one stream of video feed results. Each requestPage call publishes a
 * PageRequest, and switchMap swaps the feed source to the repository query for that request. As a
 * result, observers of feed only see results for the latest request.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

public final class FeedLoader {

    private MutableLiveData<PageRequest> requests = new MutableLiveData<>();

    LiveData<Resource<VideoFeedResponse>> feed;

    public FeedLoader(StreamAMGRepo repository) {
        feed = Transformations.switchMap(requests,
                request -> FeedLoader.fetchFeed(repository, request));
    }

    private static LiveData fetchFeed(StreamAMGRepo repository,
                                      PageRequest pageRequest) {
        // A request with an empty feed id, or a negative page or size, gets a placeholder from
        // EmptyLiveData.empty() and never reaches the repository.
        if (TextUtils.isEmpty(pageRequest.feedId) || pageRequest.pageSize < 0
                || pageRequest.page < 0) {
            return EmptyLiveData.empty();
        }
        return repository.getVideoFeedWithStatus(pageRequest.feedId,
                pageRequest.page, pageRequest.pageSize);
    }

    public final void requestPage(String feedId, int page) {
        PageRequest pageRequest = new PageRequest(feedId, page, 10);
        requests.setValue(pageRequest);
    }

    public static final class PageRequest {

        final String feedId;
        int page = -1;
        int pageSize = -1;

        PageRequest(String feedId, int page, int pageSize) {
            this.feedId = feedId;
            this.page = page;
            // pageSize is 10 for every request. This matches the list fragment, which computes the
            // next page as the loaded count divided by 10.
            this.pageSize = 10;
        }
    }
}
