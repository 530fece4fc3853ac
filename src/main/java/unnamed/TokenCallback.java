/*
 * Adapts a token listener onto a MutableLiveData of Resource: success sets Resource.success with
 * the response, and failure posts Resource.error with the message and a fallback response holding
 * two string resource IDs.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;

public final class TokenCallback implements TokenResponseListener {
    final TokenDataSource source;
    final MutableLiveData liveData;

    public TokenCallback(TokenDataSource source, MutableLiveData mutableLiveData) {
        this.source = source;
        liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object responseBody) {
        TokenResponse t = (TokenResponse)responseBody;
        // setValue throws unless it is called on the main thread, so the success callback must
        // arrive there, unlike onError, which posts.
        liveData.setValue(Resource.success(t));
    }

    @Override
    public final void onError(Object errorMessage) {
        // The error must be a String; any other type throws ClassCastException.
        String message = (String)errorMessage;
        liveData.postValue(Resource.error(message, new TokenResponse(R.string.network_error_title, R.string.not_subscribe_error)));
    }
}
