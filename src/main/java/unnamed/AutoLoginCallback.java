/*
 * After a successful sign-up, logs in with the username and password held on the CognitoManager. A
 * sign-up failure, or an exception thrown by login, reaches the same callback as a login failure.
 */
package unnamed;

public final class AutoLoginCallback implements SignUpCallback
{
    final CognitoManager manager;
    final CognitoCallback callback;

    public AutoLoginCallback(CognitoManager parent, CognitoCallback callback){
        this.manager = parent;
        this.callback = callback;
    }

    @Override
    public void onSignUpSuccess() {
        try
        {
            manager.login(manager.username, manager.password, this.callback);
        }
        catch (Exception e) {
            callback.onLoginFailure(new Exception("Login Failed"));
        }
    }

    @Override
    public final void onSignUpFailure(Exception e) {
       callback.onLoginFailure(e);
    }

}
