/*
 * Loads a boxset's image into a list item with Picasso, resized to the boxsets_image_width and
 * boxsets_image_height dimensions and center-cropped. Setting the boxset or a change to its
 * observable imageUrl marks a dirty bit and requests a rebind. executeBindings then reads the
 * current URL and starts the load.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.tortetor.lfctvgoapp.R;

public final class ItemBoxsetsLinearViewBindingImpl extends ItemBoxsetsLinearViewBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		// The ConstraintLayout is found by id and placed in slot 2; the card and image occupy
		// slots 0 and 1.
		sViewsWithIds.put(R.id.boxsetsVideoCL, 2);
	}

	/**
	 * Dirty bits: 0x1 imageUrl, 0x2 boxset, 0x4 full invalidation.
	 */
	private long mDirtyFlags = -1;

	public ItemBoxsetsLinearViewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemBoxsetsLinearViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root
				, (CardView) bindings[0]
				, (ImageView) bindings[1]
				, (ConstraintLayout) bindings[2]
		);

		this.boxsetCard.setTag(null);
		this.boxsetImage.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Only variable id 6 is handled; other ids return false.
		if (6 == variableId) {
			setBoxset((PromoItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setBoxset(final PromoItemViewModel boxset) {
		this.boxset = boxset;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				return onImageUrlChanged(fieldId);
		}
		return false;
	}

	private boolean onImageUrlChanged(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String boxsetImageUrlGet = null;
		PromoItemViewModel boxset = this.boxset;
		ObservableField<String> imageUrl = null;

		// Mask 0x7 covers every bit, so any dirty state re-reads the URL and reloads the image; a
		// null boxset registers slot 0 as null and passes a null URL to the load.
		if ((dirtyFlags & 0x7L) != 0) {


			if (boxset != null) {
				// read boxset.imageUrl
				imageUrl = boxset.imageUrl;
			}
			updateRegistration(0, imageUrl);

			if (imageUrl != null) {
				// read boxset.imageUrl.get()
				boxsetImageUrlGet = imageUrl.get();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			ImageView boxsetImage = this.boxsetImage;
			// The target size comes from dimension resources, so the requested size does not
			// depend on the view's measured size; no load callback is passed.
			Picasso.get().load(boxsetImageUrlGet)
					.resize(boxsetImage.getResources().getDimensionPixelSize(R.dimen.boxsets_image_width),
							boxsetImage.getResources().getDimensionPixelSize(R.dimen.boxsets_image_height)).centerCrop().into(boxsetImage, null);
		}
	}
}
