/*
 * Shows one page of video search results and passes sort changes and scroll-driven paging to the
 * parent SearchFragment through setVideosParams. The first list, query, total count and sort field
 * arrive as arguments and are handed to SearchResultsAdapter2 in onActivityCreated. Scrolling near
 * the end adds a null row and sets loadingMore. The activity-scoped SearchBaseViewModel's result
 * feed, through onLoadingChanged and updateViews, clears that flag once rows are present.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.modules.search.SearchBaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SearchResultsFragment extends Fragment implements SearchResultsAdapter2.OnSortChangedListener {
    private List<ItemDataItem> videoList = new ArrayList<>();
    public String searchedQuery;
    public int totalCount;
    private SearchBaseViewModel viewModel;
    public SearchResultsAdapter2 adapter;
    public SearchVideosFragmentBinding binding;
    /**
     * Stops the scroll listener from asking for another page while one is pending. Only
     * updateViews resets it.
     */
    boolean loadingMore = false;
    /**
     * 0 means "desc" and any other value means "asc".
     */
    int sortOrder = 0;
    String sortBy = "publicationData.releaseFrom";
    /**
     * Restored from saved state under "RESET_SPINNER" and given to the adapter as its
     * sortPosition.
     */
    public int spinnerPosition = 0;

    public static SearchResultsFragment newInstance(List<ItemDataItem> list, String query, int totalCount, String sortBy) {
        SearchResultsFragment fragment = new SearchResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SEARCHED_QUERY, query);
        bundle.putInt(ARG_TOTAL_COUNT, totalCount);
        // The cast needs a Serializable list such as an ArrayList; otherwise it throws
        // ClassCastException.
        bundle.putSerializable(ARG_VIDEOS_LIST, (Serializable) list);
        bundle.putString(ARG_SORT_BY, sortBy);
        fragment.setArguments(bundle);
        AppLogger.getInstance().logWarning("LFCTVGO", "Search" + query + totalCount + list);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchedQuery = getArguments().getString(ARG_SEARCHED_QUERY);
        totalCount = getArguments().getInt(ARG_TOTAL_COUNT);
        videoList = (List<ItemDataItem>) getArguments().getSerializable(ARG_VIDEOS_LIST);
        sortBy = getArguments().getString(ARG_SORT_BY);
        // Scoped to the activity, so this fragment shares the instance with others in the same
        // activity.
        viewModel = ViewModelProviders.of(getActivity())
                .get(SearchBaseViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean visibility) {
        super.setUserVisibleHint(visibility);
    }

    /**
     * true hides the prompt; false recomputes visibility, which can clear loadingMore.
     */
    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean)
            binding.promptLayout.setVisibility(View.GONE);
        else
            updateViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchVideosFragmentBinding.inflate(inflater, container);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    private void onFabClicked(View view) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.videoList.getLayoutManager();
        RecyclerView recyclerView = binding.videoList;
        // Scrolls back to the first row, which is the sort header.
        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if ( savedInstanceState != null )
            spinnerPosition = savedInstanceState.getInt("RESET_SPINNER");
        binding.videoFab.setOnClickListener(this::onFabClicked);
        adapter = new SearchResultsAdapter2("", getActivity(), this);
        adapter.addItems(videoList);
        adapter.sortPosition = spinnerPosition;
        // Passes the sort field as the adapter's sectionKey and "desc" or "asc" as its
        // sectionTitle.
        adapter.updateQuery(searchedQuery, sortBy, getSortOrder(), totalCount);
        binding.videoList.setAdapter(adapter);
        updateViews();
        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisiblePosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The jump-to-top button appears once a row past index 4 is visible.
                if (lastVisiblePosition > 4)
                    binding.videoFab.setVisibility(View.VISIBLE);
                else
                    binding.videoFab.setVisibility(View.GONE);
                if (loadingMore)
                    return;
                int itemCount = adapter.getItemCount();
                // Example: with totalCount 50, 10 rows and last visible row 6, 10 < 50 and 6 >= 5,
                // so a row is added and page 10 / 10 = 1 is requested.
                if (itemCount < totalCount && lastVisiblePosition >= itemCount - 5) {
                    // a null item shows the loading placeholder
                    adapter.items.add(null);
                    adapter.notifyDataSetChanged();
                    loadingMore = true;
                    final int scrollPage = itemCount / 10;
                    // Paging reuses the current sortOrder, so the next page keeps the chosen
                    // order.
                    notifySortChanged(sortOrder, scrollPage);
                }
            }

        });
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.result.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        AnalyticsLogger.setScreen(getActivity(), "searchResultsVideos", "SearchVideosFragment");
    }

    public String getSortOrder() {
        if (sortOrder == 0)
            return "desc";
        else
            return "asc";
    }

    void notifySortChanged(int sortOrder, int pageIndex) {
        Fragment fragment = getParentFragment();
        // Only a SearchFragment parent is told, and any other parent drops the change. Order 0
        // sends "desc" and any other order sends "asc".
        if (fragment instanceof SearchFragment)
            if ( sortOrder == 0 )
                ((SearchFragment)fragment).setVideosParams(pageIndex,"desc");
            else
                ((SearchFragment)fragment).setVideosParams(pageIndex,"asc");

    }

    private static final String ARG_SEARCHED_QUERY = "SEARCHED_QUERY";
    private static final String ARG_TOTAL_COUNT = "TOTAL_COUNT";
    private static final String ARG_VIDEOS_LIST = "VIDEO_LIST";
    private static final String ARG_SORT_BY = "SORT_BY";

    /**
     * With rows present it shows the list and clears loadingMore. With none, for example after an
     * empty search, it shows "no results for" with the query and hides both the list and the
     * button.
     */
    public void updateViews() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.promptLayout.setVisibility(View.GONE);
            binding.videoList.setVisibility(View.VISIBLE);
            loadingMore = false;
        } else {
            binding.promptLayout.setVisibility(View.VISIBLE);
            binding.promptText.setText(getString(R.string.no_results_for) + " \"" + searchedQuery + "\"");
            binding.videoList.setVisibility(View.GONE);
            binding.videoFab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSortChanged(int sortPosition, int spinnerPosition) {
        this.spinnerPosition = spinnerPosition;
        // Spinner index 0 maps to descending order and any other index to ascending; the button is
        // hidden in both cases.
        if (sortPosition == 0) {
            binding.videoFab.setVisibility(View.GONE);
            sortOrder = 0;
        } else {
            binding.videoFab.setVisibility(View.GONE);
            sortOrder = 1;
        }
        // Updates the adapter's sectionTitle so that cards tapped later carry the new order, then
        // asks the parent for page 0.
        if (adapter != null) {
            adapter.sectionTitle = getSortOrder();
        }
        notifySortChanged(sortOrder, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESET_SPINNER", spinnerPosition);
    }
}
