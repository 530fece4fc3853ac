/*
 * Turns one video feed item into observable display fields for data binding: clip type label,
 * thumbnail, title, formatted publication date, formatted duration and an entitlement flag.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class TileItemModel {

    public final ObservableField<String> publicationDate;
    public final ObservableField<String> clipType;
    public final ObservableField<String> thumbnailUrl;
    public final ObservableField<String> title;
    public final ObservableField<String> duration;
    public final ObservableBoolean isEntitled;

    public TileItemModel(ItemDataItem searchItem) {
        // The clip type may arrive as a list, whose first entry is used, or as a plain string; an
        // empty list or any other type leaves an empty string, which is still passed through
        // TitleCache to get the displayed label.
        String clipTypeString = "";
        if (searchItem.getMetaData().getCliptype() instanceof List) {
            List<String> clipTypeList = (List<String>) searchItem.getMetaData()
                    .getCliptype();

            clipTypeString = (!clipTypeList.isEmpty()) ? clipTypeList.get(0)
                    : "";
        } else if (searchItem.getMetaData().getCliptype() instanceof String) {
            clipTypeString = (String) searchItem.getMetaData().getCliptype();

        }

        String clip = TitleCache.getInstance().getTitle(clipTypeString);
        clipType = new ObservableField<>(clip);

        thumbnailUrl = new ObservableField<>(searchItem.getMediaData().getThumbnailUrl());
        title = new ObservableField<>(searchItem.getMetaData().getTitle());
        // The publication date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss before formatting.
        String timestamp = DateTimeUtils.formatDateStringWithSuffix(
                "yyyy-MM-dd'T'HH:mm:ss",
                searchItem.getMetaData().getDateofpublication());
        publicationDate = new ObservableField<>(timestamp);

        String durationText = DateTimeUtils.formatDuration(searchItem.getMetaData().getVideoDuration());
        duration = new ObservableField<>(durationText);

        List<String> arr = searchItem.getMetaData().getEntitlements();
        // Entitlement is decided from the item's entitlement list together with its media entry
        // id.
        boolean isEnitled = ContentUtils.isGoSubscriber(arr, searchItem.getMediaData().getEntryId());
        isEntitled = new ObservableBoolean(isEnitled);
    }
}
