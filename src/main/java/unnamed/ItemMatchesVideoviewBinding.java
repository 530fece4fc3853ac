/*
 * Abstract base for the match video item layout. It holds eight views, among them a highlights
 * RecyclerView and a divider, plus one bindable KickoffCardViewModel. The concrete subclass fills
 * the views and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class ItemMatchesVideoviewBinding extends ViewDataBinding {
    public final View categoryDivider;
    public final RelativeLayout videoContainer;
    public final RecyclerView highlightsRecyclerView;
    public final TextView titleText;
    public final ImageView thumbnailImage;
    public final TextView durationText;
    public final TextView dateText;
    public final TextView actionView;
    @Bindable
    protected KickoffCardViewModel viewModel;
    protected ItemMatchesVideoviewBinding(DataBindingComponent _bindingComponent, View _root,
        View categoryDivider, RelativeLayout videoContainer, RecyclerView highlightsRecyclerView, TextView titleText, ImageView thumbnailImage, TextView durationText, TextView dateText, TextView actionView) {
        // Five observable slots, one for each model field the subclass watches.
        super(_bindingComponent, _root, 5);
        this.categoryDivider = categoryDivider;
        this.videoContainer = videoContainer;
        this.highlightsRecyclerView = highlightsRecyclerView;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
        this.dateText = dateText;
        this.actionView = actionView;
    }
    public abstract void setViewModel(KickoffCardViewModel viewModel);
    public static ItemMatchesVideoviewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates with attachToParent false and the default binding component.
        return (ItemMatchesVideoviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_matches_videoview, root, false, DataBindingUtil.getDefaultComponent());
    }
}
