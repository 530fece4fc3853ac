/*
 * Gson target for one competition: a title, a query string and its list of seasons. Any key absent
 * from the JSON leaves its field null, including the seasons list.
 */
package com.tortetor.lfctvgoapp.model.filterfeed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Competition
{

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("seasons")
    private List<Season> seasons = null;

    public String getTitle() {
        return title;
    }

    public String getQuery() {
        return query;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

}
