package com.tortetor.lfctvgoapp.modules.splash;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.session.SessionResponse;

import unnamed.BaseActivity;
import unnamed.Navigator;
import unnamed.SplashViewModelFactory;

/**
 * The launcher: opens the home screen when a stored session is valid, else the welcome screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Null when the launch intent has no entry id; the welcome screen gets it unchanged.
     */
    String entryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // An entry id the app was started with is passed on to the welcome screen.
        entryId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.ENTRY_ID");

        LfcTvApplication app = (LfcTvApplication) getApplication();
        SplashViewModel viewModel = ViewModelProviders.of(this, new SplashViewModelFactory(app.streamAmgRepo, app.cognitoRepo))
                .get(SplashViewModel.class);
        // Bound to this activity's lifecycle, so no result is handled after it is destroyed.
        viewModel.checkSession().observe(this, this::onSessionChecked);
    }

    private void onSessionChecked(Resource<SessionResponse> resource) {
        // The initial null and loading are waited out; only a final result navigates.
        if (resource == null || resource.status == Status.LOADING) return;

        // Only a successful check of a signed-in user leads home; signed out and errors lead to
        // the welcome screen.
        if (resource.status == Status.SUCCESS && resource.data.isLoggedIn()) {
            Navigator.openHomeScreenNewTask(this);
        } else {
            Navigator.openWelcome(this, entryId);
        }
        // Finished so that back from the next screen does not return to the splash.
        finish();
    }
}
