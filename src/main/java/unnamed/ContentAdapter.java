/*
 * Backs a RecyclerView of promo content items, picking per position a linear card, a sized grid
 * cell, or a loading placeholder for null entries. The adapter holds its own copy of the items.
 * The inner view holders read that list by position and wrap each item in a ContentItemViewModel2
 * with the configured image size. A tap stores playback list properties for the item's feed id on
 * the shared PlaybackSession, then opens the playback list through Navigator. PlayersFragment adds
 * and removes a null entry in contentItems directly to show a loading row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.PlaybackListProps;
import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;

import java.util.ArrayList;
import java.util.List;

public final class ContentAdapter extends BaseFeedAdapter {

    /**
     * Image size handed to every item view model; both values stay 0 when the one-argument
     * constructor is used.
     */
    int imageWidth, imageHeight;
    /**
     * Type reported for non-null items: 1 builds the linear card, 2 the grid cell.
     */
    private int viewMode = 1;
    /**
     * Filled with addAll, so later changes to the caller's list don't reach the adapter.
     */
    List<ContentItem> contentItems = new ArrayList<>();

    public ContentAdapter(List<ContentItem> items) {
        super(4);
        this.contentItems.addAll(items);
    }

    public ContentAdapter(List<ContentItem> items, int width, int height) {
        super(4);
        this.contentItems.addAll(items);
        // The size-aware constructor switches to grid cells; PlayersFragment passes its computed
        // half-screen cell size here.
        this.viewMode = 2;
        imageWidth = width;
        imageHeight = height;
    }

    @Override
    public int getItemCount() {
        return contentItems != null && !contentItems.isEmpty() ? contentItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Null slots report type 0, the placeholder; e.g. in grid mode the list [item, item, null]
        // gives types 2, 2, 0.
        return contentItems.get(position) == null ? 0 : viewMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    public void replaceItems(List<ContentItem> newItems) {
        // Clearing first also drops any null loading entry, and every row is redrawn rather than a
        // changed range.
        contentItems.clear();
        contentItems.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            PlayersLinearViewBinding binding = PlayersLinearViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new CardViewHolder(binding);

        } else if (viewType == 2) {
            PlayersGridViewBinding binding = PlayersGridViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new HighlightViewHolder(binding);
        } else {
            // Loading placeholder for null entries
            LoadProgressItemBinding binding = LoadProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new PlaceholderViewHolder(binding);
        }
    }

    @Override
    public void loadItems(Context context, int pos) {
        if (pos >= 0 && pos <= getItemCount()) {
            ContentItem item = contentItems.get(pos);
            // Null placeholder rows and items without metadata are ignored, since the feed id
            // comes from the metadata.
            if (item != null && item.getMetadata() != null) {
                String folderId = item.getMetadata().getFeedId();

                PlaybackListProps props = new PlaybackListProps(folderId);
                PlaybackSession.getInstance().playbackListProps = props;

                Navigator.openPlaybackList(context, folderId, item.getTitle(), 4, "PlayerhighlightsCategory");
            }
        }
    }

    public final class HighlightViewHolder extends BaseViewHolder {

        private PlayersGridViewBinding binding;

        HighlightViewHolder(PlayersGridViewBinding pBinding) {
            super(pBinding.getRoot());
            this.binding = pBinding;
        }

        @Override
        public void bindItem(int position) {
            // A fresh view model is built on each bind, and executePendingBindings applies it at
            // once so a recycled view doesn't briefly show its previous item.
            ContentItem item = contentItems.get(position);
            ContentItemViewModel2 viewModel = new ContentItemViewModel2(item, imageWidth, imageHeight);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    public final class CardViewHolder extends BaseViewHolder {

        private PlayersLinearViewBinding binding;

        public CardViewHolder(PlayersLinearViewBinding pBinding) {
            super(pBinding.getRoot());
            this.binding = pBinding;
        }

        @Override
        public void bindItem(int position) {
            ContentItem item = contentItems.get(position);

            ContentItemViewModel2 viewModel = new ContentItemViewModel2(item, imageWidth, imageHeight);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    final class PlaceholderViewHolder extends BaseViewHolder {

        PlaceholderViewHolder(LoadProgressItemBinding itemBinding) {
            super(itemBinding.getRoot());
        }

        /**
         * Placeholder rows carry no data, so nothing is bound.
         */
        @Override
        public void bindItem(int position) {

        }
    }
}
