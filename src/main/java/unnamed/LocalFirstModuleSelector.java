package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Prefers the local module: the remote version is read only when no local version exists; zzit
 * stays 0 when neither exists.
 */
public final class LocalFirstModuleSelector implements DynamiteModule.VersionPolicy {
  @Override
  public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName, DynamiteModule.VersionPolicy.zza versionSource) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
    result.zzir = versionSource.getLocalVersion(context, moduleName);
    if (result.zzir != 0) {
      result.zzit = -1;
    } else {
      result.zzis = versionSource.zza(context, moduleName, true);
      if (result.zzis != 0) {
        result.zzit = 1;
      }
    }
    return result;
  }
}
