// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk.events;

/** The states the player reports to its state listener. */
public enum KPlayerState {
    LOADED, READY, PLAYING, PAUSED
}
