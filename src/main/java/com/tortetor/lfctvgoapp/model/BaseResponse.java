package com.tortetor.lfctvgoapp.model;

/**
 * Common parent of the feed responses. The two ints are string resource ids of an error title and
 * description, set only on responses built for a failed request; parsed responses leave them 0.
 */
public class BaseResponse {

    private int title;

    private int description;

    public BaseResponse() {
    }

    /**
     * The ids are string resource values. 0 means none was set, so check before resolving one.
     */
    public BaseResponse(int title, int description) {
        this.title = title;
        this.description = description;
    }

    public int getDescription() {
        return description;
    }
}
