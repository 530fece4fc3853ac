/*
 * Turns Android layout resource ids and root-view tags into data binding objects for this app's
 * layouts, and answers the reverse lookups the data binding library asks of a mapper. A binding
 * request first passes the resource id through layoutIds to get a small local number from 1 to 60.
 * A switch on that number then checks the root view's tag against the expected "layout/<name>_0"
 * string before building the binding class for that case. InnerLayoutIdLookup maps those same tag
 * strings back to resource ids, and InnerBrLookup maps bindable property ids to their names. All
 * three tables are static, filled once in class initializers and only read afterwards, so the
 * layout tables and the switch cases have to be kept in step by hand.
 */
package com.tortetor.lfctvgoapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAppbrowserBinding;
import unnamed.ActivityHomeScreenBinding;
import unnamed.ActivityLivetvPlayerBinding;
import unnamed.PrivacyPolicyBindingImpl;
import unnamed.WelcomeBindingImpl;
import unnamed.WebViewBindingImpl;
import unnamed.VideoDetailsBindingImpl;
import unnamed.AllVideosBindingImpl;
import unnamed.BoxSetsBindingImpl;
import unnamed.HomeBindingImpl;
import unnamed.HomeFragmentBindingImpl;
import unnamed.LiveTvFragmentBindingImpl;
import unnamed.LoginFragmentBindingImpl;
import unnamed.FragmentMatchesBindingImpl;
import unnamed.FragmentMyLfcBindingImpl;
import unnamed.FragmentPlaybackListBindingImpl;
import unnamed.FragmentPlayersBindingImpl;
import unnamed.FragmentPlaylistBindingImpl;
import unnamed.RegistrationBindingImpl;
import unnamed.ScheduleFragmentBindingImpl;
import unnamed.SearchFragmentBindingImpl;
import unnamed.SearchPlaylistFragmentBindingImpl;
import unnamed.SearchVideosFragmentBindingImpl;
import unnamed.TodayScheduleFragmentBindingImpl;
import unnamed.FragmentVideoDetailBindingImpl;
import unnamed.FragmentWelcomeBindingImpl;
import unnamed.ItemHeroBindingImpl;
import unnamed.ItemBoxsetsGridViewBindingImpl;
import unnamed.ItemBoxsetsLinearViewBindingImpl;
import unnamed.FeaturedVideoBindingImpl;
import unnamed.BrowseNoResultsBindingImpl;
import unnamed.BrowseVideoViewBindingImpl;
import unnamed.DefaultVideoCategoryBindingImpl;
import unnamed.HeroBannerBinding;
import unnamed.FeaturedVideoItemBindingImpl;
import unnamed.LatestVideoItemBindingImpl;
import unnamed.FragmentMatchesBindingImpl2;
import unnamed.ItemMatchNoResultsBindingImpl;
import unnamed.ItemMatchesPlaybackHeaderBindingImpl;
import unnamed.ItemMatchesVideoviewBindingImpl;
import unnamed.ItemNoScheduleViewBindingImpl;
import unnamed.PlaybackDefaultHeaderBindingImpl;
import unnamed.PlaybackVideoViewBindingImpl;
import unnamed.PlayersGridViewBindingImpl;
import unnamed.PlayersLinearViewBindingImpl;
import unnamed.PlaylistViewBindingImpl;
import unnamed.PlaylistLinearViewBindingImpl;
import unnamed.RecentVideoViewBindingImpl;
import unnamed.ScheduleViewBindingImpl;
import unnamed.SearchCardBindingImpl;
import unnamed.SearchPlaylistViewBindingImpl;
import unnamed.SearchVideoSpinnerBindingImpl;
import unnamed.SearchVideosViewBindingImpl;
import unnamed.VideoCategoryItemBindingImpl;
import unnamed.VideoPlaylistItemBindingImpl;
import unnamed.ImageTextItemBindingImpl;
import unnamed.FilterLayoutBindingImpl;
import unnamed.LoadProgressItemBindingImpl;
import unnamed.LoadProgressItemHorizontalBindingImpl;
import unnamed.PlayerDetailsViewBinding2;

