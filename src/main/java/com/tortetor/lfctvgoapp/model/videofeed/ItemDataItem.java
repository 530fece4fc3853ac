/*
 * One entry of a video feed's itemData list. Gson builds the nested MetaData, PublicationData and
 * MediaData objects, the id string and the SortDataItem list from one JSON object, and any missing
 * key leaves its getter returning null. Like this class, each nested type in this package
 * implements Serializable.
 */
package com.tortetor.lfctvgoapp.model.videofeed;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemDataItem implements Serializable {

	@SerializedName("metaData")
	private MetaData metaData;

	@SerializedName("publicationData")
	private PublicationData publicationData;

	@SerializedName("mediaData")
	private MediaData mediaData;

	@SerializedName("id")
	private String id;

	/**
	 * Kept in the order the JSON lists it. Nothing here sorts by the order value of SortDataItem.
	 */
	@SerializedName("sortData")
	private List<SortDataItem> sortData;

	public void setMetaData(MetaData metaData){
		this.metaData = metaData;
	}

	public MetaData getMetaData(){
		return metaData;
	}

	public void setPublicationData(PublicationData publicationData){
		this.publicationData = publicationData;
	}

	public PublicationData getPublicationData(){
		return publicationData;
	}

	public void setMediaData(MediaData mediaData){
		this.mediaData = mediaData;
	}

	public MediaData getMediaData(){
		return mediaData;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSortData(List<SortDataItem> sortData){
		this.sortData = sortData;
	}

	public List<SortDataItem> getSortData(){
		return sortData;
	}

	@Override
 	public String toString(){
		// Nested objects print through their own toString, so the output expands the whole item
		// tree, including every MetaData field.
		return 
			"ItemDataItem{" + 
			"metaData = '" + metaData + '\'' + 
			",publicationData = '" + publicationData + '\'' + 
			",mediaData = '" + mediaData + '\'' + 
			",id = '" + id + '\'' + 
			",sortData = '" + sortData + '\'' + 
			"}";
		}
}
