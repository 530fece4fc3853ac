package unnamed;

/**
 * What the fetchers call back: the parsed response body on success; on failure a message String,
 * the service's own message (e.g. "User is not subscribed") or the connection or server error text.
 */
public interface FetchListener {
    /**
     * Both methods take Object, so each listener casts to the type it expects.
     */
    void onSuccess(Object responseBody);
    void onError(Object errorMessage);
}
