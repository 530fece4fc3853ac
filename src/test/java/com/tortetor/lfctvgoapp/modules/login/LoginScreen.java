package com.tortetor.lfctvgoapp.modules.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

import unnamed.LoginFragmentBinding;

/** The sign-in screen as a user drives it. */
public final class LoginScreen {

    private LoginScreen() {
    }

    /**
     * Same as open(null).
     */
    public static LoginFragmentBinding open() {
        return open(null);
    }

    /** The sign-in screen started with the intent (null: as a test starts it). */
    public static LoginFragmentBinding open(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The fragment keeps its binding as the tag of its root view; a missing fragment or view
        // fails here with a null pointer.
        return (LoginFragmentBinding) activity.getSupportFragmentManager().findFragmentByTag("tag_login_fragment")
                .getView().getTag();
    }

    /** Types the credentials and taps sign in (the button takes one tap a second). */
    public static void signIn(LoginFragmentBinding form, String email, String password) {
        form.emailEditText.setText(email);
        form.passwordEditText.setText(password);
        // Moves the main looper's clock on a full second, so the click is not dropped when it
        // comes soon after an earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.loginButton.performClick();
    }
}
