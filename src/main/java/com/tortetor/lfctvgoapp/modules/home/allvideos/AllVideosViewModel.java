/*
 * Holds one SingleLiveEvent, created in the constructor, that every observer of this view model
 * shares for video events.
 */
package com.tortetor.lfctvgoapp.modules.home.allvideos;

import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

public class AllVideosViewModel extends ViewModel {

    public SingleLiveEvent videos;

    /**
     * Constructor to initiate the observables
     */
    public AllVideosViewModel() {
        videos = new SingleLiveEvent<>();
    }
}
