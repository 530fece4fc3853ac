package com.tortetor.lfctvgoapp.model.others;

/**
 * A country offered on the registration screen, with the code sent to the user pool.
 */
public class Country {

    private String name;
    /**
     * Fixed at construction. Nothing here checks either value for null.
     */
    private String code;

    public Country(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
