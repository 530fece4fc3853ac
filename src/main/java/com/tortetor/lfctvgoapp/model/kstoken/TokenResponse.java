/*
 * Carries the two string fields of a token reply, which Gson maps from the JSON keys ks_token and
 * player_id, on top of whatever BaseResponse holds.
 */
package com.tortetor.lfctvgoapp.model.kstoken;

import com.tortetor.lfctvgoapp.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class TokenResponse extends BaseResponse {
    @SerializedName("ks_token")
    private String ksToken;
    @SerializedName("player_id")
    private String playerId;

    public TokenResponse() {
    }

    /**
     * Only the two codes reach BaseResponse, and ksToken and playerId stay null.
     */
    public TokenResponse(int responseCode, int resultCode) {
        super(responseCode, resultCode);
    }

    public String getKsToken() {
        return ksToken;
    }

    public void setKsToken(String ksToken) {
        this.ksToken = ksToken;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }
}
