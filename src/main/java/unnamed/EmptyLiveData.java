/*
 * Gives a LiveData whose only value is a null posted at construction. onMissingProgramme writes a
 * warning through AppLogger.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public final class EmptyLiveData extends LiveData {
    private EmptyLiveData() {
        // postValue hands the null to the main thread, so observers receive it after construction
        // rather than during it.
        postValue(null);
    }

    public static <T> LiveData<T> empty() {
        return new EmptyLiveData();
    }

    /**
     * Reports a live-programme broadcast whose programme extra is null.
     */
    public static void onMissingProgramme() {
        AppLogger.getInstance().logWarning("VIDEOAPP", "Live programme broadcast without a programme");
    }
}
