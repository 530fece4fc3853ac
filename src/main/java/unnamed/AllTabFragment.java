/*
 * Shows a paged, filterable list of videos in a RecyclerView and drives its loading through a view
 * model shared with the host. Filter choices come back from a dialog through onActivityResult, are
 * stored on the shared model, and become request parameters in loadVideos. Results arrive through
 * the feed LiveData and replace the adapter's items in handleVideoResource. Scrolling near the end
 * appends a null footer item and requests the next page, and loadingMore holds off another page
 * request until the current one succeeds or fails. Pull-to-refresh blocks touches on the host
 * window until the shared model reports that loading has finished.
 */
package unnamed;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.others.AllVideoParams;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;
import com.tortetor.lfctvgoapp.modules.home.allvideos.AllVideosViewModel;

import java.util.ArrayList;
import java.util.List;

public final class AllTabFragment extends BaseFragment implements VideoFeedAdapter.RetryListener {
    VideoFeedAdapter adapter;
    HomeViewModel homeViewModel;
    /**
     * Total number of matching videos, taken from the last successful response's paging data;
     * paging stops once the adapter holds this many items.
     */
    int totalCount;
    String query;
    /**
     * True from the start of a next-page request until its success or error is handled; it blocks
     * further page requests and marks that a null footer item has to be removed.
     */
    boolean loadingMore = false;
    /**
     * Zero-based page index passed to loadVideos; with 10 items per page it is derived from the
     * current item count.
     */
    int page = 0;
    /**
     * Scroll-to-top state, saved across recreation and forwarded to the shared model through
     * setBannerVisible.
     */
    int fabVisibility = View.GONE;
    /**
     * Last seen value of videosRefreshing, seeded from network availability; onFlagChanged
     * compares new values against it.
     */
    private boolean isLoggedIn = false;
    private List<ItemDataItem> videoItems = new ArrayList<>();
    private int topSpacing = 0;
    private int bottomSpacing = 0;
    /**
     * Reused dialog instance; onStop clears it so a fresh one is built afterwards.
     */
    private FilterDialogFragment filterDialog;
    private AllVideosViewModel allVideosViewModel;
    private AllVideosBinding binding;

    public AllTabFragment() {
    }

    public static AllTabFragment newInstance() {
        return new AllTabFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoggedIn = isNetworkAvailable();
        allVideosViewModel = ViewModelProviders.of(this, new AllVideosViewModelFactory()).get(AllVideosViewModel.class);
        // Scoped to host rather than to this fragment, so filter indices, query parameters and the
        // feed are shared with other users of that owner and outlive this fragment's view.
        homeViewModel = ViewModelProviders.of(host).get(HomeViewModel.class);
        topSpacing = getResources().getDimensionPixelSize(R.dimen.allvideo_list_top_space);
        bottomSpacing = getResources().getDimensionPixelSize(R.dimen.allvideo_list_bottom_space);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AllVideosBinding.inflate(inflater, container);
        binding.setViewModel(allVideosViewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and are not duplicated when it is recreated.
        homeViewModel.videosRefreshing.observe(getViewLifecycleOwner(), flag -> AllTabFragment.this.onFlagChanged(flag));

        // Restores the value written in onSaveInstanceState.
        if (savedInstanceState != null) {
            fabVisibility = savedInstanceState.getInt("BUNDLE_FAB_VISIBILITY", View.GONE);
        }

        // Shows the progress bar and disables pull-to-refresh until the first feed result arrives.
        setLoadingState(View.VISIBLE, false);

        // Every emission of videos opens the filter dialog; the emitted value itself is ignored.
        allVideosViewModel.videos.observe(getViewLifecycleOwner(),
                (item) -> AllTabFragment.this.onFilterDialogRequested(item));
        SpaceItemDecoration decoration = new SpaceItemDecoration(topSpacing, bottomSpacing);
        binding.videosRecyclerView.addItemDecoration(decoration);

        // The adapter wraps videoItems; later code changes adapter.items directly and then
        // notifies the adapter.
        adapter = new VideoFeedAdapter(videoItems, "", this, homeViewModel, this);
        binding.videosRecyclerView.setAdapter(adapter);

        binding.allVideosFab.setOnClickListener(v -> AllTabFragment.this.onFabClicked(v));

        binding.videosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // A last visible position of 0 to 2 counts as near the top; from position 3 on the
                // button state is VISIBLE, and the banner is only turned on while this tab is
                // visible to the user.
                if (lastVisibleItemPosition > 2) {
                    fabVisibility = View.VISIBLE;
                    if (getUserVisibleHint()) {
                        homeViewModel.setBannerVisible(true);
                    }
                } else {
                    fabVisibility = View.GONE;
                    homeViewModel.setBannerVisible(false);
                }

                if (!loadingMore) {
                    int listItemCount = adapter.getItemCount();
                    // Asks for the next page when fewer items are loaded than the server reports
                    // and the last visible row is within five of the end. Example: 20 items,
                    // totalCount 45, last visible 16 gives 16 >= 15, so a footer is added and page
                    // becomes 20 / 10 = 2; the count is taken before the footer is added.
                    if (listItemCount < totalCount && lastVisibleItemPosition >= listItemCount - 5) {
                        // A null entry acts as the loading footer while the next page loads
                        adapter.items.add(null);
                        adapter.notifyDataSetChanged();
                        loadingMore = true;
                        page = listItemCount / 10;
                        // videosFiltered false replaces the user's filter with the wildcard
                        // media-type query.
                        if (homeViewModel.videosFiltered) {
                            loadVideos(page, "desc", query);
                        } else {
                            loadVideos(page, "desc", "mediaData.mediaType:*");
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                // An upward scroll that leaves position 1 as the last visible row asks the shared
                // model to refresh matches and hides the scroll-to-top state.
                if (dy < 0 && lastVisibleItemPosition == 1) {
                    homeViewModel.requestMatchesRefresh();
                    fabVisibility = View.GONE;
                    homeViewModel.setBannerVisible(false);
                }
            }
        });

        //Observe
        homeViewModel.videoQueryRepo.feed.observe(getViewLifecycleOwner(), resource -> handleVideoResource(resource));

        // An emission of true ends a pull-to-refresh started in onRefreshRequested.
        homeViewModel.homeLoading.observe(getViewLifecycleOwner(), finished -> onRefreshFinished(finished));

        homeViewModel.filterVisible.observe(getViewLifecycleOwner(), visible -> scrollToTopIfVisible(visible));

        binding.pullToRefresh.setOnRefreshListener(() -> onRefreshRequested());

    }

    private void onFilterDialogRequested(Object item) {
        showFilterDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsLogger.setScreen(getActivity(), "AllFeed", "AllVideosFragment");
        }
        // setUserVisibleHint can run before onCreate, and a null allVideosViewModel shows that the
        // view models have not been obtained yet.
        if (isVisibleToUser && allVideosViewModel != null) {
            homeViewModel.setBannerVisible(fabVisibility == View.VISIBLE);
        }
    }

