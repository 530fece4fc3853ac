/*
 * Unchecked exception for the app's modules, with or without a message.
 */
package com.tortetor.lfctvgoapp.modules;

public class LfctvRunTimeException extends RuntimeException {

    public LfctvRunTimeException() {
    }

    public LfctvRunTimeException(String message) {
        super(message);
    }
}
