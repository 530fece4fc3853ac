/*
 * Binds the all-videos layout by locating its views once in the constructor and tracking pending
 * work in a dirty bit mask. The constructor maps five view slots, passes four of them to the base
 * class and keeps the root itself. It then calls invalidateAll, which sets the mask and requests a
 * rebind. executeBindings only clears the mask, so setting loading or the view model stores the
 * value without changing any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.home.allvideos.AllVideosViewModel;

public final class AllVideosBindingImpl extends AllVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullToRefresh, 1);
        sViewsWithIds.put(R.id.rvAllvideos, 2);
        sViewsWithIds.put(R.id.progressAllvideos, 3);
        sViewsWithIds.put(R.id.allVideosFab, 4);
    }
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AllVideosBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AllVideosBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 3 stores loading and id 6 stores the view model. Any other id leaves both untouched
        // and returns false, telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            loading = (Boolean) variable;
        }
        else if (6 == variableId) {
            viewModel = (AllVideosViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllVideosViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a binding pass reduces to clearing the mask;
            // hasPendingBindings reads false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