    /**
     * Touches are blocked until homeLoading emits true in onRefreshFinished. Without network
     * nothing is blocked or reset, and the refresh spinner is stopped.
     */
    private void onRefreshRequested() {
        if (NetworkDialogs.isNetworkAvailable(host)) {
            host.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            homeViewModel.reset();
        } else {
            binding.pullToRefresh.setRefreshing(false);
        }
    }

    /**
     * The dialog instance is reused until onStop drops it. The current selection is passed in so
     * the dialog reopens on it; category, team and duration indices live in videosCategoryIndex,
     * videosTeamIndex and videosDurationIndex.
     */
    private void showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new FilterDialogFragment();
        }

        Bundle arguments = new Bundle();
        arguments.putInt("filterSelection", 1);
        arguments.putInt("categoryIndex", homeViewModel.videosCategoryIndex);
        arguments.putInt("teamIndex", homeViewModel.videosTeamIndex);
        arguments.putInt("durationIndex", homeViewModel.videosDurationIndex);
        filterDialog.setArguments(arguments);
        // Request code 1 is the value onActivityResult checks before it accepts the dialog's
        // result.
        filterDialog.setTargetFragment(AllTabFragment.this, 1);
        filterDialog.show(getFragmentManager(), "browse_filter_dialog_fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1 and RESULT_OK are used, and a null intent is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                query = data.getStringExtra("QUERY");
                AppLogger.getInstance().logWarning("LFCTVGO", "All Videos query" + data.getStringExtra("QUERY"));
                homeViewModel.videosCategoryIndex = data.getIntExtra("categoryIndex", 0);
                homeViewModel.videosTeamIndex = data.getIntExtra("teamIndex", 0);
                homeViewModel.videosDurationIndex = data.getIntExtra("durationIndex", 0);
                // Default falls back to true when absent; false makes the request use the wildcard
                // media-type query instead of the returned query.
                homeViewModel.videosFiltered = data.getBooleanExtra("Default", true);
                // A new filter always restarts from page 0.
                page = 0;
                String requestQuery = homeViewModel.videosFiltered ? query : "mediaData.mediaType:*";
                loadVideos(page, "desc", requestQuery);
                // Uses the same network and non-empty-query test as loadVideos, so the progress
                // bar shows only when a request was actually issued.
                if (NetworkDialogs.isNetworkAvailable(getActivity()) && !DateTimeUtils.isNullOrEmpty(requestQuery)) {
                    setLoadingState(View.VISIBLE, false);
                }

            }
        }
    }

    private void handleVideoResource(Resource resource) {
        if (resource != null) {
            // On success the adapter's items are replaced with the response's item list rather
            // than appended to, and the paging data and section query are copied onto the adapter.
            if (resource.status == Status.SUCCESS) {
                VideoFeedResponse response = (VideoFeedResponse) resource.data;
                setLoadingState(View.GONE, true);
                if (adapter != null) {
                    adapter.query = response.getMetaData().getId();
                    adapter.pagingData = response.getPagingData();
                    adapter.sectionId = homeViewModel.videosFiltered ? query : "mediaData.mediaType:*";
                    List<ItemDataItem> itemData = response.getItemData();
                    adapter.items.clear();
                    adapter.items.addAll(itemData);
                    adapter.notifyDataSetChanged();
                }

                totalCount = response.getPagingData().getTotalCount();

                // A total of zero or less switches the adapter into its empty state.
                adapter.emptyState = totalCount > 0 ? false : true;
                adapter.query2 = ContentUtils.getVideoCountText(totalCount, getContext());
                adapter.notifyDataSetChanged();

                // Removes the null footer left by a completed next-page request, but only if the
                // chosen slot exists and still holds null.
                if (loadingMore) {
                    loadingMore = false;
                    int itemCount = adapter.getItemCount();
                    if (itemCount > 10) {
                        // Remove the loading footer that was added for this page
                        int indexToDelete = itemCount - 11;
                        if (totalCount == itemCount - 1) {
                            indexToDelete = totalCount - (totalCount % 10);
                        }
                        if (indexToDelete < adapter.items.size() && adapter.items.get(indexToDelete) == null) {
                            adapter.items.remove(indexToDelete);
                            adapter.notifyItemRemoved(indexToDelete);
                        }
                    }
                }
            } else if (resource.status == Status.LOADING) {
                setLoadingState(View.VISIBLE, false);
            } else if (resource.status == Status.ERROR) {
                // On error the spinner is hidden and any footer is removed by value, so the list
                // keeps its previous items.
                setLoadingState(View.GONE, true);
                if (loadingMore) {
                    loadingMore = false;
                    adapter.items.remove(null);
                    adapter.notifyDataSetChanged();
                }
                AppLogger.getInstance().logError("LFCTVGO", "Search videos response error" + resource.message);
            }
        }
    }

    private void onRefreshFinished(Boolean finished) {
        // Null or false emissions are ignored; homeLoading is set back to false here and the touch
        // block set in onRefreshRequested is lifted.
        if (finished != null && finished) {
            homeViewModel.setHomeLoading(false);
            binding.pullToRefresh.setRefreshing(false);
            host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void scrollToTopIfVisible(Boolean visible) {
        // Acts only for the tab the user is viewing, then resets filterVisible so the same request
        // does not scroll again.
        if (isAdded() && isVisible() && getUserVisibleHint() && visible) {
            LinearLayoutManager llm = (LinearLayoutManager) binding.videosRecyclerView.getLayoutManager();
            llm.smoothScrollToPosition(binding.videosRecyclerView, new RecyclerView.State(), 0);
            homeViewModel.setFilterVisible(false);
        }
    }

    void loadVideos(int pageCount, String sort, String query) {
        // The parameters are stored on the shared model even when no request is made;
        // updateVideoQuery is called only with a network connection and a non-empty query. Each
        // page holds 10 items sorted on publicationData.releaseFrom.
        homeViewModel.allVideoParams = new AllVideoParams(pageCount, 10, "publicationData.releaseFrom", sort, query);
        if (NetworkDialogs.isNetworkAvailable(getActivity()) && !DateTimeUtils.isNullOrEmpty(query)) {
            homeViewModel.updateVideoQuery();
        }
    }

    private void onFabClicked(View view) {
        LinearLayoutManager llm = (LinearLayoutManager) binding.videosRecyclerView.getLayoutManager();
        llm.smoothScrollToPosition(binding.videosRecyclerView, new RecyclerView.State(), 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the reference means showFilterDialog creates a new dialog after the fragment
        // stops.
        if (filterDialog != null) {
            filterDialog = null;
        }
    }

    @Override
    public void onRetry() {
        // The adapter's retry callback reopens the filter dialog rather than repeating the last
        // request.
        showFilterDialog();
    }

    /**
     * Example: a stored true and a new false call updateVideoQuery and then store false; a stored
     * false and a new true only store true. Equal values do nothing.
     */
    private void onFlagChanged(Boolean flag) {
        if (flag == null) {
            return;
        }
        if (isLoggedIn != flag) {
            if (isLoggedIn) {
                homeViewModel.updateVideoQuery();
            }
            isLoggedIn = flag;
        }
    }

    private void setLoadingState(int visibility, boolean enabled) {
        // VISIBLE with false is used while a request runs and GONE with true once it ends, so
        // pull-to-refresh cannot start a second load in the meantime.
        binding.progressBar.setVisibility(visibility);
        binding.pullToRefresh.setEnabled(enabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("BUNDLE_FAB_VISIBILITY", fabVisibility);
    }
}
