/*
 * These tests check which screen the splash activity starts, depending on the token cache that the
 * user-pool SDK keeps. With an empty cache it must start WelcomeActivity. With an unexpired cached
 * session it must start HomeScreenActivity. screenStartedBySplash polls for the started activity,
 * because the session check finishes off the main thread.
 */
package com.tortetor.lfctvgoapp.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import standin.StandInRule;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SplashActivityTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void withoutStoredSessionTheWelcomeScreenIsStarted() throws Exception {
        assertEquals(WelcomeActivity.class.getName(), screenStartedBySplash());
    }

    @Test
    public void withStoredValidSessionTheHomeScreenIsStarted() throws Exception {
        // The user pool SDK's token cache for the app's client id, as a sign-in leaves it.
        AWSKeyValueStore cache = new AWSKeyValueStore(RuntimeEnvironment.getApplication(), "CognitoIdentityProviderCache", true);
        // Cache keys are this prefix, then the user, then the token kind, except LastAuthUser,
        // which has no user part.
        String prefix = "CognitoIdentityProvider.YOUR_CLIENT_ID.";
        String user = "fan@example.com";
        // LastAuthUser names the user whose tokens are read.
        cache.put(prefix + "LastAuthUser", user);
        cache.put(prefix + user + ".idToken", unexpiredJwt(user));
        cache.put(prefix + user + ".accessToken", unexpiredJwt(user));
        cache.put(prefix + user + ".refreshToken", "refresh-token");

        assertEquals(HomeScreenActivity.class.getName(), screenStartedBySplash());
    }

    /**
     * unexpiredJwt builds a token from three parts: a base64url header {"alg":"none"}, a payload
     * whose exp is one hour ahead in seconds, and a literal third part. For example, 1_000_000 ms
     * gives exp 1000 + 3600 = 4600.
     */
    private static String unexpiredJwt(String user) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"username\":\"" + user + "\",\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".signature";
    }

    /** The SDK checks the session on its own thread and answers on the main looper. */
    private static String screenStartedBySplash() throws InterruptedException {
        // The polling waits at most 500 × 10 ms = 5 s, running the main looper each round.
        ShadowActivity splash = shadowOf(Robolectric.setupActivity(SplashActivity.class));
        for (int i = 0; i < 500 && splash.peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = splash.getNextStartedActivity();
        // Returning null when nothing was started lets assertEquals fail with both values shown.
        return next == null ? null : next.getComponent().getClassName();
    }
}
