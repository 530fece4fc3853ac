/*
 * Binds an ItemViewModel's six observable fields to the card's texts, badge visibility and
 * thumbnail image. Each field owns one dirty bit (0x1 to 0x20), a new model sets 0x40 and
 * invalidateAll sets 0x80. onFieldChange and setViewModel only set bits and request a rebind,
 * while executeBindings takes and clears the bits, re-reads and re-registers just the fields whose
 * masks match, then writes those values to their views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tortetor.lfctvgoapp.R;

public final class PlaybackVideoViewBindingImpl extends PlaybackVideoViewBinding {
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Views without binding expressions are found by id and given fixed slots 7 to 9, after the
   * seven tagged views in slots 0 to 6.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.playbackCL, 7);
    viewIdMap.put(R.id.playbackInfoCL, 8);
    viewIdMap.put(R.id.videoPlaybackImageView, 9);
  }

  /**
   * Starts as -1 so a binding is pending from construction until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public PlaybackVideoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: seven tagged views plus the three id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private PlaybackVideoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is card 0, thumbnail 1, badge 2, subtitle 3, date 4, info 5, title 6, then
    // the two layouts 7 and 8 and the video image 9; the casts must match this order.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[7]
        , (CardView) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (ImageView) bindings[9]
        );
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.badgeView.setTag(null);
    this.dateView.setTag(null);
    this.thumbnailView.setTag(null);
    this.infoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so the next pass re-reads all fields and
        // rewrites all views.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      switch (variableId) {
        // Id 6 is the view model; any other id returns false and changes nothing.
        case 6 :
          setViewModel((ItemViewModel) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(ItemViewModel variable) {
    this.viewModel = variable;
    synchronized(this) {
      // 0x40 also lies in every mask, so a new model makes executeBindings re-read all six fields
      // and move the listeners from the old model's observables to the new ones.
      dirtyFlags |= 0x40L;
    }
    // Notifies listeners of this binding's own viewModel property before the views are refreshed.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids match the order of the dirty bits: clipType 0x1, publishDate 0x2, duration 0x4,
    // entitled 0x8, thumbnailUrl 0x10, title 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeClipType(fieldId);
      case 1 :
        return onChangePublishDate(fieldId);
      case 2 :
        return onChangeDuration(fieldId);
      case 3 :
        return onChangeEntitled(fieldId);
      case 4 :
        return onChangeThumbnailUrl(fieldId);
      case 5 :
        return onChangeTitle(fieldId);
    }
    return false;
  }

  private boolean onChangeClipType(int fieldId) {
    // Only fieldId 0, a change of the observable's value, marks the field dirty; returning true
    // lets the base class schedule a rebind, while false ignores the event.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePublishDate(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDuration(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEntitled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeThumbnailUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during this pass sets a
    // fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> viewModelClipType = null;
    ObservableField<String> viewModelPublishDate = null;
    ObservableField<String> viewModelDuration = null;
    ObservableBoolean viewModelEntitled = null;
    ObservableField<String> viewModelThumbnailUrl = null;
    ObservableField<String> viewModelTitle = null;
    String viewModelClipTypeGet = null;
    String viewModelPublishDateGet = null;
    // The model is read once, so the whole pass works from one object even if setViewModel runs
    // meanwhile.
    ItemViewModel viewModel = this.viewModel;
    String viewModelDurationGet = null;
    // Defaults to false, so a null model or a null entitled field hands false to bindVisibleGone.
    boolean viewModelEntitledGet = false;
    String viewModelThumbnailUrlGet = null;
    String viewModelTitleGet = null;

    // 0xff covers all eight bits. Each inner mask is 0xc0 (viewModel or invalidate-all) plus the
    // bit of its own field; for example 0xc1 is clipType.
    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          // read viewModel.clipType
          viewModelClipType = viewModel.clipType;
        }
        // Registering slot 0 again moves the listener to the current observable; when the model is
        // null, null is passed and the old listener is dropped.
        updateRegistration(0, viewModelClipType);
        if (viewModelClipType != null) {
          viewModelClipTypeGet = viewModelClipType.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) {
          // read viewModel.publishDate
          viewModelPublishDate = viewModel.publishDate;
        }
        updateRegistration(1, viewModelPublishDate);
        if (viewModelPublishDate != null) {
          viewModelPublishDateGet = viewModelPublishDate.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // read viewModel.duration
          viewModelDuration = viewModel.duration;
        }
        updateRegistration(2, viewModelDuration);
        if (viewModelDuration != null) {
          viewModelDurationGet = viewModelDuration.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          // read viewModel.entitled
          viewModelEntitled = viewModel.entitled;
        }
        updateRegistration(3, viewModelEntitled);
        if (viewModelEntitled != null) {
          viewModelEntitledGet = viewModelEntitled.get();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          // read viewModel.thumbnailUrl
          viewModelThumbnailUrl = viewModel.thumbnailUrl;
        }
        updateRegistration(4, viewModelThumbnailUrl);
        if (viewModelThumbnailUrl != null) {
          viewModelThumbnailUrlGet = viewModelThumbnailUrl.get();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        updateRegistration(5, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
    }
    // Each view is written under the same mask that read its value. For example, a title change
    // alone gives dirtyFlags 0x20, which matches only 0xe0, so only titleView is updated and the
    // other null locals are never applied.
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, viewModelClipTypeGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // Runs for entitled changes (0x8), a new model or invalidateAll, passing the value read
      // above.
      BindingAdapters.bindVisibleGone(this.badgeView, viewModelEntitledGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.dateView, viewModelPublishDateGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // A null thumbnailUrl is turned into the text "null" by concatenation and is still loaded.
      // Example: a base of ".../" with dimensions 300 and 170 gives
      // ".../width/300/height/170/type/3".
      ImageView thumbnailView = this.thumbnailView;
      // the image URL carries the requested pixel size
      String sizedImageUrl = viewModelThumbnailUrlGet + "width/" + thumbnailView.getResources().getDimensionPixelSize(R.dimen.playback_image_width)
          + "/height/" + thumbnailView.getResources().getDimensionPixelSize(R.dimen.playback_image_height) + "/type/3";
      // The request uses Picasso's shared instance with no completion callback.
      Picasso.get().load(sizedImageUrl).into(thumbnailView, null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // Duration text goes to infoView; when the model or the field is null, the text is set to
      // null.
      TextViewBindingAdapter.setText(this.infoView, viewModelDurationGet);
    }
  }
}
