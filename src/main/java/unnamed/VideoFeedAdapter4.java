/*
 * Lists feed videos for VideoDetailsFragment, which fills and changes items directly and gets
 * selection and scroll requests through OnVideoListener. A null entry is drawn as a loading
 * placeholder, and any other entry as a video row. selectedPosition marks the highlighted row.
 * When a row's view model reports an entry id, the holder finds its position, rebinds the list and
 * tells the callback.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.List;

public final class VideoFeedAdapter4 extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Shared with the fragment, which appends and removes rows itself; null entries stand for the
     * loading footer.
     */
    List<ItemDataItem> items;
    OnVideoListener callback;

    public VideoFeedAdapter4(List<ItemDataItem> items, OnVideoListener callback) {
        this.items = items;
        this.callback = callback;
    }

    /**
     * Set once the adapter is attached. The fragment checks it before asking to scroll to the
     * selection.
     */
    RecyclerView recyclerView;
    /**
     * -1 means no row is highlighted.
     */
    int selectedPosition = -1;

    public interface OnVideoListener {
        void onScrollRequested(int position);

        void onItemSelected(int position);
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the placeholder for a null footer, and 1 is a video row.
        if (items.get(position) == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public ItemDataItem getItem(int index) {
        // Returns null for a null list or for an index at or past the end.
        return (items != null && index < items.size()) ? items.get(index) : null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == 1) {
            VideoPlaylistItemBinding binding = VideoPlaylistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new VideoViewHolder(binding);
        } else {
            LoadProgressItemBinding loadbinding = LoadProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new PlaceholderViewHolder(loadbinding);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindItem(position);
    }

    final class PlaceholderViewHolder extends BaseViewHolder {
        public PlaceholderViewHolder(LoadProgressItemBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindItem(int position) {
        }
    }

    public final class VideoViewHolder extends BaseViewHolder implements VideoPlaylistItemViewModel.OnEntrySelectedListener {
        private VideoPlaylistItemBinding binding;

        public VideoViewHolder(VideoPlaylistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(final int position) {
            // Each bind builds a fresh row view model that records whether this position is the
            // selected one.
            ItemDataItem item = items.get(position);
            VideoPlaylistItemViewModel videoItem = new VideoPlaylistItemViewModel(item, selectedPosition == position, this);
            binding.setItem(videoItem);
            binding.executePendingBindings();
        }

        @Override
        public void onEntrySelected(String entryId) {
            // Linear search by entry id, ignoring case. When nothing matches, index ends equal to
            // items.size() rather than -1, and null footers in the list are skipped.
            int index = -1;
            if (!TextUtils.isEmpty(entryId) && items != null) {
                index = 0;
                for (ItemDataItem next : items) {
                    if (next != null && next.getMediaData().getEntryId().equalsIgnoreCase(entryId)) {
                        break;
                    }
                    index++;
                }
            }

            // notifyDataSetChanged rebinds every row so that the highlight moves. The callback
            // then gets the same index, even when that index equals items.size().
            selectedPosition = index;
            if (selectedPosition != -1) {
                VideoFeedAdapter4.this.notifyDataSetChanged();
            }
            if (callback != null) {
                callback.onItemSelected(selectedPosition);
            }
        }
    }

}
