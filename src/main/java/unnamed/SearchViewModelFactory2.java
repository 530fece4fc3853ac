/*
 * Builds SearchViewModel with the four search use cases passed to its constructor, which the
 * default NewInstanceFactory cannot do because it calls a no-argument constructor. create ignores
 * modelClass and always returns a SearchViewModel, so this factory must be used only to request
 * that class.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.search.SearchBoxsetsUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchPlayersUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchPlaylistUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchVideosUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchViewModel;

public final class SearchViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {

    private SearchBoxsetsUseCase boxsetsUseCase;
    private SearchPlaylistUseCase playlistUseCase;
    private SearchVideosUseCase videosUseCase;
    private SearchPlayersUseCase playersUseCase;

    public SearchViewModelFactory2(SearchVideosUseCase videosUseCase,
                                   SearchPlaylistUseCase playlistUseCase, SearchBoxsetsUseCase boxsetsUseCase,
                                   SearchPlayersUseCase playersUseCase) {
        this.videosUseCase = videosUseCase;
        this.playlistUseCase = playlistUseCase;
        this.boxsetsUseCase = boxsetsUseCase;
        this.playersUseCase = playersUseCase;
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> modelClass) {
        // The cast is unchecked; asking for any other ViewModel class fails only where the caller
        // uses the result.
        return (T) new SearchViewModel(videosUseCase, playlistUseCase, boxsetsUseCase,
                playersUseCase);
    }

}
