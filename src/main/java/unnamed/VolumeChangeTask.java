/*
 * Request whose execute passes its volume, null JSON data and the response callback to the channel
 * protocol's setVolume.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzal;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class VolumeChangeTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final double volume;
    private final JSONObject jsonData;

    VolumeChangeTask(CastChannel channel, GoogleApiClient client, double volume) {
        channel.super(client);
        this.channel = channel;
        this.volume = volume;
        this.jsonData = null;
    }

    @Override
    protected final void execute() throws zzal {
        // The volume is not range-checked here; whatever double was given at construction goes
        // straight to setVolume.
        this.channel.protocol.setVolume(this.responseCallback, this.volume, this.jsonData);
    }
}
