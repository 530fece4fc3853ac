/*
 * Holds a login failure's message for the login screen; the no-argument form marks the cause
 * unknown.
 */
package unnamed;

import com.tortetor.lfctvgoapp.R;

public final class LoginError
{
  private int titleResId;
  String message;
  private boolean isUnknown = false;

  public LoginError(String errorMessage)
  {
    this.titleResId = R.string.network_error_title;
    this.message = errorMessage;
  }

  public LoginError()
  {
    isUnknown = true;
  }
}
