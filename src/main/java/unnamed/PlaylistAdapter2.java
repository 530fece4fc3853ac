/*
 * Feeds a RecyclerView with playlist content items, showing each as a linear tile or as a grid
 * card depending on which constructor built the adapter, and any null entry as a loading row.
 * getItemViewType picks the type per position, and onCreateViewHolder inflates the matching
 * binding. Each holder's bindItem builds a ContentItemViewModel3 from the shared items list and
 * the adapter's item width and height. The items list is package-visible, so callers can append a
 * null loading row directly, while setItems replaces everything. A click routed to loadItems
 * stores the chosen playlist in PlaybackSession and opens its playback list.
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

public final class PlaylistAdapter2 extends BaseFeedAdapter {
    /**
     * Stays 0, like itemWidth, when the one-argument constructor is used.
     */
    int itemHeight;
    // 1 = list tile, 2 = grid card; null items are shown as a loading row (type 0)
    private int itemViewType = 1;
    int itemWidth;
    /**
     * May hold null entries, which stand for loading rows rather than content.
     */
    List<ContentItem> items = new ArrayList();

    /**
     * Loading row holder; there is nothing to bind, so bindItem is empty.
     */
    final class PlaceholderViewHolder extends BaseViewHolder {
        PlaceholderViewHolder(LoadProgressItemBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public final void bindItem(int position) {
        }
    }

    public final class CardViewHolder extends BaseViewHolder {
        private PlaylistGridViewBinding binding;

        public CardViewHolder(PlaylistGridViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bindItem(int position) {
            // Non-null here, because view type 2 is only returned for non-null items, and
            // ContentItemViewModel3 would throw on a null item.
            ContentItem item = PlaylistAdapter2.this.items.get(position);
            ContentItemViewModel3 vm = new ContentItemViewModel3(item, PlaylistAdapter2.this.itemWidth, PlaylistAdapter2.this.itemHeight);
            this.binding.setViewModel(vm);
            this.binding.executePendingBindings();
        }
    }

    public final class TileViewHolder extends BaseViewHolder {
        private PlaylistLinearViewBinding binding;

        public TileViewHolder(PlaylistLinearViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bindItem(int position) {
            ContentItem item = PlaylistAdapter2.this.items.get(position);
            ContentItemViewModel3 vm = new ContentItemViewModel3(item, PlaylistAdapter2.this.itemWidth, PlaylistAdapter2.this.itemHeight);
            this.binding.setViewModel(vm);
            this.binding.executePendingBindings();
        }
    }

    public PlaylistAdapter2(List<ContentItem> promoFeed) {
        // Passes 3 to BaseFeedAdapter, and the click handler forwards the same number when opening
        // a playback list.
        super(3);
        // addAll copies the elements into the adapter's own list, so later changes to the caller's
        // list are not seen.
        this.items.addAll(promoFeed);
    }

    /**
     * Grid mode: rows get view type 2 and the given card size, for example 508 by 675 pixels from
     * PlaylistFragment.
     */
    public PlaylistAdapter2(List<ContentItem> promoFeed, int width, int height) {
        super(3);
        this.items.addAll(promoFeed);
        this.itemViewType = 2;
        this.itemWidth = width;
        this.itemHeight = height;
    }

    /**
     * Replaces the whole list, which also drops any null loading row, then notifies the list.
     */
    public final void setItems(List<ContentItem> promoFeed) {
        this.items.clear();
        this.items.addAll(promoFeed);
        this.notifyDataSetChanged();
    }

    // view type of the row at the given position
    @Override
    public final int getItemViewType(int position) {
        // A null entry is a loading row in either mode, so it overrides the mode's type.
        if (this.items.get(position) == null) {
            return 0;
        }
        return this.itemViewType;
    }

    // number of rows
    @Override
    public final int getItemCount() {
        if (this.items == null || this.items.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    // creates the holder for the given view type
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 and any other value not handled above fall through to the loading row.
        if (viewType == 2) {
            PlaylistGridViewBinding binding = PlaylistGridViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new CardViewHolder(binding);
        }
        if (viewType == 1) {
            PlaylistLinearViewBinding binding2 = PlaylistLinearViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new TileViewHolder(binding2);
        }
        LoadProgressItemBinding binding3 = LoadProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PlaceholderViewHolder(binding3);
    }

    // binds the holder to the row at the given position
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates extends BaseViewHolder.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.bindItem(position);
    }

    @Override
    public final void loadItems(Context context, int position) {
        if (position >= 0) {
            // Positions equal to getItemCount() still pass this check, so get(position) can be reached at the
            // list size.
            if (position > getItemCount()) {
                return;
            }
            ContentItem item = this.items.get(position);
            // Null loading rows and items without metadata are ignored, so tapping them does
            // nothing.
            if (!(item == null || item.getMetadata() == null)) {
                String playlistSlug = item.getMetadata().getFeedId();
                PlaybackListProps playbackListProps = new PlaybackListProps(playlistSlug);
                // The props go onto the shared PlaybackSession instance before navigation starts,
                // keyed by the same feed id that is passed as the slug.
                PlaybackSession.getInstance().playbackListProps = playbackListProps;

                Navigator.openPlaybackList(context, playlistSlug, item.getTitle(), 3, "PlaylistsCategory");
            }
        }
    }
}
