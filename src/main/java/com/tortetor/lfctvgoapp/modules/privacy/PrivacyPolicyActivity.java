/*
 * Shows the privacy policy screen: six collapsible sections, a tappable contact email, snackbars
 * on connectivity changes and a continue button that leaves the screen. onCreate reads the intent
 * extras, wires every listener and seeds the connectivity state, so all handlers depend on it
 * having run first. Each section's touch handler passes its toggle, header and details views to
 * toggleDetails, which uses the toggle's label as the open or closed state. The ISFROMMYLFC extra
 * chooses between two modes. In the first-run mode the button clears a preference flag and moves
 * on to the registration success or home screen; in the other mode it only closes this screen.
 */
package com.tortetor.lfctvgoapp.modules.privacy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

import unnamed.AnalyticsLogger;
import unnamed.PrivacyPolicyBinding;
import unnamed.BaseActivity;
import unnamed.NetworkStatusLiveData;
import unnamed.Navigator;
import unnamed.NetworkDialogs;
import unnamed.PrefUtils;
import unnamed.ViewUtils;

/**
 * This class provides the UI for the Privacy Policy.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * Assigned in onCreate; every handler below reads its views through it.
     */
    private PrivacyPolicyBinding binding;
    /**
     * Last known connectivity, compared in onConnectionChanged so that "connected back" is shown
     * only after a disconnect.
     */
    private boolean connected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        binding.setLifecycleOwner(this);

        String entryId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.ENTRY_ID");
        // A missing extra reads as false, which selects the first-run flow in onContinueClick.
        boolean isFromMyLfc = getIntent().getBooleanExtra("com.tortetor.lfctvgoapp.ISFROMMYLFC", false);

        // Seeded before observing so that, when the device is already online, the first true
        // emission matches and shows no "connected back" snackbar.
        connected = NetworkDialogs.isNetworkAvailable(this);
        AnalyticsLogger.setScreen(this, "privacyPolicy", PrivacyPolicyActivity.class.getSimpleName());

        new NetworkStatusLiveData(this).observe(this, this::onConnectionChanged);

        // In this mode the toolbar has no back navigation and a blank title, and the button reads
        // "close" because onContinueClick will only finish the activity.
        if (isFromMyLfc) {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            setBackNavigationEnabled(false);
            setTitle("");
            binding.continueButton.setText(getString(R.string.close));
        }
        // isFromMyLfc and entryId are captured here; the username is read from the intent only
        // when the button is clicked.
        binding.continueButton.setOnClickListener(view -> onContinueClick(isFromMyLfc, entryId, view));

        // Touch listeners are used rather than click listeners; the handlers consume every event
        // and toggle only on ACTION_UP, so one tap gives exactly one toggle.
        binding.firstSectionToggle.setOnTouchListener((view1, motionEvent) -> onFirstSectionTouch(view1, motionEvent));
        binding.secondSectionToggle.setOnTouchListener((view1, motionEvent) -> onSecondSectionTouch(view1, motionEvent));
        binding.thirdSectionToggle.setOnTouchListener((view1, motionEvent) -> onThirdSectionTouch(view1, motionEvent));
        binding.fourthSectionToggle.setOnTouchListener((view1, motionEvent) -> onFourthSectionTouch(view1, motionEvent));
        binding.fifthSectionToggle.setOnTouchListener((view1, motionEvent) -> onFifthSectionTouch(view1, motionEvent));
        binding.sixthSectionToggle.setOnTouchListener((view1, motionEvent) -> onSixthSectionTouch(view1, motionEvent));

        // Opens a chooser of mail apps with a mailto URI for the policy contact address and an
        // empty subject and body.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "dpo@club.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ViewUtils.applyUnderlineColor(PrivacyPolicyActivity.this, ds, R.color.colorPrimary);
            }
        };
        // The address and span arrays are paired by index, so each span is applied to the address
        // at the same position.
        ViewUtils.setClickableSpans(binding.dpoEmailText, new String[]{"dpo@club.example"}, new ClickableSpan[]{clickableSpan});
    }

    /**
     * Events other than ACTION_UP are still reported as handled (true), so the toggle view keeps
     * getting the gesture until the finger lifts; the five handlers below follow the same pattern.
     */
    private boolean onFirstSectionTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        return toggleDetails(binding.firstSectionToggle, binding.firstSectionHeader, binding.firstSectionDetails);
    }

    private boolean onSecondSectionTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        return toggleDetails(binding.secondSectionToggle, binding.secondSectionHeader, binding.secondSectionDetails);
    }

    private boolean onThirdSectionTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        return toggleDetails(binding.thirdSectionToggle, binding.thirdSectionHeader, binding.thirdSectionDetails);
    }

    private boolean onFourthSectionTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        return toggleDetails(binding.fourthSectionToggle, binding.fourthSectionHeader, binding.fourthSectionDetails);
    }

    private boolean onFifthSectionTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        return toggleDetails(binding.fifthSectionToggle, binding.fifthSectionHeader, binding.fifthSectionDetails);
    }

    private boolean onSixthSectionTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        return toggleDetails(binding.sixthSectionToggle, binding.sixthSectionHeader, binding.sixthSectionDetails);
    }

    /**
     * The label is the state. If it reads tell_me_more the section is closed, so the details are
     * shown and the label, underline and up arrow switch to "less". Otherwise the details are
     * hidden, the label returns to tell_me_more with a down arrow, and a scroll to the header is
     * posted. Always returns true so that the touch is consumed.
     */
    private boolean toggleDetails(TextView v, TextView scrollToView, TextView detailsView) {
        boolean toggleOpen = v.getText().toString().equals(getString(R.string.tell_me_more));

        detailsView.setVisibility(toggleOpen ? View.VISIBLE : View.GONE);
        if (toggleOpen) {
            v.setText(getString(R.string.tell_me_less));
            v.setPaintFlags(v.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            v.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_arrow_up_white), null);
        } else {
            v.setText(getString(R.string.tell_me_more));
            v.setPaintFlags(v.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            v.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_arrow_down_white), null);
            // scroll back to the section once the collapsed layout has been measured
            new Handler().post(() -> scrollToView(scrollToView));
        }
        return true;
    }

    /**
     * Scrolls vertically to the header's bottom edge, measured within its parent.
     */
    private void scrollToView(TextView view) {
        binding.scrollView.smoothScrollTo(0, view.getBottom());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_privacy, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closing finishes the activity, and the item is still passed on to the base class.
        if (item.getItemId() == R.id.ic_close) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Null emissions are ignored. Each false emission shows the no-connection snackbar, but true
     * shows one only when the stored state was false. Example: stored true, then false shows "no
     * connection" and stores false, then true shows "connected back".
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

    /**
     * In the first-run flow the PREF_ISFIRSTTIME_PRIVACY_POLICY flag is cleared before leaving.
     * The next screen is registration success when a username extra exists, otherwise home as a
     * new task. The fade transition is set after finish so that it applies to this exit.
     */
    private void onContinueClick(boolean isFromMyLfc, String entryId, View view) {
        String username = getIntent().getStringExtra("com.tortetor.lfctvgoapp.USERNAME");

        if (!isFromMyLfc) {
            PrefUtils.setBoolean(PrivacyPolicyActivity.this, "PREF_ISFIRSTTIME_PRIVACY_POLICY", false);
            if (username != null) {
                Navigator.openRegistrationSuccess(PrivacyPolicyActivity.this, entryId, username);
            } else {
                // go to home screen
                Navigator.openHomeScreenNewTask(PrivacyPolicyActivity.this);
            }
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            finish();
        }
    }
}
