package com.tortetor.lfctvgoapp.model;

/**
 * State of a {@link Resource}.
 */
public enum Status {
    SUCCESS,
    /**
     * Only ERROR carries a message. SUCCESS and LOADING always have a null message.
     */
    ERROR,
    LOADING
}
