package com.tortetor.lfctvgoapp.model.others;

import com.tortetor.lfctvgoapp.utils.MultiMap;

import java.io.Serializable;
import java.util.List;

/**
 * Imprints a map of live programmes and the days they are scheduled on.
 */
public class LiveScheduleProps implements Serializable {

    /**
     * Live programmes, keyed by schedule day.
     */
    private MultiMap<Long, LiveProgramme> scheduleMap;

    /**
     * The schedule days.
     */
    private List<Long> scheduleDays;

    /**
     * Both references are kept as given, not copied, so later changes to the passed map or list
     * show through here.
     */
    public LiveScheduleProps(MultiMap<Long, LiveProgramme> scheduleMap, List<Long> scheduleDays) {
        // Nothing here keeps scheduleMap keys and scheduleDays in step; the caller must keep every
        // listed day present as a key.
        this.scheduleMap = scheduleMap;
        this.scheduleDays = scheduleDays;
    }

    public MultiMap<Long, LiveProgramme> getScheduleMap() {
        return scheduleMap;
    }

    public void setScheduleMap(MultiMap<Long, LiveProgramme> scheduleMap) {
        this.scheduleMap = scheduleMap;
    }

    public List<Long> getScheduleDays() {
        return scheduleDays;
    }

    public void setScheduleDays(List<Long> scheduleDays) {
        this.scheduleDays = scheduleDays;
    }
}
