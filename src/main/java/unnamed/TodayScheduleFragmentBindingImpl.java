/*
 * Copies the view model's title and date into two text views and keeps them current by watching
 * those observable fields. Four dirty bits drive the work: bit 0 means the title changed, bit 1
 * the date changed, bit 2 a new view model was set, and bit 3 a full invalidation. setViewModel
 * and the change callbacks only set bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, then re-reads only the texts whose own bit, the view-model bit or the
 * invalidate bit is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class TodayScheduleFragmentBindingImpl extends TodayScheduleFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are absent from this table, yet the constructor still reads them as the
        // root layout, the date text and the title text.
        sViewsWithIds.put(R.id.livePlaceholder, 3);
        sViewsWithIds.put(R.id.liveExpandControl, 4);
        sViewsWithIds.put(R.id.base_layout, 5);
        sViewsWithIds.put(R.id.todayScheduleABL, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.scheduleCaption, 8);
        sViewsWithIds.put(R.id.scheduleListView, 9);
    }
    /**
     * Bit mask of pending work, as described in the flag mapping at the end. -1 means everything
     * is dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public TodayScheduleFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TodayScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
            , (android.support.design.widget.CoordinatorLayout) bindings[5]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit, which both masks 0xd and 0xe include. The next
            // executeBindings therefore refreshes both title and date.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 2 is the property id for the view model, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is reported as unhandled.
        if (2 == variableId) {
            setViewModel((TodayScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TodayScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) appears in both masks 0xd and 0xe. A new view model therefore refreshes
            // both texts and moves the field registrations over to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title and 1 is the date, matching the ids passed to
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelDate(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-binding sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDateGet = null;
        TodayScheduleViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;

        // 0xf covers all four bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3: the title changed, a new view model was set, or
                // everything was invalidated. A date-only change (0x2) skips this block and leaves
                // the title untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // This runs even when viewModelTitle is null, so the registration for local
                    // field 0 is updated with a null field in that case.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                // 0xe is bits 1, 2 and 3, the date counterpart of the 0xd title mask.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
                }
        }
        // Uses the same mask as the read block, so a view is written only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
