/*
 * Declares the typed binding for the search boxset item layout, with a BoxsetItemViewModel
 * reference and handles to a card and an image view. setViewModel is left to a subclass, and
 * inflate builds an instance through DataBindingUtil with the default component, not attached to
 * the parent.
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

import com.tortetor.lfctvgoapp.R;

public abstract class SearchBoxsetsViewBinding extends ViewDataBinding {

    @Bindable
    protected BoxsetItemViewModel mViewModel;
    public final CardView cardView;
    public final ImageView imageView;

    protected SearchBoxsetsViewBinding(DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView) {
        // The base class reserves three observed-field slots for this layout's bindings.
        super(bindingComponent, root, 3);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public static SearchBoxsetsViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return DataBindingUtil.<SearchBoxsetsViewBinding>inflate(inflater, R.layout.item_search_boxsets_view, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(BoxsetItemViewModel viewModel);
}
