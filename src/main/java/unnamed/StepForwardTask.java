/*
 * Request whose execute calls the channel protocol's sendStep with 1 and null JSON data;
 * StepBackTask does the same with -1.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzal;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class StepForwardTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final JSONObject jsonData;

    StepForwardTask(CastChannel channel, GoogleApiClient client) {
        channel.super(client);
        this.channel = channel;
        this.jsonData = null;
    }

    @Override
    protected final void execute() throws zzal {
        this.channel.protocol.sendStep(this.responseCallback, 1, this.jsonData);
    }
}
