/*
 * Keeps a match card's views in step with the FixtureCardViewModel held in the inherited item
 * field. Setting the model, or a change in any of its five observed fields, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, re-reads only the
 * fields whose mask is hit, moves their observer registrations to the current observables and
 * writes the values into the views. Clicks on the logo and duration views go through two
 * ClickHandler objects back into onItemClick, which reads the model at click time. Slot n of
 * updateRegistration, bit 1 << n in onFieldChange and the masks in executeBindings must stay
 * aligned when editing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class FragmentMatchesBindingImpl2 extends MatchHighlightsItemBinding implements ClickHandler.OnItemClickListener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The heading and the RecyclerView have ids but no bound values; they get fixed slots 7
        // and 8, and mapBindings finds slots 0 to 6 from the layout itself.
        sViewsWithIds.put(R.id.matchesHeadingView, 7);
        sViewsWithIds.put(R.id.matchHighlightsRecyclerView, 8);
    }
    // views
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    // bits 0x1-0x10: observed fields, 0x20: viewModel, 0x40: full rebind
    private long mDirtyFlags = -1;

    /**
     * Maps the view tree under root into a 9-entry array, indexes 0 to 8, which matches the
     * highest index cast in the private constructor.
     */
    public FragmentMatchesBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 is not handed to the superclass and is kept here as mboundView2; each cast must
     * match the slot the layout gives that view.
     */
    private FragmentMatchesBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Resets the tag each bound view carried from the layout once it has been mapped;
        // setRootTag then marks the root as belonging to this binding.
        this.rootLayout.setTag(null);
        this.logoView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.dateView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Both listeners exist before invalidateAll, so the first full rebind can attach them; ids
        // 1 and 2 pick the branch in onItemClick.
        mCallback2 = new ClickHandler(this, 2);
        // Replaces the starting value -1 with the full-rebind bit, so the first executeBindings
        // reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits can be dropped because 0x40 is part of
                // every mask and already forces every field to be re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false and change nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setItem((FixtureCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(FixtureCardViewModel viewModel) {
        this.item = viewModel;
        synchronized(this) {
            // 0x20 is in all five field masks, so a new model re-reads every field and moves every
            // registration to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 featured, 1 homeText, 2
        // hasVideos, 3 awayText, 4 logoRes, and each handler sets bit 1 << slot. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelToggle(fieldId);
            case 3 :
                return onChangeViewModelSubtitle(fieldId);
            case 4 :
                return onChangeViewModelProgress(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change an observable reports when its value is set. Only then
     * is bit 0x1 marked and true returned, which lets the caller request a rebind; other ids are
     * ignored.
     */
    private boolean onChangeViewModelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1 (homeText) with bit 0x2.
     */
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2 (hasVideos) with bit 0x4.
     */
    private boolean onChangeViewModelToggle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3 (awayText) with bit 0x8.
     */
    private boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4 (logoRes) with bit 0x10.
     */
    private boolean onChangeViewModelProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by another thread during this
        // pass land in the fresh mDirtyFlags and cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value below comes from the same model even if setItem runs meanwhile.
        FixtureCardViewModel viewModel = this.item;
        int viewModelFeaturedVisibility = 0;
        String viewModelHomeTextGet = null;
        boolean viewModelHasVideosGet = false;
        String viewModelAwayTextGet = null;
        int viewModelLogoResValue = 0;

        // 0x7f covers all seven tracked bits; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is featured (0x1), plus the model bit (0x20), plus full rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableBoolean viewModelFeatured = null;
                    if (viewModel != null) {
                        // read viewModel.featured
                        viewModelFeatured = viewModel.featured;
                    }
                    // Moves slot 0 onto the current featured observable and away from any old
                    // model's observable; with a null observable the slot is left unregistered.
                    updateRegistration(0, viewModelFeatured);

                    // Example: featured true gives VISIBLE; false, a null model or a null field
                    // gives GONE.
                    boolean viewModelVisibility = false;
                    if(viewModelFeatured != null) {
                        // read viewModel.featured.get()
                        viewModelVisibility = viewModelFeatured.get();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelVisibility) {
                                    dirtyFlags |= 0x100L;
                        }
                        else {
                                    dirtyFlags |= 0x80L;
                        }
                    }

                    // read viewModel.featured.get() ? View.VISIBLE : View.GONE
                    viewModelFeaturedVisibility = ((viewModelVisibility) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x62 is homeText (0x2) with the model and full-rebind bits; the text stays null
            // without a model.
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> viewModelHomeText = null;
                    if (viewModel != null) {
                        // read viewModel.homeText
                        viewModelHomeText = viewModel.homeText;
                    }
                    updateRegistration(1, viewModelHomeText);

                    if (viewModelHomeText != null) {
                        // read viewModel.homeText.get()
                        viewModelHomeTextGet = viewModelHomeText.get();
                    }
            }
            // 0x64 is hasVideos (0x4) with the model and full-rebind bits; the value stays false
            // without a model.
            if ((dirtyFlags & 0x64L) != 0) {
                        ObservableBoolean viewModelHasVideos = null;
                        if (viewModel != null) {
                            // read viewModel.hasVideos
                            viewModelHasVideos = viewModel.hasVideos;
                        }
                        updateRegistration(2, viewModelHasVideos);

                        if(viewModelHasVideos != null) {
                            // read viewModel.hasVideos.get()
                            viewModelHasVideosGet = viewModelHasVideos.get();
                        }
            }
            // 0x68 is awayText (0x8) with the model and full-rebind bits.
            if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> viewModelAwayText = null;
                        if (viewModel != null) {
                            // read viewModel.awayText
                            viewModelAwayText = viewModel.awayText;
                        }
                        updateRegistration(3, viewModelAwayText);

                        if(viewModelAwayText != null) {
                            // read viewModel.awayText.get()
                            viewModelAwayTextGet = viewModelAwayText.get();
                        }
            }
            // 0x70 is logoRes (0x10) with the model and full-rebind bits; the value stays 0
            // without a model.
            if ((dirtyFlags & 0x70L) != 0) {
                        ObservableInt viewModelLogoRes = null;
                        if (viewModel != null) {
                            // read viewModel.logoRes
                            viewModelLogoRes = viewModel.logoRes;
                        }
                        updateRegistration(4, viewModelLogoRes);

                        if(viewModelLogoRes != null) {
                            // read viewModel.logoRes.get()
                            viewModelLogoResValue = viewModelLogoRes.get();
                        }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind; they read this.item at click
            // time, so a new view model needs no reattach.
            this.logoView.setOnClickListener(mCallback1);
            this.durationView.setOnClickListener(mCallback2);
        }
        // The logoRes value goes to imageView, not logoView.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.bindImageResource(this.imageView, viewModelLogoResValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // homeText is shown in dateView, and awayText is shown in subtitleView.
            TextViewBindingAdapter.setText(this.dateView, viewModelHomeTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelAwayTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // featured controls mboundView2, the only view not held by the superclass.
            this.mboundView2.setVisibility(viewModelFeaturedVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // hasVideos shows or hides durationView, which is also the view that carries callback
            // 2.
            BindingAdapters.bindVisibleGone(this.durationView, viewModelHasVideosGet);
        }
    }

    // callback 1 is the logo click, callback 2 the duration click
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Both cases do nothing when the model or its listener is null. Case 1 returns as soon as
        // a model exists, whether or not it has a listener.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                FixtureCardViewModel viewModel = this.item;
                if (viewModel != null) {
                    if (viewModel.listener != null) {
                        viewModel.listener.onViewAll();
                    }
                    return;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FixtureCardViewModel viewModel = this.item;
                if (viewModel != null && viewModel.listener != null) {
                    // Passes the model's own feed and item, read at click time, to the listener.
                    viewModel.listener.onVideoClick(viewModel.feed, viewModel.item);
                }
                break;
            }
        }
    }
}
