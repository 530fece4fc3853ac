/*
 * Carries a registration outcome: the token on success, or an error message plus a network-error
 * title resource on failure, which RegistrationFragment reads.
 */
package unnamed;

import com.tortetor.lfctvgoapp.R;

public final class RegistrationResponse {
    
    String token;


    public RegistrationResponse() {
    }

    public RegistrationResponse(String token) {
        this.token=token;
    }

    public RegistrationResponse(String errorMessage,byte defaultValue) {
        this.errorTitleId=R.string.network_error_title;
        this.errorMessage=errorMessage;
    }

    String errorMessage;
    private int errorTitleId;
}
