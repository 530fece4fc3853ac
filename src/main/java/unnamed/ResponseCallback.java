package unnamed;

/**
 * Answer to one request sent through a CastChannel's protocol, by its request id.
 */
interface ResponseCallback {
    /**
     * requestId is the id the request was sent with; statusCode and result are passed on as the
     * protocol gives them.
     */
    void onSuccess(long requestId, int statusCode, Object result);

    void onFailure(long requestId);
}
