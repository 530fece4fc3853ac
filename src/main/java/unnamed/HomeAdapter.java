/*
 * Drives a RecyclerView of fixtures, where position 0 is a carousel card built from
 * FixtureCardViewModel, later positions are fixture cards built from KickoffCardViewModel, and a
 * null item past position 0 becomes a progress row. When showEmpty is set the list collapses to
 * one row that offers a view-all link. Each fixture is matched to a video feed by its stripped
 * opta alt id in feedsByOptaId, and a feed found there fills a horizontal nested list with its own
 * adapter, spacing and swipe touch listener. The holders are inner classes, so they read items,
 * feeds, spacing, refreshLayout and listener straight from the adapter, and their clicks go
 * through VideoClickListener2 to open the playback list or to HomeAdapterListener.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.fixtures.TeamsItem;
import com.tortetor.lfctvgoapp.model.others.PlaybackListProps;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; 0 is not listed and falls through onCreateViewHolder to the progress
     * placeholder.
     */
    private static final int VIDEO_CAROUSEL = 1;
    private static final int FIXTURE_CELL = 2;
    private static final int VIEW_ALL = 3;

    /**
     * Only hasMoreMatches is read from it, as the featured flag of the carousel card.
     */
    HomeViewModel viewModel;
    /**
     * Handed to every SwipeVideoTouchListener built for the nested lists.
     */
    SwipeRefreshLayout refreshLayout;
    HomeAdapterListener listener;
    /**
     * Feeds are looked up by the id ContentUtils.stripGPrefix takes from each item. A fixture with
     * no entry gets no video row.
     */
    HashMap<String, VideoFeedResponse> feedsByOptaId = new HashMap<>();
    /**
     * May hold null entries; a null at any position except 0 is shown as a progress row.
     */
    List<ContentItem> items = new ArrayList<>();

    /**
     * 16dp converted to pixels once; e.g. at a display density of 2 this is 32 px.
     */
    final int itemSpacing;
    /**
     * When true the adapter reports exactly one row, of the view-all type, whatever items holds.
     */
    boolean showEmpty = false;

    public HomeAdapter(Resources resources, HomeViewModel vm, SwipeRefreshLayout sw, HomeAdapterListener ls) {
        this.viewModel = vm;
        this.refreshLayout = sw;
        this.listener = ls;
        this.itemSpacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, resources.getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        // Checked first, so setting showEmpty hides loaded items without clearing them.
        if(showEmpty) return 1;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the carousel whenever showEmpty is false, even if the item there is null.
        if(position == 0) return showEmpty ? VIEW_ALL : VIDEO_CAROUSEL;
        if(items.get(position) == null) return 0;
        return FIXTURE_CELL;
    }

    /**
     * Appends without checking for duplicates and redraws the whole list.
     */
    public void addItems(List<ContentItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * No notify call happens here, so views show the cleared state only after a later notify such
     * as the one in addItems.
     */
    public void clear() {
        items.clear();
        feedsByOptaId.clear();
        showEmpty = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIDEO_CAROUSEL) {
            MatchHighlightsItemBinding binding = MatchHighlightsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new VideoCarouselViewHolder(binding);
        } else if (viewType == FIXTURE_CELL) {
            ItemMatchesVideoviewBinding binding = ItemMatchesVideoviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new FixtureViewHolder(binding);
        } else if (viewType == VIEW_ALL) {
            ItemMatchNoResultsBinding binding = ItemMatchNoResultsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ViewAllViewHolder(binding);
        }
        // Any other type, including 0 for a null item, gets the progress placeholder.
        LoadProgressItemBinding binding = LoadProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PlaceholderViewHolder(binding);
    }

    /**
     * Each holder reads its own item from the adapter by position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    /** Builds the "home score away score" title used when opening the playback list. */
    private static String getTitle(ContentItem item) {
        // Uses the same team order as the card models but joins with spaces, e.g. teams A scoring
        // 2 and B scoring 1 give "A 2 B 1"; with no teams the result is a single space.
        String home = "", away = "";
        List<TeamsItem> teams = item.getTeams();
        if(teams != null) {
            if(!teams.isEmpty()) {
                TeamsItem homeItem = teams.get(0);
                home = homeItem.getTeam().getShortName() + " " + homeItem.getScore();
            }
            if(teams.size() > 1) {
                TeamsItem awayItem = teams.get(1);
                away = awayItem.getTeam().getShortName() + " " + awayItem.getScore();
            }
        }
        return home + " " + away;
    }

    // region View Holders

    public final class VideoCarouselViewHolder extends BaseViewHolder implements VideoClickListener2 {

        private MatchHighlightsItemBinding binding;
        /**
         * Kept across binds so the listener added last time can be removed when the holder is
         * reused.
         */
        private RecyclerView.OnItemTouchListener touchListener;

        VideoCarouselViewHolder(MatchHighlightsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            // A null item or missing alt ids returns before anything is bound.
            ContentItem item = items.get(position);
            if(item == null || item.getAltIds() == null) return;
            // The stripped id is the key into feedsByOptaId; no entry gives a null feed, and the
            // card then binds with hasVideos false.
            String optaId = ContentUtils.stripGPrefix(item.getAltIds().getOpta());
            final VideoFeedResponse feed = feedsByOptaId.get(optaId);
            final FixtureCardViewModel model = new FixtureCardViewModel(item, feed, viewModel.hasMoreMatches, this);
            binding.setItem(model);
            binding.executePendingBindings();

            // Without a feed the nested list is not set up.
            if(feed == null) return;

            // Initialize Layout Manager
            LinearLayoutManager llm = new LinearLayoutManager(binding.highlightsList.getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.highlightsList.setLayoutManager(llm);
            binding.highlightsList.setHasFixedSize(true);

            if(binding.highlightsList != null) {
                // Decorations from earlier binds are removed first, so spacing is not stacked on
                // each rebind.
                while (binding.highlightsList.getItemDecorationCount() > 0) {
                    binding.highlightsList.removeItemDecoration(binding.highlightsList.getItemDecorationAt(0));
                }
            }

            // Add recyclerview decoration to add spacing between items
            SpacingDecoration spacingDecoration = new SpacingDecoration(itemSpacing);
            binding.highlightsList.addItemDecoration(spacingDecoration);

            final RecyclerView rv = binding.highlightsList;
            // The touch listener from the previous bind is removed before a new one is added.
            if(touchListener != null) rv.removeOnItemTouchListener(touchListener);
            touchListener = new SwipeVideoTouchListener(rv.getContext(), rv, refreshLayout, (view, tapped, tappedPosition) -> {
                // Only taps on an item of this view type load items; other taps do nothing.
                if(tapped != null && tapped.viewType == 6) {
                    tapped.loadItems(view.getContext(), tappedPosition);
                }
            });
            rv.addOnItemTouchListener(touchListener);

            // Get data and pass to recyclerview adapter
            if (rv != null && feed != null && feed.getItemData() != null) {
                // getMetaData is dereferenced without a check, so a feed with item data must also
                // carry metadata here.
                rv.setAdapter(new PlaylistAdapter(feed.getItemData(),
                        feed.getMetaData().getId(), feed.getPagingData(), "Matches"));
            }
        }

        @Override
        public void onViewAll() {
            // Forwards the card's view-all click to the adapter's listener.
            listener.onViewAll();
        }

        @Override
        public void onVideoClick(VideoFeedResponse temp, ContentItem content) {
            // Both arguments are needed, since the content's opta id and team names build the
            // filtered playback list.
            if(temp == null || content == null) return;

            final PlaybackListProps playbackListProps = new PlaybackListProps(content, temp.getItemData());
            // The props are stored on the session singleton before the navigator call.
            PlaybackSession.getInstance().playbackListProps = playbackListProps;
            Navigator.openPlaybackListFiltered(
                    itemView.getContext(),
                    getTitle(content),
                    ContentUtils.stripGPrefix(content.getAltIds().getOpta()),
                    "MatchesContentPage"
            );
        }
    }

    public final class FixtureViewHolder extends BaseViewHolder implements VideoClickListener2 {

        private ItemMatchesVideoviewBinding binding;
        private RecyclerView.OnItemTouchListener touchListener;

        FixtureViewHolder(ItemMatchesVideoviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            // Only the carousel holder guards against a null item; this holder calls getAltIds on
            // the item directly.
            final ContentItem item = items.get(position);
            // Unlike the carousel, this has no null item check. Missing alt ids give no feed.
            String optaId = item.getAltIds() == null ? null : ContentUtils.stripGPrefix(item.getAltIds().getOpta());
            final VideoFeedResponse feed = feedsByOptaId.get(optaId);
            final KickoffCardViewModel model = new KickoffCardViewModel(item, feed, this);
            binding.setViewModel(model);
            binding.executePendingBindings();

            if(feed == null) return;

            // Initialize Layout Manager
            LinearLayoutManager llm = new LinearLayoutManager(binding.highlightsRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.highlightsRecyclerView.setLayoutManager(llm);
            binding.highlightsRecyclerView.setHasFixedSize(true);

            if(binding.highlightsRecyclerView != null) {
                while (binding.highlightsRecyclerView.getItemDecorationCount() > 0) {
                    binding.highlightsRecyclerView.removeItemDecoration(binding.highlightsRecyclerView.getItemDecorationAt(0));
                }
            }

            // The last row's divider gets the none color and every other row the divider color, so
            // the list ends without a trailing divider.
            binding.categoryDivider.setBackgroundResource(
                    position == getItemCount() - 1
                            ? R.color.category_none // none
                            : R.color.category_divider); // divider

            // Add recyclerview decoration to add spacing between items
            SpacingDecoration spacingDecoration = new SpacingDecoration(itemSpacing);
            binding.highlightsRecyclerView.addItemDecoration(spacingDecoration);

            final RecyclerView rv = binding.highlightsRecyclerView;
            // Same reuse rule as the carousel: the previous listener is removed before a new one
            // is added.
            if(touchListener != null) rv.removeOnItemTouchListener(touchListener);
            touchListener = new SwipeVideoTouchListener(rv.getContext(), rv, refreshLayout, (view, tapped, tappedPosition) -> {
                if(tapped != null && tapped.viewType == 2) {
                    tapped.loadItems(view.getContext(), tappedPosition);
                }
            });
            rv.addOnItemTouchListener(touchListener);

            // Get data and pass to recyclerview adapter
            if (rv != null && feed != null && feed.getItemData() != null) {
                VideoListAdapter adapter = new VideoListAdapter(feed.getItemData(),
                        feed.getMetaData().getId(), feed.getPagingData(), "MatchesContentPage");
                // The adapter shows at most the first five feed items.
                adapter.updateItems(ContentUtils.limitToFive(feed.getItemData()));
                rv.setAdapter(adapter);
            }
        }

        @Override
        public void onViewAll() {

        }

        @Override
        public void onVideoClick(VideoFeedResponse temp, ContentItem content) {
            if(temp == null || content == null) return;

            final PlaybackListProps playbackListProps = new PlaybackListProps(content, temp.getItemData());
            PlaybackSession.getInstance().playbackListProps = playbackListProps;
            Navigator.openPlaybackListFiltered(
                    itemView.getContext(),
                    getTitle(content),
                    ContentUtils.stripGPrefix(content.getAltIds().getOpta()),
                    "MatchesContentPage"
            );
        }
    }

    /**
     * Row shown when showEmpty is set; its title text forwards clicks to
     * HomeAdapterListener.onViewAll.
     */
    public final class ViewAllViewHolder extends BaseViewHolder {

        private ItemMatchNoResultsBinding binding;

        public ViewAllViewHolder(ItemMatchNoResultsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            // Setting the click listener on each bind replaces the earlier one, so reuse adds no
            // duplicates.
            binding.titleText.setOnClickListener(this::onViewAllClicked);
        }

        private void onViewAllClicked(View view) {
            listener.onViewAll();
        }

    }

    /**
     * Progress row used for null items; it has nothing to bind.
     */
    final class PlaceholderViewHolder extends BaseViewHolder {
        PlaceholderViewHolder(LoadProgressItemBinding binding) { super(binding.getRoot()); }
        @Override public void bindItem(int pos) {}
    }

    /**
     * Implemented by the host to react to the view-all row and to the carousel's view-all click.
     */
    public interface HomeAdapterListener {
        void onViewAll();
    }
}
