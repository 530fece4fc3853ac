/*
 * Binds a video item's publication window and timestamps. releaseFrom, releaseTo, createdAt and
 * updatedAt are kept as raw strings with no date parsing, and released is a separate flag. This
 * class does not check released against the window, so the two are not kept consistent here.
 */
package com.tortetor.lfctvgoapp.model.videofeed;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PublicationData implements Serializable{

	@SerializedName("releaseFrom")
	private String releaseFrom;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("releaseTo")
	private String releaseTo;

	/**
	 * Stays false when the key is missing or null, so an absent flag reads the same as not
	 * released.
	 */
	@SerializedName("released")
	private boolean released;

	@SerializedName("updatedAt")
	private String updatedAt;

	public void setReleaseFrom(String releaseFrom){
		this.releaseFrom = releaseFrom;
	}

	public String getReleaseFrom(){
		return releaseFrom;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setReleaseTo(String releaseTo){
		this.releaseTo = releaseTo;
	}

	public String getReleaseTo(){
		return releaseTo;
	}

	public void setReleased(boolean released){
		this.released = released;
	}

	public boolean isReleased(){
		return released;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	@Override
	public String toString(){
		return
				"PublicationData{" +
						"releaseFrom = '" + releaseFrom + '\'' +
						",createdAt = '" + createdAt + '\'' +
						",releaseTo = '" + releaseTo + '\'' +
						",released = '" + released + '\'' +
						",updatedAt = '" + updatedAt + '\'' +
						"}";
	}
}
