/*
 * Concrete search binding that locates views by id and hands them to the parent constructor. The
 * id table assigns each view a slot in the bindings array, with the root in slot 0. The
 * constructor casts each slot to the expected type in the parent's parameter order. Nothing is
 * bound, so the only work after creation is clearing the pending flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class SearchFragmentBindingImpl extends SearchFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot. For example, search_view goes to slot 2, which the
        // constructor passes on as searchView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_appbar_layout, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.search_tabs, 3);
        sViewsWithIds.put(R.id.search_content_layout, 4);
        sViewsWithIds.put(R.id.searchPager, 5);
        sViewsWithIds.put(R.id.tv_search_hint, 6);
        sViewsWithIds.put(R.id.ll_search_prompt, 7);
        sViewsWithIds.put(R.id.tv_search_prompt, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    private long mDirtyFlags = -1L;

    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 10 slots cover the root plus the nine ids in the table. The size must exceed the largest
        // slot index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 7, the prompt
        // layout, comes second and slot 9, the progress bar, third. Slots 6 and 8 are both
        // TextViews, so swapping them would still run but put each text in the other field.
        super(bindingComponent, root
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (com.tortetor.lfctvgoapp.widgets.MaterialSearchView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.coordinatorLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
