package com.tortetor.lfctvgoapp.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;
import static standin.UserPoolRule.nextScreen;
import static standin.UserPoolRule.until;

import android.view.View;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.TestLfcTvApplication;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;
import com.tortetor.lfctvgoapp.modules.privacy.PrivacyPolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.Jwt;
import standin.UserPoolRule;
import unnamed.LoginFragmentBinding;
import unnamed.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestLfcTvApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginFlowTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    @Test
    public void storedUserIsSignedInAndAskedToAcceptThePrivacyPolicy() throws Exception {
        LoginScreen.signIn(LoginScreen.open(), "fan@example.com", "Stadium#1892");

        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen());
        LfcTvApplication app = (LfcTvApplication) RuntimeEnvironment.getApplication();
        assertEquals("fan@example.com", Jwt.verify(PrefUtils.getString(app, "PREF_COGNITO_IDENTITY_TOKEN"))
                .get("cognito:username").getAsString());
        UserInfo user = await(app.cognitoRepo.userDao.getUserLiveData("fan@example.com"));
        assertTrue(user.isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsTheMappedMessage() throws Exception {
        LoginFragmentBinding form = LoginScreen.open();
        LoginScreen.signIn(form, "fan@example.com", "Stadium#1893");

        until(() -> form.infoText.getText().length() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.incorrect_username_password),
                form.infoText.getText().toString());
    }

    @Test
    public void emptyPasswordShowsTheFieldError() throws Exception {
        LoginFragmentBinding form = LoginScreen.open();
        LoginScreen.signIn(form, "fan@example.com", "");

        until(() -> form.passwordErrorText.getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_password),
                form.passwordErrorText.getText().toString());
    }
}
