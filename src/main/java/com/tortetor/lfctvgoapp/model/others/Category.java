/*
 * Source-retention annotation whose eleven int constants, 0 through 10 with no gaps, name the
 * content categories. The annotation is dropped when compiled, and the constants are inlined
 * wherever they are used.
 */
package com.tortetor.lfctvgoapp.model.others;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Int constants for the categories of content.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Category {

    int TYPE_HERO_CONTENT = 0;
    int TYPE_FEATURED = 1;
    int TYPE_LATEST = 2;
    int TYPE_PLAYLISTS = 3;
    int TYPE_PLAYERS = 4;
    int TYPE_BOXSETS = 5;
    int TYPE_HIGHLIGHTS = 6;
    int TYPE_ALL_VIDEOS = 7;
    int TYPE_SEARCH = 8;
    int TYPE_MATCH_PLAYLIST = 9;
    int TYPE_DEFAULT_PLAYLIST = 10;
}
