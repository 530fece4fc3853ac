/*
 * Gson target for the browse filter lists of categories, durations and teams. Each entry is a
 * title paired with a query string. A list whose key is absent from the JSON stays null rather
 * than empty.
 */
package com.tortetor.lfctvgoapp.model.filterfeed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Browse
{

    /**
     * Expose only takes effect when the Gson instance is built to exclude fields without it;
     * otherwise SerializedName alone drives the mapping.
     */
    @Expose
    @SerializedName("categories")
    private List<Category> categories = null;
    @Expose
    @SerializedName("duration")
    private List<Duration> duration = null;
    @Expose
    @SerializedName("teams")
    private List<Teams> teams = null;

    public List<Category> getCategories() {
        return categories;
    }

    public List<Duration> getDuration() {
        return duration;
    }

    public List<Teams> getTeams() {
        return teams;
    }

}
