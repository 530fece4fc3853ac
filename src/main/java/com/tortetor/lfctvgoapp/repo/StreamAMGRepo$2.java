package com.tortetor.lfctvgoapp.repo;

import android.arch.lifecycle.MutableLiveData;

import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import unnamed.VideoCallback;

/**
 * Callback that delivers the raw video feed, with null standing for any error.
 */
public final class StreamAMGRepo$2 implements VideoCallback {
    final StreamAMGRepo repo;
    final MutableLiveData data;

    public StreamAMGRepo$2(StreamAMGRepo paramStreamAMGRepo, MutableLiveData paramMutableLiveData) {
        this.repo = paramStreamAMGRepo;
        this.data = paramMutableLiveData;
    }

    @Override
    public final void onSuccess(Object o) {
        VideoFeedResponse response = (VideoFeedResponse) o;
        // setValue requires the main thread; a background caller would throw.
        this.data.setValue(response);
    }

    @Override
    public final void onError(Object o) {
        this.data.setValue(null);
    }
}
