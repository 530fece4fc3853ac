package com.tortetor.lfctvgoapp.repo;

import android.arch.lifecycle.MutableLiveData;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import unnamed.VideoCallback;

/**
 * Callback like the first wrapper but using postValue, so it may be invoked from any thread.
 */
public final class StreamAMGRepo$6 implements VideoCallback {
    final StreamAMGRepo repo;
    final MutableLiveData data;

    public StreamAMGRepo$6(StreamAMGRepo paramStreamAMGRepo, MutableLiveData paramMutableLiveData) {
        this.repo = paramStreamAMGRepo;
        this.data = paramMutableLiveData;
    }

    @Override
    public final void onSuccess(Object o) {
        VideoFeedResponse response = (VideoFeedResponse) o;
        this.data.postValue(Resource.success(response));
    }

    @Override
    public final void onError(Object o) {
        // Every error, whatever its cause, is reported with the same network error title and
        // description.
        this.data.postValue(Resource.error(this.repo.context.getString(R.string.empty_string), new VideoFeedResponse(R.string.network_error_title, R.string.network_error_description)));
    }
}
