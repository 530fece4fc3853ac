/*
 * Declares the views of a playlist grid cell (relative layout, card, image and title) and its
 * bindable ContentItemViewModel3. Callers inflate it through the static factory and then pass a
 * model to setViewModel, which the concrete subclass implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class PlaylistGridViewBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleView;

  /**
   * Meant to be assigned through setViewModel, so that the subclass can schedule the views to
   * refresh.
   */
  @Bindable
  protected ContentItemViewModel3 viewModel;

  protected PlaylistGridViewBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, CardView cardView, ImageView imageView,
      TextView titleView) {
    // Four listener slots are reserved for the observable fields of the model that the subclass
    // watches.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * Implementations must request a rebind after storing the model, or the cell keeps showing old
   * values.
   */
  public abstract void setViewModel(ContentItemViewModel3 viewModel);

  public static PlaylistGridViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false returns the cell detached from root, and the cast holds because this layout's
    // binding class extends this type.
    return (PlaylistGridViewBinding)DataBindingUtil.inflate(inflater, R.layout.item_playlist_grid_view, root, false, DataBindingUtil.getDefaultComponent());
  }
}
