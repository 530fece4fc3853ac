package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

/**
 * Link span for the terms text. Clicking it opens the terms screen and logs the external link for
 * analytics.
 */
final class TermsSpan extends ClickableSpan{
    final RegistrationFragment registrationFragment;

    TermsSpan(final RegistrationFragment registrationFragment){
        this.registrationFragment=registrationFragment;
    }

    @Override
    public void onClick(View textView) {
        Navigator.openTermsAndConditions(registrationFragment.getActivity());
        AnalyticsLogger.logExternalLink(registrationFragment.getActivity(),registrationFragment.getString(R.string.str_terms_and_conditions),"https://www.club.example/legal/terms-and-conditions", "RegistrationScreen");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The super call comes first, then the underline colour is applied over the default link
        // styling.
        ViewUtils.applyUnderlineColor(registrationFragment.getActivity(),ds, R.color.light_grey2);
    }
}
