package standin;

import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.tortetor.lfctvgoapp.TestKeyStore;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;

import org.junit.rules.ExternalResource;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CognitoManager;

/**
 * Runs the stand-in for each test, with backend.url pointing the fetchers at it. The test class is
 * {@code @LazyApplication(LazyLoad.ON)}: the application is created after this, as in a new process
 * on a device, with the device's key store (which the SDK's token cache needs) and without the
 * Cognito pool that Robolectric keeps from an earlier test.
 */
public class StandInRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        // This has to run before anything creates the application.
        TestKeyStore.install();
        // Drops the pool left by an earlier test, so the application builds one for this test's
        // port.
        CognitoManager.getInstance().userPool = null;
        System.setProperty("backend.url", "http://127.0.0.1:" + StandIn.start(0));
    }

    @Override
    protected void after() {
        StandIn.stop();
        System.clearProperty("backend.url");
    }

    /** The first value that isn't a loading Resource, running the main looper while waiting. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        // At most 250 rounds of 20 ms, about 5 s; on time-out it returns the last value seen,
        // which may be null or still loading.
        for (int i = 0; i < 250 && (value.get() == null
                || value.get() instanceof Resource && ((Resource<?>) value.get()).status == Status.LOADING); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }
}
