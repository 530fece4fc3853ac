/*
 * Runs one search query against four sources (videos, playlists, players, boxsets) and shows the
 * results in a four-tab pager. performSearch clears the counts and starts all four first-page
 * requests. Each first-page response, success or error, reports to onRequestFinished. That method
 * counts arrivals and, on the fourth, hides the progress bar, reveals tabs and pager, and logs the
 * search. Each callback also copies its hits and total into the shared VideosPagerAdapter and
 * pushes them into that tab's fragment if the fragment exists, dropping the previous page's
 * loading row. A network-status LiveData reruns the search when the connection returns.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.searchfeed.Hit;
import com.tortetor.lfctvgoapp.model.searchfeed.SearchFeedResponse;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.search.SearchBaseViewModel;
import com.tortetor.lfctvgoapp.modules.search.SearchBoxsetsUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchPlayersUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchPlaylistUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchVideosUseCase;
import com.tortetor.lfctvgoapp.modules.search.SearchViewModel;
import com.tortetor.lfctvgoapp.widgets.MaterialSearchView;

import java.util.List;

public final class SearchFragment extends Fragment implements MaterialSearchView.SearchViewListener {

    /**
     * Set in onCreateView; every method below reads views through it and so must run after that.
     */
    SearchFragmentBinding binding;
    private VideosPagerAdapter pagerAdapter;
    private SearchViewModel searchViewModel;
    private SearchBaseViewModel baseViewModel;

    /**
     * Server-reported totals per tab, reset to 0 by performSearch. Tab titles and the choice
     * between the appSearch and appZeroSearch analytics events read them.
     */
    private int videoCount, playlistCount, boxsetCount, playerCount;
    String query;
    /**
     * Never reassigned in this class, so every video request and the pager adapter use this field.
     */
    private String sortField = "publicationData.releaseFrom";
    /**
     * Written only by setVideosParams; performSearch always passes "desc".
     */
    private String sortOrder;
    /**
     * Counts first-page responses since the last performSearch; onRequestFinished acts at 4 and
     * then resets it to 0.
     */
    private int pendingRequests;
    private List<ItemDataItem> videoItems;
    /**
     * Last known connectivity, so onConnectionChanged reruns the search only on an
     * offline-to-online change.
     */
    private boolean connected = false;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Seeding from the current state means a first LiveData emission of true on an
        // already-online device does not start a search.
        connected = NetworkDialogs.isNetworkAvailable(getActivity());
        AnalyticsLogger.setScreen(getActivity(), "searchPage",
                "SearchFragment");
        LfcTvApplication application = (LfcTvApplication) getActivity().getApplication();

        SearchVideosUseCase svuc = new SearchVideosUseCase(
                application.streamAmgRepo);
        SearchPlaylistUseCase spuc = new SearchPlaylistUseCase(
                application.footballRepo);
        SearchBoxsetsUseCase sbuc = new SearchBoxsetsUseCase(
                application.footballRepo);
        SearchPlayersUseCase spuc2 = new SearchPlayersUseCase(
                application.footballRepo);
        // A custom factory is needed because SearchViewModel takes the four use cases as
        // constructor arguments.
        final SearchViewModelFactory2 svmf2 = new SearchViewModelFactory2(
                svuc, spuc, sbuc, spuc2);
        searchViewModel = ViewModelProviders.of(this, svmf2).get(SearchViewModel.class);
        // Scoped to the activity rather than this fragment, so the result flag set here is shared
        // with anything else in the same activity that reads this ViewModel.
        baseViewModel = ViewModelProviders.of(getActivity()).get(SearchBaseViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = SearchFragmentBinding.inflate(inflater, container);
        setHasOptionsMenu(true);
        // Lets LiveData used by the layout's data bindings follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        NetworkStatusLiveData networkStateLiveData = new NetworkStatusLiveData(getActivity());
        // Observed with this fragment as owner, so onConnectionChanged stops receiving values once
        // the fragment's lifecycle ends.
        networkStateLiveData.observe(this, this::onConnectionChanged);

        binding.searchView.viewRequestFocus();

        // The back icon and title are changed only when the theme gives the action bar an up
        // icon.
        if (((BaseActivity) getActivity()).getDrawerToggleDelegate().getThemeUpIndicator() != null) {
            ((BaseActivity) getActivity()).setHomeIcon(R.drawable.ic_back_black);
            getActivity().setTitle(R.string.search_videos);
        }
        // Results stay hidden until the first search completes; INVISIBLE, unlike GONE, keeps the
        // pager's layout size.
        binding.searchPager.setVisibility(View.INVISIBLE);
        binding.searchTabs.setVisibility(View.GONE);
        binding.searchPromptLayout.setVisibility(View.GONE);

        pagerAdapter = new VideosPagerAdapter(getActivity(), getChildFragmentManager());
        binding.searchPager.setAdapter(pagerAdapter);
        // autoRefresh is false, so tabs do not re-read getPageTitle when the adapter changes;
        // selectTab rewrites the titles with counts instead.
        binding.searchTabs.setupWithViewPager(binding.searchPager, false);
        // Gives the tabs their initial titles, each with a count of 0, and styles the first tab as
        // selected.
        selectTab(0);

        binding.searchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float offset, final int offsetPixels) {}

            @Override
            public void onPageSelected(final int position) {
                // Keeps the selected text style on the tab that matches the page the user swiped
                // to.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {}
        });
        binding.searchView.setOnSearchViewListener(this);
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Stored so that performSearch and the later paging calls all use the submitted
                // text.
                SearchFragment.this.query = query;
                performSearch();
                binding.searchView.clearFocus();
                return false;
            }
        });

        // Registered once; later video pages arrive here after setVideosParams changes the request
        // parameters.
        searchViewModel.getSearchVideos().observe(this, this::onVideosLoaded);
    }

    /**
     * Rewrites every tab's title with its current count and gives only the tab at pos the selected
     * text appearance. It finds each label by walking TabLayout's own views: the first child holds
     * one LinearLayout per tab, and that layout's second child is cast to TextView. A different
     * tab view structure would cause a ClassCastException or a null access here.
     */
    final void selectTab(final int pos) {
        for (int i = 0; i < binding.searchTabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.searchTabs.getTabAt(i);
            if (tab != null) {
                ViewGroup vtab = (ViewGroup) binding.searchTabs.getChildAt(0);
                LinearLayout linearLayout = (LinearLayout) vtab.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) linearLayout.getChildAt(1);
                setTabTitle(i, tabTextView);
                tabTextView.setTextAppearance(i == pos ? R.style.AppTab_TextAppearance_Selected
                        : R.style.AppTab_TextAppearance);
            }
        }
    }

    /**
     * Positions follow the pager's tab order: 0 videos, 1 playlists, 2 players, 3 boxsets. For
     * example, position 2 with playerCount 7 gives the players label followed by the
     * ContentUtils-formatted 7 in parentheses. Any other position gets an empty title.
     */
    private void setTabTitle(final int position, final TextView tabTextView) {
        String title = "";
        if (position == 0) {
            title = getString(R.string.tab_videos) + " (" + ContentUtils.formatCount(videoCount) + ")";
        }
        if (position == 1) {
            title = getString(R.string.htab_playlists) + " (" + ContentUtils.formatCount(playlistCount) + ")";
        }
        if (position == 2) {
            title = getString(R.string.htab_players) + " (" + ContentUtils.formatCount(playerCount) + ")";
        }
        if (position == 3) {
            title = getString(R.string.htab_boxes) + " (" + ContentUtils.formatCount(boxsetCount) + ")";
        }
        tabTextView.setText(title);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(true);
        // Hands the menu item to the search view so that the toolbar action and the search box are
        // linked.
        binding.searchView.setMenuItem(item);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Does nothing when offline or when the query is null or empty. Otherwise it flags the search
     * as running, shows the progress bar and starts exactly four first-page requests (offset or
     * index 0), which is the number onRequestFinished waits for.
     */
    final void performSearch() {
        if (NetworkDialogs.isNetworkAvailable(getActivity())
                && !DateTimeUtils.isNullOrEmpty(query)) {
            // Cleared again by onRequestFinished once all four first pages have answered.
            baseViewModel.setResult(true);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.searchHintText.setVisibility(View.GONE);
            binding.searchPromptLayout.setVisibility(View.GONE);

            videoCount = 0;
            playerCount = 0;
            playlistCount = 0;
            boxsetCount = 0;
            // Resetting here means responses from a search still in flight can count toward the
            // new search's total of 4.
            pendingRequests = 0;
            // The load callbacks read the query back from the adapter when updating each tab's
            // fragment.
            pagerAdapter.query = query;
            pagerAdapter.sortField = sortField;
            setVideosParams(0, "desc");
            loadPlaylists(0);
            loadBoxsets(0);
            loadPlayers(0);
        }
    }

    /**
     * Each call observes a new LiveData for this offset with a page size of 10. The offset is
     * captured so the callback can tell the first page (0) from later pages.
     */
    public final void loadBoxsets(final int offset) {
        searchViewModel.getSearchBoxsets(query, offset, 10).observe(this,
                res -> onBoxsetsLoaded(offset, res));
    }

    private void onBoxsetsLoaded(final int offset, final Resource<SearchFeedResponse> res) {
        // Only first-page responses call onRequestFinished, whether they succeed or fail, so
        // loading more pages does not disturb the tally of four.
        if (res == null) return;

        switch (res.status) {
            case LOADING:
                break;
            case ERROR:
                AppLogger.getInstance().logWarning(
                        "MEDIAAPP", "Search feed response error" +
                                res.message);
                // A failed later page is only logged; it does not affect the counter.
                if (offset == 0) {
                    onRequestFinished();
                }
                break;
            case SUCCESS:
                if (offset == 0) {
                    onRequestFinished();
                }
                // SUCCESS is taken to carry non-null data.
                final SearchFeedResponse response = res.data;
                if (response.getHits() != null) {
                    // getFound is the server's total number of matches, not the size of this page.
                    boxsetCount = response.getHits().getFound();
                    pagerAdapter.boxsetCount = boxsetCount;
                    // Refreshes all tab titles so the boxsets tab shows its new count.
                    selectTab(0);
                    final List<Hit> hits = response.getHits().getHit();
                    if (pagerAdapter != null) {
                        VideosPagerAdapter adapter = pagerAdapter;
                        int total = boxsetCount;
                        if (adapter.boxsetHits != null) {
                            // Page 0 replaces the list for a new query; later offsets append to
                            // it.
                            if (offset == 0) {
                                adapter.boxsetHits.clear();
                            }
                            adapter.boxsetHits.addAll(hits);
                            if (adapter.boxsetsFragment != null) {
                                SearchBoxsetsFragment fragment = adapter.boxsetsFragment;
                                List<Hit> allHits = adapter.boxsetHits;
                                String searchQuery = adapter.query;
                                // The fragment's list may still hold a null loading row from the
                                // previous page.
                                int size = fragment.hits.size();
                                // A null entry is the loading row of the previous page; drop it.
                                if (size > 10) {
                                    // After a full page is appended, the loading row sits 11 from
                                    // the end. For example, 10 hits, the null row and 10 new hits
                                    // give a size of 21 and index 10. If the last page was
                                    // partial, total equals size - 1. With total 23, the list
                                    // holds 20 hits, the null row and 3 new hits, a size of 24, so
                                    // the index becomes 23 - 3 = 20. The entry is removed only if
                                    // it is actually null.
                                    int loaderIndex = size - 11;
                                    if (total == size - 1) {
                                        int remainder = total % 10;
                                        if (remainder != 0) {
                                            loaderIndex = total - remainder;
                                        }
                                    }
                                    if (fragment.hits.get(loaderIndex) == null) {
                                        fragment.hits.remove(loaderIndex);
                                        fragment.adapter.notifyItemRemoved(loaderIndex);
                                    }
                                }
                                // From here the fragment holds the same list object as the pager
                                // adapter, so later addAll calls on boxsetHits change its list
                                // directly.
                                fragment.hits = allHits;
                                fragment.query = searchQuery;
                                fragment.totalCount = total;
                                if (fragment.hits != null && !fragment.hits.isEmpty()) {
                                    fragment.adapter.updateQuery(searchQuery, total);
                                    SearchResultsAdapter resultsAdapter = fragment.adapter;
                                    resultsAdapter.hits = fragment.hits;
                                    // A full redraw is needed because the hits list was replaced
                                    // directly rather than through an adapter method.
                                    resultsAdapter.notifyDataSetChanged();
                                }
                                // Runs even when there are no hits, so the fragment can show its
                                // empty state.
                                fragment.updateEmptyState();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void loadPlaylists(final int offset) {
        searchViewModel.getSearchPlaylist(query, offset, 10).observe(this,
                res -> onPlaylistsLoaded(offset, res));
    }

    /**
     * Same first-page accounting, list replacement and loading-row removal as onBoxsetsLoaded, for
     * the playlists tab. Errors here are not logged.
     */
    private void onPlaylistsLoaded(final int offset, final Resource<SearchFeedResponse> res) {
        if (res == null) return;
        switch (res.status) {
            case LOADING:
                break;
            case ERROR:
                if (offset == 0) {
                    onRequestFinished();
                }
                break;
            case SUCCESS:
                if (offset == 0) {
                    onRequestFinished();
                }
                if (res.data.getHits() != null) {
                    // The server total; it drives the tab title and the fragment's count.
                    playlistCount = res.data.getHits().getFound();
                    pagerAdapter.playlistCount = playlistCount;
                    selectTab(0);
                    final List<Hit> hits = res.data.getHits().getHit();
                    if (pagerAdapter != null) {
                        VideosPagerAdapter adapter = pagerAdapter;
                        int total = playlistCount;
                        if (adapter.playlistHits != null) {
                            // Page 0 starts a fresh list; later offsets append to it.
                            if (offset == 0) {
                                adapter.playlistHits.clear();
                            }
                            adapter.playlistHits.addAll(hits);
                            if (adapter.playlistsFragment != null) {
                                SearchPlaylistFragment fragment = adapter.playlistsFragment;
                                List<Hit> allHits = adapter.playlistHits;
                                String searchQuery = adapter.query;
                                int size = fragment.hits.size();
                                // A null entry is the loading row of the previous page; drop it.
                                if (size > 10) {
                                    // Same index arithmetic as for boxsets. For example, total 15
                                    // with 10 hits, the null row and 5 new hits gives a size of
                                    // 16, so the index is 15 - 5 = 10.
                                    int loaderIndex = size - 11;
                                    if (total == size - 1) {
                                        int remainder = total % 10;
                                        if (remainder != 0) {
                                            loaderIndex = total - remainder;
                                        }
                                    }
                                    if (fragment.hits.get(loaderIndex) == null) {
                                        fragment.hits.remove(loaderIndex);
                                        fragment.adapter.notifyItemRemoved(loaderIndex);
                                    }
                                }
                                fragment.hits = allHits;
                                fragment.query = searchQuery;
                                fragment.totalCount = total;
                                if (fragment.hits != null && !fragment.hits.isEmpty()) {
                                    // The playlists adapter takes query, total and hits through
                                    // setters rather than direct field writes.
                                    fragment.adapter.setQuery(searchQuery, total);
                                    fragment.adapter.setHits(fragment.hits);
                                }
                                fragment.updateEmptyState();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts first-page responses. The fourth call ends the search: it clears the running flag and
     * the counter, shows tabs and pager on the first tab, and logs the search.
     */
    private void onRequestFinished() {
        pendingRequests++;
        if (pendingRequests == 4) {
            baseViewModel.setResult(false);
            binding.progressBar.setVisibility(View.GONE);
            pendingRequests = 0;

            binding.searchHintText.setVisibility(View.GONE);
            binding.searchPromptLayout.setVisibility(View.GONE);
            binding.searchTabs.setVisibility(View.VISIBLE);
            binding.searchPager.setVisibility(View.VISIBLE);
            binding.searchPager.setCurrentItem(0);
            selectTab(0);
            // The counts are read when the fourth response arrives, so all four totals are in. For
            // example, players 2 and the rest 0 logs appSearch; all zeros log appZeroSearch.
            if (videoCount > 0 || playerCount > 0 || playlistCount > 0 || boxsetCount > 0) {
                AnalyticsLogger.logSearch(getActivity(), "appSearch", query,
                        "searchPage");
            } else {
                AnalyticsLogger.logSearch(getActivity(), "appZeroSearch", query,
                        "searchPage");
            }
        }
    }

    /**
     * Same pattern as loadBoxsets: a page size of 10 and the offset captured for the callback.
     */
    public final void loadPlayers(final int offset) {
        searchViewModel.getSearchPlayers(query, offset, 10).observe(this,
                res -> onPlayersLoaded(offset, res));
    }

    /**
     * Same handling as onPlaylistsLoaded, for the players tab.
     */
    private void onPlayersLoaded(final int offset, final Resource<SearchFeedResponse> res) {
        if (res == null) return;
        switch (res.status) {
            case LOADING:
                break;
            case ERROR:
                if (offset == 0) {
                    onRequestFinished();
                }
                break;
            case SUCCESS:
                if (offset == 0) {
                    onRequestFinished();
                }
                final SearchFeedResponse response = res.data;
                if (response.getHits() != null) {
                    // The server total, copied to the pager adapter so a players fragment created
                    // later starts with the right count.
                    playerCount = response.getHits().getFound();
                    pagerAdapter.playerCount = playerCount;
                    selectTab(0);
                    final List<Hit> hits = response.getHits().getHit();
                    if (pagerAdapter != null) {
                        VideosPagerAdapter adapter = pagerAdapter;
                        int total = playerCount;
                        if (adapter.playerHits != null) {
                            if (offset == 0) {
                                adapter.playerHits.clear();
                            }
                            adapter.playerHits.addAll(hits);
                            if (adapter.playersFragment != null) {
                                SearchPlayersFragment fragment = adapter.playersFragment;
                                List<Hit> allHits = adapter.playerHits;
                                String searchQuery = adapter.query;
                                int size = fragment.hits.size();
                                // A null entry is the loading row of the previous page; drop it.
                                if (size > 10) {
                                    // Same loading-row arithmetic as the other tabs. For example,
                                    // total 20 with 20 hits and a null row gives a size of 21;
                                    // total equals size - 1, but 20 % 10 is 0, so the index stays
                                    // 10.
                                    int loaderIndex = size - 11;
                                    if (total == size - 1) {
                                        int remainder = total % 10;
                                        if (remainder != 0) {
                                            loaderIndex = total - remainder;
                                        }
                                    }
                                    if (fragment.hits.get(loaderIndex) == null) {
                                        fragment.hits.remove(loaderIndex);
                                        fragment.adapter.notifyItemRemoved(loaderIndex);
                                    }
                                }
                                fragment.hits = allHits;
                                fragment.query = searchQuery;
                                fragment.totalCount = total;
                                if (fragment.hits != null && !fragment.hits.isEmpty()) {
                                    fragment.adapter.setQuery(searchQuery, total);
                                    fragment.adapter.setHits(fragment.hits);
                                }
                                fragment.updateEmptyState();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the other tabs, the page is identified by pageIndex from the response rather than by
     * a captured offset. An error always counts toward onRequestFinished, whatever the page.
     */
    private void onVideosLoaded(final Resource<VideoFeedResponse> res) {
        if (res == null) return;
        switch (res.status) {
            case LOADING:
                break;
            case ERROR:
                onRequestFinished();
                break;
            case SUCCESS:
                if (res.data.getPagingData().getPageIndex() == 0) {
                    onRequestFinished();
                }
                videoItems = res.data.getItemData();
                // The total comes from the paging data, not from the size of this page.
                videoCount = res.data.getPagingData().getTotalCount();
                pagerAdapter.videoCount = videoCount;
                if (pagerAdapter != null) {
                    VideosPagerAdapter adapter = pagerAdapter;
                    List<ItemDataItem> items = videoItems;
                    int total = videoCount;
                    int pageIndex = res.data.getPagingData().getPageIndex();
                    String currentSortField = sortField;
                    // Page 0 replaces the pager's video list; later pages append to it.
                    if (pageIndex == 0) {
                        adapter.videoItems.clear();
                    }
                    adapter.videoItems.addAll(items);
                    // Assumes the pager has already created the videos fragment.
                    SearchResultsFragment fragment = adapter.videosFragment;
                    String searchQuery = adapter.query;
                    if (fragment.adapter != null) {
                        // A first page empties the list adapter and resets sortReady before the
                        // new items are added.
                        if (pageIndex == 0) {
                            SearchResultsAdapter2 videoAdapter = fragment.adapter;
                            videoAdapter.sortReady = false;
                            videoAdapter.items.clear();
                            videoAdapter.notifyDataSetChanged();
                        }
                        // Taken before the new items are added, so the null loading row, if
                        // present, is the last row.
                        int itemCount = fragment.adapter.getItemCount();
                        // A null entry is the loading row of the previous page; drop it.
                        if (itemCount > 10) {
                            // Normally the last row. When the previous total equals that index,
                            // for example total 23 with 24 rows, the index becomes 23 - 3 = 20.
                            // The row is removed only if it is null.
                            int loaderIndex = itemCount - 1;
                            if (fragment.totalCount == loaderIndex) {
                                int remainder = fragment.totalCount % 10;
                                loaderIndex = fragment.totalCount - remainder;
                            }
                            SearchResultsAdapter2 videoAdapter = fragment.adapter;
                            if (videoAdapter.items.get(loaderIndex) == null) {
                                videoAdapter.items.remove(loaderIndex);
                                videoAdapter.notifyItemRemoved(loaderIndex);
                            }
                        }
                        // The same query keeps the spinner's saved sort choice; a new query starts
                        // at 0 and scrolls the list back.
                        if (fragment.searchedQuery != null && fragment.searchedQuery.equals(searchQuery)) {
                            fragment.adapter.sortPosition = fragment.spinnerPosition;
                        } else {
                            fragment.adapter.sortPosition = 0;
                            fragment.binding.videoList.smoothScrollToPosition(0);
                        }
                        // Recorded after the comparison above, so the next page of the same query
                        // keeps the spinner's sort position.
                        fragment.searchedQuery = searchQuery;
                        fragment.totalCount = total;
                        fragment.adapter.addItems(items);
                        // The sort order comes from the fragment's own state, not from this
                        // class's sortOrder field.
                        fragment.adapter.updateQuery(searchQuery, currentSortField,
                                fragment.getSortOrder(), total);
                    }
                    // Called even when the fragment has no list adapter yet.
                    fragment.updateViews();
                }
                selectTab(0);
                // A desc request from performSearch leaves hiding the bar to onRequestFinished; an
                // asc request hides it here instead.
                if ("asc".equals(sortOrder)) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the order and passes new paging parameters, with a fixed page size of 10, to
     * SearchViewModel. This is the only way video results are requested in this class. The raw
     * query is transformed by ContentUtils.buildSearchQuery before it is sent.
     */
    public final void setVideosParams(final int index, final String sortOrder) {
        this.sortOrder = sortOrder;
        searchViewModel.setSearchVideosParams(index, 10,
                sortField, this.sortOrder, ContentUtils.buildSearchQuery(query));
    }

    /**
     * When tabs are visible, the first call returns the screen to the hint state and stays on this
     * fragment. A later call, with tabs hidden, goes to the activity's back handling.
     */
    @Override
    public final void onSearchViewStateChanged() {
        boolean consumed = false;
        if (binding.searchTabs.getVisibility() == View.VISIBLE) {
            consumed = true;
            binding.searchHintText.setVisibility(View.VISIBLE);
            binding.searchPromptLayout.setVisibility(View.GONE);
            binding.searchTabs.setVisibility(View.GONE);
            binding.searchPager.setVisibility(View.INVISIBLE);
        }
        if (!consumed) {
            ((BaseActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Null values are ignored. Going offline always hides the results and shows a snackbar. Coming
     * online reruns performSearch and shows a snackbar only when the previous state was offline,
     * so repeated true values just refresh the layout.
     */
    private void onConnectionChanged(final Boolean isConnected) {
        if (isConnected == null) {
            return;
        }
        if (!isConnected) {
            showConnectedState(isConnected);
            ViewUtils.showSnackbar(getActivity(), binding.coordinatorLayout,
                    getString(R.string.no_connection));
            // Updated after the snackbar, so the next true value is seen as a reconnect.
            connected = isConnected;
        } else {
            if (connected != isConnected) {
                performSearch();
                ViewUtils.showSnackbar(getActivity(), binding.coordinatorLayout,
                        getString(R.string.connected_back));
                connected = isConnected;
            }
            showConnectedState(isConnected);
        }
    }

    /**
     * The host activity must be a HomeScreenActivity, since the bottom navigation is toggled
     * through that cast. Offline mode hides tabs and content and shows the bottom navigation.
     * Online mode does the reverse, but shows tabs only when some tab has results.
     */
    private void showConnectedState(final boolean isConnected) {
        if (!isConnected) {
            binding.searchView.clearFocus();
            binding.searchTabs.setVisibility(View.GONE);
            binding.searchContentLayout.setVisibility(View.GONE);
            ((HomeScreenActivity) getActivity()).setBottomNavVisible(true);
        } else {
            binding.appBarLayout.setVisibility(View.VISIBLE);
            if (videoCount > 0 || playerCount > 0 || playlistCount > 0 || boxsetCount > 0) {
                binding.searchView.clearFocus();
                binding.searchTabs.setVisibility(View.VISIBLE);
            } else {
                binding.searchTabs.setVisibility(View.GONE);
            }
            binding.searchContentLayout.setVisibility(View.VISIBLE);
            ((HomeScreenActivity) getActivity()).setBottomNavVisible(false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The search box loses focus whenever the fragment stops.
        binding.searchView.clearFocus();
    }
}
