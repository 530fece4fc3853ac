/*
 * Request whose execute passes the media info, custom data and load callback, together with the
 * response callback, to the channel protocol's loadMedia.
 */
package unnamed;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.GoogleApiClient;

final class MediaLoadTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final MediaInfo mediaInfo;
    private final CustomData customData;
    private final MediaLoadCallback callback;

    MediaLoadTask(CastChannel channel, GoogleApiClient client, MediaInfo mediaInfo, MediaLoadCallback callback) {
        channel.super(client);
        this.channel = channel;
        this.mediaInfo = mediaInfo;
        // customData is always null here, so loadMedia receives no custom data from this task.
        this.customData = null;
        this.callback = callback;
    }

    @Override
    protected final void execute() {
        // Unlike the other tasks, execute declares no checked exception, so this call to loadMedia
        // throws none.
        this.channel.protocol.loadMedia(this.responseCallback, this.mediaInfo, this.customData, this.callback);
    }
}
