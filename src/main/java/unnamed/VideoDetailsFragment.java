/*
 * Shows the selected video's details above a playlist and pages more videos into that list as the
 * user scrolls near its end. The arguments choose a request type, and loadVideos turns it into a
 * request on the PlayerViewModel shared through host. Replies come back through LiveData
 * observers, and appendFeedItems adds them to VideoFeedAdapter4's list, which this fragment
 * changes directly. A null entry in that list is the loading footer, and isLoadingMore tracks it
 * across showLoadingFooter, appendFeedItems and onLoadMoreFailed. Each selection binds a fresh
 * VideoDetailViewModel, whose like and status events go back through the player view model and the
 * host listener.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.db.entities.AssetDetailsInfo;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.LfctvRunTimeException;
import com.tortetor.lfctvgoapp.modules.videoplayer.PlayerViewModel;

import java.util.ArrayList;
import java.util.List;

public final class VideoDetailsFragment extends BaseFragment implements VideoFeedAdapter4.OnVideoListener {
    public static final String ARGUMENT_OPTA_FIXTURE = "ARGUMENT_OPTA_FIXTURE";
    public static final String ARGUMENT_FEED_ID = "ARGUMENT_FEED_ID";
    public static final String ARGUMENT_ENTRY_ID = "ARGUMENT_ENTRY_ID";
    public static final String ARGUMENT_REQUEST_TYPE = "ARGUMENT_REQUEST_TYPE";
    public static final String ARGUMENT_SCREEN_NAME = "com.tortetor.lfctvgoapp.SCREEN_NAME";

    private static final String KEY_REQUEST_TYPE = "BUNDLE_REQUEST_TYPE";
    private static final String KEY_OPTA_FIXTURE = "BUNDLE_OPTA_FIXTURE";
    private static final String KEY_FEED_ID = "BUNDLE_FEED_ID";
    private static final String KEY_ENTRY_ID = "BUNDLE_ENTRY_ID";
    private static final String KEY_SCREEN_NAME = "com.tortetor.lfctvgoapp.SCREEN_NAME";

    /**
     * Stores each value under its ARGUMENT_ key so onCreate can read it back. A missing request
     * type later reads as -1, which loadVideos treats as a single-entry request.
     */
    public static VideoDetailsFragment newInstance(int requestType, String optaFixture, String feedId, String entryId, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_REQUEST_TYPE, requestType);
        bundle.putString(ARGUMENT_OPTA_FIXTURE, optaFixture);
        bundle.putString(ARGUMENT_FEED_ID, feedId);
        bundle.putString(ARGUMENT_ENTRY_ID, entryId);
        bundle.putString(ARGUMENT_SCREEN_NAME, screenName);
        VideoDetailsFragment fragment = new VideoDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private VideoDetailViewModel videoDetails;
    VideoDetailFragmentBinding binding;
    VideoFeedAdapter4 adapter;

    /**
     * True from the moment showLoadingFooter adds the null footer until a reply or a failure
     * clears it. While true, the scroll listener requests no further pages.
     */
    boolean isLoadingMore = false;
    /**
     * Posted from onScrolled rather than run there, because RecyclerView rejects adapter change
     * notifications made inside a scroll callback.
     */
    Runnable loadMoreRunnable = () -> showLoadingFooter();
    /**
     * Total count reported by the playback props or the server. Paging stops once the adapter
     * holds this many rows.
     */
    int totalVideoCount = 0;
    private PlayerViewModel playerViewModel;

    private String feedId = "";
    private String entryId = "";
    private String optaFixture = "";
    private int requestType = -1;
    private String screenName = "";
    private VideoPlaybackProps videoPlaybackProps = null;
    /**
     * Pixel sizes loaded in onCreate: top and bottom spacing for the list decoration, and the
     * offset from the top used when scrolling a chosen row into view.
     */
    private int topSpace = 0;
    private int bottomSpace = 0;
    private int offset = 0;
    private OnVideoOptSelectedListener listener;
    /**
     * Mirrors the app bar state reported by the offset listener, so the title and description taps
     * know which way to toggle it.
     */
    boolean isExpanded = false;
    /**
     * Null until onViewCreated, which is why scrollToTop and onScrollRequested check it.
     */
    LinearLayoutManager layoutManager = null;


    public VideoDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values from newInstance. After recreation, onViewCreated may replace them with saved
        // state.
        requestType = getArguments().getInt(ARGUMENT_REQUEST_TYPE, -1);
        optaFixture = getArguments().getString(ARGUMENT_OPTA_FIXTURE, "");
        feedId = getArguments().getString(ARGUMENT_FEED_ID, "");
        entryId = getArguments().getString(ARGUMENT_ENTRY_ID, "");
        screenName = getArguments().getString(ARGUMENT_SCREEN_NAME, "");

        // Scoped to host, so any other component that gets PlayerViewModel from the same host
        // shares this instance and its LiveData.
        playerViewModel = ViewModelProviders.of(host).get(PlayerViewModel.class);
        topSpace = getResources().getDimensionPixelSize(R.dimen.video_details_top_space);
        bottomSpace = getResources().getDimensionPixelSize(R.dimen.video_details_bottom_space);
        offset = getResources().getDimensionPixelSize(R.dimen.video_details_offset);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoDetailFragmentBinding.inflate(inflater, container);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state, when present, replaces the values read from the arguments in onCreate.
        // Missing keys fall back to -1 or empty strings.
        if (savedInstanceState != null) {
            requestType = savedInstanceState.getInt(KEY_REQUEST_TYPE, -1);
            optaFixture = savedInstanceState.getString(KEY_OPTA_FIXTURE, "");
            feedId = savedInstanceState.getString(KEY_FEED_ID, "");
            entryId = savedInstanceState.getString(KEY_ENTRY_ID, "");
            screenName = savedInstanceState.getString(KEY_SCREEN_NAME, "");
        }

        layoutManager = new LinearLayoutManager(binding.videoList.getContext(), RecyclerView.VERTICAL, false);
        binding.videoList.setLayoutManager(layoutManager);
        binding.videoList.setHasFixedSize(true);
        SpaceItemDecoration decoration = new SpaceItemDecoration(topSpace, bottomSpace);

        binding.videoList.addItemDecoration(decoration);
        // The list starts empty. Rows come only from applyPlaybackProps and appendFeedItems, which
        // append to adapter.items directly.
        adapter = new VideoFeedAdapter4(new ArrayList<>(), this);

        binding.videoList.setAdapter(adapter);
        binding.backButton.setOnClickListener(this::scrollToTop);

        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the back-to-top button whenever the scroll state changes while the first
                // row is visible.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition == 0) {
                    binding.backButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows only once the last completely visible position is
                // past 4.
                int firstPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (firstPosition > 4) {
                    binding.backButton.setVisibility(View.VISIBLE);
                } else {
                    binding.backButton.setVisibility(View.GONE);
                }
                // Requests a page only when no footer is pending and the adapter still holds fewer
                // rows than totalVideoCount. While totalVideoCount is 0, the early return always
                // fires.
                if (!isLoadingMore) {
                    int cachedItemCount = adapter.getItemCount();
                    if (cachedItemCount >= totalVideoCount) {
                        return;
                    }
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    // Despite its name, firstPosition holds the last completely visible position,
                    // or -1 when there is none, and the second check excludes -1. Example: 8
                    // children on screen, last full row 17, 25 rows in total; 8 + 17 reaches 25,
                    // so the footer is posted and the next page is requested.
                    if ((visibleItemCount + firstPosition) >= (totalItemCount) && firstPosition >= 0) {
                        if (loadMoreRunnable != null) {
                            recyclerView.post(loadMoreRunnable);
                        }
                        // Pages hold ten rows, matching the page size sent for search requests. 20
                        // cached rows give page 2, and 25 also give page 2.
                        int page = cachedItemCount / 10;
                        loadVideos(page);
                    }
                }

            }
        });

        // Both the description and the title toggle the app bar, and isExpanded decides the
        // direction.
        binding.descriptionText.setOnClickListener(this::onTitleClicked);
        binding.titleText.setOnClickListener(this::onArrowClicked);
        // Only the fully expanded and fully collapsed states change isExpanded and the text
        // layout. Any other state leaves them as they are.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarState state) {
                if (state == AppBarState.EXPANDED) {
                    setExpandedState(true);
                } else if (state == AppBarState.COLLAPSED) {
                    setExpandedState(false);
                }
            }
        });
        // Each source is observed with the fragment as lifecycle owner. The four feed sources
        // share the same Resource handling, and playbackAllowed.updateResult drives the details
        // loading flag.
        playerViewModel.contentState.playbackProps.observe(this, this::applyPlaybackProps);
        playerViewModel.contentState.searchResults.observe(this, this::handleDetailFeed);
        playerViewModel.feedLoader.feed.observe(this, this::handleEntryFeed);
        playerViewModel.searchVideos.results.observe(this, this::handleListFeed);
        playerViewModel.contentState.entryResults.observe(this, this::handleSearchFeed);
        playerViewModel.playbackAllowed.updateResult.observe(this, this::setPlayerLoading);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These observers were added with the fragment, not the view, as owner, so they would
        // outlive the view. Removing these five keeps a recreated view from registering a second
        // set on them.
        playerViewModel.contentState.searchResults.removeObservers(this);
        playerViewModel.contentState.playbackProps.removeObservers(this);
        playerViewModel.feedLoader.feed.removeObservers(this);
        playerViewModel.searchVideos.results.removeObservers(this);
        playerViewModel.contentState.entryResults.removeObservers(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnVideoOptSelectedListener; any other context stops attachment
        // with LfctvRunTimeException.
        if (context instanceof OnVideoOptSelectedListener) {
            listener = (OnVideoOptSelectedListener) context;
        } else {
            throw new LfctvRunTimeException(context.toString() + " must implement OnVideoOptSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that status messages arriving after detach are dropped by notifyListener.
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_REQUEST_TYPE, requestType);
        outState.putString(KEY_OPTA_FIXTURE, optaFixture);
        outState.putString(KEY_FEED_ID, feedId);
        outState.putString(KEY_ENTRY_ID, entryId);
        outState.putString(KEY_SCREEN_NAME, screenName);
    }

    private void scrollToTop(View v) {
        if (layoutManager != null) {
            RecyclerView videoList = binding.videoList;
            // Smoothly scrolls back to the first row, then expands the app bar so the details
            // header is visible again.
            layoutManager.smoothScrollToPosition(videoList, new RecyclerView.State(), 0);
        }
        binding.appBar.setExpanded(true);

    }

    private void onTitleClicked(View v) {
        binding.appBar.setExpanded(!isExpanded);
    }

    private void onArrowClicked(View v) {
        binding.appBar.setExpanded(!isExpanded);
    }

    private void setPlayerLoading(Boolean flag) {
        // Null updates are ignored, and nothing changes before the first video has been bound.
        if (flag == null) {
            return;
        }
        if (videoDetails != null) {
            videoDetails.loading.set(flag);
        }

    }

    /**
     * SUCCESS appends the page, ERROR drops any loading footer, and LOADING changes nothing. The
     * three other feed handlers below behave the same way.
     */
    private void handleSearchFeed(Resource<VideoFeedResponse> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                appendFeedItems(resource.data);
                break;
            case ERROR:
                onLoadMoreFailed();
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Same handling as handleSearchFeed, for the searchVideos results.
     */
    private void handleListFeed(Resource<VideoFeedResponse> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                appendFeedItems(resource.data);
                break;
            case ERROR:
                onLoadMoreFailed();
                break;
            case LOADING:
                break;
        }
    }


    /**
     * Same handling as handleSearchFeed, for the feedLoader feed.
     */
    private void handleEntryFeed(Resource<VideoFeedResponse> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                appendFeedItems(resource.data);
                break;
            case ERROR:
                onLoadMoreFailed();
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Same handling as handleSearchFeed, for the contentState search results.
     */
    private void handleDetailFeed(Resource<VideoFeedResponse> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                appendFeedItems(resource.data);
                break;
            case ERROR:
                onLoadMoreFailed();
                break;
            case LOADING:
                break;
        }
    }

    private void applyPlaybackProps(VideoPlaybackProps props) {
        // Without props, a fallback holding the current entry id and no cached videos is stored,
        // and page 0 is requested according to the request type.
        if (props == null || adapter == null) {
            videoPlaybackProps = new VideoPlaybackProps(entryId, new ArrayList<>());
            loadVideos(0);
            return;
        }
        videoPlaybackProps = props;
        // With props, the cached videos are shown and no request is made here; later pages come
        // from the scroll listener.
        totalVideoCount = videoPlaybackProps.getTotalVideoCount();
        List<ItemDataItem> cachedVideos = videoPlaybackProps.getCachedVideos();
        if (cachedVideos != null && !cachedVideos.isEmpty()) {
            boolean found = false;
            int position = 0;
            // only items with an entry id are added; the first one matching the current entry is selected
            for (ItemDataItem cached : cachedVideos) {
                if (cached != null && cached.getMediaData() != null
                        && !TextUtils.isEmpty(cached.getMediaData().getEntryId())) {
                    // Example: cached rows [no id, id A, id B] with entryId "b". The row without
                    // an id is skipped, A lands at position 0 and B at 1, so B becomes selected.
                    // position counts only the rows this loop adds.
                    if (!found && cached.getMediaData().getEntryId().equalsIgnoreCase(entryId)) {
                        adapter.selectedPosition = position;
                        found = true;
                    }
                    adapter.items.add(cached);
                    position++;
                }
            }
            adapter.notifyDataSetChanged();
            // The adapter's callback is this fragment, so once the list is attached this scrolls
            // the selected row to the configured offset.
            if (adapter.recyclerView != null && adapter.selectedPosition >= 0 && adapter.callback != null) {
                adapter.callback.onScrollRequested(adapter.selectedPosition);
            }
        }
        // With no selection nothing is bound, since bindVideoDetails ignores null.
        ItemDataItem item = adapter.selectedPosition != -1 ? adapter.getItem(adapter.selectedPosition) : null;
        bindVideoDetails(item);
    }

    // request types: 1 = feed, 2 = opta fixture, 3 = search list, anything else = single entry
    private void loadVideos(int page) {
        // Fixture and single-entry requests ignore page, and the search branch does nothing until
        // videoPlaybackProps is set. Each branch hands its request to the shared PlayerViewModel,
        // and results arrive through the observers set in onViewCreated.
        if (requestType == 2) {
            playerViewModel.feedLoader.fixtureQuery.setValue(new VideoFeedViewModel.FixtureQuery(optaFixture));
        } else if (requestType == 1) {
            playerViewModel.contentState.searchRequests.setValue(new VideoFeedViewModel2.SearchRequest(feedId, page));
        } else if (requestType == 3) {
            if (videoPlaybackProps != null) {
                String sortBy = videoPlaybackProps.getSortBy();
                String sortOrder = videoPlaybackProps.getSortOrder();
                String query = videoPlaybackProps.getQuery();
                playerViewModel.searchVideos.search(page, 10, sortBy, sortOrder, query);
            }
        } else {
            playerViewModel.contentState.entryRequests.setValue(new VideoFeedViewModel2.EntryRequest(entryId));
        }
    }

    private void appendFeedItems(VideoFeedResponse response) {
        if (response == null || response.getItemData() == null || adapter == null) {
            return;
        }

        // The server total replaces the count taken from the playback props and bounds further
        // paging.
        totalVideoCount = response.getPagingData().getTotalCount();
        adapter.items.addAll(response.getItemData());
        // When the list holds exactly one row after appending, that row becomes the selection.
        if (adapter.items.size() == 1) {
            adapter.selectedPosition = 0;
        }
        adapter.notifyDataSetChanged();
        if (isLoadingMore) {
            isLoadingMore = false;
            int itemCount = adapter.getItemCount();
            if (itemCount > 10) {
                // The footer was added before this page arrived, so it now sits ten rows from the
                // end. Example: 20 rows plus the footer, then 10 more, gives 31 rows with the
                // footer at 31 - 11 = 20.
                int index = itemCount - 11;
                // On a short last page, the footer sits right after the old rows. Example: 20 rows
                // plus the footer, then 5 more out of a total of 25, gives 26 rows; 25 == 26 - 1,
                // totalPages = 25 % 10 = 5, and index = 25 - 5 = 20.
                if (totalVideoCount == itemCount - 1) {
                    int totalPages = totalVideoCount % 10;
                    index = totalVideoCount - totalPages;
                }
                if (index < adapter.items.size()) {
                    ItemDataItem dataItem = adapter.items.get(index);
                    // The slot is removed only when it holds the null footer.
                    if (dataItem == null) {
                        adapter.items.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                }

            }
        } else {
            // A reply that isn't a load-more binds its first item as the shown video and makes it
            // the player's entry.
            if (!response.getItemData().isEmpty()) {
                ItemDataItem dataItem = response.getItemData().get(0);
                bindVideoDetails(dataItem);
                playerViewModel.setEntryId(dataItem.getMediaData().getEntryId());
            }
        }
    }

    private void onLoadMoreFailed() {
        if (isLoadingMore && adapter != null) {
            isLoadingMore = false;
            // Removes the first null, which is the loading footer, and clears the flag. The row
            // count is then unchanged, so the next scroll asks for the same page again.
            adapter.items.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void showLoadingFooter() {
        if (!isLoadingMore) {
            // A null row makes the adapter inflate its progress placeholder, and the guard stops a
            // second footer being added here.
            adapter.items.add(null);
            adapter.notifyDataSetChanged();
            isLoadingMore = true;
        }
    }

    @Override
    public void onItemSelected(int position) {
        if (adapter != null) {
            // A position past the end, such as items.size() when the adapter found no match,
            // yields null, and nothing changes.
            ItemDataItem dataItem = adapter.getItem(position);
            if (dataItem != null && !TextUtils.isEmpty(dataItem.getMediaData().getEntryId())) {
                bindVideoDetails(dataItem);
                binding.appBar.setExpanded(true);
                onScrollRequested(position);
                playerViewModel.setEntryId(dataItem.getMediaData().getEntryId());
                // The header is bound and shown first. Then the row is scrolled to the offset, and
                // the player gets the new entry id and title.
                playerViewModel.screenTitle = dataItem.getMetaData().getTitle();
            }
        }
    }

    @Override
    public void onScrollRequested(int position) {
        if (layoutManager != null) {
            // Places the row offset pixels below the top of the list rather than merely scrolling
            // it into view.
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    private void bindVideoDetails(ItemDataItem item) {
        if (item == null) {
            return;
        }
        // Each item gets a new view model, so earlier like and status observers stay attached to
        // the old instance. executePendingBindings pushes the values into the views at once
        // instead of on the next frame.
        videoDetails = new VideoDetailViewModel(item);
        binding.setViewModel(videoDetails);
        binding.executePendingBindings();

        // The stored user name identifies the user for the asset lookup and the like calls.
        String uuid = PrefUtils.getString(host, "PREF_LIVERPOOL_USER_NAME");
        VideoDetailViewModel details = videoDetails;
        playerViewModel.playbackAllowed.getAssetDetails(uuid, item.getMediaData().getEntryId()).observe(this, info -> {
            // The asset-details observer is never removed, so this identity check drops replies
            // that belong to an item no longer shown.
            if (details == videoDetails) {
                updateAssetState(info);
            }
        });
        videoDetails.itemEvent.observe(this, obj -> onLikeClicked(uuid, item, obj));
        videoDetails.statusMessage.observe(this, this::notifyListener);
    }

    private void updateAssetState(AssetDetailsInfo assetDetailsInfo) {
        if (videoDetails != null) {
            // Any asset-details record means the video is liked; null means it isn't.
            videoDetails.liked.set(assetDetailsInfo != null);
        }
    }

    private void onLikeClicked(String uuid, ItemDataItem item, Object obj) {
        if (videoDetails != null) {
            // The local flag flips at once without waiting for setLike, and setLike's last
            // argument is the liked state before the tap. Analytics is logged only when a video
            // becomes liked, using the description text and the screen name.
            if (videoDetails.liked.get()) {
                playerViewModel.playbackAllowed.setLike(uuid, feedId, item.getMediaData().getEntryId(), true);
                videoDetails.liked.set(false);
            } else {
                playerViewModel.playbackAllowed.setLike(uuid, feedId, item.getMediaData().getEntryId(), false);
                videoDetails.liked.set(true);
                AnalyticsLogger.logVideo(getActivity(), "videoLike", binding.descriptionText.getText().toString(), screenName);
            }
        }
    }

    private void notifyListener(String statusMessage) {
        if (this.listener != null) {
            listener.onVideoOptSelected(statusMessage);
        }
    }

    public interface OnVideoOptSelectedListener {
        void onVideoOptSelected(String statusMessage);
    }

    /**
     * Expanded shows the full description with an up arrow. Collapsed cuts it to one ellipsized
     * line with a down arrow. All caps is applied in both cases.
     */
    private void setExpandedState(boolean expanded) {
        isExpanded = expanded;
        if (expanded) {
            binding.descriptionText.setSingleLine(false);
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up_black, 0);
        } else {
            binding.descriptionText.setSingleLine(true);
            binding.descriptionText.setEllipsize(TextUtils.TruncateAt.END);
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black, 0);
        }
        binding.descriptionText.setAllCaps(true);
    }
}
