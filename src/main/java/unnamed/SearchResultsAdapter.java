/*
 * A RecyclerView adapter over search hits. A null entry is drawn as a loading row and any other
 * entry as a card bound through BoxsetItemViewModel. loadItems opens the tapped hit's feed as a
 * playback list, with the list type chosen from feedType. SearchFragment also replaces the public
 * hits field directly and then calls notifyDataSetChanged itself.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.PlaybackListProps;
import com.tortetor.lfctvgoapp.model.searchfeed.Hit;
import com.tortetor.lfctvgoapp.model.searchfeed.Response;

import java.util.List;

public final class SearchResultsAdapter extends BaseFeedAdapter {

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int BOXSET_VIEW = 0;
    private static final int PLACEHOLDER_VIEW = 1;
    public List<Hit> hits;
    private String feedType = "";
    int totalHits;
    int resultOffset;

    public SearchResultsAdapter(final List<Hit> hits, final int totalHits,
            final int resultOffset, String feedType) {
        // The value 8 is passed straight through to BaseFeedAdapter.
        super(8);
        this.hits = hits;
        this.feedType = feedType;
        this.totalHits = totalHits;
        this.resultOffset = resultOffset;
    }

    @Override
    public final int getItemCount() {
        // A null or empty list shows no rows.
        return hits != null && !hits.isEmpty() ? hits.size() : 0;
    }

    @Override
    public final int getItemViewType(final int position) {
        // A null entry marks the loading row appended between pages.
        if (hits.get(position) == null) {
            return PLACEHOLDER_VIEW;
        }
        return BOXSET_VIEW;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == BOXSET_VIEW) {
            SearchBoxsetsViewBinding binding = SearchBoxsetsViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent);
            return new HitViewHolder(binding);
        } else {
            LoadProgressItemBinding binding = LoadProgressItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent);
            return new PlaceholderViewHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    @Override
    public final void loadItems(final Context context, final int position) {
        // Returns without action for a negative position or one above getItemCount; a hit without
        // a response is also ignored.
        if (position < 0 || position > getItemCount()) return;
        Hit hit = hits.get(position);
        Response response = hit.getResponse();
        if (response != null) {
            int listType = -1;
            // Maps the feed type to a list type: "Boxset" is 5, "Players" 4 and "Playlist" 3; any
            // other string keeps -1. feedType must be non-null.
            if (feedType.equals("Boxset")) {
                listType = 5;
            } else if (feedType.equals("Players")) {
                listType = 4;
            } else if (feedType.equals("Playlist")) {
                listType = 3;
            }
            String playListId = response.getMetadata().getFeedId();
            PlaybackListProps playbackListProps = new PlaybackListProps(playListId);
            // The shared PlaybackSession receives the props for this feed id before the list
            // screen is opened.
            PlaybackSession.getInstance().playbackListProps = playbackListProps;
            Navigator.openPlaybackList(context, playListId, response.getTitle(),
                    listType, response.getTitle());
        }
    }

    /**
     * The query field is inherited from BaseFeedAdapter.
     */
    public final void updateQuery(final String query, final int totalCount) {
        this.query = query;
        updateTotalCount(totalCount);
    }

    final class PlaceholderViewHolder extends BaseViewHolder {

        PlaceholderViewHolder(final LoadProgressItemBinding binding) {
            super(binding.getRoot());
        }

        /**
         * The loading row has nothing to bind.
         */
        @Override
        public void bindItem(final int position) {}
    }

    public final class HitViewHolder extends BaseViewHolder {

        private SearchBoxsetsViewBinding binding;

        HitViewHolder(final SearchBoxsetsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(final int position) {
            // A new view model is built for each bind, carrying the adapter's total and offset.
            Hit hit = hits.get(position);
            BoxsetItemViewModel itemViewModel = new BoxsetItemViewModel(hit,
                    totalHits, resultOffset);
            binding.setViewModel(itemViewModel);
            binding.executePendingBindings();
        }
    }
}
