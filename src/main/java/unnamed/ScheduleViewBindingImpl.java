/*
 * Updates a schedule card from a TodayScheduleViewModel, watching title, subtitle and description
 * in slots 0 to 2 with dirty bits 0x1, 0x2 and 0x4. setViewModel and the field callbacks set bits
 * and request a rebind, and executeBindings clears them and rewrites only the views whose masks
 * match. The live flag has no slot, so it is read only when the whole model is bound or
 * invalidated.
 */
package unnamed;

import android.view.View;

import com.tortetor.lfctvgoapp.R;

public final class ScheduleViewBindingImpl extends ScheduleViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // scheduleItemLL has only an id and is collected at index 5, then cast to RelativeLayout
        // for the base constructor.
        sViewsWithIds.put(R.id.scheduleItemLL, 5);
    }

    public ScheduleViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is itemCard 0, titleText 1, liveBadgeText 2, subtitleText 3, durationText 4.
        // The base constructor takes durationText first, so the casts are not in index order.
        super(bindingComponent, root
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[1]
            ,(android.support.v7.widget.CardView) bindings[0]
            ,(android.widget.RelativeLayout) bindings[5]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[3]
            );
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.itemCard.setTag(null);
        this.liveBadgeText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10, a bit in every mask below, so the first
        // pass writes all four bound views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((unnamed.TodayScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(unnamed.TodayScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask, including 0x18 for live, so setting a model is one of the
            // two ways the live badge gets refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is title, 1
        // subtitle and 2 description.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
            case 1 :
                return onChangeSubtitle(fieldId);
            case 2 :
                return onChangeDescription(fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(int fieldId) {
        // fieldId 0 is the whole-value notice a field's set sends. Returning true makes the base
        // class request a rebind, and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a field set during this pass add bits for another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String subtitleGet = null;
        boolean liveGet = false;
        android.databinding.ObservableField<java.lang.String> subtitle = null;
        unnamed.TodayScheduleViewModel viewModel = mViewModel;
        java.lang.String titleGet = null;
        java.lang.String descriptionGet = null;
        android.databinding.ObservableField<java.lang.String> title = null;
        android.databinding.ObservableField<java.lang.String> description = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title plus model plus full refresh, so subtitle and description changes skip
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    updateRegistration(0, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleGet = title.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitle = viewModel.subtitle;
                    }
                    updateRegistration(1, subtitle);


                    if (subtitle != null) {
                        // read viewModel.subtitle.get()
                        subtitleGet = subtitle.get();
                    }
            }
            // Example: setting subtitle gives flags 0x2, which fails this 0x18 test. liveGet stays
            // false, but the badge is not written either, because the output test uses the same
            // mask.
            if ((dirtyFlags & 0x18L) != 0) {

                    // A later change to live sets no bit, so the badge keeps its old visibility
                    // until setViewModel or invalidateAll runs.
                    if (viewModel != null) {
                        // read viewModel.live.get(); live is not observed
                        liveGet = viewModel.live.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        description = viewModel.description;
                    }
                    updateRegistration(2, description);


                    if (description != null) {
                        // read viewModel.description.get()
                        descriptionGet = description.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The description field is what fills durationText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, descriptionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.bindVisibleGone(this.liveBadgeText, liveGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
