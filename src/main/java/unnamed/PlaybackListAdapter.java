/*
 * Base adapter for playback lists. Position 0 is a header row and the next positions hold the
 * loaded items. Until the end is reached, one trailing row follows for loading more. Subclasses
 * create the holders and receive header data through bindItem, and items only grow through
 * addItems.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaybackListAdapter extends BaseFeedAdapter {

    List<ItemDataItem> items = new ArrayList<>();
    protected boolean endReached = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // RecyclerView passes the view type as the second argument, and it is forwarded as the
        // holder type.
        return createItemHolder(viewGroup, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bindItem(position);
    }

    public PlaybackListAdapter(List<ItemDataItem> items, int sectionId, String sectionTitle, PagingData pagingData) {
        super(sectionId, sectionTitle, pagingData);
        // addItems runs after super returns, once the items list has been initialised. A null list
        // leaves the adapter empty.
        if (items != null) {
            addItems(items);
        }
    }

    @Override
    public final int getItemCount() {
        // For example, 3 items with endReached false give 5 rows: header, 3 items and a loading
        // row. With endReached true the same items give 4 rows.
        return endReached ? items.size() + 1 : items.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : !endReached && position > items.size() ? 2 : 1;
    }

    public abstract void bindItem(Object data);

    public abstract BaseViewHolder createItemHolder(ViewGroup parent, int type);

    public final void setEndReached(boolean endReached) {
        // This does not notify the RecyclerView. Callers follow it with addItems,
        // notifyDataSetChanged or setAdapter.
        this.endReached = endReached;
    }

    public final ItemDataItem getItem(int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0 || viewType == 2) {
            return null;
        } else {
            // Item rows start at position 1, so position 1 maps to index 0.
            return items.get(position - 1);
        }
    }

    public final void addItems(List<ItemDataItem> dataItems) {
        items.addAll(dataItems);
        notifyDataSetChanged();
    }

    @Override
    public void loadItems(Context context, int startIndex) {

    }

    public final int getDataCount() {
        return items.size();
    }

    public final class ItemViewHolder extends BaseViewHolder {

        private PlaybackVideoViewBinding binding;

        ItemViewHolder(PlaybackVideoViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bindItem(int position) {
            if (items != null) {
                // Relies on being bound only at item positions, where getItem returns an entry
                // rather than null.
                ItemDataItem item = getItem(position);
                binding.setViewModel(new ItemViewModel(item));
                binding.executePendingBindings();
            }
        }
    }

    public final class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(LoadProgressItemBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public final void bindItem(int position) {

        }
    }
}
