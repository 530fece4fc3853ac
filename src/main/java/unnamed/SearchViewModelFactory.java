/*
 * Creates a SearchBaseViewModel for any requested ViewModel class; that model needs no
 * dependencies, so the factory holds no state.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.tortetor.lfctvgoapp.modules.search.SearchBaseViewModel;

public final class SearchViewModelFactory extends ViewModelProvider.NewInstanceFactory{

    public SearchViewModelFactory() {

    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SearchBaseViewModel();
    }


}
