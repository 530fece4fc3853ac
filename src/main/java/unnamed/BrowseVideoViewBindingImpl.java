/*
 * Binds a TileItemModel's six observable fields to the views of a video tile, rereading only what
 * changed. Changes arrive through onFieldChange, setViewModel and invalidateAll, and each of them
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers the observables it reads, and pushes their values into text
 * views, a visibility binding and an image binding. The flag mapping comment at the end of the
 * class lists what each bit stands for.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class BrowseVideoViewBindingImpl extends BrowseVideoViewBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Views looked up by id only, and the slots they take in the bindings array after the seven
   * tagged views in slots 0 to 6.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.featuredCL, 7);
    viewsWithIds.put(R.id.featuredInfoCL, 8);
    viewsWithIds.put(R.id.featuredPlayImageView, 9);
  }

  public BrowseVideoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the seven tagged views plus the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  private BrowseVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ConstraintLayout) bindings[7]
      , (CardView) bindings[0]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (ConstraintLayout) bindings[8]
      , (ImageView) bindings[9]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (ImageView) bindings[1]
      , (TextView) bindings[5]
      );
    // The seven views that executeBindings writes have their mapping tags cleared; the id-only
    // views are left as they are.
    this.cardView.setTag(null);
    this.titleTextView.setTag(null);
    this.subtitleTextView.setTag(null);
    this.featuredTitleView.setTag(null);
    this.featuredSubtitleView.setTag(null);
    this.thumbnailImageView.setTag(null);
    this.durationTextView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-rebind bit, so the first pass reads every
    // field.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x80 is inside every field mask in executeBindings (0xc1 to 0xe0), so a full rebind
      // rereads all six fields and sets every bound view.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 6 is accepted, the same id that setViewModel passes to notifyPropertyChanged; any
      // other id returns false and changes nothing.
      if (6 == variableId) {
        setViewModel((TileItemModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(TileItemModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every field mask, so a new model, or null, rereads all six fields and moves
      // every observable registration to the new model.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 publicationDate,
    // 1 title, 2 thumbnailUrl, 3 duration, 4 isEntitled, 5 clipType. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPublicationDate(fieldId);
      case 1 :
        return onChangeViewModelTitle(fieldId);
      case 2 :
        return onChangeViewModelThumbnailUrl(fieldId);
      case 3 :
        return onChangeViewModelDuration(fieldId);
      case 4 :
        return onChangeViewModelIsEntitled(fieldId);
      case 5 :
        return onChangeViewModelClipType(fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPublicationDate(int fieldId) {
    // Only fieldId 0 marks the field dirty and returns true; any other fieldId is ignored. The
    // five handlers below follow the same rule, each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThumbnailUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDuration(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEntitled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelClipType(int fieldId) {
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
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that lands while the views
      // are being set ORs in new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TileItemModel viewModel = mViewModel;
    String viewModelPublicationDateGet = null;
    boolean viewModelIsEntitledGet = false;
    ObservableField<String> viewModelTitle = null;
    ObservableField<String> viewModelThumbnailUrl = null;
    String viewModelDurationGet = null;
    ObservableField<String> viewModelPublicationDate = null;
    String viewModelTitleGet = null;
    ObservableField<String> viewModelClipType = null;
    String viewModelClipTypeGet = null;
    String viewModelThumbnailUrlGet = null;
    ObservableBoolean viewModelIsEntitled = null;
    ObservableField<String> viewModelDuration = null;

    // The outer test covers all eight bits. Each inner mask is one field bit plus 0x40 (new model)
    // and 0x80 (full rebind). Example: a title change alone sets 0x2, so 0x2 & 0xc2 is nonzero and
    // only the title is reread, while 0x2 & 0xc1 is zero and publicationDate is skipped.
    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
          if (viewModel != null) {
            // read viewModel.publicationDate
            viewModelPublicationDate = viewModel.publicationDate;
          }
          // Called even when the value is null, so slot 0 tracks the current model's observable
          // and not one from a replaced model.
          updateRegistration(0, viewModelPublicationDate);
          if (viewModelPublicationDate != null) {
            viewModelPublicationDateGet = viewModelPublicationDate.get();
          }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
          }
          updateRegistration(1, viewModelTitle);
          if (viewModelTitle != null) {
            viewModelTitleGet = viewModelTitle.get();
          }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
          if (viewModel != null) {
            // read viewModel.thumbnailUrl
            viewModelThumbnailUrl = viewModel.thumbnailUrl;
          }
          updateRegistration(2, viewModelThumbnailUrl);
          if (viewModelThumbnailUrl != null) {
            viewModelThumbnailUrlGet = viewModelThumbnailUrl.get();
          }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
          if (viewModel != null) {
            // read viewModel.duration
            viewModelDuration = viewModel.duration;
          }
          updateRegistration(3, viewModelDuration);
          if (viewModelDuration != null) {
            viewModelDurationGet = viewModelDuration.get();
          }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
          if (viewModel != null) {
            // read viewModel.isEntitled
            viewModelIsEntitled = viewModel.isEntitled;
          }
          updateRegistration(4, viewModelIsEntitled);
          if (viewModelIsEntitled != null) {
            viewModelIsEntitledGet = viewModelIsEntitled.get();
          }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
          if (viewModel != null) {
            // read viewModel.clipType
            viewModelClipType = viewModel.clipType;
          }
          updateRegistration(5, viewModelClipType);
          if (viewModelClipType != null) {
            viewModelClipTypeGet = viewModelClipType.get();
          }
        }
    }
    // Each view is written only under the same mask that read its value, so a skipped read never
    // pushes its default null or false into a view.
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleTextView, viewModelClipTypeGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // A missing model or observable reads as false, and that value is passed on to
      // bindVisibleGone.
      BindingAdapters.bindVisibleGone(this.featuredTitleView, viewModelIsEntitledGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.featuredSubtitleView, viewModelPublicationDateGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // A null URL is passed through to bindBrowseImage unchanged.
      BindingAdapters.bindBrowseImage(this.thumbnailImageView, viewModelThumbnailUrlGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.durationTextView, viewModelDurationGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.publicationDate
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.thumbnailUrl
      flag 3 (0x8L): viewModel.duration
      flag 4 (0x10L): viewModel.isEntitled
      flag 5 (0x20L): viewModel.clipType
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): full rebind
    flag mapping end*/
}
