/*
 * Builds PlaybackListViewModel instances that carry the FeedLoader set on this factory.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.playbacklist.PlaybackListViewModel;

public final class PlaybackListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Must be set before the provider calls create, which hands it to each new view model.
     */
    FeedLoader repository;

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        PlaybackListViewModel viewModel = new PlaybackListViewModel();
        viewModel.repository = repository;
        return (T) viewModel;
    }
}
