package com.tortetor.lfctvgoapp.model.session;

/**
 * Result of the session check: whether a user is signed in, or the error title id and message
 * when the check failed.
 */
public class SessionResponse {

    private boolean loggedIn;

    private int errorTitleId;

    private String errorMessage;

    public SessionResponse(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * With this constructor loggedIn stays false. An errorTitleId of 0, as left by the other
     * constructor, means no error.
     */
    public SessionResponse(int errorTitleId, String errorMessage) {
        this.errorTitleId = errorTitleId;
        this.errorMessage = errorMessage;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public int getErrorTitleId() {
        return errorTitleId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
