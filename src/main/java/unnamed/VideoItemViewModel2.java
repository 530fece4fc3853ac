/*
 * Builds the observable display values for one featured video from its metadata and media data: a
 * clip type label, thumbnail, title, formatted publication date, formatted duration and an
 * entitlement flag.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class VideoItemViewModel2 {
    public final ObservableField<String> clipType;
    public final ObservableField<String> thumbnailUrl;
    public final ObservableField<String> title;
    public final ObservableField<String> publishDate;
    public final ObservableField<String> duration;
    public final ObservableBoolean entitled;

    public VideoItemViewModel2(ItemDataItem item) {
        String clip = "";
        // the clip type arrives either as a list (first entry used) or as a single string
        if (item.getMetaData().getCliptype() instanceof List) {
            List clipTypes = (List) item.getMetaData().getCliptype();
            // An empty list, or a clip type in any other form, leaves the empty string.
            clip = !clipTypes.isEmpty() ? (String) clipTypes.get(0) : "";
        } else if (item.getMetaData().getCliptype() instanceof String) {
            clip = (String) item.getMetaData().getCliptype();
        }

        // The raw clip type is turned into its display label through the TitleCache singleton.
        this.clipType = new ObservableField<>(TitleCache.getInstance().getTitle(clip));
        this.thumbnailUrl = new ObservableField<>(item.getMediaData().getThumbnailUrl());
        this.title = new ObservableField<>(item.getMetaData().getTitle());
        // The publication date is parsed with this pattern before DateTimeUtils formats it.
        String date = DateTimeUtils.formatDateStringWithSuffix("yyyy-MM-dd'T'HH:mm:ss", item.getMetaData().getDateofpublication());
        this.publishDate = new ObservableField<>(date);
        String videoDuration = DateTimeUtils.formatDuration(item.getMetaData().getVideoDuration());
        this.duration = new ObservableField<>(videoDuration);
        List<String> entitlements = item.getMetaData().getEntitlements();
        // ContentUtils.isGoSubscriber decides entitlement from the item's entitlements and its
        // entry id.
        this.entitled = new ObservableBoolean(ContentUtils.isGoSubscriber(entitlements, item.getMediaData().getEntryId()));
    }
}
