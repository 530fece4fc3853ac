package com.tortetor.lfctvgoapp.modules.videoplayer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;
import com.tortetor.lfctvgoapp.modules.search.SearchVideosUseCase;

import unnamed.AnalyticsLogger;
import unnamed.AssetLikeManager;
import unnamed.BaseActivity;
import unnamed.CognitoRepoHolder2;
import unnamed.EventBusRegistry;
import unnamed.Navigator;
import unnamed.OrientationWatcher;
import unnamed.PlayerViewModelFactory;
import unnamed.TokenRepository;
import unnamed.VideoDetailsBinding;
import unnamed.VideoDetailsFragment;
import unnamed.VideoFeedViewModel;
import unnamed.VideoFeedViewModel2;
import unnamed.VideoPlayerFragment2;
import unnamed.ViewUtils;

/**
 * On-demand video player activity: the player above the video's details and related videos.
 */
public class VideoPlayerActivity extends BaseActivity implements VideoPlayerFragment2.OnFullScreenToggleListener,
        VideoDetailsFragment.OnVideoOptSelectedListener, OrientationWatcher.OrientationListener {

    /* Intent extras; the request type is the one VideoDetailsFragment loads its list by */
    private static final String EXTRA_ENTRY_ID = "com.tortetor.lfctvgoapp.ENTRY_ID";
    /**
     * ENTRY_ID is the same key that the splash and registration screens read.
     */
    private static final String EXTRA_VIDEO_TITLE = "com.tortetor.lfctvgoapp.VIDEO_TITLE";
    private static final String EXTRA_SCREEN_NAME = "com.tortetor.lfctvgoapp.SCREEN_NAME";
    private static final String EXTRA_FEED_ID = "com.tortetor.lfctvgoapp.FEED_ID";
    private static final String EXTRA_OPTA_FIXTURE = "com.tortetor.lfctvgoapp.OPTA_FIXTURE";
    /**
     * Values 0 entry, 1 feed, 2 fixture, 3 search, as the put*Extras helpers set them; a missing
     * extra reads as 0.
     */
    private static final String EXTRA_REQUEST_TYPE = "com.tortetor.lfctvgoapp.REQUEST_TYPE";

    /* ViewModel */
    private PlayerViewModel viewModel;

    /* Class variables */
    private VideoDetailsBinding binding;
    /**
     * Empty rather than null; overwritten by every successful token reply.
     */
    private String ksToken = "", playerId = "", screenName = "";
    private boolean fullscreen = false;
    /**
     * Created on first use by watchRotation, then reused.
     */
    private OrientationWatcher orientationHelper = null;
    private VideoDetailsFragment contentFragment = null;
    /**
     * Null until the first successful token reply, or until it is restored by tag after
     * recreation.
     */
    private VideoPlayerFragment2 videoFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* register for events */
        EventBusRegistry.getInstance().attach(this);

        /* initiate the data binding */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        /* grab the intent extras */
        Intent intent = getIntent();
        String entryId = intent.getStringExtra(EXTRA_ENTRY_ID);
        screenName = intent.getStringExtra(EXTRA_SCREEN_NAME);

        /* Initiate the view model via the viewmodel factory */
        LfcTvApplication application = (LfcTvApplication) getApplication();
        // The factory is used only when no PlayerViewModel exists yet. After a rotation the stored
        // one comes back, and these new objects go unused.
        PlayerViewModelFactory viewModelFactory = new PlayerViewModelFactory();
        viewModelFactory.feedViewModel = new VideoFeedViewModel2(application.streamAmgRepo);
        viewModelFactory.searchUseCase = new SearchVideosUseCase(application.streamAmgRepo);
        viewModelFactory.playbackUseCase = new VideoFeedViewModel(application.streamAmgRepo);
        viewModelFactory.likeRepo = new AssetLikeManager(application.streamAmgRepo);
        viewModelFactory.tokenRepo = new TokenRepository(application.videoRepo);
        viewModelFactory.cognitoHolder = new CognitoRepoHolder2(application.cognitoRepo);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel.class);

        /* add the details fragment */
        if (savedInstanceState == null) {
            contentFragment = VideoDetailsFragment.newInstance(intent.getIntExtra(EXTRA_REQUEST_TYPE, 0),
                    intent.getStringExtra(EXTRA_OPTA_FIXTURE), intent.getStringExtra(EXTRA_FEED_ID), entryId, screenName);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.detailsContainer, contentFragment, "FRAGMENT_CONTENT").commit();
        } else {
            contentFragment = (VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_CONTENT");
            videoFragment = (VideoPlayerFragment2) getSupportFragmentManager().findFragmentByTag("FRAGMENT_VIDEO");
        }

        setSupportActionBar(binding.playerToolbar);
        getSupportActionBar().setTitle("");
        setBackNavigationEnabled(true);
        setHomeIcon(R.drawable.ic_video_arrow_back_white);

        /* set status bar to transparent */
        setTransparentStatusBar(true);
        setInsetBackground(R.color.black);

        /*set the aspect ratio */
        String ratio = ViewUtils.getScreenAspectRatio();
        ConstraintLayout.LayoutParams playerLayoutParams = (ConstraintLayout.LayoutParams) binding.playerLayout.getLayoutParams();
        playerLayoutParams.dimensionRatio = ratio;
        binding.playerLayout.setLayoutParams(playerLayoutParams);
        ConstraintLayout.LayoutParams messageLayoutParams = (ConstraintLayout.LayoutParams) binding.videoMessageLayout.getLayoutParams();
        messageLayoutParams.dimensionRatio = ratio;
        binding.videoMessageLayout.setLayoutParams(messageLayoutParams);

        /* the cached list of the screen the video was tapped on, if any, goes to the details */
        viewModel.contentState.playbackRequests.setValue(new VideoFeedViewModel2.PlaybackRequest(entryId));
        // Token results drive the player state: progress bar, playback, or the message panel.
        viewModel.tokenLoader.tokenResult.observe(this, this::handleTokenResource);
        // Set before setEntryId, because a token reply starts playback with this title.
        viewModel.screenTitle = intent.getStringExtra(EXTRA_VIDEO_TITLE);
        // Runs on every creation, recreations included, so each one requests a fresh token.
        viewModel.setEntryId(entryId);

        AnalyticsLogger.setScreen(this, screenName, "VideoPlayerActivity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /* unregister from events */
        EventBusRegistry.getInstance().release();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back returns to portrait instead of leaving the screen.
        if (fullscreen) {
            restoreOrientation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Plays one entry, with the entry alone as its list.
     */
    public static void putEntryExtras(Intent intent, String entryId, String videoTitle, String screenName) {
        // The fixture and feed fields stay null.
        putExtras(intent, 0, null, null, entryId, videoTitle, screenName);
    }

    /**
     * Plays an entry with the pages of a feed as its list.
     */
    public static void putFeedExtras(Intent intent, String feedId, String entryId, String videoTitle, String screenName) {
        putExtras(intent, 1, null, feedId, entryId, videoTitle, screenName);
    }

    /**
     * Plays an entry with the videos of a fixture as its list.
     */
    public static void putFixtureExtras(Intent intent, String optaFixture, String entryId, String videoTitle, String screenName) {
        putExtras(intent, 2, optaFixture, null, entryId, videoTitle, screenName);
    }

    /**
     * Plays an entry with the pages of the search held in the session's playback props as its list.
     */
    public static void putSearchExtras(Intent intent, String entryId, String videoTitle, String screenName) {
        putExtras(intent, 3, null, null, entryId, videoTitle, screenName);
    }

    private static void putExtras(Intent intent, int requestType, String optaFixture, String feedId, String entryId,
                                  String videoTitle, String screenName) {
        // Every key is written, nulls included, so a reused intent cannot keep a previous list
        // source.
        intent.putExtra(EXTRA_REQUEST_TYPE, requestType);
        intent.putExtra(EXTRA_OPTA_FIXTURE, optaFixture);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        intent.putExtra(EXTRA_ENTRY_ID, entryId);
        intent.putExtra(EXTRA_VIDEO_TITLE, videoTitle);
        intent.putExtra(EXTRA_SCREEN_NAME, screenName);
    }

    /**
     * Handle the token resource based on status
     * @param resource TokenResource instance
     */
    private void handleTokenResource(Resource<TokenResponse> resource) {
        // A null resource, or any status other than these three, is ignored.
        if (resource != null) {
            if (resource.status == Status.SUCCESS) {
                binding.progressBar.setVisibility(View.GONE);
                playWithToken(resource.data);
            } else if (resource.status == Status.LOADING) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else if (resource.status == Status.ERROR) {
                binding.progressBar.setVisibility(View.GONE);
                showError(resource.message);
            }
        }
    }

    /**
     * Show error views
     * @param message Cause for error
     */
    private void showError(String message) {
        // Any error first hides the player so the last video does not stay under the message panel.
        stopVideo();

        // Messages are matched against string resources in the current locale. A null or empty
        // message, or any other text, shows the server error panel with retry.
        if (!TextUtils.isEmpty(message)) {
            // Not subscribed shows the premium panel; an expired token refreshes the session and
            // asks again on success.
            if (message.equals(getString(R.string.not_subscribe_error))) {
                showSubscriptionRequired();
                return;
            } else if (message.equals(getString(R.string.token_expired_error))) {
                viewModel.subscriptionChecker.cognitoRepo.checkSession().observe(this, this::resetSession);
                return;
            }
        }
        showMessage(R.id.videoMaintanence, R.string.msg_server_error, 1, R.string.retry);
    }

    /**
     * Start playback with a token
     * @param response TokenResponse
     */
    private void playWithToken(TokenResponse response) {
        // No token, no playback: the entry is not for this user.
        if (response == null || TextUtils.isEmpty(response.getKsToken())) {
            stopVideo();
            showSubscriptionRequired();
            return;
        }
        // Kept so that the player gets the token and player id of the latest reply.
        ksToken = response.getKsToken();
        playerId = response.getPlayerId();
        // The first play adds the player; later ones switch its media.
        if (videoFragment == null) {
            // After recreation the fragment restored by tag in onCreate is reused, so no second
            // player is added.
            videoFragment = VideoPlayerFragment2.newInstance(viewModel.entryId, ksToken, playerId, viewModel.screenTitle, screenName);
            getSupportFragmentManager().beginTransaction().add(R.id.playerContainer, videoFragment, "FRAGMENT_VIDEO").commit();
        } else {
            videoFragment.playMediaWithTitle(viewModel.entryId, ksToken, playerId, viewModel.screenTitle);
            // Shown again, since an earlier error may have hidden it.
            setFragmentVisible(videoFragment, true);
        }
        // Clears any panel left over from an earlier error or offline state.
        binding.offlineLayout.setVisibility(View.GONE);
        binding.videoMessageLayout.setVisibility(View.GONE);
    }

    private void stopVideo() {
        if (videoFragment != null) {
            // The fragment's player view may not exist yet. Hiding alone does not pause, so it is
            // paused first.
            if (videoFragment.playerView != null) {
                videoFragment.playerView.getMediaControl().pause();
            }
            setFragmentVisible(videoFragment, false);
        }
    }

    /**
     * Show subscription required
     */
    private void showSubscriptionRequired() {
        showMessage(R.id.videoPremium, R.string.msg_premium_content, 0, R.string.subscribe_now);
    }

    /**
     * Shows the message panel over the player: its heading, text and action button, whose tag
     * handleVideoAction reads (0 subscribe, 1 retry).
     */
    private void showMessage(int headingId, int messageRes, int action, int actionRes) {
        // Only one heading is visible: the one whose id was passed in.
        binding.offlineLayout.setVisibility(View.GONE);
        binding.videoMessageLayout.setVisibility(View.VISIBLE);
        binding.videoMessageLayout.findViewById(R.id.videoMaintanence).setVisibility(headingId == R.id.videoMaintanence ? View.VISIBLE : View.GONE);
        binding.videoMessageLayout.findViewById(R.id.videoPremium).setVisibility(headingId == R.id.videoPremium ? View.VISIBLE : View.GONE);
        TextView textView = binding.videoMessageLayout.findViewById(R.id.videoContent);
        textView.setText(getString(messageRes));
        Button btnAction = binding.videoMessageLayout.findViewById(R.id.videoAction);
        // Stored as a boxed Integer, which handleVideoAction casts back to int.
        btnAction.setTag(action);
        btnAction.setText(getString(actionRes));
    }

    /**
     * Reset the session token when invalid so a new one can be generated
     * @param resource Resource instance
     */
    private void resetSession(Resource resource) {
        // Only a refreshed session asks for the token again.
        if (resource != null && resource.status == Status.SUCCESS) {
            viewModel.setEntryId(viewModel.entryId);
        }
    }

    public void handleVideoAction(View view) {
        // A view without a tag is ignored.
        if (view == null || view.getTag() == null) return;
        int action = (int) view.getTag();
        if (action == 0) {
            Navigator.openAppBrowser(this, "https://video.club.example/subscribe");
            AnalyticsLogger.logScreenName(this, "subscription", screenName);
        } else if (action == 1) {
            // Retry hides the panel first; the progress bar then follows the new token request.
            binding.videoMessageLayout.setVisibility(View.GONE);
            viewModel.setEntryId(viewModel.entryId);
        }
    }

    /**
     * Status messages of the details' video options are shown in a snackbar.
     */
    @Override
    public void onVideoOptSelected(String statusMessage) {
        ViewUtils.showSnackbar(this, binding.getRoot(), statusMessage);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape means fullscreen: the details are hidden and the system bars go immersive.
        fullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setFragmentVisible(contentFragment, !fullscreen);
        // Both modes hide the status bar and lay out behind it; only landscape also hides the
        // navigation bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        if (fullscreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Listener from the video player fragment, handles fullscreen toggling
     * @param fullScreen Full screen is set
     */
    @Override
    public final void onFullScreenToggled(boolean fullScreen) {
        if (fullScreen) {
            // SENSOR_LANDSCAPE allows either landscape side.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // Each forced orientation restarts the watcher with its own state value;
            // onRotationTriggered later unlocks rotation.
            watchRotation(0);
        } else {
            restoreOrientation();
        }
    }

    private void restoreOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        watchRotation(2);
    }

    private void watchRotation(int state) {
        // One watcher per activity; later calls only restart its listening.
        if (orientationHelper == null) {
            orientationHelper = new OrientationWatcher(this);
            orientationHelper.listener = this;
        }
        orientationHelper.startListening(state);
    }

    /**
     * Lets the watcher know its ok to auto-rotate the screen when the device is rotated
     */
    @Override
    public final void onRotationTriggered() {
        // UNSPECIFIED lifts the forced orientation, so the system rotates with the device again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    private void setFragmentVisible(Fragment fragment, boolean visible) {
        // Acts only on an attached fragment in the opposite state, so repeated calls do nothing.
        if (fragment != null && fragment.isAdded() && fragment.isHidden() == visible) {
            // commit runs later, so isHidden() does not change until the transaction has executed.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (visible) {
                transaction.show(fragment).commit();
            } else {
                transaction.hide(fragment).commit();
            }
        }
    }
}
