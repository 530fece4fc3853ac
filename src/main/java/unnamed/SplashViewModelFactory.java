/*
 * Creates a SplashViewModel from the two repositories given to the constructor whenever the
 * provider asks for a view model.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.splash.SplashViewModel;
import com.tortetor.lfctvgoapp.repo.CognitoRepo;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

public final class SplashViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private StreamAMGRepo streamRepo;

    private CognitoRepo cognitoRepo;

    public SplashViewModelFactory(StreamAMGRepo streamRepo, CognitoRepo cognitoRepo) {
        this.streamRepo = streamRepo;
        this.cognitoRepo = cognitoRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked, and each call builds a new SplashViewModel.
        return (T) new SplashViewModel(streamRepo, cognitoRepo);
    }
}
