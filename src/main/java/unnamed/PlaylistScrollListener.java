package unnamed;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scroll listener of the playlist search list: toggles the scroll-to-top button
 * and requests the next page of results.
 */
final class PlaylistScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Reads the fragment's package fields directly; they must be set before scrolling starts.
     */
    final SearchPlaylistFragment fragment;

    PlaylistScrollListener(SearchPlaylistFragment playlistFragment) {
        fragment = playlistFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);

        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = lm.findLastVisibleItemPosition();

        // The scroll-to-top button shows only once past the seventh item.
        if (lastVisibleItemPosition > 6) { // Items offset
            fragment.binding.playlistFab.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.playlistFab.setVisibility(View.GONE);
        }

        if (!fragment.loading) {
            // Throws if hits is null while the list is scrolled.
            int hitsSize = fragment.hits.size();

            if (hitsSize < fragment.totalCount) { // More results available
                // Triggers once within five items of the end, e.g. 20 hits fire at position 15
                // or any later position.
                if (lastVisibleItemPosition >= hitsSize - 5) { // Items offset
                    fragment.adapter.addLoadingItem();
                    // Set before the request so repeated scroll events do not load twice.
                    fragment.loading = true;

                    Fragment areaFragment = fragment.getParentFragment();
                    if (areaFragment instanceof SearchFragment) {
                        ((SearchFragment) areaFragment).loadPlaylists(hitsSize); // request new video list;
                    }
                }
            }
        }

    }
}
