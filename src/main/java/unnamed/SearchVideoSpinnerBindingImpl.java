/*
 * Keeps the spinner variant of the search video row in step with a VideoItemViewModel3. Six
 * observables are watched, each with its own dirty bit and registration slot, and each feeds
 * exactly one view: title to the title view, category to the subtitle, date to the view-count
 * view, duration to the duration view, isEntitled to the time view's visibility and thumbnail to
 * BindingAdapters.bindSearchVideosImage. Field changes and setViewModel only set bits and request
 * a rebind, and executeBindings re-reads and reapplies just the fields whose mask matches. The
 * spinner, featured card, container and info layout are found by id and never bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

public final class SearchVideoSpinnerBindingImpl extends SearchVideoSpinnerBinding  {

    /**
     * Four views are found by resource id and placed at indices 7-10 of the bindings array; the
     * root and six tagged views take indices 0-6, which gives the 11 slots passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetor.lfctvgoapp.R.id.search_spinner, 7);
        sViewsWithIds.put(com.tortetor.lfctvgoapp.R.id.featuredCardView, 8);
        sViewsWithIds.put(com.tortetor.lfctvgoapp.R.id.featuredCL, 9);
        sViewsWithIds.put(com.tortetor.lfctvgoapp.R.id.featuredInfoCL, 10);
    }
    /**
     * The root LinearLayout at index 0 is kept privately because the base class has no field for
     * it, and only its tag is touched.
     */
    private final android.widget.LinearLayout mboundView0;

    // bits 0-5: observed view model fields, bit 6: view model, bit 7: full rebind
    private long mDirtyFlags = -1;

    /**
     * Overwrites the flags with 0x80, the full-rebind bit, which every mask in executeBindings
     * includes, so all six views are refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings, since the constructor's
     * invalidateAll leaves 0x80 set.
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

    public SearchVideoSpinnerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the indices above: views 1-6 become thumbnail, time, title, view count,
     * subtitle and duration, while the id-found views 7-10 become spinner, featured card,
     * container and featured info.
     */
    private SearchVideoSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[7]
            );
        // Tags are cleared only on the views at indices 0-6; the id-found spinner, card, container
        // and info layout keep theirs.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.viewCountView.setTag(null);
        this.durationView.setTag(null);
        this.timeView.setTag(null);
        this.thumbnailView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6, the one setViewModel passes to notifyPropertyChanged, is accepted; any other
        // id returns false without touching the model.
        if (6 == variableId) {
            setViewModel((VideoItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VideoItemViewModel3 ViewModel) {
        // Setting 0x40 hits every mask, so all six observables are read from the new model and
        // their registrations move to it; a null model is accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 category, 1 date, 2 duration, 3 isEntitled, 4 title, 5 thumbnail; each slot
        // matches the dirty bit of the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory(fieldId);
            case 1 :
                return onChangeViewModelDate(fieldId);
            case 2 :
                return onChangeViewModelDuration(fieldId);
            case 3 :
                return onChangeViewModelIsEntitled(fieldId);
            case 4 :
                return onChangeViewModelTitle(fieldId);
            case 5 :
                return onChangeViewModelThumbnail(fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0 and returns true; any other fieldId returns
     * false and triggers nothing.
     */
    private boolean onChangeViewModelCategory(int fieldId) {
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
    private boolean onChangeViewModelDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEntitled(int fieldId) {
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
    private boolean onChangeViewModelThumbnail(int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during the pass marks the
        // next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoItemViewModel3 viewModel = mViewModel;
        String viewModelCategoryGet = null;
        String viewModelDateGet = null;
        String viewModelDurationGet = null;
        boolean viewModelIsEntitledGet = false;
        String viewModelTitleGet = null;
        String viewModelThumbnailGet = null;

        // For example, a duration change alone gives flags 0x4: only 0xc4 matches, so just the
        // duration is re-read and the duration view set, while the other five views keep their
        // values.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is 0xc0 plus one field bit, for example 0xc1 for category and 0xe0 for
            // thumbnail.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelCategory = null;
                    if (viewModel != null) {
                        // read ViewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    // Registering null when there is no model re-points slot 0 at no observable,
                    // so an earlier model's category changes stop reaching onFieldChange; the
                    // other five slots follow the same pattern.
                    updateRegistration(0, viewModelCategory);

                    if (viewModelCategory != null) {
                        // read ViewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelDate = null;
                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(1, viewModelDate);

                    if (viewModelDate != null) {
                        // read ViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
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
            // isEntitled is an ObservableBoolean, so when nothing is read its value stays at the
            // primitive default false rather than null.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableBoolean viewModelIsEntitled = null;
                    if (viewModel != null) {
                        // read ViewModel.isEntitled
                        viewModelIsEntitled = viewModel.isEntitled;
                    }
                    updateRegistration(3, viewModelIsEntitled);

                    if (viewModelIsEntitled != null) {
                        // read ViewModel.isEntitled.get()
                        viewModelIsEntitledGet = viewModelIsEntitled.get();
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
                    ObservableField<String> viewModelThumbnail = null;
                    if (viewModel != null) {
                        // read ViewModel.thumbnail
                        viewModelThumbnail = viewModel.thumbnail;
                    }
                    updateRegistration(5, viewModelThumbnail);

                    if (viewModelThumbnail != null) {
                        // read ViewModel.thumbnail.get()
                        viewModelThumbnailGet = viewModelThumbnail.get();
                    }
            }
        }
        // The views are written in an order unrelated to the slot numbers, but each write uses the
        // same mask as the read above it, so a value is only applied in a pass that has just read
        // it.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelCategoryGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null view model or field leaves isEntitled false, so the time view is hidden
            // through bindVisibleGone.
            BindingAdapters.bindVisibleGone(this.timeView, viewModelIsEntitledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, viewModelDurationGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null view model passes a null URL to bindSearchVideosImage.
            BindingAdapters.bindSearchVideosImage(this.thumbnailView, viewModelThumbnailGet);
        }
        // The view-count view shows the date field; a null model or field passes null to setText.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.viewCountView, viewModelDateGet);
        }
    }
}
