package unnamed;

import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Regions;

/**
 * Process wide holder for the Cognito user pool, the last login credentials and the current
 * session.
 */
public final class CognitoManager {

    public static final Regions REGION = Regions.EU_WEST_1;

    /**
     * Client settings of the user pool that LfcTvApplication builds: the SDK's defaults. The
     * backend.url setting's endpoint is set on the pool's client there, not here.
     */
    public static final ClientConfiguration clientConfiguration = new ClientConfiguration();

    private static CognitoManager instance = null;
    public CognitoUserPool userPool = null;
    /**
     * Static, so clearSession and the handlers share one session across all users of the class.
     */
    static CognitoUserSession session;

    /**
     * Kept after login so a sign up can be followed by an automatic login with the same details.
     */
    public String username;
    public String password;

    private CognitoManager() {
    }

    public static CognitoManager getInstance() {
        if (instance == null)
            instance = new CognitoManager();
        return instance;
    }

    /**
     * Needs userPool set and non empty arguments; if either check fails the exception is passed
     * to the callback's failure method when a callback was given.
     */
    public final void login(final String username, final String password, final CognitoCallback callback) {

        try {

            if (userPool == null)
                throw new IllegalStateException("Cognito not initialized");

            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || callback == null)
                throw new IllegalArgumentException("Arguments cannot be empty");

            this.username = username;
            this.password = password;

            userPool.getUser(username).getSessionInBackground(new AuthenticationHandler() {
                @Override
                public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                    session = userSession;
                    callback.onLoginSuccess();
                }

                @Override
                public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                    // The service asks for credentials here; they are answered with the stored
                    // password.
                    continueWithCredentials(continuation, userId);
                }

                @Override
                public void onFailure(Exception exception) {
                    session = null;
                    callback.onLoginFailure(exception);
                }

                @Override
                public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                }

                @Override
                public void authenticationChallenge(ChallengeContinuation continuation) {
                }
            });

        } catch (Exception e) {
            e.getMessage();
            if (callback != null)
                callback.onLoginFailure(e);
        }
    }

    /**
     * Throws rather than returning null until a login or session check has stored a session.
     */
    public final CognitoUserSession getSession() {
        if (userPool == null || session == null)
            throw new IllegalArgumentException("Not a valid state");

        return session;
    }


    public static void clearSession() {
        session = null;
    }

    // answers the authentication request with the stored password and resumes it
    private void continueWithCredentials(AuthenticationContinuation continuation, String userId) {
        AuthenticationDetails details = new AuthenticationDetails(userId, password, null);
        details.setAuthenticationType("USER_PASSWORD");
        continuation.setAuthenticationDetails(details);
        // The continuation runs the reply on a new thread when it was asked for in the background.
        continuation.continueTask();
    }
}
