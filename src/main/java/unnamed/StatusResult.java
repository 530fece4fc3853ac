/*
 * StatusResponse that only carries the Status it was given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResult implements CastChannel.StatusResponse {
    private final Status status;

    StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
