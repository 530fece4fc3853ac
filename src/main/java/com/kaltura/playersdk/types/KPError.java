package com.kaltura.playersdk.types;

/**
 *  Player error carrying a message; cause and code start unset.
 * */
public class KPError {
    public String a;
    private Exception c;
    private int b;

    public KPError(String message) {
        this.a = message;
        this.c = null;
        // -1 stands for no code set; the cause starts as null.
        this.b = -1;
    }
}
