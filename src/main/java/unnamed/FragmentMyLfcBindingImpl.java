/*
 * Connects the fragment's views to a MyLfcViewModel: taps and switch toggles are sent as events
 * into the view model's LiveData fields, and a status text follows its loading LiveData. The
 * constructor finds eighteen views, creates one listener per interactive view and requests a first
 * rebind. executeBindings then reads the view model, subscribes to loading, sets the status text
 * and, on a full invalidation only, attaches the listeners. mDirtyFlags, guarded by this object's
 * monitor, records what changed: 0x1 loading's value, 0x2 the view model reference, 0x4 a full
 * invalidation.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.mylfc.MyLfcViewModel;

public final class FragmentMyLfcBindingImpl extends FragmentMyLfcBinding implements ClickHandler.OnItemClickListener, CheckedChangeHandler.OnItemCheckedListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 17 are views only exposed to callers; slots 0 to 10, not in this map, hold the
     * root and the ten views that receive text or listeners here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mylfc_toolbar, 11);
        sViewsWithIds.put(R.id.mylfc_layout, 12);
        sViewsWithIds.put(R.id.text_account, 13);
        sViewsWithIds.put(R.id.subscriptionArrow, 14);
        sViewsWithIds.put(R.id.text_videoplayback, 15);
        sViewsWithIds.put(R.id.text_legal, 16);
        sViewsWithIds.put(R.id.text_appversion, 17);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView statusText;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public FragmentMyLfcBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots, indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyLfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.support.design.widget.CoordinatorLayout) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // statusText (slot 3) is held privately because only executeBindings writes to it.
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        // Tags on the bound views are cleared once the views have been found.
        this.fingerprintSwitch.setTag(null);
        this.wifiOnlySwitch.setTag(null);
        this.faqText.setTag(null);
        this.rateAppText.setTag(null);
        this.privacyText.setTag(null);
        this.loginLinkText.setTag(null);
        this.logoutText.setTag(null);
        this.videoLinkText.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Each handler's number matches a case in onItemClick or onItemChecked; the handlers are
        // built once, so every rebind reattaches the same instances.
        mCallback8 = new ClickHandler(this, 8);
        mCallback4 = new CheckedChangeHandler(this, 4);
        mCallback9 = new ClickHandler(this, 9);
        mCallback2 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 6);
        mCallback5 = new ClickHandler(this, 5);
        mCallback7 = new ClickHandler(this, 7);
        mCallback3 = new CheckedChangeHandler(this, 3);
        // invalidateAll replaces the initial all-ones flags with 0x4, so the first rebind wires
        // the listeners and, since 0x4 is inside the 0x7 mask, also fills the status text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 or 0x2 bit, but 0x4 alone
                // already triggers every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start as all ones, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known; any other id leaves the binding untouched and returns
        // false.
        if (6 == variableId) {
            setViewModel((MyLfcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MyLfcViewModel ViewModel) {
        // Storing the field alone changes nothing on screen: the 0x2 bit and requestRebind make
        // the next executeBindings re-read loading and subscribe to the new view model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks registered on this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onActiveChanged(fieldId);
        }
        return false;
    }
    private boolean onActiveChanged(int fieldId) {
        // LiveData changes arrive with fieldId 0; setting 0x1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a change arriving while the views are updated
            // sets new bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusTextRes = 0;
        int statusTextColor = 0;
        MyLfcViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;

        // 0x7 covers a new loading value, a new view model and a full invalidation; each one needs
        // the status recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Registration runs even when viewModelLoading is null, which drops the old
                // subscription; a new LiveData replaces the previous one, so only the current view
                // model's loading is observed.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A null view model, a null loading or an unset value all unbox to false. Example:
                // a view model whose loading holds true gives R.string.active in
                // R.color.black_effective, while one holding null gives R.string.inactive in
                // R.color.colorError.
                boolean active = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(active) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
            }
            statusTextRes = active ? R.string.active : R.string.inactive;
            // The color is resolved through statusText's resources.
            statusTextColor = getColorFromResource(this.statusText, active ? R.color.black_effective : R.color.colorError);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.statusText.setText(statusTextRes);
            this.statusText.setTextColor(statusTextColor);
        }
        // Listeners are set only on a full invalidation (0x4); a new view model needs no rewiring
        // because each handler reads this.viewModel when its event fires.
        if ((dirtyFlags & 0x4L) != 0) {
            // The null third argument attaches no two-way binding listener, so the switches report
            // only through mCallback3 and mCallback4.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fingerprintSwitch, mCallback3, null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wifiOnlySwitch, mCallback4, null);
            this.faqText.setOnClickListener(mCallback7);
            this.rateAppText.setOnClickListener(mCallback9);
            this.privacyText.setOnClickListener(mCallback6);
            this.loginLinkText.setOnClickListener(mCallback1);
            this.logoutText.setOnClickListener(mCallback8);
            this.videoLinkText.setOnClickListener(mCallback2);
            this.termsText.setOnClickListener(mCallback5);
        }
    }
    private void onVideoClick() {
        // Each handler copies viewModel into a local once, so a concurrent setViewModel cannot
        // null it between the check and the call; with no view model the event is dropped.
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // setValue notifies observers at once and must run on the main thread, where click
            // callbacks arrive.
            viewModel.videoClickEvent.setValue(null);
        }
    }
    private void onFixturesClick() {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.fixturesClickEvent.setValue(null);
        }
    }
    private void onNewsChecked(boolean isChecked) {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // postValue hands the value to the main thread later; if two toggles are posted before
            // it runs, observers see only the last.
            viewModel.newsClickEvent.postValue(isChecked);
        }
    }
    private void onSquadClick() {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.squadClickEvent.setValue(null);
        }
    }
    private void onTicketsChecked(boolean isChecked) {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.ticketsClickEvent.postValue(isChecked);
        }
    }
    private void onShopClick() {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.shopClickEvent.setValue(null);
        }
    }
    private void onTvClick() {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.tvClickEvent.setValue(null);
        }
    }
    private void onSettingsClick() {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.settingsClickEvent.setValue(null);
        }
    }
    private void onMenuClick() {
        MyLfcViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.menuClickEvent.setValue(null);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View item) {
        // Routing: 1 loginLinkText to videoClickEvent, 2 videoLinkText to squadClickEvent, 5
        // termsText to tvClickEvent, 6 privacyText to shopClickEvent, 7 faqText to
        // settingsClickEvent, 8 logoutText to fixturesClickEvent, 9 rateAppText to menuClickEvent;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                onVideoClick();
                break;
            }
            case 8: {
                onFixturesClick();
                break;
            }
            case 2: {
                onSquadClick();
                break;
            }
            case 6: {
                onShopClick();
                break;
            }
            case 5: {
                onTvClick();
                break;
            }
            case 7: {
                onSettingsClick();
                break;
            }
            case 9: {
                onMenuClick();
                break;
            }
        } 
    }
    @Override
    public final void onItemChecked(int sourceId, boolean isChecked) {
        // 3 is fingerprintSwitch, posting to ticketsClickEvent; 4 is wifiOnlySwitch, posting to
        // newsClickEvent; other ids are ignored.
        switch(sourceId) {
            case 4: {
                onNewsChecked(isChecked);
                break;
            }
            case 3: {
                onTicketsChecked(isChecked);
                break;
            }
        } 
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
