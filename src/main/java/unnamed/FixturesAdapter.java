/*
 * Shows one fixture as the header of a video feed and opens the player when a video row is tapped.
 * The fixture is set through bindItem(Object) and is read later by FixtureViewHolder when the
 * header binds, so it must be supplied before the header row is drawn. createItemHolder chooses
 * the row holder by view type. loadItems stores the feed's playback props in PlaybackSession
 * before navigating.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;

import java.util.List;

/**
 * Feed adapter whose header row shows a single fixture; 9 is its section type, passed to
 * PlaybackListAdapter.
 */
public final class FixturesAdapter extends PlaybackListAdapter
{
   ContentItem fixture;
   private String screenName;

   public FixturesAdapter(List<ItemDataItem> items, String feedName, PagingData pagingData, String screenName)
   {
      super(items, 9, feedName, pagingData);
      this.screenName = screenName;
   }

   @Override public void bindItem(Object value)
   {
      if (value instanceof ContentItem)
      {
         fixture = (ContentItem) value;
         return;
      }
      // Any value that is not a ContentItem, including null, yields an empty ContentItem instead
      // of keeping the previous fixture.
      fixture = new ContentItem();
   }

   @Override public BaseViewHolder createItemHolder(ViewGroup parent, int viewType)
   {
      if (viewType == 0)
      {
         // View type 0 is the fixture header, 1 is a video row, and any other type is the loading
         // progress row.
         ItemMatchesPlaybackHeaderBinding binding = ItemMatchesPlaybackHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new FixtureViewHolder(binding);
      }
      else if (viewType == 1)
      {
         PlaybackVideoViewBinding binding = PlaybackVideoViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new ItemViewHolder(binding);
      }
      else
      {
         LoadProgressItemBinding binding = LoadProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new HeaderViewHolder(binding);
      }
   }

   @Override public void loadItems(Context context, int position)
   {
      if (position <= 0 || position > getItemCount()) return;
      // Rejects the header at position 0 and anything above getItemCount() before the item is
      // read.
      ItemDataItem videoDetails = getItem(position);
      // Save props to Session
      VideoPlaybackProps props = new VideoPlaybackProps(videoDetails.getMediaData().getEntryId(), this.items);
      if (pagingData != null)
      {
         props.setPagingProps(pagingData.getPageIndex(), pagingData.getPageSize(), pagingData.getTotalCount());
      }
      // The props are stored in the session singleton before navigation, so they are already set
      // when the player opens.
      PlaybackSession.getInstance().videoProps = props;
      Navigator.openVideoPlayerWithDetails(context, videoDetails.getMetaData().getOptafixture(),
            videoDetails.getMediaData().getEntryId(), videoDetails.getMetaData().getTitle(), screenName);
   }

   /**
    * Main List view Header
    */
   public final class FixtureViewHolder extends BaseViewHolder
   {
      private ItemMatchesPlaybackHeaderBinding binding;

      FixtureViewHolder(ItemMatchesPlaybackHeaderBinding binding)
      {
         super(binding.getRoot());
         this.binding = binding;
      }

      @Override
      public void bindItem(int position)
      {
         // The fixture field is null until bindItem(Object) runs, so the header stays unbound until
         // then.
         if (fixture != null)
         {
            binding.setViewModel(new FixtureItemViewModel(fixture));
            // Applies the new view model at once instead of on the next frame, so a recycled
            // header does not briefly show the previous fixture.
            binding.executePendingBindings();
         }
      }
   }

}
