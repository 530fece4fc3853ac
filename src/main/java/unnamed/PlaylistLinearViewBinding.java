/*
 * Declares the typed binding for the linear playlist item layout. It holds a ContentItemViewModel3
 * reference and public handles to the layout, card, image and title views, and leaves setViewModel
 * to a generated subclass. inflate builds an instance from item_playlist_linear_view through
 * DataBindingUtil with the default component, and does not attach it to the given parent.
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

public abstract class PlaylistLinearViewBinding extends ViewDataBinding {

    @Bindable
    protected ContentItemViewModel3 mViewModel;
    public final ConstraintLayout playlistLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleText;

    protected PlaylistLinearViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout playlistLayout, CardView cardView, ImageView imageView, TextView titleText) {
        // The 2 sets how many observed-field slots the base class allocates. The subclass
        // registers the title field in slot 0 and imageUrl in slot 1.
        super(bindingComponent, root, 2);
        this.playlistLayout = playlistLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public static PlaylistLinearViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return DataBindingUtil.<PlaylistLinearViewBinding>inflate(inflater, R.layout.item_playlist_linear_view, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ContentItemViewModel3 viewModel);
}
