/*
 * Declares the view fields and the model slot for the item_browse_videoview layout, a video tile
 * bound to a TileItemModel. inflate builds an instance through DataBindingUtil with the default
 * component. BrowseVideoViewBindingImpl supplies the views and observes six fields of the model,
 * matching the 6 passed to the superclass. It writes those fields into the views whenever
 * setViewModel or a field change marks them dirty.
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

public abstract class BrowseVideoViewBinding extends ViewDataBinding {
  /**
   * The bound model. A null model is allowed: the bound texts are set to null, the visibility flag
   * is passed as false and the image URL as null.
   */
  @Bindable
  protected TileItemModel mViewModel;
  public final ConstraintLayout containerLayout;
  public final CardView cardView;
  public final TextView titleTextView;
  public final TextView subtitleTextView;
  public final ConstraintLayout featuredInfoLayout;
  public final ImageView featuredImageView;
  public final TextView featuredTitleView;
  public final TextView featuredSubtitleView;
  public final ImageView thumbnailImageView;
  public final TextView durationTextView;
  protected BrowseVideoViewBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout containerLayout, CardView cardView, TextView titleTextView, TextView subtitleTextView, ConstraintLayout featuredInfoLayout, ImageView featuredImageView, TextView featuredTitleView, TextView featuredSubtitleView, ImageView thumbnailImageView, TextView durationTextView) {
    super(bindingComponent, root_, 6);
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.featuredInfoLayout = featuredInfoLayout;
    this.featuredImageView = featuredImageView;
    this.featuredTitleView = featuredTitleView;
    this.featuredSubtitleView = featuredSubtitleView;
    this.thumbnailImageView = thumbnailImageView;
    this.durationTextView = durationTextView;
  }
  public static BrowseVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (BrowseVideoViewBinding)DataBindingUtil.<BrowseVideoViewBinding>inflate(inflater, R.layout.item_browse_videoview, root, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * BrowseVideoViewBindingImpl stores the model, marks bit 0x40 and requests a rebind; the model's
   * fields are read later in executeBindings.
   */
  public abstract void setViewModel(TileItemModel viewModel);
}
