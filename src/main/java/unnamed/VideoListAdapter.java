/*
 * Backs a list of video items, showing a video card for each item and a horizontal loading row for
 * null entries. The list is held by reference, not copied. updateItems swaps in a new list while
 * originalItems keeps the first one. A tap stores playback properties, including the base class's
 * paging data, on the shared PlaybackSession and then opens the video player with the adapter's
 * query.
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

public final class VideoListAdapter extends BaseFeedAdapter {

    /**
     * Set once updateItems runs; from then on playback gets originalItems instead of the current
     * list.
     */
    private boolean listUpdated = false;
    private String sourceName;
    List<ItemDataItem> items;
    private List<ItemDataItem> originalItems;

    public VideoListAdapter(List<ItemDataItem> items, String key, PagingData pagingData, String sourceName) {
        // The pagingData and query fields read in loadItems are inherited from the base class.
        super(2, key, pagingData);
        this.sourceName = "";
        this.items = items;
        // Both fields point at the caller's same list until updateItems replaces items.
        this.originalItems = items;
        this.sourceName = sourceName;
    }

    /**
     * The RecyclerView is not notified here; rows change only when a redraw is triggered
     * elsewhere.
     */
    public void updateItems(List<ItemDataItem> updatedItems) {
        listUpdated = true;
        items = updatedItems;
    }

    @Override
    public int getItemCount() {
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get type 1, the placeholder, and real items get type 0.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            LatestVideoItemBinding binding = LatestVideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new VideoViewHolder(binding);
        } else {
            LoadProgressItemHorizontalBinding binding = LoadProgressItemHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new PlaceholderViewHolder(binding);
        }
    }

    @Override
    public void loadItems(Context context, int pos) {
        // The bound includes getItemCount() itself, so pos equal to the size gets past this check and reaches
        // items.get.
        if (pos >= 0 && pos <= getItemCount()) {
            ItemDataItem item = items.get(pos);
            if (item != null) {
                // The player gets the constructor's list once updateItems has run; e.g. after
                // updateItems(newList), tapping a row still passes the original list.
                VideoPlaybackProps props = new VideoPlaybackProps(item.getMediaData().getEntryId(), listUpdated ? originalItems : items);
                PagingData p = this.pagingData;
                // Page index, size and total are copied from the base class's pagingData, which
                // has to be non-null here.
                props.setPagingProps(p.getPageIndex(), p.getPageSize(), p.getTotalCount());

                PlaybackSession.getInstance().videoProps = props;
                Navigator.openVideoPlayer(context,
                        this.query,
                        item.getMediaData().getEntryId(),
                        item.getMetaData().getTitle(),
                        sourceName);
            }
        }
    }

    public final class VideoViewHolder extends BaseViewHolder {

        private LatestVideoItemBinding binding;

        VideoViewHolder(LatestVideoItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void bindItem(int position) {
            // Null items never reach this holder because they get the placeholder type, so the
            // view model always receives a real item.
            ItemDataItem item = items.get(position);
            VideoItemViewModel4 viewModel = new VideoItemViewModel4(item);
            binding.setItem(viewModel);
            binding.executePendingBindings();
        }
    }

    final class PlaceholderViewHolder extends BaseViewHolder {
        PlaceholderViewHolder(LoadProgressItemHorizontalBinding itemBinding) {
            super(itemBinding.getRoot());
        }

        @Override
        public void bindItem(int position) {

        }
    }
}
