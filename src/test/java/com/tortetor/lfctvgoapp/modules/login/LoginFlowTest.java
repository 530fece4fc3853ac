/*
 * These tests drive sign-in through the activities themselves, from the splash screen on, against
 * the user pool that UserPoolRule serves. The screen a step starts is taken from the intent the
 * app actually sent, which nextScreenIntent waits for and consumes, so each next activity is built
 * from that intent. Results are read from several places: the identity token saved in preferences,
 * the user row in the DAO, and the views of the login form. The SDK answers on its own threads, so
 * each check first polls with until or await while the main looper runs.
 */
package com.tortetor.lfctvgoapp.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;
import static standin.UserPoolRule.nextScreenIntent;
import static standin.UserPoolRule.until;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.privacy.PrivacyPolicyActivity;
import com.tortetor.lfctvgoapp.modules.splash.SplashActivity;
import com.tortetor.lfctvgoapp.modules.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import standin.Jwt;
import standin.UserPoolRule;
import unnamed.HomeFeedAdapter;
import unnamed.LoginFragmentBinding;
import unnamed.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginFlowTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    @Test
    public void fromTheLauncherAStoredUserSignsInAcceptsThePolicyAndSeesTheHomeTabFilled() throws Exception {
        // The splash screen picks the next screen by itself, and the next line builds the welcome
        // screen from the intent it started.
        Robolectric.setupActivity(SplashActivity.class);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, nextScreenIntent()).setup().get();
        welcome.findViewById(R.id.btnLogin).performClick();
        // Tapping login starts the login screen, and open builds it from that intent. signIn waits
        // one second of looper time before the tap.
        LoginScreen.signIn(LoginScreen.open(nextScreenIntent()), "fan@example.com", "Stadium#1892");

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, nextScreenIntent()).setup().get();
        LfcTvApplication app = (LfcTvApplication) RuntimeEnvironment.getApplication();
        // The identity token must carry this user's name in its claims, so the app must have saved
        // the token after sign-in.
        assertEquals("fan@example.com", Jwt.verify(PrefUtils.getString(app, "PREF_COGNITO_IDENTITY_TOKEN"))
                .get("cognito:username").getAsString());
        // await observes the LiveData for up to 250 × 20 ms while running the main looper. It
        // returns the first value that is neither null nor a loading Resource.
        UserInfo user = await(app.cognitoRepo.userDao.getUserLiveData("fan@example.com"));
        assertTrue(user.isLoggedIn());

        policy.findViewById(R.id.btn_accept_terms).performClick();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, nextScreenIntent()).setup().get();
        RecyclerView rows = home.findViewById(R.id.homeCategoryRecyclerView);
        HomeFeedAdapter adapter = (HomeFeedAdapter) rows.getAdapter();
        // On an empty adapter the range is empty, and noneMatch then returns true, so filled holds
        // with no rows at all. The child-count check at the end covers that case.
        BooleanSupplier filled = () -> IntStream.range(0, adapter.getItemCount()).noneMatch(adapter::isSlotEmpty);
        // until gives up quietly after 1000 rounds of 10 ms, so the next line checks the condition
        // again and fails if it still does not hold.
        until(filled);
        assertTrue(filled.getAsBoolean());
        assertTrue(rows.getChildCount() > 0);
    }

    @Test
    public void wrongPasswordShowsTheMappedMessage() throws Exception {
        LoginFragmentBinding form = LoginScreen.open();
        // The password is one character off the one that signs in successfully in the first test.
        LoginScreen.signIn(form, "fan@example.com", "Stadium#1893");

        // The reply comes from the SDK thread, so the check polls until infoText holds any text
        // before comparing it.
        until(() -> form.infoText.getText().length() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.incorrect_username_password),
                form.infoText.getText().toString());
    }

    @Test
    public void emptyPasswordShowsTheFieldError() throws Exception {
        LoginFragmentBinding form = LoginScreen.open();
        LoginScreen.signIn(form, "fan@example.com", "");

        // Only the field error becomes visible for an empty password. The wait stops as soon as it
        // shows.
        until(() -> form.passwordErrorText.getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_password),
                form.passwordErrorText.getText().toString());
    }
}
