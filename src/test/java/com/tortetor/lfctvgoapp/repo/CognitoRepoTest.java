/*
 * This test signs in for real, then overwrites the cached id and access tokens with an expired
 * token. The refresh token is left in place. checkSession must then report the user as logged in
 * and store a fresh identity token in preferences. Clearing that preference before the check means
 * only a new write can pass the final assertions.
 */
package com.tortetor.lfctvgoapp.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;

import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore;
import com.google.gson.JsonObject;
import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.session.SessionResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import standin.Jwt;
import standin.UserPoolRule;
import unnamed.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CognitoRepoTest {
    @Rule
    public final UserPoolRule userPool = new UserPoolRule();

    @Test
    public void anExpiredSessionIsRefreshedWhenTheSessionIsChecked() throws Exception {
        LfcTvApplication app = (LfcTvApplication) RuntimeEnvironment.getApplication();
        // A successful sign-in fills the SDK's token cache that the next lines edit.
        assertEquals(Status.SUCCESS, await(app.cognitoRepo.signIn("fan@example.com", "Stadium#1892")).status);

        // The cached tokens run out; the refresh token stays.
        String expired = expiredJwt("fan@example.com");
        AWSKeyValueStore cache = new AWSKeyValueStore(app, "CognitoIdentityProviderCache", true);
        cache.put("CognitoIdentityProvider.YOUR_CLIENT_ID.fan@example.com.idToken", expired);
        cache.put("CognitoIdentityProvider.YOUR_CLIENT_ID.fan@example.com.accessToken", expired);
        // Clearing the preference makes sure the token checked later is one written by
        // checkSession.
        PrefUtils.setString(app, "PREF_COGNITO_IDENTITY_TOKEN", "");

        // With the id and access tokens expired, checkSession has to use the refresh token.
        Resource<SessionResponse> session = await(app.cognitoRepo.checkSession());

        assertTrue(session.data.isLoggedIn());
        JsonObject idToken = Jwt.verify(PrefUtils.getString(app, "PREF_COGNITO_IDENTITY_TOKEN"));
        assertEquals("fan@example.com", idToken.get("cognito:username").getAsString());
    }

    /**
     * expiredJwt sets exp 60 seconds in the past. For example, 1_000_000 ms gives 1000 - 60 = 940.
     */
    private static String expiredJwt(String user) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"username\":\"" + user + "\",\"exp\":" + (System.currentTimeMillis() / 1000 - 60) + "}";
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".signature";
    }
}