/**
 * Besides binding its own layouts, the mapper hands the library one further mapper through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a dense local number from 1 to 60, which getDataBinder uses as its
   * switch key. SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these
   * layouts" and no layout may be given 0. The 60 is an initial capacity matching the entry count.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(60);

  static {
    // Numbers run from 1 to 60 in the same order as the cases in getDataBinder and the entries in
    // InnerLayoutIdLookup. A layout added here also needs a case with the same number, or
    // getDataBinder falls through and returns null for it. It also needs a tag entry below, or
    // getLayoutId returns 0 for its tag.
    layoutIds.put(R.layout.activity_appbrowser, 1);
    layoutIds.put(R.layout.activity_home_screen, 2);
    layoutIds.put(R.layout.activity_livetv_player, 3);
    layoutIds.put(R.layout.activity_privacy_policy, 4);
    layoutIds.put(R.layout.activity_registration_success, 5);
    layoutIds.put(R.layout.activity_terms_and_conditions, 6);
    layoutIds.put(R.layout.activity_video_player, 7);
    layoutIds.put(R.layout.fragment_allvideos, 8);
    layoutIds.put(R.layout.fragment_boxsets, 9);
    layoutIds.put(R.layout.fragment_home, 10);
    layoutIds.put(R.layout.fragment_home_videos, 11);
    layoutIds.put(R.layout.fragment_livetv, 12);
    layoutIds.put(R.layout.fragment_login, 13);
    layoutIds.put(R.layout.fragment_matches, 14);
    layoutIds.put(R.layout.fragment_mylfc, 15);
    layoutIds.put(R.layout.fragment_playback_list, 16);
    layoutIds.put(R.layout.fragment_players, 17);
    layoutIds.put(R.layout.fragment_playlist, 18);
    layoutIds.put(R.layout.fragment_registration, 19);
    layoutIds.put(R.layout.fragment_schedule, 20);
    layoutIds.put(R.layout.fragment_search, 21);
    layoutIds.put(R.layout.fragment_search_playlist, 22);
    layoutIds.put(R.layout.fragment_search_videos, 23);
    layoutIds.put(R.layout.fragment_todays_schedule, 24);
    layoutIds.put(R.layout.fragment_video_detail, 25);
    layoutIds.put(R.layout.fragment_welcome, 26);
    layoutIds.put(R.layout.hero_image_view, 27);
    layoutIds.put(R.layout.item_boxsets_grid_view, 28);
    layoutIds.put(R.layout.item_boxsets_linear_view, 29);
    layoutIds.put(R.layout.item_browse_filter, 30);
    layoutIds.put(R.layout.item_browse_no_results, 31);
    layoutIds.put(R.layout.item_browse_videoview, 32);
    layoutIds.put(R.layout.item_default_video_category, 33);
    layoutIds.put(R.layout.item_detailed_video_category, 34);
    layoutIds.put(R.layout.item_featured_videoview, 35);
    layoutIds.put(R.layout.item_latest_videoview, 36);
    layoutIds.put(R.layout.item_match_highlights, 37);
    layoutIds.put(R.layout.item_match_no_results, 38);
    layoutIds.put(R.layout.item_matches_playback_header, 39);
    layoutIds.put(R.layout.item_matches_videoview, 40);
    layoutIds.put(R.layout.item_no_schedule_view, 41);
    layoutIds.put(R.layout.item_playback_default_header, 42);
    layoutIds.put(R.layout.item_playback_videoview, 43);
    layoutIds.put(R.layout.item_players_grid_view, 44);
    layoutIds.put(R.layout.item_players_linear_view, 45);
    layoutIds.put(R.layout.item_playlist_grid_view, 46);
    layoutIds.put(R.layout.item_playlist_linear_view, 47);
    layoutIds.put(R.layout.item_recent_videoview, 48);
    layoutIds.put(R.layout.item_schedule_view, 49);
    layoutIds.put(R.layout.item_search_boxsets_view, 50);
    layoutIds.put(R.layout.item_search_playlist_view, 51);
    layoutIds.put(R.layout.item_search_video_with_spinner, 52);
    layoutIds.put(R.layout.item_search_videosview, 53);
    layoutIds.put(R.layout.item_video_category, 54);
    layoutIds.put(R.layout.item_video_playlist_view, 55);
    layoutIds.put(R.layout.item_welcome_carousel, 56);
    layoutIds.put(R.layout.layout_filter, 57);
    layoutIds.put(R.layout.load_progress_item, 58);
    layoutIds.put(R.layout.load_progress_item_horizontal, 59);
    // 60 is the highest number and must match the last case in getDataBinder. Giving two layouts
    // the same number sends both to one case, whose tag check then throws for the layout whose tag
    // it does not expect.
    layoutIds.put(R.layout.player_details_view, 60);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id picks the case, and
   * the view's tag then confirms the view was inflated from that layout. Returns null when the id
   * is not in layoutIds. Throws when the layout is known but the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_login gives 13. An id that is not in the table gives 0, which
    // skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // known layout.
      final Object tag = view.getTag();
      // For a known layout a null tag is a hard error rather than a null result, so an untagged
      // root view of one of these layouts never goes unbound without notice.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with "layout/<layout name>_0" and, on
      // a match, constructs the binding from the shared component and the view. Otherwise it
      // throws IllegalArgumentException naming the layout and echoing the tag it received. The
      // string literal is the receiver of equals, so a tag of any other type is simply reported as
      // invalid.
      switch(localizedLayoutId) {
          // Worked case: activity_appbrowser gives local number 1, and only a root tagged
          // "layout/activity_appbrowser_0" yields an ActivityAppbrowserBinding.
          case  1: {
            if ("layout/activity_appbrowser_0".equals(tag)) {
              return new ActivityAppbrowserBinding(component, view);
            }
            // The message includes the received tag, so a mismatch between a layout file's tag and
            // the literal above shows up directly in the exception text.
            throw new IllegalArgumentException("The tag for activity_appbrowser is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_home_screen_0".equals(tag)) {
              return new ActivityHomeScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_livetv_player_0".equals(tag)) {
              return new ActivityLivetvPlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_livetv_player is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_privacy_policy_0".equals(tag)) {
              return new PrivacyPolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
          }
          // activity_registration_success builds a WelcomeBindingImpl. The binding class for each
          // layout is fixed only by its case, not derived from the layout's name, so renaming
          // either side means editing the case.
          case  5: {
            if ("layout/activity_registration_success_0".equals(tag)) {
              return new WelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_registration_success is invalid. Received: " + tag);
          }
          // activity_terms_and_conditions builds a WebViewBindingImpl; this case is the only place
          // that ties the layout to that class.
          case  6: {
            if ("layout/activity_terms_and_conditions_0".equals(tag)) {
              return new WebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
          }
          // activity_video_player builds a VideoDetailsBindingImpl, while fragment_video_detail
          // (case 25) builds a separate FragmentVideoDetailBindingImpl.
          case  7: {
            if ("layout/activity_video_player_0".equals(tag)) {
              return new VideoDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/fragment_allvideos_0".equals(tag)) {
              return new AllVideosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_allvideos is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/fragment_boxsets_0".equals(tag)) {
              return new BoxSetsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_boxsets is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/fragment_home_videos_0".equals(tag)) {
              return new HomeFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_videos is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/fragment_livetv_0".equals(tag)) {
              return new LiveTvFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_livetv is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          // Cases 14 and 37 build two distinct classes, FragmentMatchesBindingImpl and
          // FragmentMatchesBindingImpl2, and each is reached only through its own layout id and
          // tag.
          case  14: {
            if ("layout/fragment_matches_0".equals(tag)) {
              return new FragmentMatchesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/fragment_mylfc_0".equals(tag)) {
              return new FragmentMyLfcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mylfc is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/fragment_playback_list_0".equals(tag)) {
              return new FragmentPlaybackListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playback_list is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/fragment_players_0".equals(tag)) {
              return new FragmentPlayersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_players is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/fragment_playlist_0".equals(tag)) {
              return new FragmentPlaylistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/fragment_registration_0".equals(tag)) {
              return new RegistrationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/fragment_schedule_0".equals(tag)) {
              return new ScheduleFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
          }
          // Cases 21, 22 and 23 cover three search layouts, each with its own binding class; only
          // the tag literal distinguishes them once the local number is chosen.
          case  21: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new SearchFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/fragment_search_playlist_0".equals(tag)) {
              return new SearchPlaylistFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_playlist is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/fragment_search_videos_0".equals(tag)) {
              return new SearchVideosFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_videos is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/fragment_todays_schedule_0".equals(tag)) {
              return new TodayScheduleFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_todays_schedule is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/fragment_video_detail_0".equals(tag)) {
              return new FragmentVideoDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/fragment_welcome_0".equals(tag)) {
              return new FragmentWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/hero_image_view_0".equals(tag)) {
              return new ItemHeroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for hero_image_view is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/item_boxsets_grid_view_0".equals(tag)) {
              return new ItemBoxsetsGridViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_boxsets_grid_view is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/item_boxsets_linear_view_0".equals(tag)) {
              return new ItemBoxsetsLinearViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_boxsets_linear_view is invalid. Received: " + tag);
          }
          // item_browse_filter builds a FeaturedVideoBindingImpl, while item_featured_videoview
          // (case 35) builds a FeaturedVideoItemBindingImpl. The two class names differ by one
          // word, so check the case number when editing either.
          case  30: {
            if ("layout/item_browse_filter_0".equals(tag)) {
              return new FeaturedVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_browse_filter is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/item_browse_no_results_0".equals(tag)) {
              return new BrowseNoResultsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_browse_no_results is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/item_browse_videoview_0".equals(tag)) {
              return new BrowseVideoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_browse_videoview is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/item_default_video_category_0".equals(tag)) {
              return new DefaultVideoCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_default_video_category is invalid. Received: " + tag);
          }
          // item_detailed_video_category builds a HeroBannerBinding, whereas hero_image_view (case
          // 27) builds an ItemHeroBindingImpl.
          case  34: {
            if ("layout/item_detailed_video_category_0".equals(tag)) {
              return new HeroBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_detailed_video_category is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/item_featured_videoview_0".equals(tag)) {
              return new FeaturedVideoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_featured_videoview is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/item_latest_videoview_0".equals(tag)) {
              return new LatestVideoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_latest_videoview is invalid. Received: " + tag);
          }
          // item_match_highlights builds FragmentMatchesBindingImpl2, which is not the class
          // fragment_matches builds in case 14.
          case  37: {
            if ("layout/item_match_highlights_0".equals(tag)) {
              return new FragmentMatchesBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_match_highlights is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/item_match_no_results_0".equals(tag)) {
              return new ItemMatchNoResultsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_match_no_results is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/item_matches_playback_header_0".equals(tag)) {
              return new ItemMatchesPlaybackHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_matches_playback_header is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/item_matches_videoview_0".equals(tag)) {
              return new ItemMatchesVideoviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_matches_videoview is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/item_no_schedule_view_0".equals(tag)) {
              return new ItemNoScheduleViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_no_schedule_view is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/item_playback_default_header_0".equals(tag)) {
              return new PlaybackDefaultHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_playback_default_header is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/item_playback_videoview_0".equals(tag)) {
              return new PlaybackVideoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_playback_videoview is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/item_players_grid_view_0".equals(tag)) {
              return new PlayersGridViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_players_grid_view is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/item_players_linear_view_0".equals(tag)) {
              return new PlayersLinearViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_players_linear_view is invalid. Received: " + tag);
          }
          // The grid and linear playlist layouts (cases 46 and 47) each get their own binding
          // class, as do the grid and linear players layouts in cases 44 and 45.
          case  46: {
            if ("layout/item_playlist_grid_view_0".equals(tag)) {
              return new PlaylistViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_playlist_grid_view is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/item_playlist_linear_view_0".equals(tag)) {
              return new PlaylistLinearViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_playlist_linear_view is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/item_recent_videoview_0".equals(tag)) {
              return new RecentVideoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recent_videoview is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/item_schedule_view_0".equals(tag)) {
              return new ScheduleViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_schedule_view is invalid. Received: " + tag);
          }
          case  50: {
            if ("layout/item_search_boxsets_view_0".equals(tag)) {
              return new SearchCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_boxsets_view is invalid. Received: " + tag);
          }
          case  51: {
            if ("layout/item_search_playlist_view_0".equals(tag)) {
              return new SearchPlaylistViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_playlist_view is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/item_search_video_with_spinner_0".equals(tag)) {
              return new SearchVideoSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_video_with_spinner is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/item_search_videosview_0".equals(tag)) {
              return new SearchVideosViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_videosview is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/item_video_category_0".equals(tag)) {
              return new VideoCategoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_category is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/item_video_playlist_view_0".equals(tag)) {
              return new VideoPlaylistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_playlist_view is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/item_welcome_carousel_0".equals(tag)) {
              return new ImageTextItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_welcome_carousel is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/layout_filter_0".equals(tag)) {
              return new FilterLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
          }
          // Cases 58 and 59 cover the vertical and horizontal progress-item layouts with separate
          // binding classes.
          case  58: {
            if ("layout/load_progress_item_0".equals(tag)) {
              return new LoadProgressItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for load_progress_item is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/load_progress_item_horizontal_0".equals(tag)) {
              return new LoadProgressItemHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for load_progress_item_horizontal is invalid. Received: " + tag);
          }
          // Case 60 is the highest case; any number above 60 placed in layoutIds would find no
          // case and fall through to return null.
          case  60: {
            if ("layout/player_details_view_0".equals(tag)) {
              return new PlayerDetailsViewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for player_details_view is invalid. Received: " + tag);
          }
      }
    }
    // Reached for ids unknown to layoutIds and for any local number that has no case; null signals
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for layouts with several root views. Every path here returns null. A null or empty
   * array returns at once. For a known layout it only checks that views[0] carries a tag, and
   * throws RuntimeException if not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload, where 0 means unknown; only the first view's
    // tag is inspected.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so every call that gets this far returns null, whether or
    // not the tag is valid.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/fragment_login_0" into R.layout.fragment_login. It returns 0, the same "unknown" value
   * layoutIds uses, for a null tag or a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested for null before it is unboxed, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id from 0 to 8 to its name; for example, 6 gives "viewModel".
   * SparseArray.get returns null for ids outside the table, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, holding one new instance of the base adapters mapper from
   * the data binding library. The initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Java initializes a nested class on first use of its static
   * field, so this table is built the first time convertBrIdToString reads it, not when
   * DataBinderMapperImpl loads.
   */
  static final class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // The ids from 0 to 8 are dense, and id 0, "_all", is stored like any other name. Lookups
      // are a binary search over these 9 keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "noSchedules");
      sKeys.put(2, "scheduleViewModel");
      sKeys.put(3, "isFilterVisible");
      sKeys.put(4, "resource");
      sKeys.put(5, "isConnected");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "detailViewModel");
      sKeys.put(8, "enableOffAir");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId; like InnerBrLookup, it is built
   * on first use. Its 60 keys are the tag strings that the switch in getDataBinder compares
   * against, and each is paired with the resource id that layoutIds maps to that case's number.
   */
  static final class InnerLayoutIdLookup {
    /**
     * The 60 is an initial capacity hint, not a cap; HashMap grows as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      sKeys.put("layout/activity_appbrowser_0", com.tortetor.lfctvgoapp.R.layout.activity_appbrowser);
      sKeys.put("layout/activity_home_screen_0", com.tortetor.lfctvgoapp.R.layout.activity_home_screen);
      sKeys.put("layout/activity_livetv_player_0", com.tortetor.lfctvgoapp.R.layout.activity_livetv_player);
      sKeys.put("layout/activity_privacy_policy_0", com.tortetor.lfctvgoapp.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_registration_success_0", com.tortetor.lfctvgoapp.R.layout.activity_registration_success);
      sKeys.put("layout/activity_terms_and_conditions_0", com.tortetor.lfctvgoapp.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_video_player_0", com.tortetor.lfctvgoapp.R.layout.activity_video_player);
      sKeys.put("layout/fragment_allvideos_0", com.tortetor.lfctvgoapp.R.layout.fragment_allvideos);
      sKeys.put("layout/fragment_boxsets_0", com.tortetor.lfctvgoapp.R.layout.fragment_boxsets);
      sKeys.put("layout/fragment_home_0", com.tortetor.lfctvgoapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_videos_0", com.tortetor.lfctvgoapp.R.layout.fragment_home_videos);
      sKeys.put("layout/fragment_livetv_0", com.tortetor.lfctvgoapp.R.layout.fragment_livetv);
      // Round trip: getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login,
      // layoutIds maps that to 13, and case 13 accepts the same tag. A changed tag string
      // therefore has to be changed here and in the switch together.
      sKeys.put("layout/fragment_login_0", com.tortetor.lfctvgoapp.R.layout.fragment_login);
      sKeys.put("layout/fragment_matches_0", com.tortetor.lfctvgoapp.R.layout.fragment_matches);
      sKeys.put("layout/fragment_mylfc_0", com.tortetor.lfctvgoapp.R.layout.fragment_mylfc);
      sKeys.put("layout/fragment_playback_list_0", com.tortetor.lfctvgoapp.R.layout.fragment_playback_list);
      sKeys.put("layout/fragment_players_0", com.tortetor.lfctvgoapp.R.layout.fragment_players);
      sKeys.put("layout/fragment_playlist_0", com.tortetor.lfctvgoapp.R.layout.fragment_playlist);
      sKeys.put("layout/fragment_registration_0", com.tortetor.lfctvgoapp.R.layout.fragment_registration);
      sKeys.put("layout/fragment_schedule_0", com.tortetor.lfctvgoapp.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_search_0", com.tortetor.lfctvgoapp.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_playlist_0", com.tortetor.lfctvgoapp.R.layout.fragment_search_playlist);
      sKeys.put("layout/fragment_search_videos_0", com.tortetor.lfctvgoapp.R.layout.fragment_search_videos);
      sKeys.put("layout/fragment_todays_schedule_0", com.tortetor.lfctvgoapp.R.layout.fragment_todays_schedule);
      sKeys.put("layout/fragment_video_detail_0", com.tortetor.lfctvgoapp.R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_welcome_0", com.tortetor.lfctvgoapp.R.layout.fragment_welcome);
      sKeys.put("layout/hero_image_view_0", com.tortetor.lfctvgoapp.R.layout.hero_image_view);
      sKeys.put("layout/item_boxsets_grid_view_0", com.tortetor.lfctvgoapp.R.layout.item_boxsets_grid_view);
      sKeys.put("layout/item_boxsets_linear_view_0", com.tortetor.lfctvgoapp.R.layout.item_boxsets_linear_view);
      sKeys.put("layout/item_browse_filter_0", com.tortetor.lfctvgoapp.R.layout.item_browse_filter);
      sKeys.put("layout/item_browse_no_results_0", com.tortetor.lfctvgoapp.R.layout.item_browse_no_results);
      sKeys.put("layout/item_browse_videoview_0", com.tortetor.lfctvgoapp.R.layout.item_browse_videoview);
      sKeys.put("layout/item_default_video_category_0", com.tortetor.lfctvgoapp.R.layout.item_default_video_category);
      sKeys.put("layout/item_detailed_video_category_0", com.tortetor.lfctvgoapp.R.layout.item_detailed_video_category);
      sKeys.put("layout/item_featured_videoview_0", com.tortetor.lfctvgoapp.R.layout.item_featured_videoview);
      sKeys.put("layout/item_latest_videoview_0", com.tortetor.lfctvgoapp.R.layout.item_latest_videoview);
      sKeys.put("layout/item_match_highlights_0", com.tortetor.lfctvgoapp.R.layout.item_match_highlights);
      sKeys.put("layout/item_match_no_results_0", com.tortetor.lfctvgoapp.R.layout.item_match_no_results);
      sKeys.put("layout/item_matches_playback_header_0", com.tortetor.lfctvgoapp.R.layout.item_matches_playback_header);
      sKeys.put("layout/item_matches_videoview_0", com.tortetor.lfctvgoapp.R.layout.item_matches_videoview);
      sKeys.put("layout/item_no_schedule_view_0", com.tortetor.lfctvgoapp.R.layout.item_no_schedule_view);
      sKeys.put("layout/item_playback_default_header_0", com.tortetor.lfctvgoapp.R.layout.item_playback_default_header);
      sKeys.put("layout/item_playback_videoview_0", com.tortetor.lfctvgoapp.R.layout.item_playback_videoview);
      sKeys.put("layout/item_players_grid_view_0", com.tortetor.lfctvgoapp.R.layout.item_players_grid_view);
      sKeys.put("layout/item_players_linear_view_0", com.tortetor.lfctvgoapp.R.layout.item_players_linear_view);
      sKeys.put("layout/item_playlist_grid_view_0", com.tortetor.lfctvgoapp.R.layout.item_playlist_grid_view);
      sKeys.put("layout/item_playlist_linear_view_0", com.tortetor.lfctvgoapp.R.layout.item_playlist_linear_view);
      sKeys.put("layout/item_recent_videoview_0", com.tortetor.lfctvgoapp.R.layout.item_recent_videoview);
      sKeys.put("layout/item_schedule_view_0", com.tortetor.lfctvgoapp.R.layout.item_schedule_view);
      sKeys.put("layout/item_search_boxsets_view_0", com.tortetor.lfctvgoapp.R.layout.item_search_boxsets_view);
      sKeys.put("layout/item_search_playlist_view_0", com.tortetor.lfctvgoapp.R.layout.item_search_playlist_view);
      sKeys.put("layout/item_search_video_with_spinner_0", com.tortetor.lfctvgoapp.R.layout.item_search_video_with_spinner);
      sKeys.put("layout/item_search_videosview_0", com.tortetor.lfctvgoapp.R.layout.item_search_videosview);
      sKeys.put("layout/item_video_category_0", com.tortetor.lfctvgoapp.R.layout.item_video_category);
      sKeys.put("layout/item_video_playlist_view_0", com.tortetor.lfctvgoapp.R.layout.item_video_playlist_view);
      sKeys.put("layout/item_welcome_carousel_0", com.tortetor.lfctvgoapp.R.layout.item_welcome_carousel);
      sKeys.put("layout/layout_filter_0", com.tortetor.lfctvgoapp.R.layout.layout_filter);
      sKeys.put("layout/load_progress_item_0", com.tortetor.lfctvgoapp.R.layout.load_progress_item);
      sKeys.put("layout/load_progress_item_horizontal_0", com.tortetor.lfctvgoapp.R.layout.load_progress_item_horizontal);
      // Last of 60 entries, matching the 60 numbers in layoutIds. A layout listed in layoutIds but
      // missing here still binds through getDataBinder, yet getLayoutId returns 0 for its tag.
      sKeys.put("layout/player_details_view_0", com.tortetor.lfctvgoapp.R.layout.player_details_view);
    }
  }
}
