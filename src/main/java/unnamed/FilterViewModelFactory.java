/*
 * Supplies ViewModelProviders with a FilterDialogViewModel built around the repository passed in,
 * because that view model needs a constructor argument.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

public final class FilterViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private StreamAMGRepo repo;

    public FilterViewModelFactory(final StreamAMGRepo repo) {
        this.repo = repo;
    }

    /**
     * modelClass is ignored: every request returns a FilterDialogViewModel through an unchecked
     * cast to T.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        //noinspection unchecked
        return (T) new FilterDialogViewModel(repo);
    }
}
