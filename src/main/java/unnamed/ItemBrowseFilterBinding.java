/*
 * Base binding for a browse-filter item. It holds typed references to thirteen views (a CardView,
 * two ConstraintLayouts, a RelativeLayout, six TextViews and three ImageViews) plus the bindable
 * VideoItemViewModel field filter, which is set through the abstract setFilter. inflate builds it
 * from the item_browse_filter layout with the default binding component, without attaching it to
 * root.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class ItemBrowseFilterBinding extends ViewDataBinding {

	public final ConstraintLayout filterRoot;
	public final TextView filterTitle;
	public final TextView filterSubtitle;
	public final ConstraintLayout filterActions;
	public final ImageView filterIcon;
	public final TextView filterLabel;
	public final TextView filterCount;
	public final ImageView filterBadge;
	public final TextView filterName;
	public final ImageView filterArrow;
	public final RelativeLayout filterContainer;
	public final TextView filterHint;
	public final CardView filterCard;
	@Bindable
	protected VideoItemViewModel filter;

	/**
	 * Parameters arrive in a different order from the field declarations, starting with
	 * filterCard. Callers must match this order: many arguments share a type, so a swap would
	 * still compile.
	 */
	protected ItemBrowseFilterBinding(final DataBindingComponent bindingComponent, final View root, final CardView filterCard, final ConstraintLayout filterRoot, final TextView filterTitle, final TextView filterSubtitle, final ConstraintLayout filterActions, final ImageView filterIcon, final TextView filterLabel, final TextView filterCount, final ImageView filterBadge, final TextView filterName, final ImageView filterArrow, final RelativeLayout filterContainer, final TextView filterHint) {
		// Reserves eight observable slots for fields that a concrete binding registers.
		super(bindingComponent, root, 8);
		this.filterCard = filterCard;
		this.filterRoot = filterRoot;
		this.filterTitle = filterTitle;
		this.filterSubtitle = filterSubtitle;
		this.filterActions = filterActions;
		this.filterIcon = filterIcon;
		this.filterLabel = filterLabel;
		this.filterCount = filterCount;
		this.filterBadge = filterBadge;
		this.filterName = filterName;
		this.filterArrow = filterArrow;
		this.filterContainer = filterContainer;
		this.filterHint = filterHint;
	}

	public static ItemBrowseFilterBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
		return DataBindingUtil.<ItemBrowseFilterBinding>inflate(inflater, R.layout.item_browse_filter, root, false, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Concrete bindings implement this to supply the filter field; this class declares the field
	 * but never assigns it.
	 */
	public abstract void setFilter(VideoItemViewModel filter);
}
