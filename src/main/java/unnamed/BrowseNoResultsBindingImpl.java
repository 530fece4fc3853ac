/*
 * Fills BrowseNoResultsBinding from an inflated view tree and runs the binding lifecycle for a
 * layout with nothing to bind. The public constructor maps the tree into a four-slot array, and
 * the private one casts the slots into the base class fields. invalidateAll then marks the binding
 * dirty and asks for a rebind, but executeBindings only clears the flag, so the views keep
 * whatever the layout set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class BrowseNoResultsBindingImpl extends BrowseNoResultsBinding  {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Views found by id only, each with its slot in the bindings array; slot 0 holds the root
   * layout.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tv_total_videos, 1);
    viewsWithIds.put(R.id.browseFilterIV, 2);
    viewsWithIds.put(R.id.browseNoResultsIV, 3);
  }

  public BrowseNoResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private BrowseNoResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[2]
      , (RelativeLayout) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      );
    // Clears the root's mapping tag; setRootTag then links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
