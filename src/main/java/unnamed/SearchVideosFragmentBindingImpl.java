/*
 * Concrete binding for the video search layout that resolves four views by id and keeps the root
 * RelativeLayout privately. The id table puts the prompt views in slots 1 and 2, the list in slot
 * 3 and the button in slot 4. The constructor reorders these slots to match the parent's
 * parameters. No variables exist, so rebinding only clears a flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class SearchVideosFragmentBindingImpl extends SearchVideosFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_prompt, 1);
        sViewsWithIds.put(R.id.tv_search_prompt, 2);
        sViewsWithIds.put(R.id.rv_search_videos, 3);
        sViewsWithIds.put(R.id.search_video_fab, 4);
    }
    /**
     * -1 marks everything dirty until invalidateAll narrows it to one bit. executeBindings clears
     * it back to zero.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public SearchVideosFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Five slots: slot 0 for the root plus one for each of the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchVideosFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 3, the video list, is passed second and slot 2, the prompt text, last, following
        // the parent's parameter order.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
