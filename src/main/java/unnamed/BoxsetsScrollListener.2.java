package unnamed;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scroll listener of the boxsets search list: toggles the scroll-to-top button
 * and requests the next page of results.
 */
final class BoxsetsScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Holds the fragment and reads its package fields directly; they must be set before scrolling
     * starts.
     */
    final SearchBoxsetsFragment fragment;

    BoxsetsScrollListener(SearchBoxsetsFragment boxsetsFragment) {
        fragment = boxsetsFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);

        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = lm.m();

        // The scroll-to-top button shows only once past the seventh item.
        if (firstVisibleItemPosition> 6) { // Items offset
            fragment.binding.playlistFab.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.playlistFab.setVisibility(View.GONE);
        }

        if (!fragment.loading) {
            // Throws if hits is null while the list is scrolled.
            int hitsSize = fragment.hits.size();

            if (hitsSize < fragment.totalCount) { // More results available
                // Triggers only on exact equality, e.g. 20 hits fire at position 15; a fling past
                // it skips the load.
                if (firstVisibleItemPosition == hitsSize - 5) { // Items offset
                    // Append the loading item and refresh the list.
                    SearchResultsAdapter adapter = fragment.adapter;
                    // The null entry is the loading row, view type 1 in the adapter.
                    adapter.hits.add(null);
                    adapter.c.a();
                    // Set before the request so repeated scroll events do not load twice.
                    fragment.loading = true;

                    Fragment areaFragment = fragment.getParentFragment();
                    if (areaFragment instanceof SearchFragment) {
                        ((SearchFragment) areaFragment).loadBoxsets(hitsSize); // request new video list;
                    }
                }
            }
        }

    }

}
