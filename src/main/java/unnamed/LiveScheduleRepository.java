package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;
import com.tortetor.lfctvgoapp.model.others.LiveScheduleProps;
import com.tortetor.lfctvgoapp.model.schedule.Programme;
import com.tortetor.lfctvgoapp.model.schedule.ScheduleResponse;
import com.tortetor.lfctvgoapp.utils.MultiMap;
import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Live TV schedule of the live tab: fetches the schedule, hands each day page its programmes and
 * announces the programme on air (or, while off air, the next one) through a
 * {@link LiveProgrammeReceiver} whose values feed {@link LiveProgrammeCache}.
 */
public final class LiveScheduleRepository {

    public static final String ACTION_LIVE_UPDATE = "com.tortetor.lfctvgoapp.ACTION_LIVE_UPDATE";
    public static final String ACTION_LIVE_OFF_AIR = "com.tortetor.lfctvgoapp.ACTION_LIVE_OFF_AIR";
    public static final String EXTRA_LIVE_PROGRAMME = "com.tortetor.lfctvgoapp.EXTRA_LIVE_PROGRAMME";

    /**
     * Request of one day's programmes; the day is a schedule key of {@link LiveScheduleProps}.
     */
    public static final class DayRequest {

        final long day;

        public DayRequest(long day) {
            this.day = day;
        }
    }

    /**
     * The loader supplies both the context for local broadcasts and the service that fetches the
     * schedule.
     */
    private final ScheduleLoader loader;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final MutableLiveData<Long> scheduleRequests = new MutableLiveData<>();

    /** The fetched schedule; a failed fetch gives a response without schedule */
    public final LiveData<ScheduleResponse> schedule;

    public final MutableLiveData<DayRequest> dayRequest = new MutableLiveData<>();

    /** The requested day with its programmes, from the session's schedule props */
    public final LiveData<Pair<Long, List<LiveProgramme>>> dayProgrammes;

    public final SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public final SingleLiveEvent toastEvent = new SingleLiveEvent();

    public LiveScheduleRepository(ScheduleLoader loader) {
        this.loader = loader;
        // Each request starts a new fetch; switchMap then drops the previous fetch's LiveData, so
        // a late reply from it is ignored.
        schedule = Transformations.switchMap(scheduleRequests, request -> fetchSchedule());
        // Runs only while dayProgrammes is observed. With no props yet, the pair carries the day
        // and a null list.
        dayProgrammes = Transformations.map(dayRequest, request -> {
            LiveScheduleProps props = PlaybackSession.getInstance().liveScheduleProps;
            return new Pair<>(request.day, props == null ? null : props.getScheduleMap().get(request.day));
        });

        LiveProgrammeReceiver receiver = new LiveProgrammeReceiver();
        IntentFilter filter = new IntentFilter(ACTION_LIVE_UPDATE);
        filter.addAction(ACTION_LIVE_OFF_AIR);
        // The receiver is registered before any publishProgramme call, so the first announcement
        // is received. Its two LiveData values feed the cache.
        LocalBroadcastManager.getInstance(loader.context).registerReceiver(receiver, filter);
        LiveProgrammeCache.getInstance().addSources(receiver.liveProgramme, receiver.offAirProgramme);
    }

    public void requestSchedule() {
        scheduleRequests.setValue(System.currentTimeMillis());
    }

    private LiveData<ScheduleResponse> fetchSchedule() {
        MutableLiveData<ScheduleResponse> data = new MutableLiveData<>();
        loader.service.fetchSchedule(new ScheduleLoaderCallbackOne(loader, data));
        return data;
    }

    /**
     * Programmes sorted by start time and grouped by the local day they start on; the days are
     * listed in order.
     */
    public static LiveScheduleProps toScheduleProps(ScheduleResponse response) {
        List<LiveProgramme> programmes = new ArrayList<>();
        if (response != null && response.getSchedule() != null && response.getSchedule().getProgramme() != null) {
            for (Programme programme : response.getSchedule().getProgramme()) {
                programmes.add(new LiveProgramme(programme.getTitle(), programme.getDescription(), programme.getStartTime(), programme.getEndTime()));
            }
        }
        // Sorting first keeps every day's list in start order and adds the days in ascending
        // order. The lookups below rely on this.
        Collections.sort(programmes, new LiveProgrammeStartTimeComparator());

        MultiMap<Long, LiveProgramme> map = new MultiMap<>();
        List<Long> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (LiveProgramme programme : programmes) {
            calendar.setTimeInMillis(programme.getStartTime());
            // The day key is the local midnight of the start time, in the device's time zone. A
            // programme over midnight stays under the day it starts on.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long day = calendar.getTimeInMillis();
            if (!map.containsKey(day)) {
                map.put(day, new ArrayList<>());
                days.add(day);
            }
            map.get(day).add(programme);
        }
        return new LiveScheduleProps(map, days);
    }

    /**
     * The programme on air at the given time: started at or before it and not yet ended.
     */
    public static LiveProgramme findCurrentProgramme(LiveScheduleProps props, long time) {
        for (long day : props.getScheduleDays()) {
            // Every listed day has a list, since a day is added only together with its list.
            for (LiveProgramme programme : props.getScheduleMap().get(day)) {
                // The end time is exclusive. At 15:00 a 14:00–15:00 programme is over, and one
                // starting at 15:00 is on air.
                if (programme.getStartTime() <= time && time < programme.getEndTime()) {
                    return programme;
                }
            }
        }
        return null;
    }

    /**
     * The first programme that starts after the given time.
     */
    public static LiveProgramme findNextProgramme(LiveScheduleProps props, long time) {
        for (long day : props.getScheduleDays()) {
            for (LiveProgramme programme : props.getScheduleMap().get(day)) {
                // Programmes are in start order, so the first match is the earliest next one.
                if (programme.getStartTime() > time) {
                    return programme;
                }
            }
        }
        return null;
    }

    /**
     * Announces the programme on air at the given time, or the next one while off air, and does so
     * again when that changes: at the end of the programme on air or the start of the next one.
     */
    public void publishProgramme(long time) {
        // Cancels any pending re-announcement, so only one chain of timed calls runs.
        handler.removeCallbacksAndMessages(null);
        LiveScheduleProps props = PlaybackSession.getInstance().liveScheduleProps;
        if (props == null) {
            return;
        }
        LiveProgramme current = findCurrentProgramme(props, time);
        LiveProgramme next = findNextProgramme(props, time);
        if (current == null && next == null) {
            // With nothing on air and nothing ahead, no announcement is sent and no call is
            // scheduled.
            return;
        }
        Intent intent = new Intent(current != null ? ACTION_LIVE_UPDATE : ACTION_LIVE_OFF_AIR);
        intent.putExtra(EXTRA_LIVE_PROGRAMME, current != null ? current : next);
        LocalBroadcastManager.getInstance(loader.context).sendBroadcast(intent);

        long change = current != null ? current.getEndTime() : next.getStartTime();
        // Runs again at the change time itself. On air until 15:00 with time 14:40 gives a delay
        // of 1,200,000 ms, and the call at 15:00 finds the next programme on air.
        handler.postDelayed(() -> publishProgramme(change), change - time);
    }
}
