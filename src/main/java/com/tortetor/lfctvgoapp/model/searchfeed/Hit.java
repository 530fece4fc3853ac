package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search result; Serializable so result lists can travel in fragment arguments.
 */
public class Hit implements Serializable {
    /**
     * Null when the hit JSON lacks it. Response must also be Serializable for a Hit to be written
     * out.
     */
    @Expose
    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response;
    }
}
