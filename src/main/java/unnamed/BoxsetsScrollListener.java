package unnamed;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Drives the scroll-to-top button and banner and triggers loading of further boxset pages.
 * Built with a {@link SearchBoxsetsFragment}, it serves the boxsets search list instead: it
 * toggles that list's scroll-to-top button and requests the next page of results.
 */
final class BoxsetsScrollListener extends RecyclerView.OnScrollListener {
    final BoxsetsFragment fragment;

    /**
     * Holds the search fragment and reads its package fields directly; they must be set before
     * scrolling starts. Null when built for {@link BoxsetsFragment}.
     */
    final SearchBoxsetsFragment searchFragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (searchFragment != null) {
            onSearchScrollStateChanged(recyclerView);
            return;
        }
        // Once the sixth position is reached the button shows; the banner only shows while this
        // page is visible.
        if (this.fragment.layoutManager.findLastCompletelyVisibleItemPosition() >= 6) {
            this.fragment.fabVisibility = View.VISIBLE;
            if (this.fragment.getUserVisibleHint()) {
                this.fragment.viewModel.setBannerVisible(true);
            }
        } else {
            this.fragment.fabVisibility = View.GONE;
            this.fragment.viewModel.setBannerVisible(false);
        }

        if (!fragment.loadingMore) {
            int itemCount = this.fragment.adapter.getItemCount();
            int lastVisible = this.fragment.layoutManager.findLastVisibleItemPosition();
            // near the end of the loaded items: fetch the next page of ten
            if (itemCount < fragment.totalCount && lastVisible >= itemCount - 2) {
                BoxsetsFragment.addLoadingPlaceholder(fragment);
                // With pages of ten, 20 loaded items requests page 2; counts not a multiple of ten
                // repeat a page.
                int page = itemCount / 10;
                fragment.viewModel.filterRepo.requestBoxset(page);
            }
        }

    }

    private void onSearchScrollStateChanged(RecyclerView recyclerView) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = lm.findLastVisibleItemPosition();

        // The scroll-to-top button shows only once past the seventh item.
        if (lastVisibleItemPosition > 6) { // Items offset
            searchFragment.binding.playlistFab.setVisibility(View.VISIBLE);
        } else {
            searchFragment.binding.playlistFab.setVisibility(View.GONE);
        }

        if (!searchFragment.loading) {
            // Throws if hits is null while the list is scrolled.
            int hitsSize = searchFragment.hits.size();

            if (hitsSize < searchFragment.totalCount) { // More results available
                // Triggers at or past the offset, e.g. 20 hits fire from position 15 onwards; a
                // fling past it still loads.
                if (lastVisibleItemPosition >= hitsSize - 5) { // Items offset
                    // Append the loading item and refresh the list.
                    SearchResultsAdapter adapter = searchFragment.adapter;
                    // The null entry is the loading row, view type 1 in the adapter.
                    adapter.hits.add(null);
                    adapter.notifyDataSetChanged();
                    // Set before the request so repeated scroll events do not load twice.
                    searchFragment.loading = true;

                    Fragment areaFragment = searchFragment.getParentFragment();
                    if (areaFragment instanceof SearchFragment) {
                        ((SearchFragment) areaFragment).loadBoxsets(hitsSize); // request new video list;
                    }
                }
            }
        }

    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        if (searchFragment != null) {
            return;
        }
        int firstVisible = this.fragment.layoutManager.findFirstCompletelyVisibleItemPosition();
        // Scrolling up near the top hides the button and banner and asks for a refresh.
        if (dy < 0 && firstVisible <= 1) {
            this.fragment.viewModel.requestMatchesRefresh();
            this.fragment.fabVisibility = View.GONE;
            this.fragment.viewModel.setBannerVisible(false);
        }

    }

    BoxsetsScrollListener(BoxsetsFragment fragment) {
        this.fragment = fragment;
        this.searchFragment = null;
    }

    BoxsetsScrollListener(SearchBoxsetsFragment boxsetsFragment) {
        this.fragment = null;
        searchFragment = boxsetsFragment;
    }
}
