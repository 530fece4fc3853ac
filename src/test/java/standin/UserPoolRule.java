package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The stand-in for a test whose application starts signed out against the stand-in's user pool:
 * the application is created here, after backend.url is set, and builds its pool for this stand-in.
 */
public class UserPoolRule extends StandInRule {

    @Override
    protected void before() throws Throwable {
        super.before();
        // Reading the application creates it, after super.before has set backend.url and cleared
        // the pool.
        RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper and its clock until done holds (10 s at most): the SDK answers from its own threads. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds. Each round also moves the looper clock on 10 ms, so delayed posts
        // run. A time-out returns without failing, so callers assert for themselves.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The next screen the app starts, waiting for it. */
    public static String nextScreen() throws InterruptedException {
        return nextScreenIntent().getComponent().getClassName();
    }

    public static Intent nextScreenIntent() throws InterruptedException {
        // peek leaves the intent in place; get then takes it, so the next call waits for a new
        // screen.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
