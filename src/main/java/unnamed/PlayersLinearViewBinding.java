/*
 * Declares the views of a player list row (constraint layout, card, image and title) and its
 * bindable ContentItemViewModel2. Callers inflate it through the static factory and then call
 * setViewModel, which the concrete subclass implements.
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

public abstract class PlayersLinearViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleView;

  /**
   * Set only through setViewModel, which marks every field for re-reading on the next pass.
   */
  @Bindable
  protected ContentItemViewModel2 viewModel;

  protected PlayersLinearViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, CardView cardView, ImageView imageView,
      TextView titleView) {
    // Two listener slots cover the model's observable title (id 0) and imageUrl (id 1); width and
    // height are not observed in this layout.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * Implementations must raise the model's dirty bit and request a rebind for the views to change.
   */
  public abstract void setViewModel(ContentItemViewModel2 viewModel);

  public static PlayersLinearViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The inflated row is not attached to root because false is passed.
    return (PlayersLinearViewBinding)DataBindingUtil.inflate(inflater, R.layout.item_players_linear_view, root, false, DataBindingUtil.getDefaultComponent());
  }
}
