/*
 * Tests live TV from the home screen's live tab. The shared helper signs in, waits for the
 * schedule and the programme on air, and starts the live player from the tab's button. Each test
 * then checks one outcome: playback with a token for a subscribed user, the subscribe panel, the
 * warning on mobile data, or the offline panel.
 */
package com.tortetor.lfctvgoapp.modules.livetvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;
import static standin.UserPoolRule.nextScreen;
import static standin.UserPoolRule.until;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kaltura.playersdk.events.KPlayerState;
import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.modules.appbrowser.AppBrowserActivity;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.Jwt;
import standin.StandIn;
import standin.UserPoolRule;
import unnamed.LiveProgrammeCache;
import unnamed.LiveTvBinding;
import unnamed.LiveTvFragment;
import unnamed.PlaybackWarningDialog;
import unnamed.PrefUtils;
import unnamed.ScheduleTabAdapter;
import unnamed.VideoPlayerFragment;

/**
 * Live TV from the home screen: the live tab's schedule from the stand-in, then the live player
 * with the token service's answer for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveTvJobTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    @Test
    public void subscribedUserIsPlayedWithTheServicesToken() throws Exception {
        // The subscription is recorded before sign-in so that the user counts as subscribed.
        StandIn.subscribe("fan@example.com");
        LiveTVPlayerActivity player = openPlayerFromLiveTab();

        until(() -> player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO") != null);
        VideoPlayerFragment video = (VideoPlayerFragment) player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO");
        // The player's KS is parsed as a JWT, and its sub claim must equal this fixed id.
        assertEquals("5b1c8e0a-2f4d-4c61-9a3e-7d2f0c4b8a11", Jwt.verify(video.player.getConfig().getKS()).get("sub").getAsString());
        until(() -> video.playerState == KPlayerState.PLAYING);
        assertEquals(KPlayerState.PLAYING, video.playerState);
    }

    @Test
    public void unsubscribedUserGetsTheSubscribePanelWhichOpensTheBrowser() throws Exception {
        // Without a subscription, the player shows the subscribe panel instead of playing.
        LiveTVPlayerActivity player = openPlayerFromLiveTab();

        View panel = player.findViewById(R.id.subscribeNowLayout);
        until(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.videoPremium).getVisibility());
        panel.findViewById(R.id.videoAction).performClick();
        // nextScreen reports the class name of the activity the click started.
        assertEquals(AppBrowserActivity.class.getName(), nextScreen());
    }

    @Test
    public void wifiOnlyOnMobileDataWarnsBeforePlayback() throws Exception {
        StandIn.subscribe("fan@example.com");
        // With Wi-Fi only set and a mobile connection, playback must wait for the warning dialog,
        // so no video fragment is added.
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "PREF_WIFIONLY", true);
        connection(ConnectivityManager.TYPE_MOBILE, NetworkInfo.DetailedState.CONNECTED);
        LiveTVPlayerActivity player = openPlayerFromLiveTab();

        until(() -> player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_PLAYBACK_WARNING") != null);
        assertEquals(PlaybackWarningDialog.class, player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_PLAYBACK_WARNING").getClass());
        assertNull(player.getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO"));
    }

    @Test
    public void offlineShowsTheOfflinePanel() throws Exception {
        LiveTVPlayerActivity player = openPlayerFromLiveTab();
        // Waiting for the panel first lets the screen settle before the connection drops.
        until(() -> player.findViewById(R.id.subscribeNowLayout).getVisibility() == View.VISIBLE);
        connection(ConnectivityManager.TYPE_WIFI, NetworkInfo.DetailedState.DISCONNECTED);

        until(() -> player.findViewById(R.id.detailsOfflineLayout).getVisibility() == View.VISIBLE);
        // Going offline hides the subscribe panel in favour of the offline one.
        assertEquals(View.GONE, player.findViewById(R.id.subscribeNowLayout).getVisibility());
    }

    /**
     * Signs in, opens the live tab, checks its schedule and opens the player from its button once
     * the tab has found the programme on air (the stand-in's schedule has one at every hour).
     */
    private static LiveTVPlayerActivity openPlayerFromLiveTab() throws Exception {
        LfcTvApplication app = (LfcTvApplication) RuntimeEnvironment.getApplication();
        // await blocks until sign-in finishes, and the result must be a success.
        assertEquals(Status.SUCCESS, await(app.cognitoRepo.signIn("fan@example.com", "Stadium#1892")).status);
        HomeScreenActivity home = Robolectric.setupActivity(HomeScreenActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_bar)).setSelectedItemId(R.id.navigation_live_tv);
        until(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof LiveTvFragment);
        Fragment live = home.getSupportFragmentManager().findFragmentById(R.id.frame_container);

        ViewPager days = live.getView().findViewById(R.id.scheduleViewpager);
        // The schedule pager must reach three day pages; the first page is today.
        until(() -> days.getAdapter().getCount() == 3);
        Fragment today = ((ScheduleTabAdapter) days.getAdapter()).getItem(0);
        // Today's list is expected to fill with 11 rows.
        until(() -> ((RecyclerView) today.getView()).getAdapter().getItemCount() == 11);
        // The button is pressed only once the cache holds the programme on air.
        until(() -> LiveProgrammeCache.getInstance().currentProgramme.getValue() != null);

        ((LiveTvBinding) live.getView().getTag()).programActionButton.performClick();
        // The started intent is consumed here and used to build the player.
        Intent opened = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(LiveTVPlayerActivity.class, opened).setup().get();
    }

    /** The system's sticky connectivity broadcast, as the connection changes. */
    private static void connection(int type, NetworkInfo.DetailedState state) {
        // The connected flag is true only for the CONNECTED state.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, type, 0, true, state == NetworkInfo.DetailedState.CONNECTED);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(state == NetworkInfo.DetailedState.CONNECTED ? info : null);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
    }
}
