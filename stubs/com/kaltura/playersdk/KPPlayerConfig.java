// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's configuration: server, player (ui conf) id, partner id, entry, token and extra
 * config keys.
 */
public class KPPlayerConfig {
    private final String serverURL;
    private final String uiConfId;
    private final String partnerId;
    private String entryId;
    private String ks;
    private final Map<String, String> extraConfig = new HashMap<>();

    public KPPlayerConfig(String serverURL, String uiConfId, String partnerId) {
        this.serverURL = serverURL;
        this.uiConfId = uiConfId;
        this.partnerId = partnerId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setKS(String ks) {
        this.ks = ks;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getKS() {
        return ks;
    }

    public KPPlayerConfig addConfig(String key, String value) {
        extraConfig.put(key, value);
        return this;
    }
}
