/*
 * Gson-mapped "matches" section of the filter feed, exposing three lists (teams, competitions and
 * season groupings), each bound to its JSON key by @SerializedName.
 */
package com.tortetor.lfctvgoapp.model.filterfeed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Matches
{

    /**
     * Each list stays null rather than empty when its key is absent from the JSON, so callers must
     * null-check before iterating.
     */
    @Expose
    @SerializedName("teams")
    private List<MatchesTeams> teams = null;
    @Expose
    @SerializedName("competitions")
    private List<Competition> competitions = null;
    /**
     * The JSON key by_season, not the field name, drives mapping here.
     */
    @Expose
    @SerializedName("by_season")
    private List<BySeason> bySeason = null;

    public List<MatchesTeams> getTeams() {
        return teams;
    }

    public void setTeams(List<MatchesTeams> teams) {
        this.teams = teams;
    }

    public List<Competition> getCompetitions() {
        return competitions;
    }

    public void setCompetitions(List<Competition> competitions) {
        this.competitions = competitions;
    }

    public List<BySeason> getBySeason() {
        return bySeason;
    }

    public void setBySeason(List<BySeason> bySeason) {
        this.bySeason = bySeason;
    }


}
