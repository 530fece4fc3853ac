package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tortetor.lfctvgoapp.modules.appbrowser.AppBrowserActivity;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.playbacklist.PlaybackListActivity;
import com.tortetor.lfctvgoapp.modules.privacy.PrivacyPolicyActivity;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationSuccessActivity;
import com.tortetor.lfctvgoapp.modules.terms.TermsAndConditionsActivity;
import com.tortetor.lfctvgoapp.modules.videoplayer.VideoPlayerActivity;
import com.tortetor.lfctvgoapp.modules.welcome.WelcomeActivity;

/**
 * Starts the app's screens with the extras each one reads.
 */
public final class Navigator {

    /**
     * These strings are the keys the target activities read. Changing one compiles fine, but the
     * receiving screen then finds nothing.
     */
    private static final String EXTRA_ENTRY_ID = "com.tortetor.lfctvgoapp.ENTRY_ID";
    private static final String EXTRA_USERNAME = "com.tortetor.lfctvgoapp.USERNAME";
    private static final String EXTRA_IS_FROM_MY_LFC = "com.tortetor.lfctvgoapp.ISFROMMYLFC";

    private Navigator() {
    }

    /**
     * Welcome, privacy policy and registration success share the entry-id key, so the id can be
     * passed on from screen to screen.
     */
    public static void openWelcome(Context context, String entryId) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra(EXTRA_ENTRY_ID, entryId);
        context.startActivity(intent);
    }

    /**
     * Opens home as the only screen of a new task, so back leaves the app.
     */
    public static void openHomeScreenNewTask(Context context) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK, and it removes every activity
        // already in the task. NEW_TASK also lets a non-activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The first-run privacy policy; a username marks the registration path.
     */
    public static void openPrivacyPolicy(Context context, String entryId, String username) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.putExtra(EXTRA_ENTRY_ID, entryId);
        // A null username reads back the same as no extra, which is the non-registration path.
        intent.putExtra(EXTRA_USERNAME, username);
        context.startActivity(intent);
    }

    /**
     * The privacy policy as a plain page that only closes.
     */
    public static void openPrivacyPolicyFromMyLfc(Context context) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // Only the flag is set, with no entry id or username.
        intent.putExtra(EXTRA_IS_FROM_MY_LFC, true);
        context.startActivity(intent);
    }

    public static void openTermsAndConditions(Context context) {
        context.startActivity(new Intent(context, TermsAndConditionsActivity.class));
    }

    public static void openRegistrationSuccess(Context context, String entryId, String username) {
        Intent intent = new Intent(context, RegistrationSuccessActivity.class);
        intent.putExtra(EXTRA_ENTRY_ID, entryId);
        intent.putExtra(EXTRA_USERNAME, username);
        context.startActivity(intent);
    }

    /**
     * Opens a link in the in-app browser.
     */
    public static void openAppBrowser(Context context, String url) {
        Intent intent = new Intent(context, AppBrowserActivity.class);
        // The target activity writes its own extras, so the keys stay next to the code that reads
        // them.
        AppBrowserActivity.putUrlExtra(intent, url);
        context.startActivity(intent);
    }

    /**
     * The playback list of a feed.
     */
    public static void openPlaybackList(Context context, String feedId, String title, int categoryType, String screenName) {
        Intent intent = new Intent(context, PlaybackListActivity.class);
        PlaybackListActivity.putCategoryExtras(intent, feedId, title, categoryType, screenName);
        context.startActivity(intent);
    }

    /**
     * The playback list of a fixture's videos.
     */
    public static void openPlaybackListFiltered(Context context, String title, String fixtureId, String screenName) {
        Intent intent = new Intent(context, PlaybackListActivity.class);
        PlaybackListActivity.putFixtureExtras(intent, title, fixtureId, screenName);
        context.startActivity(intent);
    }

    /**
     * Plays a single entry, such as the one a sign-in was started for.
     */
    public static void openVideoPlayerForEntry(Context context, String entryId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // Only the entry id is given; the other two extras are null.
        VideoPlayerActivity.putEntryExtras(intent, entryId, null, null);
        context.startActivity(intent);
    }

    /**
     * Plays an entry of a feed, with the feed's videos as the list beside the player.
     */
    public static void openVideoPlayer(Context context, String feedId, String entryId, String title, String screenName) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        VideoPlayerActivity.putFeedExtras(intent, feedId, entryId, title, screenName);
        context.startActivity(intent);
    }

    /**
     * Plays an entry of a fixture, with the fixture's videos as the list beside the player.
     */
    public static void openVideoPlayerWithDetails(Context context, String optaFixture, String entryId, String title, String screenName) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The fixture id is passed on under the name optaFixture, as it stands.
        VideoPlayerActivity.putFixtureExtras(intent, optaFixture, entryId, title, screenName);
        context.startActivity(intent);
    }

    /**
     * Plays an entry of a search; the query and sort order travel in the session's playback props.
     */
    public static void openVideoPlayerWithInfo(Context context, String entryId, String title, String screenName) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The query and sort order are not in the intent, so the session's playback props must be
        // set before this call.
        VideoPlayerActivity.putSearchExtras(intent, entryId, title, screenName);
        context.startActivity(intent);
    }
}
