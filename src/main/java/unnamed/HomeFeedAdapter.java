/*
 * Drives a vertical home screen list with six fixed slots, each holding a VideoObject that the
 * host places with setItem. The slot index is also the view type: slot 0 gets a hero card, slots 1
 * and 2 get featured rows, and slots 3 to 5 get category rows. Each row holder reads its slot from
 * items at bind time and builds a horizontal RecyclerView from that slot's response. Featured rows
 * store a playback list in PlaybackSession and open it through Navigator when "more" is tapped.
 * Category rows keep one child adapter per type on this outer adapter and ask the PagingListener
 * for further pages as the user scrolls near the end. One loadingMore flag is shared by all three
 * paged rows.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.others.PlaybackListProps;
import com.tortetor.lfctvgoapp.model.others.VideoObject;
import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import java.util.List;

// Adapter for the home page.

public final class HomeFeedAdapter extends RecyclerView.Adapter {

    /**
     * Six slots fixed at construction. A null slot means nothing has been delivered for it yet,
     * and its holder binds nothing.
     */
    VideoObject[] items;
    Resources resources;
    SwipeRefreshLayout refreshLayout;
    /**
     * Spacing in pixels: 20dp for category rows, and narrowMarginPx below is 16dp for featured
     * rows. Both are converted once with the display density, so at density 2.0 they become 40 and
     * 32 px.
     */
    final int wideMarginPx;
    final int narrowMarginPx;
    /**
     * Set when any paged row sends a page request, and cleared by the next bind of a paged row
     * that has content. While it is true, no row of types 3 to 5 asks for another page.
     */
    boolean loadingMore = false;
    /**
     * Each child adapter is created on the first bind that has content and then reused. Its
     * matching total is the entry count from that first page info and is the upper bound for
     * paging.
     */
    PlaylistAdapter2 heroAdapter;
    int heroTotal;
    ContentAdapter promoAdapter;
    int promoTotal;
    PromoAdapter categoryAdapter;
    int categoryTotal;
    /**
     * May be null, in which case page requests are skipped but loadingMore is still set.
     */
    PagingListener pagingListener;

    /**
     * Each method receives a page index computed as the loaded item count divided by 10, for rows
     * of type 3, 4 and 5 respectively.
     */
    public interface PagingListener {
        void loadMoreType3(int page);
        void loadMoreType4(int page);
        void loadMoreType5(int page);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v, int i) {
        // Every holder made by onCreateViewHolder extends BaseViewHolder, so the cast holds. The
        // holder looks up its own slot from the position.
        BaseViewHolder holder = (BaseViewHolder) v;
        holder.bindItem(i);
    }

    public HomeFeedAdapter(Resources resources, SwipeRefreshLayout swipeRefreshLayout, PagingListener pagingListener) {
        this.items = new VideoObject[6];
        this.refreshLayout = swipeRefreshLayout;
        this.pagingListener = pagingListener;
        this.resources = resources;
        this.wideMarginPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, resources.getDisplayMetrics());
        this.narrowMarginPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, resources.getDisplayMetrics());
    }

    /**
     * A slot at or past the array length is ignored, so the row count stays six. A successful
     * store rebinds every row, including the paged ones.
     */
    public final void setItem(VideoObject item, int slot) {
        if (slot >= items.length) {
            return;
        }
        items[slot] = item;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Always six, empty slots included.
        return items.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // With six items and positions 0 to 5, the modulo leaves the position unchanged, so the
        // view type equals the slot, e.g. position 4 gives type 4.
        int slot = position % items.length;
        return slot;
    }

    /**
     * For slot 1 the session's ksToken is passed as the entry id, while slot 2 passes the
     * session's entryId. Both read the slot when the click happens, not when the row was bound.
     */
    private void playSlotOne(View view) {
        String ksToken = PlaybackSession.getInstance().ksToken;
        VideoObject obj = items[1];
        launchPlayback(view.getContext(), ksToken, obj);
    }

    private void playSlotTwo(View view) {
        String entryId = PlaybackSession.getInstance().entryId;
        VideoObject obj = items[2];
        launchPlayback(view.getContext(), entryId, obj);
    }

    /**
     * Does nothing for an empty slot or one without a response. Otherwise it stores the items and
     * paging data in the PlaybackSession singleton before opening the list, so the opened screen
     * can read them. The cast expects the slot to hold a VideoFeedResponse.
     */
    private static void launchPlayback(Context context, String entryId, VideoObject obj) {
        if(obj != null && obj.getResponse() != null) {
            VideoFeedResponse res = (VideoFeedResponse) obj.getResponse();
            PlaybackListProps props = new PlaybackListProps(entryId, res.getItemData());
            props.setPagingData(res.getPagingData());
            PlaybackSession.getInstance().playbackListProps = props;
            Navigator.openPlaybackList(context, entryId, obj.getName(), 1, "HomeFeed");
        }
    }

    @Override
    public final long getItemId(int i) {
        // The id is the stored object's type rather than the position.
        VideoObject obj = items[i];
        return obj.getType();
    }

    public final boolean isSlotEmpty(int slot) {
        // True only for an in-range slot holding null. An out-of-range slot reports false, e.g.
        // slot 6 gives false.
        return slot < items.length && items[slot] == null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 share the featured layout, and every type from 3 up gets the category
        // layout.
        switch(viewType) {
            case 0: {
                DetailedVideoCategoryBinding binding = DetailedVideoCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new HeroViewHolder(binding);
            }
            case 1:
            case 2: {
                VideoCategoryItemBinding binding = VideoCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new FeaturedViewHolder(binding);
            }
            default: {
                DefaultVideoCategoryBinding binding = DefaultVideoCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CategoryViewHolder(binding);
            }
        }
    }

    /**
     * Hero card for slot 0. It fills the card only when the stored object has type 0 and its promo
     * response has at least one content item.
     */
    public final class HeroViewHolder extends BaseViewHolder {

        private DetailedVideoCategoryBinding binding;

        public HeroViewHolder(DetailedVideoCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bindItem(int i) {
            VideoObject obj = items[i];
            if(obj == null) {
                return;
            }
            if(obj.getType() == 0) {
                DetailedVideoCategoryBinding binding = this.binding;
                PromoFeedResponse res = (PromoFeedResponse) obj.getResponse();
                // With no content the root layout's visibility is left as it was, so the card can
                // stay hidden.
                if (binding != null && res != null && res.getContent() != null && !res.getContent().isEmpty()) {
                    ContentItem item = res.getContent().get(0);
                    ContentItemViewModel viewModel = new ContentItemViewModel(item);
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    binding.setViewModel(viewModel);
                    // Applies the new view model now instead of on the next frame, so the row is
                    // measured with its content.
                    binding.executePendingBindings();
                }
            }
        }
    }

    /**
     * Featured row for slots 1 and 2. Each bind resets the child RecyclerView, then sets it up for
     * type 1 or type 2. The two types differ in the child adapter class, the "more" text and which
     * slot the "more" link plays.
     */
    public final class FeaturedViewHolder extends BaseViewHolder {

        private VideoCategoryItemBinding binding;
        SpacingDecoration decoration;
        SwipeVideoTouchListener touchListener;

        public FeaturedViewHolder(VideoCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bindItem(int i) {
             VideoObject obj = items[i];
             if(obj == null) return;
             binding.titleView.setText(obj.getName());
             // A recycled holder is bound many times, so all old decorations are removed first.
             // Without this, each bind would stack another spacing decoration.
             if (binding.recyclerView != null) {
                 while (binding.recyclerView.getItemDecorationCount() > 0) {
                     binding.recyclerView.removeItemDecoration(binding.recyclerView.getItemDecorationAt(0));
                 }
             }
             if (touchListener != null) {
                 binding.recyclerView.removeOnItemTouchListener(touchListener);
             }
             LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
             binding.recyclerView.setLayoutManager(layoutManager);
             binding.recyclerView.setHasFixedSize(true);
            if(obj.getType() == 1) {
                binding.categoryDivider.setBackgroundResource(R.color.category_divider);
                decoration = new SpacingDecoration(narrowMarginPx);
                binding.recyclerView.addItemDecoration(decoration);
                binding.moreVideosView.setText(resources.getText(R.string.more_featured_videos));
                binding.moreVideosView.setOnClickListener(v -> playSlotOne(v));
                // The earlier touch listener is removed above, so rebinding keeps only one.
                touchListener = new SwipeVideoTouchListener(binding.recyclerView.getContext(), binding.recyclerView, refreshLayout, (v, adapter, position) -> handleTypeOneClick(v, adapter, position));
                binding.recyclerView.addOnItemTouchListener(touchListener);
                RecyclerView recyclerView = binding.recyclerView;
                VideoFeedResponse res = (VideoFeedResponse) obj.getResponse();
                if (res != null && res.getItemData() != null) {
                    // The metadata id and paging data go to the adapter, but its items are then
                    // replaced with the list that ContentUtils.filterPriorityItems returns.
                    VideoFeedAdapter2 videoFeedAdapter2 = new VideoFeedAdapter2(res.getItemData(), res.getMetaData().getId(), res.getPagingData());
                    videoFeedAdapter2.showOriginal = true;
                    // This local shadows the outer items array inside this block only.
                    List<ItemDataItem> items = ContentUtils.filterPriorityItems(res.getItemData());
                    videoFeedAdapter2.items = items;
                    recyclerView.setAdapter(videoFeedAdapter2);
                }
            } else if(obj.getType() == 2) {
                binding.categoryDivider.setBackgroundResource(R.color.category_divider);
                decoration = new SpacingDecoration(narrowMarginPx);
                binding.recyclerView.addItemDecoration(decoration);
                binding.moreVideosView.setText(resources.getText(R.string.more_latest_videos));
                binding.moreVideosView.setOnClickListener(v -> playSlotTwo(v));
                touchListener = new SwipeVideoTouchListener(binding.recyclerView.getContext(), binding.recyclerView, refreshLayout, (v, adapter, position) -> handleTypeTwoClick(v, adapter, position));
                binding.recyclerView.addOnItemTouchListener(touchListener);
                RecyclerView recyclerView = binding.recyclerView;
                VideoFeedResponse res = (VideoFeedResponse) obj.getResponse();
                if (res != null && res.getItemData() != null) {
                    // Type 2 uses VideoListAdapter with the "HomeFeed" label and hands it the
                    // filtered list through updateItems.
                    VideoListAdapter videoListAdapter = new VideoListAdapter(res.getItemData(), res.getMetaData().getId(), res.getPagingData(), "HomeFeed");
                    List<ItemDataItem> items = ContentUtils.filterPriorityItems(res.getItemData());
                    videoListAdapter.updateItems(items);
                    recyclerView.setAdapter(videoListAdapter);
                }
            }
        }

        /**
         * A tap is forwarded only when the tapped child adapter reports view type 1, so taps that
         * reach this row through another adapter do nothing. The other handlers below apply the
         * same check with their own type.
         */
        private static void handleTypeOneClick(RecyclerView recyclerView, BaseFeedAdapter adapter, int position) {
            if (adapter != null && adapter.viewType == 1) {
                adapter.loadItems(recyclerView.getContext(), position);
            }
        }

        private static void handleTypeTwoClick(RecyclerView recyclerView, BaseFeedAdapter adapter, int position) {
            if (adapter != null && adapter.viewType == 2) {
                adapter.loadItems(recyclerView.getContext(), position);
            }
        }

    }

    /**
     * Category row for slots 3 to 5. It keeps its child adapters on the outer class, so content
     * and paging state survive rebinding. The next page is requested when the user scrolls close
     * to the end of what is loaded.
     */
    public final class CategoryViewHolder extends BaseViewHolder {

        private DefaultVideoCategoryBinding binding;
        SpacingDecoration decoration;
        SwipeVideoTouchListener touchListener;

        public CategoryViewHolder(DefaultVideoCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bindItem(int i) {
            VideoObject obj = items[i];
            if (obj == null) return;
            binding.videoCategoryTitle.setText(obj.getName());
            if (binding.videoCategoryRecyclerView != null) {
                while (binding.videoCategoryRecyclerView.getItemDecorationCount() > 0) {
                    binding.videoCategoryRecyclerView.removeItemDecoration(binding.videoCategoryRecyclerView.getItemDecorationAt(0));
                }
            }
            if (touchListener != null) {
                binding.videoCategoryRecyclerView.removeOnItemTouchListener(touchListener);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.videoCategoryRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.videoCategoryRecyclerView.setLayoutManager(layoutManager);
            binding.videoCategoryRecyclerView.setHasFixedSize(true);
            // Types 3 to 5 share one flow. They differ in the child adapter class, the divider
            // colour, the paging callback and how new content is handed over.
            switch (obj.getType()) {
                case 3: {
                    binding.categoryDivider.setBackgroundResource(R.color.category_divider);
                    decoration = new SpacingDecoration(wideMarginPx);
                    binding.videoCategoryRecyclerView.addItemDecoration(decoration);
                    touchListener = new SwipeVideoTouchListener(binding.videoCategoryRecyclerView.getContext(), binding.videoCategoryRecyclerView, refreshLayout, (v, adapter, position) -> handleTypeThreeClick(v, adapter, position));
                    binding.videoCategoryRecyclerView.addOnItemTouchListener(touchListener);
                    RecyclerView recyclerView = binding.videoCategoryRecyclerView;
                    PromoFeedResponse res = (PromoFeedResponse) obj.getResponse();
                    if (res != null && res.getContent() != null) {
                        // Only the first bind with content attaches the adapter and its scroll
                        // listener. Later binds only pass new page info and content to the
                        // existing adapter, so no second listener is added.
                        if (heroAdapter == null) {
                            heroAdapter = new PlaylistAdapter2(res.getContent());
                            heroAdapter.pageInfo = res.getPageInfo();
                            recyclerView.setAdapter(heroAdapter);
                            // Taken only from the first page's info. Later pages update pageInfo
                            // but not heroTotal.
                            heroTotal = res.getPageInfo().getNumEntries();
                            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    if (!loadingMore) {
                                        // Once the loaded count reaches heroTotal, scrolling
                                        // requests nothing more.
                                        int total = heroAdapter.getItemCount();
                                        if (total < heroTotal) {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                            if (layoutManager != null) {
                                                int lastVisibleViewPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                                                // Fires once the last visible item is at most five
                                                // before the end; with 20 items loaded that is
                                                // position 15 or later.
                                                if (lastVisibleViewPosition >= (total - 5)) {
                                                    // Integer division turns the loaded count into the
                                                    // next page, e.g. 20 items give page 2, and 25 also
                                                    // give page 2.
                                                    int pageIndex = total / 10;
                                                    if (pagingListener != null) {
                                                        pagingListener.loadMoreType3(pageIndex);
                                                    }
                                                    // Set after the request so further scroll events
                                                    // don't send duplicates. Because the flag is shared,
                                                    // the promo and category rows also stop paging until
                                                    // it clears.
                                                    loadingMore = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Reached when the host places a newer response in slot 3 and the row
                            // is rebound.
                            heroAdapter.pageInfo = res.getPageInfo();
                            heroAdapter.setItems(res.getContent());
                        }
                        // Cleared on every bind with content, which reopens paging for all three
                        // rows.
                        loadingMore = false;
                    }
                    break;
                }
                case 4: {
                    binding.categoryDivider.setBackgroundResource(R.color.category_divider);
                    decoration = new SpacingDecoration(wideMarginPx);
                    binding.videoCategoryRecyclerView.addItemDecoration(decoration);
                    touchListener = new SwipeVideoTouchListener(binding.videoCategoryRecyclerView.getContext(), binding.videoCategoryRecyclerView, refreshLayout, (v, adapter, position) -> handleTypeFourClick(v, adapter, position));
                    binding.videoCategoryRecyclerView.addOnItemTouchListener(touchListener);
                    RecyclerView recyclerView = binding.videoCategoryRecyclerView;
                    PromoFeedResponse res = (PromoFeedResponse) obj.getResponse();
                    if (res != null && res.getContent() != null) {
                        if (promoAdapter == null) {
                            promoAdapter = new ContentAdapter(res.getContent());
                            promoAdapter.pageInfo = res.getPageInfo();
                            recyclerView.setAdapter(promoAdapter);
                            // Like heroTotal, this is fixed by the first promo page.
                            promoTotal = res.getPageInfo().getNumEntries();
                            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    if (!loadingMore) {
                                        int total = promoAdapter.getItemCount();
                                        if (total < promoTotal) {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                            if (layoutManager != null) {
                                                int lastVisibleViewPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                                                // Same trigger as the hero row: last visible
                                                // position at or past loaded count minus five.
                                                if (lastVisibleViewPosition >= (total - 5)) {
                                                    // Same page arithmetic as the hero row: loaded count
                                                    // divided by 10.
                                                    int pageIndex = total / 10;
                                                    if (pagingListener != null) {
                                                        pagingListener.loadMoreType4(pageIndex);
                                                    }
                                                    loadingMore = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            promoAdapter.pageInfo = res.getPageInfo();
                            // ContentAdapter takes new content through replaceItems, while the
                            // type 3 and type 5 adapters use setItems.
                            promoAdapter.replaceItems(res.getContent());
                        }
                        loadingMore = false;
                    }
                    break;
                }
                case 5: {
                    // Unlike types 3 and 4, this row uses the category_none divider colour.
                    binding.categoryDivider.setBackgroundResource(R.color.category_none);
                    decoration = new SpacingDecoration(wideMarginPx);
                    binding.videoCategoryRecyclerView.addItemDecoration(decoration);
                    touchListener = new SwipeVideoTouchListener(binding.videoCategoryRecyclerView.getContext(), binding.videoCategoryRecyclerView, refreshLayout, (v, adapter, position) -> handleTypeFiveClick(v, adapter, position));
                    binding.videoCategoryRecyclerView.addOnItemTouchListener(touchListener);
                    RecyclerView recyclerView = binding.videoCategoryRecyclerView;
                    PromoFeedResponse res = (PromoFeedResponse) obj.getResponse();
                    if (res != null && res.getContent() != null) {
                        if (categoryAdapter == null) {
                            categoryAdapter = new PromoAdapter(res.getContent());
                            categoryAdapter.pageInfo = res.getPageInfo();
                            recyclerView.setAdapter(categoryAdapter);
                            // Like the other totals, this is fixed by the first page of this row.
                            categoryTotal = res.getPageInfo().getNumEntries();
                            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    if (!loadingMore) {
                                        int total = categoryAdapter.getItemCount();
                                        if (total < categoryTotal) {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                            if (layoutManager != null) {
                                                int lastVisibleViewPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                                                // Same trigger as the other rows: last visible
                                                // position at or past loaded count minus five.
                                                if (lastVisibleViewPosition >= (total - 5)) {
                                                    // Same page arithmetic as the other rows, reported
                                                    // through loadMoreType5.
                                                    int pageIndex = total / 10;
                                                    if (pagingListener != null) {
                                                        pagingListener.loadMoreType5(pageIndex);
                                                    }
                                                    loadingMore = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            categoryAdapter.pageInfo = res.getPageInfo();
                            categoryAdapter.setItems(res.getContent());
                        }
                        loadingMore = false;
                    }
                    break;
                }
                // Any other type keeps the reset layout manager, with no decoration, touch
                // listener or adapter added.
                default: {

                }
            }
        }

        /**
         * A tap is forwarded only when the tapped child adapter reports view type 3. The type 4
         * and type 5 handlers check their own types.
         */
        private static void handleTypeThreeClick(RecyclerView recyclerView, BaseFeedAdapter adapter, int position) {
            if (adapter != null && adapter.viewType == 3) {
                adapter.loadItems(recyclerView.getContext(), position);
            }
        }

        private static void handleTypeFourClick(RecyclerView recyclerView, BaseFeedAdapter adapter, int position) {
            if (adapter != null && adapter.viewType == 4) {
                adapter.loadItems(recyclerView.getContext(), position);
            }
        }

        private static void handleTypeFiveClick(RecyclerView recyclerView, BaseFeedAdapter adapter, int position) {
            if (adapter != null && adapter.viewType == 5) {
                adapter.loadItems(recyclerView.getContext(), position);
            }
        }
    }

}
