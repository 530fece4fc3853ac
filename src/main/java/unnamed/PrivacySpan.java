package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

/**
 * Opens the privacy policy page and logs the link; it holds the fragment, so the fragment must
 * still be attached when clicked.
 */
final class PrivacySpan extends ClickableSpan
{
  final LoginFragment loginFragment;

  PrivacySpan(LoginFragment loginFragment)
  {
    super();
    this.loginFragment = loginFragment;
  }

  @Override
  public final void onClick(View widget)
  {
    // This URL is only logged to analytics; the page itself is opened by Navigator.
    String urlStr = "https://www.club.example/legal/privacy-policy";
    AppLogger.getInstance().logInfo("APP_LOG", "Launching privacy policies" + urlStr);
    Navigator.openPrivacyPolicyPage(loginFragment.getActivity());

    AnalyticsLogger.logExternalLink(
      loginFragment.getActivity(),
      loginFragment.getString(R.string.str_privacy_policy),
      urlStr,
      "LoginScreen");
  }

  @Override
  public final void updateDrawState(TextPaint ds)
  {
    super.updateDrawState(ds);
    ViewUtils.applyUnderlineColor(loginFragment.getActivity(), ds, R.color.light_grey2);
  }
}
