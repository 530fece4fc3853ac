package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzal;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Media channel of a cast session, as its request tasks use it: the protocol the requests go
 * through, the handler that repeats progress reports, and the request and result types.
 */
class CastChannel {
    /**
     * Progress reports are posted on the main looper, so listeners run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final Protocol protocol;

    CastChannel(Protocol protocol) {
        this.protocol = protocol;
    }

    /** Sends the channel's requests; each one answers through its ResponseCallback. */
    interface Protocol {
        /**
         * Every request method may throw zzal; a CastRequest's execute passes it on.
         */
        void setVolume(ResponseCallback callback, double volume, JSONObject customData) throws zzal;

        void sendStep(ResponseCallback callback, int step, JSONObject customData) throws zzal;

        void sendParam(ResponseCallback callback, RequestParam param) throws zzal;

        void sendReply(ResponseCallback callback, JSONObject customData) throws zzal;

        void sendJson(ResponseCallback callback, JSONObject customData) throws zzal;

        void updateJson(ResponseCallback callback, JSONObject customData) throws zzal;

        void loadMedia(ResponseCallback callback, MediaInfo mediaInfo, CustomData customData, MediaLoadCallback loadCallback);

        void reportError(long requestId, int statusCode);

        long getApproximateStreamPosition();

        long getStreamDuration();
    }

    interface StatusResponse extends Result {
    }

    static final class StatusJsonResult implements StatusResponse {
        private final Status status;
        private final JSONObject json;

        StatusJsonResult(Status status, JSONObject json) {
            this.status = status;
            this.json = json;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    /** One request of the channel; its result is set once, by its ResponseCallback. */
    abstract class CastRequest extends BasePendingResult<StatusResponse> {
        final ResponseCallback responseCallback = new ResponseHandler(this, CastChannel.this);

        CastRequest(GoogleApiClient client) {
            super(client);
        }

        protected abstract void execute() throws zzal;

        /**
         * BasePendingResult uses this result when the request fails, is cancelled or times out.
         */
        @Override
        protected StatusResponse createFailedResult(Status status) {
            return new StatusResultImpl(status);
        }
    }

    /** Progress listeners reported to every intervalMs by a ProgressTimerTask. */
    final class ProgressTracker {
        final CastChannel channel = CastChannel.this;
        /**
         * A set, so a listener added twice is reported once.
         */
        final Set<RemoteMediaClient.ProgressListener> listeners = new HashSet<>();
        final long intervalMs;

        ProgressTracker(long intervalMs) {
            this.intervalMs = intervalMs;
        }
    }

    /** Sender of the channel's messages; failed sends are reported to the protocol. */
    final class ChannelListener {
        final CastChannel channel = CastChannel.this;
    }

    /**
     * Position and duration are read again for each listener. An empty set reports nothing.
     */
    static void notifyProgress(CastChannel channel, Set<RemoteMediaClient.ProgressListener> listeners) {
        for (RemoteMediaClient.ProgressListener listener : listeners) {
            listener.onProgressUpdated(channel.protocol.getApproximateStreamPosition(), channel.protocol.getStreamDuration());
        }
    }
}
