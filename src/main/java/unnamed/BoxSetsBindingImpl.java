/*
 * Binds the box-sets layout so that the loading flag controls the bottom padding of the fab
 * button. setLoading stores the value, sets bit 0x1 of the dirty mask and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the mask under the
 * lock. When either bit is set, it picks one of two dimension resources and applies it as the
 * bottom padding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class BoxSetsBindingImpl extends BoxSetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only slots 2 to 4 come from ids; slots 0 and 1, the root and the fab button, are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullToRefresh, 2);
        sViewsWithIds.put(R.id.boxsetsRecyclerView, 3);
        sViewsWithIds.put(R.id.boxset_progress_bar, 4);
    }
    private long mDirtyFlags = -1L;

    public BoxSetsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BoxSetsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        // Both tags are cleared once mapping is done.
        this.fabButton.setTag(null);
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes through setLoading, so the dirty bit and the notification happen just as with
        // a direct call; a non-Boolean value would fail the cast.
        if (5 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts, so observers of that property are told of
        // the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setLoading that runs during the pass
            // marks a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        float fabButtonAndroidDimensionResource = 0;
        android.content.res.Resources fabButtonResources = null;

        // Mask 0x3 covers both a loading change and a full invalidate. For example,
        // setLoading(true) leaves 0x1, so loading unboxes to true and the padding becomes
        // fab_bottom_space. A null loading unboxes to false and gives fab_default_space.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxLoading) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the fab's bottom padding depends on the loading flag
            fabButtonResources = fabButton.getResources();
            fabButtonAndroidDimensionResource = safeUnboxLoading
                    ? fabButtonResources.getDimension(R.dimen.fab_bottom_space)
                    : fabButtonResources.getDimension(R.dimen.fab_default_space);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the computation above, so padding is only written when a value
            // was computed.
            ViewBindingAdapter.setPaddingBottom(this.fabButton, fabButtonAndroidDimensionResource);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so any field change is ignored.
        return false;
    }
}
