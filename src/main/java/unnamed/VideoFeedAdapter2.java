/*
 * Shows video feed items in a featured-video layout, with a horizontal progress row for each null
 * entry. A tap stores VideoPlaybackProps in the PlaybackSession singleton, holding the tapped
 * entry id, a list of videos and the paging state. It then opens the player with the query and a
 * fixed source name.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;

import java.util.List;

public final class VideoFeedAdapter2 extends BaseFeedAdapter {
    /**
     * Keeps the list passed to the constructor, even if the public items field is replaced later.
     */
    private List<ItemDataItem> originalItems;
    /**
     * When true, playback gets originalItems instead of the current items.
     */
    public boolean showOriginal = false;
    public List<ItemDataItem> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry is a loading placeholder. For example, three videos followed by a null give
        // types 0, 0, 0 and 1.
        return items.get(position) == null ? 1 : 0;
    }

    public VideoFeedAdapter2(List<ItemDataItem> items, String query, PagingData pagingData) {
        super(1, query, pagingData);
        // Both fields start as the same list, so showOriginal only changes the result after items
        // is reassigned.
        this.items = items;
        this.originalItems = items;
    }

    @Override
    public final int getItemCount() {
        int count;
        // A null list and an empty list both count as zero rows.
        if (this.items != null && !this.items.isEmpty()) {
            count = this.items.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public final void loadItems(Context context, int position) {
        if (position < 0 || position > this.getItemCount()) {
            return;
        }
        // position indexes items, whichever list showOriginal picks for playback.
        ItemDataItem item = items.get(position);
        VideoPlaybackProps props = new VideoPlaybackProps(item.getMediaData().getEntryId(), this.showOriginal ? this.originalItems : this.items);
        PagingData paging = this.pagingData;
        props.setPagingProps(paging.getPageIndex(), paging.getPageSize(), paging.getTotalCount());
        PlaybackSession.getInstance().videoProps = props;
        Navigator.openVideoPlayer(context, query, item.getMediaData().getEntryId(), item.getMetaData().getTitle(), "HomeFeed");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 is a video, and any other type gets the progress row.
        if (viewType == 0) {
            FeaturedVideoItemBinding itembinding = FeaturedVideoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

            return new VideoFeedAdapter2.VideoHolder(itembinding);
        } else {
            LoadProgressItemHorizontalBinding itembinding1 = LoadProgressItemHorizontalBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new VideoPlaceholderHolder(itembinding1);
        }
    }

    public final class VideoHolder extends BaseViewHolder {
        private FeaturedVideoItemBinding binding;

        @Override
        public final void bindItem(int position) {
            ItemDataItem item = VideoFeedAdapter2.this.items.get(position);
            this.binding.setItem(new VideoItemViewModel2(item));
            this.binding.executePendingBindings();
        }

        public VideoHolder(FeaturedVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final class VideoPlaceholderHolder extends BaseViewHolder {
        @Override
        public final void bindItem(int position) {
        }

        VideoPlaceholderHolder(LoadProgressItemHorizontalBinding binding) {
            super(binding.getRoot());
        }
    }
}
