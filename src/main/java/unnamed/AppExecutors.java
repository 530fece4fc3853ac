/*
 * Holds three executors: a single background thread for disk work, a three-thread pool for network
 * work, and one that hands tasks to the main thread. The public constructor builds all three and
 * passes them to the private one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    private final Executor mainThread;
    public final Executor diskIO;
    private final Executor networkIO;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
            new MainThreadExecutor((byte) 0));
    }

    static final class MainThreadExecutor implements Executor{
        /**
         * The handler is bound to the main looper when it is created, so this executor can be
         * built on any thread and still run tasks on the main thread.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            // The task is queued at the end of the main message queue, so it runs later even when
            // execute is called on the main thread.
            mainHandler.post(command);
        }

        /**
         * The byte argument is ignored; it only gives the outer class a non-private way to reach
         * the private constructor.
         */
        MainThreadExecutor(byte b) {
            this();
        }
    }
}
