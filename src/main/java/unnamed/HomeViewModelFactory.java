/*
 * Builds a HomeViewModel for ViewModelProviders by copying the eleven repository fields into the
 * view model's fields, so callers must set them before the first create. create ignores the
 * requested class and always returns a HomeViewModel cast to T.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

public final class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  public PromoViewModel heroRepo;

  public VideoFeedLoader latestRepo;

  public VideoListFeed featuredRepo;

  public PlaylistFeedLoader playersRepo;

  public PromoFeedLoader playlistRepo;

  public BoxsetsRepository matchRepo;

  public VideoFeedSource boxesRepo;

  public VideoFeedViewModel videosRepo;

  public LiveScheduleRepository allRepo;

  public RepoInitializer streamInitializer;

  public FixturesRepository promoRepo;

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // Each call makes a new view model; ViewModelProviders calls create only when its store holds
    // no instance, so the fields are read at that time.
    HomeViewModel viewModel = new HomeViewModel();
    viewModel.promoRepo = this.heroRepo;
    viewModel.liveTvRepo = this.featuredRepo;
    viewModel.promoLoader = this.latestRepo;
    viewModel.videoRepo = this.playersRepo;
    viewModel.searchRepo = this.playlistRepo;
    viewModel.filterRepo = this.matchRepo;
    viewModel.videoQueryRepo = this.boxesRepo;
    viewModel.highlightRepo = this.allRepo;
    viewModel.matchesRepo = this.promoRepo;
    viewModel.myLfcRepo = this.videosRepo;
    viewModel.relatedRepo = this.streamInitializer;
    return (T) viewModel;
  }
}
