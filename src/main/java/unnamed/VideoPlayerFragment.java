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

/**
 * Plays one entry in a Kaltura player view. The entry id, token, player id and title come from
 * arguments, or from saved state after recreation. onViewCreated builds the player configuration
 * and initialises the player, and the player's ready callback starts playback. onPause, onStop and
 * onResume together release or pause the player and later resume it, depending on whether the
 * screen was interactive. Audio focus is requested in onCreate and abandoned in onDestroy, and
 * focus changes drive the player. The host activity must implement FullScreenToggleListener, which
 * receives the player's full-screen events.
 */
public class VideoPlayerFragment extends Fragment implements AudioManager.OnAudioFocusChangeListener, PlayerViewController.ReadyEventListener, KPStateChangedEventListener
{
  /**
   * Also published to EventBusRegistry.playerView in onCreateView; it is null after onDestroy.
   */
  public PlayerViewController player;
  private View rootView;
  
  private FullScreenToggleListener fullScreenListener;
  private String entryId = "";
  private String ksToken = "";
  private String playerId = "";
  public String programmeTitle = "";
  /**
   * skipNextResume is set in onCreate so the first onResume after creation does nothing.
   * resumeWhenVisible is set only when onPause released the player, so that onResume resumes it.
   */
  private boolean skipNextResume = false, resumeWhenVisible = false;

  private CastStateListener helper = null;
  private KCastProviderV3Impl castProvider = null;

  private AudioManager audioManager = null;

  /**
   * Last state reported by onKPlayerStateChanged; it is null before the first report and again
   * after onDestroy.
   */
  public KPlayerState playerState = null;

  private static final String LOG_TAG = "bcn";


  //======================== Lifecycle Methods ====================================================//

