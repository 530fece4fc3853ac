package com.tortetor.lfctvgoapp.model.others;

import java.io.Serializable;

/**
 * A live TV programme with its start and end times in epoch milliseconds. Two programmes are
 * equal when their title and times match, which is how the schedule lists find the selected one.
 */
public class LiveProgramme implements Serializable {

    /**
     * Serializable, so every field is written along with an instance. There are no setters, so
     * values are fixed at construction.
     */
    private String title;
    private String description;
    private long startTime;
    private long endTime;

    public LiveProgramme(String title, String description, long startTime, long endTime) {
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
    }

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

    /**
     * description is ignored, so programmes with the same title and times but different
     * descriptions are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveProgramme)) {
            return false;
        }
        LiveProgramme other = (LiveProgramme) o;
        return startTime == other.startTime && endTime == other.endTime
                && (title == null ? other.title == null : title.equals(other.title));
    }

    @Override
    public int hashCode() {
        // title is left out of the hash. Equal programmes still hash equally, and same-time
        // programmes with different titles only share a bucket.
        return 31 * Long.valueOf(startTime).hashCode() + Long.valueOf(endTime).hashCode();
    }
}
