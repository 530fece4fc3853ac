/*
 * Declares the typed binding for the recent video item layout. It holds a VideoItemViewModel3
 * reference and public handles to the card, the thumbnail, the play icon, two constraint layouts
 * and five text views. setViewModel is left to a generated subclass. inflate creates an instance
 * from item_recent_videoview through DataBindingUtil with the default binding component.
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

public abstract class RecentVideoViewBinding extends ViewDataBinding {

    @Bindable
    protected VideoItemViewModel3 mViewModel;
    public final CardView cardView;
    public final TextView dateText;
    public final TextView badgeText;
    public final TextView subtitleText;
    public final ImageView thumbnailImage;
    public final ConstraintLayout recentVideoLayout;
    public final TextView titleText;
    public final ConstraintLayout recentVideoInfoLayout;
    public final ImageView playIcon;
    public final TextView timeText;

    protected RecentVideoViewBinding(DataBindingComponent bindingComponent, View root, CardView cardView, TextView dateText, TextView badgeText, TextView subtitleText, ImageView thumbnailImage, ConstraintLayout recentVideoLayout, TextView titleText, ConstraintLayout recentVideoInfoLayout, ImageView playIcon, TextView timeText) {
        // The 6 sizes the base class's table of observed fields. The subclass uses slots 0 to 5
        // for title, duration, category, isEntitled, date and thumbnail.
        super(bindingComponent, root, 6);
        this.cardView = cardView;
        this.dateText = dateText;
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.recentVideoLayout = recentVideoLayout;
        this.titleText = titleText;
        this.recentVideoInfoLayout = recentVideoInfoLayout;
        this.playIcon = playIcon;
        this.timeText = timeText;
    }

    public static RecentVideoViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false for attachToParent means the root is not added to viewGroup, which only
        // supplies layout parameters.
        return DataBindingUtil.<RecentVideoViewBinding>inflate(inflater, R.layout.item_recent_videoview, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(VideoItemViewModel3 viewModel);
}
