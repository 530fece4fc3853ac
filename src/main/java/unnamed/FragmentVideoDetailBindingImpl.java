/*
 * Binds a video-detail screen to a VideoDetailViewModel. The view model's title and body
 * observable strings fill titleText and descriptionText, and the same view model is passed to an
 * included player-details binding. Setting the model, a change to either observed string, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and redoes only the work whose mask they hit. The included
 * binding is invalidated, checked for pending work and given the lifecycle owner along with this
 * one, and its own bindings run last.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class FragmentVideoDetailBindingImpl extends VideoDetailFragmentBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final RelativeLayout mRootLayout;
	private final CollapsingToolbarLayout collapsingToolbar;
	private final PlayerDetailsViewBinding includedPlayerDetails;
	/**
	 * Dirty bits: 0x1 title field, 0x2 body field, 0x4 view model, 0x8 full invalidation; every
	 * bit starts set until the constructor's invalidateAll narrows the value to 0x8.
	 */
	private long mDirtyFlags = -1;

	static {
		// Sized for the nine slots that mapBindings fills; view slot 3 contains the
		// player_details_view include, whose binding lands in slot 4.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(3, new String[]{"player_details_view"}, new int[]{4}, new int[]{R.layout.player_details_view});
	}

	static {
		// Views found only by id, mapped to their slots: coordinator 5, app bar 6, list 7, button
		// 8.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.videoDetailCL, 5);
		sViewsWithIds.put(R.id.playerDetailsABL, 6);
		sViewsWithIds.put(R.id.playListView, 7);
		sViewsWithIds.put(R.id.fab, 8);
	}

	public FragmentVideoDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private FragmentVideoDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root
				, (ImageButton) bindings[8]
				, (RecyclerView) bindings[7]
				, (AppBarLayout) bindings[6]
				, (TextView) bindings[1]
				, (TextView) bindings[2]
				, (CoordinatorLayout) bindings[5]
		);

		this.mRootLayout = (RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
		this.collapsingToolbar.setTag(null);
		this.includedPlayerDetails = (PlayerDetailsViewBinding) bindings[4];
		// Marks the included binding as contained in this one, so its rebind requests are routed
		// through this binding.
		setContainedBinding(this.includedPlayerDetails);
		this.titleText.setTag(null);
		this.descriptionText.setTag(null);

		setRootTag(root);
		// Schedules the first full binding pass; the view model is still null at this point.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		includedPlayerDetails.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending pass in the included binding also counts, since its views belong to this
		// screen.
		if (includedPlayerDetails.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Only variable id 7 is accepted, as the view model; every other id returns false so the
		// caller knows it was not handled.
		if (7 == variableId) {
			setViewModel((VideoDetailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(final VideoDetailViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// Tells listeners on this binding that property 7 changed; requestRebind then schedules
		// executeBindings.
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included binding observes with the same lifecycle.
		includedPlayerDetails.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// As registered in executeBindings, slot 0 holds the view model's title field and slot 1
		// its body field; a change returns true only when it marks a bit.
		switch (localFieldId) {
			case 0:
				return onTitleChanged(fieldId);
			case 1:
				return onSubtitleChanged(fieldId);
		}
		return false;
	}

	private boolean onTitleChanged(final int fieldId) {
		// Only fieldId 0 is handled; any other id leaves the flags unchanged and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onSubtitleChanged(final int fieldId) {
		// Bit 0x2 drives the descriptionText update in executeBindings.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so changes that arrive while bindings
		// run set fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String titleViewModelTitleGet = null;
		String subtitleViewModelDescriptionGet = null;
		ObservableField<String> title = null;
		VideoDetailViewModel viewModel = this.mViewModel;
		ObservableField<String> description = null;

		if ((dirtyFlags & 0xfL) != 0) {


			// Mask 0xd covers title, view model or full invalidation; for example, a body-only
			// change (0x2) skips this block and leaves titleText alone.
			if ((dirtyFlags & 0xdL) != 0) {

				title = viewModel != null ? viewModel.title : null;
				// Re-registering slot 0 moves the listener to the current view model's title
				// field, or drops it when the view model is null.
				updateRegistration(0, title);

				titleViewModelTitleGet = title != null ? title.get() : null;
			}
			if ((dirtyFlags & 0xeL) != 0) {

				description = viewModel != null ? viewModel.body : null;
				updateRegistration(1, description);

				subtitleViewModelDescriptionGet = description != null ? description.get() : null;
			}
		}
		// Mask 0xc: the include gets the model only when the view model changed or everything was
		// invalidated, not on a title or body change.
		if ((dirtyFlags & 0xcL) != 0) {

			this.includedPlayerDetails.setModel(viewModel);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			TextViewBindingAdapter.setText(this.titleText, titleViewModelTitleGet);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			TextViewBindingAdapter.setText(this.descriptionText, subtitleViewModelDescriptionGet);
		}
		// Runs the included binding's pending work after setModel, so it binds the new model in
		// this same pass.
		executeBindingsOn(this.includedPlayerDetails);
	}
}
