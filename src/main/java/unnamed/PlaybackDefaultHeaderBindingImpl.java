/*
 * Locates the header's text view, tags the root with this binding, and keeps one dirty bit.
 * invalidateAll sets that bit and executeBindings clears it without writing anything, because the
 * layout binds no expressions.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class PlaybackDefaultHeaderBindingImpl extends PlaybackDefaultHeaderBinding {
  /**
   * There are no included layouts and no id-only views, so both lookup tables passed to
   * mapBindings are null.
   */
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;

  /**
   * Starting at -1 (all bits set) makes hasPendingBindings report true until the first
   * executeBindings, even before the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1;

  public PlaybackDefaultHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot is reserved; slot 0 is the header text view cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  private PlaybackDefaultHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[0]
        );
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      // Every variable id is accepted and nothing is stored; true is returned even for ids this
      // layout does not declare.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
