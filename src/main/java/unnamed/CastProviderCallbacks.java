package unnamed;

import com.kaltura.playersdk.interfaces.KCastMediaRemoteControl;
import com.kaltura.playersdk.interfaces.KCastProvider;

/**
 * Callbacks the cast provider calls on the registry; only the remote control callback does
 * anything.
 */
final class CastProviderCallbacks implements KCastProvider.a{
    final EventBusRegistry registry;

    CastProviderCallbacks(EventBusRegistry parent)
    {
        registry = parent;
    }

    @Override
    public final void a()
    {

    }

    @Override
    public final void b()
    {
    }

    @Override
    public final void a(KCastMediaRemoteControl mediaRemoteControl)
    {
        // Both checks guard against the provider having been disconnected before this callback
        // arrives.
        if(registry.castProvider == null)
            return;

        if(registry.castProvider.e == null)
            return;

        // Every listener method is empty, so registering it has no effect on state.
        registry.castProvider.e.addListener(new KCastMediaRemoteControl.KCastMediaRemoteControlListener()
        {
            @Override
            public final void a(KCastMediaRemoteControl.State state)
            {
            }

            @Override
            public final void a(int error)
            {

            }

            @Override
            public final void a(long position)
            {

            }

            @Override
            public final void a(String castExternalId, Exception exception)
            {

            }
        });
    }

    @Override
    public final void a(String s, int i)
    {
    }
}
