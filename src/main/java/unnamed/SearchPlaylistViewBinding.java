/*
 * Declares the abstract binding for the playlist search item: it holds the card, thumbnail and
 * title views, plus the SearchItemViewModel that the concrete binding reads. inflate builds it
 * from the playlist item layout without attaching it to the parent.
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
import android.widget.TextView;

public abstract class SearchPlaylistViewBinding extends ViewDataBinding {
  @Bindable
  protected SearchItemViewModel mViewModel;
  public final CardView cardView;
  public final ImageView thumbnailView;
  public final TextView titleView;

  protected SearchPlaylistViewBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, ImageView thumbnailView, TextView titleView) {
    // The 4 sizes the observable slots; the concrete binding registers slots 0-3 for itemWidth,
    // title, itemHeight and imageUrl.
    super(_bindingComponent, _root, 4);
    this.cardView = cardView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(SearchItemViewModel ViewModel);

  public static SearchPlaylistViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (SearchPlaylistViewBinding) DataBindingUtil.<SearchPlaylistViewBinding>inflate(inflater, com.tortetor.lfctvgoapp.R.layout.item_search_playlist_view, root, false, DataBindingUtil.getDefaultComponent());
  }
}
