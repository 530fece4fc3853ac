/*
 * Builds the bindable state for the video details header from one feed item: its clip-type label,
 * title and body, plus liked and loading flags that VideoDetailsFragment sets after construction.
 * The fragment also observes itemEvent and statusMessage to handle like taps and to pass status
 * text on to its host.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

import java.util.List;

public final class VideoDetailViewModel {

    public final ObservableBoolean liked;
    public final ObservableBoolean loading;
    /**
     * enabled and likeCount feed the like button and the count beside it in player_details_view.
     */
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableField<String> likeCount = new ObservableField<>();

    public final ObservableField<String> clipType;
    public final ObservableField<String> title;
    public final ObservableField<String> body;
    public SingleLiveEvent<ItemDataItem> itemEvent = new SingleLiveEvent<>();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public final ItemDataItem item;

    public VideoDetailViewModel(ItemDataItem item) {
        this.item = item;
        String type = "";
        // Cliptype may be a list or a single string. A list gives its first entry, cast to String.
        // Any other type, or an empty list, leaves the empty type, and that empty type is still
        // looked up in TitleCache.
        if (item.getMetaData().getCliptype() instanceof List) {
            List types = (List) item.getMetaData().getCliptype();
            if (!types.isEmpty()) {
                type = (String) types.get(0);
            }
        } else if (item.getMetaData().getCliptype() instanceof String) {
            type = (String) item.getMetaData().getCliptype();
        }
        String label = TitleCache.getInstance().getTitle(type);
        this.clipType = new ObservableField<>(label);
        this.title = new ObservableField<>(item.getMetaData().getTitle());
        this.body = new ObservableField<>(item.getMetaData().getBody());
        // Both flags start false. The fragment sets liked from the asset-details lookup and
        // loading from the player's update result.
        this.liked = new ObservableBoolean(false);
        this.loading = new ObservableBoolean(false);
    }
}
