package com.tortetor.lfctvgoapp.model;

/**
 * Status code and user facing message of a failed server call.
 */
public class GenericServerError {

    private int status;

    private String message;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null until setMessage is called, so callers that show it need their own fallback text.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
