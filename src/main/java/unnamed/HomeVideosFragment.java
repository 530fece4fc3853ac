/*
 * Shows the home feed as a vertical list whose rows are fixed slots in a HomeFeedAdapter: 0 hero,
 * 1 featured videos, 2 latest videos, 3 playlists, 4 players, 5 boxsets. Each slot is fed by its
 * own LiveData on the HomeViewModel shared with the host. A successful response hides the spinner
 * and fills its slot, while later pages of the three paged rows go to that row's nested adapter
 * instead. Pull-to-refresh blocks touches on the window and resets the view model, and touches
 * come back only when homeLoading reports true. The adapter calls the loadMoreType methods to ask
 * for further pages.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.others.VideoObject;
import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

import java.util.List;

public final class HomeVideosFragment extends BaseFragment implements HomeFeedAdapter.PagingListener {

    private HomeVideosBinding binding;
    private HomeViewModel viewModel;
    private HomeFeedAdapter adapter;

    public HomeVideosFragment() {
    }

    public static HomeVideosFragment newInstance() {
        return new HomeVideosFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched from the host rather than this fragment, so every fragment on the same host gets
        // the same HomeViewModel instance and its data.
        viewModel = ViewModelProviders.of(host).get(HomeViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewModel is still null if the hint arrives before onCreate; once it exists, showing
        // this tab hides the banner.
        if (isVisibleToUser && viewModel != null) {
            viewModel.setBannerVisible(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeVideosBinding.inflate(inflater, container);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spinner stays up until the first successful response for any slot hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // The adapter receives the swipe layout and this fragment as its paging listener, which is
        // how the loadMoreType methods get called.
        adapter = new HomeFeedAdapter(host.getResources(), binding.swipeRefresh, this);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> refreshFeed());

        // Observers are tied to the view lifecycle owner, so they are removed when the view is
        // destroyed and not doubled up when it is recreated.
        viewModel.promoResponse.observe(getViewLifecycleOwner(), promoFeedResponse -> onHeroLoaded(promoFeedResponse));
        // Latest Videos Observer

        viewModel.videoResourceTwo.observe(getViewLifecycleOwner(), VideoFeedResponseResource -> onLatestLoaded(VideoFeedResponseResource));

        // Featured Videos Observer
        viewModel.videoResourceOne.observe(getViewLifecycleOwner(), VideoFeedResponseResource -> onFeaturedLoaded(VideoFeedResponseResource));

        //Playlists Observer
        viewModel.promoResourceTwo.observe(getViewLifecycleOwner(), promoFeedResponseResource -> onPlaylistsLoaded(promoFeedResponseResource));

        // Players Observer
        viewModel.promoResourceOne.observe(getViewLifecycleOwner(), promoFeedResponseResource -> onPlayersLoaded(promoFeedResponseResource));

        // Boxsets Observer
        viewModel.promoResourceThree.observe(getViewLifecycleOwner(), promoFeedResponseResource -> onBoxsetsLoaded(promoFeedResponseResource));

        // homeLoading turning true marks the end of a refresh; see onRefreshFinished.
        viewModel.homeLoading.observe(getViewLifecycleOwner(), this::onRefreshFinished);
        AnalyticsLogger.setScreen(host, "HomeFeed", "HomeVideosFragment");

    }

    /**
     * Without network the swipe spinner is stopped and nothing is reset; with network the window
     * ignores touches until onRefreshFinished clears the flag.
     */
    private void refreshFeed() {
        if (NetworkDialogs.isNetworkAvailable(host)) {
            host.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            viewModel.reset();
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onRefreshFinished(Boolean isFinished) {
        // Null and false are both ignored; only true ends the refresh, hands false back to the
        // view model and restores touch.
        if (isFinished != null && isFinished) {
            viewModel.setHomeLoading(false);
            binding.swipeRefresh.setRefreshing(false);
            host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Slot 5. A null resource is ignored, and statuses other than SUCCESS and ERROR have no
     * effect.
     */
    private void onBoxsetsLoaded(Resource<PromoFeedResponse> boxsetsResponse) {
        if (boxsetsResponse == null) {
            return;
        }
        if (boxsetsResponse.status == Status.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);

            PromoFeedResponse response = boxsetsResponse.data;
            // On success the data and its page info are read without null checks.
            VideoObject object = new VideoObject(getString(R.string.boxsets), 5, response);

            // Later pages update the existing row's adapter
            if (!adapter.isSlotEmpty(5) && response.getPageInfo().getPage() != 0) {
                HomeFeedAdapter feedAdapter = adapter;
                List<ContentItem> content = response.getContent();
                // Page 0 or an empty slot rebuilds the row with setItem. Any other page is given
                // to the nested categoryAdapter, and the adapter's loadingMore flag is cleared.
                // For example, page 2 arriving while slot 5 is filled goes to
                // categoryAdapter.setItems, and page 0 after a refresh replaces the row.
                if (feedAdapter.categoryAdapter != null) {
                    feedAdapter.categoryAdapter.setItems(content);
                }
                feedAdapter.loadingMore = false;
            } else {
                adapter.setItem(object, 5);
            }

        } else if (boxsetsResponse.status == Status.ERROR) {
            AppLogger.getInstance().logError("STREAMAPP", "Boxets response error" + boxsetsResponse.message);
        }
    }

    /**
     * Slot 4. It follows the same page rule as boxsets, but later pages are passed to
     * promoAdapter.replaceItems.
     */
    private void onPlayersLoaded(Resource<PromoFeedResponse> playersResponse) {
        if (playersResponse == null) {
            return;
        }
        if (playersResponse.status == Status.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);

            PromoFeedResponse response = playersResponse.data;
            VideoObject object = new VideoObject(getString(R.string.players), 4, response);

            if (!adapter.isSlotEmpty(4) && response.getPageInfo().getPage() != 0) {
                HomeFeedAdapter feedAdapter = adapter;
                List<ContentItem> content = response.getContent();
                if (feedAdapter.promoAdapter != null) {
                    feedAdapter.promoAdapter.replaceItems(content);
                }
                feedAdapter.loadingMore = false;
            } else {
                adapter.setItem(object, 4);
            }
        } else if (playersResponse.status == Status.ERROR) {
            AppLogger.getInstance().logError("STREAMAPP", "Players response error" + playersResponse.message);
        }
    }

    /**
     * Slot 3. It follows the same page rule, with later pages passed to heroAdapter.setItems.
     */
    private void onPlaylistsLoaded(Resource<PromoFeedResponse> playlistsResponse) {
        if (playlistsResponse == null) {
            return;
        }
        if (playlistsResponse.status == Status.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);

            PromoFeedResponse promoResponse = playlistsResponse.data;
            VideoObject object = new VideoObject(getString(R.string.playlists), 3, promoResponse);

            if (!adapter.isSlotEmpty(3) && promoResponse.getPageInfo().getPage() != 0) {
                HomeFeedAdapter feedAdapter = adapter;
                List<ContentItem> content = promoResponse.getContent();
                if (feedAdapter.heroAdapter != null) {
                    feedAdapter.heroAdapter.setItems(content);
                }
                feedAdapter.loadingMore = false;
            } else {
                adapter.setItem(object, 3);
            }
        } else if (playlistsResponse.status == Status.ERROR) {
            AppLogger.getInstance().logError("STREAMAPP", "Playlist response error" + playlistsResponse.message);
        }
    }

    /**
     * Slot 1 is not paged here: every success rebuilds the row with setItem.
     */
    private void onFeaturedLoaded(Resource<VideoFeedResponse> featuredResponse) {
        if (featuredResponse == null) {
            return;
        }
        if (featuredResponse.status == Status.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);
            VideoFeedResponse response = featuredResponse.data;
            VideoObject object = new VideoObject(getString(R.string.featured_videos), 1, response);
            adapter.setItem(object, 1);
        } else if (featuredResponse.status == Status.ERROR) {
            AppLogger.getInstance().logError("STREAMAPP", "Featured response error" + featuredResponse.message);
        }
    }

    /**
     * Slot 2 is handled like featured videos, with no paging.
     */
    private void onLatestLoaded(Resource<VideoFeedResponse> latestResponse) {
        if (latestResponse == null) {
            return;
        }
        if (latestResponse.status == Status.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);
            VideoFeedResponse response = latestResponse.data;
            VideoObject object = new VideoObject(getString(R.string.latest_videos), 2, response);
            adapter.setItem(object, 2);
        } else if (latestResponse.status == Status.ERROR) {
            AppLogger.getInstance().logError("STREAMAPP", "Latest response error" + latestResponse.message);
        }
    }

    /**
     * Hero data arrives as a bare response rather than a Resource, so null is its only error
     * signal; the row is stored with an empty title.
     */
    private void onHeroLoaded(PromoFeedResponse heroResponse) {
        if (heroResponse != null) {
            binding.progressBar.setVisibility(View.GONE);
            VideoObject object = new VideoObject("", 0, heroResponse);
            adapter.setItem(object, 0);
        } else {
            AppLogger.getInstance().logError("STREAMAPP", "Generic error: Hero Content");
        }
    }

    /**
     * Paging callbacks whose number matches the slot: 3 playlists, 4 players, 5 boxsets. Each
     * sends the page to the view model repository for that row.
     */
    @Override
    public void loadMoreType3(int page) {
        viewModel.videoRepo.requestPlaylist(page);
    }

    @Override
    public void loadMoreType4(int page) {
        viewModel.searchRepo.requestFeed(page);
    }

    @Override
    public void loadMoreType5(int page) {
        viewModel.filterRepo.requestBoxset(page);
    }
}
