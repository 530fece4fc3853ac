/*
 * Adapts a list of search hits to a RecyclerView, with a result cell for each hit and a loading
 * cell for each null entry. The list is held by reference, so addLoadingItem appends its null
 * placeholder to the caller's list too, and setHits swaps the whole list. loadItems turns a
 * clicked hit into a playback list request, choosing a numeric type from the list type string
 * given at construction.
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

public final class SearchFeedAdapter extends BaseFeedAdapter {

    private String listType = "";
    List<Hit> hits;

    int itemWidth;
    int itemHeight;

    /**
     * type is expected to be "Boxset", "Players" or "Playlist"; any other value leaves the type
     * that loadItems passes on at -1.
     */
    public SearchFeedAdapter(List<Hit> list, int width, int height, String type) {

        super(8);
        hits = list;
        listType = type;
        itemWidth = width;
        itemHeight = height;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (hits == null || hits.isEmpty()) {
            return 0;
        }
        return hits.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are loading placeholders and get type 1; every real hit is type 0, which
        // the fragments' span lookup gives a single column.
        if (hits.get(position) == null) {
            return 1;
        }
        return 0;
    }

    /**
     * The addLoadingItem method is to add two functions:
     * 1. Add the null value at the end of the list
     * 2. Rebind the RecyclerView
     */
    public void addLoadingItem() {
        hits.add(null);
        notifyDataSetChanged();
    }

    @Override
    public final void loadItems(final Context context, int position) {

        if (position < 0 || position > getItemCount()) {
            // Ignore invalid position.
            return;
        }

        // Hits without a response are not opened.
        Response response = hits.get(position).getResponse();

        if (response != null) {

            final String listType = this.listType;
            int type = -1;
            // For example, the Players adapter passes type 4 and the Boxset one passes 5.
            if (listType.equals("Boxset")) {
                type = 5;
            } else if (listType.equals("Players")) {
                type = 4;
            } else if (listType.equals("Playlist")) {
                type = 3;
            }

            String feedId = response.getMetadata().getFeedId();

            PlaybackListProps props = new PlaybackListProps(feedId);
            // The session's playback props are replaced with this feed before the playback list is
            // opened.
            PlaybackSession.getInstance().playbackListProps = props;

            Navigator.openPlaybackList(context, feedId, response.getTitle(), type, "searchResultsPlaylists");
        }
    }

    public void setHits(List<Hit> hits) {
        this.hits = hits;
        notifyDataSetChanged();
    }

    public void setQuery(String query, int totalCount) {
        // The query is kept in the inherited sectionId field.
        sectionId = query;
        updateTotalCount(totalCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the loading cell.
        if (viewType == 0) {
            SearchPlaylistViewBinding binding = SearchPlaylistViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ItemViewHolder(binding);
        }
        LoadProgressItemBinding loadBinding = LoadProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new LoadingViewHolder(loadBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    /**
     * The LoadingViewHolder is used for loading new contents
     */
    final class LoadingViewHolder extends BaseViewHolder {
        LoadingViewHolder(LoadProgressItemBinding loadingItemBinding) {
            super(loadingItemBinding.getRoot());
        }

        @Override
        public void bindItem(int position) {
            // Do nothing when LoadingViewHolder is bound with items.
        }
    }

    public final class ItemViewHolder extends BaseViewHolder {

        private SearchPlaylistViewBinding binding;

        ItemViewHolder(SearchPlaylistViewBinding playlistViewBinding) {
            super(playlistViewBinding.getRoot());
            binding = playlistViewBinding;
        }

        @Override
        public void bindItem(int position) {
            Hit currentHit = hits.get(position);
            SearchItemViewModel searchItemViewModel = new SearchItemViewModel(currentHit, itemWidth, itemHeight);
            // executePendingBindings applies the new view model at once rather than on the next
            // frame, so a recycled cell does not briefly show the previous hit.
            binding.setViewModel(searchItemViewModel);
            binding.executePendingBindings();
        }
    }
}
