package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether casting can be offered: Google Play services on the device, and the app's cast context.
 */
public final class PlayServicesHelper {

    private PlayServicesHelper() {
    }

    public static boolean checkPlayServices(Context context) {
        // Any result other than SUCCESS, such as update required or disabled, counts as
        // unavailable. No resolution dialog is offered.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * The shared cast context throws when it cannot be made (no cast options in the manifest, or
     * Play services' cast module missing); then there is no session to cast with.
     */
    public static boolean isSessionAvailable(Context context) {
        try {
            // Also returns false when a non-null context cannot be created, because the exception
            // is caught.
            return CastContext.getSharedInstance(context) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
