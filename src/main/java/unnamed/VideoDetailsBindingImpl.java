/*
 * Binds the video details screen: a root RelativeLayout holding a player area, a subscribe area,
 * an offline area, a toolbar, a progress bar and a details container. The constructor maps nine
 * slots, passes eight to the base class, keeps the root and calls invalidateAll. executeBindings
 * only clears the dirty mask, since nothing is bound.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class VideoDetailsBindingImpl extends VideoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids start at slot 3 because slot 0 is the root and slots 1 and 2, the two
        // ConstraintLayouts, are located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribeNowLayout, 3);
        sViewsWithIds.put(R.id.detailsOfflineLayout, 4);
        sViewsWithIds.put(R.id.playerToolbar, 5);
        sViewsWithIds.put(R.id.playerContainer, 6);
        sViewsWithIds.put(R.id.playerProgressBar, 7);
        sViewsWithIds.put(R.id.detailsContainer, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideoDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged layouts and the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[3]
            );
        // These three views were found by tag, so their tags are cleared after mapping.
        this.subscribeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the mask ends the only pending pass; hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
