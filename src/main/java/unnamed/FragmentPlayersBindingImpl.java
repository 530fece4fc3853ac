/*
 * Binds fragment_players so that the button's bottom padding follows the refreshing variable:
 * setRefreshing stores the value and marks it dirty, and executeBindings picks one of two
 * dimension resources and applies it. The constructor finds five views, clears the tags of the
 * root and the button, and requests a first rebind. mDirtyFlags, guarded by this object's monitor,
 * uses 0x1 for a refreshing change and 0x2 for a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class FragmentPlayersBindingImpl extends FragmentPlayersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, not in this map, hold the root and fab.
        sViewsWithIds.put(R.id.pullToRefresh, 2);
        sViewsWithIds.put(R.id.playersRecyclerView, 3);
        sViewsWithIds.put(R.id.player_progress_bar, 4);
    }

    public FragmentPlayersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlayersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 alone still recomputes the padding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, since flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is known; other ids return false.
        if (5 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRefreshing(java.lang.Boolean Refreshing) {
        // Stored without a null check; null is read as false at bind time.
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property 5 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a change during the update gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float paddingBottom = 0;
        java.lang.Boolean refreshing = this.refreshing;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset value gets the default spacing.
                // Example: setRefreshing(true) sets 0x1, the 0x3 test passes and the button gets
                // fab_bottom_space; setRefreshing(null) gives fab_default_space.
                boolean refreshingBoolean = ViewDataBinding.safeUnbox(refreshing);
            if((dirtyFlags & 0x3L) != 0) {
                if(refreshingBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // extra bottom space for the button while refreshing
                paddingBottom = ((refreshingBoolean) ? (fab.getResources().getDimension(R.dimen.fab_bottom_space)) : (fab.getResources().getDimension(R.dimen.fab_default_space)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension returns pixels as a float; only the bottom padding of fab is replaced.
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.fab, paddingBottom);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so only setRefreshing and invalidateAll lead to a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
