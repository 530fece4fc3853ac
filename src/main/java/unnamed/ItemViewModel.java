/*
 * Converts one feed item into observable fields for a list row's data binding: clip type title,
 * thumbnail, title, formatted publish date, duration and an entitlement flag. Each value is
 * computed once, in the constructor.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class ItemViewModel {
    public final ObservableField<String> clipType;
    public final ObservableField<String> thumbnailUrl;
    public final ObservableField<String> title;
    public final ObservableField<String> publishDate;
    public final ObservableField<String> duration;
    public final ObservableBoolean entitled;

    public ItemViewModel(ItemDataItem dataItem) {
        // The clip type arrives either as a list, whose first element is used, or as a plain
        // string. Any other type, or an empty list, leaves the key as "" for the title lookup.
        String key = "";
        if (dataItem.getMetaData().getCliptype() instanceof List) {
            List list = (List) dataItem.getMetaData().getCliptype();
            key = list.isEmpty() ? "" : (String) list.get(0);
        } else if (dataItem.getMetaData().getCliptype() instanceof String) {
            key = (String) dataItem.getMetaData().getCliptype();
        }
        String title = TitleCache.getInstance().getTitle(key);
        clipType = new ObservableField<>(title);
        thumbnailUrl = new ObservableField<>(dataItem.getMediaData().getThumbnailUrl());
        this.title = new ObservableField<>(dataItem.getMetaData().getTitle());
        // The publish date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss before it is formatted
        // with a suffix.
        String filteredDate = DateTimeUtils.formatDateStringWithSuffix("yyyy-MM-dd'T'HH:mm:ss", dataItem.getMetaData().getDateofpublication());
        publishDate = new ObservableField<>(filteredDate);
        String duration = DateTimeUtils.formatDuration(dataItem.getMetaData().getVideoDuration());
        this.duration = new ObservableField<>(duration);
        List<String> entitlements = dataItem.getMetaData().getEntitlements();
        entitled = new ObservableBoolean(ContentUtils.isGoSubscriber(entitlements, dataItem.getMediaData().getEntryId()));
    }
}
