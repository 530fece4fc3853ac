/*
 * Wraps a promo feed reply as BaseResponse plus a PageInfo and a list of promofeed ContentItem
 * entries. Gson fills both from the pageInfo and content keys.
 */
package com.tortetor.lfctvgoapp.model.promofeed;

import com.tortetor.lfctvgoapp.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromoFeedResponse extends BaseResponse {

	@SerializedName("pageInfo")
	private PageInfo pageInfo;

	@SerializedName("content")
	private List<ContentItem> content;

	public PromoFeedResponse() {
	}

	/**
	 * Only the codes reach BaseResponse, and pageInfo and content stay null.
	 */
	public PromoFeedResponse(int responseCode, int resultCode) {
		super(responseCode, resultCode);
	}

	public void setPageInfo(PageInfo pageInfo){
		this.pageInfo = pageInfo;
	}

	public PageInfo getPageInfo(){
		return pageInfo;
	}

	public void setContent(List<ContentItem> content){
		this.content = content;
	}

	public List<ContentItem> getContent(){
		return content;
	}

	@Override
 	public String toString(){
		// Covers only pageInfo and content, so inherited BaseResponse state is not printed.
		return 
			"PromoFeedResponse{" + 
			"pageInfo = '" + pageInfo + '\'' + 
			",content = '" + content + '\'' + 
			"}";
		}
}
