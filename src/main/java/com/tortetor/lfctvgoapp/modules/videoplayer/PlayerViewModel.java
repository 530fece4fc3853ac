package com.tortetor.lfctvgoapp.modules.videoplayer;

import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.modules.search.SearchVideosUseCase;

import unnamed.AssetLikeManager;
import unnamed.CognitoRepoHolder2;
import unnamed.TokenRepository;
import unnamed.VideoFeedViewModel;
import unnamed.VideoFeedViewModel2;

/**
 * {@link android.arch.lifecycle.ViewModel} instance for the on-demand player, shared by the player
 * screen and its details fragment. The sources are set by {@link unnamed.PlayerViewModelFactory}.
 */
public class PlayerViewModel extends ViewModel {

    /* single entry, feed pages and the cached playback props of the details list */
    public VideoFeedViewModel2 contentState;

    /* search pages of the details list */
    public SearchVideosUseCase searchVideos;

    /* fixture videos of the details list */
    public VideoFeedViewModel feedLoader;

    /* the user's likes */
    public AssetLikeManager playbackAllowed;

    /* token service: a token for an entry means the user may watch it */
    public TokenRepository tokenLoader;

    /* cognito session, refreshed when a token has expired */
    public CognitoRepoHolder2 subscriptionChecker;

    /* the entry being played and the title it is logged under */
    public String entryId = "";
    /**
     * Empty rather than null until set, so reads made before the first setEntryId see "".
     */
    public String screenTitle = "";

    /**
     * Makes the entry the one to play; the token result on tokenLoader decides whether it plays.
     * @param entryId Entry ID
     */
    public final void setEntryId(String entryId) {
        // Stored before the token request, so whatever reacts to the token result reads the new
        // entry, even when the result arrives at once.
        this.entryId = entryId;
        // Calling again with the same id asks for a fresh token; retry and session refresh rely on
        // this.
        tokenLoader.requestToken(entryId);
    }
}
