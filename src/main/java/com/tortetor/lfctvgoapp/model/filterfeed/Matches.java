package com.tortetor.lfctvgoapp.model.filterfeed;

import java.util.List;

import unnamed.asi;
import unnamed.ask;

public class Matches
{

    /**
     * Every list starts null rather than empty, so callers must check for null before iterating.
     */
    @asi
    @ask(a = "teams")
    private List<MatchesTeams> teams = null;
    @asi
    @ask(a = "competitions")
    private List<Competition> competitions = null;
    @asi
    @ask(a = "by_season")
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
