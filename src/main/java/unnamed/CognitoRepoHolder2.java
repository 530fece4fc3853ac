/*
 * Wraps one Cognito repository in a public field, set by the constructor and reassignable
 * afterwards.
 */
package unnamed;

import com.tortetor.lfctvgoapp.repo.CognitoRepo;

public final class CognitoRepoHolder2 {

    /**
     * Cognito repository.
     */
    public CognitoRepo cognitoRepo;

    public CognitoRepoHolder2(CognitoRepo cognitoRepo) {
        this.cognitoRepo = cognitoRepo;
    }
}
