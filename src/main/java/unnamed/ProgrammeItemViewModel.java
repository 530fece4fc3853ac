package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;

/**
 * Header model of the live TV tab: the programme on air (selected) or, while off air, the next one.
 */
public final class ProgrammeItemViewModel {

    public final ObservableField<String> title;

    public final ObservableField<String> subtitle;

    public final ObservableBoolean selected;

    /**
     * Values are copied once here and nothing updates them, so a programme change needs a new
     * model. The programme must not be null.
     */
    public ProgrammeItemViewModel(LiveProgramme programme, boolean selected) {
        this.title = new ObservableField<>(programme.getTitle());
        this.subtitle = new ObservableField<>(programme.getDescription());
        // True for the programme on air, false for the next one shown while off air.
        this.selected = new ObservableBoolean(selected);
    }
}
