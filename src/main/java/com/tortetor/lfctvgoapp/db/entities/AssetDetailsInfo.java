package com.tortetor.lfctvgoapp.db.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A row of the assetdetails table: a video a user has liked, with the details shown for it.
 */
@Entity(tableName = "assetdetails")
public class AssetDetailsInfo {

    /**
     * Left at 0 before an insert, Room lets SQLite assign the next rowid. The AUTOINCREMENT column
     * never hands out an id that belonged to a deleted row.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Matches UserInfo.emailId by value only. Nothing in the schema makes the pair of emailId and
     * assetId unique, so the same asset can be stored twice for one user.
     */
    private String emailId;

    private String assetId;

    private String feedId;

    private String title;

    private String body;

    /**
     * Kept as text exactly as received; no unit or format is applied here.
     */
    private String duration;

    private String category;

    private String entitlements;

    private String leagueType;

    private String thumbnailUrl;

    /**
     * The column name like is a SQL keyword, so any hand-written query on it has to keep it quoted
     * in backticks, as the CREATE TABLE statement does.
     */
    private String like;

    private String favourite;

    /**
     * Stored as a string, so ordering rows by this column sorts them as text, not as numbers.
     */
    private String timestamp;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(String entitlements) {
        this.entitlements = entitlements;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
