/*
 * Holds the bindable fields of one playlist row built from a feed item: clip-type label,
 * thumbnail, title, formatted publish date and duration, and the entitled and selected flags. In
 * VideoFeedAdapter4 the listener is the row's view holder, whose onEntrySelected moves the
 * adapter's selection.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class VideoPlaylistItemViewModel {

    public final ObservableBoolean selected;
    public final ObservableField<String> clipType;
    public final ObservableField<String> title;
    public final ObservableField<String> thumbnailUrl;
    public final ObservableField<String> publishDate;
    public final ObservableField<String> duration;
    public final ObservableBoolean entitled;
    public final OnEntrySelectedListener listener;
    public final ItemDataItem item;

    public VideoPlaylistItemViewModel(ItemDataItem item, boolean selected, OnEntrySelectedListener listener) {
        this.item = item;
        this.listener = listener;
        String label = "";
        // The selected row gets an empty clip-type label. Other rows resolve the type as the
        // details header does, from the first entry of a list cliptype or from the string itself,
        // and look the label up in TitleCache.
        if (!selected) {
            String type = "";
            if (item.getMetaData().getCliptype() instanceof List) {
                List types = (List) item.getMetaData().getCliptype();
                if (!types.isEmpty()) {
                    type = (String) types.get(0);
                }
            } else if (item.getMetaData().getCliptype() instanceof String) {
                type = (String) item.getMetaData().getCliptype();
            }
            label = TitleCache.getInstance().getTitle(type);
        }
        this.clipType = new ObservableField<>(label);
        this.thumbnailUrl = new ObservableField<>(item.getMediaData().getThumbnailUrl());
        this.title = new ObservableField<>(item.getMetaData().getTitle());
        String publishDate = DateTimeUtils.formatDateStringWithSuffix("yyyy-MM-dd'T'HH:mm:ss", item.getMetaData().getDateofpublication());
        this.publishDate = new ObservableField<>(publishDate);
        List<String> entitlements = item.getMetaData().getEntitlements();
        // The entitled flag depends on both the item's entitlements and its entry id, through
        // ContentUtils.isGoSubscriber.
        this.entitled = new ObservableBoolean(ContentUtils.isGoSubscriber(entitlements, item.getMediaData().getEntryId()));
        String duration = DateTimeUtils.formatDuration(item.getMetaData().getVideoDuration());
        this.duration = new ObservableField<>(duration);
        this.selected = new ObservableBoolean(selected);
    }

    public interface OnEntrySelectedListener {
        void onEntrySelected(String entryId);
    }
}
