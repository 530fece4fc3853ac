/*
 * Shows the players feed as a two-column grid of ContentAdapter cells sized from the screen width,
 * with full-width rows for loading placeholders. It observes the shared HomeViewModel's players
 * feed and replaces the adapter's list on each success. Near the end of the list it pages forward
 * by appending a null placeholder, setting loadingMore and requesting the next page; the next
 * success or error clears that flag. Scroll position sets the fabVisibility flag and the shared
 * banner, and the flag survives recreation in the saved state bundle. Pull-to-refresh blocks
 * touches and resets the view model until homeLoading reports completion.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

import java.util.ArrayList;

public final class PlayersFragment extends BaseFragment {

    private FragmentPlayersBinding binding;
    HomeViewModel viewModel;
    ContentAdapter adapter;

    /**
     * Grid cell size in pixels, computed once in onCreate and handed to the adapter.
     */
    private int itemWidth, itemHeight;
    /**
     * Total entries reported by the last page; paging stops once the adapter holds this many.
     */
    int totalCount;
    GridLayoutManager layoutManager;
    /**
     * True while a page request or refresh is outstanding, which keeps maybeLoadMore from asking
     * again.
     */
    boolean loadingMore = false;
    private int topSpacing = 0, bottomSpacing = 0;
    int fabVisibility = View.GONE;

    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // Grid cells (type 2) take one of the two spans, and placeholders (type 0) take both,
            // so the loading row spans the full width.
            if (adapter.getItemViewType(position) == 2) {
                return 1;
            }
            return 2;
        }
    };

    public static PlayersFragment newInstance() {
        return new PlayersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(host).get(HomeViewModel.class);
        int spacing = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_padding);

        int w = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing);

        // One cell is the screen width minus padding on both sides and the gap between columns,
        // halved. For example, a 1080 screen with 16 padding and an 8 gap gives 1080 − 32 − 8 =
        // 1040, so the width is 520 and the height is (int)(520 × 1.33) = 691.
        int scWidth = ViewUtils.getScreenWidth() - spacing * 2;
        scWidth = scWidth - w;
        itemWidth = scWidth / 2;
        itemHeight = (int) (itemWidth * 1.33);

        topSpacing = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_top_spacing);
        bottomSpacing = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_bottom_spacing);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayersBinding.inflate(inflater, container);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the flag that setUserVisibleHint later passes on to the banner.
            fabVisibility = savedInstanceState.getInt("BUNDLE_FAB_VISIBILITY", View.GONE);
        }

        // The spinner is shown and pull-to-refresh disabled until the first response arrives.
        setControlsState(View.VISIBLE, false);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.playersRecyclerView.setLayoutManager(layoutManager);
        binding.playersRecyclerView.setHasFixedSize(true);

        int oddEvenTop = topSpacing;
        int oddEvenBottom = bottomSpacing;
        int spacing = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing);

        binding.playersRecyclerView.addItemDecoration(new GridItemDecoration(layoutManager, oddEvenTop, oddEvenBottom, spacing));

        adapter = new ContentAdapter(new ArrayList<>(), itemWidth, itemHeight);
        binding.playersRecyclerView.setAdapter(adapter);
        // The lookup reads the adapter field, so it is installed only after the adapter exists.
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        binding.fab.setOnClickListener(v -> onFabClick(v));

        binding.playersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Past position 6 the flag turns on, and the banner is shown only if this tab is
                // visible. Otherwise the flag and the banner are both turned off.
                if (lastVisibleItem > 6) {
                    fabVisibility = View.VISIBLE;
                    if (getUserVisibleHint()) {
                        viewModel.setBannerVisible(true);
                    }
                } else {
                    fabVisibility = View.GONE;
                    viewModel.setBannerVisible(false);
                }
                // Paging is checked when the scroll state changes, not on every scrolled pixel.
                maybeLoadMore(lastVisibleItem);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This is -1 when no item is fully visible, which also satisfies the check below.
                int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();

                // Scrolling up near the top of the list
                if (dy < 0 && firstCompletelyVisible <= 1) {
                    viewModel.requestMatchesRefresh();
                    fabVisibility = View.GONE;
                    viewModel.setBannerVisible(false);
                }
            }
        });

        // Taps go to onItemClicked with the adapter the listener found.
        binding.playersRecyclerView.addOnItemTouchListener(new VideoClickTouchListener(binding.playersRecyclerView,
                (view, barAdapter, position) -> onItemClicked(view, barAdapter, position)));

        binding.refreshLayout.setOnRefreshListener(() -> refreshFeed());

        // Only the players feed from searchRepo fills this grid; its page requests come from
        // maybeLoadMore.
        viewModel.searchRepo.promoFeed.observe(getViewLifecycleOwner(), this::onPlayersFeedLoaded);
        viewModel.homeLoading.observe(getViewLifecycleOwner(), v -> onRefreshFinished(v));
        // A true liveTvVisible scrolls the grid to the top while this tab is showing.
        viewModel.liveTvVisible.observe(getViewLifecycleOwner(), v -> scrollToTop(v));
        viewModel.videosRefreshing.observe(getViewLifecycleOwner(), v -> setLoadingState(v));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsLogger.setScreen(getActivity(), "PlayerhighlightsCategory", "PlayersFragment");
        }
        if (isVisibleToUser && viewModel != null) {
            viewModel.setBannerVisible(fabVisibility == View.VISIBLE);
        }
    }

    /**
     * Zeroes totalCount so nothing pages until the first page reports its count, and sets
     * loadingMore to block scroll-triggered requests during the reset.
     */
    private void refreshFeed() {
        if (NetworkDialogs.isNetworkAvailable(host)) {

            totalCount = 0;
            loadingMore = true;
            host.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            viewModel.reset();
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each success replaces the whole adapter list, which also drops any null placeholder.
     * loadingMore is cleared just before that, so finishLoadingMore then does nothing on this
     * path. If the content is null, finishLoadingMore removes the placeholder instead.
     */
    private void onPlayersFeedLoaded(Resource playersResponse) {
        if (playersResponse != null) {
            if (playersResponse.status == Status.SUCCESS) {
                setControlsState(View.GONE, true);
                PromoFeedResponse response = (PromoFeedResponse) playersResponse.data;
                if (response != null) {
                    if (response.getContent() != null && adapter != null) {
                        // totalCount only changes when content is present.
                        totalCount = response.getPageInfo().getNumEntries();

                        if (loadingMore) {
                            loadingMore = false;
                        }
                        adapter.replaceItems(response.getContent());
                    }
                }
                finishLoadingMore();
            } else if (playersResponse.status == Status.ERROR) {
                setControlsState(View.GONE, true);
                finishLoadingMore();
                AppLogger.getInstance().logError("STREAMAPP", "Players response error" + playersResponse.message);
            }
        }
    }

    /**
     * Runs only while a page is pending. remove(null) takes out the first null placeholder, which
     * is how the loading row disappears on an error.
     */
    private void finishLoadingMore() {
        if (loadingMore) {
            loadingMore = false;
            adapter.contentItems.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void onRefreshFinished(Boolean finished) {
        if (finished != null && finished) {
            viewModel.setHomeLoading(false);
            binding.refreshLayout.setRefreshing(false);
            host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void scrollToTop(Boolean scrollTop) {
        // Acts only when the fragment is attached, shown and is the visible tab; afterwards
        // liveTvVisible is reset through the view model.
        boolean inView = (isAdded() && isVisible() && getUserVisibleHint() && scrollTop);

        if (inView && layoutManager != null) {
            layoutManager.smoothScrollToPosition(binding.playersRecyclerView, new RecyclerView.State(), 0);
            viewModel.setLiveTvVisible(false);
        }
    }

    private void onFabClick(View view) {
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(binding.playersRecyclerView, new RecyclerView.State(), 0);
        }
    }

    /**
     * Hands the tap to whichever adapter the touch listener passes, using the list's context.
     */
    private static void onItemClicked(RecyclerView recyclerView, BaseFeedAdapter barAdapter, int position) {
        if (barAdapter != null) {
            barAdapter.loadItems(recyclerView.getContext(), position);
        }
    }


    private void setLoadingState(Boolean loading) {
        // Null values are ignored.
        if (loading != null) {
            binding.setRefreshing(loading);
        }
    }

    private void setControlsState(int setVisibility, boolean setEnabled) {
        binding.progressBar.setVisibility(setVisibility);
        binding.refreshLayout.setEnabled(setEnabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("BUNDLE_FAB_VISIBILITY", fabVisibility);
    }

    // Adds a loading placeholder and requests the next page near the end of the list
    private void maybeLoadMore(int lastVisiblePosition) {
        if (!loadingMore) {
            int currentlyLoadedItems = adapter.getItemCount();
            // Pages only when more entries exist and the last visible position is within two of
            // the end. The page index is the loaded count divided by 10. For example, with 20 of
            // 35 loaded and 18 last visible, 18 ≥ 18, so page 2 is requested.
            if ((currentlyLoadedItems < totalCount) && (lastVisiblePosition >= currentlyLoadedItems - 2)) {
                adapter.contentItems.add(null);
                adapter.notifyDataSetChanged();
                loadingMore = true;
                int nextPage = currentlyLoadedItems / 10;
                viewModel.searchRepo.requestFeed(nextPage);
            }
        }
    }

}
