package com.tortetor.lfctvgoapp.model.others;

import android.support.v4.app.Fragment;

/**
 * One day tab of the live schedule: its title, the day's schedule key and the page fragment.
 */
public class ScheduleTabObject {

    private String title;
    /**
     * Holds the page fragment itself, so a list of these keeps every day's fragment alive for as
     * long as the list exists.
     */
    private long scheduleKey;
    private Fragment fragment;

    public ScheduleTabObject(String title, long scheduleKey, Fragment fragment) {
        this.title = title;
        this.scheduleKey = scheduleKey;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public long getScheduleKey() {
        return scheduleKey;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
