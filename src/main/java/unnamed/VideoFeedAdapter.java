/*
 * RecyclerView adapter for video items, with a special first row, tile rows, a no-results row and
 * a loading row. getItemViewType picks the layout from the position, emptyState and null items,
 * and onCreateViewHolder inflates the matching binding. A click stores VideoPlaybackProps, built
 * from the items, the inherited pagingData and sectionId, in PlaybackSession and opens the player.
 * Retry actions go to the RetryListener.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

import java.util.List;

public final class VideoFeedAdapter extends BaseFeedAdapter {

  public interface RetryListener {
    void onRetry();
  }

  HomeViewModel viewModel;
  boolean emptyState = false;
  Fragment fragment;
  List<ItemDataItem> items;
  RetryListener retryListener;
  /**
   * Passed to the first row's item view model as its subtitle.
   */
  String query2;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) { ((BaseViewHolder)holder).bindItem(pos); }

  public VideoFeedAdapter(List<ItemDataItem> items, String query, RetryListener retry,
    HomeViewModel vm, Fragment fragment) {
    super(7, query, null);
    this.items = items;
    this.retryListener = retry;
    this.viewModel = vm;
    this.fragment = fragment;
  }

  @Override
  public final void loadItems(Context context, int offset) {
    return;
  }

  @Override
  public final int getItemCount() {
    // In the empty state there is a single no-results row whatever the items hold; otherwise there
    // is one row per list entry, null entries included.
    return this.emptyState ? 1 : this.items.size();
  }

  @Override
  public final int getItemViewType(int pos) {
    // Position 0 is type 2, or type 3 in the empty state; later positions are 0 for an item and 1
    // for null. For example, items [a, b, null] give types 2, 0, 1.
    if (pos == 0) {
      return this.emptyState ? 3 : 2;
    }

    // return item - or loader
    return this.items.get(pos) == null ? 1 : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // return item
    if (type == 2) {
      ItemBrowseFilterBinding binding = ItemBrowseFilterBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent
      );
      return new ItemViewHolder(binding);
    }

    if (type == 0) {
      BrowseVideoViewBinding binding = BrowseVideoViewBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent);
      return new TileViewHolder(binding);
    }

    if (type == 3) {
      BrowseNoResultsBinding binding = BrowseNoResultsBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent);
      return new ButtonViewHolder(binding);
    }

    // return loader
    LoadProgressItemBinding itemBinding = LoadProgressItemBinding.inflate(
      LayoutInflater.from(parent.getContext()), parent);
    // Any type other than 0, 2 or 3, which in practice means 1 for a null item, gets the progress
    // row.
    return new EmptyViewHolder(itemBinding);
  }
  
  final class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(LoadProgressItemBinding binding) {
      super(binding.getRoot());
    }

    @Override
    public final void bindItem(int pos) {
    }
  }

  public final class ButtonViewHolder extends BaseViewHolder {

    private BrowseNoResultsBinding binding;

    public ButtonViewHolder(BrowseNoResultsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public final void bindItem(int pos) {
      // The listener is set again on each bind, replacing the previous one, and only forwards to
      // the adapter's retryListener.
      this.binding.titleView.setOnClickListener(v -> this.onRetryClicked(v));
    }

    private void onRetryClicked(View retryView) {
      retryListener.onRetry();
    }
  }

  public final class ItemViewHolder extends BaseViewHolder {

    private ItemBrowseFilterBinding binding;

    public ItemViewHolder(ItemBrowseFilterBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public final void bindItem(int pos) {
      // A new VideoItemViewModel is made on every bind, with the home view model's videosFiltered
      // flag as its selected state.
      if (items != null) {
        ItemDataItem item = items.get(pos);
        // instantiate item view model
        VideoItemViewModel viewModel = new VideoItemViewModel(item, query2,
          VideoFeedAdapter.this.viewModel.videosFiltered);
        this.binding.setFilter(viewModel);

        // note VM events
        viewModel.retryEvent.observe(fragment, s -> onRetryClicked(s));
        // Both events are observed with the fragment as lifecycle owner; a play event opens the
        // item at the position captured at bind time.
        viewModel.playEvent.observe(fragment, s -> onItemClicked(pos, s));

        // make binding immediately
        this.binding.executePendingBindings();
      }
    }

    private void onRetryClicked(Object o) {
      retryListener.onRetry();
    }

    private void onItemClicked(int pos, Object v) {
      // safe guard if detail is clicked
      if (pos < 0 || pos > getItemCount()) {
        return;
      }

      ItemDataItem item = items.get(pos); // current item

      VideoPlaybackProps props = new VideoPlaybackProps(
        item.getMediaData().getEntryId(), items);
      // paging
      PagingData p = pagingData;
      // Paging state is copied from the inherited pagingData so the player can page through the
      // same feed, and sectionId is passed as the query.
      props.setPagingProps(p.getPageIndex(), p.getPageSize(), p.getTotalCount());
      props.setQuery(sectionId);
      // inject base model
      PlaybackSession.getInstance().videoProps = props;

      // launch player
      Navigator.openVideoPlayerWithInfo(
        fragment.getActivity(), item.getMediaData().getEntryId(), item.getMetaData().getTitle(), "AllFeed");
    }
  }

  public final class TileViewHolder extends BaseViewHolder {

    private BrowseVideoViewBinding binding;

    TileViewHolder(BrowseVideoViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public final void bindItem(int pos) {
      if (items != null) {
        // retrieve item
        ItemDataItem item = items.get(pos);
        // setup view model
        this.binding.setViewModel(new TileItemModel(item));
        // The listener captures the bind position, so a click uses the position from the last
        // bind.
        this.binding.cardView.setOnClickListener(v -> onItemClicked(pos, v));

        // make binding immediately
        this.binding.executePendingBindings();
      }
    }

    /**
     * Same playback launch as ItemViewHolder, triggered by a card click instead of a view model
     * event.
     */
    private void onItemClicked(int pos, View v) {
      // safe guard if detail is clicked
      if (pos < 0 || pos > getItemCount()) {
        return;
      }

      ItemDataItem item = items.get(pos); // current item

      VideoPlaybackProps props = new VideoPlaybackProps(
        item.getMediaData().getEntryId(), items);
      // paging
      PagingData p = pagingData;
      props.setPagingProps(p.getPageIndex(), p.getPageSize(), p.getTotalCount());
      props.setQuery(sectionId);
      // inject base model
      PlaybackSession.getInstance().videoProps = props;

      // launch player
      Navigator.openVideoPlayerWithInfo(
        fragment.getActivity(), item.getMediaData().getEntryId(), item.getMetaData().getTitle(), "AllFeed");
    }
  }
}
