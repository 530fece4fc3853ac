package com.tortetor.lfctvgoapp.modules.search;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * Shared by the search screen and its four result tabs (scoped to the activity): result is true
 * while a search runs and false once all its feeds have answered.
 */
public class SearchBaseViewModel extends ViewModel {

    /**
     * Null until the first setResult call.
     */
    public final MutableLiveData<Boolean> result = new MutableLiveData<>();

    /**
     * Main thread only, because setValue throws on any other thread.
     */
    public void setResult(boolean searching) {
        result.setValue(searching);
    }
}
