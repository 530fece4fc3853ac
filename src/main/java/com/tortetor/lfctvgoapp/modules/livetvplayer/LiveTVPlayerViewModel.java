package com.tortetor.lfctvgoapp.modules.livetvplayer;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;
import com.tortetor.lfctvgoapp.model.others.LiveProgramme;
import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

import unnamed.LiveScheduleViewModel;
import unnamed.CognitoRepoHolder2;
import unnamed.TokenRepository;
import unnamed.LiveProgrammeCache;

/**
 * {@link android.arch.lifecycle.ViewModel} instance for Live TV Player
 */
public class LiveTVPlayerViewModel extends ViewModel {


    /* Live tv repository */
    public TokenRepository repository;

    /* cognito session source */
    public CognitoRepoHolder2 ksRepository;
    
    /* live schedule live time source */
    public LiveScheduleViewModel timeSource;
    
    /* exit should simply close activity */
    public SingleLiveEvent exitEvent = new SingleLiveEvent();
    
    /**
     * Set the timestamp on the time source
     * @param timestamp Current timestamp
     */
    public final void setTimestamp(long timestamp) {
        // Needs timeSource set by the factory before use, otherwise this throws.
        timeSource.requestSchedule(timestamp);
    }
    
    /**
     * Attempt to load an entry by requesting its token
     * @param entryId Entry ID
     */
    public final void loadEntry(String entryId) {
        // The result is delivered through repository.tokenResult, not returned.
        repository.requestToken(entryId);
    }

    /**
     * Load the entry with the token that has been retrieved
     * @param entryId Entry ID
     * @param token Retrieved token
     */
    public final void loadEntryWithToken(String entryId, TokenResponse token) {
        // Only caches the token; playback is started by the activity itself.
        repository.cacheToken(entryId, token);
    }
    
    /**
     * Get the live programme through the {@link LiveProgrammeCache} cache data
     * @return Current live programme
     */
    public static LiveData<LiveProgramme> getCurrentProgramme() {
        // Static accessor to the shared cache, so every caller observes the same LiveData
        // regardless of view model instance.
        return LiveProgrammeCache.getInstance().currentProgramme;
    }
    
    /**
     * Get the next live programme through the {@link LiveProgrammeCache} cache data
     * @return Next live programme
     */
    public static LiveData<LiveProgramme> getNextProgramme() {
        return LiveProgrammeCache.getInstance().nextProgramme;
    }
}
