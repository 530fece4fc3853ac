/*
 * Keeps the search video row in step with a VideoItemViewModel5. Six observables, each with its
 * own dirty bit and registration slot, feed one view each: title to the title view, clipType to
 * the subtitle, publishDate to the view-count view, duration to the duration view, subscriberOnly
 * to the time view's visibility and thumbnailUrl to BindingAdapters.bindSearchVideosImage. Field
 * changes and setViewModel only set bits and request a rebind, and executeBindings reapplies just
 * the fields whose mask matches. Unlike the spinner variant, the featured card is itself the root
 * view at index 0.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

public final class SearchVideosViewBindingImpl extends SearchVideosViewBinding  {

    /**
     * Two views are found by resource id at indices 7 and 8; the root and six tagged views take
     * 0-6, which gives the 9 slots mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetor.lfctvgoapp.R.id.featuredCL, 7);
        sViewsWithIds.put(com.tortetor.lfctvgoapp.R.id.featuredInfoCL, 8);
    }

    // bits 0-5: observed view model fields, bit 6: view model, bit 7: full rebind
    private long mDirtyFlags = -1;

    /**
     * Writes 0x80 over the flags; every mask in executeBindings includes it, so the next pass
     * refreshes all six views.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the time right after construction, when
     * invalidateAll has left 0x80.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SearchVideosViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root, cast to the featured card, and 1-6 are thumbnail, time, title, view
     * count, subtitle and duration; the id-found 7 and 8 become container and featured info.
     */
    private SearchVideosViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the root and the six tag-found views; container and featured
        // info were found by id.
        this.featuredCard.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.viewCountView.setTag(null);
        this.durationView.setTag(null);
        this.timeView.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6, which setViewModel also passes to notifyPropertyChanged, is the only one accepted;
        // other ids return false.
        if (6 == variableId) {
            setViewModel((VideoItemViewModel5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VideoItemViewModel5 ViewModel) {
        // Bit 0x40 is in every mask, so a new model, or null, is read for all six fields and each
        // slot is re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 clipType, 1 publishDate, 2 duration, 3 subscriberOnly, 4 title, 5 thumbnailUrl,
        // each matching the dirty bit of the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClipType(fieldId);
            case 1 :
                return onChangeViewModelPublishDate(fieldId);
            case 2 :
                return onChangeViewModelDuration(fieldId);
            case 3 :
                return onChangeViewModelSubscriberOnly(fieldId);
            case 4 :
                return onChangeViewModelTitle(fieldId);
            case 5 :
                return onChangeViewModelThumbnailUrl(fieldId);
        }
        return false;
    }
    /**
     * Handlers mark their bit only for fieldId 0 and report true; any other fieldId returns false.
     */
    private boolean onChangeViewModelClipType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriberOnly(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnailUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags for 0 under the lock keeps a change that arrives during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoItemViewModel5 viewModel = mViewModel;
        String viewModelClipTypeGet = null;
        String viewModelPublishDateGet = null;
        String viewModelDurationGet = null;
        boolean viewModelSubscriberOnlyGet = false;
        String viewModelTitleGet = null;
        String viewModelThumbnailUrlGet = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Masks are 0xc0 plus one field bit. For example, a new publishDate sets 0x2, only
            // 0xc2 matches, and only the view-count text is updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelClipType = null;
                    if (viewModel != null) {
                        // read ViewModel.clipType
                        viewModelClipType = viewModel.clipType;
                    }
                    // Registering null when there is no model re-points slot 0 at no observable,
                    // so the previous model's clipType changes stop reaching onFieldChange; the
                    // other five slots follow the same pattern.
                    updateRegistration(0, viewModelClipType);

                    if (viewModelClipType != null) {
                        // read ViewModel.clipType.get()
                        viewModelClipTypeGet = viewModelClipType.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelPublishDate = null;
                    if (viewModel != null) {
                        // read ViewModel.publishDate
                        viewModelPublishDate = viewModel.publishDate;
                    }
                    updateRegistration(1, viewModelPublishDate);

                    if (viewModelPublishDate != null) {
                        // read ViewModel.publishDate.get()
                        viewModelPublishDateGet = viewModelPublishDate.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> viewModelDuration = null;
                    if (viewModel != null) {
                        // read ViewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(2, viewModelDuration);

                    if (viewModelDuration != null) {
                        // read ViewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            // subscriberOnly is an ObservableBoolean, so with no model its value stays at the
            // false default rather than null.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableBoolean viewModelSubscriberOnly = null;
                    if (viewModel != null) {
                        // read ViewModel.subscriberOnly
                        viewModelSubscriberOnly = viewModel.subscriberOnly;
                    }
                    updateRegistration(3, viewModelSubscriberOnly);

                    if (viewModelSubscriberOnly != null) {
                        // read ViewModel.subscriberOnly.get()
                        viewModelSubscriberOnlyGet = viewModelSubscriberOnly.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelThumbnailUrl = null;
                    if (viewModel != null) {
                        // read ViewModel.thumbnailUrl
                        viewModelThumbnailUrl = viewModel.thumbnailUrl;
                    }
                    updateRegistration(5, viewModelThumbnailUrl);

                    if (viewModelThumbnailUrl != null) {
                        // read ViewModel.thumbnailUrl.get()
                        viewModelThumbnailUrlGet = viewModelThumbnailUrl.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a value is only
        // applied right after it was read, and since every write targets a different view their
        // order does not matter.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The subtitle view shows clipType; a null model or field passes null to setText.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelClipTypeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // With no view model, subscriberOnly stays false and the time view is hidden.
            BindingAdapters.bindVisibleGone(this.timeView, viewModelSubscriberOnlyGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, viewModelDurationGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null view model or thumbnailUrl passes null to bindSearchVideosImage.
            BindingAdapters.bindSearchVideosImage(this.thumbnailView, viewModelThumbnailUrlGet);
        }
        // The view-count view receives publishDate; with no model it gets null.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.viewCountView, viewModelPublishDateGet);
        }
    }
}
