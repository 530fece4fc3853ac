/*
 * Copies a promo feed content item into four observable string fields for data binding. A missing
 * or empty title, description or video id becomes an empty string, so those bound views never get
 * null. The thumbnail URL is used as ContentUtils.getPromoImageUrl returns it.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;

/**
 * View Model for an item in a 'hero' feed.
 */

public final class ContentItemViewModel {

    public final ObservableField<String> title;
    public final ObservableField<String> thumbnail;
    public final ObservableField<String> description;
    public final ObservableField<String> videoId;

    public ContentItemViewModel(ContentItem item) {
        String videoId = "";
        // The item may have no metadata, so the video id stays empty unless the metadata exists
        // and its id is non-empty.
        if(item.getMetadata() != null && !TextUtils.isEmpty(item.getMetadata().getVideoId())){
            videoId = item.getMetadata().getVideoId();
        }
        String title = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        String description = TextUtils.isEmpty(item.getDescription()) ? "" : item.getDescription();
        String thumbnail = ContentUtils.getPromoImageUrl(item.getPromoItem());
        this.title = new ObservableField<>(title);
        this.thumbnail = new ObservableField<>(thumbnail);
        this.description = new ObservableField<>(description);
        this.videoId = new ObservableField<>(videoId);
    }
}
