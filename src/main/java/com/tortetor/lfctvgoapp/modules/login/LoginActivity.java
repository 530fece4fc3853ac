package com.tortetor.lfctvgoapp.modules.login;

import android.os.Bundle;

import com.tortetor.lfctvgoapp.R;

import unnamed.BaseActivity;
import unnamed.LoginFragment;

/**
 * Hosts the sign-in form; the entry id the welcome screen passes on goes to the fragment.
 */
public class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Null when the starting intent has no such extra. It is passed to the fragment unchanged.
        String entryId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.ENTRY_ID");

        // A recreated activity keeps its restored fragment instead of adding a second one.
        if (getSupportFragmentManager().findFragmentByTag("tag_login_fragment") == null) {
            // The tag must match the one looked up above; otherwise recreation would add a second
            // login fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, LoginFragment.newInstance(entryId), "tag_login_fragment")
                    .commit();
        }
    }
}
