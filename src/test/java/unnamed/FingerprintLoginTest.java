/*
 * Drives fingerprint sign-in on a simulated device. fingerprintDevice sets up a secure lock
 * screen, detected fingerprint hardware, one enrolled finger and the permission. The test first
 * signs in by password, accepts the offer of fingerprint sign-in and checks that a key is stored.
 * It then clears the identity token, reopens LoginActivity and makes the finger read succeed. It
 * expects the privacy policy screen and a new token whose username claim matches. UserPoolRule
 * supplies until and nextScreen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.UserPoolRule.nextScreen;
import static standin.UserPoolRule.until;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.Fragment;

import com.tortetor.lfctvgoapp.modules.login.LoginActivity;
import com.tortetor.lfctvgoapp.modules.login.LoginScreen;
import com.tortetor.lfctvgoapp.modules.privacy.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import standin.Jwt;
import standin.UserPoolRule;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FingerprintLoginTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    /**
     * Set in fingerprintDevice before each test; fingerprints() reads it.
     */
    private Application app;

    /** A device with a lock screen and a fingerprint reader with an enrolled finger (StandInRule gives the key store). */
    @Before
    public void fingerprintDevice() {
        app = RuntimeEnvironment.getApplication();
        // Without a secure lock screen the device cannot keep a fingerprint-bound key.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        fingerprints().setIsHardwareDetected(true);
        // One enrolled finger, so the device reports fingerprints as set up.
        fingerprints().setDefaultFingerprints(1);
        shadowOf(app).grantPermissions("android.permission.USE_FINGERPRINT");
    }

    @Test
    public void theCredentialStoredAtTheFirstSignInSignsInWithAFinger() throws Exception {
        // The first sign-in stores the credential and offers fingerprint sign-in, which is taken.
        LoginScreen.signIn(LoginScreen.open(), "fan@example.com", "Stadium#1892");
        // The offer of fingerprint sign-in comes as an alert dialog once the password sign-in
        // completes.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Consumes the screen that the first sign-in started, so the later nextScreen call sees
        // only the second one.
        nextScreen();
        assertTrue(new FingerprintLoginHelper(app).hasStoredKey());
        // Clearing the token means the token checked at the end can come only from the fingerprint
        // sign-in.
        PrefUtils.setString(app, "PREF_COGNITO_IDENTITY_TOKEN", "");

        // The sign-in screen asks for the finger at once, and the finger signs in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The finger read must wait until the login fragment is resumed, when it has begun asking
        // for the finger.
        until(() -> isResumed(login.getSupportFragmentManager().findFragmentByTag("LoginFragment")));
        fingerprints().authenticationSucceeds();

        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen());
        // Jwt.verify checks the token's signature and returns its claims.
        assertEquals("fan@example.com", Jwt.verify(PrefUtils.getString(app, "PREF_COGNITO_IDENTITY_TOKEN"))
                .get("cognito:username").getAsString());
    }

    private ShadowFingerprintManager fingerprints() {
        // Shadow.extract returns the shadow of the app's FingerprintManager, so settings made
        // through one call show up in the next.
        return Shadow.extract(app.getSystemService(FingerprintManager.class));
    }

    private static boolean isResumed(Fragment fragment) {
        // The fragment is null until its transaction commits.
        return fragment != null && fragment.isResumed();
    }
}
