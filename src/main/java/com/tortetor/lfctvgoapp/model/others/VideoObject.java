package com.tortetor.lfctvgoapp.model.others;

import com.tortetor.lfctvgoapp.model.BaseResponse;

/**
 * One row of the home feed: its title, its {@link Category} type and the feed response shown in
 * it.
 */
public class VideoObject {

    private String name;
    /**
     * response may be one built for a failed request, with error string ids set and no feed data.
     */
    private int type;
    private BaseResponse response;

    public VideoObject(String name, int type, BaseResponse response) {
        this.name = name;
        this.type = type;
        this.response = response;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
