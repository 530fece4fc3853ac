/*
 * Opens the on-demand player as a signed-in user would, under Robolectric. signIn leaves a signed
 * identity token and a user name in preferences, and the home screen is set up and waited on until
 * its rows are laid out. A video is then tapped or its "Watch now" text clicked, and the player
 * activity is built from the intent the home screen started. A video counts as playing once the
 * player fragment's config carries the entry id and a KS and its state is PLAYING. Views are found
 * by the text they show, searched depth first, and a list is scrolled until the wanted entry id is
 * on screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.HomeTabsTest.idle;
import static unnamed.HomeTabsTest.tab;
import static unnamed.HomeTabsTest.tap;
import static unnamed.HomeTabsTest.waitFor;

import android.content.Context;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kaltura.playersdk.events.KPlayerState;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.videoplayer.VideoPlayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Arrays;
import java.util.List;

import standin.Jwt;
import standin.StandIn;
import standin.StandInRule;

/**
 * The on-demand player, opened from the home tab as a signed-in user opens it, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VideoPlayerTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void aVideoFromHomePlaysStaysLikedAndSwitchesToARelatedOne() throws Exception {
        signIn();
        // Subscribing this user is what lets the subscriber-only 0_v01harb play here; the badge
        // test leaves this out, and there the same video is blocked.
        StandIn.subscribe("fan@example.com");
        HomeScreenActivity home = Robolectric.setupActivity(HomeScreenActivity.class);
        RecyclerView rows = homeRows(home);

        // The hero banner plays its video alone: the details come from a query by entry id.
        click(rows.findViewHolderForAdapterPosition(0).itemView, "Watch now");
        // The controller is kept so that this first player can be torn down before the video is
        // opened a second time.
        ActivityController<VideoPlayerActivity> first = open(home);
        waitFor(() -> playing(first.get(), "0_v01harb"));
        assertEquals("Highlights: Harbour FC 3-1 Northbridge Rovers", details(first.get()).binding.titleText.getText().toString());
        // The second opening checks this like through the label changing to opt_liked.
        click(details(first.get()).getView(), text(R.string.opt_like));
        first.pause().stop().destroy();

        // The same video from the featured row, with the row's videos beside it: still liked.
        tap(featuredRow(rows), shown(featuredRow(rows), ((VideoFeedAdapter2) featuredRow(rows).getAdapter()).items, "0_v01harb"));
        VideoPlayerActivity again = open(home).get();
        waitFor(() -> playing(again, "0_v01harb") && withText(details(again).getView(), text(R.string.opt_liked)) != null);

        // The details fragment's list holds other videos, and tapping 0_v02harb there makes the
        // same activity, again, play it.
        tap(details(again).binding.videoList, shown(details(again).binding.videoList, details(again).adapter.items, "0_v02harb"));
        waitFor(() -> playing(again, "0_v02harb"));
    }

    @Test
    public void onlySubscriberVideosShowTheBadgeAndAreNotPlayedForAnUnsubscribedUser() throws Exception {
        signIn();
        HomeScreenActivity home = Robolectric.setupActivity(HomeScreenActivity.class);
        RecyclerView featured = featuredRow(homeRows(home));
        // 0_v01harb is for "GOSUBSCRIBER" only, 0_v02harb is "Free".
        List<ItemDataItem> videos = ((VideoFeedAdapter2) featured.getAdapter()).items;
        // badge reads the visibility of the view showing "LIVE" in a row item, visible or not; for
        // the free video that view is gone.
        assertEquals(View.GONE, badge(featured, shown(featured, videos, "0_v02harb")));
        int subscriberOnly = shown(featured, videos, "0_v01harb");
        assertEquals(View.VISIBLE, badge(featured, subscriberOnly));

        tap(featured, subscriberOnly);
        VideoPlayerActivity player = open(home).get();
        View message = player.findViewById(R.id.subscribeNowLayout);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, message.findViewById(R.id.videoPremium).getVisibility());
        // With no FRAGMENT_VIDEO fragment added, nothing is played while the subscribe message
        // shows.
        assertNull(player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO"));
    }

    @Test
    public void anotherAppTakingTheAudioFocusPausesThePlayer() throws Exception {
        signIn();
        StandIn.subscribe("fan@example.com");
        HomeScreenActivity home = Robolectric.setupActivity(HomeScreenActivity.class);
        click(homeRows(home).findViewHolderForAdapterPosition(0).itemView, "Watch now");
        VideoPlayerActivity player = open(home).get();
        waitFor(() -> playing(player, "0_v01harb"));

        VideoPlayerFragment2 video = (VideoPlayerFragment2) player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO");
        // Robolectric's audio manager shadow keeps the last focus request. Calling its listener
        // with AUDIOFOCUS_LOSS acts as if another app had taken the focus for good.
        shadowOf(player.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener
                .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        waitFor(() -> video.playerState == KPlayerState.PAUSED);
    }

    /** The identity token and user name a sign-in against the stand-in's user pool leaves. */
    private static void signIn() {
        JsonObject claims = new JsonObject();
        claims.addProperty("cognito:username", "fan@example.com");
        // exp is in seconds: currentTimeMillis / 1000 plus 3600 puts the expiry one hour after the
        // test starts.
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        Context app = RuntimeEnvironment.getApplication();
        PrefUtils.setString(app, "PREF_COGNITO_IDENTITY_TOKEN", Jwt.sign(claims));
        PrefUtils.setString(app, "PREF_LIVERPOOL_USER_NAME", "fan@example.com");
    }

    private static RecyclerView homeRows(HomeScreenActivity home) throws InterruptedException {
        HomeVideosFragment videos = tab(home, 0);
        RecyclerView rows = videos.getView().findViewById(R.id.homeCategoryRecyclerView);
        // All six rows are in, laid out with their videos.
        waitFor(() -> !Arrays.asList(((HomeFeedAdapter) rows.getAdapter()).items).contains(null)
                && !rows.isLayoutRequested() && featuredRow(rows) != null && featuredRow(rows).getChildCount() > 1);
        return rows;
    }

    private static RecyclerView featuredRow(RecyclerView rows) {
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
        // Returns null until row 1 has been laid out, and homeRows waits for this before it
        // returns.
        return row == null ? null : row.itemView.findViewById(R.id.videoCategoryRecyclerView);
    }

    private static int badge(RecyclerView row, int position) {
        // The lookup searches the whole item, hidden views included, so a badge that is gone is
        // still found and reported as GONE.
        return withText(row.findViewHolderForAdapterPosition(position).itemView, "LIVE").getVisibility();
    }

    /** The first view under root showing the text, shown or not. */
    private static View withText(View root, String text) {
        // contentEquals compares characters against any CharSequence, so styled text in a TextView
        // still matches the plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Children are searched depth first in order, and the first match in that order wins; null
        // means no view under root shows the text.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The position of the video in the list, scrolled into view. */
    private static int shown(RecyclerView list, List<ItemDataItem> videos, String entryId) {
        int position = 0;
        // If no item has the entry id, get runs past the end and throws IndexOutOfBoundsException.
        while (!entryId.equals(videos.get(position).getMediaData().getEntryId())) {
            position++;
        }
        // idle lets the scroll's layout run, so a view holder exists at this position when tap or
        // badge looks it up.
        list.scrollToPosition(position);
        idle();
        return position;
    }

    private static ActivityController<VideoPlayerActivity> open(HomeScreenActivity home) {
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        idle();
        return player;
    }

    private static VideoDetailsFragment details(VideoPlayerActivity player) {
        return (VideoDetailsFragment) player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_CONTENT");
    }

    /** The player is configured with the entry and a token, and plays. */
    private static boolean playing(VideoPlayerActivity player, String entryId) {
        VideoPlayerFragment2 video = (VideoPlayerFragment2) player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO");
        return video != null && video.playerView != null && entryId.equals(video.playerView.getConfig().getEntryId())
                && video.playerView.getConfig().getKS() != null && video.playerState == KPlayerState.PLAYING;
    }

    private static void click(View root, String text) {
        // withText gives null when no view shows the text, which ends the test with a
        // NullPointerException here.
        withText(root, text).performClick();
        idle();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
