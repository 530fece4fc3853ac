/*
 * Version policy that stores the local version in zzir and versionSource.zza's result in zzis. It
 * sets zzit to 1 when zzis is at least as high, -1 when the local version is higher, and 0 when
 * both are 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstCheckedComparator implements DynamiteModule.VersionPolicy {
  @Override
  public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName, DynamiteModule.VersionPolicy.zza versionSource) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
    result.zzir = versionSource.getLocalVersion(context, moduleName);
    if (result.zzir != 0) {
      // The boolean passed is false when a local version exists and true when it does not.
      result.zzis = versionSource.zza(context, moduleName, false);
    } else {
      result.zzis = versionSource.zza(context, moduleName, true);
    }
    if (result.zzir == 0 && result.zzis == 0) {
      result.zzit = 0;
    } else if (result.zzis >= result.zzir) {
      result.zzit = 1;
    } else {
      result.zzit = -1;
    }
    return result;
  }
}
