package com.tortetor.lfctvgoapp.model.videofeed;

import com.tortetor.lfctvgoapp.model.BaseResponse;

import java.util.List;

import unnamed.ask;

/**
 * Video feed page holding feed metadata, paging details and the list of items.
 */
public class VideoFeedResponse extends BaseResponse {

	@ask(a = "metaData")
	private FeedMetaData metaData;

	@ask(a = "pagingData")
	private PagingData pagingData;

	@ask(a = "itemData")
	private List<ItemDataItem> itemData;

	public VideoFeedResponse(int total, int status) {
		super(total, status);
	}

	/**
	 * No-argument form, leaving all three fields null until set.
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
