/*
 * Shows one web page in a WebView and swaps it for a no-connection panel as connectivity changes.
 * The URL comes from the launching intent under EXTRA_URL, which callers set with putUrlExtra.
 * onCreate records the starting connectivity, enables DOM storage and JavaScript, and subscribes
 * onConnectionChanged to NetworkStatusLiveData. Each connected update loads the URL again, and
 * each disconnected update hides the web content. The inner client's onPageFinished sets
 * pageLoaded, which keeps the progress bar hidden from then on.
 */
package com.tortetor.lfctvgoapp.modules.appbrowser;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortetor.lfctvgoapp.R;

import unnamed.AppLogger;
import unnamed.BaseActivity;
import unnamed.NetworkDialogs;
import unnamed.NetworkStatusLiveData;
import unnamed.ViewUtils;
import unnamed.WebViewBindingBase;

public class AppBrowserActivity extends BaseActivity {

    public static final String EXTRA_URL = "com.tortetor.lfctvgoapp.EXTRA_URL";

    private WebViewBindingBase binding;

    /**
     * Last known connectivity, compared with each live update to tell a reconnection from a repeat
     * of the same state.
     */
    private boolean connected = false;
    /**
     * Set true after the first page finishes and never cleared, so later reconnections do not show
     * the progress bar again.
     */
    private boolean pageLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appbrowser);

        // Seeding from the current state means that starting online and then receiving true shows
        // no "connected back" snackbar.
        connected = NetworkDialogs.isNetworkAvailable(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setBackNavigationEnabled(false);

        setTitle("");

        NetworkStatusLiveData connectionLiveData = new NetworkStatusLiveData(this);
        connectionLiveData.observe(this, this::onConnectionChanged);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * Must be called on the intent before the activity starts; onConnectionChanged reads the value
     * back from getIntent().
     */
    public static void putUrlExtra(Intent intent, String url) {
        intent.putExtra(EXTRA_URL, url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The close item finishes the activity, but the item is still passed to the superclass.
        if (id == R.id.ic_close) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView's own history first and leaves the activity only when
        // that history is empty.
        if(binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void onConnectionChanged(Boolean isConnected) {

        // A null update leaves the view and the stored state unchanged.
        if (isConnected == null) {
            return;
        }

        if (!isConnected) {
            setWebContentVisible(isConnected);
            ViewUtils.showSnackbar(this, binding.rootLayout, getString(R.string.no_connection));

            connected = isConnected;
            return;
        }

        // This branch runs only after an offline state. For example, with connected false and an
        // update of true, it shows the snackbar, stores true and blanks the old page before the
        // reload below.
        if (connected != isConnected) {
            ViewUtils.showSnackbar(this, binding.rootLayout, getString((R.string.connected_back)));

            connected = isConnected;

            binding.webView.loadUrl("about:blank");
        }

        // Every connected update reloads the URL, not just reconnections; an empty or absent extra
        // loads nothing and installs no client.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            AppLogger.getInstance().logWarning("LFCTVGO", "WebView - loading url" + url);
            binding.webView.clearHistory();
            binding.webView.loadUrl(url);
            binding.webView.setWebViewClient(new AppWebViewClient());
        }

        setWebContentVisible(isConnected);
    }

    /**
     * While offline, only the no-connection layout shows; while online, the WebView shows and the
     * progress bar appears only until a page has finished.
     */
    private void setWebContentVisible(boolean isVisible) {
        if (!isVisible) {
            binding.webView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.noConnectionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.webView.setVisibility(View.VISIBLE);

            if (!pageLoaded) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            binding.noConnectionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static, so its callbacks can write the activity's pageLoaded and binding fields.
     */
    final class AppWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When online the URL is loaded through loadUrl and true is returned; otherwise
            // returning false lets the WebView load the URL itself.
            if (NetworkDialogs.isNetworkAvailable(AppBrowserActivity.this)) {
                view.loadUrl(url);
                return true;
            }

            return false;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageLoaded = true;
            binding.progressBar.setVisibility(View.GONE);
        }
    }

}
