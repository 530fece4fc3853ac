package unnamed;

/**
 * Receives the live token (a TokenResponse) or the token service's error message.
 */
public interface TokenResponseListener extends FetchListener {
}
