/*
 * Concrete binding for the no-schedule item layout. With no variables and no observed fields, its
 * dirty flag only marks a pending first pass, and executeBindings just clears that flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class ItemNoScheduleViewBindingImpl extends ItemNoScheduleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The message text is located by id at slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.scheduleContentView, 1);
    }

    private long mDirtyFlags = -1;

    public ItemNoScheduleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, indexes 0 and 1, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNoScheduleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the root's tag is reset; the message view has an id and no bound value.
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
