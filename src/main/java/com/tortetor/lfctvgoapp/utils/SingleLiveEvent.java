/*
 * LiveData for one-shot events: setValue raises a pending flag, and each registered observer is
 * wrapped so that the first wrapper to clear the flag receives the value and any other observers
 * skip it.
 */
package com.tortetor.lfctvgoapp.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        hasActiveObservers();
        super.observe(owner, o -> deliverPending(observer, o));
    }

    // Delivers the value only once per setValue call
    private void deliverPending(Observer observer, Object o) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(o);
        }
    }

    @Override
    public void setValue(T t) {
        // Raised before super.setValue because that call dispatches synchronously to active
        // observers, so the flag must already be up when the wrappers run.
        pending.set(true);
        super.setValue(t);
    }

}
