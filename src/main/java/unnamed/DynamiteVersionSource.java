package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Supplies module versions to the selectors by delegating to DynamiteModule; the boolean overload
 * is the remote lookup.
 */
public final class DynamiteVersionSource implements DynamiteModule.a.a_2 {
  @Override
  public final int a(Context context, String moduleName, boolean hasBeenUpgraded) {
    return DynamiteModule.a(context, moduleName, hasBeenUpgraded);
  }

  @Override
  public final int a(Context context, String moduleName) {
    return DynamiteModule.a(context, moduleName);
  }
}
