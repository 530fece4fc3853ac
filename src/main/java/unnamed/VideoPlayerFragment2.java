/*
 * Hosts a video player view in a fragment and ties the player to the fragment lifecycle and to
 * audio focus. The media values (entry id, token, player id, title and screen name) come from the
 * arguments and are replaced by saved state in onViewCreated. They feed buildConfig, which both
 * the first setup and changeMedia use. Three flags link the lifecycle callbacks: the first resume
 * after creation is skipped, a pause with the screen on releases the player and marks it for
 * resume, and a stop with the screen off pauses it and cancels that resume. Play and pause states
 * are sent to analytics and the latest state is kept in playerState.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.framework.CastStateListener;
import com.kaltura.playersdk.KPPlayerConfig;
import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.casting.KCastProviderV3Impl;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.types.KPError;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.LfctvRunTimeException;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerFragment2 extends Fragment implements
        AudioManager.OnAudioFocusChangeListener, PlayerViewController.ReadyEventListener, KPStateChangedEventListener {

    private static final String TAG = "bew";
    public PlayerViewController playerView;
    private View rootView;
    private String entryId = "";
    private String ksToken = "";
    private String playerId = "";
    private String videoTitle = "";
    private String screenName = "";
    /**
     * Set in onCreate so that the first onResume after creation returns early without calling
     * resumePlayer.
     */
    private boolean skipNextResume = false;
    /**
     * True only after onPause released the player while the screen was on. onResume consumes it,
     * and onStop clears it when the screen is off.
     */
    private boolean resumeAfterPause = false;
    /**
     * When true, the next onPause does not release the player. onPause resets it to false every
     * time.
     */
    private boolean skipNextPause = false;
    private CastStateListener castState = null;
    private KCastProviderV3Impl castProvider = null;
    private OnFullScreenToggleListener fullScreenListener;
    private AudioManager audioManager = null;
    /**
     * The last state reported to onKPlayerStateChanged. It is null before the first report and
     * again after onDestroy.
     */
    public KPlayerState playerState = null;

    /**
     * Arguments use ARGUMENT_ keys, which differ from the BUNDLE_ keys used for saved state. Only
     * the screen-name key is shared between the two.
     */
    public static VideoPlayerFragment2 newInstance(String entryId, String ksToken, String playerId, String videoTitle, String screenName) {
        Bundle args = new Bundle();
        args.putString("ARGUMENT_ENTRY_ID", entryId);
        args.putString("ARGUMENT_KS_TOKEN", ksToken);
        args.putString("ARGUMENT_PLAYER_ID", playerId);
        args.putString("ARGUMENT_VIDEO_TITLE", videoTitle);
        args.putString("com.tortetor.lfctvgoapp.SCREEN_NAME", screenName);
        VideoPlayerFragment2 fragment = new VideoPlayerFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            entryId = getArguments().getString("ARGUMENT_ENTRY_ID", "");
            ksToken = getArguments().getString("ARGUMENT_KS_TOKEN", "");
            // A missing or null player id falls back to a fixed default id, but an empty string is
            // kept as it is. The other values fall back to empty strings.
            playerId = getArguments().getString("ARGUMENT_PLAYER_ID", "30012506");
            videoTitle = getArguments().getString("ARGUMENT_VIDEO_TITLE", "");
            screenName = getArguments().getString("com.tortetor.lfctvgoapp.SCREEN_NAME", "");
        }
        skipNextResume = true;
        // Sets up casting before the activity null check that follows, so getActivity() may be
        // null at this point.
        EventBusRegistry.getInstance().connectCast(getActivity());
        if (getActivity() != null) {
            // Focus is requested with this fragment as the listener, so onAudioFocusChange
            // receives later changes until focus is abandoned.
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached and reused until onDestroy clears it. The player lookup and
        // sizing below still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_player, container, false);
        }
        playerView = (PlayerViewController) rootView.findViewById(R.id.player);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        // The player's height follows the screen aspect ratio through the ConstraintLayout
        // dimension ratio.
        params.dimensionRatio = ViewUtils.getScreenAspectRatio();
        playerView.setLayoutParams(params);
        // The registry's playerView field is overwritten each time the view is created.
        EventBusRegistry.getInstance().playerView = playerView;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state, when present, replaces the values that onCreate read from the arguments.
        if (savedInstanceState != null) {
            entryId = savedInstanceState.getString("BUNDLE_ENTRY_ID", "");
            ksToken = savedInstanceState.getString("BUNDLE_KS_TOKEN", "");
            playerId = savedInstanceState.getString("BUNDLE_PLAYER_ID", "30012506");
            videoTitle = savedInstanceState.getString("BUNDLE_VIDEO_TITLE", "");
            screenName = savedInstanceState.getString("com.tortetor.lfctvgoapp.SCREEN_NAME", "");
        }
        // The player is loaded into the activity and every listener is attached before
        // initWithConfiguration starts it with the built config.
        playerView.loadPlayerIntoActivity(getActivity());
        KPPlayerConfig config = buildConfig();
        // For entries not in the known set, the ready callback starts playback through handler().
        // Entries in the set get no ready listener.
        if (!isKnownEntryId(entryId)) {
            playerView.registerReadyEvent(this);
        }
        playerView.setOnKPErrorEventListener((p, er) -> logPlayerError(p, er));
        playerView.setOnKPFullScreenToggledEventListener(this::onFullScreenToggled);
        playerView.setOnKPStateChangedEventListener(this);
        playerView.initWithConfiguration(config);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause with the screen still on releases the player, saves its position and sets
        // resumeAfterPause so that onResume restores it. A pause caused by the screen turning off
        // is left to onStop.
        if (!skipNextPause) {
            if (playerView != null && getActivity() != null) {
                PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
                if (pm != null && pm.isInteractive()) {
                    playerView.releaseAndSavePosition(false);
                    resumeAfterPause = true;
                }
            }
        }
        skipNextPause = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the screen off, the player is only paused. Trace: turning the screen off gives
        // onPause (not interactive, so no release), then onStop, which pauses and clears the flag.
        // Turning the screen back on gives onResume with the flag false, so the player stays
        // paused.
        if (playerView != null && getActivity() != null) {
            PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            if (pm != null && !pm.isInteractive()) {
                playerView.getMediaControl().pause();
                resumeAfterPause = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreate only clears skipNextResume.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        // resumePlayer brings back the player that onPause released with its position saved.
        if (resumeAfterPause) {
            playerView.resumePlayer();
            resumeAfterPause = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is reset, detached and removed before the reference is dropped. Audio focus
        // is then abandoned, so no more focus callbacks arrive.
        if (playerView != null) {
            playerView.resetPlayer();
            playerView.detachView();
            playerView.removePlayer();
            playerView = null;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
            audioManager = null;
        }
        rootView = null;
        castState = null;
        castProvider = null;
        playerState = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFullScreenToggleListener, or attaching throws. This means the
        // listener is always set between onAttach and onDetach.
        if (context instanceof OnFullScreenToggleListener) {
            fullScreenListener = (OnFullScreenToggleListener) context;
        } else {
            throw new LfctvRunTimeException(context.toString()
                    + " must implement OnFullScreenToggleListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fullScreenListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These values are read back in onViewCreated, after onCreate has already applied the
        // arguments.
        outState.putString("BUNDLE_ENTRY_ID", entryId);
        outState.putString("BUNDLE_KS_TOKEN", ksToken);
        outState.putString("BUNDLE_PLAYER_ID", playerId);
        outState.putString("BUNDLE_VIDEO_TITLE", videoTitle);
        outState.putString("com.tortetor.lfctvgoapp.SCREEN_NAME", screenName);
    }

    private static void logPlayerError(PlayerViewController p, KPError er) {
        new StringBuilder("onKPlayerError: ").append(er.toString());
    }

    /**
     * Full-screen changes that arrive after onDetach are dropped, because the listener is null by
     * then.
     */
    private void onFullScreenToggled(PlayerViewController p, boolean isFullScreen) {
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenToggled(isFullScreen);
        }
    }

    public interface OnFullScreenToggleListener {
        void onFullScreenToggled(boolean isFullScreen);
    }

    /**
     * Matches against the map's values, not its names, and builds the map again on each call.
     * Matching is case-sensitive, unlike the entry comparison in playMediaWithTitle.
     */
    private static boolean isKnownEntryId(String pEntryId) {
        Map<String, String> mKnownEntries = new HashMap<>();
        mKnownEntries.put("LFCTV-Live", "0_ee511jsc");
        mKnownEntries.put("LFC Live Events", "0_vqnckey0");
        mKnownEntries.put("LFC Live Audio Commentary", "0_wx0n9muc");
        mKnownEntries.put("Restricted Stream", "0_1vyvh5j3");
        mKnownEntries.put("LFCTV - Domestic", "0_ee511jsc");
        mKnownEntries.put("LFCTV - International", "0_yoqh72xh");
        return mKnownEntries.containsValue(pEntryId);
    }

    /**
     * Reads the current entryId, playerId and ksToken fields, so callers must assign them first,
     * as changeMedia does.
     */
    private KPPlayerConfig buildConfig() {
        String host = "https://open.http.mp.streamamg.com/";
        String partnerId = "YOUR_PARTNER_ID";
        KPPlayerConfig config = new KPPlayerConfig(host, playerId, partnerId);
        // A token is set only when it is non-empty.
        config.setEntryId(entryId);
        if (!TextUtils.isEmpty(ksToken)) {
            config.setKS(ksToken);
        }
        return config;
    }

    /**
     * The ready-event callback. It is registered only for entries outside the known set and starts
     * playback if the view still exists.
     */
    @Override
    public final void handler() {
        if (playerView != null) {
            playerView.getMediaControl().start();
        }
    }

    @Override
    public final void onKPlayerStateChanged(KPlayerState pKPlayerState) {
        // Play is always logged. Pause is logged only while the activity exists and is not
        // finishing, so a pause during teardown is not recorded. Every state, including the
        // others, is stored.
        if (pKPlayerState == KPlayerState.PLAYING) {
            AnalyticsLogger.logVideo(getActivity(), "videoPlay", videoTitle, screenName);
        } else if (pKPlayerState == KPlayerState.PAUSED) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                AnalyticsLogger.logVideo(getActivity(), "videoPause", videoTitle, screenName);
            }
        }
        playerState = pKPlayerState;
    }

    /**
     * If entryId or ksToken is empty, the call does nothing, not even the title update. The same
     * entry compared ignoring case (current "0_abc", new "0_ABC") only restarts playback. Any
     * other entry reloads through changeMedia, with an empty player id replaced by the default.
     */
    public final void playMediaWithTitle(String entryId, String ksToken, String playerId, String videoTitle) {
        if (TextUtils.isEmpty(entryId) || TextUtils.isEmpty(ksToken)) {
            return;
        }
        this.videoTitle = videoTitle;
        if (this.entryId.equalsIgnoreCase(entryId)) {
            resumePlayback();
        } else {
            playerId = TextUtils.isEmpty(playerId) ? "30012506" : playerId;
            changeMedia(entryId, ksToken, playerId);
        }
    }

    /**
     * The fields are stored even when playerView is null, so a later buildConfig still uses them
     * unless saved state replaces them. An empty ksToken is accepted here, and the token is then
     * left out of the config.
     */
    public final void changeMedia(String entryId, String ksToken, String playerId) {
        if (TextUtils.isEmpty(entryId)) return;
        this.entryId = entryId;
        this.ksToken = ksToken;
        this.playerId = playerId;
        if (playerView != null) {
            // The current player is reset and detached before the new configuration and entry are
            // applied. For unknown entries the ready listener is registered again, so handler()
            // starts the new media.
            playerView.resetPlayer();
            playerView.detachView();
            KPPlayerConfig config = buildConfig();
            playerView.setPrepareWithConfigurationMode(true);
            playerView.changeConfiguration(config);
            playerView.changeMedia(entryId);
            if (!VideoPlayerFragment2.isKnownEntryId(entryId)) {
                playerView.registerReadyEvent(this);
            }
            // Casting is set up again, disconnect then connect, after each media change.
            EventBusRegistry.getInstance().disconnectCast();
            EventBusRegistry.getInstance().connectCast(getActivity());
        }
    }

    private void resumePlayback() {
        if (playerView != null) {
            playerView.getMediaControl().start();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A transient loss releases the player and keeps its position, as onPause does. A later
        // AUDIOFOCUS_GAIN then calls resumePlayer.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (playerView != null) {
                playerView.releaseAndSavePosition(false);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (playerView != null) {
                playerView.getMediaControl().pause();
            }
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // ducking is ignored
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (playerView != null) {
                playerView.resumePlayer();
            }
        }
    }
}
