/*
 * Holds one SingleLiveEvent per tappable item of the screen for the view to observe, plus a
 * loading flag that starts false.
 */
package com.tortetor.lfctvgoapp.modules.mylfc;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

import unnamed.CognitoRepoHolder;
import unnamed.TokenRepository;

/**
 * {@link MyLfcViewModel} is the ViewModel of the My LFC screen.
 */
public class MyLfcViewModel extends ViewModel {

    public SingleLiveEvent menuClickEvent = new SingleLiveEvent();

    public SingleLiveEvent tvClickEvent = new SingleLiveEvent();

    public SingleLiveEvent shopClickEvent = new SingleLiveEvent();

    public SingleLiveEvent newsClickEvent = new SingleLiveEvent();

    public SingleLiveEvent ticketsClickEvent = new SingleLiveEvent();

    public SingleLiveEvent videoClickEvent = new SingleLiveEvent();

    public SingleLiveEvent squadClickEvent = new SingleLiveEvent();

    public SingleLiveEvent  fixturesClickEvent = new SingleLiveEvent();

    public SingleLiveEvent  settingsClickEvent = new SingleLiveEvent();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public CognitoRepoHolder repo;

    /**
     * Not assigned by the constructor, so it stays null until set from outside.
     */
    public TokenRepository session;

    /**
     * repo is only stored here; this class makes no calls on it.
     */
    public MyLfcViewModel(CognitoRepoHolder repo){
        this.repo = repo;
        loading.setValue(false);
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public final void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }
}
