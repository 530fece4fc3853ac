/*
 * Dialog that unlocks a stored password with a fingerprint and passes it to the login view model.
 * onCreateView builds a FingerprintLoginHelper and, when fingerprint support is present, gives it
 * the icon, the status text and this fragment as its callback. onResume builds an AES/GCM decrypt
 * cipher from the stored key and saved IV and starts FingerprintManager.authenticate; onPause
 * stops the helper. The helper answers through onSuccess or onRetry, and both dismiss the dialog.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.login.LoginViewModel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class FingerprintDialogFragment extends BaseDialogFragment implements FingerprintLoginHelper.AuthCallback {

  public LoginViewModel viewModel;

  FingerprintLoginHelper fingerprintHelper;

  View rootView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the helper and view model references across configuration
    // changes instead of rebuilding the fragment.
    this.setRetainInstance(true);
    this.setStyle(0, android.R.style.Theme_Material_Light_Dialog);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.getDialog().setTitle(getString(R.string.dialog_login));
    this.rootView = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);

    // note event listener for cancel button
    this.rootView.findViewById(R.id.cancel_button).setOnClickListener(v -> onCancelClicked(v));

    // create FingerprintLoginHelper
    this.fingerprintHelper = new FingerprintLoginHelper(getActivity());
    // Without fingerprint support the helper gets no views or callback, and onResume and onPause
    // repeat this check and skip all helper work.
    if (this.fingerprintHelper.isFingerprintAvailable()) {
      // view init
      FingerprintLoginHelper helper = this.fingerprintHelper;
      ImageView iconView = (ImageView) rootView.findViewById(R.id.fingerprint_icon);
      TextView statusView = (TextView) rootView.findViewById(R.id.fingerprint_status);
      helper.iconView = iconView;
      helper.statusText = statusView;
      // set callback result handler
      helper.callback = this;
    }
    return rootView;
  }

  private void onCancelClicked(View cancelView) {
    this.dismiss();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (this.fingerprintHelper.isFingerprintAvailable()) {
      FingerprintLoginHelper helper = this.fingerprintHelper;

      // keystore init
      helper.loadKeyStore();
      // The IV is read from preferences as Base64 without line wraps; GCM decryption only succeeds
      // with the exact IV used when the data was encrypted.
      byte[] ivBytes = Base64.decode(PrefUtils.getString(helper.context, "iv"), Base64.NO_WRAP);

      try {
        // cipher
        helper.cipher = Cipher.getInstance(
          KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_GCM + "/" +
            KeyProperties.ENCRYPTION_PADDING_NONE);
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        e.getMessage();
      }

      // 128 is the GCM authentication tag length in bits, which has to match the length used for
      // encryption.
      GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, ivBytes);
      try {
        SecretKey key = helper.getStoredKey();
        // With no stored key there is nothing to decrypt, so no authentication is started and the
        // dialog only shows its views.
        if (key == null) {
          return;
        }
        helper.cipher.init(Cipher.DECRYPT_MODE, key, gcmParameterSpec);
      } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
        // A cipher that could not be initialised cannot decrypt, so authentication is not started.
        AppLogger.getInstance().logError("VIDEOAPP", "An error occurred:\n" + e.getMessage());
        return;
      }
      // helper's cryptoObject
      helper.cryptoObject = new FingerprintManager.CryptoObject(helper.cipher);
      // set authenticationHelper
      helper.stopped = false;
      // The helper is passed as the AuthListener, so every fingerprint result and error message
      // goes to it rather than to this fragment.
      helper.authHelper = new FingerprintAuthCallback(helper);
      // start authentication listening...
      FingerprintAuthCallback authHelper = helper.authHelper;
      FingerprintManager fingerManager = helper.fingerprintManager;
      FingerprintManager.CryptoObject cryptoObject = helper.cryptoObject;
      // A new signal is made for each authenticate call because a CancellationSignal that has been
      // cancelled stays cancelled.
      authHelper.cancellationSignal = new CancellationSignal();
      try {
        // Any exception from starting is shown through the listener's showError, the same path
        // runtime errors take, and logged; the icon below is reset either way.
        fingerManager.authenticate(cryptoObject, authHelper.cancellationSignal, 0, authHelper, null);
      } catch (Exception e) {
        String error = "An error occurred:\n"+e.getMessage();
        authHelper.listener.showError(error);
        AppLogger.getInstance().logError("VIDEOAPP", error);
      }
      // reset views...
      helper.iconView.setImageResource(R.drawable.ic_finger_print1);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // stop authentication
    if (this.fingerprintHelper.isFingerprintAvailable()) {
      // Listening ends whenever the dialog leaves the foreground; the next onResume starts a new
      // session with a fresh cipher.
      this.fingerprintHelper.stop();
    }
  }

  @Override
  public final void onSuccess(String password) {
    // give the credentials to the viewModel
    if (this.getActivity() != null) {
      // The username is read from preferences and paired with the password from the helper. If the
      // fragment is detached the credentials are dropped, but the dialog is still dismissed.
      String username = PrefUtils.getString(this.getActivity(), "PREF_LIVERPOOL_EMAIL");
      this.viewModel.setCredentials(username, password);
    }
    this.dismiss();
  }

  @Override
  public final void onRetry() {
    this.fingerprintHelper.stop();
    this.dismiss();
  }
}
