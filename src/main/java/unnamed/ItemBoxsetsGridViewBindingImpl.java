/*
 * Binds a grid cell's image to a PromoItemViewModel. The observable width, height and imageUrl are
 * read and passed to BindingAdapters.bindGridImage, and width and height also go to bindViewSize.
 * setBoxset and changes to those three fields each set a dirty bit and request a rebind, and
 * executeBindings picks which adapters to call from the bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ItemBoxsetsGridViewBindingImpl extends ItemBoxsetsGridViewBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// No id map or includes are used; the two-slot array holds the card in slot 0 and the
		// image in slot 1.
		sViewsWithIds = null;
	}

	/**
	 * Dirty bits: 0x1 width, 0x2 height, 0x4 imageUrl, 0x8 boxset, 0x10 full invalidation.
	 */
	private long mDirtyFlags = -1;

	public ItemBoxsetsGridViewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ItemBoxsetsGridViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root
				, (CardView) bindings[0]
				, (ImageView) bindings[1]
		);

		this.boxsetCard.setTag(null);
		this.boxsetImage.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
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
		// Only variable id 6 sets the boxset; other ids return false.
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
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// executeBindings registers slot 0 as width, 1 as height and 2 as imageUrl, so
		// onTitleChanged flags the width bit 0x1, onPositionChanged the height bit 0x2 and
		// onCountChanged the imageUrl bit 0x4.
		switch (localFieldId) {
			case 0:
				return onTitleChanged(fieldId);
			case 1:
				return onPositionChanged(fieldId);
			case 2:
				return onCountChanged(fieldId);
		}
		return false;
	}

	private boolean onTitleChanged(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onPositionChanged(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onCountChanged(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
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
		int boxsetWidthGet = 0;
		ObservableInt height = null;
		ObservableInt width = null;
		PromoItemViewModel boxset = this.boxset;
		String boxsetImageUrlGet = null;
		ObservableField<String> imageUrl = null;
		int boxsetHeightGet = 0;

		// Any bit re-reads all three fields; with a null boxset the slots are registered as null,
		// dropping old listeners, and the adapters receive 0, 0 and null.
		if ((dirtyFlags & 0x1fL) != 0) {

			if (boxset != null) {
				// read boxset.width
				width = boxset.width;
				// read boxset.height
				height = boxset.height;
				// read boxset.imageUrl
				imageUrl = boxset.imageUrl;
			}
			updateRegistration(0, width);
			updateRegistration(1, height);
			updateRegistration(2, imageUrl);

			if (width != null) {
				// read boxset.width.get()
				boxsetWidthGet = width.get();
			}
			if (height != null) {
				// read boxset.height.get()
				boxsetHeightGet = height.get();
			}
			if (imageUrl != null) {
				// read boxset.imageUrl.get()
				boxsetImageUrlGet = imageUrl.get();
			}
		}
		if ((dirtyFlags & 0x1fL) != 0) {

			BindingAdapters.bindGridImage(this.boxsetImage, boxsetWidthGet, boxsetHeightGet, boxsetImageUrlGet);
		}
		// Mask 0x1b leaves out the imageUrl bit: an image-URL-only change (dirty 0x4) reloads
		// through bindGridImage but skips bindViewSize, while a width change (0x1) calls both.
		if ((dirtyFlags & 0x1bL) != 0) {

			BindingAdapters.bindViewSize(this.boxsetImage, boxsetWidthGet, boxsetHeightGet);
		}
	}
}
