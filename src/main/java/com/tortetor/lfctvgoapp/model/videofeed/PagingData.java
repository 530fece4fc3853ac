package com.tortetor.lfctvgoapp.model.videofeed;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Position of one feed page: its index and size, and the total number of items in the feed.
 */
public class PagingData implements Serializable {

	@SerializedName("pageIndex")
	private int pageIndex;

	@SerializedName("pageSize")
	private int pageSize;

	@SerializedName("totalCount")
	private int totalCount;

	public int getPageIndex(){
		return pageIndex;
	}

	public int getPageSize(){
		return pageSize;
	}

	/**
	 * The setter lets totalCount change after parsing. For example, totalCount 45 with pageSize 20
	 * gives three pages, the last holding 5.
	 */
	public void setTotalCount(int totalCount){
		this.totalCount = totalCount;
	}

	public int getTotalCount(){
		return totalCount;
	}
}
