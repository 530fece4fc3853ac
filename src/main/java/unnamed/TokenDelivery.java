package unnamed;

import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;

/**
 * The callback of a token call: the token, or the token service's message, to the listener.
 */
public final class TokenDelivery extends FetchDelivery<TokenResponse> {

    public TokenDelivery(TokenFetcher client, TokenResponseListener listener) {
        // The fetcher's resources are used, so error messages come from the same resources the
        // fetcher was built with.
        super(client.resources, listener);
    }
}
