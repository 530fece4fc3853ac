/*
 * Immutable holder for four filter selections (category, team, duration, competition), set once in
 * the constructor and read through getters.
 */
package com.tortetor.lfctvgoapp.model.filters;

public class FiltersModel {
    private String category, team, duration, competition;

    /**
     * All four parameters are Strings, so swapped arguments still compile but fill the wrong
     * fields.
     */
    public FiltersModel(String category, String team, String duration, String competition) {
        this.category = category;
        this.team = team;
        this.duration = duration;
        this.competition = competition;
    }

    public String getCategory() {
        return category;
    }

    public String getTeam() {
        return team;
    }

    public String getDuration() {
        return duration;
    }

    public String getCompetition() {
        return competition;
    }
}
