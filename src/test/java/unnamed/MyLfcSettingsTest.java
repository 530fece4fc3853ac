/*
 * Tests the settings tab of the home screen. settings() starts HomeScreenActivity, selects the tab
 * in the bottom bar and returns the fragment's binding. Each test clicks a row and, where a dialog
 * opens, clicks its button. dialog() finds that dialog by tag on the same activity, so it works
 * only after settings() has set home. Results are read from preferences, from the next started
 * intent through UserPoolRule, from the Room user table off the main thread, and from the cognito
 * repository.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;
import static standin.UserPoolRule.nextScreen;
import static standin.UserPoolRule.nextScreenIntent;
import static standin.UserPoolRule.until;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.modules.appbrowser.AppBrowserActivity;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Executors;

import standin.UserPoolRule;

/** The home screen's settings tab, signed in against the stand-in's user pool where a job needs it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyLfcSettingsTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    /**
     * Set by settings() and read by dialog() and by the preference checks.
     */
    private HomeScreenActivity home;

    /** The live player's warning itself is LiveTvJobTest's: here, the switch writes what the player reads. */
    @Test
    public void theWifiOnlySwitchStoresWhatTheLivePlayerReads() {
        // Clicking toggles the switch from its stored state.
        settings().wifiOnlySwitch.performClick();
        idle();

        // A default of false means an unset preference fails the check.
        assertTrue(PrefUtils.getBoolean(home, "PREF_WIFIONLY", false));
    }

    @Test
    public void logOutLandsOnTheWelcomeScreenWithTheSessionGone() throws Exception {
        // Signs in first, so logout has a token, a stored user and a session to clear.
        LfcTvApplication app = signIn();
        // Gives logout playback props to clear, checked below.
        PlaybackSession.getInstance().videoProps = new VideoPlaybackProps("0_ee511jsc", Collections.emptyList());
        settings().logoutText.performClick();
        // Commits the confirmation dialog so dialog() can find it.
        idle();
        dialog().getView().findViewById(R.id.button_logout).performClick();

        assertEquals(WelcomeActivity.class.getName(), nextScreen());
        // The tokens and the stored user are cleared asynchronously, so both are polled for before
        // the plain checks.
        until(() -> PrefUtils.getString(app, "PREF_COGNITO_IDENTITY_TOKEN").isEmpty() && loggedInUser(app) == null);
        assertEquals("", PrefUtils.getString(app, "PREF_COGNITO_ACCESS_TOKEN"));
        assertNull(loggedInUser(app));
        assertNull(PlaybackSession.getInstance().videoProps);
        // The repository's own session check must also report no user after logout.
        assertFalse(await(app.cognitoRepo.checkSession()).data.isLoggedIn());
    }

    @Test
    public void rateAppSendsTheStoreIntent() throws Exception {
        settings().rateAppText.performClick();
        idle();
        dialog().getView().findViewById(R.id.button_rate).performClick();

        // With nothing set up to handle it, the intent to the store app is recorded as it stands.
        assertEquals("market://details?id=com.example.clubtv", nextScreenIntent().getDataString());
    }

    @Test
    public void withoutAStoreAppRateAppOpensTheStoreWebPage() throws Exception {
        String page = "https://play.google.com/store/apps/details?id=com.example.clubtv";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web page intent has an activity to handle it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With activity checks on, starting an intent that nothing resolves throws, so the store
        // intent fails and the web page intent is expected instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings().rateAppText.performClick();
        idle();
        dialog().getView().findViewById(R.id.button_rate).performClick();

        assertEquals(page, nextScreenIntent().getDataString());
    }

    @Test
    public void aSettingsLinkOpensTheInAppBrowserWithItsUrl() throws Exception {
        settings().faqText.performClick();

        Intent browser = nextScreenIntent();
        assertEquals(AppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://faq.teamsite.example/portal/home", browser.getStringExtra(AppBrowserActivity.EXTRA_URL));
    }

    /** Signed in as the sign-in screen leaves it. */
    private static LfcTvApplication signIn() throws InterruptedException {
        LfcTvApplication app = (LfcTvApplication) RuntimeEnvironment.getApplication();
        // Blocks on the sign-in result and stops the test unless it succeeded.
        assertEquals(Status.SUCCESS, await(app.cognitoRepo.signIn("fan@example.com", "Stadium#1892")).status);
        return app;
    }

    /** The home screen, on its settings tab. */
    private FragmentMyLfcBinding settings() {
        home = Robolectric.setupActivity(HomeScreenActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_bar)).setSelectedItemId(R.id.navigation_my_lfc);
        idle();
        // The selected tab's fragment sits in frame_container.
        return ((MyLfcSettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container)).binding;
    }

    private DialogFragment dialog() {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("MyLfcFragment");
    }

    /** Room refuses queries on the main thread. */
    private static Object loggedInUser(LfcTvApplication app) {
        try {
            // get() blocks until the query returns; any failure is wrapped in
            // IllegalStateException so callers need not declare checked exceptions.
            return Executors.newSingleThreadExecutor().submit(() -> app.cognitoRepo.userDao.getLoggedInUser()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        // Advances the main looper by 20 ms and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
