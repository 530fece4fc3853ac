/*
 * Binds a home layout that holds a pull-to-refresh container, a category RecyclerView and a
 * progress bar, with no data variables. The public constructor maps the inflated tree into four
 * slots and passes three of them to the superclass. The dirty-flag methods only track whether a
 * rebind is pending. executeBindings just clears that flag, so no view is ever updated from data
 * here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tortetor.lfctvgoapp.R;

public final class HomeFragmentBindingImpl extends HomeVideosBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root RelativeLayout, which
     * mapBindings fills without an entry here, so the array size is 4.
     */
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pullToRefresh, 1);
        viewsWithIds.put(R.id.homeCategoryRecyclerView, 2);
        viewsWithIds.put(R.id.home_progress_bar, 3);
    }

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (ProgressBar) bindings[3], (SwipeRefreshLayout) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below replaces it with the single bit 0x1.
        this.dirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, since there is nothing to bind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
