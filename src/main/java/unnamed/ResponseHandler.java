/*
 * Turns protocol responses into the result of one CastRequest.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

final class ResponseHandler implements ResponseCallback {
    private final CastChannel.CastRequest request;
    private final CastChannel session;

    ResponseHandler(CastChannel.CastRequest request, CastChannel session) {
        this.request = request;
        this.session = session;
    }

    @Override
    public final void onFailure(long requestId) {
        try {
            this.request.setResult((CastChannel.StatusResponse) this.request.createFailedResult(new Status(2103)));
        } catch (IllegalStateException e) {
            // The request already has a result.
        }
    }

    @Override
    public final void onSuccess(long requestId, int statusCode, Object result) {
        // A result that is not a JSONObject is passed on as null; e.g. a String result becomes
        // StatusJsonResult(status, null).
        JSONObject jSONObject = result instanceof JSONObject ? (JSONObject) result : null;
        try {
            this.request.setResult(new CastChannel.StatusJsonResult(new Status(statusCode), jSONObject));
        } catch (IllegalStateException e) {
            // The request already has a result.
        }
    }
}
