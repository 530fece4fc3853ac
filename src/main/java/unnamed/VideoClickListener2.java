/*
 * Click callbacks from a fixture card: view-all, and opening a fixture's videos.
 */
package unnamed;

import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

public interface VideoClickListener2 {
    void onViewAll();

    void onVideoClick(VideoFeedResponse feed, ContentItem content);
}
