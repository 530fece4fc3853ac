/*
 * Holds process-wide Chromecast state for the Kaltura player: the cast session manager, a Kaltura
 * cast provider and the player view it drives. attach gets the session manager when Play Services
 * and a session are available. connectCast replaces any previous provider and registers a state
 * listener that switches the player between local and remote control. disconnectCast and release
 * tear this down and select the default media route again, and none of it uses locking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.kaltura.playersdk.KPPlayerConfig;
import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.casting.KCastProviderV3Impl;
import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;

public class EventBusRegistry
{
    final static String TAG = "avf";
    private static EventBusRegistry instance = null;

    private SessionManager sessionManager = null;
    private CastStateListener castController = null;
    /**
     * Package-private so CastProviderCallbacks can read the current provider; null before
     * connectCast, after disconnectCast, or when building the provider failed.
     */
    KCastProviderV3Impl castProvider = null;

    /**
     * Set by callers; cast events touch it only while it is non-null, and disconnectCast clears
     * it.
     */
    public PlayerViewController playerView = null;

    public static EventBusRegistry getInstance()
    {
        if(instance == null)
            instance = new EventBusRegistry();
        return instance;
    }

    /**
     * If either check fails the field is left as it was, so a session manager from an earlier call
     * stays in place.
     */
    public final void attach(Activity activity)
    {
        if(!PlayServicesHelper.checkPlayServices(activity))
            return;
        if(!PlayServicesHelper.isSessionAvailable((Context)activity))
            return;

        sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
    }
    /**
     * Disconnects first so remote playback is paused before the whole cast session ends; passing
     * true to endCurrentSession also stops casting on the receiver.
     */
    public final void release()
    {
        disconnectCast();
        if(sessionManager != null)
        {
            sessionManager.endCurrentSession(true);
            sessionManager = null;
        }
    }

    public final void connectCast(Activity activity)
    {
        // The old provider is unhooked before the new listener is built, so its events no longer
        // reach this registry; it is dropped without being disconnected.
        if(castProvider != null)
        {
            // detach the cast state listener from the old cast provider
            castProvider.removeCastStateListener(castController);
            castProvider = null;
        }
        // create a callback to listen to cast connection events
        castController = new CastStateListener()
        {
            @Override
            public final void onCastStateChanged(int state)
            {
                // The state values are the Cast framework's CastState constants: 1 no devices
                // available, 2 not connected, 3 connecting, 4 connected.
                if (state == 2)
                {
                    if(playerView != null)
                    {
                        // Tells the player the cast device went away and sets the hover flag back
                        // on.
                        playerView.sendNotification("chromecastDeviceDisConnected", null);
                        setControlBarHover(true);
                    }
                }
                else if (state == 4)
                {
                    // The provider is read when the event fires, so a connection reported after
                    // disconnectCast is ignored; each connect attaches a fresh
                    // CastProviderCallbacks before the player gets the provider.
                    if(castProvider != null)
                    {
                        // pass cast provider to kaltura player view
                        castProvider.setKCastProviderListener(new CastProviderCallbacks(EventBusRegistry.this));
                        if(playerView != null)
                            playerView.setCastProvider(castProvider);
                        setControlBarHover(false);
                    }
                }
                else if (state == 3)
                {

                }
                else if (state == 1)
                {
                    if(playerView != null)
                    {
                        playerView.sendNotification("chromecastDeviceDisConnected", null);
                        setControlBarHover(true);
                    }
                }
            }

        };

        // Without Play Services the listener is created but no provider is built, so castProvider
        // stays null.
        if(PlayServicesHelper.checkPlayServices(activity))
        {
            // Any exception from building or registering the provider is swallowed, so a failure
            // here leaves casting silently unavailable.
            try
            {
                // the cast provider needs the receiver app id
                String serverId = activity.getResources().getString(R.string.app_id);
                castProvider = new KCastProviderV3Impl(activity, serverId, "");

                // register the cast controller as cast state listener of the new cast provider
                castProvider.addCastStateListener(castController);
            }
            catch (Exception e)
            {

            }
        }
    }

    /**
     * Pauses remote playback if it is running, disconnects the provider when it is connected, then drops
     * the player view so later cast events have no view to update.
     */
    public final void disconnectCast()
    {
        // Checks the remote control for null first, because it can be missing while a provider
        // exists.
        if(castProvider != null)
        {
            if(castProvider.getCastMediaRemoteControl() != null)
            {
                if(castProvider.getCastMediaRemoteControl().isPlaying())
                    castProvider.getCastMediaRemoteControl().pause();
            }

            if(castProvider.isConnected())
                castProvider.disconnectFromCastDevice();

            // Cleared whether or not it was connected.
            castProvider = null;
        }

        // select the default media route again
        resetRoute();
        // Runs even when there was no provider, after the default route has been selected again.
        playerView = null;
    }
    /**
     * Uses the application context, so this works without an activity.
     */
    private static void resetRoute()
    {
        Context context = LfcTvApplication.getAppContext();
        // Selecting the default route for live video moves video output back to the device.
        MediaRouter mMediaRouter = (MediaRouter) context.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        mMediaRouter.selectRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO, mMediaRouter.getDefaultRoute());
    }

    /**
     * sets the control bar hover flag in the kaltura player configuration
     */
    private void setControlBarHover(boolean hover)
    {
        if(playerView != null)
        {
            KPPlayerConfig config = playerView.getConfig();
            // The flag is written as the string true or false, then applied by handing the changed
            // config back to the player.
            config.addConfig("controlBarContainer.hover", hover ? "true" : "false");
            playerView.changeConfiguration(config);
        }
    }
}
