/*
 * Gson target for one duration filter: a display title and a query string, each left null when its
 * JSON key is absent.
 */
package com.tortetor.lfctvgoapp.model.filterfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Duration
{

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("query")
    private String query;

    public String getTitle() {
        return title;
    }

    public String getQuery() {
        return query;
    }

}
