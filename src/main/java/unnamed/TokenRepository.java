/*
 * Loads a token for a username through a request-driven LiveData chain and separately keeps one
 * cached token in memory. requestToken pushes a request, and the switchMap calls fetchToken for
 * it, which yields an empty LiveData, a loading state followed by the call's result, or a network
 * error. cacheToken and getCachedToken work apart from that chain.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;

public final class TokenRepository {

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Data Structures
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Request to load a token for a user.
     */
    public static final class TokenRequest {

        final String username;

        TokenRequest(String username) {
            this.username = username;
        }
    }

    private MutableLiveData<TokenRepository.TokenRequest> tokenRequests = new MutableLiveData<>();

    public LiveData<Resource<TokenResponse>> tokenResult;

    private Pair<String, TokenResponse> tokenCache;

    public TokenRepository(TokenDataSource dataSource) {
        // switchMap keeps only the LiveData of the latest request, so tokenResult observers see
        // results for that request alone.
        tokenResult = Transformations.switchMap(tokenRequests, request -> fetchToken(dataSource, request));
    }

    public void requestToken(String username) {
        TokenRequest request = new TokenRepository.TokenRequest(username);
        // setValue must run on the main thread, so requestToken has to be called there.
        tokenRequests.setValue(request);
    }

    private static LiveData<Resource<TokenResponse>> fetchToken(TokenDataSource dataSource, TokenRequest request) {
        // An empty or null username gives an empty LiveData and makes no network call.
        if (TextUtils.isEmpty(request.username))
            return EmptyLiveData.empty();
        else {
            String username = request.username;
            MutableLiveData<Resource<TokenResponse>> liveData = new MutableLiveData<>();
            if (NetworkDialogs.isNetworkAvailable(dataSource.context)) {
                liveData.setValue(Resource.loading(null));
                String identityToken = PrefUtils.getString(dataSource.context, "PREF_COGNITO_IDENTITY_TOKEN");
                TokenFetcher apiClient = dataSource.tokenApi;
                TokenCallback callback = new TokenCallback(dataSource, liveData);
                // The stored Cognito identity token and the username go to the token service.
                // liveData is handed to TokenCallback for the response.
                apiClient.tokenService.getToken(identityToken, username).enqueue(new TokenDelivery(apiClient, callback));
            } else {
                // When offline no call is made; an error carrying the empty_string message and the
                // network error title and description ids is posted instead.
                liveData.postValue(Resource.error(dataSource.context.getString(R.string.empty_string),
                        new TokenResponse(R.string.network_error_title, R.string.network_error_description)));
            }
            return liveData;
        }
    }

    public void cacheToken(String username, TokenResponse tokenResponse) {
        // An empty username or a null response is ignored, which keeps any earlier pair.
        if (!TextUtils.isEmpty(username) && tokenResponse != null) {
            tokenCache = new Pair<>(username, tokenResponse);
        }
    }

    public LiveData<TokenResponse> getCachedToken(String username) {
        if (!TextUtils.isEmpty(username) && tokenCache != null && tokenCache.second != null) {
            // Usernames match ignoring case, so a token cached for "Ann" is returned for "ann".
            // Any other name gets an empty LiveData.
            if (username.equalsIgnoreCase(tokenCache.first)) {
                MutableLiveData<TokenResponse> tokenLiveData = new MutableLiveData<>();
                tokenLiveData.postValue(tokenCache.second);
                return tokenLiveData;
            }
        }
        return EmptyLiveData.empty();
    }

}
