/*
 * Checks a stored Cognito session without prompting the user. Success stores the session on the
 * manager and reports it valid. A request for credentials, an MFA code or a challenge, or a
 * failure, reports it invalid. Credential requests and failures also clear the stored session,
 * while MFA and challenge requests leave it as it was, and no continuation is ever resumed.
 */
package unnamed;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

public final class LoginAuthHandler implements AuthenticationHandler {

    final CognitoManager manager;
    final CognitoCallback callback;

    public LoginAuthHandler(CognitoManager parent, CognitoCallback callback){
        this.manager = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice newDevice) {
        // session is static on CognitoManager, so this write is seen through every reference to
        // the manager.
        manager.session = cognitoUserSession;
        callback.onSessionValid();
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String username) {
        manager.session = null;
        callback.onSessionInvalid();
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        callback.onSessionInvalid();
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        callback.onSessionInvalid();
    }

    @Override
    public void onFailure(Exception e) {
        manager.session = null;
        callback.onSessionInvalid();
    }
}
