/*
 * Binds a search feed reply on top of BaseResponse, adding a Status object and a Hits object that
 * Gson or the setters fill.
 */
package com.tortetor.lfctvgoapp.model.searchfeed;

import com.tortetor.lfctvgoapp.model.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchFeedResponse extends BaseResponse {

    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("hits")
    private Hits hits;

    /**
     * The int status goes to BaseResponse and does not fill the Status field above. This class has
     * no no-arg constructor, so Gson creates parsed instances without calling any constructor, and
     * field initializers here and in BaseResponse do not run for them.
     */
    public SearchFeedResponse(int total, int status) {
        super(total, status);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Hits getHits() {
        return hits;
    }

    public void setHits(Hits hits) {
        this.hits = hits;
    }
}
