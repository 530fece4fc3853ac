package unnamed;

import com.google.android.gms.cast.internal.zzal;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Channel request carrying one RequestParam, passed through to the protocol unchanged and
 * unchecked.
 */
final class ParamTask extends CastChannel.CastRequest {
    private final CastChannel channel;
    private final RequestParam param;

    ParamTask(CastChannel channel, GoogleApiClient client, RequestParam param) {
        channel.super(client);
        this.channel = channel;
        this.param = param;
    }

    @Override
    protected final void execute() throws zzal {
        // The param is forwarded as given, so a null param reaches sendParam as null.
        this.channel.protocol.sendParam(this.responseCallback, this.param);
    }
}
