/*
 * Fills DefaultVideoCategoryBinding from an inflated view tree for a layout with no bound values.
 * mapBindings puts the root in slot 0 and the id-only title, RecyclerView and divider in slots 1
 * to 3. The private constructor casts them into the base fields, and invalidateAll requests one
 * rebind, whose executeBindings does nothing but clear the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public final class DefaultVideoCategoryBindingImpl extends DefaultVideoCategoryBinding  {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.videoCategoryTitle, 1);
    viewsWithIds.put(R.id.videoCategoryRecyclerView, 2);
    viewsWithIds.put(R.id.categoryDivider, 3);
  }

  public DefaultVideoCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private DefaultVideoCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (View) bindings[3]
      , (LinearLayout) bindings[0]
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the rebind it requests comes after every field has been assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // With nothing to bind, the single bit 0x1 only makes hasPendingBindings return true until
      // executeBindings runs.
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
