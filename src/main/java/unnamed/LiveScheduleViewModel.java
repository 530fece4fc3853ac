package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;
import com.tortetor.lfctvgoapp.model.others.LiveScheduleProps;
import com.tortetor.lfctvgoapp.utils.MultiMap;

import java.util.List;

/**
 * Turns day requests into that day's programmes; each new request replaces the previous source.
 */
public final class LiveScheduleViewModel {

    /** Title of the current programme */
    public final MutableLiveData<String> title;

    /**
     * Live event containing live tv programmes depending on its timestamp
     * @see #loadProgrammes(ScheduleRequest)
     */
    public LiveData<List<LiveProgramme>> schedule;

    /**
     * Wrapper for schedule transitions - only day timestamps
     * @see #loadProgrammes(ScheduleRequest)
     */
    private MutableLiveData<ScheduleRequest> scheduleRequest;

    public LiveScheduleViewModel() {
        this.title = new MutableLiveData<>();
        this.scheduleRequest = new MutableLiveData<>();

        // switchMap stops following the old day's data whenever a new request arrives.
        this.schedule = Transformations.switchMap(scheduleRequest, this::loadProgrammes);
    }

    /**
     * Load live schedule for requested day
     *
     * @param request timestamp of the day
     * @return programmes schedule or empty schedule
     */
    private LiveData loadProgrammes(ScheduleRequest request) {
        // Non-positive days give an empty result.
        if (request.day <= 0) {
            return EmptyLiveData.empty();
        }

        // Schedule props
        LiveScheduleProps result = PlaybackSession.getInstance().liveScheduleProps;
        if (result == null || result.getScheduleDays() == null || result.getScheduleMap() == null) {
            return EmptyLiveData.empty();
        }

        // Find requested day
        MultiMap map = result.getScheduleMap();
        List<Long> schedule = result.getScheduleDays();
        long requestedDay = -1;
        long dayKey = request.day;
        for (long l : schedule) {
            // The stored day that falls on the same calendar day as the request is the key for the
            // map, so the requested timestamp need not equal it exactly.
            if (DateTimeUtils.isSameDay(l, dayKey)) {
                requestedDay = l;
                break;
            }
        }

        // Day not available
        if (requestedDay == -1 || map == null) {
            return EmptyLiveData.empty();
        }

        // Load data
        List<LiveProgramme> programmes = (List<LiveProgramme>) map.get(requestedDay);

        MutableLiveData<List<LiveProgramme>> data = new MutableLiveData<>();
        data.setValue(programmes);
        return data;
    }

    /**
     * Request the schedule of the given day
     */
    public void requestSchedule(long day) {
        ScheduleRequest request = new ScheduleRequest(day);
        scheduleRequest.setValue(request);
    }

    /**
     * Intermediate request holder
     */
    public final static class ScheduleRequest {

        final long day;

        ScheduleRequest(long day) {
            this.day = day;
        }
    }
}
