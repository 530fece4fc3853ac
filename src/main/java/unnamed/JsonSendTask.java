package unnamed;

import com.google.android.gms.cast.internal.zzal;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

/**
 * Channel request that sends a JSON message; the payload is always null, since the constructor
 * takes none.
 */
final class JsonSendTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final JSONObject jsonData;

    JsonSendTask(CastChannel channel, GoogleApiClient client) {
        channel.super(client);
        this.channel = channel;
        this.jsonData = null;
    }

    @Override
    protected final void execute() throws zzal {
        // Any zzal thrown by the protocol propagates out of execute to the request machinery.
        this.channel.protocol.sendJson(this.responseCallback, this.jsonData);
    }
}
