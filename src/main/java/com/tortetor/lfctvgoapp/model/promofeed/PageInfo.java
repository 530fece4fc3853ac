/*
 * Paging figures from a feed response, stored as sent. Nothing here derives numPages from
 * numEntries and pageSize, or checks that page lies within numPages. A key missing from the JSON
 * leaves its int at 0.
 */
package com.tortetor.lfctvgoapp.model.promofeed;

import com.google.gson.annotations.SerializedName;

public class PageInfo{
	@SerializedName("numPages")
	private int numPages;

	@SerializedName("pageSize")
	private int pageSize;

	@SerializedName("numEntries")
	private int numEntries;

	@SerializedName("page")
	private int page;

	public void setNumPages(int numPages){
		this.numPages = numPages;
	}

	public int getNumPages(){
		return numPages;
	}

	public void setPageSize(int pageSize){
		this.pageSize = pageSize;
	}

	public int getPageSize(){
		return pageSize;
	}

	public void setNumEntries(int numEntries){
		this.numEntries = numEntries;
	}

	public int getNumEntries(){
		return numEntries;
	}

	public void setPage(int page){
		this.page = page;
	}

	public int getPage(){
		return page;
	}

	@Override
 	public String toString(){
		// Prints every number in single quotes, as in PageInfo{numPages = '3',pageSize =
		// '10',numEntries = '25',page = '1'}.
		return 
			"PageInfo{" + 
			"numPages = '" + numPages + '\'' + 
			",pageSize = '" + pageSize + '\'' + 
			",numEntries = '" + numEntries + '\'' + 
			",page = '" + page + '\'' + 
			"}";
		}
}
