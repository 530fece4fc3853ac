// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk.casting;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.kaltura.playersdk.interfaces.KCastMediaRemoteControl;
import com.kaltura.playersdk.interfaces.KCastProvider;

/**
 * The player's cast provider over the served Cast framework. Cast state listeners go to the
 * app's CastContext; no cast device answers this stand-in, so it never holds a remote control
 * and is never connected.
 */
public class KCastProviderV3Impl implements KCastProvider {
    private final Context context;
    private KCastProviderListener providerListener;
    private KCastMediaRemoteControl castMediaRemoteControl;

    /** The receiver app id and logo url are for the cast device, which this stand-in never reaches. */
    public KCastProviderV3Impl(Context context, String castAppId, String logoUrl) {
        this.context = context;
    }

    public void addCastStateListener(CastStateListener castStateListener) {
        CastContext.getSharedInstance(context).addCastStateListener(castStateListener);
    }

    public void removeCastStateListener(CastStateListener castStateListener) {
        CastContext.getSharedInstance(context).removeCastStateListener(castStateListener);
    }

    @Override
    public void setKCastProviderListener(KCastProviderListener listener) {
        providerListener = listener;
    }

    @Override
    public KCastMediaRemoteControl getCastMediaRemoteControl() {
        return castMediaRemoteControl;
    }

    @Override
    public boolean isConnected() {
        return castMediaRemoteControl != null;
    }

    @Override
    public void disconnectFromCastDevice() {
        castMediaRemoteControl = null;
    }
}
