package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Prefers the remote module: the local version is read only when no remote version exists; c stays
 * 0 when neither exists.
 */
public final class RemoteFirstModuleSelector implements DynamiteModule.a {
  @Override
  public final DynamiteModule.a.b a(Context context, String moduleName, DynamiteModule.a.a_2 versionSource) {
    DynamiteModule.a.b result = new DynamiteModule.a.b();
    result.b = versionSource.a(context, moduleName, true);
    if (result.b != 0) {
      result.c = 1;
    } else {
      result.a = versionSource.a(context, moduleName);
      if (result.a != 0) {
        result.c = -1;
      }
    }
    return result;
  }
}
