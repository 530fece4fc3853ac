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
import android.security.keystore.KeyGenParameterSpec;
import android.support.v4.app.Fragment;

import com.tortetor.lfctvgoapp.TestLfcTvApplication;
import com.tortetor.lfctvgoapp.modules.login.LoginActivity;
import com.tortetor.lfctvgoapp.modules.login.LoginScreen;
import com.tortetor.lfctvgoapp.modules.privacy.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import standin.Jwt;
import standin.UserPoolRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestLfcTvApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FingerprintLoginTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    private Application app;

    /** A device with a lock screen, a fingerprint reader with an enrolled finger, and its key store. */
    @Before
    public void fingerprintDevice() {
        app = RuntimeEnvironment.getApplication();
        AndroidKeyStore.install();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        fingerprints().setIsHardwareDetected(true);
        fingerprints().setDefaultFingerprints(1);
        shadowOf(app).grantPermissions("android.permission.USE_FINGERPRINT");
    }

    @After
    public void removeKeyStore() {
        AndroidKeyStore.uninstall();
    }

    @Test
    public void theCredentialStoredAtTheFirstSignInSignsInWithAFinger() throws Exception {
        // The first sign-in stores the credential and offers fingerprint sign-in, which is taken.
        LoginScreen.signIn(LoginScreen.open(), "fan@example.com", "Anfield#1892");
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        nextScreen();
        assertTrue(new FingerprintLoginHelper(app).hasStoredKey());
        PrefUtils.setString(app, "PREF_COGNITO_IDENTITY_TOKEN", "");

        // The sign-in screen asks for the finger at once, and the finger signs in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        until(() -> isResumed(login.getSupportFragmentManager().findFragmentByTag("LoginFragment")));
        fingerprints().authenticationSucceeds();

        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen());
        assertEquals("fan@example.com", Jwt.verify(PrefUtils.getString(app, "PREF_COGNITO_IDENTITY_TOKEN"))
                .get("cognito:username").getAsString());
    }

    private ShadowFingerprintManager fingerprints() {
        return Shadow.extract(app.getSystemService(FingerprintManager.class));
    }

    private static boolean isResumed(Fragment fragment) {
        return fragment != null && fragment.isResumed();
    }

    /**
     * Android's key store as the fingerprint sign-in uses it, which the host lacks: the
     * "AndroidKeyStore" key store, whose getEntry gives a secret key without a password, and its
     * AES key generator, which keeps a key for the alias of a KeyGenParameterSpec. It stands in for
     * TestKeyStore (the user pool SDK's, which has no getEntry) during the test.
     */
    public static final class AndroidKeyStore extends Provider {

        private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

        private AndroidKeyStore() {
            super("AndroidKeyStore", "1.0", "Android key store of the test host");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static void install() {
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new AndroidKeyStore());
        }

        public static void uninstall() {
            Security.removeProvider("AndroidKeyStore");
            KEYS.clear();
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }

            @Override
            protected void engineInit(SecureRandom random) {
                throw new UnsupportedOperationException("A KeyGenParameterSpec names the key");
            }

            @Override
            protected void engineInit(int keySize, SecureRandom random) {
                throw new UnsupportedOperationException("A KeyGenParameterSpec names the key");
            }

            @Override
            protected SecretKey engineGenerateKey() {
                try {
                    SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                    KEYS.put(alias, key);
                    return key;
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override
            public Key engineGetKey(String alias, char[] password) {
                return KEYS.get(alias);
            }

            @Override
            public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
                Key key = KEYS.get(alias);
                return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
            }

            @Override
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                KEYS.put(alias, key);
            }

            @Override
            public void engineDeleteEntry(String alias) {
                KEYS.remove(alias);
            }

            @Override
            public Enumeration<String> engineAliases() {
                return Collections.enumeration(KEYS.keySet());
            }

            @Override
            public boolean engineContainsAlias(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public boolean engineIsKeyEntry(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public int engineSize() {
                return KEYS.size();
            }

            @Override
            public void engineLoad(InputStream stream, char[] password) {
            }

            // Keys only: no certificates, nothing written out.

            @Override
            public Certificate[] engineGetCertificateChain(String alias) {
                return null;
            }

            @Override
            public Certificate engineGetCertificate(String alias) {
                return null;
            }

            @Override
            public Date engineGetCreationDate(String alias) {
                return null;
            }

            @Override
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineSetCertificateEntry(String alias, Certificate cert) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            @Override
            public String engineGetCertificateAlias(Certificate cert) {
                return null;
            }

            @Override
            public void engineStore(OutputStream stream, char[] password) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
