/*
 * Gson target for the content behind a search hit, Serializable so hit lists can be passed along
 * with it. Title, metadata and promo item are read through getters, while additionalInfo is parsed
 * but has no getter. Any object missing from the JSON stays null, so reading an image goes through
 * getPromoItem() and can meet a null at that step.
 */
package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The promo content a search hit points at.
 */
public class Response implements Serializable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * Null when the hit carries no promo, in which case no image address is available.
     */
    @Expose
    @SerializedName("promoItem")
    private PromoItem promoItem;

    @Expose
    @SerializedName("additionalInfo")
    private AdditionalInfo additionalInfo;

    public String getTitle() {
        return title;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public PromoItem getPromoItem() {
        return promoItem;
    }
}
