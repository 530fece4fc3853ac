/*
 * Declares the typed view handles and the single bindable item for the latest video card, while a
 * concrete subclass does the binding. Callers obtain an instance through inflate and supply a
 * VideoItemViewModel4 with setItem. The subclass then marks itself stale and rebinds the views
 * kept in these fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class LatestVideoItemBinding extends ViewDataBinding {
    @Bindable
    protected VideoItemViewModel4 item;
    public final CardView cardView;
    public final TextView dateView;
    public final TextView durationView;
    public final ConstraintLayout infoLayout;
    public final TextView liveView;
    public final ImageView playButton;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView thumbnailView;

    protected LatestVideoItemBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     ConstraintLayout rootLayout,
                                     CardView cardView,
                                     TextView titleView,
                                     TextView dateView,
                                     ConstraintLayout infoLayout,
                                     ImageView playButton,
                                     TextView liveView,
                                     TextView subtitleView,
                                     ImageView thumbnailView,
                                     TextView durationView) {
        // The 6 is how many observable slots the subclass may register, one per watched view-model
        // field.
        super(bindingComponent, root, 6);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.infoLayout = infoLayout;
        this.playButton = playButton;
        this.liveView = liveView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.durationView = durationView;
    }

    /**
     * false for attachToParent keeps the card out of root, which only supplies layout parameters,
     * so whoever calls this must add the view, for example in a list adapter.
     */
    public static LatestVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater,
                R.layout.item_latest_videoview,
                root,
                false,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(VideoItemViewModel4 item);
}
