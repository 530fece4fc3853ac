/*
 * Maps the JSON keys feed_id and video_id to two strings. toString labels them with those JSON
 * keys rather than the field names, as in Metadata{feed_id = 'a',video_id = 'b'}.
 */
package com.tortetor.lfctvgoapp.model.promofeed;

import com.google.gson.annotations.SerializedName;

public class Metadata{
	@SerializedName("feed_id")
	private String feedId;

	@SerializedName("video_id")
	private String videoId;

	public void setFeedId(String feedId){
		this.feedId = feedId;
	}

	public String getFeedId(){
		return feedId;
	}

	public void setVideoId(String videoId){
		this.videoId = videoId;
	}

	public String getVideoId(){
		return videoId;
	}

	@Override
 	public String toString(){
		return 
			"Metadata{" + 
			"feed_id = '" + feedId + '\'' + 
			",video_id = '" + videoId + '\'' + 
			"}";
		}
}
