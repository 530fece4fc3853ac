package com.tortetor.lfctvgoapp.model.schedule;

import com.tortetor.lfctvgoapp.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Live TV schedule response; schedule stays null on responses built for a failed request.
 */
public class ScheduleResponse extends BaseResponse {

    @SerializedName("schedule")
    private Schedule schedule;

    /**
     * The no-argument constructor is for Gson. The two-int constructor marks a failed request and
     * leaves schedule null.
     */
    public ScheduleResponse() {
    }

    public ScheduleResponse(int title, int description) {
        super(title, description);
    }

    public Schedule getSchedule() {
        return schedule;
    }
}
