/*
 * Request whose execute passes the response callback and JSON data to the channel protocol's
 * updateJson; the constructor always sets that data to null.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzal;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class JsonUpdateTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final JSONObject jsonData;

    JsonUpdateTask(CastChannel channel, GoogleApiClient client) {
        // CastRequest is an inner class, so its constructor needs the channel as the enclosing
        // instance.
        channel.super(client);
        this.channel = channel;
        this.jsonData = null;
    }

    @Override
    protected final void execute() throws zzal {
        // Any zzal from the protocol leaves execute unhandled here.
        this.channel.protocol.updateJson(this.responseCallback, this.jsonData);
    }
}
