/*
 * StatusResponse that only returns the Status it was constructed with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResultImpl implements CastChannel.StatusResponse {
    private final Status status;

    StatusResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
