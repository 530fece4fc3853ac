// Stand-in for the video player SDK (com.kaltura.playersdk), written from its callers in this app.
package com.kaltura.playersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.kaltura.playersdk.events.KPErrorEventListener;
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.interfaces.KCastProvider;
import com.kaltura.playersdk.interfaces.KMediaControl;

import java.util.ArrayList;
import java.util.List;

/**
 * The player view. It renders nothing: it takes a configuration, loads it as a device would (after
 * the caller's turn on the main thread, reporting LOADED then READY and calling the ready
 * listeners), and reports PLAYING and PAUSED as its media control starts and pauses playback.
 */
public class PlayerViewController extends RelativeLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ReadyEventListener> readyListeners = new ArrayList<>();
    private KPPlayerConfig config;
    private KCastProvider castProvider;
    private KPErrorEventListener errorListener;
    private KPFullScreenToggledEventListener fullScreenListener;
    private KPStateChangedEventListener stateListener;
    private boolean ready, playing, playWhenReady, resumeOnRecover;

    private final KMediaControl mediaControl = new KMediaControl() {
        @Override
        public void start() {
            if (!ready) {
                playWhenReady = true;
            } else if (!playing) {
                playing = true;
                report(KPlayerState.PLAYING);
            }
        }

        @Override
        public void pause() {
            playWhenReady = false;
            if (playing) {
                playing = false;
                report(KPlayerState.PAUSED);
            }
        }

        @Override
        public boolean canPause() {
            return playing;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }
    };

    public interface ReadyEventListener {
        void handler();
    }

    public PlayerViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is put into the activity: the player renders nothing. */
    public void loadPlayerIntoActivity(Activity activity) {
    }

    public void initWithConfiguration(KPPlayerConfig configuration) {
        config = configuration;
        load();
    }

    public void changeConfiguration(KPPlayerConfig configuration) {
        if (configuration != null) {
            resetPlayer();
            config = configuration;
            load();
        }
    }

    public void changeMedia(String entryId) {
        if (entryId != null && entryId.length() > 0 && config != null) {
            resetPlayer();
            config.setEntryId(entryId);
            load();
        }
    }

    public KPPlayerConfig getConfig() {
        return config;
    }

    /** Nothing is prepared ahead of playback here, so the mode changes nothing. */
    public void setPrepareWithConfigurationMode(boolean prepareWithConfigurationMode) {
    }

    public void registerReadyEvent(ReadyEventListener listener) {
        if (ready) {
            listener.handler();
        } else {
            readyListeners.add(listener);
        }
    }

    public void setOnKPErrorEventListener(KPErrorEventListener listener) {
        errorListener = listener;
    }

    public void setOnKPFullScreenToggledEventListener(KPFullScreenToggledEventListener listener) {
        fullScreenListener = listener;
    }

    public void setOnKPStateChangedEventListener(KPStateChangedEventListener listener) {
        stateListener = listener;
    }

    public KMediaControl getMediaControl() {
        return mediaControl;
    }

    public void freeze() {
        mediaControl.pause();
    }

    /** Pauses and keeps the position; resumePlayer plays on if it was playing. */
    public void saveState() {
        resumeOnRecover = playing;
        mediaControl.pause();
    }

    /** Releases the player, keeping its position either way, until resumePlayer. */
    public void releaseAndSavePosition(boolean shouldResumeState) {
        saveState();
    }

    public void resumePlayer() {
        if (resumeOnRecover) {
            resumeOnRecover = false;
            mediaControl.start();
        }
    }

    public void resetPlayer() {
        mainHandler.removeCallbacksAndMessages(null);
        ready = playing = playWhenReady = resumeOnRecover = false;
    }

    /** There is no rendering surface to detach. */
    public void detachView() {
    }

    public void removePlayer() {
        resetPlayer();
        readyListeners.clear();
        config = null;
    }

    public void setCastProvider(KCastProvider castProvider) {
        this.castProvider = castProvider;
    }

    /** The player is told of events by name; a cast device disconnecting takes the cast provider away. */
    public void sendNotification(String notificationName, String params) {
        if ("chromecastDeviceDisConnected".equals(notificationName)) {
            castProvider = null;
        }
    }

    private void load() {
        mainHandler.post(() -> {
            if (config == null) {
                return;
            }
            ready = true;
            report(KPlayerState.LOADED);
            report(KPlayerState.READY);
            List<ReadyEventListener> listeners = new ArrayList<>(readyListeners);
            readyListeners.clear();
            for (ReadyEventListener listener : listeners) {
                listener.handler();
            }
            if (playWhenReady) {
                playWhenReady = false;
                mediaControl.start();
            }
        });
    }

    private void report(KPlayerState state) {
        if (stateListener != null) {
            stateListener.onKPlayerStateChanged(state);
        }
    }
}
