package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzea;

import org.json.JSONObject;

/**
 * Channel request for a JSON update; the constructor always leaves the payload null.
 */
final class JsonUpdateTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final JSONObject jsonData;

    JsonUpdateTask(CastChannel channel, GoogleApiClient client) {
        channel.super(client);
        this.channel = channel;
        this.jsonData = null;
    }

    @Override
    protected final void execute() throws zzea {
        // Any zzea from the protocol leaves execute unhandled here.
        this.channel.protocol.updateJson(this.responseCallback, this.jsonData);
    }
}
