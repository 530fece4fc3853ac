/*
 * Receives fingerprint authentication outcomes from FingerprintManager and forwards them to an
 * AuthListener. Error, help and failure each build a message, show it through showError and log it
 * under the same tag, while success calls onSuccess with no message. The cancellationSignal field
 * is filled by whoever starts authenticate with this callback, not by this class.
 */
package unnamed;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

  AuthListener listener;
  CancellationSignal cancellationSignal;

  public FingerprintAuthCallback(AuthListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onAuthenticationError(int errMsgId, CharSequence errString) {
    String error = "Authentication error\n"+errString;
    this.listener.showError(error);  // alert user
    AppLogger.getInstance().logError("VIDEOAPP", error);
  }

  @Override
  public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    String error = "Authentication help\n"+helpString;
    this.listener.showError(error);  // alert user
    AppLogger.getInstance().logError("VIDEOAPP", error);
  }

  @Override
  public final void onAuthenticationFailed() {
    String error = "Authentication failed.";
    this.listener.showError(error);  // alert user
    AppLogger.getInstance().logError("VIDEOAPP", error);
  }

  @Override
  public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authResult) {
    this.listener.onSuccess();
  }

  /**
   * Implemented by the object given to the constructor; every outcome except success reaches it
   * through showError.
   */
  interface AuthListener {
    void showError(String message);
    void onSuccess();
  }
}
