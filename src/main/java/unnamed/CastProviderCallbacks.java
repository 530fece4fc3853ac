/*
 * Listens to a Kaltura cast provider on behalf of the EventBusRegistry that created it. Only the
 * remote-control-ready event does anything: it attaches a media listener to the registry's current
 * provider. That listener's methods, like the other provider events here, are left empty.
 */
package unnamed;

import com.kaltura.playersdk.interfaces.KCastMediaRemoteControl;
import com.kaltura.playersdk.interfaces.KCastProvider;

final class CastProviderCallbacks implements KCastProvider.KCastProviderListener {
    final EventBusRegistry registry;

    CastProviderCallbacks(EventBusRegistry parent)
    {
        registry = parent;
    }

    @Override
    public final void onCastReceiverAdOpen()
    {

    }

    @Override
    public final void onCastReceiverAdComplete()
    {
    }

    @Override
    public final void onCastMediaRemoteControlReady(KCastMediaRemoteControl mediaRemoteControl)
    {
        // Reads the registry's provider when the event fires, and disconnectCast may have dropped
        // it since this listener was set.
        if(registry.castProvider == null)
            return;

        if(registry.castProvider.getCastMediaRemoteControl() == null)
            return;

        // A new media listener is added on each ready event.
        registry.castProvider.getCastMediaRemoteControl().addListener(new KCastMediaRemoteControl.KCastMediaRemoteControlListener()
        {
            @Override
            public final void onCastMediaStateChanged(KCastMediaRemoteControl.State state)
            {
            }

            @Override
            public final void onTextTrackSwitch(int trackIndex)
            {

            }

            @Override
            public final void onCastMediaProgressUpdate(long position)
            {

            }

            @Override
            public final void onError(String errorMessage, Exception exception)
            {

            }
        });
    }

    @Override
    public final void onCastReceiverError(String errorMsg, int errorCode)
    {
    }
}
