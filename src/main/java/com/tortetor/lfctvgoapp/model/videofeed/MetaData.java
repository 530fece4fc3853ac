/*
 * Binds a video's editorial and match fields from the metaData object of a feed item. Most keys
 * map to strings or string lists as read. Three flags map to primitive booleans, the duration maps
 * to a primitive int, and cliptype maps to a bare Object whose runtime type follows the JSON
 * value. Getters and setters only move values, and no field is checked against another.
 */
package com.tortetor.lfctvgoapp.model.videofeed;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Metadata of video.
 */

public class MetaData implements Serializable {
    /**
     * Stays null when the key is absent. The setter keeps the caller's list, not a copy, and so do
     * the other list setters.
     */
    @SerializedName("entitlements")
    private List<String> entitlements;

    @SerializedName("optafixture")
    private String optafixture;

    /**
     * Gson reads a JSON number here as text, so an episodeno of 3 comes back as "3". The same
     * holds for the other string fields.
     */
    @SerializedName("episodeno")
    private String episodeno;

    @SerializedName("mediaplayerid")
    private String mediaplayerid;

    /**
     * Declared as Object, so Gson picks the type from the JSON. A string stays a String, a number
     * becomes a Double (7 reads as 7.0), an object becomes a map and an array becomes a list.
     */
    @SerializedName("cliptype")
    private Object cliptype;

    /**
     * The JSON key ends in an underscore but the field name does not. When the key is missing or
     * null, the field stays false.
     */
    @SerializedName("embargo_")
    private boolean embargo;

    @SerializedName("competition")
    private String competition;

    @SerializedName("collection")
    private String collection;

    @SerializedName("body")
    private String body;

    @SerializedName("title")
    private String title;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("hometeam")
    private String hometeam;

    @SerializedName("awayteamplayers")
    private List<String> awayteamplayers;

    /**
     * The key starts with a capital V and must match exactly. As an int, it reads 0 when missing
     * and accepts 90.0 as 90, but a value such as 90.5 makes Gson parsing fail.
     */
    @SerializedName("VideoDuration")
    private int videoDuration;

    @SerializedName("series")
    private String series;

    /**
     * A JSON string here goes through Boolean.parseBoolean, so "true" in any letter case gives
     * true and any other text, such as "yes", gives false. embargo and exclude_from_search are
     * read the same way.
     */
    @SerializedName("disable_adverts")
    private boolean disableAdverts;

    @SerializedName("awayteam")
    private String awayteam;

    /**
     * Kept as raw text. No date parsing happens here, so any format check falls to the code that
     * reads it.
     */
    @SerializedName("dateofpublication")
    private String dateofpublication;

    @SerializedName("season")
    private String season;

    @SerializedName("ground")
    private String ground;

    /**
     * Bound to a key with a trailing underscore, like embargo_.
     */
    @SerializedName("priority_")
    private String priority;

    @SerializedName("hometeamplayers")
    private List<String> hometeamplayers;

    @SerializedName("exclude_from_search")
    private boolean excludeFromSearch;

    @SerializedName("personofinterest")
    private List<String> personofinterest;

    public void setEntitlements(List<String> entitlements) {
        this.entitlements = entitlements;
    }

    public List<String> getEntitlements() {
        return entitlements;
    }

    public void setOptafixture(String optafixture) {
        this.optafixture = optafixture;
    }

    public String getOptafixture() {
        return optafixture;
    }

    public void setEpisodeno(String episodeno) {
        this.episodeno = episodeno;
    }

    public String getEpisodeno() {
        return episodeno;
    }

    public void setMediaplayerid(String mediaplayerid) {
        this.mediaplayerid = mediaplayerid;
    }

    public String getMediaplayerid() {
        return mediaplayerid;
    }

    /**
     * Callers must test the type of the returned object. Depending on the JSON, it may be a
     * String, a Double, a map, a list or null.
     */
    public Object getCliptype() {
        return cliptype;
    }

    public void setCliptype(Object cliptype) {
        this.cliptype = cliptype;
    }

    public void setEmbargo(boolean embargo) {
        this.embargo = embargo;
    }

    public boolean isEmbargo() {
        return embargo;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public String getCompetition() {
        return competition;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getCollection() {
        return collection;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setHometeam(String hometeam) {
        this.hometeam = hometeam;
    }

    public String getHometeam() {
        return hometeam;
    }

    public void setAwayteamplayers(List<String> awayteamplayers) {
        this.awayteamplayers = awayteamplayers;
    }

    public List<String> getAwayteamplayers() {
        return awayteamplayers;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeries() {
        return series;
    }

    public void setDisableAdverts(boolean disableAdverts) {
        this.disableAdverts = disableAdverts;
    }

    public boolean isDisableAdverts() {
        return disableAdverts;
    }

    public void setAwayteam(String awayteam) {
        this.awayteam = awayteam;
    }

    public String getAwayteam() {
        return awayteam;
    }

    public void setDateofpublication(String dateofpublication) {
        this.dateofpublication = dateofpublication;
    }

    public String getDateofpublication() {
        return dateofpublication;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeason() {
        return season;
    }

    public void setGround(String ground) {
        this.ground = ground;
    }

    public String getGround() {
        return ground;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPriority() {
        return priority;
    }

    public void setHometeamplayers(List<String> hometeamplayers) {
        this.hometeamplayers = hometeamplayers;
    }

    public List<String> getHometeamplayers() {
        return hometeamplayers;
    }

    public void setExcludeFromSearch(boolean excludeFromSearch) {
        this.excludeFromSearch = excludeFromSearch;
    }

    public boolean isExcludeFromSearch() {
        return excludeFromSearch;
    }

    public void setPersonofinterest(List<String> personofinterest) {
        this.personofinterest = personofinterest;
    }

    public List<String> getPersonofinterest() {
        return personofinterest;
    }

    @Override
    public String toString() {
        // The labels follow the JSON keys, including the trailing underscores and snake_case
        // names. The exception is videoDuration, which uses the field name instead of the key
        // VideoDuration.
        return
                "MetaData{" +
                        "entitlements = '" + entitlements + '\'' +
                        ",optafixture = '" + optafixture + '\'' +
                        ",episodeno = '" + episodeno + '\'' +
                        ",mediaplayerid = '" + mediaplayerid + '\'' +
                        ",cliptype = '" + cliptype + '\'' +
                        ",embargo_ = '" + embargo + '\'' +
                        ",competition = '" + competition + '\'' +
                        ",collection = '" + collection + '\'' +
                        ",body = '" + body + '\'' +
                        ",title = '" + title + '\'' +
                        ",tags = '" + tags + '\'' +
                        ",hometeam = '" + hometeam + '\'' +
                        ",awayteamplayers = '" + awayteamplayers + '\'' +
                        ",videoDuration = '" + videoDuration + '\'' +
                        ",series = '" + series + '\'' +
                        ",disable_adverts = '" + disableAdverts + '\'' +
                        ",awayteam = '" + awayteam + '\'' +
                        ",dateofpublication = '" + dateofpublication + '\'' +
                        ",season = '" + season + '\'' +
                        ",ground = '" + ground + '\'' +
                        ",priority_ = '" + priority + '\'' +
                        ",hometeamplayers = '" + hometeamplayers + '\'' +
                        ",exclude_from_search = '" + excludeFromSearch + '\'' +
                        ",personofinterest = '" + personofinterest + '\'' +
                        "}";
    }
}
