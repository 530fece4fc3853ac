/*
 * Binds a ContentItemViewModel2's title and image URL to a list row, loading the image with
 * Picasso at a fixed size. The bits are title 0x1, imageUrl 0x2, new model 0x4 and invalidate 0x8.
 * Listeners and setViewModel set bits and request a rebind, and executeBindings takes and clears
 * them, then re-reads and re-applies only the matching field or fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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

public final class PlayersLinearViewBindingImpl extends PlayersLinearViewBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The root layout is located by id into slot 3 because it has no expression.
    viewIdMap.put(R.id.playersCL, 3);
  }

  private long dirtyFlags = -1;

  public PlayersLinearViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: card 0, image 1, title 2, layout 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private PlayersLinearViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[3]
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
        // 0x8 appears in every mask, so everything is re-read and rewritten.
        dirtyFlags = 0x8L;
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
      // 0x4 is part of both field masks, so a new model reloads the title and the image and moves
      // both listeners.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is title and id 1 is imageUrl, matching bits 0x1 and 0x2; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle(fieldId);
      case 1 :
        return onChangeImageUrl(fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(int fieldId) {
    // Only a value change (fieldId 0) marks the field dirty; true lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeImageUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock keeps any change made during this pass for the
    // next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    ObservableField<String> viewModelImageUrl = null;
    ContentItemViewModel2 viewModel = this.viewModel;
    ObservableField<String> viewModelTitle = null;
    String viewModelImageUrlGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is title plus a new model or invalidate; an imageUrl-only change (0x2) skips it.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }

        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      // 0xe is imageUrl plus a new model or invalidate; a title-only change (0x1) skips this, so
      // the image is not reloaded.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.imageUrl;
        }

        // The listener moves to the current observable, or is dropped when the model is null.
        updateRegistration(1, viewModelImageUrl);

        if (viewModelImageUrl != null) {
          viewModelImageUrlGet = viewModelImageUrl.get();
        }
      }
    }

    if ((dirtyFlags & 0xeL) != 0) {
      ImageView imageView = this.imageView;
      // The image is resized to the two dimension resources and center-cropped, so it fills that
      // box exactly and any overflow on the longer side is cut off.
      Picasso.get().load(viewModelImageUrlGet)
          .resize(imageView.getResources().getDimensionPixelSize(R.dimen.players_image_width),
          imageView.getResources().getDimensionPixelSize(R.dimen.players_image_height)).centerCrop().into(imageView, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // When the model or the title is null, the title is set to null text.
      TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
  }

}
