/*
 * Gson-mapped root of a filter feed response, holding its "matches" and "browse" JSON objects;
 * @Expose matters only when Gson excludes unannotated fields.
 */
package com.tortetor.lfctvgoapp.model.filterfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterResponse
{

    /**
     * Stays null when the JSON lacks a "matches" key.
     */
    @Expose
    @SerializedName("matches")
    private Matches matches;
    @Expose
    @SerializedName("browse")
    private Browse browse;

    public Matches getMatches ()
    {
        return matches;
    }

    public void setMatches (Matches matches)
    {
        this.matches = matches;
    }

    public Browse getBrowse ()
    {
        return browse;
    }

    public void setBrowse (Browse browse)
    {
        this.browse = browse;
    }

}
