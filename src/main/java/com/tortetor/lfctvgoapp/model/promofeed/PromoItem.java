/*
 * Holds one promo entry as Gson reads it from JSON. Each field is bound by SerializedName to the
 * key of the same name, and the getters and setters only read and write fields, with no checks.
 * Metadata, AdditionalInfo, VariantsItem and Tag have no import, so they resolve to classes in
 * this promofeed package, not to the searchfeed classes of the same names. A key missing from the
 * JSON leaves an object or list field null and a number or boolean at 0 or false, so an absent id
 * reads the same as an id of 0.
 */
package com.tortetor.lfctvgoapp.model.promofeed;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromoItem{

	@SerializedName("date")
	private String date;

	@SerializedName("copyright")
	private String copyright;

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("references")
	private List<String> references;

	@SerializedName("description")
	private String description;

	@SerializedName("language")
	private String language;

	@SerializedName("variants")
	private List<VariantsItem> variants;

	@SerializedName("type")
	private String type;

	@SerializedName("title")
	private String title;

	@SerializedName("publishFrom")
	private long publishFrom;

	@SerializedName("platform")
	private String platform;

	@SerializedName("related")
	private List<String> related;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("additionalInfo")
	private AdditionalInfo additionalInfo;

	@SerializedName("id")
	private int id;

	/**
	 * Read as text. Gson accepts a JSON number or boolean here in its string form, but an object
	 * or array under this key makes parsing fail.
	 */
	@SerializedName("titleTranslations")
	private String titleTranslations;

	@SerializedName("canonicalUrl")
	private String canonicalUrl;

	/**
	 * Each element must be a whole number within int range. A JSON value such as 1.5 makes Gson
	 * fail the whole parse.
	 */
	@SerializedName("coordinates")
	private List<Integer> coordinates;

	/**
	 * A JSON string here goes through Boolean.parseBoolean, so "TRUE" gives true and "yes" gives
	 * false. A JSON null leaves the field false.
	 */
	@SerializedName("commentsOn")
	private boolean commentsOn;

	/**
	 * publishFrom and lastModified are longs, but publishTo, id and accountId are ints. A JSON
	 * value above 2147483647 under one of the int keys makes Gson throw instead of wrapping.
	 */
	@SerializedName("publishTo")
	private int publishTo;

	@SerializedName("tags")
	private List<Tag> tags;

	@SerializedName("accountId")
	private int accountId;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("location")
	private String location;

	@SerializedName("lastModified")
	private long lastModified;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setCopyright(String copyright){
		this.copyright = copyright;
	}

	public String getCopyright(){
		return copyright;
	}

	public void setMetadata(Metadata metadata){
		this.metadata = metadata;
	}

	public Metadata getMetadata(){
		return metadata;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getReferences. The other list setters work the same way.
	 */
	public void setReferences(List<String> references){
		this.references = references;
	}

	public List<String> getReferences(){
		return references;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setLanguage(String language){
		this.language = language;
	}

	public String getLanguage(){
		return language;
	}

	public void setVariants(List<VariantsItem> variants){
		this.variants = variants;
	}

	public List<VariantsItem> getVariants(){
		return variants;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setPublishFrom(long publishFrom){
		this.publishFrom = publishFrom;
	}

	public long getPublishFrom(){
		return publishFrom;
	}

	public void setPlatform(String platform){
		this.platform = platform;
	}

	public String getPlatform(){
		return platform;
	}

	public void setRelated(List<String> related){
		this.related = related;
	}

	public List<String> getRelated(){
		return related;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setAdditionalInfo(AdditionalInfo additionalInfo){
		this.additionalInfo = additionalInfo;
	}

	public AdditionalInfo getAdditionalInfo(){
		return additionalInfo;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTitleTranslations(String titleTranslations){
		this.titleTranslations = titleTranslations;
	}

	public String getTitleTranslations(){
		return titleTranslations;
	}

	public void setCanonicalUrl(String canonicalUrl){
		this.canonicalUrl = canonicalUrl;
	}

	public String getCanonicalUrl(){
		return canonicalUrl;
	}

	public void setCoordinates(List<Integer> coordinates){
		this.coordinates = coordinates;
	}

	public List<Integer> getCoordinates(){
		return coordinates;
	}

	public void setCommentsOn(boolean commentsOn){
		this.commentsOn = commentsOn;
	}

	public boolean isCommentsOn(){
		return commentsOn;
	}

	public void setPublishTo(int publishTo){
		this.publishTo = publishTo;
	}

	public int getPublishTo(){
		return publishTo;
	}

	public void setTags(List<Tag> tags){
		this.tags = tags;
	}

	public List<Tag> getTags(){
		return tags;
	}

	public void setAccountId(int accountId){
		this.accountId = accountId;
	}

	public int getAccountId(){
		return accountId;
	}

	public void setSubtitle(String subtitle){
		this.subtitle = subtitle;
	}

	public String getSubtitle(){
		return subtitle;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setLastModified(long lastModified){
		this.lastModified = lastModified;
	}

	public long getLastModified(){
		return lastModified;
	}

	@Override
 	public String toString(){
		// Wraps every value in single quotes, including numbers and booleans. Nested objects and
		// lists print through their own toString, and a null field prints as the word null, e.g.
		// title = 'null'.
		return 
			"PromoItem{" + 
			"date = '" + date + '\'' + 
			",copyright = '" + copyright + '\'' + 
			",metadata = '" + metadata + '\'' + 
			",references = '" + references + '\'' + 
			",description = '" + description + '\'' + 
			",language = '" + language + '\'' + 
			",variants = '" + variants + '\'' + 
			",type = '" + type + '\'' + 
			",title = '" + title + '\'' + 
			",publishFrom = '" + publishFrom + '\'' + 
			",platform = '" + platform + '\'' + 
			",related = '" + related + '\'' + 
			",imageUrl = '" + imageUrl + '\'' + 
			",additionalInfo = '" + additionalInfo + '\'' + 
			",id = '" + id + '\'' + 
			",titleTranslations = '" + titleTranslations + '\'' + 
			",canonicalUrl = '" + canonicalUrl + '\'' + 
			",coordinates = '" + coordinates + '\'' + 
			",commentsOn = '" + commentsOn + '\'' + 
			",publishTo = '" + publishTo + '\'' + 
			",tags = '" + tags + '\'' + 
			",accountId = '" + accountId + '\'' + 
			",subtitle = '" + subtitle + '\'' + 
			",location = '" + location + '\'' + 
			",lastModified = '" + lastModified + '\'' + 
			"}";
		}
}
