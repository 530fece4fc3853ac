/*
 * Turns one video feed item into observable display values for a list cell: clip type label,
 * thumbnail, title, body, formatted publish date and duration, plus a subscriber-only flag.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class VideoItemViewModel5 {
    public final ObservableField<String> clipType;
    public final ObservableField<String> thumbnailUrl;
    public final ObservableField<String> title;
    public final ObservableField<String> body;
    public final ObservableField<String> publishDate;
    public final ObservableField<String> duration;
    public final ObservableBoolean subscriberOnly;

    public VideoItemViewModel5(ItemDataItem itemDataItem) {

        // The clip type may arrive as a list, whose first element is used, or as a string;
        // anything else, or an empty list, leaves it empty before the TitleCache lookup.
        Object inputCliptype = itemDataItem.getMetaData().getCliptype();
        String cliptype = "";
        if (inputCliptype instanceof List) {
            List cliptypes = (List) inputCliptype;
            if (!cliptypes.isEmpty()) {
                // A first element that is not a String throws ClassCastException here.
                cliptype = (String) cliptypes.get(0);
            }
        } else if (inputCliptype instanceof String){
            cliptype = (String) inputCliptype;
        }

        cliptype = TitleCache.getInstance().getTitle(cliptype);
        this.clipType = new ObservableField<>(cliptype);

        String thumbnailUrl = itemDataItem.getMediaData().getThumbnailUrl();
        this.thumbnailUrl = new ObservableField<>(thumbnailUrl);

        String title = itemDataItem.getMetaData().getTitle();
        this.title = new ObservableField<>(title);

        String body = itemDataItem.getMetaData().getBody();
        this.body = new ObservableField<>(body);

        String dateString= "yyyy-MM-dd'T'HH:mm:ss";
        String rawDate = itemDataItem.getMetaData().getDateofpublication();
        String publishDate = DateTimeUtils.formatDateStringWithSuffix(dateString, rawDate);
        this.publishDate = new ObservableField<>(publishDate);

        String duration = DateTimeUtils.formatDuration(itemDataItem.getMetaData().getVideoDuration());
        this.duration = new ObservableField<>(duration);

        List<String> entitlements = itemDataItem.getMetaData().getEntitlements();
        boolean subscriberOnly = false;
        // True only when the single entitlement is GOSUBSCRIBER: [GOSUBSCRIBER] gives true, while
        // [GOSUBSCRIBER, another], an empty list or null gives false.
        if (entitlements != null && entitlements.size() == 1) {
            if (entitlements.contains("GOSUBSCRIBER")) {
                subscriberOnly = true;
            }
        }
        this.subscriberOnly = new ObservableBoolean(subscriberOnly);
    }
}
