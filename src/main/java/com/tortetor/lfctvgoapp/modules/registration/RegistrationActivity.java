package com.tortetor.lfctvgoapp.modules.registration;

import android.os.Bundle;

import com.tortetor.lfctvgoapp.R;

import unnamed.BaseActivity;
import unnamed.RegistrationFragment;

/**
 * Hosts the registration form; the entry id the welcome screen passes on goes to the fragment.
 */
public class RegistrationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // Null when the intent carries no entry id; the fragment gets it unchanged.
        String entryId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.ENTRY_ID");

        // A recreated activity keeps its restored fragment instead of adding a second one.
        if (getSupportFragmentManager().findFragmentByTag("tag_registration_fragment") == null) {
            // The tag added here must match the one looked up above, or each recreation stacks
            // another form.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, RegistrationFragment.newInstance(entryId), "tag_registration_fragment")
                    .commit();
        }
    }
}
