/*
 * Keeps a match video item in step with a KickoffCardViewModel. setViewModel, or a change in any
 * of the model's five observed fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes the bits, re-reads only the fields whose masks are hit, moves their
 * registrations to the current observables and updates the text, image, visibility and click
 * listener of the views. The action view's click goes through a ClickHandler to onItemClick, which
 * hands the model's feed and item to its listener. Slot n uses bit 1 << n, and the masks depend on
 * that.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class ItemMatchesVideoviewBindingImpl extends ItemMatchesVideoviewBinding implements ClickHandler.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView and the divider get fixed slots 6 and 7; slots 0 to 5 are the root and
        // the bound views.
        sViewsWithIds.put(R.id.matchHighlightsRecyclerView, 6);
        sViewsWithIds.put(R.id.categoryDivider, 7);
    }
    // listeners
    private final View.OnClickListener mCallback;

    // bits 0x1-0x10: observed fields, 0x20: viewModel, 0x40: full rebind
    private long mDirtyFlags = -1;

    public ItemMatchesVideoviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMatchesVideoviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Only views with bound values get their tags reset; the divider and the RecyclerView are
        // not touched.
        this.videoContainer.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.durationText.setTag(null);
        this.dateText.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Runs after mCallback is set, so the first full rebind can attach it to actionView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits because 0x40 is in every mask and forces a full re-read.
                mDirtyFlags = 0x40L;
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
            setViewModel((KickoffCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KickoffCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in all five field masks, so a new model re-reads every field and moves every
            // registration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 homeText, 1 hasVideos, 2 kickoffText, 3
        // logoRes, 4 awayText; each handler sets bit 1 << slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelLive(fieldId);
            case 2 :
                return onChangeViewModelDate(fieldId);
            case 3 :
                return onChangeViewModelThumbnail(fieldId);
            case 4 :
                return onChangeViewModelSubtitle(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        // Field id 0 is the whole-object change sent when an observable's value is set; only that
        // marks the bit and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLive(int fieldId) {
        // Same rule for slot 1 with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(int fieldId) {
        // Same rule for slot 2 with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(int fieldId) {
        // Same rule for slot 3 with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(int fieldId) {
        // Same rule for slot 4 with bit 0x10.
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
        // Copies and clears the flags under the lock, so bits set during this pass cause a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all fields come from the same model; with no model the texts stay null and
        // hasVideos false.
        KickoffCardViewModel viewModel = this.viewModel;
        String viewModelHomeTextGet = null;
        String viewModelKickoffTextGet = null;
        String viewModelAwayTextGet = null;
        boolean viewModelHasVideosGet = false;
        int viewModelLogoResValue = 0;
        int viewModelThumbnailVisibility = 0;

        // 0x7f covers all seven tracked bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is slot 0 (homeText) with the model bit 0x20 and the full-rebind bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> viewModelHomeText = null;
                    if (viewModel != null) {
                        // read viewModel.homeText
                        viewModelHomeText = viewModel.homeText;
                    }
                    // Moves slot 0 to the current homeText observable; a null observable leaves
                    // the slot unregistered.
                    updateRegistration(0, viewModelHomeText);

                    if(viewModelHomeText != null) {
                        // read viewModel.homeText.get()
                        viewModelHomeTextGet = viewModelHomeText.get();
                    }
            }
            // 0x62 is slot 1 (hasVideos) with the model and full-rebind bits.
            if ((dirtyFlags & 0x62L) != 0) {
                        ObservableBoolean viewModelHasVideos = null;
                        if (viewModel != null) {
                            // read viewModel.hasVideos
                            viewModelHasVideos = viewModel.hasVideos;
                        }
                        updateRegistration(1, viewModelHasVideos);

                        if(viewModelHasVideos != null) {
                            // read viewModel.hasVideos.get()
                            viewModelHasVideosGet = viewModelHasVideos.get();
                        }
            }
            // 0x64 is slot 2 (kickoffText) with the model and full-rebind bits.
            if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<String> viewModelKickoffText = null;
                        if (viewModel != null) {
                            // read viewModel.kickoffText
                            viewModelKickoffText = viewModel.kickoffText;
                        }
                        updateRegistration(2, viewModelKickoffText);

                        if(viewModelKickoffText != null) {
                            // read viewModel.kickoffText.get()
                            viewModelKickoffTextGet = viewModelKickoffText.get();
                        }
            }
            // 0x68 is slot 3 (logoRes). Example: logoRes -1 gives GONE for the thumbnail; any
            // other value, including the default 0 with no model or field, gives VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {
                        ObservableInt viewModelLogoRes = null;
                        if (viewModel != null) {
                            // read viewModel.logoRes
                            viewModelLogoRes = viewModel.logoRes;
                        }
                        updateRegistration(3, viewModelLogoRes);

                        if(viewModelLogoRes != null) {
                            // read viewModel.logoRes.get()
                            viewModelLogoResValue = viewModelLogoRes.get();
                        }
                        // read viewModel.logoRes.get() == -1
                        boolean viewModelVisibility = (viewModelLogoResValue) == (-1);
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelVisibility) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read viewModel.logoRes.get() == -1 ? View.GONE : View.VISIBLE
                        viewModelThumbnailVisibility = ((viewModelVisibility) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x70 is slot 4 (awayText) with the model and full-rebind bits.
            if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<String> viewModelAwayText = null;
                        if (viewModel != null) {
                            // read viewModel.awayText
                            viewModelAwayText = viewModel.awayText;
                        }
                        updateRegistration(4, viewModelAwayText);

                        if(viewModelAwayText != null) {
                            // read viewModel.awayText.get()
                            viewModelAwayTextGet = viewModelAwayText.get();
                        }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // kickoffText fills titleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelKickoffTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The image and its visibility share the 0x68 mask, so a logoRes change updates both
            // in the same pass, even when -1 hides the view.
            BindingAdapters.bindImageResource(this.thumbnailImage, viewModelLogoResValue);
            this.thumbnailImage.setVisibility(viewModelThumbnailVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // homeText fills durationText, and awayText fills dateText.
            TextViewBindingAdapter.setText(this.durationText, viewModelHomeTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelAwayTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind; onItemClick reads this.viewModel at click time, so
            // setting a new model needs no reattach.
            this.actionView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // hasVideos shows or hides actionView, the view that carries the click listener.
            BindingAdapters.bindVisibleGone(this.actionView, viewModelHasVideosGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        KickoffCardViewModel viewModel = this.viewModel;
        // sourceId is not checked because this binding has one callback; nothing happens when the
        // model or its listener is null.
        if (viewModel != null && viewModel.listener != null) {
            viewModel.listener.onVideoClick(viewModel.feed, viewModel.item);
        }
    }
}
