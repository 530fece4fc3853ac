package unnamed;

import android.arch.lifecycle.LiveData;

/**
 * Each call gives a new instance whose single null value is posted at construction and delivered
 * later on the main thread.
 */
public final class EmptyLiveData extends LiveData {
    private EmptyLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> empty() {
        return new EmptyLiveData();
    }
}
