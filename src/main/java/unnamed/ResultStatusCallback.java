/*
 * Result callback tied to one request id. A failed Status is reported to the channel protocol with
 * that id and the status code, and a successful one does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

final class ResultStatusCallback implements ResultCallback {
    private final long requestId;
    private final CastChannel.ChannelListener outer;

    ResultStatusCallback(CastChannel.ChannelListener outer, long requestId) {
        this.outer = outer;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(Result result) {
        // The cast expects every result delivered here to be a Status; any other Result type
        // throws ClassCastException.
        Status status = (Status) result;
        if (!status.isSuccess()) {
            this.outer.channel.protocol.reportError(this.requestId, status.getStatusCode());
        }
    }
}
