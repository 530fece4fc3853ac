/*
 * Immutable snapshot of network state. The type code and the connected flag are set together in
 * the constructor and never change, so a new state means a new object.
 */
package com.tortetor.lfctvgoapp.model.others;

/**
 * Network state: type 0 none, 1 Wi-Fi, 2 mobile.
 */
public class ConnectionModel {

    private int connectionType;
    private boolean connected;

    public ConnectionModel(int connectionType, boolean connected) {
        this.connectionType = connectionType;
        this.connected = connected;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public boolean isConnected() {
        return connected;
    }
}
