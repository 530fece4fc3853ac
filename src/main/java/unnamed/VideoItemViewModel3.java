/*
 * Turns one video feed item into observable fields for a list row. The category title is looked up
 * in TitleCache from the item's clip type. Thumbnail, title and body are copied as they are, and
 * the publication date and duration are formatted by DateTimeUtils. An entitlement flag comes from
 * ContentUtils.isGoSubscriber.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class VideoItemViewModel3 {

    public final ObservableField<String> category;
    public final ObservableField<String> thumbnail;
    public final ObservableField<String> title;
    public final ObservableField<String> description;
    public final ObservableField<String> date;
    public final ObservableField<String> duration;
    public final ObservableBoolean isEntitled;

    public VideoItemViewModel3(ItemDataItem item) {
        String category = "";
        // The clip type may be a list or a single string. A list contributes its first entry, e.g.
        // ["highlights", "goals"] gives "highlights". An empty list or any other type leaves the
        // category empty before the TitleCache lookup.
        if(item.getMetaData().getCliptype() instanceof List) {
            List<String> list = (List<String>) item.getMetaData().getCliptype();
            if(!list.isEmpty()) {
                category = list.get(0);
            }
        } else if (item.getMetaData().getCliptype() instanceof String) {
            category = (String) item.getMetaData().getCliptype();
        }
        String categoryTitle = TitleCache.getInstance().getTitle(category);
        this.category = new ObservableField<>(categoryTitle);
        this.thumbnail = new ObservableField<>(item.getMediaData().getThumbnailUrl());
        this.title = new ObservableField<>(item.getMetaData().getTitle());
        this.description = new ObservableField<>(item.getMetaData().getBody());
        // The pattern tells the formatter how the raw publication string is written: no time zone
        // and no fractional seconds.
        String date = DateTimeUtils.formatDateStringWithSuffix("yyyy-MM-dd'T'HH:mm:ss", item.getMetaData().getDateofpublication());
        this.date = new ObservableField<>(date);
        String duration = DateTimeUtils.formatDuration(item.getMetaData().getVideoDuration());
        this.duration = new ObservableField<>(duration);
        List<String> entitlements = item.getMetaData().getEntitlements();
        String entryId = item.getMediaData().getEntryId();
        // The flag is computed once here from the item's entitlement list and media entry id. It
        // stays fixed unless something sets it later.
        this.isEntitled = new ObservableBoolean(ContentUtils.isGoSubscriber(entitlements, entryId));
    }
}
