package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Reads both versions and picks the higher one; a tie goes to local (-1). c is 0 only when both
 * are 0.
 */
public final class LocalRemoteComparator implements DynamiteModule.a {
  @Override
  public final DynamiteModule.a.b a(Context context, String moduleName, DynamiteModule.a.a_2 versionSource) {
    DynamiteModule.a.b result = new DynamiteModule.a.b();
    result.a = versionSource.a(context, moduleName);
    result.b = versionSource.a(context, moduleName, true);
    if (result.a == 0 && result.b == 0) {
      result.c = 0;
    } else if (result.a >= result.b) {
      result.c = -1;
    } else {
      result.c = 1;
    }
    return result;
  }
}
