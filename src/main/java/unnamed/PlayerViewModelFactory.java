/*
 * Builds a PlayerViewModel for the view-model provider by copying the six public fields into the
 * model's fields. Those fields must be assigned before the provider calls create, because any
 * field left unset reaches the model as null.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.search.SearchVideosUseCase;
import com.tortetor.lfctvgoapp.modules.videoplayer.PlayerViewModel;

public final class PlayerViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public VideoFeedViewModel2 feedViewModel;

    public SearchVideosUseCase searchUseCase;

    public VideoFeedViewModel playbackUseCase;

    public AssetLikeManager likeRepo;

    public TokenRepository tokenRepo;

    public CognitoRepoHolder2 cognitoHolder;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        PlayerViewModel model = new PlayerViewModel();
        model.contentState = feedViewModel;
        model.searchVideos = searchUseCase;
        model.feedLoader = playbackUseCase;
        model.playbackAllowed = likeRepo;
        model.tokenLoader = tokenRepo;
        model.subscriptionChecker = cognitoHolder;
        // The requested class is not checked, so every call returns a PlayerViewModel cast to the
        // caller's type.
        return (T) model;
    }

}
