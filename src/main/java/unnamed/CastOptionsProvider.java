package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.tortetor.lfctvgoapp.R;

import java.util.List;

/**
 * The cast options that the Cast framework reads, through the manifest, when it makes the shared
 * cast context: the receiver app that the cast provider casts to.
 */
public final class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The receiver application id comes from the app_id string resource; every session casts
        // to that receiver.
        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_id))
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null means no providers beyond the framework's default cast session provider.
        return null;
    }
}
