/*
 * Holds the five int values of one matches page request, fixed at construction because the class
 * offers only getters.
 */
package com.tortetor.lfctvgoapp.model.others;

/**
 * POJO class representing the params of a paged matches request.
 */
public class MatchesParams {

    private int pageIndex;
    private int pageSize;
    private int matchesTeamsValue;
    private int matchesCompsValue;
    private int matchesSeasonValue;

    /**
     * All five parameters are int, so passing them in the wrong order still compiles. Keep the
     * order pageIndex, pageSize, teams, comps, season.
     */
    public MatchesParams(int pageIndex, int pageSize, int matchesTeamsValue, int matchesCompsValue, int matchesSeasonValue) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.matchesTeamsValue = matchesTeamsValue;
        this.matchesCompsValue = matchesCompsValue;
        this.matchesSeasonValue = matchesSeasonValue;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getMatchesTeamsValue() {
        return matchesTeamsValue;
    }

    public int getMatchesCompsValue() {
        return matchesCompsValue;
    }

    public int getMatchesSeasonValue() {
        return matchesSeasonValue;
    }
}
