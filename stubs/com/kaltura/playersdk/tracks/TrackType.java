// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk.tracks;

public enum TrackType {
    AUDIO, VIDEO, TEXT
}
