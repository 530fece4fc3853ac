/*
 * Binds a video feed reply on top of BaseResponse: feed-level metaData, paging data and the
 * itemData list of ItemDataItem entries, all filled by Gson through the keys shown. The metaData
 * key here holds a FeedMetaData, a different type from the MetaData bound under that key inside
 * each item.
 */
package com.tortetor.lfctvgoapp.model.videofeed;

import com.tortetor.lfctvgoapp.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VideoFeedResponse extends BaseResponse {

	@SerializedName("metaData")
	private FeedMetaData metaData;

	@SerializedName("pagingData")
	private PagingData pagingData;

	@SerializedName("itemData")
	private List<ItemDataItem> itemData;

	public VideoFeedResponse(int total, int status) {
		super(total, status);
	}

	/**
	 * Gson uses this no-arg constructor when parsing. It implicitly runs BaseResponse's no-arg
	 * constructor, so field initializers in both classes apply to parsed responses.
	 */
	public VideoFeedResponse() {
	}

	public void setMetaData(FeedMetaData metaData){
		this.metaData = metaData;
	}

	public FeedMetaData getMetaData(){
		return metaData;
	}

	public void setPagingData(PagingData pagingData){
		this.pagingData = pagingData;
	}

	public PagingData getPagingData(){
		return pagingData;
	}

	public void setItemData(List<ItemDataItem> itemData){
		this.itemData = itemData;
	}

	public List<ItemDataItem> getItemData(){
		return itemData;
	}

	@Override
 	public String toString(){
		return 
			"VideoFeedResponse{" + 
			"metaData = '" + metaData + '\'' + 
			",pagingData = '" + pagingData + '\'' + 
			",itemData = '" + itemData + '\'' + 
			"}";
		}
}
