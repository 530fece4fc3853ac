/*
 * Gson model for one entry in a promo feed's content list, made of scalar fields, nested objects
 * such as Metadata, PromoItem and Item, and several lists. Gson writes the fields directly by
 * reflection from the JSON key in each @SerializedName, so the getters and setters serve other
 * code, not parsing. A key missing from the JSON leaves its field at the Java default: null for
 * objects and lists, 0 for numbers and false for commentsOn. Another class named ContentItem lives
 * in model.fixtures, so callers must import the right package.
 */
package com.tortetor.lfctvgoapp.model.promofeed;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContentItem{
	/**
	 * Kept as a raw string, and nothing here parses it into a date.
	 */
	@SerializedName("date")
	private String date;

	@SerializedName("copyright")
	private String copyright;

	@SerializedName("metadata")
	private Metadata metadata;

	@SerializedName("references")
	private List<ReferencesItem> references;

	@SerializedName("promoUrl")
	private String promoUrl;

	@SerializedName("description")
	private String description;

	@SerializedName("language")
	private String language;

	@SerializedName("promoItem")
	private PromoItem promoItem;

	@SerializedName("type")
	private String type;

	@SerializedName("title")
	private String title;

	/**
	 * Read as a long, so a number beyond the int range still fits. It is not converted to a date
	 * here.
	 */
	@SerializedName("publishFrom")
	private long publishFrom;

	@SerializedName("platform")
	private String platform;

	@SerializedName("trackingEvent")
	private String trackingEvent;

	/**
	 * Plain strings, unlike references and tags, which are parsed into nested objects.
	 */
	@SerializedName("related")
	private List<String> related;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * AdditionalInfo declares no fields, so any keys inside this JSON object are dropped. What
	 * remains is an empty instance, or null if the key is absent.
	 */
	@SerializedName("additionalInfo")
	private AdditionalInfo additionalInfo;

	@SerializedName("links")
	private List<String> links;

	/**
	 * Defaults to 0 when the key is absent, so an id of 0 cannot be told apart from a missing id.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("titleTranslations")
	private String titleTranslations;

	@SerializedName("item")
	private Item item;

	@SerializedName("canonicalUrl")
	private String canonicalUrl;

	/**
	 * Each JSON number is boxed to an Integer, and a null element in the array stays null in the
	 * list.
	 */
	@SerializedName("coordinates")
	private List<Integer> coordinates;

	@SerializedName("linkText")
	private String linkText;

	/**
	 * Read through isCommentsOn rather than a get-prefixed getter, and false when the key is
	 * missing.
	 */
	@SerializedName("commentsOn")
	private boolean commentsOn;

	@SerializedName("publishTo")
	private int publishTo;

	@SerializedName("tags")
	private List<TagsItem> tags;

	@SerializedName("accountId")
	private int accountId;

	@SerializedName("location")
	private String location;

	/**
	 * Read as a long like publishFrom, and this class does not fix its unit.
	 */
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

	public void setReferences(List<ReferencesItem> references){
		this.references = references;
	}

	/**
	 * Returns the stored list itself, as the other list getters do, so changes a caller makes to
	 * it show up in this object.
	 */
	public List<ReferencesItem> getReferences(){
		return references;
	}

	public void setPromoUrl(String promoUrl){
		this.promoUrl = promoUrl;
	}

	public String getPromoUrl(){
		return promoUrl;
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

	public void setPromoItem(PromoItem promoItem){
		this.promoItem = promoItem;
	}

	public PromoItem getPromoItem(){
		return promoItem;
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

	public void setTrackingEvent(String trackingEvent){
		this.trackingEvent = trackingEvent;
	}

	public String getTrackingEvent(){
		return trackingEvent;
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

	public void setLinks(List<String> links){
		this.links = links;
	}

	public List<String> getLinks(){
		return links;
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

	public void setItem(Item item){
		this.item = item;
	}

	public Item getItem(){
		return item;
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

	public void setLinkText(String linkText){
		this.linkText = linkText;
	}

	public String getLinkText(){
		return linkText;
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

	public void setTags(List<TagsItem> tags){
		this.tags = tags;
	}

	public List<TagsItem> getTags(){
		return tags;
	}

	public void setAccountId(int accountId){
		this.accountId = accountId;
	}

	public int getAccountId(){
		return accountId;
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

	/**
	 * Each value is wrapped in single quotes, numbers and booleans included. Nested objects and
	 * lists print through their own toString, and null prints as 'null'. For example, a Metadata
	 * with feed f1 and no video id shows as metadata = 'Metadata{feed_id = 'f1',video_id =
	 * 'null'}'. Entries after the first are joined by a comma with no space.
	 */
	@Override
 	public String toString(){
		return 
			"ContentItem{" + 
			"date = '" + date + '\'' + 
			",copyright = '" + copyright + '\'' + 
			",metadata = '" + metadata + '\'' + 
			",references = '" + references + '\'' + 
			",promoUrl = '" + promoUrl + '\'' + 
			",description = '" + description + '\'' + 
			",language = '" + language + '\'' + 
			",promoItem = '" + promoItem + '\'' + 
			",type = '" + type + '\'' + 
			",title = '" + title + '\'' + 
			",publishFrom = '" + publishFrom + '\'' + 
			",platform = '" + platform + '\'' + 
			",trackingEvent = '" + trackingEvent + '\'' + 
			",related = '" + related + '\'' + 
			",imageUrl = '" + imageUrl + '\'' + 
			",additionalInfo = '" + additionalInfo + '\'' + 
			",links = '" + links + '\'' + 
			",id = '" + id + '\'' + 
			",titleTranslations = '" + titleTranslations + '\'' + 
			",item = '" + item + '\'' + 
			",canonicalUrl = '" + canonicalUrl + '\'' + 
			",coordinates = '" + coordinates + '\'' + 
			",linkText = '" + linkText + '\'' + 
			",commentsOn = '" + commentsOn + '\'' + 
			",publishTo = '" + publishTo + '\'' +
			",tags = '" + tags + '\'' + 
			",accountId = '" + accountId + '\'' + 
			",location = '" + location + '\'' + 
			",lastModified = '" + lastModified + '\'' + 
			"}";
		}
}
