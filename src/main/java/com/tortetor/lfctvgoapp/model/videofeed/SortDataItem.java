/*
 * Binds one sort entry of a video item: a feed id and a section id as strings, plus an int order.
 * order reads 0 when absent, so a missing order cannot be told apart from a real 0. The class only
 * holds the value and does no sorting itself.
 */
package com.tortetor.lfctvgoapp.model.videofeed;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SortDataItem implements Serializable{

	@SerializedName("feedId")
	private String feedId;

	@SerializedName("sectionId")
	private String sectionId;

	@SerializedName("order")
	private int order;

	public void setFeedId(String feedId){
		this.feedId = feedId;
	}

	public String getFeedId(){
		return feedId;
	}

	public void setSectionId(String sectionId){
		this.sectionId = sectionId;
	}

	public String getSectionId(){
		return sectionId;
	}

	public void setOrder(int order){
		this.order = order;
	}

	public int getOrder(){
		return order;
	}

	@Override
 	public String toString(){
		return 
			"SortDataItem{" + 
			"feedId = '" + feedId + '\'' + 
			",sectionId = '" + sectionId + '\'' + 
			",order = '" + order + '\'' +
			"}";
		}
}
