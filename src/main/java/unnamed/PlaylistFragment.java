/*
 * Shows the playlist feed in a two-column grid with pull-to-refresh, paging as the user scrolls,
 * and a button that scrolls back to the top. onCreate sizes the cards from the screen width.
 * onActivityCreated wires the grid, adapter, scroll and touch listeners, and the observers on the
 * shared HomeViewModel. Scrolling near the end appends a null loading row, sets loadingMore and
 * requests the next page from videoRepo. onPlaylistResult then replaces the items with the
 * accumulated list, or on error removes the loading row. fabVisibility records whether the list is
 * scrolled past row 6, drives the banner through setBannerVisible and survives recreation through
 * the saved-state bundle.
 */
package unnamed;

import android.arch.lifecycle.Observer;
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

public final class PlaylistFragment extends BaseFragment {
    FragmentPlaylistBinding binding;
    private int bottomSpacing = 0;
    private int cardHeight;
    private int cardWidth;
    /**
     * VISIBLE once the last visible row is past position 6; it is saved in onSaveInstanceState and
     * restored in onActivityCreated.
     */
    int fabVisibility = View.GONE;
    GridLayoutManager layoutManager;
    /**
     * Set while a next-page request is in flight, so further scrolling does not add more loading
     * rows or repeat the request.
     */
    boolean loadingMore = false;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public final int getSpanSize(int position) {
            // grid cards take one column, other rows span both
            if (PlaylistFragment.this.adapter.getItemViewType(position) == 2) {
                return 1;
            }
            return 2;
        }
    };
    PlaylistAdapter2 adapter;
    /**
     * Total entries reported by the feed's page info; it stays 0 until the first success, so no
     * paging happens before then.
     */
    int totalItems;
    HomeViewModel viewModel;
    private int topSpacing = 0;

    public static PlaylistFragment newInstance() {
        return new PlaylistFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the host, so it is shared with anything else that requests
        // HomeViewModel from the same host.
        this.viewModel = ViewModelProviders.of(this.host).get(HomeViewModel.class);
        int gridItemPadding = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_padding);
        int gridItemSpacing = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing);
        // Example: a 1080 px screen with 24 px padding and 16 px spacing gives 1080 - 48 - 16 =
        // 1016, halved to 508 wide, and (int)(508 * 1.33) = 675 high.
        this.cardWidth = (ViewUtils.getScreenWidth() - (gridItemPadding * 2)) - gridItemSpacing;
        this.cardWidth /= 2;
        this.cardHeight = (int) (((double) this.cardWidth) * 1.33);
        this.topSpacing = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_top_spacing);
        this.bottomSpacing = getResources().getDimensionPixelSize(R.dimen.boxsets_grid_bottom_spacing);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentPlaylistBinding.inflate(inflater, container);
        this.binding.setLifecycleOwner(this);
        return this.binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without saved state, fabVisibility keeps its GONE default.
        if (savedInstanceState != null) {
            this.fabVisibility = savedInstanceState.getInt("BUNDLE_FAB_VISIBILITY", View.GONE);
        }
        // Shows the progress bar and disables pull-to-refresh until the first result or error
        // arrives.
        setFabState(View.VISIBLE, false);
        this.layoutManager = new GridLayoutManager(getActivity(), 2);
        this.binding.playlistRecyclerView.setLayoutManager(this.layoutManager);
        this.binding.playlistRecyclerView.setHasFixedSize(true);
        this.binding.playlistRecyclerView.addItemDecoration(new GridItemDecoration(this.layoutManager, this.topSpacing, this.bottomSpacing, getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing)));
        // Starts empty in grid mode with the computed card size; content arrives through
        // onPlaylistResult.
        this.adapter = new PlaylistAdapter2(new ArrayList(), this.cardWidth, this.cardHeight);
        this.binding.playlistRecyclerView.setAdapter(this.adapter);
        // The lookup reads this.adapter, which is assigned above, and returns one column for cards
        // and both columns for loading rows.
        this.layoutManager.setSpanSizeLookup(this.spanSizeLookup);
        this.binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PlaylistFragment.this.scrollToTop(v);
            }
        });
        this.binding.playlistRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll reactions are skipped while a pull-to-refresh is running.
                if (!PlaylistFragment.this.binding.refreshLayout.isRefreshing()) {
                    int lastVisible = PlaylistFragment.this.layoutManager.findLastVisibleItemPosition();
                    // The banner is only shown when this fragment is visible to the user, but it
                    // is hidden regardless of visibility.
                    if (lastVisible > 6) {
                        PlaylistFragment.this.fabVisibility = View.VISIBLE;
                        if (PlaylistFragment.this.getUserVisibleHint()) {
                            PlaylistFragment.this.viewModel.setBannerVisible(true);
                        }
                    } else {
                        PlaylistFragment.this.fabVisibility = View.GONE;
                        PlaylistFragment.this.viewModel.setBannerVisible(false);
                    }
                    // request the next page when the end of the list is near
                    if (!PlaylistFragment.this.loadingMore) {
                        int itemCount = PlaylistFragment.this.adapter.getItemCount();
                        // Example: 10 items loaded, totalItems 25, last visible row 8; since 8 >=
                        // 10 - 2, page 10 / 10 = 1 is requested.
                        if (itemCount < PlaylistFragment.this.totalItems && lastVisible >= itemCount - 2) {
                            PlaylistAdapter2 playlistAdapter = PlaylistFragment.this.adapter;
                            // The null entry becomes a loading row that spans both columns, and it
                            // is dropped when setItems replaces the list.
                            playlistAdapter.items.add(null);
                            playlistAdapter.notifyDataSetChanged();
                            PlaylistFragment.this.loadingMore = true;
                            PlaylistFragment.this.viewModel.videoRepo.requestPlaylist(itemCount / 10);
                        }
                    }
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!PlaylistFragment.this.binding.refreshLayout.isRefreshing()) {
                    int firsVisible = PlaylistFragment.this.layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Scrolling upward with row 0 or 1 fully visible requests a matches refresh
                    // and hides the back-to-top state and the banner.
                    if (dy < 0 && firsVisible <= 1) {
                        PlaylistFragment.this.viewModel.requestMatchesRefresh();
                        PlaylistFragment.this.fabVisibility = View.GONE;
                        PlaylistFragment.this.viewModel.setBannerVisible(false);
                    }
                }
            }
        });
        RecyclerView recyclerView = this.binding.playlistRecyclerView;
        // Taps are turned into dispatchItemClick calls with the clicked position.
        recyclerView.addOnItemTouchListener(new VideoClickTouchListener(recyclerView, (parent, sectionAdapter, position) -> PlaylistFragment.dispatchItemClick(parent, sectionAdapter, position)));
        this.binding.refreshLayout.setOnRefreshListener(() -> PlaylistFragment.this.refresh());
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed,
        // even if the fragment lives on.
        this.viewModel.videoRepo.playlistFeed.observe(getViewLifecycleOwner(), new Observer<Resource<PromoFeedResponse>>() {
            @Override
            public final void onChanged(Resource<PromoFeedResponse> resource) {
                PlaylistFragment.this.onPlaylistResult(resource);
            }
        });
        this.viewModel.homeLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
                PlaylistFragment.this.onLoadingChanged(loading);
            }
        });
        this.viewModel.myLfcVisible.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean visible) {
                PlaylistFragment.this.onVisibleChanged(visible);
            }
        });
        this.viewModel.videosRefreshing.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean videosRefreshing) {
                PlaylistFragment.this.onStateChanged(videosRefreshing);
            }
        });
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsLogger.setScreen(getActivity(), "PlaylistsCategory", "PlayListFragment");
        }
        // viewModel is null until onCreate, and this hint can arrive before that, so the banner is
        // only synced once it exists.
        if (isVisibleToUser && this.viewModel != null) {
            this.viewModel.setBannerVisible(this.fabVisibility == View.VISIBLE);
        }
    }

    private void scrollToTop(View v) {
        if (this.layoutManager != null) {
            this.layoutManager.smoothScrollToPosition(this.binding.playlistRecyclerView, new RecyclerView.State(), 0);
        }
    }

    private void refresh() {
        if (NetworkDialogs.isNetworkAvailable(this.host)) {
            // block touches until the refresh has finished
            this.host.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Touch blocking is lifted in onLoadingChanged when homeLoading turns true.
            this.viewModel.reset();
        } else {
            // Without a network, the spinner is stopped at once and nothing is reloaded.
            this.binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onPlaylistResult(Resource<PromoFeedResponse> resource) {
        if (resource != null) {
            if (resource.status == Status.SUCCESS) {
                // Both success and error hide the progress bar and re-enable pull-to-refresh.
                setFabState(View.GONE, true);
                PromoFeedResponse nullPlaylistFeed = resource.data;
                if (nullPlaylistFeed != null && nullPlaylistFeed.getContent() != null && this.adapter != null) {
                    this.totalItems = nullPlaylistFeed.getPageInfo().getNumEntries();
                    if (this.loadingMore) {
                        this.loadingMore = false;
                    }
                    // The response content is the full accumulated list, so replacing the items
                    // also drops the null loading row.
                    this.adapter.setItems(nullPlaylistFeed.getContent());
                }
            } else if (resource.status == Status.ERROR) {
                setFabState(View.GONE, true);
                if (this.loadingMore && this.adapter != null) {
                    this.loadingMore = false;
                    // remove(null) removes only the first null entry, which is the single loading
                    // row added while loadingMore was false.
                    this.adapter.items.remove(null);
                    this.adapter.notifyDataSetChanged();
                }
                AppLogger.getInstance().logError("VIDEOAPP", "Playlist response error" + resource.message);
            }
        }
    }

    private void onLoadingChanged(Boolean loading) {
        // Acts only when the flag becomes true; it resets the flag to false, ends the spinner and
        // restores touches blocked by refresh.
        if (loading != null && loading) {
            this.viewModel.setHomeLoading(false);
            this.binding.refreshLayout.setRefreshing(false);
            this.host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void onVisibleChanged(Boolean visible) {
        // Only scrolls when the fragment is added, shown and user-visible, then clears the flag so
        // the request is handled once.
        if (isAdded() && isVisible() && getUserVisibleHint() && visible && this.layoutManager != null) {
            this.layoutManager.smoothScrollToPosition(this.binding.playlistRecyclerView, new RecyclerView.State(), 0);
            this.viewModel.setMyLfcVisible(false);
        }
    }

    private static void dispatchItemClick(RecyclerView recyclerView, BaseFeedAdapter sectionAdapter, int position) {
        if (sectionAdapter != null) {
            sectionAdapter.loadItems(recyclerView.getContext(), position);
        }
    }

    private void onStateChanged(Boolean showLoading) {
        if (showLoading != null) {
            // Null updates are ignored, so the binding keeps its last refreshing state.
            this.binding.setRefreshing(showLoading);
        }
    }

    private void setFabState(int fabVisibility, boolean refreshEnabled) {
        // The first argument sets the progress bar's visibility and the second sets whether
        // pull-to-refresh is enabled.
        this.binding.progressBar.setVisibility(fabVisibility);
        this.binding.refreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onActivityCreated reads back.
        outState.putInt("BUNDLE_FAB_VISIBILITY", this.fabVisibility);
    }
}
