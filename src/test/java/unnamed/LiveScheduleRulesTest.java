/*
 * Checks which programme LiveProgrammeCache reports as current and which as next. A two-programme
 * schedule is parsed with Gson, converted by LiveScheduleRepository.toScheduleProps and placed on
 * PlaybackSession. It is then published at chosen instants while the main looper is advanced. The
 * first two steps need only pending posts delivered. The last advances an hour, so the switch the
 * repository scheduled comes due.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.tortetor.lfctvgoapp.model.schedule.ScheduleResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The programme on air and the next one, as the live schedule announces them.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScheduleRulesTest {
    /**
     * T is a fixed instant in epoch milliseconds; HOUR is 3,600,000 ms.
     */
    private static final long T = 1_700_000_000_000L, HOUR = 3_600_000L;

    @Test
    public void theProgrammeOnAirIsCurrentAndWhileOffAirTheNextOneIsAnnouncedUntilItStarts() {
        // A gap between "First" (T to T+1h) and "Second" (T+2h to T+3h).
        PlaybackSession.getInstance().liveScheduleProps = LiveScheduleRepository.toScheduleProps(new Gson().fromJson(
                "{'schedule':{'programme':[{'title':'Second','startTime':" + (T + 2 * HOUR) + ",'endTime':" + (T + 3 * HOUR) + "},"
                        + "{'title':'First','startTime':" + T + ",'endTime':" + (T + HOUR) + "}]}}", ScheduleResponse.class));
        LiveScheduleRepository repository = new LiveScheduleRepository(new ScheduleLoader(RuntimeEnvironment.getApplication(), null));
        LiveProgrammeCache cache = LiveProgrammeCache.getInstance();
        // Observing forever keeps both LiveData active; the test reads them with getValue.
        cache.currentProgramme.observeForever(programme -> { });
        cache.nextProgramme.observeForever(programme -> { });

        // T plus 30 minutes falls inside "First", so it is current and nothing is announced as
        // next.
        repository.publishProgramme(T + HOUR / 2);
        idleFor(Duration.ZERO);
        assertEquals("First", cache.currentProgramme.getValue().getTitle());
        assertNull(cache.nextProgramme.getValue());

        // A programme's end is off air.
        repository.publishProgramme(T + HOUR);
        idleFor(Duration.ZERO);
        // At exactly T plus 1 h, First's end, nothing is on air and "Second" is announced.
        assertNull(cache.currentProgramme.getValue());
        assertEquals("Second", cache.nextProgramme.getValue().getTitle());

        // One more hour reaches T plus 2 h, Second's start; only a switch scheduled on the main
        // looper can make it current here.
        idleFor(Duration.ofHours(1));
        assertEquals("Second", cache.currentProgramme.getValue().getTitle());
        assertNull(cache.nextProgramme.getValue());
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
