package com.tortetor.lfctvgoapp.modules.terms;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import com.tortetor.lfctvgoapp.R;

import unnamed.AnalyticsLogger;
import unnamed.BaseActivity;
import unnamed.WebViewBinding;

/**
 * Shows the terms and conditions page in a web view, with a close button in the toolbar.
 */
public class TermsAndConditionsActivity extends BaseActivity {

    private WebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);

        setSupportActionBar(binding.toolbar);
        // No back arrow; the toolbar's close item and the system back button are the ways out.
        setBackNavigationEnabled(false);
        setTitle(getString(R.string.str_terms_and_conditions));
        AnalyticsLogger.setScreen(this, "termsAndConditions", TermsAndConditionsActivity.class.getSimpleName());

        // The page opens inside this web view rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl("https://www.club.example/legal/terms-and-conditions");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The privacy menu is reused for its close item, R.id.ic_close.
        getMenuInflater().inflate(R.menu.menu_privacy, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ic_close) {
            finish();
        }
        // The close item still falls through to super after finish has been called.
        return super.onOptionsItemSelected(item);
    }
}
