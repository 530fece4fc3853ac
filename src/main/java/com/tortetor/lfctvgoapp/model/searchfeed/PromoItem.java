package com.tortetor.lfctvgoapp.model.searchfeed;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The promo of a search hit; only its image address is read.
 */
public class PromoItem implements Serializable {
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Serializable, so every field type here must also be Serializable for a Hit to be written to
     * arguments.
     */
    @Expose
    @SerializedName("metadata")
    private PromoItemMetadata metadata;

    @Expose
    @SerializedName("additionalInfo")
    private PromoItemAdditionalInfo additionalInfo;

    public String getImageUrl() {
        return imageUrl;
    }
}
