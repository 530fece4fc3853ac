/*
 * Binds the rid and timems keys of a search reply's status object. timems is an int, so it reads 0
 * when the key is absent, and a fraction such as 12.5 makes Gson parsing fail.
 */
package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status implements Serializable {
    @Expose
    @SerializedName("rid")
    private String rid;

    @Expose
    @SerializedName("timems")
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
