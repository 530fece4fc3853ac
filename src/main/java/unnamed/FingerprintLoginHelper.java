/*
 * Handles fingerprint login. It checks that the device can use fingerprints, encrypts a password
 * with a new AES-GCM key in the Android keystore, and saves the ciphertext, IV and email in
 * preferences. It also reacts to authentication results by updating a status text and icon. The
 * cipher field is shared: storeCredentials initializes it, and decryptPassword, run one second
 * after onSuccess, calls doFinal on whatever it then holds. statusText, iconView and callback must
 * be set before any result arrives, and stop silences later errors.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class FingerprintLoginHelper implements FingerprintAuthCallback.AuthListener {

    /**
     * stop reads its cancellationSignal and clears it.
     */
    FingerprintAuthCallback authHelper;
    private KeyStore keyStore;
    /**
     * Used by both storeCredentials and decryptPassword; each doFinal runs in whatever mode the
     * cipher was last initialized in.
     */
    Cipher cipher;
    FingerprintManager fingerprintManager;
    TextView statusText;
    ImageView iconView;
    Context context;
    /**
     * Kept as one Runnable instance, so removeCallbacks can cancel a pending hint reset before
     * another is posted.
     */
    private Runnable resetHintTask = () -> resetHint();
    AuthCallback callback;
    FingerprintManager.CryptoObject cryptoObject;
    /**
     * Set only by stop and never cleared here; once true, showError neither updates the views nor
     * schedules onRetry, while onSuccess still runs.
     */
    boolean stopped;

    public FingerprintLoginHelper(final Context context) {
        this.context = context;
    }

    /**
     * onRetry follows an error; onSuccess gets the decrypted password, which is null if decryption
     * fails.
     */
    public interface AuthCallback {
        void onRetry();

        void onSuccess(String password);
    }

    /**
     * Runs the checks in order: service present, lock screen secured, permission granted, hardware
     * detected, a fingerprint enrolled. The first failure logs its reason and returns false. It
     * also stores fingerprintManager in its field.
     */
    @SuppressLint("NewApi")
    public boolean isFingerprintAvailable() {
        KeyguardManager keyguardManager = (KeyguardManager)
                context.getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = (FingerprintManager)
                context.getSystemService(
                        Context.FINGERPRINT_SERVICE);

        if (fingerprintManager == null) {
            AppLogger.getInstance().logInfo("StreamApp", "FingerprintManager service not available");
            return false;
        }

        if (!keyguardManager.isKeyguardSecure()) {

            AppLogger.getInstance().logInfo("StreamApp", "User hasn't enabled Lock Screen");
            return false;

        }

        if (ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") !=
                PackageManager.PERMISSION_GRANTED) {
            AppLogger.getInstance().logInfo("StreamApp", "User hasn't granted permission to use Fingerprint");
            return false;
        }

        if (!fingerprintManager.isHardwareDetected()) {
            AppLogger.getInstance().logInfo("StreamApp", "Hardware support not available");
            return false;
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            AppLogger.getInstance().logInfo("StreamApp", "User hasn't registered any fingerprints");
            return false;
        }

        AppLogger.getInstance().logInfo("StreamApp", "Fingerprint authentication is set.\n");

        return true;
    }


    /**
     * Each call generates a fresh key under the same fixed alias and saves a new IV and ciphertext
     * along with the email.
     */
    public void storeCredentials(final String emailId, final String password) {
        try {
            // AES/GCM/NoPadding, matching the only block mode and padding the generated key
            // allows.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES +
                    "/" + KeyProperties.BLOCK_MODE_GCM +
                    "/" + KeyProperties.ENCRYPTION_PADDING_NONE);
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.getMessage();
        }

        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder("LIVERPOOL",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey());
        }
        catch (InvalidKeyException | NoSuchAlgorithmException |
                NoSuchProviderException | InvalidAlgorithmParameterException e) {
            e.getMessage();
        }
        // The IV chosen when the cipher was initialized; it is saved in Base64 because decrypting
        // needs the same IV.
        byte[] iv = cipher.getIV();
        String encryptionIv = Base64.encodeToString(iv, Base64.NO_WRAP);
        PrefUtils.setString(context, "iv", encryptionIv);

        // If doFinal throws, this stays empty, so the saved password value encodes zero bytes.
        byte[] passwordBytes = new byte[0];
        try {
            byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
            passwordBytes = cipher.doFinal(bytes);
        }
        catch (BadPaddingException | IllegalBlockSizeException e) {
            e.getMessage();
        }
        String encodedPW = Base64.encodeToString(passwordBytes, Base64.NO_WRAP);
        PrefUtils.setString(context, "PREF_LIVERPOOL_PW", encodedPW);
        PrefUtils.setString(context, "PREF_LIVERPOOL_EMAIL", emailId);
    }

    /**
     * Reloads the keystore on every call, then looks for an entry under the alias.
     */
    public boolean hasStoredKey() {
        loadKeyStore();
        return getStoredKey() != null;
    }

    final void loadKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A null parameter is how the Android keystore is loaded; it takes no stream or
            // password.
            keyStore.load(null);
        }
        catch (KeyStoreException | CertificateException | IOException |
                NoSuchAlgorithmException e) {
            e.getMessage();
        }
    }

    /**
     * Needs loadKeyStore first, since keyStore is null until then; returns null when no entry
     * exists or reading it throws one of the caught exceptions.
     */
    final SecretKey getStoredKey() {
        SecretKey secretKey = null;
        try {
            KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry("LIVERPOOL", null);
            if (entry != null) {
                secretKey = entry.getSecretKey();
            }
        }
        catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            e.getMessage();
        }
        return secretKey;
    }

    /**
     * Decodes the Base64 ciphertext that storeCredentials saved and runs it through the cipher
     * field; a padding or block size failure returns null.
     */
    private String decryptPassword() {
        String str_encryptedPW = PrefUtils.getString(context,
                "PREF_LIVERPOOL_PW");

        byte[] byteKeyPW = Base64.decode(str_encryptedPW, Base64.NO_WRAP);
        String decodedPW = null;

        try {
            decodedPW = new String(cipher.doFinal(byteKeyPW), StandardCharsets.UTF_8);
        }
        catch (BadPaddingException | IllegalBlockSizeException e) {
            e.getMessage();
        }
        return decodedPW;
    }

    /**
     * Shows the error in the warning colour, then after one second restores the hint and
     * separately calls onRetry. Only the hint reset is replaced on each error; every error
     * schedules its own onRetry.
     */
    @Override
    public void showError(final String errorString) {

        AppLogger.getInstance().logInfo("StreamApp", "authenticationFailed...");

        if (!stopped) {
            AppLogger.getInstance().logError("StreamApp", ("ERROR...").concat(String.valueOf(errorString)));

            iconView.setImageResource(R.drawable.ic_fingerprint_error);
            statusText.setText(errorString);
            statusText.setTextColor(statusText
                    .getResources().getColor(R.color.warning_color, null));
            statusText.removeCallbacks(resetHintTask);
            statusText.postDelayed(resetHintTask, 1000);
            iconView.postDelayed(() -> notifyCallbackReset(), 1000);
        }
    }

    private void notifyCallbackReset() {
        callback.onRetry();
    }

    /**
     * Removes any pending hint reset so it cannot overwrite the success state, then after one
     * second decrypts the password and passes it to the callback.
     */
    @Override
    public void onSuccess() {

        AppLogger.getInstance().logInfo("StreamApp", "authenticationSucceeded...");
        statusText.removeCallbacks(resetHintTask);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        statusText.setTextColor(statusText
                .getResources().getColor(R.color.success_color, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_success));
        iconView.postDelayed(() -> notifyCallbackSuccess(), 1000);
    }


    private void notifyCallbackSuccess() {
        callback.onSuccess(decryptPassword());
    }

    /**
     * Restores the hint colour, text and icon after an error.
     */
    private void resetHint() {
        statusText.setTextColor(statusText.getResources()
                .getColor(R.color.hint_color, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_hint));
        iconView.setImageResource(R.drawable.ic_finger_print1);
    }

    /**
     * Cancels the running authentication through its signal and nulls the signal, so a second stop
     * cancels nothing more.
     */
    public void stop() {
        stopped = true;
        if (authHelper != null) {
            if (authHelper.cancellationSignal != null) {
                authHelper.cancellationSignal.cancel();
                authHelper.cancellationSignal = null;
            }
        }
    }
}