  public static VideoPlayerFragment newInstance(String entryId, String ksToken, String playerId, String title)
  {
    // The ARGUMENT_ keys must match the ones onCreate reads; a missing player id falls back to a
    // default there.
    Bundle args = new Bundle();
    args.putString(ARGUMENT_ENTRY_ID, entryId);
    args.putString(ARGUMENT_KS_TOKEN, ksToken);
    args.putString(ARGUMENT_PLAYER_ID, playerId);
    args.putString(ARGUMENT_PROGRAMME_TITLE, title);

    VideoPlayerFragment fragment = new VideoPlayerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    if (getArguments() != null)
    {
      entryId = getArguments().getString(ARGUMENT_ENTRY_ID, "");
      ksToken = getArguments().getString(ARGUMENT_KS_TOKEN, "");
      playerId = getArguments().getString(ARGUMENT_PLAYER_ID, "YOUR_PLAYER_ID");
      programmeTitle = getArguments().getString(ARGUMENT_PROGRAMME_TITLE, "");
    }

    //Skip the first onResume after creation
    skipNextResume = true;

    //add event bus component
    EventBusRegistry.getInstance().connectCast(getActivity());

    //Audio manager
    if (getActivity() != null)
    {
      // Focus is requested for the music stream with a permanent gain; later focus changes arrive
      // in onAudioFocusChange.
      audioManager = (AudioManager) (getActivity().getSystemService(Context.AUDIO_SERVICE));

      if (audioManager != null)
      {
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The root view is inflated only once and reused if onCreateView runs again, but the player is
    // looked up and its aspect ratio set each time.
    if (rootView == null)
    {
      rootView = inflater.inflate(R.layout.fragment_video_player, container, false);
    }

    player = rootView.findViewById(R.id.player);

    // aspect ratio for the screen
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) player.getLayoutParams();
    // The player's constraint dimension ratio is set to the screen's aspect ratio before the
    // layout params are reapplied.
    layoutParams.dimensionRatio = ViewUtils.getScreenAspectRatio();
    player.setLayoutParams(layoutParams);

    // set instance
    EventBusRegistry.getInstance().playerView = player;

    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    if (savedInstanceState != null)
    {
      // When state was saved, its values replace the argument values read in onCreate, and the
      // player id falls back to the same default.
      entryId = savedInstanceState.getString(BUNDLE_ENTRY_ID, "");
      ksToken = savedInstanceState.getString(BUNDLE_KS_TOKEN, "");
      playerId = savedInstanceState.getString(BUNDLE_PLAYER_ID, "YOUR_PLAYER_ID");
      programmeTitle = savedInstanceState.getString(BUNDLE_PROGRAMME_TITLE, "");
    }

    //Load the player into the activity
    player.loadPlayerIntoActivity(getActivity());

    //Define Kaltura Player Configuration
    KPPlayerConfig config = new KPPlayerConfig("https://open.http.mp.streamamg.com/", playerId, "YOUR_PARTNER_ID");
    config.setEntryId(entryId);
    // The session token is attached only when non-empty; otherwise the configuration carries just
    // the entry and player ids.
    if (!TextUtils.isEmpty(ksToken))
    {
      config.setKS(ksToken);
    }

    //Bind playerWidget with player events
    player.registerReadyEvent(this);
    player.setOnKPErrorEventListener(VideoPlayerFragment::onPlayerError);

    player.setOnKPFullScreenToggledEventListener(this::onFullScreenToggled);

    // Listeners for readiness, errors and full-screen changes are bound before init, while the state
    // listener is bound after it.
    player.initWithConfiguration(config);

    player.setOnKPStateChangedEventListener(this);
  }

  @Override
  public void onPause()
  {
    super.onPause();

    // With the screen still interactive, leaving the fragment releases the player, saves its
    // position and flags a resume. If the screen is already off here, nothing happens and onStop
    // handles the pause.
    if (player != null && getActivity() != null)
    {

      PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
      if (powerManager != null && powerManager.isInteractive())
      {
        player.releaseAndSavePosition(false);
        resumeWhenVisible = true;
      }
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();

    if (player != null && getActivity() != null)
    {
      PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
      // Screen-off case: the player is paused rather than released and resumeWhenVisible is
      // cleared, so onResume after unlocking does not call resumePlayer.
      if (powerManager != null && !(powerManager.isInteractive()))
      {
        player.getMediaControl().pause();
        resumeWhenVisible = false;
      }
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();

    // Trace: onCreate sets the skip flag, so the first onResume only clears it. Later, onPause
    // with the screen on sets resumeWhenVisible, and the next onResume resumes the player and
    // clears the flag.
    if (skipNextResume)
    {
      //Skip this one
      skipNextResume = false;
    }
    else if (resumeWhenVisible)
    {
      player.resumePlayer();
      resumeWhenVisible = false;
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    // Teardown runs reset, detach and then remove on the player before dropping the reference, so
    // later null checks skip all player calls.
    if (player != null)
    {
      player.resetPlayer();
      player.detachView();
      player.removePlayer();
      player = null;
    }

    if (audioManager != null)
    {
      audioManager.abandonAudioFocus(this);
      audioManager = null;
    }

    rootView = null;
    helper = null;
    castProvider = null;
    playerState = null;
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // Attaching to a host that does not implement FullScreenToggleListener throws at once, so
    // fullScreenListener is always the host while attached.
    if (context instanceof FullScreenToggleListener)
    {
      fullScreenListener = (FullScreenToggleListener) context;
    }
    else
    {
      throw new LfctvRunTimeException(context.toString() + " must implement OnFullScreenToggleListener");
    }
  }

  @Override
  public void onDetach()
  {
    super.onDetach();
    fullScreenListener = null;
  }

  @Override
  public void onSaveInstanceState(final Bundle outState)
  {
    super.onSaveInstanceState(outState);

    // Stores the current values under the BUNDLE_ keys that onViewCreated reads back after
    // recreation.
    outState.putString(BUNDLE_ENTRY_ID, entryId);
    outState.putString(BUNDLE_KS_TOKEN, ksToken);
    outState.putString(BUNDLE_PLAYER_ID, playerId);
    outState.putString(BUNDLE_PROGRAMME_TITLE, programmeTitle);
  }

  //====================== Player Event Handler Methods ===========================================//

  @Override
  public final void handler()
  {
    //Player is ready, start playback.
    if (player != null)
    {
      // Called once the player reports ready, which is registered before initWithConfiguration;
      // playback then starts without user action.
      player.getMediaControl().start();
    }
  }

  private static void onPlayerError(final PlayerViewController player, final KPError error)
  {
    //Implement player error handling here. Error Object contains information about the error.
    new StringBuilder("onKPlayerError: ").append(error.toString());
  }

  private void onFullScreenToggled(PlayerViewController player, boolean isFullscreen)
  {
    // Full-screen toggles reach the host only while attached; after onDetach they are dropped.
    if (fullScreenListener != null)
    {
      fullScreenListener.onFullScreenToggled(isFullscreen);
    }
  }

  //=========== KPStateChangedEventListener public methods ==============================

  @Override
  public final void onKPlayerStateChanged(final KPlayerState newState)
  {
    // Play events are always sent to analytics. Pause events are sent only while the activity
    // exists and is not finishing, so closing the screen records no pause.
    if (newState == KPlayerState.PLAYING)
    {
      //analytics
      AnalyticsLogger.logVideo(getActivity(), "videoPlay", programmeTitle, "LiveTVPlayerPage");
    }
    else if (newState == KPlayerState.PAUSED)
    {
      // Every state, logged or not, is stored in playerState below.
      if (getActivity() != null && !getActivity().isFinishing())
      {
        //analytics
        AnalyticsLogger.logVideo(getActivity(), "videoPause", programmeTitle, "LiveTVPlayerPage");
      }
    }

    playerState = newState;
  }

  /*
    Start playback if the given entry is the current one
   */
  public final void playEntryIfMatching(String eId, String kTok, String pId)
  {
    // Both the entry id and the token must be non-empty. The player id is then updated, to the
    // default when pId is empty, even if the entry does not match. Playback starts only when eId
    // equals the current entryId ignoring case, so "abc" matches "ABC". The token itself is not
    // stored.
    if (!TextUtils.isEmpty(eId) && !TextUtils.isEmpty(kTok))
    {
      // entry, ks token & player id
      playerId = TextUtils.isEmpty(pId) ? "YOUR_PLAYER_ID" : pId;
      if (entryId.equalsIgnoreCase(eId))
      {
        startPlayback();
      }
    }
  }

  //======================== Private Methods ======================================================//

  private void startPlayback()
  {
    // Does nothing once onDestroy has cleared the player.
    if (player != null)
    {
      player.getMediaControl().start();
    }
  }

  //======================== Audio Manager Methods ================================================//

  @Override
  public void onAudioFocusChange(int focusChange)
  {
    //AUDIOFOCUS_LOSS_TRANSIENT = Pause playback
    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
    {
      //Release the player and keep its position
      if (player != null)
      {
        // A transient loss releases the player and saves its position, the same way onPause does
        // with the screen on; the later AUDIOFOCUS_GAIN branch resumes it.
        player.releaseAndSavePosition(false);
      }
    }

    //AUDIOFOCUS_LOSS = Stop playback
    if (focusChange == AudioManager.AUDIOFOCUS_LOSS)
    {
      if (player != null)
      {
        // A permanent loss pauses the player and gives focus up; onDestroy abandons focus again
        // only if audioManager is still set.
        player.getMediaControl().pause();
      }
      //Let go of audio focus
      if (audioManager != null)
      {
        audioManager.abandonAudioFocus(this);
      }
    }

    //AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK = Lower the volume, keep playing
    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
    {
      //Volume is not lowered for video playback
    }

    //AUDIOFOCUS_GAIN = Raise it back to normal
    if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
    {
      //Resume the player
      if (player != null)
      {
        // Gaining focus resumes the player, but only if it has not been cleared by onDestroy.
        player.resumePlayer();
      }
    }
  }

  //======================== Bundle Keys ==========================================================//

  public static final String ARGUMENT_ENTRY_ID = "ARGUMENT_ENTRY_ID";
  /**
   * The ARGUMENT_ keys carry newInstance's values into onCreate; the BUNDLE_ keys below carry them
   * through onSaveInstanceState into onViewCreated.
   */
  public static final String ARGUMENT_KS_TOKEN = "ARGUMENT_KS_TOKEN";
  public static final String ARGUMENT_PLAYER_ID = "ARGUMENT_PLAYER_ID";
  public static final String ARGUMENT_PROGRAMME_TITLE = "ARGUMENT_PROGRAMME_TITLE";

  private static final String BUNDLE_ENTRY_ID = "BUNDLE_ENTRY_ID";
  private static final String BUNDLE_KS_TOKEN = "BUNDLE_KS_TOKEN";
  private static final String BUNDLE_PLAYER_ID = "BUNDLE_PLAYER_ID";
  private static final String BUNDLE_PROGRAMME_TITLE = "BUNDLE_PROGRAMME_TITLE";

  //======================== Fullscreen/Inline Toggle Callback Interface =============================//

  public interface FullScreenToggleListener
  {
    /**
     * Implemented by the host activity, checked in onAttach, and called with the player's new
     * full-screen state.
     */
    void onFullScreenToggled(boolean isFullScreen);
  }
}
