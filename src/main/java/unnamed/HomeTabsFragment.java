/*
 * Home screen fragment that hosts six tabs in a ViewPager, with an app bar, a floating button and
 * connectivity handling. onActivityCreated wires the pager and tabs, tracks app bar expansion and
 * subscribes to view model LiveData. Each of six feed sources is copied into a view model resource
 * and marked loaded by index. The banner flag drives the button's visibility, and network changes
 * hide or restore the pager and tabs and reload the home data. appBarExpanded and savedExpanded
 * carry the app bar state across offline periods and pauses.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

public final class HomeTabsFragment extends BaseFragment {

  public static HomeTabsFragment newInstance() {
    return new HomeTabsFragment();
  }

  private HomeBinding binding;

  private HomeViewModel viewModel;

  boolean appBarExpanded = false;
  private boolean savedExpanded = true;
  private boolean connected = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The starting connectivity is recorded so that onConnectionChanged can tell a real reconnect
    // apart from the first online report.
    this.connected = isNetworkAvailable();

    // get view model (home)
    this.viewModel = ViewModelProviders.of(host)
      .get(HomeViewModel.class);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // inflate view and obtain an instance of binding
    this.binding = HomeBinding.inflate(inflater, container);
    // Setting the lifecycle owner lets LiveData bound in the layout update the views while this
    // fragment is active.
    this.binding.setLifecycleOwner(this);
    return this.binding.getRoot();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    resetActionBar();

    // pager adapter
    HomePagerAdapter pagerAdapter = new HomePagerAdapter(host, this.getChildFragmentManager());
    this.binding.pager.setAdapter(pagerAdapter);
    // With autoRefresh false the tabs are built once from the adapter's page titles and are not
    // rebuilt if the adapter's data changes later.
    this.binding.tabs.setupWithViewPager(this.binding.pager, false);
    // The first tab is styled here by hand because onPageSelected does not fire for the page shown
    // initially.
    highlightTab(0);

    this.binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public final void onPageSelected(int position) {
        AppLogger.getInstance().logWarning("VIDEOAPP", "Home screen selected page position"+position);
        highlightTab(position);
      }

      @Override
      public final void onPageScrollStateChanged(int state) { }

      @Override
      public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    });

    this.binding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
      @Override
      public final void onStateChanged(AppBarStateListener.AppBarState state) {
        // Intermediate states leave appBarExpanded unchanged, so it holds the last fully expanded
        // or collapsed state.
        if (state == AppBarStateListener.AppBarState.EXPANDED) {
          appBarExpanded = true;
        } else if (state == AppBarStateListener.AppBarState.COLLAPSED) {
          appBarExpanded = false;
        }
      }
    });

    // FAB liveData
    this.viewModel.bannerVisible.observe(getViewLifecycleOwner(), visible -> updateScrollTopVisibility(visible));
    // FAB event
    this.binding.fab.setOnClickListener(v -> onRetryClicked(v));

    // note for network connectivity
    new NetworkStatusLiveData(this.getActivity())
      .observe(getViewLifecycleOwner(), status -> onConnectionChanged(status));

    // note videos refresh events
    this.viewModel.matchesRefreshing.observe(getViewLifecycleOwner(), expanded -> expandAppBar(expanded));

    // promo/feature response
    this.viewModel.promoRepo.feed.observe(getViewLifecycleOwner(), x -> this.handleHeroResponse(x));
    // Each feed has its own handler, which republishes the result to a view model field and marks
    // one page index as loaded: promoRepo 0, liveTvRepo 1, promoLoader 2, videoRepo 3, searchRepo
    // 4, filterRepo 5.
    this.viewModel.promoLoader.feed.observe(getViewLifecycleOwner(), x -> this.handleLatestResponse(x));
    this.viewModel.liveTvRepo.feed.observe(getViewLifecycleOwner(), x -> this.handleFeaturedResponse(x));
    this.viewModel.videoRepo.playlistFeed.observe(getViewLifecycleOwner(), x -> this.handlePlaylistResponse(x));
    this.viewModel.searchRepo.promoFeed.observe(getViewLifecycleOwner(), x -> this.handlePlayersResponse(x));
   this.viewModel.filterRepo.feed.observe(getViewLifecycleOwner(), x -> this.handleBoxesResponse(x));
  }

  private void handleBoxesResponse(Resource<PromoFeedResponse> resource) {
    // A null wrapper or a LOADING state is ignored; only SUCCESS and ERROR act, here and in the
    // handlers below.
    if (resource == null || resource.status == Status.LOADING) {
      return;
    } else if (resource.status == Status.SUCCESS) {
      PromoFeedResponse response = resource.data;

      // The value is posted even when data is null, but the page is marked loaded only for
      // non-null data. postValue applies the value on the main thread later, so observers see it
      // after this handler returns.
      this.viewModel.promoResourceThree.postValue(Resource.success(response));
      if (response != null) {
        this.viewModel.markPageLoaded(5); // mark now
      }
    } else if (resource.status == Status.ERROR) {
      // Errors are only logged, and this handler leaves the page unmarked.
      AppLogger.getInstance().logError("VIDEOAPP", "Boxets response error"+resource.message);
    }
  }

  private void handlePlayersResponse(Resource<PromoFeedResponse> resource) {
    if (resource == null || resource.status == Status.LOADING) {
      return;
    }
    if (resource.status == Status.SUCCESS) {
      PromoFeedResponse response = resource.data;

      this.viewModel.promoResourceOne.postValue(Resource.success(response));
      if (response != null) {
        this.viewModel.markPageLoaded(4);
      }
    } else if (resource.status == Status.ERROR) {
      AppLogger.getInstance().logError("VIDEOAPP", "Players response error"+resource.message);
    }
  }

  private void handlePlaylistResponse(Resource<PromoFeedResponse> resource) {
    if (resource == null || resource.status == Status.LOADING) {
      return;
    }
    if (resource.status == Status.SUCCESS) {
      PromoFeedResponse response = resource.data;

      this.viewModel.promoResourceTwo.postValue(Resource.success(response));
      if (response != null) {
        this.viewModel.markPageLoaded(3);
      }
    } else if (resource.status == Status.ERROR) {
      AppLogger.getInstance().logError("VIDEOAPP", "Playlist response error"+resource.message);
    }
  }

  private void handleFeaturedResponse(Resource<VideoFeedResponse> resource) {
    if (resource == null || resource.status == Status.LOADING) {
      return;
    } else if (resource.status == Status.SUCCESS) {
      VideoFeedResponse response = resource.data;

      this.viewModel.videoResourceOne.postValue(Resource.success(response));
      if (response != null) {
        this.viewModel.markPageLoaded(1);
      }
    } else if (resource.status == Status.ERROR) {
      AppLogger.getInstance().logError("VIDEOAPP", "Featured response error"+resource.message);
    }
  }

  private void handleLatestResponse(Resource<VideoFeedResponse> resource) {
    if (resource == null || resource.status == Status.LOADING) {
      return;
    } else if (resource.status == Status.SUCCESS) {
      VideoFeedResponse response = resource.data;

      this.viewModel.videoResourceTwo.postValue(Resource.success(response));
      if (response != null) {
        this.viewModel.markPageLoaded(2);
      }
    } else if (resource.status == Status.ERROR) {
      AppLogger.getInstance().logError("VIDEOAPP", "Latest response error"+resource.message);
    }
  }

  /**
   * This feed delivers the response itself rather than a Resource, so null is its only failure
   * signal and is logged as a generic error.
   */
  private void handleHeroResponse(PromoFeedResponse response) {
    if (response != null) {

      this.viewModel.promoResponse.postValue(response);
      if (response != null) {
        this.viewModel.markPageLoaded(0);
      }
    } else {
      AppLogger.getInstance().logError("VIDEOAPP", "Generic error: Hero Content");
    }
  }

  private void updateScrollTopVisibility(Boolean visible) {
    // The button shows only when the banner flag is true and a tab other than the first is
    // selected; the first tab has no action in onRetryClicked.
    if (visible && this.binding.tabs.getSelectedTabPosition() != 0) {
      this.binding.fab.setVisibility(View.VISIBLE);
    } else {
      this.binding.fab.setVisibility(View.GONE);
    }
  }

  private void onRetryClicked(View fab) {
    // detect tab selected and invoke its action
    switch (this.binding.tabs.getSelectedTabPosition()) {

      // nothing for the first tab
      case 0:
        break;

      case 1:
        this.viewModel.setMenuVisible(true);
        break;

      case 2:
        this.viewModel.setMyLfcVisible(true);
        break;

      case 3:
        this.viewModel.setLiveTvVisible(true);
        break;

      case 4:
        this.viewModel.setSearchVisible(true);
        break;

      case 5:
        this.viewModel.setFilterVisible(true);
        break;
    }
  }

  private void highlightTab(int position) {
    for (int i = 0; i < binding.tabs.getTabCount(); i++) {
      TabLayout.Tab tab = binding.tabs.getTabAt(i);
      if (tab == null) {
        continue;
      }

      // this is where we change the style
      LinearLayout container = (LinearLayout)((ViewGroup)this.binding.tabs.getChildAt(0)).getChildAt(tab.getPosition());
      TextView tabTitle = (TextView)container.getChildAt(1);
      tabTitle.setTextAppearance(i == position ?
        R.style.AppTab_TextAppearance_Selected : R.style.AppTab_TextAppearance);
    }
  }

  private void onConnectionChanged(Boolean connected) {
    // A null status is ignored until a real value arrives.
    if (connected == null) {
      return;
    }

    // Going offline hides the pager and tabs, sets videos refreshing to false and hides the
    // button. It also records the offline state, so the next online report counts as a reconnect.
    if (!connected) {  // no connection
      // alert user
      this.setChromeVisible(connected);
      this.viewModel.setVideosRefreshing(false);
      this.binding.fab.setVisibility(View.GONE); // hide FAB

      ViewUtils.showSnackbar(this.host,
        this.binding.pager, this.getString(R.string.no_connection));
      this.connected = connected;
      return;
    }

    // else, has connection
    if (this.connected != connected) {
      // connection HAS changed
      ViewUtils.showSnackbar(this.host,
        this.binding.pager, this.getString(R.string.connected_back));

      // detect if banner showing and show if true
      this.binding.fab.setVisibility(
        this.viewModel.bannerVisible.getValue() ? View.VISIBLE : View.GONE);

      // set and force refresh
      this.connected = connected;
      // A reload happens only on a change from offline to online, so repeated online reports do
      // not trigger extra loads; connected is updated before the reload.
      this.viewModel.loadHome();
    }
    // These run on every online report, including the first, so the chrome is restored and
    // refreshing is set to true even without a reload.
    this.setChromeVisible(connected);
    this.viewModel.setVideosRefreshing(true);
  }

  private void setChromeVisible(boolean connected) {
    if (!connected) {

      ((HomeScreenActivity)this.getActivity()).setBottomNavVisible(true);
      this.binding.appBar.setExpanded(true);

      this.binding.pager.setVisibility(View.GONE);
      this.binding.tabs.setVisibility(View.GONE);

      // save state
      savedExpanded = appBarExpanded;
      this.binding.appBar.setExpanded(true);
    } else {
      this.binding.pager.setVisibility(View.VISIBLE);
      this.binding.tabs.setVisibility(View.VISIBLE);
      // Restores the expansion saved when the fragment went offline or last paused, whichever
      // happened later.
      this.binding.appBar.setExpanded(this.savedExpanded);
      ((HomeScreenActivity)this.getActivity()).setBottomNavVisible(false);
    }
  }

  private void expandAppBar(Boolean refreshing) {
    // Only a true refreshing signal expands the app bar; false or null leaves it as it is.
    if (refreshing == null || !refreshing) {
      return;
    }
    this.binding.appBar.setExpanded(true, true);
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Saving on pause lets setChromeVisible restore the same expansion when connectivity returns.
    savedExpanded = this.appBarExpanded;
  }
}
