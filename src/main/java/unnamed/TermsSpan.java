/*
 * Clickable span for the terms-and-conditions link text, bound to either the login or the
 * registration fragment. Each constructor sets one field and leaves the other null. onClick and
 * updateDrawState test the registration field first and otherwise use the login fragment.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

/**
 * Opens the terms page and logs the link; it holds the fragment, so the fragment must still be
 * attached when clicked. Built with a {@link RegistrationFragment}, it serves the registration
 * screen's terms text instead.
 */
final class TermsSpan extends ClickableSpan
{
  final LoginFragment loginFragment;
  final RegistrationFragment registrationFragment;

  TermsSpan(LoginFragment loginFragment)
  {
    super();
    this.loginFragment = loginFragment;
    this.registrationFragment = null;
  }

  TermsSpan(final RegistrationFragment registrationFragment)
  {
    this.loginFragment = null;
    this.registrationFragment = registrationFragment;
  }

  @Override
  public final void onClick(View widget)
  {
    // The registration path opens the same terms page but logs it under the registration screen
    // name and skips the app log entry.
    if (registrationFragment != null)
    {
      Navigator.openTermsAndConditions(registrationFragment.getActivity());
      AnalyticsLogger.logExternalLink(registrationFragment.getActivity(),registrationFragment.getString(R.string.str_terms_and_conditions),"https://www.club.example/legal/terms-and-conditions", "RegistrationScreen");
      return;
    }
    // On the login path the address only goes to the log and analytics; the navigator opens the
    // page itself.
    String url = "https://www.club.example/legal/terms-and-conditions";
    AppLogger.getInstance().logInfo("APP_LOG", "Launching terms and conditions" + url);
    Navigator.openTermsAndConditions(loginFragment.getActivity());
    AnalyticsLogger.logExternalLink(
      loginFragment.getActivity(),
      loginFragment.getString(R.string.str_terms_and_conditions),
      url,
      "LoginScreen");
  }

  @Override
  public final void updateDrawState(TextPaint ds)
  {
    // super keeps ClickableSpan's default link styling, then the underline is tinted grey through
    // the bound fragment's activity.
    super.updateDrawState(ds);
    if (registrationFragment != null)
    {
      ViewUtils.applyUnderlineColor(registrationFragment.getActivity(),ds, R.color.light_grey2);
      return;
    }
    ViewUtils.applyUnderlineColor(loginFragment.getActivity(), ds, R.color.light_grey2);
  }
}
