/*
 * Supplies view models to the lifecycle framework by returning a new AllVideosViewModel for every
 * request, whatever class is asked for.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.home.allvideos.AllVideosViewModel;

public final class AllVideosViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T)(new AllVideosViewModel());
    }
}
