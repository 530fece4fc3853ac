/*
 * Receives the outcome of a login attempt and of a stored-session check.
 */
package unnamed;

public interface CognitoCallback {
    void onLoginSuccess();
    void onLoginFailure(Exception e);
    void onSessionValid();
    void onSessionInvalid();
}
