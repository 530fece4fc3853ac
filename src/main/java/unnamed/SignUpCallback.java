/*
 * Receives whether a sign-up request succeeded, or the exception it failed with.
 */
package unnamed;

public interface SignUpCallback  {
    void onSignUpSuccess();
    void onSignUpFailure(Exception exception);
}
