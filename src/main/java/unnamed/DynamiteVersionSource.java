/*
 * Gives version policies the real version lookups. Both methods forward their arguments unchanged
 * to DynamiteModule's static methods and keep no state.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements DynamiteModule.VersionPolicy.zza {
  @Override
  public final int zza(Context context, String moduleName, boolean hasBeenUpgraded) {
    return DynamiteModule.zza(context, moduleName, hasBeenUpgraded);
  }

  @Override
  public final int getLocalVersion(Context context, String moduleName) {
    return DynamiteModule.getLocalVersion(context, moduleName);
  }
}
