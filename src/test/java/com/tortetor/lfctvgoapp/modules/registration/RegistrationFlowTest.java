/*
 * These tests run registration as a user would: they fill in the form, pick a date of birth in the
 * picker and submit. A new email must lead through the privacy policy to the success screen and
 * then home. That run is checked against the saved identity token's claims and the DAO row. An
 * email the pool already knows must show the matching message in an AlertDialog. fillIn and
 * binding are shared by both tests, and binding reads the data binding from a view's tag or its
 * first child's tag.
 */
package com.tortetor.lfctvgoapp.modules.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;
import static standin.UserPoolRule.nextScreen;
import static standin.UserPoolRule.nextScreenIntent;
import static standin.UserPoolRule.until;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.privacy.PrivacyPolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import standin.Jwt;
import standin.UserPoolRule;
import unnamed.PrefUtils;
import unnamed.PrivacyPolicyBinding;
import unnamed.RegistrationFragmentBinding;
import unnamed.WelcomeBinding;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegistrationFlowTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    @Test
    public void newUserIsSignedInAndWelcomedAfterAcceptingThePrivacyPolicy() throws Exception {
        // The email passed here lands in the field that nameInput names.
        fillIn("new.fan@example.com").submitButton.performClick();

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, nextScreenIntent()).setup().get();
        // The content view itself has no tag, so binding falls back to its first child.
        this.<PrivacyPolicyBinding>binding(policy.findViewById(android.R.id.content)).continueButton.performClick();
        RegistrationSuccessActivity success = Robolectric.buildActivity(RegistrationSuccessActivity.class, nextScreenIntent())
                .setup().get();
        WelcomeBinding welcome = binding(success.findViewById(android.R.id.content));
        // "Sam" is the first name that fillIn types into surnameInput.
        assertEquals(String.format(success.getString(R.string.welcome), "Sam"), welcome.usernameText.getText().toString());
        welcome.getStartedButton.performClick();
        assertEquals(HomeScreenActivity.class.getName(), nextScreen());

        LfcTvApplication app = (LfcTvApplication) RuntimeEnvironment.getApplication();
        JsonObject idToken = Jwt.verify(PrefUtils.getString(app, "PREF_COGNITO_IDENTITY_TOKEN"));
        assertEquals("new.fan@example.com", idToken.get("cognito:username").getAsString());
        // The picker was set to Calendar.MAY, which is month 4 counted from zero, and day 25 of
        // 1990. The claim stores it as year-month-day, giving "1990-05-25".
        assertEquals("1990-05-25", idToken.get("birthdate").getAsString());
        // "Fan" was typed into passwordInput, the last-name field.
        assertEquals("Fan", await(app.cognitoRepo.userDao.getUserLiveData("new.fan@example.com")).getLastName());
    }

    @Test
    public void aTakenEmailShowsTheMappedMessage() throws Exception {
        fillIn("fan@example.com").submitButton.performClick();

        // After fillIn the latest dialog is the date picker, which is not a support AlertDialog.
        // Waiting for an AlertDialog therefore waits for the server's answer.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.an_account_with_the_given_name_already_exists),
                message.getText().toString());
    }

    /** The form filled in as a user does; the binding's field names don't follow the form's order. */
    private RegistrationFragmentBinding fillIn(String email) {
        // The activity is built without an intent, unlike the screens the flow starts.
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        RegistrationFragmentBinding form = binding(activity.getSupportFragmentManager()
                .findFragmentByTag("tag_registration_fragment").getView());
        // The country list comes 100 ms after the form, its first country selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.surnameInput.setText("Sam"); // first name
        form.passwordInput.setText("Fan"); // last name
        form.nameInput.setText(email); // email
        form.confirmPasswordInput.setText("Stadium#1892"); // password
        // Touching the date of birth (emailInput) opens the date picker.
        form.emailInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The touch opened the picker, so it is the most recent dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, Calendar.MAY, 25);
        // The positive button confirms the date set on the line above.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the date over through its handler.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /**
     * binding returns the view's own tag if it has one, as on the fragment's root view. Otherwise
     * it returns the tag of the view's first child, so a view without a tag must be a ViewGroup.
     * The cast to T is unchecked, so a wrong type fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    private <T> T binding(android.view.View view) {
        return (T) (view.getTag() != null ? view.getTag() : ((ViewGroup) view).getChildAt(0).getTag());
    }
}
