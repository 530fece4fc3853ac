package com.tortetor.lfctvgoapp.model.others;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Int constants for the types of video data request.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RequestType {

    /**
     * Request video data using its Entry ID.
     */
    int TYPE_ENTRY_ID = 0;

    /**
     * Request video data using the video feed's Feed ID.
     */
    int TYPE_FEED_ID = 1;

    /**
     * Request video data using the opta id of the match.
     */
    int TYPE_OPTA_FIXTURE = 2;

    /**
     * Request video data using the query string.
     */
    int TYPE_QUERY_TYPE = 3;

    /**
     * No request type.
     */
    int TYPE_NONE = -1;
}
