/*
 * Shows a scrolling list of videos for either a fixture or a video feed. The adapter is seeded
 * from the cached list props held by PlaybackSession. In feed mode, further pages of ten are
 * requested through the view model's FeedLoader when the user scrolls to the end, and each
 * successful response is appended. The loadingMore and allLoaded flags are shared by the scroll
 * listener and handleResponse. They stop a new request while one is pending and stop paging once
 * the total is reached. A network status observer swaps between the list and an error layout.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.others.PlaybackListProps;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.playbacklist.PlaybackListViewModel;

import java.util.List;

public final class PlaybackListFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate. The screen name uses its own literal key,
     * which is read back with the same literal.
     */
    private static final String ARGUMENT_FEED_ID = "ARGUMENT_FEED_ID";
    private static final String ARGUMENT_OPTA_FIXTURE = "ARGUMENT_OPTA_FIXTURE";
    private static final String ARGUMENT_CATEGORY_TYPE = "ARGUMENT_CATEGORY_TYPE";

    String feedId = "";
    private String fixtureId = "";
    private String screenName = "";

    /**
     * totalCount comes from the response's paging data. Zero or less counts as unknown when a load
     * fails.
     */
    private int totalCount = 0;
    /**
     * The scroll listener sets loadingMore, and handleResponse clears it on success or error.
     * allLoaded blocks any further page requests.
     */
    boolean loadingMore = false;
    boolean allLoaded = false;

    /**
     * Last connection state seen, so the reconnect snackbar appears only on a change from offline
     * to online.
     */
    private boolean connected = false;
    private int topSpace = 0;
    private int bottomSpace = 0;

    FragmentPlaybackListBinding binding;
    PlaybackListAdapter adapter;
    private PlaybackListViewModel viewModel;

    public static PlaybackListFragment newInstance(String feedId, String contextId, int annotation, String screenName) {
        // Arguments go in a bundle so they survive re-creation; onCreate reads them back with ""
        // defaults.
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_FEED_ID, feedId);
        bundle.putString(ARGUMENT_OPTA_FIXTURE, contextId);
        bundle.putInt(ARGUMENT_CATEGORY_TYPE, annotation);
        bundle.putString("com.tortetor.lfctvgoapp.SCREEN_NAME", screenName);
        PlaybackListFragment fragment = new PlaybackListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before the observer's first value, so a fragment created offline shows the
        // reconnect message once the network returns.
        connected = isNetworkAvailable();
        if (getArguments() != null) {
            fixtureId = getArguments().getString(ARGUMENT_OPTA_FIXTURE, "");
            feedId = getArguments().getString(ARGUMENT_FEED_ID, "");
            screenName = getArguments().getString("com.tortetor.lfctvgoapp.SCREEN_NAME", "");
        }
        LfcTvApplication app = (LfcTvApplication) getActivity().getApplication();
        PlaybackListViewModelFactory factory = new PlaybackListViewModelFactory();
        // ViewModelProviders calls the factory only when no view model exists yet for this
        // fragment. After re-creation, the retained view model keeps its original FeedLoader.
        factory.repository = new FeedLoader(app.streamAmgRepo);
        viewModel = ViewModelProviders.of(this, factory).get(PlaybackListViewModel.class);
        topSpace = getResources().getDimensionPixelSize(R.dimen.playback_list_top_space);
        bottomSpace = getResources().getDimensionPixelSize(R.dimen.playback_list_bottom_space);
        AnalyticsLogger.setScreen(host, screenName, "PlaybackListFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlaybackListBinding.inflate(inflater, container);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //register to listen for changes in the network at runtime
        new NetworkStatusLiveData(getActivity()).observe(this,
                isConnected -> PlaybackListFragment.this.onConnectionChanged(isConnected));

        // A fixture id takes precedence over a feed id. With neither, loadTarget stays -1 and no
        // adapter is created.
        int loadTarget;
        if (!TextUtils.isEmpty(fixtureId)) {
            loadTarget = 2;
        } else if (!TextUtils.isEmpty(feedId)) {
            loadTarget = 1;
        } else {
            loadTarget = -1;
        }

        switch (loadTarget) {
            case 1:
                PlaybackListProps playbackListProps = PlaybackSession.getInstance().playbackListProps;
                // Feed mode shows nothing without cached props.
                if (playbackListProps != null) {
                    List<ItemDataItem> cachedVideos = playbackListProps.getCachedVideos();
                    PagingData pagingData = playbackListProps.getPagingData();
                    if (cachedVideos != null) {
                        adapter = new VideoFeedAdapter3(cachedVideos, feedId, pagingData, screenName);
                        // Without paging data, totalCount and allLoaded keep their defaults.
                        if (pagingData != null) {
                            totalCount = pagingData.getTotalCount();
                            adapter.bindItem(ContentUtils.getVideoCountText(totalCount, getContext()));
                            // The adapter already holds cachedVideos at this point; allLoaded is
                            // true only when its count equals totalCount exactly.
                            allLoaded = totalCount != adapter.getDataCount() ? false : true;
                            // For example, 10 cached of 25 leaves endReached false, so a loading
                            // row follows the items and scrolling to it requests page 1.
                            adapter.setEndReached(allLoaded);
                        }
                        SpaceItemDecoration spaceDecor = new SpaceItemDecoration(topSpace, bottomSpace);
                        binding.playlistRecyclerView.addItemDecoration(spaceDecor);
                        binding.playlistRecyclerView.setAdapter(adapter);
                    } else {
                        // With no cached list, the adapter starts empty and the first page, page
                        // 0, is requested.
                        adapter = new VideoFeedAdapter3(cachedVideos, feedId, null, screenName);
                        SpaceItemDecoration spaceDecor = new SpaceItemDecoration(topSpace, bottomSpace);
                        binding.playlistRecyclerView.addItemDecoration(spaceDecor);
                        binding.playlistRecyclerView.setAdapter(adapter);
                        loadPage(feedId, 0);
                    }
                    // The feed LiveData belongs to the view model and outlives this view. Earlier
                    // observers are removed first so that a repeated onActivityCreated does not
                    // handle each response more than once.
                    viewModel.repository.feed.removeObservers(this);
                    viewModel.repository.feed.observe(this,
                            response -> PlaybackListFragment.this.handleResponse(response));
                }
                break;
            case 2:
                PlaybackListProps props = PlaybackSession.getInstance().playbackListProps;
                if (props != null) {
                    List<ItemDataItem> cachedVideos = props.getCachedVideos();
                    PagingData pagingData = props.getPagingData();
                    // Fixture mode shows only the cached list and the optional content item.
                    // allLoaded is forced to true, so no loading row appears and the scroll
                    // listener never pages.
                    adapter = new FixturesAdapter(cachedVideos, "", pagingData, screenName);
                    if (props.getContentItem() != null) {
                        adapter.bindItem(props.getContentItem());
                    }
                    allLoaded = true;
                    adapter.setEndReached(allLoaded);
                    SpaceItemDecoration spaceDecor = new SpaceItemDecoration(topSpace, bottomSpace);
                    binding.playlistRecyclerView.addItemDecoration(spaceDecor);
                    binding.playlistRecyclerView.setAdapter(adapter);
                }
                break;
        }

        binding.playlistRecyclerView.addOnItemTouchListener(new VideoClickTouchListener(binding.playlistRecyclerView,
                (view, section, position) -> PlaybackListFragment.dispatchItemClick(view, section, position)));

        binding.playlistRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Last visible position; the button appears once past the third row.
                int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                if (lastVisiblePosition > 2) {
                    binding.fab.setVisibility(View.VISIBLE);
                } else {
                    binding.fab.setVisibility(View.GONE);
                }
                // Reaching the last adapter position, which is the loading row while paging is
                // open, requests the next page unless one is pending or all are loaded. Pages hold
                // 10 items and start at 0, so with 20 items loaded nextPage is 2.
                if (lastVisiblePosition == adapter.getItemCount() - 1) {
                    if (!loadingMore && !allLoaded) {
                        loadingMore = true;
                        int nextPage = adapter.getDataCount() / 10;
                        loadPage(feedId, nextPage);
                    }
                }
            }
        });
        // Hidden until a scroll moves past the third row.
        binding.fab.setVisibility(View.GONE);
        binding.fab.setOnClickListener(view -> PlaybackListFragment.this.scrollToTop(view));
    }

    private void scrollToTop(View view) {
        RecyclerView.LayoutManager layoutManager = binding.playlistRecyclerView.getLayoutManager();
        // Smoothly scrolls back to position 0, the header row.
        layoutManager.smoothScrollToPosition(binding.playlistRecyclerView, new RecyclerView.State(), 0);
    }

    private void handleResponse(Resource response) {
        // Null and loading results change nothing; the list waits for a final status.
        if (response == null || response.status == Status.LOADING) {
            return;
        }
        if (response.status == Status.SUCCESS) {
            VideoFeedResponse data = (VideoFeedResponse) response.data;
            // A success without a body or item list is ignored.
            if (data == null || data.getItemData() == null) {
                return;
            }
            if (adapter != null) {
                totalCount = data.getPagingData().getTotalCount();
                adapter.pagingData = data.getPagingData();
                // allLoaded counts the new page as already added. For example, a total of 25 with
                // 20 shown and 5 received gives 25, so the loading row goes away.
                allLoaded = totalCount != adapter.getDataCount() + data.getItemData().size() ? false : true;
                adapter.setEndReached(allLoaded);
                // The count text is sent only for a first load; a paged response just clears
                // loadingMore.
                if (!loadingMore) {
                    adapter.bindItem(ContentUtils.getVideoCountText(totalCount, getContext()));
                } else {
                    loadingMore = false;
                }
                // Appending last lets the notifyDataSetChanged in addItems also redraw the end
                // row, which may have changed.
                adapter.addItems(data.getItemData());
            }
        } else if (response.status == Status.ERROR) {
            //feed load error, set up the last page
            loadingMore = false;
            // Clearing loadingMore lets the next scroll to the end retry. When no total is known
            // yet, the list is closed as complete and given the count text. notifyDataSetChanged
            // is needed because setEndReached alone does not redraw.
            if (adapter != null && totalCount <= 0) {
                allLoaded = true;
                adapter.setEndReached(allLoaded);
                adapter.bindItem(ContentUtils.getVideoCountText(totalCount, getContext()));
                adapter.notifyDataSetChanged();
            }

            AppLogger.getInstance().logError("CLUBTVGO", "Playbacklist response error" + response.message);
        }
    }

    final void loadPage(String feedId, int page) {
        viewModel.load(feedId, page);
    }

    private static void dispatchItemClick(RecyclerView recyclerView,
                                          BaseFeedAdapter feedSection, int position) {
        // Touches without a section are ignored.
        if (feedSection != null) {
            feedSection.loadItems(recyclerView.getContext(), position);
        }
    }

    private void onConnectionChanged(Boolean isConnected) {
        // Null values are ignored. Each offline value shows the error layout and a snackbar.
        // Online, the reconnect snackbar appears only when the previous state was offline, and the
        // list is shown either way.
        if (isConnected == null) return;
        if (!isConnected) {
            showContent(isConnected);
            ViewUtils.showSnackbar(getActivity(), binding.rootLayout, getString(R.string.no_connection));
            connected = isConnected;
        } else {
            //showing connection back msg
            if (connected != isConnected) {
                ViewUtils.showSnackbar(getActivity(), binding.rootLayout, getString(R.string.connected_back));
                connected = isConnected;
            }
            showContent(isConnected);
        }
    }

    private void showContent(boolean isConnected) {

        // Online shows the list over the background drawable. Offline hides it behind the error
        // layout on the primary colour.
        if (isConnected) {
            binding.playlistRecyclerView.setVisibility(View.VISIBLE);
            binding.errorLayout.setVisibility(View.GONE);
            binding.rootLayout.setBackground(ContextCompat.
                    getDrawable(host, R.drawable.liver_bird));
        } else {
            binding.playlistRecyclerView.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.rootLayout.setBackgroundColor(ContextCompat.
                    getColor(host, R.color.colorPrimary));
        }
    }
}
