/*
 * Plays one live stream entry whose id and title arrive as intent extras, and starts playback only
 * once the view model has obtained a token for it. Token results reach playWithToken in two ways:
 * through handleTokenResource, or through handleTokenResponse after a reconnect. playWithToken
 * then shows the player fragment, raises a playback warning dialog, or switches the shared message
 * layout to a subscription or retry panel. The player and schedule content fragments are only ever
 * shown and hidden, never removed, and are found again by tag after recreation. Connection
 * changes, fullscreen toggles from the player and configuration changes all adjust the same
 * layout, tracked through the fullscreen, connectionReady and connectionType fields.
 */
package com.tortetor.lfctvgoapp.modules.livetvplayer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.kaltura.playersdk.events.KPlayerState;
import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;
import com.tortetor.lfctvgoapp.model.others.ConnectionModel;

import unnamed.AnalyticsLogger;
import unnamed.EventBusRegistry;
import unnamed.LiveTvPlayerBinding;
import unnamed.BaseActivity;
import unnamed.LiveScheduleViewModel;
import unnamed.LiveTVPlayerViewModelFactory;
import unnamed.LiveTVPlayerFragment;
import unnamed.VideoPlayerFragment;
import unnamed.OrientationWatcher;
import unnamed.ConnectionLiveData;
import unnamed.PlaybackWarningDialog;
import unnamed.CognitoRepoHolder2;
import unnamed.TokenRepository;
import unnamed.Navigator;
import unnamed.PlayServicesHelper;
import unnamed.PrefUtils;
import unnamed.ViewUtils;
import unnamed.CastMenuHelper;

/**
 * Live TV Player activity
 */
