/*
 * Binds a ContentItemViewModel2's width, height, image URL and title to the grid cell's image and
 * title. The bits are width 0x1, title 0x2, height 0x4, imageUrl 0x8, new model 0x10 and
 * invalidate 0x20. Field listeners and setViewModel set bits and request a rebind; executeBindings
 * takes and clears the bits, re-reads the fields in two groups and then runs only the view updates
 * whose masks match.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class PlayersGridViewBindingImpl extends PlayersGridViewBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The root layout has no binding expression, so it is found by id and placed in slot 3 after
    // the three tagged views.
    viewIdMap.put(R.id.playersCL, 3);
  }

  private long dirtyFlags = -1;

  public PlayersGridViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: card 0, image 1, title 2 and the id-mapped layout 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private PlayersGridViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RelativeLayout) bindings[3]
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask below, so the next pass refreshes everything.
        dirtyFlags = 0x20L;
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
        case 6 :
          setViewModel((ContentItemViewModel2) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(ContentItemViewModel2 variable) {
    this.viewModel = variable;
    synchronized(this) {
      // 0x10 is in every mask, so a new model re-reads all four fields and re-registers their
      // listeners.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids follow the bit order: 0 width, 1 title, 2 height, 3 imageUrl.
    switch (localFieldId) {
      case 0 :
        return onChangeWidth(fieldId);
      case 1 :
        return onChangeTitle(fieldId);
      case 2 :
        return onChangeHeight(fieldId);
      case 3 :
        return onChangeImageUrl(fieldId);
    }
    return false;
  }

  private boolean onChangeWidth(int fieldId) {
    // Only fieldId 0, a value change, counts; returning true lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeight(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeImageUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes made during the pass for a later pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Width and height default to 0, so a null model or a null observable passes 0 to the
    // adapters.
    int viewModelWidth = 0;
    String viewModelTitleGet = null;
    int viewModelHeight = 0;
    ObservableField<String> viewModelImageUrl = null;
    ObservableInt viewModelWidth1 = null;
    ObservableField<String> viewModelTitle = null;
    ContentItemViewModel2 viewModel = this.viewModel;
    ObservableInt viewModelHeight1 = null;
    String viewModelImageUrlGet = null;

    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x3d combines width, height, imageUrl, a new model and invalidate. These three fields are
      // read together, so a change to any one of them re-reads and re-registers all three.
      if ((dirtyFlags & 0x3dL) != 0) {
        if (viewModel != null) {
          // read viewModel.width
          viewModelWidth1 = viewModel.width;
          // read viewModel.height
          viewModelHeight1 = viewModel.height;
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.imageUrl;
        }

        // All three listeners are replaced together, dropped when the model is null, so they
        // always follow the current model.
        updateRegistration(0, viewModelWidth1);
        updateRegistration(2, viewModelHeight1);
        updateRegistration(3, viewModelImageUrl);

        if (viewModelWidth1 != null) {
          viewModelWidth = viewModelWidth1.get();
        }
        if (viewModelHeight1 != null) {
          viewModelHeight = viewModelHeight1.get();
        }
        if (viewModelImageUrl != null) {
          viewModelImageUrlGet = viewModelImageUrl.get();
        }
      }
      // 0x32 is title plus a new model or invalidate, so a title change does not touch the image.
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }

        updateRegistration(1, viewModelTitle);

        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
    }

    // For example, an imageUrl change alone (0x8) matches 0x3d but not 0x35, so bindGridImage runs
    // and bindViewSize is skipped. A height change (0x4) matches both masks, and both calls see
    // the width read in the same group.
    if ((dirtyFlags & 0x3dL) != 0) {
      BindingAdapters.bindGridImage(this.imageView, viewModelWidth, viewModelHeight, viewModelImageUrlGet);
    }
    if ((dirtyFlags & 0x35L) != 0) {
      BindingAdapters.bindViewSize(this.imageView, viewModelWidth, viewModelHeight);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // When the model or the title is null, the title is set to null text.
      TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
  }

}
