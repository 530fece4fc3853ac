/*
 * Declares the views of a player grid cell (relative layout, card, image and title) and its
 * bindable ContentItemViewModel2. Callers inflate it through the static factory and then pass a
 * model to setViewModel, which the subclass implements.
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

public abstract class PlayersGridViewBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleView;

  /**
   * Assigned only through setViewModel, which also raises the dirty bit that makes executeBindings
   * re-read every field.
   */
  @Bindable
  protected ContentItemViewModel2 viewModel;

  protected PlayersGridViewBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, CardView cardView, ImageView imageView,
      TextView titleView) {
    // Four listener slots cover the model's observable width, title, height and imageUrl,
    // registered by the subclass as ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * Implementations must mark the model as changed and request a rebind for the views to update.
   */
  public abstract void setViewModel(ContentItemViewModel2 viewModel);

  public static PlayersGridViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // false leaves the view detached from root; the caller decides when to add it.
    return (PlayersGridViewBinding)DataBindingUtil.inflate(inflater, R.layout.item_players_grid_view, root, false, DataBindingUtil.getDefaultComponent());
  }
}
