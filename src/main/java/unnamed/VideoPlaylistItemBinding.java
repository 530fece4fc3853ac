/*
 * Typed handle for one entry of a video playlist: the thumbnail card and image, the title, author,
 * date, duration and live labels, and the two layouts around them. The bindable item model
 * supplies observable values, which VideoPlaylistItemBindingImpl pushes into these views and
 * watches for changes. Callers inflate item_video_playlist_view, then call setItem; each later
 * change of one of the model's observables triggers a fresh bind of the affected views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class VideoPlaylistItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout playListLayout;
    @NonNull
    public final CardView thumbnailCard;
    @NonNull
    public final TextView liveView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView authorView;
    /**
     * Read on each bind pass and on card clicks; null clears the text views and makes card clicks
     * do nothing.
     */
    @Bindable
    protected VideoPlaylistItemViewModel item;
    protected VideoPlaylistItemBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView dateView, RelativeLayout infoLayout, RelativeLayout playListLayout, CardView thumbnailCard, TextView liveView, TextView durationView, ImageView thumbnailView, TextView authorView) {
        // 7 reserves one local field id per watched observable of the model, ids 0 to 6.
        super(bindingComponent, root, 7);
        this.titleView = titleView;
        this.dateView = dateView;
        this.infoLayout = infoLayout;
        this.playListLayout = playListLayout;
        this.thumbnailCard = thumbnailCard;
        this.liveView = liveView;
        this.durationView = durationView;
        this.thumbnailView = thumbnailView;
        this.authorView = authorView;
    }
    @NonNull
    public static VideoPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<VideoPlaylistItemBinding>inflate(inflater, R.layout.item_video_playlist_view, root, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable VideoPlaylistItemViewModel item);
}
