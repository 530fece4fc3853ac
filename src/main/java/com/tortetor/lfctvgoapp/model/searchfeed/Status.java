package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

import unnamed.asi;
import unnamed.ask;

/**
 * timems is an int, so a value beyond the int range cannot be held.
 */
public class Status implements Serializable {
    @asi
    @ask(a = "rid")
    private String rid;

    @asi
    @ask(a = "timems")
    private int timems;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getTimems() {
        return timems;
    }

    public void setTimems(int timems) {
        this.timems = timems;
    }
}
