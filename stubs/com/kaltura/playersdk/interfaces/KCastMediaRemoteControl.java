// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk.interfaces;

/** Playback control of the media on the cast device. */
public interface KCastMediaRemoteControl {
    void pause();

    boolean isPlaying();

    void addListener(KCastMediaRemoteControlListener listener);

    interface KCastMediaRemoteControlListener {
        void onCastMediaStateChanged(State state);

        void onTextTrackSwitch(int trackIndex);

        void onCastMediaProgressUpdate(long currentPosition);

        void onError(String errorMessage, Exception e);
    }

    enum State {
        Idle, Playing, Pause, Loaded, Seeking, Seeked, Ended
    }
}
