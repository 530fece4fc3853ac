/*
 * Shows the welcome screen: it inflates the welcome layout and adds a WelcomeFragment, built from
 * an entry ID read from the launching intent, into the fragment container.
 */
package com.tortetor.lfctvgoapp.modules.welcome;

import android.os.Bundle;

import com.tortetor.lfctvgoapp.R;

import unnamed.BaseActivity;
import unnamed.WelcomeFragment;

public class WelcomeActivity extends BaseActivity {

    String entryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Read the entry ID from the intent if available
        entryId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.ENTRY_ID");

        // The tag check avoids adding a second fragment when the activity is recreated and the
        // fragment manager has already restored the first one; entryId is null when the intent
        // lacks the extra.
        if(getSupportFragmentManager().findFragmentByTag("tag_welcome_fragment") == null){
            WelcomeFragment welcomeFragment = WelcomeFragment.newInstance(entryId);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, welcomeFragment, "tag_welcome_fragment")
                    .commit();
        }
    }
}
