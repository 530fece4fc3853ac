/*
 * Binds a video item's mediaData object to four strings: entry status, media type, entry id and
 * thumbnail URL. None of them is parsed or checked. Gson accepts a number or boolean here as text,
 * so an entryId of 42 reads back as "42", and a missing key leaves its field null.
 */
package com.tortetor.lfctvgoapp.model.videofeed;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MediaData implements Serializable {

	@SerializedName("entryStatus")
	private String entryStatus;

	@SerializedName("mediaType")
	private String mediaType;

	@SerializedName("entryId")
	private String entryId;

	@SerializedName("thumbnailUrl")
	private String thumbnailUrl;

	public void setEntryStatus(String entryStatus){
		this.entryStatus = entryStatus;
	}

	public String getEntryStatus(){
		return entryStatus;
	}

	public void setMediaType(String mediaType){
		this.mediaType = mediaType;
	}

	public String getMediaType(){
		return mediaType;
	}

	public void setEntryId(String entryId){
		this.entryId = entryId;
	}

	public String getEntryId(){
		return entryId;
	}

	public void setThumbnailUrl(String thumbnailUrl){
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getThumbnailUrl(){
		return thumbnailUrl;
	}

	@Override
 	public String toString(){
		// The labels match the JSON keys, so log lines can be matched against the raw feed.
		return 
			"MediaData{" + 
			"entryStatus = '" + entryStatus + '\'' + 
			",mediaType = '" + mediaType + '\'' + 
			",entryId = '" + entryId + '\'' + 
			",thumbnailUrl = '" + thumbnailUrl + '\'' + 
			"}";
		}
}
