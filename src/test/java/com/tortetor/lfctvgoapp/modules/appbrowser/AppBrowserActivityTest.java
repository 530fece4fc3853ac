/*
 * Starts the in-app browser while offline and checks that it shows the no-connection layout and
 * loads nothing. It then restores the connection and checks that the page loads. The connectivity
 * helper fakes both the active network and the connectivity broadcast.
 */
package com.tortetor.lfctvgoapp.modules.appbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.tortetor.lfctvgoapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppBrowserActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void offlineShowsTheNoConnectionLayoutAndThePageLoadsWhenTheConnectionReturns() {
        String url = "https://faq.teamsite.example/portal/home";
        // Going offline before the activity is built means its first check already sees no
        // network.
        connectivity(false);
        Intent intent = new Intent(app, AppBrowserActivity.class);
        AppBrowserActivity.putUrlExtra(intent, url);
        AppBrowserActivity browser = Robolectric.buildActivity(AppBrowserActivity.class, intent).setup().get();
        // Runs work the activity posted while starting up.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = browser.findViewById(R.id.webview);

        assertEquals(View.VISIBLE, browser.findViewById(R.id.network_error_layout).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        // A null last URL shows that the web view has loaded nothing.
        assertNull(shadowOf(webView).getLastLoadedUrl());

        connectivity(true);
        // Idling delivers the broadcast, which triggers the reload.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.wv_progressbar).getVisibility());
        assertEquals(View.GONE, browser.findViewById(R.id.network_error_layout).getVisibility());
    }

    /** The device's sticky connectivity broadcast, with the active network to match. */
    private void connectivity(boolean connected) {
        // Builds a Wi-Fi network whose detailed state and state both follow the connected flag.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // No active network at all stands for being offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected ? wifi : null);
        // A sticky broadcast also reaches receivers that register after it was sent.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
    }
}
