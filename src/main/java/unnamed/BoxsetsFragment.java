/*
 * Shows the boxsets promo feed as a two-column grid that loads more pages of ten as the user
 * scrolls. Results and flags come from a view model shared with the host activity. The fragment
 * observes them and updates the adapter, the progress bar, pull-to-refresh and touch blocking.
 * Paging is split in two: the scroll listener adds a null placeholder and sets loadingMore through
 * addLoadingPlaceholder, and onPromoResult clears the flag when the next result arrives. The
 * scroll-to-top button state lives in fabVisibility, which is kept in the saved state bundle
 * across recreation.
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

public final class BoxsetsFragment extends BaseFragment {
    /**
     * Holds the total number of entries from the last page's paging info. The scroll listener
     * compares the adapter count to it to decide whether another page exists.
     */
    int totalCount;
    HomeViewModel viewModel;
    PromoAdapter adapter;
    GridLayoutManager layoutManager;
    private BoxSetsBinding binding;
    /**
     * Holds the last scroll-to-top button state as a View visibility constant. It is saved across
     * recreation and used to restore the banner when the page becomes visible.
     */
    int fabVisibility = View.GONE;
    private int gridItemWidth;
    private int gridItemHeight;
    private int gridTopSpacing = 0;
    private int gridBottomSpacing = 0;
    /**
     * True while a next-page request is pending and a placeholder row sits at the end of the list.
     * It blocks duplicate page requests.
     */
    boolean loadingMore = false;

    /**
     * Acts only on a true value and writes false back to the view model. The observer then fires
     * again with false, which does nothing, and a later true counts as a change.
     */
    private void hideLoading(Boolean loaded) {
        if (loaded != null && loaded) {
            this.viewModel.setHomeLoading(false);
            binding.pullToRefresh.setRefreshing(false);
            // The not-touchable flag set in refreshContent is cleared, so touches are accepted
            // again once loading ends.
            this.host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("BUNDLE_FAB_VISIBILITY", fabVisibility);
    }

    private void refreshContent() {
        if (NetworkDialogs.isNetworkAvailable(this.host)) {
            // keep the window from taking touches until loading has finished
            this.host.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.viewModel.reset();
        } else {
            // Without a network nothing is reset, the window stays touchable and the spinner stops.
            this.binding.pullToRefresh.setRefreshing(false);
        }

    }

    /**
     * A true value scrolls the grid to the top only when this fragment is attached, shown and the
     * current page. It then resets the flag to false so that a later true is delivered again.
     */
    private void onVisibilityChanged(Boolean scrollToTop) {
        if (this.isAdded() && this.isVisible() && this.getUserVisibleHint())
        {
            if (scrollToTop && this.layoutManager != null)
            {
                GridLayoutManager manager = this.layoutManager;
                RecyclerView recyclerView = binding.boxsetsRecyclerView;
                manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                this.viewModel.setSearchVisible(false);
            }
        }
    }

    /**
     * A null value is ignored.
     */
    private void setRefreshing(Boolean refreshing) {
        if (refreshing != null) {
            binding.setLoading(refreshing);
        }

    }

    /**
     * Progress bar visibility and pull-to-refresh enablement change together, so no refresh can
     * start while the progress bar is shown.
     */
    private void setLoading(int visibility, boolean isEnabled) {
        binding.progressBar.setVisibility(visibility);
        binding.pullToRefresh.setEnabled(isEnabled);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host rather than to this fragment, so other fragments of the same host get
        // the same instance.
        viewModel = ViewModelProviders.of(this.host).get(HomeViewModel.class);
        int padding = this.getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_padding);
        int spacing = this.getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing);
        // Two equal columns fill the screen width, minus the outer padding on both sides and one
        // gap between the columns. For example, width 1080, padding 16 and spacing 12 give (1080 -
        // 32 - 12) / 2 = 518, and a height of (int) (518 * 1.33) = 688.
        this.gridItemWidth = (ViewUtils.getScreenWidth() - padding * 2 - spacing) / 2;
        this.gridItemHeight = (int) (this.gridItemWidth * 1.33);
        this.gridTopSpacing = this.getResources().getDimensionPixelSize(R.dimen.boxsets_grid_top_spacing);
        this.gridBottomSpacing = this.getResources().getDimensionPixelSize(R.dimen.boxsets_grid_bottom_spacing);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BoxSetsBinding.inflate(inflater, container);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // The fallback 8 equals View.GONE, which matches the field's default.
            fabVisibility = savedInstanceState.getInt("BUNDLE_FAB_VISIBILITY", 8);
        }

        this.setLoading(View.VISIBLE, false);
        this.layoutManager = new GridLayoutManager(getActivity(), 2);
        this.layoutManager.setSpanSizeLookup(this.spanSizeLookup);
        binding.boxsetsRecyclerView.setLayoutManager(this.layoutManager);
        binding.boxsetsRecyclerView.setHasFixedSize(true);
        binding.boxsetsRecyclerView.addItemDecoration(new GridItemDecoration(this.layoutManager, this.gridTopSpacing, this.gridBottomSpacing, this.getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing)));
        // The adapter starts empty and is filled by setItems when results arrive.
        this.adapter = new PromoAdapter(new ArrayList<>(), this.gridItemWidth, this.gridItemHeight);
        binding.boxsetsRecyclerView.setAdapter(adapter);
        binding.fabButton.setOnClickListener(view -> onFabClicked(view));
        binding.boxsetsRecyclerView.addOnScrollListener(new BoxsetsScrollListener(this));
        RecyclerView recyclerView = binding.boxsetsRecyclerView;
        recyclerView.addOnItemTouchListener(new VideoClickTouchListener(recyclerView, (rv, feedAdapter, adapterPosition) -> onItemClicked(rv, feedAdapter, adapterPosition)));
        binding.pullToRefresh.setOnRefreshListener(() -> refreshContent());
        // Registered with the fragment's view as owner, so results stop arriving once the view
        // is destroyed.
        viewModel.filterRepo.feed.observe(getViewLifecycleOwner(), resource -> onPromoResult(resource));
        viewModel.homeLoading.observe(getViewLifecycleOwner(), loaded -> hideLoading(loaded));
        viewModel.searchVisible.observe(getViewLifecycleOwner(), scrollToTop -> onVisibilityChanged(scrollToTop));
        viewModel.videosRefreshing.observe(getViewLifecycleOwner(), refreshing -> setRefreshing(refreshing));
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsLogger.setScreen(this.getActivity(), "BoxsetsCategory", "BoxsetsFragment");
        }

        // viewModel is only set in onCreate, and this callback can run earlier. The banner is
        // shown only if the button was visible (0 is View.VISIBLE).
        if (isVisibleToUser && this.viewModel != null) {
            this.viewModel.setBannerVisible(this.fabVisibility == 0);
        }

    }

    // Scrolls the grid back to its start.
    private void onFabClicked(View view) {
        if (layoutManager != null) {
            GridLayoutManager manager = this.layoutManager;
            RecyclerView recyclerView = binding.boxsetsRecyclerView;
            manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
        }
    }

    // Grid items take one of the two columns; linear tiles and placeholders span both.
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public final int getSpanSize(int position) {

            return adapter.getItemViewType(position) == 2 ? 1 : 2;
        }
    };

    /**
     * Hands the tap to the adapter, which opens the item at that position, and then logs the
     * position.
     */
    private static void onItemClicked(RecyclerView rv, BaseFeedAdapter feedAdapter, int position) {
        if (feedAdapter != null) {
            feedAdapter.loadItems(rv.getContext(), position);
            AppLogger.getInstance().logWarning("LFCTVGO", "Clicked video position " + position);
        }

    }

    /**
     * LOADING shows the progress bar and disables pull-to-refresh. SUCCESS and ERROR hide the bar
     * and enable pull-to-refresh again. A null resource changes nothing.
     */
    private void onPromoResult(Resource resource) {

        if (resource != null) {
            if (resource.status == Status.LOADING) {
                setLoading(View.VISIBLE, false);
            } else if (resource.status == Status.SUCCESS) {
                setLoading(View.GONE, true);
                PromoFeedResponse response = (PromoFeedResponse) resource.data;
                if (response != null && response.getContent() != null) {
                    if (this.adapter != null) {
                        // Page info is read without a check, so a response with content must also
                        // carry page info.
                        this.totalCount = response.getPageInfo().getNumEntries();
                        if (loadingMore)
                        {
                            loadingMore = false;
                        }
                        // setItems replaces every item, which also drops the null placeholder at
                        // the end.
                        adapter.setItems(response.getContent());
                    }

                }
            } else if (resource.status == Status.ERROR) {
                setLoading(View.GONE, true);
                if (loadingMore) {
                    loadingMore = false;
                    // Removes the first null, which is the placeholder added by
                    // addLoadingPlaceholder.
                    adapter.items.remove(null);
                    adapter.notifyDataSetChanged();
                }
                AppLogger.getInstance().logError("LFCTVGO", "Boxets response error" + resource.message);
            }
        }
    }

    // A null entry makes the adapter show a loading placeholder after the last item.
    static void addLoadingPlaceholder(BoxsetsFragment fragment) {
        PromoAdapter promoAdapter = fragment.adapter;
        promoAdapter.items.add(null);
        promoAdapter.notifyDataSetChanged();
        // No further page is requested until onPromoResult clears this flag.
        fragment.loadingMore = true;
    }

    public static BoxsetsFragment newInstance() {
        return new BoxsetsFragment();
    }
}
