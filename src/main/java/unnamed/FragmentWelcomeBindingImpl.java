/*
 * Concrete welcome binding that only locates the views by id and clears its dirty flag. It has no
 * variables or observed fields, so a binding pass changes no view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// This screen includes no other layouts.
		sIncludes = null;
	}

	static {
		// These fill slots 1 to 5 of the six-slot array; slot 0 is the root ConstraintLayout,
		// taken as the layout root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.welcomeLogo, 1);
		sViewsWithIds.put(R.id.trendingVideoViewPager, 2);
		sViewsWithIds.put(R.id.welcomeActionsHolder, 3);
		sViewsWithIds.put(R.id.btnLogin, 4);
		sViewsWithIds.put(R.id.btnJoinNow, 5);
	}

	private long mDirtyFlags = -1;
	public FragmentWelcomeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private FragmentWelcomeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[5]
				, (Button) bindings[4]
				, (RecyclerView) bindings[2]
				, (LinearLayout) bindings[3]
				, (ImageView) bindings[1]
		);

		// Only the root's tag is cleared after mapping; the other views were located by id.
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The single bit 0x1 marks a pending pass; executeBindings clears it, after which
			// hasPendingBindings returns false.
			mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No fields are registered, so no change is handled here.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
