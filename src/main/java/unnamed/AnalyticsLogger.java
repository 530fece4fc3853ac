/*
 * Thin static wrappers over Firebase Analytics. Each public logging method builds a Bundle of
 * string parameters and passes it, with an event name, to the private logEvent, which gets the
 * FirebaseAnalytics instance for the Activity and logs the event. setScreen skips logEvent and
 * reports the current screen directly. Every bundle except the one from logScreenName carries a
 * "screenName" parameter.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
    public static void setScreen(Activity activity, String event, String screenName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // The event argument fills the screen-name slot, and screenName fills the screen-class
        // override slot.
        analytics.setCurrentScreen(activity, event, screenName);
    }

    private static void logEvent(Activity activity, String eventName, Bundle params) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        analytics.logEvent(eventName, params);
    }

    /**
     * The screenName argument becomes the event name, and logLabel is stored under the
     * "screenName" key.
     */
    public static void logScreenName(Activity activity, String screenName, String logLabel) {
        Bundle params = new Bundle();
        params.putString("screenName", logLabel);
        logEvent(activity, screenName, params);
    }

    public static void logSearch(Activity activity, String event, String searchTerm, String screenName) {
        Bundle params = new Bundle();
        params.putString("searchTerm", searchTerm);
        params.putString("screenName", screenName);
        logEvent(activity, event, params);
    }

    public static void logVideo(Activity activity, String event, String videoName, String screenName) {
        Bundle params = new Bundle();
        params.putString("videoTitle", videoName);
        params.putString("screenName", screenName);
        logEvent(activity, event, params);
    }

    public static void logEventWithParam(Activity activity, String event, String param, String value, String screenName) {
        Bundle params = new Bundle();
        // The caller chooses this key, so if param is "screenName" the next put replaces its
        // value.
        params.putString(param, value);
        params.putString("screenName", screenName);
        logEvent(activity, event, params);
    }

    public static void logExternalLink(Activity activity, String linkText, String url, String screenName) {
        Bundle params = new Bundle();
        params.putString("linkText", linkText);
        params.putString("linkPath", url);
        params.putString("screenName", screenName);
        // The event name is fixed, so callers supply only the link details.
        logEvent(activity, "extLinkClick", params);
    }
}
