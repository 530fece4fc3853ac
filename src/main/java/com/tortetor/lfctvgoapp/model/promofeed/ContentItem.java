package com.tortetor.lfctvgoapp.model.promofeed;

import java.util.List;

import unnamed.ask;

/**
 * Feed item whose fields are filled by name from the keys given in each annotation; renaming a
 * Java field does not change its key.
 */
public class ContentItem{
	@ask(a = "date")
	private String date;

	@ask(a = "copyright")
	private String copyright;

	@ask(a = "metadata")
	private Metadata metadata;

	@ask(a = "references")
	private List<ReferencesItem> references;

	@ask(a = "promoUrl")
	private String promoUrl;

	@ask(a = "description")
	private String description;

	@ask(a = "language")
	private String language;

	@ask(a = "promoItem")
	private PromoItem promoItem;

	@ask(a = "type")
	private String type;

	@ask(a = "title")
	private String title;

	/**
	 * Held as long, while publishTo is an int, so the two cannot be compared without a widening
	 * step.
	 */
	@ask(a = "publishFrom")
	private long publishFrom;

	@ask(a = "platform")
	private String platform;

	@ask(a = "trackingEvent")
	private String trackingEvent;

	@ask(a = "related")
	private List<String> related;

	@ask(a = "imageUrl")
	private String imageUrl;

	@ask(a = "additionalInfo")
	private AdditionalInfo additionalInfo;

	@ask(a = "links")
	private List<String> links;

	/**
	 * A missing id leaves the int default of 0, which cannot be told apart from a real id of 0.
	 */
	@ask(a = "id")
	private int id;

	@ask(a = "titleTranslations")
	private String titleTranslations;

	@ask(a = "item")
	private Item item;

	@ask(a = "canonicalUrl")
	private String canonicalUrl;

	@ask(a = "coordinates")
	private List<Integer> coordinates;

	@ask(a = "linkText")
	private String linkText;

	/**
	 * A missing value reads as false.
	 */
	@ask(a = "commentsOn")
	private boolean commentsOn;

	/**
	 * A missing value reads as 0.
	 */
	@ask(a = "publishTo")
	private int publishTo;

	@ask(a = "tags")
	private List<TagsItem> tags;

	@ask(a = "accountId")
	private int accountId;

	@ask(a = "location")
	private String location;

	/**
	 * A missing value reads as 0, like publishFrom.
	 */
	@ask(a = "lastModified")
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

	@Override
 	public String toString(){
		// Every value, numbers and booleans too, is shown wrapped in single quotes; null fields
		// appear as 'null'.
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
