/*
 * Shows a video feed under a header row that holds a subtitle, and opens the player when a video
 * row is tapped. The subtitle is set through bindItem(Object) and read by TitleViewHolder when the
 * header binds. createItemHolder picks the row holder by view type, and loadItems records the
 * feed's playback props in PlaybackSession before navigating.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;

import java.util.List;

/**
 * Video feed adapter whose header row shows a subtitle string; 10 is its section type, passed to
 * PlaybackListAdapter.
 */
public final class VideoFeedAdapter3 extends PlaybackListAdapter
{
   String subtitle = "";
   private String screenName = "";

   public VideoFeedAdapter3(List<ItemDataItem> items, String feedName, PagingData pagingData, String screenName)
   {
      super(items, 10, feedName, pagingData);
      this.screenName = screenName;
   }

   @Override public void bindItem(Object value)
   {
      if (value instanceof String)
      {
         subtitle = (String) value;
         return;
      }
      // Any value that is not a String, including null, resets the subtitle to empty.
      subtitle = "";
   }

   @Override public BaseViewHolder createItemHolder(ViewGroup parent, int viewType)
   {
      if (viewType == 0)
      {
         // View type 0 is the subtitle header, 1 is a video row, and any other type is the loading
         // progress row.
         PlaybackDefaultHeaderBinding binding = PlaybackDefaultHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new TitleViewHolder(binding);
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
      // Position 0 is the header, so valid items run from 1 up to getItemCount(); a null item there
      // is the loading row and is ignored.
      if (position <= 0 || position > getItemCount() || getItem(position) == null) return;
      ItemDataItem videoDetails = getItem(position);
      // Save props to Session
      VideoPlaybackProps props = new VideoPlaybackProps(videoDetails.getMediaData().getEntryId(), this.items);
      if (pagingData != null)
      {
         props.setPagingProps(pagingData.getPageIndex(), pagingData.getPageSize(), pagingData.getTotalCount());
      }
      // Stored before navigating, so the session holds the props by the time the player opens.
      PlaybackSession.getInstance().videoProps = props;
      Navigator.openVideoPlayer(context, query, videoDetails.getMediaData().getEntryId(),
            videoDetails.getMetaData().getTitle(), screenName);
   }

   /**
    * Main List view Header
    */
   public final class TitleViewHolder extends BaseViewHolder
   {
      private PlaybackDefaultHeaderBinding binding;

      TitleViewHolder(PlaybackDefaultHeaderBinding binding)
      {
         super(binding.getRoot());
         this.binding = binding;
      }

      @Override
      public void bindItem(int position)
      {
         // An empty subtitle leaves the header text as it was, so a reused header keeps its
         // earlier text.
         if (!TextUtils.isEmpty(subtitle))
         {
            binding.headerText.setText(subtitle);
         }
      }
   }
}
