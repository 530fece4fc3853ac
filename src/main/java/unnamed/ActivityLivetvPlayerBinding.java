/*
 * Binds the live TV player layout: the public constructor gathers nine views from the tree. It
 * passes the player, details, toolbar, progress, subscribe and offline views to
 * LiveTvPlayerBinding and keeps the root RelativeLayout itself. With no variables in the layout,
 * the dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tortetor.lfctvgoapp.R;

public final class ActivityLivetvPlayerBinding extends LiveTvPlayerBinding {

    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for slots 3 to 8; slots 0 to 2 hold the root and two ConstraintLayouts,
     * which mapBindings finds by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is kept here because the base constructor is passed only slots 1 to 8.
     */
    private final RelativeLayout rootLayout;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.subscribeNowLayout, 3);
        sViewsWithIds.put(R.id.detailsOfflineLayout, 4);
        sViewsWithIds.put(R.id.playerToolbar, 5);
        sViewsWithIds.put(R.id.playerContainer, 6);
        sViewsWithIds.put(R.id.playerProgressBar, 7);
        sViewsWithIds.put(R.id.detailsContainer, 8);
    }

    public ActivityLivetvPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLivetvPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not numeric order, so a change to
        // either the table or that signature needs this list updated too.
        super(bindingComponent, root, (FrameLayout) bindings[8], (ConstraintLayout) bindings[2], (View) bindings[4], (FrameLayout) bindings[6], (ConstraintLayout) bindings[1], (ProgressBar) bindings[7], (Toolbar) bindings[5], (View) bindings[3]);
        // Tagged views have their tags cleared once they are bound, here and for the root and
        // player layout below.
        this.detailsLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean object_reRead = false;
        return object_reRead;
    }
}
