/*
 * This test checks that accepting the privacy policy is remembered. The first sign-in leads to the
 * policy screen, and tapping its continue button starts the home screen. A second sign-in with the
 * same credentials then goes to the home screen at once.
 */
package com.tortetor.lfctvgoapp.modules.privacy;

import static org.junit.Assert.assertEquals;
import static standin.UserPoolRule.nextScreen;
import static standin.UserPoolRule.nextScreenIntent;

import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.login.LoginScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.UserPoolRule;
import unnamed.PrivacyPolicyBinding;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivacyPolicyActivityTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    @Test
    public void acceptedOnceAfterSignInThenSignInGoesStraightHome() throws Exception {
        LoginScreen.signIn(LoginScreen.open(), "fan@example.com", "Stadium#1892");
        // The next statement reaches the policy form's binding through the tag on the first child
        // of the content view.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, nextScreenIntent()).setup().get();

        ((PrivacyPolicyBinding) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0).getTag())
                .continueButton.performClick();

        assertEquals(HomeScreenActivity.class.getName(), nextScreen());
        // nextScreen consumed the earlier intent, so the next assertion sees only the screen that
        // this second sign-in starts.
        LoginScreen.signIn(LoginScreen.open(), "fan@example.com", "Stadium#1892");
        assertEquals(HomeScreenActivity.class.getName(), nextScreen());
    }
}
