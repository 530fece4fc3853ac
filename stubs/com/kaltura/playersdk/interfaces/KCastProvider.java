// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk.interfaces;

/** The player's link to a cast device. */
public interface KCastProvider {
    void setKCastProviderListener(KCastProviderListener listener);

    KCastMediaRemoteControl getCastMediaRemoteControl();

    boolean isConnected();

    void disconnectFromCastDevice();

    interface KCastProviderListener {
        void onCastMediaRemoteControlReady(KCastMediaRemoteControl castMediaRemoteControl);

        void onCastReceiverError(String errorMsg, int errorCode);

        void onCastReceiverAdOpen();

        void onCastReceiverAdComplete();
    }
}
