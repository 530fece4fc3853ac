/*
 * Shows promo content items either as grid cells or as linear tiles, plus a progress row for each
 * null entry. The item list is the adapter's own copy, replaced in full by setItems. A null item
 * marks a loading placeholder and gets view type 0. Tapping a non-null item stores a
 * PlaybackListProps for its feed id in PlaybackSession and opens that feed's playback list.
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

public final class PromoAdapter extends BaseFeedAdapter {
    int itemHeight;
    int itemWidth;
    private int viewType2;
    /**
     * May contain nulls, which are drawn as progress rows and ignored on click.
     */
    List<ContentItem> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, a grid adapter holding two items and a trailing null reports types 2, 2 and
        // 0.
        return this.items.get(position) != null ? this.viewType2 : 0;
    }

    /**
     * Grid constructor: items use view type 2 and are sized with the given cell width and height.
     */
    public PromoAdapter(List<ContentItem> promoItems, int width, int height) {
        super(5);
        this.items = new ArrayList<>();
        this.viewType2 = 1;
        this.items.addAll(promoItems);
        this.viewType2 = 2;
        this.itemWidth = width;
        this.itemHeight = height;
    }

    /**
     * Linear constructor: items use view type 1 with the tile's fixed size, and itemWidth and
     * itemHeight stay 0.
     */
    public PromoAdapter(List<ContentItem> promoItems) {
        super(5);
        this.items = new ArrayList<>();
        this.viewType2 = 1;
        this.items.addAll(promoItems);
    }

    @Override
    public final int getItemCount() {
        int count;
        if (this.items != null && !this.items.isEmpty()) {
            count = this.items.size();
        } else {
            count = 0;
        }

        return count;
    }

    /**
     * Copies the new items into the existing list rather than keeping the caller's list. Later
     * changes to the caller's list do not appear until setItems is called again.
     */
    public final void setItems(List<ContentItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        this.notifyDataSetChanged();
    }

    @Override
    public final void loadItems(Context context, int position) {
        if (position >= 0 && position <= this.getItemCount()) {
            ContentItem item = this.items.get(position);
            // A null item is a placeholder row, so tapping it opens nothing.
            if (item != null && item.getMetadata() != null) {
                String feedId = item.getMetadata().getFeedId();
                PlaybackListProps props = new PlaybackListProps(feedId);
                PlaybackSession.getInstance().playbackListProps = props;
                Navigator.openPlaybackList(context, feedId, item.getTitle(), 5, item.getTitle());
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Type 1 inflates the linear tile and type 2 the grid cell. Any other type, including the
        // placeholder's 0, gets the progress row.
        if (viewType == 1) {
            ItemBoxsetsLinearViewBinding itembinding = ItemBoxsetsLinearViewBinding.inflate(LayoutInflater.from(group.getContext()), group);

            return new PromoTileHolder(itembinding);
        } else if (viewType == 2) {
            ItemBoxsetsGridViewBinding itembinding = ItemBoxsetsGridViewBinding.inflate(LayoutInflater.from(group.getContext()), group);

            return new PromoHolder(itembinding);
        } else {
            LoadProgressItemBinding binding = LoadProgressItemBinding.inflate(LayoutInflater.from(group.getContext()), group);
            return new PlaceholderHolder(binding);
        }
    }

    public final class PromoTileHolder extends BaseViewHolder {
        private ItemBoxsetsLinearViewBinding binding;

        @Override
        public final void bindItem(int position) {
            ContentItem item = PromoAdapter.this.items.get(position);
            // Linear tiles use a fixed 142 by 200 size instead of the computed cell size.
            PromoItemViewModel viewModel = new PromoItemViewModel(item, 142, 200);
            this.binding.setBoxset(viewModel);
            this.binding.executePendingBindings();
        }

        PromoTileHolder(ItemBoxsetsLinearViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class PromoHolder extends BaseViewHolder {
        private ItemBoxsetsGridViewBinding binding;

        @Override
        public final void bindItem(int position) {
            ContentItem item = PromoAdapter.this.items.get(position);
            PromoItemViewModel viewModel = new PromoItemViewModel(item, PromoAdapter.this.itemWidth, PromoAdapter.this.itemHeight);
            this.binding.setBoxset(viewModel);
            this.binding.executePendingBindings();
        }

        PromoHolder(ItemBoxsetsGridViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final class PlaceholderHolder extends BaseViewHolder {
        @Override
        public final void bindItem(int position) {
        }

        PlaceholderHolder(LoadProgressItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
