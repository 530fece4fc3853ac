/*
 * Base binding for a boxset list item: a CardView with an image and a ConstraintLayout, bound to a
 * PromoItemViewModel through the abstract setBoxset. inflate builds it from
 * item_boxsets_linear_view without attaching it to root.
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

import com.tortetor.lfctvgoapp.R;

public abstract class ItemBoxsetsLinearViewBinding extends ViewDataBinding {

	@Bindable
	protected PromoItemViewModel boxset;
	public final ConstraintLayout boxsetLayout;
	public final ImageView boxsetImage;
	public final CardView boxsetCard;

	protected ItemBoxsetsLinearViewBinding(final DataBindingComponent bindingComponent, final View root, final CardView boxsetCard, final ImageView boxsetImage, final ConstraintLayout boxsetLayout) {
		// One observable slot, which the concrete binding uses for the image URL.
		super(bindingComponent, root, 1);
		this.boxsetCard = boxsetCard;
		this.boxsetImage = boxsetImage;
		this.boxsetLayout = boxsetLayout;
	}

	public static ItemBoxsetsLinearViewBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
		return DataBindingUtil.<ItemBoxsetsLinearViewBinding>inflate(inflater, R.layout.item_boxsets_linear_view, root, false, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setBoxset(PromoItemViewModel boxset);
}
