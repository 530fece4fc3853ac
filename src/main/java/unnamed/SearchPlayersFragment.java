/*
 * Shows player search results as a two-column grid, swapping in a no-results prompt when the list
 * is empty. newInstance stores the query, total count and hits as arguments. onCreate reads them
 * back and sizes the cells from the screen width. onActivityCreated builds the grid, decoration,
 * SearchFeedAdapter, click handling and PlayersScrollListener. That listener uses this fragment's
 * binding, adapter, hits, totalCount and loading fields directly, setting loading when it asks for
 * a page; updateEmptyState clears loading once results are shown again.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.searchfeed.Hit;
import com.tortetor.lfctvgoapp.modules.search.SearchBaseViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * This fragment class represents the currently visible search-players fragment
 * The view is a list of searched player promos
 */
public final class SearchPlayersFragment extends Fragment {

    /**
     * Holds the same list object as hits, so the null placeholder from addLoadingItem also lands
     * in hits and counts in hits.size().
     */
    public SearchFeedAdapter adapter;

    SearchPlaylistFragmentBinding binding;

    /**
     * PlayersScrollListener sets this while a page is requested, which stops it from asking again;
     * it is reset only in the non-empty branch of updateEmptyState.
     */
    boolean loading = false;
    public String query;
    public List<Hit> hits;
    public int totalCount;

    private SearchBaseViewModel viewModel;

    // The width and height of search list items.
    private int itemWidth;
    private int itemHeight;
    // The top spacing of first row
    private int topSpacing = 0;
    // The bottom spacing of last row
    private int bottomSpacing = 0;

    public static SearchPlayersFragment newInstance(List<Hit> list, String query, int totalCount) {

        SearchPlayersFragment searchPlayersFragment = new SearchPlayersFragment();
        Bundle args = new Bundle();
        args.putString("SEARCHED_QUERY", query);
        args.putInt("TOTAL_COUNT", totalCount);
        // The list must implement Serializable or this cast throws ClassCastException.
        args.putSerializable("SEARCH_PLAYER_LIST", (Serializable) list);
        searchPlayersFragment.setArguments(args);

        AppLogger.getInstance().logWarning("LFCTVGO", "Search" + query + totalCount + list );

        return searchPlayersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the arguments from newInstance; without them getArguments() returns null and this
        // line throws.
        query = getArguments().getString("SEARCHED_QUERY");
        totalCount = getArguments().getInt("TOTAL_COUNT");

        hits = (List<Hit>) getArguments().getSerializable("SEARCH_PLAYER_LIST");


        // Activity scope makes fragments of that activity share one instance and its result
        // updates.
        viewModel = ViewModelProviders.of(getActivity()).get(SearchBaseViewModel.class);

        // Get the padding of players list.
        int padding = (int) getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_padding);

        // Get the spacing between items.
        int spacing = (int) getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing);

        // Calculate the width and height of items.
        itemWidth = (ViewUtils.getScreenWidth() - padding * 2 - spacing) / 2;
        // With a 720 px screen, 16 px padding and 8 px spacing, each cell is (720 - 32 - 8) / 2 =
        // 340 px wide, and 340 * 1.33 = 452.2, truncated to 452 px tall.
        itemHeight = (int) (itemWidth * 1.33);

        // Get the top spacing of first row.
        topSpacing = (int) getResources().getDimensionPixelSize(R.dimen.boxsets_grid_top_spacing);

        // Get the bottom spacing of last row.
        bottomSpacing = (int) getResources().getDimensionPixelSize(R.dimen.boxsets_grid_bottom_spacing);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchPlaylistFragmentBinding.inflate(inflater, container);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.playlistFab.setOnClickListener(this::scrollToTop);

        GridLayoutManager boxsetsLayoutManger = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        binding.playlistList.setLayoutManager(boxsetsLayoutManger);
        binding.playlistList.setHasFixedSize(true);

        // The lookup is attached before adapter is assigned; this works because it reads adapter
        // only at layout time, after setAdapter has run.
        boxsetsLayoutManger.setSpanSizeLookup(spanSizeLookup);

        binding.playlistList.addItemDecoration(new GridItemDecoration(boxsetsLayoutManger, topSpacing, bottomSpacing, getResources().getDimensionPixelSize(R.dimen.boxsets_grid_item_spacing)));
        adapter = new SearchFeedAdapter(hits, itemWidth, itemHeight, "Players");
        adapter.setQuery(query, totalCount);
        binding.playlistList.setAdapter(adapter);

        VideoClickTouchListener touchListener = new VideoClickTouchListener(binding.playlistList, SearchPlayersFragment::onItemClick);
        binding.playlistList.addOnItemTouchListener(touchListener);

        // Checks the first page at once, so an empty result shows the prompt without waiting for
        // the view model.
        updateEmptyState();

        binding.playlistList.addOnScrollListener(new PlayersScrollListener(this));

        viewModel.result.observe(SearchPlayersFragment.this, this::updateLoadingState);
    }

    private void updateLoadingState(Boolean aBoolean) {

        // True hides the prompt; false re-checks the list and may clear loading.
        if (aBoolean) {
            binding.promptLayout.setVisibility(View.GONE);
        } else {
            updateEmptyState();
        }

    }

    /**
     * The spanSizeLookup defines which span size is occupied by an item
     */
    GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int pos) {
            // Result cells (type 0) take one of two columns; the loading cell, type 1 in
            // SearchFeedAdapter, fills the row.
            int type = adapter.getItemViewType(pos);
            if (type == 0) {
                return 1;
            }
            // The loading item spans both columns.
            return 2;

        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            AnalyticsLogger.setScreen(getActivity(),
                    "searchResultsPlayerHighlights",
                    "SearchPlayersFragment");
        }
    }

    /**
     * Scroll the players list to top in this method.
     *
     * @param view
     */
    private void scrollToTop(View view) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.playlistList.getLayoutManager();
        layoutManager.smoothScrollToPosition(binding.playlistList, new RecyclerView.State(), 0);
    }

    /**
     * Opens the clicked search result.
     */
    private static void onItemClick(RecyclerView view, BaseFeedAdapter adapter, int position) {
        // SearchFeedAdapter.loadItems opens the hit as a playback list, with type 4 for this
        // Players adapter.
        adapter.loadItems(view.getContext(), position);
    }

    /**
     * Update the views and data when search result is empty.
     */
    public void updateEmptyState() {

        // A null list counts as non-empty. An empty list shows the prompt: the query goals gives
        // the no_results_for string, a space and "goals" in quotes. It also hides the grid and the
        // scroll-to-top button.
        if (hits != null && hits.isEmpty()) {
            binding.promptLayout.setVisibility(View.VISIBLE);
            binding.promptText.setText(getString(R.string.no_results_for) + " \"" + query + "\"");

            binding.playlistList.setVisibility(View.GONE);
            binding.playlistFab.setVisibility(View.GONE);

        } else {
            binding.promptLayout.setVisibility(View.GONE);
            binding.playlistList.setVisibility(View.VISIBLE);

            loading = false;
        }
    }
}
