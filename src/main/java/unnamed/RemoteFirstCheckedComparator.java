package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Same lookups as LocalFirstCheckedComparator, but a tie in version goes to remote (1).
 */
public final class RemoteFirstCheckedComparator implements DynamiteModule.a {
  @Override
  public final DynamiteModule.a.b a(Context context, String moduleName, DynamiteModule.a.a_2 versionSource) {
    DynamiteModule.a.b result = new DynamiteModule.a.b();
    result.a = versionSource.a(context, moduleName);
    if (result.a != 0) {
      result.b = versionSource.a(context, moduleName, false);
    } else {
      result.b = versionSource.a(context, moduleName, true);
    }
    if (result.a == 0 && result.b == 0) {
      result.c = 0;
    } else if (result.b >= result.a) {
      result.c = 1;
    } else {
      result.c = -1;
    }
    return result;
  }
}
