/*
 * Holds the observable fields that a programme row or the header binds to. The constructors differ
 * only in the time subtitle and the live flag, and each one also copies the description into date.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;

public final class TodayScheduleViewModel {

    /** Programme time */
    public final ObservableField<String> subtitle;

    /** Programme title */
    public final ObservableField<String> title;

    /** Programme description */
    public final ObservableField<String> description;

    /** Header line under the title; it carries the description */
    public final ObservableField<String> date;

    /** Selected item, shown with the live badge */
    public final ObservableBoolean live;

    public TodayScheduleViewModel(LiveProgramme programme, boolean selected) {
        // List row form: the start time is formatted with the pattern HH:mm, and live follows
        // whether this row is selected.
        String strTime = DateTimeUtils.formatTimestamp(programme.getStartTime(), "HH:mm");
        this.subtitle = new ObservableField<>(strTime);
        this.title = new ObservableField<>(programme.getTitle());
        this.description = new ObservableField<>(programme.getDescription());
        this.date = new ObservableField<>(programme.getDescription());
        this.live = new ObservableBoolean(selected);
    }

    /**
     * Header form: no time subtitle, and live is always true.
     */
    public TodayScheduleViewModel(String title, String description) {
        this.subtitle = new ObservableField<>("");
        this.title = new ObservableField<>(title);
        this.description = new ObservableField<>(description);
        this.date = new ObservableField<>(description);
        this.live = new ObservableBoolean(true);
    }

    /**
     * The marker only separates this signature from the two-string one; its value is not read, and
     * live is false.
     */
    public TodayScheduleViewModel(String title, String description, byte marker) {
        this.subtitle = new ObservableField<>("");
        this.title = new ObservableField<>(title);
        this.description = new ObservableField<>(description);
        this.date = new ObservableField<>(description);
        this.live = new ObservableBoolean(false);
    }
}
