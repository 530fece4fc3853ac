package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * found is the total number of matches; hit holds only the current page.
 */
public class Hits implements Serializable {
    /**
     * found can exceed hit.size(). For example, found 120 with 20 items in hit leaves five more
     * pages of that size.
     */
    @Expose
    @SerializedName("found")
    private int found;

    @Expose
    @SerializedName("hit")
    private List<Hit> hit;

    public int getFound() {
        return found;
    }

    public List<Hit> getHit() {
        return hit;
    }
}
