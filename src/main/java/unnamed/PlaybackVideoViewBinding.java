/*
 * Declares the views of a playback video card (card, thumbnail, badge, date, title, subtitle, info
 * text and layouts) plus the bindable ItemViewModel they display. Callers inflate it through the
 * static factory, which returns the concrete subclass created by the data binding library, and
 * then supply a model through setViewModel.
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

public abstract class PlaybackVideoViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout infoLayout;

  public final TextView badgeView;

  public final TextView dateView;

  public final ImageView thumbnailView;

  public final TextView infoView;

  public final ImageView videoImageView;

  /**
   * Written only through setViewModel in the subclass, which also raises the dirty bit that makes
   * executeBindings re-read every field.
   */
  @Bindable
  protected ItemViewModel viewModel;

  protected PlaybackVideoViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, CardView cardView, TextView titleView,
      TextView subtitleView, ConstraintLayout infoLayout, TextView badgeView, TextView dateView,
      ImageView thumbnailView, TextView infoView, ImageView videoImageView) {
    // The six reserves listener slots for the model's observable fields; the subclass registers
    // them as ids 0 to 5 (clipType, publishDate, duration, entitled, thumbnailUrl, title).
    super(_bindingComponent, _root, 6);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoLayout = infoLayout;
    this.badgeView = badgeView;
    this.dateView = dateView;
    this.thumbnailView = thumbnailView;
    this.infoView = infoView;
    this.videoImageView = videoImageView;
  }

  /**
   * Implementations must mark the model as changed and request a rebind; assigning the field
   * directly would not refresh the views.
   */
  public abstract void setViewModel(ItemViewModel viewModel);

  public static PlaybackVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The result is detached from root because false is passed, and the cast holds because this
    // layout's binding class extends this type.
    return (PlaybackVideoViewBinding)DataBindingUtil.inflate(inflater, R.layout.item_playback_videoview, root, false, DataBindingUtil.getDefaultComponent());
  }
}
