/*
 * Adapts a fixtures listener onto a MutableLiveData: success posts the response, and failure posts
 * null, so observers cannot tell an error from the offline case in PromoRepo.fetchFixtures.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;

import com.tortetor.lfctvgoapp.model.fixtures.FixturesResponse;

public final class FixturesCallback implements FixturesResponseListener{
    final PromoRepo repo;
    final MutableLiveData liveData;

    public FixturesCallback(PromoRepo promorepo, MutableLiveData mutableLiveData) {
        repo = promorepo;
        liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object responseBody) {
        // A ClassCastException follows if the body is not a FixturesResponse.
        FixturesResponse f = (FixturesResponse)responseBody;
        // postValue is used so this callback may arrive on any thread; the value reaches observers
        // on the main thread.
        liveData.postValue(f);
    }

    @Override
    public final void onError(Object errorMessage) {
        // The error message is dropped, and observers only see null.
        liveData.postValue(null);
    }
}
