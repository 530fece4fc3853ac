package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;

/**
 * Process-wide holder of the current (on air) and next (announced while off air) live programme
 * streams, created on first getInstance() call.
 */
public final class LiveProgrammeCache {
    public final MediatorLiveData<LiveProgramme> currentProgramme = new MediatorLiveData();
    public final MediatorLiveData<LiveProgramme> nextProgramme = new MediatorLiveData();
    private static LiveProgrammeCache instance;

    private LiveProgrammeCache() {
    }

    public static LiveProgrammeCache getInstance() {
        if (instance == null)
        instance = new LiveProgrammeCache();
        return instance;
    }

    /**
     * Each call registers new observer lambdas, and MediatorLiveData throws if the same source is
     * added again with a different observer. Values are forwarded only while the mediators have
     * active observers.
     */
    public final void addSources(LiveData<LiveProgramme> currentSource, LiveData<LiveProgramme> nextSource) {
        currentProgramme.addSource(currentSource, observer -> currentProgramme.setValue(observer));
        nextProgramme.addSource(nextSource, observer -> nextProgramme.setValue(observer));
    }
}
