/*
 * Binds the home-screen layout to MainActivityBindingBase: the public constructor looks up the
 * error view, frame container, bottom navigation bar and root layout in the view tree. The private
 * constructor hands them on in the base constructor's parameter order. No variables are bound, so
 * the dirty flags only record whether a rebind is pending.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.tortetor.lfctvgoapp.R;

public final class ActivityHomeScreenBinding extends MainActivityBindingBase {

    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table passed to mapBindings; the root layout takes slot 0 and is not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.activity_network_error_layout, 1);
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.bottom_nav_bar, 3);
    }

    public ActivityHomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityHomeScreenBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // Slots are passed out of numeric order to match the parameter order: 1 is the error view,
        // 3 the navigation bar, 0 the root and 2 the frame.
        super(bindingComponent,
                root,
                (View) bindings[1],
                (BottomNavigationView) bindings[3],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[2]);
        this.rootLayout.setTag(null);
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
            // Only marks the bindings clean, since there are no expressions to evaluate.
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
