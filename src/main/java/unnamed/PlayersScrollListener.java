package unnamed;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scroll listener of the players search list: toggles the scroll-to-top button
 * and requests the next page of results.
 */
final class PlayersScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Reads the fragment's package fields directly; they must be set before scrolling starts.
     */
    final SearchPlayersFragment fragment;

    PlayersScrollListener(SearchPlayersFragment playersFragment) {
        fragment = playersFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);

        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

        // The scroll-to-top button shows only once past the seventh item.
        if (lm.findLastVisibleItemPosition() > 6) { // Items offset
            fragment.binding.playlistFab.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.playlistFab.setVisibility(View.GONE);
        }

        if (!fragment.loading) {
            // Throws if hits is null while the list is scrolled.
            int hitsSize = fragment.hits.size();

            if (hitsSize < fragment.totalCount) { // More results available
                // Fires once within five of the end, e.g. 20 hits at position
                // 15 or later.
                if (lm.findLastCompletelyVisibleItemPosition() >= fragment.hits.size() - 5) { // Items offset
                    // Appends the loading row to the shared list, so hits grows by one here.
                    fragment.adapter.addLoadingItem();
                    // Set before the request so repeated scroll events do not load twice.
                    fragment.loading = true;

                    Fragment areaFragment = fragment.getParentFragment();
                    if (areaFragment instanceof SearchFragment) {
                        ((SearchFragment) areaFragment).loadPlayers(hitsSize); // request new video list;
                    }
                }
            }
        }

    }
}
