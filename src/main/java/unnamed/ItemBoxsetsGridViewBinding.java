/*
 * Base binding for a boxset grid cell: a CardView holding one ImageView, bound to a
 * PromoItemViewModel through the abstract setBoxset. inflate builds it from item_boxsets_grid_view
 * without attaching it to root.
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

public abstract class ItemBoxsetsGridViewBinding extends ViewDataBinding {

	public final ImageView boxsetImage;
	@Bindable
	protected PromoItemViewModel boxset;
	public final CardView boxsetCard;

	protected ItemBoxsetsGridViewBinding(final DataBindingComponent bindingComponent, final View root, final CardView boxsetCard, final ImageView boxsetImage) {
		// Three observable slots, which the concrete binding fills with the view model's width,
		// height and image URL.
		super(bindingComponent, root, 3);
		this.boxsetCard = boxsetCard;
		this.boxsetImage = boxsetImage;
	}

	public static ItemBoxsetsGridViewBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
		return DataBindingUtil.<ItemBoxsetsGridViewBinding>inflate(inflater, R.layout.item_boxsets_grid_view, root, false, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setBoxset(PromoItemViewModel boxset);
}
