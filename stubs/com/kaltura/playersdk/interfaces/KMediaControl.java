// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk.interfaces;

/** Playback control of the player. */
public interface KMediaControl {
    void start();

    void pause();

    boolean canPause();

    boolean isPlaying();
}
