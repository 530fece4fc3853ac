/*
 * View model for one video row. The constructor converts an ItemDataItem once into observable
 * fields for data binding: it formats the date and duration and resolves the clip type title and
 * the entitlement. It also exposes two SingleLiveEvent fields for the row's observers.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

import java.util.List;

public final class VideoItemViewModel {

  // observable data
  public final ObservableField<String> thumbnailUrl;
  public final ObservableField<String> title;
  public final ObservableField<String> publishDate;
  public final ObservableField<String> clipType;
  public final ObservableField<String> duration;
  public final ObservableField<String> subtitle;
  public final ObservableBoolean entitled;
  public final ObservableBoolean selected;

  public SingleLiveEvent retryEvent = new SingleLiveEvent();
  public SingleLiveEvent playEvent = new SingleLiveEvent();

  public VideoItemViewModel(ItemDataItem item, String subtitle2, boolean selected) {
    String cliptypeString = "";
    // The clip type may arrive as a list or as a string. A list gives its first entry, e.g. ["A",
    // "B"] gives "A"; an empty list or any other type gives an empty string.
    if (item.getMetaData().getCliptype() instanceof List) {
      List<String> cliptypes = (List<String>) item.getMetaData().getCliptype();
      cliptypeString = cliptypes.isEmpty() ? "" : cliptypes.get(0);
    } else if (item.getMetaData().getCliptype() instanceof String){
      cliptypeString = (String) item.getMetaData().getCliptype();
    }

    // The clip type string is looked up in TitleCache, and the lookup result, not the raw value,
    // is what the row shows.
    String clipTitle = TitleCache.getInstance().getTitle(cliptypeString);
    this.clipType = new ObservableField<>(clipTitle);
    this.subtitle = new ObservableField<>(subtitle2);
    this.thumbnailUrl = new ObservableField<>(item.getMediaData().getThumbnailUrl());
    this.title = new ObservableField<>(item.getMetaData().getTitle());
    // The publication date is parsed with this pattern before it is formatted.
    String dateString = DateTimeUtils.formatDateStringWithSuffix("yyyy-MM-dd'T'HH:mm:ss",
      item.getMetaData().getDateofpublication());
    this.publishDate = new ObservableField<>(dateString);
    // duration
    String videoDuration = DateTimeUtils.formatDuration(
      item.getMetaData().getVideoDuration());
    this.duration = new ObservableField<>(videoDuration);
    // entitled
    List<String> entitlements = item.getMetaData().getEntitlements();
    String entryid = item.getMediaData().getEntryId();
    // The entitlement check uses both the item's entitlement list and its entry id.
    this.entitled = new ObservableBoolean(ContentUtils.isGoSubscriber(entitlements, entryid));
    // selected is filled from the caller's flag; the adapter passes videosFiltered.
    this.selected = new ObservableBoolean(selected);
  }

}
