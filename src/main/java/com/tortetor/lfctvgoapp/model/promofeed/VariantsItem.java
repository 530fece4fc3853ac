/*
 * Gson target for one image variant. Width and height read as 0 when their keys are missing and
 * url reads as null, so zero-sized entries can appear in a variant list.
 */
package com.tortetor.lfctvgoapp.model.promofeed;

import com.google.gson.annotations.SerializedName;

/**
 * One size of a promo image.
 */
public class VariantsItem{
	@SerializedName("width")
	private int width;

	@SerializedName("height")
	private int height;

	@SerializedName("url")
	private String url;

	public int getWidth(){
		return width;
	}

	public int getHeight(){
		return height;
	}

	public String getUrl(){
		return url;
	}
}
