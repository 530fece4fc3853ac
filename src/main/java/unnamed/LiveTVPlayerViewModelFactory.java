package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.livetvplayer.LiveTVPlayerViewModel;

/**
 * The {@code ViewModelProvider.Factory} that creates {@link LiveTVPlayerViewModel} with
 * its sources.
 */
public final class LiveTVPlayerViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /** Live tv source */
    public TokenRepository liveTvSource;

    /** Programmes source */
    public CognitoRepoHolder2 programmeSource;

    /**
     * Source of the live tv schedule per day
     * @see LiveScheduleViewModel#requestSchedule(long)
     */
    public LiveScheduleViewModel scheduleViewModel;

    /**
     * The created model is always a LiveTVPlayerViewModel; the cast assumes that is the class
     * asked for.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        LiveTVPlayerViewModel viewModel = new LiveTVPlayerViewModel();
        // The sources are public fields and must be set before create is called.
        viewModel.timeSource = this.scheduleViewModel;
        viewModel.repository = this.liveTvSource;
        viewModel.ksRepository = this.programmeSource;
        return (T) viewModel;
    }
}
