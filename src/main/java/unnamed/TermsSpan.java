package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

/**
 * Opens the terms page and logs the link; it holds the fragment, so the fragment must still be
 * attached when clicked.
 */
final class TermsSpan extends ClickableSpan
{
  final LoginFragment loginFragment;

  TermsSpan(LoginFragment loginFragment)
  {
    super();
    this.loginFragment = loginFragment;
  }

  @Override
  public final void onClick(View widget)
  {
    // This URL is only logged to analytics; the page itself is opened by Navigator.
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
    super.updateDrawState(ds);
    ViewUtils.applyUnderlineColor(loginFragment.getActivity(), ds, R.color.light_grey2);
  }
}
