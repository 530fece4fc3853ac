/*
 * Gson target for one team in the matches filter. It holds a title, a query string and the team's
 * competitions, each of which nests its own seasons, giving a three-level tree. A missing
 * competitions key leaves the list null.
 */
package com.tortetor.lfctvgoapp.model.filterfeed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchesTeams
{

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("competitions")
    private List<Competition> competitions = null;

    public String getTitle() {
        return title;
    }

    public String getQuery() {
        return query;
    }

    public List<Competition> getCompetitions() {
        return competitions;
    }

}
