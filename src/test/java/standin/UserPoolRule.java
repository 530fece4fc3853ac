package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.CognitoManager;

/**
 * The stand-in for a test whose application starts signed out against the stand-in's user pool.
 * LfcTvApplication builds the pool once per process, from backend.url: the test class is
 * {@code @LazyApplication(LazyLoad.ON)}, so the application is created here, after backend.url is
 * set, and builds a pool for this stand-in. The SDK's token cache lives in memory for the process,
 * so it is emptied too.
 */
public class UserPoolRule extends StandInRule {

    @Override
    protected void before() throws Throwable {
        super.before();
        CognitoManager.getInstance().userPool = null;
        CognitoManager.clearSession();
        new AWSKeyValueStore(RuntimeEnvironment.getApplication(), "CognitoIdentityProviderCache", true).clear();
    }

    @Override
    protected void after() {
        CognitoManager.getInstance().userPool = null;
        super.after();
    }

    /** Runs the main looper and its clock until done holds (10 s at most): the SDK answers from its own threads. */
    public static void until(BooleanSupplier done) throws InterruptedException {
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
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
