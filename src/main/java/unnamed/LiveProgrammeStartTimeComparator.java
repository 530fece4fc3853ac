/*
 * Orders LiveProgramme objects by ascending start time; Long.compare avoids the overflow that
 * subtracting two long times and narrowing to int could cause.
 */
package unnamed;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;

import java.util.Comparator;

public final class LiveProgrammeStartTimeComparator implements Comparator {

    public LiveProgrammeStartTimeComparator() {
        
    }

    @Override
    public int compare(final Object obj1, final Object obj2) {
        return Long.compare(((LiveProgramme)obj1).getStartTime(), ((LiveProgramme)obj2).getStartTime());
    }
}
