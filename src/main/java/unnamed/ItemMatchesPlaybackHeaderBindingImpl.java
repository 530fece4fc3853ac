/*
 * Updates the playback header whenever setViewModel runs or the model's kickoffTime or
 * competitionCode observable changes; each such event ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings takes the bits, re-reads only the affected field, moves that slot's
 * observer to the current observable and writes titleText or thumbnailImage. Slot 0 with bit 0x1
 * belongs to kickoffTime, and slot 1 with bit 0x2 belongs to competitionCode.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of a FixtureItemViewModel's kickoffTime and competitionCode to the header's title text and thumbnail.
 */
public final class ItemMatchesPlaybackHeaderBindingImpl extends ItemMatchesPlaybackHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need lookup by id; mapBindings finds all three bound views from the layout
        // alone.
        sViewsWithIds = null;
    }

    // bits 0x1-0x2: observed fields, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1;

    public ItemMatchesPlaybackHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, title at 1, thumbnail at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMatchesPlaybackHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Resets each mapped view's tag, then marks the root as belonging to this binding.
        this.thumbnailImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits because 0x8 is in both field masks and forces both
                // fields to be re-read anyway.
                mDirtyFlags = 0x8L;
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
        // Only variable id 6 is accepted; other ids return false. A value of the wrong type fails
        // the cast.
        if (6 == variableId) {
            setViewModel((FixtureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FixtureItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is included in both 0xd and 0xe, so a new view model re-reads kickoffTime and
            // competitionCode.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is kickoffTime and slot 1 is competitionCode, matching the updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKickoffTime(fieldId);
            case 1 :
                return onChangeViewModelCompetitionCode(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKickoffTime(int fieldId) {
        // Field id 0 is the whole-object change sent when the observable's value is set; only that
        // marks bit 0x1 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionCode(int fieldId) {
        // Same rule for competitionCode with bit 0x2.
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
        // Copies and clears the flags under the lock, so changes during this pass set fresh bits
        // and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both fields come from the same model; with no model the title text stays
        // null.
        FixtureItemViewModel viewModel = this.viewModel;
        String viewModelKickoffTimeGet = null;
        int viewModelCompetitionCodeGet = 0;

        // 0xf covers all four tracked bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is kickoffTime (0x1) plus viewModel (0x4) plus full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<String> viewModelKickoffTime = null;
                        if (viewModel != null) {
                            // read viewModel.kickoffTime
                            viewModelKickoffTime = viewModel.kickoffTime;
                        }
                        // Moves slot 0 to the current kickoffTime observable; a null observable
                        // leaves the slot unregistered.
                        updateRegistration(0, viewModelKickoffTime);

                        if (viewModelKickoffTime != null) {
                            // read viewModel.kickoffTime.get()
                            viewModelKickoffTimeGet = viewModelKickoffTime.get();
                        }
            }
            // 0xe is competitionCode (0x2) plus viewModel (0x4) plus full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                        ObservableInt viewModelCompetitionCode = null;
                        if (viewModel != null) {
                            // read viewModel.competitionCode
                            viewModelCompetitionCode = viewModel.competitionCode;
                        }
                        // Moves slot 1 to the current competitionCode observable, so later changes
                        // arrive through onFieldChange slot 1.
                        updateRegistration(1, viewModelCompetitionCode);

                        if (viewModelCompetitionCode != null) {
                            // read viewModel.competitionCode.get()
                            viewModelCompetitionCodeGet = viewModelCompetitionCode.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The competition icon resource is passed to bindImageResource; with no view
            // model it is 0.
            BindingAdapters.bindImageResource(this.thumbnailImage, viewModelCompetitionCodeGet);
        }
        // Example: after a kickoffTime change only 0x1 is set, 0x1 & 0xd is nonzero and 0x1 & 0xe
        // is zero, so only titleText is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelKickoffTimeGet);
        }
    }
}
