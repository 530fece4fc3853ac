/*
 * Lists playlist videos and opens the player for the one tapped. The displayed list is a filtered
 * copy made by ContentUtils.filterPriorityItems. The unfiltered source list goes into the playback
 * props, so the player gets every video even if some are not displayed. Every row uses the same
 * recent-video layout, bound to a VideoItemViewModel3.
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

public final class PlaylistAdapter extends BaseFeedAdapter {
    private List<ItemDataItem> sourceItems;
    private String sectionTitle2;
    /**
     * The filtered items, used as the index for both binding and clicks.
     */
    List<ItemDataItem> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    public PlaylistAdapter(List<ItemDataItem> sourceItems, String query, PagingData pagingData, String sectionTitle) {
        super(6, query, pagingData);
        this.sourceItems = sourceItems;
        this.items = ContentUtils.filterPriorityItems(sourceItems);
        this.sectionTitle2 = sectionTitle;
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

    /**
     * Stores the playback props in the PlaybackSession singleton before navigating, so the player
     * screen can read the list and the paging position when it opens. position indexes the
     * filtered list, while the props carry the source list.
     */
    @Override
    public final void loadItems(Context context, int position) {
        if (position < 0 || position > this.getItemCount()) {
            return;
        }
        ItemDataItem item = items.get(position);
        VideoPlaybackProps props = new VideoPlaybackProps(item.getMediaData().getEntryId(), sourceItems);
        PagingData paging = this.pagingData;
        props.setPagingProps(paging.getPageIndex(), paging.getPageSize(), paging.getTotalCount());
        PlaybackSession.getInstance().videoProps = props;
        Navigator.openVideoPlayerWithDetails(context, item.getMetaData().getOptafixture(), item.getMediaData().getEntryId(), item.getMetaData().getTitle(), sectionTitle2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecentVideoViewBinding binding = RecentVideoViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new PlaylistAdapter.PlaylistHolder(binding);
    }

    public final class PlaylistHolder extends BaseViewHolder {
        private RecentVideoViewBinding binding;

        @Override
        public final void bindItem(int position) {
            ItemDataItem item = PlaylistAdapter.this.items.get(position);
            this.binding.setViewModel(new VideoItemViewModel3(item));
            this.binding.executePendingBindings();
        }

        public PlaylistHolder(RecentVideoViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
