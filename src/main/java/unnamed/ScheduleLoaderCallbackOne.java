/*
 * Turns the outcome of a schedule request into a LiveData update. A successful response body is
 * posted as a ScheduleResponse. Any error posts a ScheduleResponse built from the network error
 * title and description strings.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.schedule.ScheduleResponse;

/**
 * Common callback for LiveData loaders
 */
public final class ScheduleLoaderCallbackOne implements ScheduleCallback {

   final ScheduleLoader loader;
   final MutableLiveData liveData;

   public ScheduleLoaderCallbackOne(ScheduleLoader loader, MutableLiveData liveData) {
        this.loader = loader;
        this.liveData = liveData;
    }

    @Override
   public final void onSuccess(Object responseBody) {
        // postValue may be called off the main thread. A body that is not a ScheduleResponse
        // throws ClassCastException here.
        liveData.postValue((ScheduleResponse) responseBody);
    }

    @Override

    public final void onError(Object errorData) {
        liveData.postValue(new ScheduleResponse(R.string.network_error_title, R.string.network_error_description));
    }
}
