/*
 * Shows search results as a list whose first row is a sort header with a spinner and whose other
 * rows are video cards or a loading row. The fragment fills items through addItems and
 * updateQuery, and a null entry in items becomes a loading row. Tapping a card stores playback
 * properties in the PlaybackSession singleton and then opens the player. Picking a new sort in the
 * spinner is reported to the OnSortChangedListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsAdapter2 extends BaseFeedAdapter {

    /**
     * The spinner index shown in the header. The fragment sets it before the list is attached, and
     * it changes when the user picks a new sort.
     */
    public int sortPosition;

    OnSortChangedListener sortListener;
    /**
     * Shared by every header binding rather than kept per holder. Once set it stays true, so a
     * rebound header's initial callback with the same index is still not reported.
     */
    public boolean sortReady = false;
    Activity activity;
    /**
     * May hold null entries, one for each loading row, and getItemCount counts them as well.
     */
    public List<ItemDataItem> items = new ArrayList<>();

    public final class VideoViewHolder extends BaseViewHolder {

        private SearchVideosViewBinding binding;

        VideoViewHolder(SearchVideosViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int pos) {
            if (items != null) {
                final ItemDataItem item = items.get(pos);
                binding.setViewModel(new VideoItemViewModel5(item));
                binding.featuredCard.setOnClickListener(view -> {
                    onItemClicked(pos, view);
                });
                binding.executePendingBindings();
            }
        }

        private void onItemClicked(int position, View view) {
            if (position < 0 || position > getItemCount())
                return;
            final ItemDataItem item = items.get(position);
            VideoPlaybackProps videoProps = new VideoPlaybackProps(item.getMediaData().getEntryId(), items);
            PagingData savedData = pagingData;
            videoProps.setPagingProps(savedData.getPageIndex(), savedData.getPageSize(), savedData.getTotalCount());
            videoProps.setQueryProps(sectionTitle, sectionKey, sectionId);
            // Set before navigating. VideoFeedViewModel2.loadPlaybackProps hands these props back
            // only for a request whose entry id matches this item's, ignoring case.
            PlaybackSession.getInstance().videoProps = videoProps;
            Navigator.openVideoPlayerWithInfo(activity, item.getMediaData().getEntryId(), item.getMetaData().getTitle(), "searchResultsVideos");
        }
    }

    final class LoadingViewHolder extends BaseViewHolder {

        public LoadingViewHolder(LoadProgressItemBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindItem(int pos) {

        }

    }

    /**
     * The row at position 0 binds items[0] like a video card and also hosts the sort spinner.
     */
    public final class SortHeaderViewHolder extends BaseViewHolder {

        private SearchVideoSpinnerBinding binding;

        SortHeaderViewHolder(SearchVideoSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int pos) {
            if (items != null) {
                final ItemDataItem item = items.get(pos);
                binding.setViewModel(new VideoItemViewModel3(item));
                binding.featuredCard.setOnClickListener(view -> {
                    onItemClicked(pos, view);
                });

                // Spinner labels come from the sort_types array resource, shown in a bold layout
                // when closed and a plain layout in the drop-down.
                ArrayAdapter<CharSequence> spinnerAdapter =
                        ArrayAdapter.createFromResource(activity, R.array.sort_types, R.layout.spinner_item_bold);

                spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
                binding.spinner.setAdapter(spinnerAdapter);
                binding.spinner.setSelection(sortPosition);
                binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // the first callback only marks the spinner as ready
                        if ( sortReady && i != sortPosition ) {
                            // Example: with sortPosition 0, picking index 1 after the first
                            // callback sets sortPosition to 1 and calls onSortChanged(1, 1).
                            // Reselecting the current index only sets sortReady.
                            sortPosition = i;
                            // Both arguments equal i here, because sortPosition was just set to
                            // it.
                            sortListener.onSortChanged(i, sortPosition);
                        }
                        else
                            sortReady = true;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                binding.executePendingBindings();

            }
        }
        private void onItemClicked(int position, View view) {
            if (position < 0 || position > getItemCount())
                return;
            final ItemDataItem item = items.get(position);
            VideoPlaybackProps videoProps = new VideoPlaybackProps(item.getMediaData().getEntryId(), items);
            PagingData savedData = pagingData;
            videoProps.setPagingProps(savedData.getPageIndex(), savedData.getPageSize(), savedData.getTotalCount());
            videoProps.setQueryProps(sectionTitle, sectionKey, sectionId);
            PlaybackSession.getInstance().videoProps = videoProps;
            Navigator.openVideoPlayerWithInfo(activity, item.getMediaData().getEntryId(), item.getMetaData().getTitle(), "searchResultsVideos");
        }
    }

    public interface OnSortChangedListener {
        void onSortChanged(int newSort, int spinnerPosition);
    }

    public SearchResultsAdapter2(String sectionId, Activity activity, OnSortChangedListener listener) {
        super(8, sectionId, null);
        this.activity = activity;
        this.sortListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list; otherwise it returns the size, including any null
        // loading rows.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    // 2: sort header, 1: loading placeholder, 0: video
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header even though it also shows the first item. For example,
        // items [a, b, null] give types 2, 0, 1.
        if ( position == 0 )
            return 2;
        return items.get(position) != null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 2 or 0 gets a LoadProgressItemBinding row, whose bindItem does
        // nothing.
        if ( viewType == 2) {
            SearchVideoSpinnerBinding binding = SearchVideoSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new SortHeaderViewHolder(binding);
        }
        if (viewType == 0) {
            SearchVideosViewBinding binding = SearchVideosViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new VideoViewHolder(binding);
        }
        else {
            LoadProgressItemBinding binding = LoadProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new LoadingViewHolder(binding);
        }

    }

    @Override
    public void loadItems(Context context, int offset) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bindItem(position);
    }

    /**
     * Appends the new items and redraws the whole list. The items list object is kept rather than
     * replaced, so the fragment's direct adds land in it.
     */
    public final void addItems(List<ItemDataItem> mItems) {
        items.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * sectionKey and sectionTitle are copied into each tapped card's query props. The fragment
     * passes the sort field and "desc" or "asc" for them, and sectionId becomes the search query
     * built from the text.
     */
    public final void updateQuery(String query, String sectionKey, String sectionTitle, int totalCount) {
        sectionId = ContentUtils.buildSearchQuery(query);
        this.sectionKey = sectionKey;
        this.sectionTitle = sectionTitle;
        updateTotalCount(totalCount);
    }
}
