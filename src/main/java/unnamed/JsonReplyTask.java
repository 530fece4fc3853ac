/*
 * Request whose execute passes the response callback and its JSON data to the channel protocol's
 * sendReply.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzal;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class JsonReplyTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final JSONObject jsonData;

    JsonReplyTask(CastChannel channel, GoogleApiClient client) {
        // CastRequest is an inner class of CastChannel, so it must be built against the channel
        // instance.
        channel.super(client);
        this.channel = channel;
        this.jsonData = null;
    }

    @Override
    protected final void execute() throws zzal {
        this.channel.protocol.sendReply(this.responseCallback, this.jsonData);
    }
}
