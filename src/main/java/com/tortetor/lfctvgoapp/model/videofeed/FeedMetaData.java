package com.tortetor.lfctvgoapp.model.videofeed;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Metadata of a video feed; its id is the feed id used to page the feed further.
 */
public class FeedMetaData implements Serializable {

	/**
	 * Null when the feed omits id, which leaves no feed id to request further pages with.
	 */
	@SerializedName("id")
	private String id;

	public String getId(){
		return id;
	}
}
