package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Reads both versions and picks the higher one; a tie goes to local (-1). zzit is 0 only when both
 * are 0.
 */
public final class LocalRemoteComparator implements DynamiteModule.VersionPolicy {
  @Override
  public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName, DynamiteModule.VersionPolicy.zza versionSource) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
    result.zzir = versionSource.getLocalVersion(context, moduleName);
    result.zzis = versionSource.zza(context, moduleName, true);
    if (result.zzir == 0 && result.zzis == 0) {
      result.zzit = 0;
    } else if (result.zzir >= result.zzis) {
      result.zzit = -1;
    } else {
      result.zzit = 1;
    }
    return result;
  }
}
