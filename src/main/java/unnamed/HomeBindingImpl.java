/*
 * Binds the home layout by finding its views once and exposing them through the base class; there
 * are no variables or expressions to evaluate. The constructor maps six slots, hands five of them
 * to the base class along with the root, and calls invalidateAll. The dirty mask then only records
 * whether that single pending pass has run, and executeBindings clears it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 5 come from these ids; slot 0 is the root coordinator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeAppbar, 1);
        sViewsWithIds.put(R.id.homeToolbar, 2);
        sViewsWithIds.put(R.id.homeTabs, 3);
        sViewsWithIds.put(R.id.homePager, 4);
        sViewsWithIds.put(R.id.homeFab, 5);
    }
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // The coordinator is slot 0, the root, so this clears the root's tag after mapping.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to invalidate.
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
        // Returns true for any id without storing the value, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole binding pass; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
