/*
 * Adapts the Cognito sign-up handler to a SignUpCallback, ignoring the returned user and result on
 * success.
 */
package unnamed;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;

public final class SignUpHandlerImpl implements SignUpHandler{

    final CognitoManager manager;
    final SignUpCallback callback;

    public SignUpHandlerImpl(CognitoManager parent, SignUpCallback callback){
        this.manager = parent;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(CognitoUser user, SignUpResult signUpResult) {
        callback.onSignUpSuccess();
    }

    @Override
    public final void onFailure(Exception exception) {
        // Clears the username and password kept on the manager, so the ones from the failed
        // attempt are not kept.
        manager.username = null;
        manager.password = null;
        callback.onSignUpFailure(exception);
    }
}
