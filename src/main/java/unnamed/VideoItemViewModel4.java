/*
 * Converts one video item into observable display fields for a data-bound row: clip type label,
 * thumbnail, title, formatted publish date and duration, and an entitlement flag. Every value is
 * computed once in the constructor.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class VideoItemViewModel4 {

    public final ObservableField<String> clipType;
    public final ObservableField<String> thumbnailUrl;
    public final ObservableField<String> title;
    public final ObservableField<String> publishDate;
    public final ObservableField<String> duration;
    public final ObservableBoolean entitled;

    public VideoItemViewModel4(ItemDataItem item) {

        String cliptypeKey = "";
        // The clip type metadata may be a list or a single string. From a list only the first
        // element is used, and any other shape leaves the key empty before the title lookup.
        if (item.getMetaData().getCliptype() instanceof List) {
            List cliptype = (List) item.getMetaData().getCliptype();
            if (!cliptype.isEmpty()) {
                cliptypeKey = (String) cliptype.get(0);
            }
        } else if (item.getMetaData().getCliptype() instanceof String) {
            cliptypeKey = (String) item.getMetaData().getCliptype();
        }

        String clipType = TitleCache.getInstance().getTitle(cliptypeKey);

        this.clipType = new ObservableField<>(clipType);
        this.thumbnailUrl = new ObservableField<>(item.getMediaData().getThumbnailUrl());
        this.title = new ObservableField<>(item.getMetaData().getTitle());

       // The publication date string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, which has
       // no zone part.
       String publicationDate = DateTimeUtils.formatDateStringWithSuffix("yyyy-MM-dd'T'HH:mm:ss", item.getMetaData().getDateofpublication());
        this.publishDate = new ObservableField<>(publicationDate);


        String videoDuration = DateTimeUtils.formatDuration(item.getMetaData().getVideoDuration());
        this.duration = new ObservableField<>(videoDuration);

        List<String> entitlements = item.getMetaData().getEntitlements();
        // Entitlement is decided from the item's entitlement list together with its entry id.
        boolean isEntitled = ContentUtils.isGoSubscriber(entitlements, item.getMediaData().getEntryId());

        this.entitled = new ObservableBoolean(isEntitled);
    }
}
