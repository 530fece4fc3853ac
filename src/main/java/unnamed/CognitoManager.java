package unnamed;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation$1;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation$2;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Regions;

/**
 * Process wide holder for the Cognito user pool, the last login credentials and the current
 * session.
 */
public final class CognitoManager {

    public static final Regions REGION = Regions.EU_WEST_1;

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
     * Needs userPool set and non empty arguments; if either check fails the exception is swallowed
     * and the callback is never called.
     */
    public final void login(final String username, final String password, final CognitoCallback callback) {

        try {

            if (userPool == null)
                throw new IllegalStateException("Cognito not initialized");

            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || callback == null)
                throw new IllegalArgumentException("Arguments cannot be empty");

            this.username = username;
            this.password = password;

            userPool.a(username).a(new AuthenticationHandler() {
                @Override
                public void a(CognitoUserSession userSession) {
                    session = userSession;
                    callback.onLoginSuccess();
                }

                @Override
                public void a(AuthenticationContinuation continuation, String userId) {
                    // The service asks for credentials here; they are answered with the stored
                    // password.
                    continueWithCredentials(continuation, userId);
                }

                @Override
                public void a(Exception exception) {
                    session = null;
                    callback.onLoginFailure(exception);
                }

                @Override
                public void a() {
                }

                @Override
                public void b() {
                }
            });

        } catch (Exception e) {
            e.getMessage();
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
        AuthenticationDetails details = new AuthenticationDetails(userId, password);
        details.a = "USER_PASSWORD";
        if (!"PASSWORD_VERIFIER".equals(details.a) && !"USER_PASSWORD".equals(details.a)) {
            if ("CUSTOM_CHALLENGE".equals(details.a)) {
                details.c = null;
            }
        } else {
            details.e = null;
        }
        continuation.d = details;
        // When the continuation asks for background work, the reply runs on a new thread and this
        // method returns at once.
        if (continuation.c) {
            new Thread(new AuthenticationContinuation$1(continuation)).start();
            return;
        }
        Runnable runnable;
        try {
            runnable = continuation.a.a(continuation.d, continuation.b, false);
        } catch (Exception e) {
            // A failure while building the reply becomes a runnable that reports the error, so run
            // is always reached.
            runnable = new AuthenticationContinuation$2(continuation, e);
        }
        runnable.run();
    }
}
