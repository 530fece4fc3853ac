/*
 * Shows the post-registration welcome screen, greeting the user by the username passed in the
 * intent. Its button opens the video player for the passed entry id when one is present; otherwise
 * it opens the home screen as a new task. Connectivity changes produce the same no-connection and
 * reconnected snackbars as the privacy screen.
 */
package com.tortetor.lfctvgoapp.modules.registration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

import unnamed.WelcomeBinding;
import unnamed.BaseActivity;
import unnamed.NetworkStatusLiveData;
import unnamed.DateTimeUtils;
import unnamed.Navigator;
import unnamed.NetworkDialogs;
import unnamed.ViewUtils;

public class RegistrationSuccessActivity extends BaseActivity {

    private WelcomeBinding binding;
    private boolean connected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_success);

        // Seeded before observing so that an already-online device shows no "connected back"
        // snackbar on the first emission.
        connected = NetworkDialogs.isNetworkAvailable(getApplicationContext());
        new NetworkStatusLiveData(this).observe(this, this::onConnectionChanged);

        String entryId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.ENTRY_ID");
        String username = getIntent().getStringExtra("com.tortetor.lfctvgoapp.USERNAME");

        // The trimmed name is put into the welcome format string; an empty or missing username
        // leaves the layout's own text.
        if (!TextUtils.isEmpty(username)) {
            String welcomeWithUser = String.format(getString(R.string.welcome), username.trim());
            binding.usernameText.setText(welcomeWithUser);
        }
        binding.getStartedButton.setOnClickListener(view -> onDoneClick(entryId, view));
    }

    /**
     * The slide-up transition is applied only on the home path, and the activity finishes on both
     * paths.
     */
    private void onDoneClick(String entryId, View view) {

        if (!DateTimeUtils.isNullOrEmpty(entryId)) {
            Navigator.openVideoPlayerForEntry(this, entryId);
        } else {
            Navigator.openHomeScreenNewTask(this);
            overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out);
        }
        finish();
    }

    /**
     * Null is ignored; each false emission warns, and true warns only on a transition from false.
     */
    private void onConnectionChanged(Boolean connected) {
        if (connected == null) return;

        if (!connected) {
            ViewUtils.showSnackbar(this, binding.baseContainer, getString(R.string.no_connection));
            this.connected = connected;

        } else if (this.connected != connected) {
            ViewUtils.showSnackbar(this, binding.baseContainer, getString(R.string.connected_back));
            this.connected = connected;
        }
    }
}
