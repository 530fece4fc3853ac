package unnamed;

import android.content.res.Resources;

import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The live token service, which is also the subscription check. Path under the base URL:
 * <pre>
 * GET token?username=    Authorization: the user's Cognito identity token
 *     200 {"ks_token","player_id"} for a subscribed user; 403 {"status","message":"User is not
 *     subscribed"} for others; 401 "Token has expired" for an expired identity token
 * </pre>
 * TokenRepository enqueues tokenService calls with a TokenDelivery.
 */
public final class TokenFetcher {

    public interface TokenService {
        /**
         * The identity token is sent as the Authorization value exactly as given.
         */
        @GET("token")
        Call<TokenResponse> getToken(@Header("Authorization") String identityToken, @Query("username") String username);
    }

    /**
     * Public so that TokenRepository can enqueue calls itself with a TokenDelivery.
     */
    public final TokenService tokenService;
    /**
     * Package-private so that TokenDelivery can read it.
     */
    final Resources resources;

    TokenFetcher(String baseUrl, Resources resources) {
        this.tokenService = Backend.retrofit(baseUrl).create(TokenService.class);
        this.resources = resources;
    }

    public static final class TokenFetcherBuilder {
        private String baseUrl;
        private Resources resources;

        public TokenFetcherBuilder with(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public TokenFetcherBuilder using(Resources resources) {
            this.resources = resources;
            return this;
        }

        public TokenFetcher build() {
            return new TokenFetcher(baseUrl, resources);
        }
    }
}
