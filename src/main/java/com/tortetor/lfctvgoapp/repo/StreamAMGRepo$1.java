package com.tortetor.lfctvgoapp.repo;

import android.arch.lifecycle.MutableLiveData;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import unnamed.VideoCallback;

/**
 * Callback that wraps a video feed into a success Resource, or a network error Resource on
 * failure.
 */
public final class StreamAMGRepo$1 implements VideoCallback {
    final StreamAMGRepo repo;
    final MutableLiveData data;

    public StreamAMGRepo$1(StreamAMGRepo paramStreamAMGRepo, MutableLiveData paramMutableLiveData) {
        this.repo = paramStreamAMGRepo;
        this.data = paramMutableLiveData;
    }

    @Override
    public final void onSuccess(Object o) {
        VideoFeedResponse response = (VideoFeedResponse) o;
        // setValue must run on the main thread, so this callback relies on being invoked there.
        this.data.setValue(Resource.success(response));
    }

    @Override
    public final void onError(Object o) {
        this.data.setValue(Resource.error(this.repo.context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
    }
}
