/*
 * Opens the "google_sdk_flags" preferences file with mode 0, Context.MODE_PRIVATE, as a Callable
 * that SharedPrefsHolder runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

final class SharedPrefsCallable implements Callable {
    private final Context context;

    SharedPrefsCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        return context.getSharedPreferences( "google_sdk_flags", 0);
    }
}
