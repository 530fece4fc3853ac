package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

/**
 * Link span for the privacy text. Clicking it opens the privacy policy screen and logs the link
 * for analytics.
 */
final class PrivacySpan extends ClickableSpan{
    final RegistrationFragment registrationFragment;

    PrivacySpan(final RegistrationFragment registrationFragment){
        this.registrationFragment=registrationFragment;
    }

    @Override
    public void onClick(View textView) {
        Navigator.openPrivacyPolicyFromMyLfc(registrationFragment.getActivity());
        AnalyticsLogger.logExternalLink(registrationFragment.getActivity(),registrationFragment.getString(R.string.str_privacy_policy),"https://www.club.example/legal/privacy-policy", "RegistrationScreen");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The super call comes first, then the underline colour is applied over the default link
        // styling.
        ViewUtils.applyUnderlineColor(registrationFragment.getActivity(),ds, R.color.light_grey2);
    }
}