public class LiveTVPlayerActivity extends BaseActivity implements VideoPlayerFragment.FullScreenToggleListener,
        OrientationWatcher.OrientationListener, PlaybackWarningDialog.OnContinuePlayBackListener {

    /* Constants */
    private static final String TAG = "LiveTVPlayerActivity";
    
    /* ViewModel */
    private LiveTVPlayerViewModel viewModel;
    
    /* Class variables */
    private LiveTvPlayerBinding binding;
    /**
     * All four start empty. onCreate replaces entryId and videoTitle from the intent.
     * playWithToken fills ksToken and playerId, and they are cleared again to force a fresh token
     * request on retry or session reset.
     */
    private String entryId = "", ksToken = "", playerId = "", videoTitle = "";
    /**
     * True while the configuration is landscape, as set in onConfigurationChanged; onBackPressed
     * reads it to return to portrait instead of leaving.
     */
    private boolean fullscreen = false;
    /**
     * Starts true. onConnectionChanged sets it false on a disconnect, and also on a connected type
     * 1 or 2 report that finds it true. So only a later connected report of type 1 or 2 reloads
     * the token and shows the reconnect message.
     */
    private boolean connectionReady = true;
    /**
     * Created lazily by the first fullscreen toggle or orientation restore and reused afterwards.
     */
    private OrientationWatcher orientationHelper = null;
    /**
     * videoFragment stays null until showPlayer first adds it, and the null checks below rely on
     * that; neither fragment is replaced once set.
     */
    private LiveTVPlayerFragment contentFragment = null;
    private VideoPlayerFragment videoFragment = null;

    /**
     * Last type reported by ConnectionLiveData, or -1 before any report or after a null one.
     * playWithToken compares it with 2, and setContentFragmentVisible does nothing while it is 0.
     */
    private int connectionType = -1;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /* register for events */
        EventBusRegistry.getInstance().attach(this);

        /* initiate the data binding */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_livetv_player);
        
        /* grab the intent extras */
        entryId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.ENTRY_ID");
        // Either extra may be absent, in which case getStringExtra leaves the field null rather
        // than the empty default.
        videoTitle = getIntent().getStringExtra("com.tortetor.lfctvgoapp.VIDEO_TITLE");

        /* Initiate the view model via the viewmodel factory */
        LfcTvApplication application = (LfcTvApplication) getApplication();
        // The factory's three sources are filled in before the provider is asked for the model.
        // After a recreation the provider returns the model it already holds, so these new objects
        // are then not used.
        LiveTVPlayerViewModelFactory viewModelFactory = new LiveTVPlayerViewModelFactory();
        viewModelFactory.scheduleViewModel = new LiveScheduleViewModel();
        viewModelFactory.liveTvSource = new TokenRepository(application.videoRepo);
        viewModelFactory.programmeSource = new CognitoRepoHolder2(application.cognitoRepo);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveTVPlayerViewModel.class);
        
        /* add the content fragment */
        if(savedInstanceState == null) {
            // On a fresh start the content fragment is added under the tag that the recreation
            // branch later searches for; the player fragment is added later, by showPlayer.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(contentFragment == null) {
                contentFragment = LiveTVPlayerFragment.newInstance();
                transaction.add(R.id.detailsContainer, contentFragment, "FRAGMENT_CONTENT");
            }
            transaction.commit();
        } else {
            // After recreation the fragment manager has already restored the fragments, so the
            // fields are rebound by tag. The video lookup yields null if no player had been added
            // before.
            contentFragment = (LiveTVPlayerFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_CONTENT");
            videoFragment = (VideoPlayerFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO");
        }

        
        // The toolbar is transparent and untitled, so only the back arrow and the menu items sit
        // over the player.
        Toolbar toolbar = findViewById(R.id.playerToolbar);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_video_arrow_back_white);



        /* set status bar to transparent */
        Window window = getWindow();
        // The status bar is made translucent and transparent so the player area can extend under
        // it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        /* set the color */
        setInsetBackground(R.color.black);

        /*set the aspect ratio */
        String ratio = ViewUtils.getScreenAspectRatio();
        // The player and the message layout get the same screen ratio, so the error and
        // subscription panels cover exactly the player area.
        ConstraintLayout.LayoutParams playerLayoutParams = (ConstraintLayout.LayoutParams) binding.playerLayout.getLayoutParams();
        playerLayoutParams.dimensionRatio = ratio;
        binding.playerLayout.setLayoutParams(playerLayoutParams);

        ConstraintLayout.LayoutParams maintenanceLayoutParams = (ConstraintLayout.LayoutParams) binding.videoMessageLayout.getLayoutParams();
        maintenanceLayoutParams.dimensionRatio = ratio;
        binding.videoMessageLayout.setLayoutParams(maintenanceLayoutParams);
        
        
        /* grab the response */
        viewModel.setTimestamp(System.currentTimeMillis());
        // The token request is issued before its result is observed. LiveData still delivers the
        // latest value to a new observer, so an early result is not lost.
        viewModel.loadEntry(entryId);
        viewModel.repository.tokenResult.observe(this, this::handleTokenResource);
        /* observe the exit event */
        viewModel.exitEvent.observe(this, this::onExitRequested);
        
        /* observe video title changes */
        viewModel.timeSource.title.observe(this, this::setVideoTitle);
        
        // The first emission sets connectionType, and every later change drives the online and
        // offline handling in onConnectionChanged.
        new ConnectionLiveData(getApplicationContext()).observe(this, this::onConnectionChanged);
        
        
        AnalyticsLogger.setScreen(this, "LiveTVSchedule", "LiveTVPlayerActivity");
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();

        /* unregister from events */
        EventBusRegistry.getInstance().release();
        viewModel.repository.tokenResult.removeObservers(this);
    }
    
    @Override
    public void onBackPressed() {
        // In fullscreen, back first returns to portrait through restoreOrientation; once the
        // configuration is portrait again, the next back press leaves the activity.
        if(fullscreen) {
            restoreOrientation();
        } else {
            super.onBackPressed();
        }
    }
    
    /**
     * Writes the two extras under the same keys that onCreate reads, so launching through this
     * keeps the keys in step.
     */
    public static void putExtras(Intent intent, String entryId, String videoTitle) {
        intent.putExtra("com.tortetor.lfctvgoapp.ENTRY_ID", entryId);
        intent.putExtra("com.tortetor.lfctvgoapp.VIDEO_TITLE", videoTitle);
    }

    /**
     * Handle the token resource based on status
     * @param resource TokenResource instance
     */
    private void handleTokenResource(Resource resource) {
        // A null resource is ignored, and LOADING only shows the progress bar. SUCCESS caches the
        // token against the entry and then plays it. ERROR also caches whatever data came with the
        // error, then picks an error view from its message.
        if(resource != null) {
            if(resource.status == Status.SUCCESS) {
                /* hide the progressbar */
                binding.progressBar.setVisibility(View.GONE);
                viewModel.loadEntryWithToken(entryId, (TokenResponse) resource.data);
                playWithToken((TokenResponse) resource.data);
            } else if (resource.status == Status.LOADING) {
                /* show the progressbar */
                binding.progressBar.setVisibility(View.VISIBLE);
            } else if (resource.status == Status.ERROR) {
                /* hide the progressbar */
                binding.progressBar.setVisibility(View.GONE);
                viewModel.loadEntryWithToken(entryId, (TokenResponse) resource.data);
                showError(resource.message);
            }
        }
    }

    /**
     * Close the activity on exit is clicked
     * @param o Exit event
     */
    private void onExitRequested(Object o) {
        // Any exit event closes the activity; its payload is unused.
        finish();
    }
    
    /**
     * Show error views
     * @param message Cause for error
     */
    private void showError(String message) {
        // The player fragment is hidden first, so no error or subscription panel sits above a
        // running video.
        stopVideo();

        /*Check if the user is not subscribed */
        if(!TextUtils.isEmpty(message)) {
            // Two messages are matched against string resources. The subscription error shows the
            // subscription panel. The token-expired error starts a session check, and resetSession
            // turns a successful result into a fresh token request. Both cases return before the
            // generic panel is drawn.
            if(message.equals(getString(R.string.not_subscribe_error))) {
                showSubscriptionRequired();
                return;
            } else if(message.equals(getString(R.string.token_expired_error))) {
                 /* check if valid due to token expiry */
                viewModel.ksRepository.cognitoRepo.checkSession().observe(this, this::resetSession);
                return;
            }
        }

        // Any other or empty message falls through to the maintenance panel, whose action button
        // is tagged 1 so handleVideoAction retries the token request.
        binding.playerLayout.setBackgroundResource(R.color.black);
        binding.offlineLayout.setVisibility(View.GONE);
        binding.videoMessageLayout.setVisibility(View.VISIBLE);

        /* Show maintanence */
        binding.videoMessageLayout.findViewById(R.id.videoMaintanence).setVisibility(View.VISIBLE);
        binding.videoMessageLayout.findViewById(R.id.videoPremium).setVisibility(View.GONE);

         /* set the content */
        TextView textView = binding.videoMessageLayout.findViewById(R.id.videoContent);
        textView.setText(getString(R.string.msg_server_error));
        Button btnAction = binding.videoMessageLayout.findViewById(R.id.videoAction);
        btnAction.setTag(1);
        btnAction.setText(getString(R.string.retry));

    }
    
    /**
     * Hides rather than removes the player, so showPlayer can later reuse the same fragment
     * through playEntryIfMatching.
     */
    private void stopVideo() {
        if(videoFragment != null) {
            hideVideoFragment();
        }
    }
    
    private void setVideoTitle(String title) {
        // Titles that arrive before the player exists, and empty titles, are dropped; a newly
        // created player starts with the intent's videoTitle instead.
        if(videoFragment != null && !TextUtils.isEmpty(title)) {
            videoFragment.programmeTitle = title;
        }
    }

    /**
     * Start playback with a token
     * @param response TokenResponse
     */
    private void playWithToken(TokenResponse response) {
        /* make sure we have a valid object */
        if(response == null || TextUtils.isEmpty(response.getKsToken())) {
            // A missing response or an empty token leads to the subscription panel in place of the
            // player.
            stopVideo();
            showSubscriptionRequired();
        } else {
            // Stored so that showPlayer can create the fragment with these values, or pass them to
            // an existing one, including when it is called later from onContinueChosen.
            ksToken = response.getKsToken();
            playerId = response.getPlayerId();
            /*check if user has selected wifi only but is on a mobile connection*/
            boolean canShowWarning = false;
            // The warning path applies only when the stored preference is on and the last reported
            // connection type is 2; any other combination goes straight to showPlayer.
            if (PrefUtils.getBoolean(LiveTVPlayerActivity.this, "PREF_WIFIONLY", false)) {
                if (connectionType == 2)
                    canShowWarning = true;
            }
            if (canShowWarning) {
                if(videoFragment != null) {
                    // Before the warning appears, a player that is not already paused either saves
                    // its state, when its media control can pause, or is released with its
                    // position saved.
                    if (videoFragment.playerState == null || !videoFragment.playerState.equals(KPlayerState.PAUSED)) {
                        if (videoFragment.player != null) {
                            if (videoFragment.player.getMediaControl().canPause())
                                videoFragment.player.saveState();
                            else  videoFragment.player.releaseAndSavePosition(true);
                        }
                    }
                }
                // The tag check keeps a repeated token result from stacking a second dialog; the
                // user's answer comes back through onContinueChosen.
                if (getSupportFragmentManager().findFragmentByTag("FRAGMENT_PLAYBACK_WARNING") == null) {
                    new PlaybackWarningDialog().show(getSupportFragmentManager(), "FRAGMENT_PLAYBACK_WARNING");
                }
            } else {
                showPlayer();
            }
            
            
        }
    }

    /**
     * Show video player
     */
    private void showPlayer() {
        // The first call adds a new player fragment built from the current entry, token and player
        // id, so ksToken and playerId must already be set. Later calls hand the same values to the
        // existing fragment and unhide it.
        if(videoFragment == null) {
            videoFragment = VideoPlayerFragment.newInstance(entryId, ksToken, playerId, videoTitle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.playerContainer, videoFragment, "FRAGMENT_VIDEO");
            transaction.commit();
            
        } else {
            videoFragment.playEntryIfMatching(entryId, ksToken, playerId);
            showVideoFragment();
        }
        
        // Whichever branch ran, the offline and message panels are hidden so the player is
        // uncovered.
        binding.playerLayout.setBackgroundResource(R.color.black);
        binding.offlineLayout.setVisibility(View.GONE);
        binding.videoMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Show subscription required
     */
    private void showSubscriptionRequired() {
        // Both callers hide the player before this. It only switches the message layout to the
        // premium panel and tags its button 0, which handleVideoAction treats as the subscribe
        // action.
        binding.playerLayout.setBackgroundResource(R.color.black);
        binding.offlineLayout.setVisibility(View.GONE);
        binding.videoMessageLayout.setVisibility(View.VISIBLE);

        /* Show premium content */
        binding.videoMessageLayout.findViewById(R.id.videoMaintanence).setVisibility(View.GONE);
        binding.videoMessageLayout.findViewById(R.id.videoPremium).setVisibility(View.VISIBLE);

        /* set the content */
        TextView textView = binding.videoMessageLayout.findViewById(R.id.videoContent);
        textView.setText(getString(R.string.msg_premium_content));
        Button btnAction = binding.videoMessageLayout.findViewById(R.id.videoAction);
        btnAction.setTag(0);
        btnAction.setText(getString(R.string.subscribe_now));

    }

    /**
     * Reset the session token when invalid so a new one can be generated
     * @param resource Resource instance
     */
    private void resetSession(Resource resource) {
        // Only SUCCESS acts: the stored token and player id are cleared and a new token is
        // requested, whose result arrives through handleTokenResource. LOADING and ERROR change
        // nothing.
        if(resource != null) {
            if(resource.status == Status.SUCCESS) {
                ksToken = "";
                playerId = "";
                viewModel.loadEntry(entryId);
            } else if (resource.status == Status.LOADING) {

            } else if (resource.status == Status.ERROR) {

            }
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the schedule content and enters immersive mode with the navigation bar
        // hidden. Any other orientation shows the content again and drops only the
        // navigation-hiding flags, so the navigation bar returns while the status bar stays
        // hidden.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            /* hide the content fragment and enable fullscreen */
            setContentFragmentVisible(false);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            
            fullscreen = true;
        } else {
            setContentFragmentVisible(true);
            /* show the navigation bar again */
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            
            fullscreen = false;
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_video_player, menu);
        menu.findItem(R.id.media_route_menu_item);
        
        // The cast button is set up only when both checks pass; the menu is shown either way.
        if (PlayServicesHelper.checkPlayServices(LiveTVPlayerActivity.this)
                && PlayServicesHelper.isSessionAvailable(LiveTVPlayerActivity.this)) {
            CastMenuHelper.setUpCastButton(this, menu);
        }
        return true;
    }
    
    /**
     * Listener from the video player fragment, handles fullscreen toggling
     * @param fullScreen Full screen is set
     */
    @Override
    public final void onFullScreenToggled(boolean fullScreen) {
        // Entering fullscreen locks sensor landscape and starts the watcher with argument 0.
        // Leaving goes through restoreOrientation, which locks portrait and starts it with
        // argument 2. The watcher later calls onRotationTriggered to release the lock.
        if(fullScreen) {
            /* set current orientation */
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            /* watch device rotation */
            if (orientationHelper == null) {
                orientationHelper = new OrientationWatcher(this);
                orientationHelper.listener = this;
            }
            orientationHelper.startListening(0);
        } else {
            /* return to portrait */
            restoreOrientation();
        }
    }
    
    /**
     * Shared by the player's fullscreen toggle and by back in fullscreen; the watcher is created
     * here too in case fullscreen was reached without a toggle.
     */
    private void restoreOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (orientationHelper == null) {
            orientationHelper = new OrientationWatcher(this);
            orientationHelper.listener = this;
        }
        orientationHelper.startListening(2);
    }
    
    private void setContentFragmentVisible(boolean visible) {
        // Nothing is done while the connection type is 0 or the content fragment is not attached,
        // so no transaction touches a fragment that is not in the manager.
        if(connectionType != 0 && contentFragment != null && contentFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(visible) {
                transaction.show(contentFragment).commit();
            } else {
                transaction.hide(contentFragment).commit();
            }
        }
    }
    
    /**
     * Lets the watcher know its ok to auto-rotate the screen when the device is rotated
     */
    @Override
    public final void onRotationTriggered() {
        // Clearing the locked orientation lets the device's own rotation decide again, which in
        // turn drives onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    
    private void dismissPlaybackWarning() {
        // Looked up by tag because the dialog is held by the fragment manager rather than in a
        // field.
        PlaybackWarningDialog playBackWarning = (PlaybackWarningDialog) getSupportFragmentManager().findFragmentByTag("FRAGMENT_PLAYBACK_WARNING");
        if (playBackWarning != null) {
            playBackWarning.dismiss();
        }
    }
    
    private void onConnectionChanged(ConnectionModel connectionModel) {
        
        // A null model only resets the type to -1, so the next real report counts as a change.
        if(connectionModel == null) {
            connectionType = -1;
            return;
        }
        
        // Repeated reports of the same type are ignored, even when the connected flag differs.
        if(connectionType == connectionModel.getConnectionType()) {
            return;
        }
        
        connectionType = connectionModel.getConnectionType();
        
        // Going offline dismisses the warning, hides the message panel, freezes a playing player
        // and hides it, and hides the content fragment. It then shows the offline panel and a
        // snackbar, and clears connectionReady so a later connected report reloads.
        if(!connectionModel.isConnected()) {
            
            dismissPlaybackWarning();
            
            /*Hide subscription player */
            binding.videoMessageLayout.setVisibility(View.GONE);
            
            if(videoFragment != null) {
                if(videoFragment.player != null && videoFragment.player.getMediaControl().isPlaying()) {
                    videoFragment.player.freeze();
                }
                hideVideoFragment();
            }
            // Set after hideVideoFragment, which paints the layout black, so the offline
            // background is the one that stays.
            binding.playerLayout.setBackgroundResource(R.color.player_bg);
            if(contentFragment != null && contentFragment.isAdded() && !contentFragment.isHidden()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(contentFragment);
                transaction.commit();
            }
            binding.offlineLayout.setVisibility(View.VISIBLE);
            connectionReady = false;
            
            ViewUtils.showSnackbar(this, binding.getRoot(), getString(R.string.no_connection));
            
        } else {
            // While connected, only types 1 and 2 do more than update connectionType. Type 1 also
            // dismisses a pending playback warning; type 2 leaves it.
            if(connectionModel.getConnectionType() == 1) {
                
                dismissPlaybackWarning();
                
                binding.playerLayout.setBackgroundResource(R.color.black);
                // Example: starting online with type 1, connectionReady is true, so the first
                // report only clears it. After a disconnect, a type 1 report then reloads the
                // cached token, hides the offline panel and shows the content. A switch from type
                // 1 to type 2 without going offline also takes this reload branch, because the
                // first report already cleared the flag.
                if(!connectionReady) {
                    observeTokenResponses();
                    binding.offlineLayout.setVisibility(View.GONE);
                    showContentFragment();
                    
                    ViewUtils.showSnackbar(this, binding.getRoot(), getString(R.string.connected_back));
                } else {
                    connectionReady = false;
                }
            } else if(connectionModel.getConnectionType() == 2) {
                
                binding.playerLayout.setBackgroundResource(R.color.black);
                if(!connectionReady) {
                    observeTokenResponses();
                
                    binding.offlineLayout.setVisibility(View.GONE);
                    showContentFragment();
                    ViewUtils.showSnackbar(this, binding.getRoot(), getString(R.string.connected_back));
                } else {
                    connectionReady = false;
                }
            }
        }
    }
    
    /**
     * If device was previously offline, and returns online, then we should retrieve any new token response for Kaltura
     * video.
     */
    private void observeTokenResponses() {
        // Reads the token cached for this entry and hands it to handleTokenResponse.
        viewModel.repository.getCachedToken(entryId).observe(this, this::handleTokenResponse);
    }
    
    /**
     * Handle a token response
     * @param response Response data
     */
    private void handleTokenResponse(TokenResponse response) {
        // A cached response with a token plays directly. A response without one shows the error
        // whose string resource id it carries. No cached response at all requests a fresh token,
        // whose result arrives through handleTokenResource.
        if(response != null) {
            if(!TextUtils.isEmpty(response.getKsToken())) {
                playWithToken(response);
            } else {
                showError(getString(response.getDescription()));
            }
        } else {
            viewModel.loadEntry(entryId);
        }
    }
    
    @Override
    public final void onContinueChosen(boolean isContinuing) {
        // Continuing after the warning shows the player with the token stored by playWithToken;
        // declining closes the activity.
        if(isContinuing) {
            showPlayer();
        } else {
            finish();
        }
    }
    
    /**
     * This method and hideVideoFragment do nothing to the fragment when it is absent, detached or
     * already in the wanted state, so callers need not check; both still reset the background.
     */
    private void showVideoFragment() {
        binding.playerLayout.setBackgroundResource(R.color.black);
        binding.offlineLayout.setVisibility(View.GONE);
        if(videoFragment != null && videoFragment.isAdded() && videoFragment.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(videoFragment);
            transaction.commit();
        }
    }
    
    private void hideVideoFragment() {
        binding.playerLayout.setBackgroundResource(R.color.black);
        if(videoFragment != null && videoFragment.isAdded() && !videoFragment.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(videoFragment);
            transaction.commit();
        }
    }
    
    /**
     * Counterpart to the hide in the offline path; it shows the content only if it was hidden.
     */
    private void showContentFragment() {
        if(contentFragment != null && contentFragment.isAdded() && contentFragment.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(contentFragment);
            transaction.commit();
        }
    }
    
    public void handleVideoAction(View view) {
        // Views without a tag are ignored. The tag is an Integer, set to 0 by
        // showSubscriptionRequired or to 1 by showError.
        if(view == null || view.getTag() == null) return;
        int action = (int) view.getTag();
        // 0 opens the subscription page in the in-app browser and logs the screen. 1 hides the
        // message panel, clears the stored token and player id, and requests a fresh token.
        if (action == 0) {
            Navigator.openAppBrowser(this, "https://video.club.example/subscribe");
            AnalyticsLogger.logScreenName(this, "subscription", "LiveTVSchedule");
        } else if(action == 1) {
            binding.videoMessageLayout.setVisibility(View.GONE);
            /* Reload the entry with cleared tokens */
            ksToken = "";
            playerId = "";
            viewModel.loadEntry(entryId);
        }
        
    }
    
}
