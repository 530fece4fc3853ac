/*
 * Concrete binding for the no-results item layout. It has no variables and no observed fields, so
 * its dirty flag only records that a first pass is pending, and executeBindings just clears that
 * flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class ItemMatchNoResultsBindingImpl extends ItemMatchNoResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both text views are located by id at slots 1 and 2, and the root takes slot 0.
        sViewsWithIds.put(R.id.matchesFilterIV, 1);
        sViewsWithIds.put(R.id.matchesNoResultsIV, 2);
    }

    private long mDirtyFlags = -1;

    public ItemMatchNoResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, indexes 0 to 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMatchNoResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root's tag is reset; the two text views have ids and no bound values.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit; hasPendingBindings returns true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change is ever reported.
        return false;
    }


    @Override
    public void executeBindings() {
        // nothing is bound in this layout, only the flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
