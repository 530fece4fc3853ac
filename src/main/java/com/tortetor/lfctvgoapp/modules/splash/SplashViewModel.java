package com.tortetor.lfctvgoapp.modules.splash;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.session.SessionResponse;
import com.tortetor.lfctvgoapp.repo.CognitoRepo;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

/**
 * {@link SplashViewModel} is the ViewModel of the launcher: it checks the stored session.
 */
public class SplashViewModel extends ViewModel {

    private StreamAMGRepo streamRepo;

    private CognitoRepo cognitoRepo;

    public SplashViewModel(StreamAMGRepo streamRepo, CognitoRepo cognitoRepo) {
        this.streamRepo = streamRepo;
        this.cognitoRepo = cognitoRepo;
    }

    /**
     * Loading first, then success telling whether the stored session is valid, or an error.
     */
    public LiveData<Resource<SessionResponse>> checkSession() {
        // Nothing is cached: each call asks cognitoRepo again, and a recreated splash screen calls
        // it once more from onCreate.
        return cognitoRepo.checkSession();
    }
}
