/*
 * Gson target for one schedule entry. The two long fields read as 0 when their keys are missing,
 * so such an entry appears to start and end at epoch zero. Title and description stay null in that
 * case.
 */
package com.tortetor.lfctvgoapp.model.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * One EPG entry; start and end times are epoch milliseconds.
 */
public class Programme {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * A value of 0 here comes from a missing key, not a real start time.
     */
    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
