/*
 * Checks the token fetcher end to end: tokenRepository stores a signed identity token in
 * preferences and chains TokenFetcher, TokenDataSource and TokenRepository. Each test calls
 * requestToken, then blocks on tokenResult with StandInRule.await and asserts on the Resource's
 * status and message. Whether the user is subscribed is set on StandIn before the request.
 * Stopping StandIn between building and requesting gives the unreachable case.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static standin.StandInRule.await;

import android.content.Context;

import com.google.gson.JsonObject;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import standin.Jwt;
import standin.StandIn;
import standin.StandInRule;

/**
 * The token fetcher against the stand-in, through its repository.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FetchersTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /** A repository whose stored identity token names the user. */
    private static TokenRepository tokenRepository(String user) {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user);
        // exp is in seconds: the current time divided by 1000, plus 3600, puts expiry one hour
        // ahead, so the token is still valid for the whole test.
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        // The token reaches the fetcher only through preferences; the data source is given the
        // context, not the token.
        PrefUtils.setString(context, "PREF_COGNITO_IDENTITY_TOKEN", Jwt.sign(claims));
        TokenFetcher fetcher = new TokenFetcher.TokenFetcherBuilder().with("https://club-api.example/video/")
                .using(context.getResources()).build();
        return new TokenRepository(new TokenDataSource(context, fetcher));
    }

    @Test
    public void subscribedUserGetsALiveToken() throws Exception {
        // Only fan-1 is subscribed; fan-2 in the next test never is.
        StandIn.subscribe("fan-1");
        TokenRepository tokens = tokenRepository("fan-1");
        tokens.requestToken("0_live");

        Resource<TokenResponse> result = await(tokens.tokenResult);

        assertEquals(Status.SUCCESS, result.status);
        // A token of three dot-separated parts has the JWT shape of header, payload and signature.
        assertEquals(3, result.data.getKsToken().split("\\.").length);
        assertEquals("987756", result.data.getPlayerId());
    }

    @Test
    public void unsubscribedUserIsRefused() throws Exception {
        TokenRepository tokens = tokenRepository("fan-2");
        tokens.requestToken("0_live");

        Resource<TokenResponse> result = await(tokens.tokenResult);

        assertEquals(Status.ERROR, result.status);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_subscribe_error), result.message);
    }

    @Test
    public void unreachableServiceGivesTheConnectionError() throws Exception {
        TokenRepository tokens = tokenRepository("fan-1");
        // Stopping after the repository is built and before the request means only the request
        // meets the missing service.
        StandIn.stop();
        tokens.requestToken("0_live");

        Resource<TokenResponse> result = await(tokens.tokenResult);

        // Only the message is checked here, not the status.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connection_error), result.message);
    }

}
