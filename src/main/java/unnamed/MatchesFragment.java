/*
 * Lists match fixtures page by page and keeps the list, the scroll-to-top button and the banner in
 * step with HomeViewModel, which it shares with the host activity. Fixture results arrive in
 * onFixturesResponse. It fills HomeAdapter and prefetches feeds by the fixtures' alternative ids,
 * and those feeds come back through onFixtureMapChanged into the adapter's map. Scrolling near the
 * end appends a null loading row, sets loadingMore and asks for the next page of 10 through
 * requestFixtures; the next response clears the flag and removes that row. Pull-to-refresh and the
 * filter dialog also end in a new query, and a refresh blocks touches until homeLoading reports
 * that it is done.
 */
package unnamed;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.fixtures.FixturesResponse;
import com.tortetor.lfctvgoapp.model.fixtures.PageInfo;
import com.tortetor.lfctvgoapp.model.others.MatchesParams;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MatchesFragment extends BaseFragment implements HomeAdapter.HomeAdapterListener
{
   private FragmentMatchesBinding binding;

   HomeAdapter adapter;
   HomeViewModel homeViewModel;
   private FilterDialogFragment filterFragment;
   /**
    * True from the moment the loading row is appended until a SUCCESS or ERROR response arrives.
    * While it is true, no further page is requested and a LOADING status shows no progress bar.
    */
   boolean loadingMore = false;
   /**
    * Total number of fixtures that the server reports, taken from the page info; paging stops once
    * the adapter holds this many.
    */
   int numEntries;

   /**
    * View.VISIBLE or View.GONE. It decides the banner whenever the fragment becomes visible, and
    * it survives recreation through the saved instance state.
    */
   int fabVisibility = View.GONE;
   /**
    * Zero-based page to request. It is set from the adapter's item count divided by the page size
    * of 10, and it is reset to 0 when the filters change.
    */
   int pageIndex = 0;

   public static MatchesFragment newInstance()
   {
      return new MatchesFragment();
   }

   @Override public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // Share same ViewModel with parent activity
      homeViewModel = ViewModelProviders.of(host).get(HomeViewModel.class);
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      binding = FragmentMatchesBinding.inflate(inflater, container);
      binding.setLifecycleOwner(this);
      return binding.getRoot();
   }

   @Override public void onActivityCreated(Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);

      // Restores the button state saved in onSaveInstanceState; without saved state it stays GONE.
      if (savedInstanceState != null)
      {
         fabVisibility = savedInstanceState.getInt("BUNDLE_FAB_VISIBILITY", View.GONE);
      }

      final LinearLayoutManager layoutManager = new LinearLayoutManager(host, LinearLayoutManager.VERTICAL, false);
      binding.recyclerView.setLayoutManager(layoutManager);
      binding.recyclerView.setHasFixedSize(true);

      adapter = new HomeAdapter(host.getResources(), homeViewModel, binding.refreshLayout, this);
      binding.recyclerView.setAdapter(adapter);

      binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
      {
         @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy)
         {
            super.onScrolled(recyclerView, dx, dy);

            int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            // Scrolling up while the first row is visible counts as reaching the top. It asks for
            // a refresh and hides the button and the banner.
            if (dy < 0 && firstItem == 0)
            {
               homeViewModel.requestMatchesRefresh();
               fabVisibility = View.GONE;
               homeViewModel.setBannerVisible(/* visible */ false);
            }
         }

         @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState)
         {
            super.onScrollStateChanged(recyclerView, newState);

            int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            // Past the third row the button shows, and the banner shows only if this fragment is
            // the one the user sees; otherwise both are hidden.
            if (lastItem > 2)
            {
               fabVisibility = View.VISIBLE;
               if (getUserVisibleHint()) homeViewModel.setBannerVisible(/* visible */ true);
            }
            else
            {
               fabVisibility = View.GONE;
               homeViewModel.setBannerVisible(/* visible */ false);
            }

            if (!loadingMore)
            {
               int visibleThreshold = 5;
               int totalCount = adapter.getItemCount();
               // Loads the next page when more entries exist and the last visible row is within 5
               // of the end. Example: with 20 rows out of 35 entries and row 15 visible, 15 >= 15
               // holds, so the loading row is added and pageIndex becomes 20 / 10 = 2.
               if (totalCount < numEntries && lastItem >= totalCount - visibleThreshold)
               {
                  // Show the loading item at the end of the list
                  adapter.items.add(null);
                  adapter.notifyDataSetChanged();
                  loadingMore = true;
                  int offset = totalCount;
                  pageIndex = offset / 10;
                  // Load more
                  requestFixtures();
               }
            }
         }
      });

      binding.fab.setOnClickListener(this::onButtonClick);
      // Shows the progress bar and disables pull-to-refresh until the first SUCCESS or ERROR
      // response enables it again.
      setLoadingState(View.VISIBLE, false);

      binding.refreshLayout.setOnRefreshListener(this::loadFixtures);
      // These observers are tied to the view lifecycle, so they stop when the view is destroyed
      // and are not added twice when the view is recreated.
      homeViewModel.matchesRepo.fixtures.observe(getViewLifecycleOwner(), this::onFixturesResponse);
      homeViewModel.myLfcRepo.feedResults.observe(getViewLifecycleOwner(), this::onFixtureMapChanged);
      homeViewModel.homeLoading.observe(getViewLifecycleOwner(), this::hideLoading);
      homeViewModel.menuVisible.observe(getViewLifecycleOwner(), this::onUserVisible);
   }

   @Override public void setUserVisibleHint(boolean isVisibleToUser)
   {
      super.setUserVisibleHint(isVisibleToUser);

      if (isVisibleToUser)
      {
         AnalyticsLogger.setScreen(getActivity(), "MatchesFeed", "MatchesFragment");
      }

      // This can run before onCreate has set the view model, hence the null check. The banner
      // follows the last saved button state.
      if (isVisibleToUser && homeViewModel != null)
      {
         homeViewModel.setBannerVisible(fabVisibility == View.VISIBLE);
      }
   }

   @Override public void onStop()
   {
      super.onStop();
      if (filterFragment != null)
      {
         filterFragment = null;
      }
   }

   private void onButtonClick(View v)
   {
      // Posting defers the scroll until the RecyclerView's pending layout work has run.
      binding.recyclerView.post(this::scrollToTop);
   }

   private void scrollToTop()
   {
      binding.recyclerView.smoothScrollToPosition(0);
   }

   /**
    * Offline only the refresh spinner is cleared, and touches stay enabled.
    */
   private void loadFixtures()
   {
      if (NetworkDialogs.isNetworkAvailable(host))
      {
         // Block touches while refreshing
         host.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
               WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
         // The flag set above is cleared only in hideLoading, once homeLoading emits true.
         homeViewModel.refresh();
      }
      else
      {
         binding.refreshLayout.setRefreshing(false);
      }
   }

   private void hideLoading(Boolean hide)
   {
      if (hide != null && hide)
      {
         // A null value counts as not done. Clears the matches-loaded flag that onFixturesResponse
         // sets after each successful response.
         homeViewModel.setMatchesLoaded(false);
         binding.refreshLayout.setRefreshing(false);
         host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      }
   }

   private void onUserVisible(Boolean visible)
   {
      // The menu event is acted on only while this fragment is attached, shown and visible to the
      // user. Setting it back to false consumes the event, so it fires once.
      if (isAdded() && isVisible() && getUserVisibleHint() && visible)
      {
         binding.recyclerView.smoothScrollToPosition(0);
         homeViewModel.setMenuVisible(false);
      }
   }

   void requestFixtures()
   {
      // The page size of 10 here is the same one used for pageIndex and in removeLoadingItem.
      homeViewModel.matchesParams = new MatchesParams(pageIndex, 10, homeViewModel.teamsFilter,
            homeViewModel.compsFilter, homeViewModel.seasonsFilter);
      homeViewModel.updateMatchesQuery();
   }

   private void removeLoadingItem()
   {
      int totalCount = adapter.getItemCount();

      // Only lists longer than one page are searched. The candidate is the last row, moved back by
      // numEntries % 10 when numEntries equals that index. With 26 rows and numEntries 25, row 25
      // - 5 = 20 is checked; with 21 rows and numEntries 30, row 20 is checked.
      if (totalCount > 10)
      {
         int bottomOffset = totalCount - 1;

         if (numEntries == bottomOffset)
         {
            bottomOffset -= numEntries % 10;
         }

         // Remove the loading item if it is at that position
         if (bottomOffset < adapter.items.size() && adapter.items.get(bottomOffset) == null)
         {
            adapter.items.remove(bottomOffset);
            adapter.notifyItemRemoved(bottomOffset);
         }
      }
   }

   private static List<String> extractOptaIds(List<ContentItem> items)
   {
      List<String> temp = new ArrayList<>();
      for (ContentItem item : items)
      {
         // Items without alternative ids are skipped, so the result can be shorter than the input;
         // the order is kept.
         if (item.getAltIds() != null)
         {
            String optaId = ContentUtils.stripGPrefix(item.getAltIds().getOpta());
            temp.add(optaId);
         }
      }
      return temp;
   }

   @Override public void onViewAll()
   {
      filterFragment = new FilterDialogFragment();

      Bundle args = new Bundle();
      args.putInt("filterSelection", 0);
      args.putInt("teamIndex", homeViewModel.teamIndex);
      args.putInt("competitionIndex", homeViewModel.competitionIndex);
      args.putInt("seasonIndex", homeViewModel.seasonIndex);

      filterFragment.setArguments(args);
      // Request code 400 sends the dialog's result back to onActivityResult here, and the tag lets
      // that method find and remove the dialog.
      filterFragment.setTargetFragment(this, 400);
      filterFragment.show(getFragmentManager().beginTransaction(), "FilterFragment");
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data)
   {
      super.onActivityResult(requestCode, resultCode, data);
      // Only an OK result with data from the filter dialog is handled. Missing extras fall back to
      // 0, and the default-filter flag falls back to true.
      if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null)
      {
         homeViewModel.teamsFilter = data.getIntExtra("TEAMS", 0);
         homeViewModel.compsFilter = data.getIntExtra("COMPS", 0);
         homeViewModel.seasonsFilter = data.getIntExtra("SEASONS", 0);
         // A new filter starts again from the first page.
         pageIndex = 0;

         homeViewModel.teamIndex = data.getIntExtra("teamIndex", 0);
         homeViewModel.competitionIndex = data.getIntExtra("competitionIndex", 0);
         homeViewModel.seasonIndex = data.getIntExtra("seasonIndex", 0);

         homeViewModel.defaultFilter = data.getBooleanExtra("Default", true);

         Fragment fragment = getFragmentManager().findFragmentByTag("FilterFragment");
         if (fragment != null)
         {
            //noinspection ConstantConditions
            getFragmentManager().beginTransaction().remove(fragment).commit();
         }
         filterFragment = null;

         // Offline, the new filters are kept but no request is made until a later refresh or page
         // load.
         if (NetworkDialogs.isNetworkAvailable(host))
         {
            binding.progressBar.setVisibility(View.VISIBLE);
            requestFixtures();
         }
      }
   }

   private void setLoadingState(int visibility, boolean refreshEnabled)
   {
      binding.progressBar.setVisibility(visibility);
      binding.refreshLayout.setEnabled(refreshEnabled);
   }

   @Override public void onSaveInstanceState(Bundle bundle)
   {
      super.onSaveInstanceState(bundle);
      bundle.putInt("BUNDLE_FAB_VISIBILITY", fabVisibility);
   }

   private void onFixtureMapChanged(HashMap map)
   {
      // A null or empty map is ignored, so the adapter keeps its previous feeds.
      if (map != null && map.size() > 0)
      {
         adapter.feedsByOptaId = map;
         adapter.notifyDataSetChanged();
      }
   }

   private void onFixturesResponse(Resource resource)
   {
      if (resource != null)
      {
         if (resource.status == Status.LOADING)
         {
            // Paging and pull-to-refresh have their own indicators, so the central progress bar
            // shows only for other loads.
            if (!loadingMore && !binding.refreshLayout.isRefreshing())
            {
               setLoadingState(View.VISIBLE, false);
            }
         }
         else if (resource.status == Status.SUCCESS)
         {
            FixturesResponse response = (FixturesResponse) resource.data;
            setLoadingState(View.GONE, true);

            // With the default filter, page 0 replaces the list. An empty first page leaves the
            // adapter cleared and shows its empty state.
            if (homeViewModel.defaultFilter && response.getPageInfo().getPage() == 0)
            {
               List<ContentItem> contentItems = response.getContent();
               PageInfo pageInfo = response.getPageInfo();

               List<String> optaIds;
               adapter.clear();
               if (contentItems != null && !contentItems.isEmpty())
               {
                  numEntries = pageInfo.getNumEntries();
                  adapter.addItems(contentItems);
                  optaIds = extractOptaIds(contentItems);
                  // Feeds for the listed fixtures are prefetched by their extracted ids, and the
                  // results arrive through onFixtureMapChanged.
                  homeViewModel.myLfcRepo.prefetch(optaIds);
               }
               else
               {
                  // No results for initial load
                  numEntries = 0;
                  adapter.showEmpty = true;
                  adapter.notifyDataSetChanged();
               }
            }
            else
            {
               List<ContentItem> contentItems = response.getContent();
               PageInfo pageInfo = response.getPageInfo();

               if (contentItems != null && !contentItems.isEmpty())
               {
                  numEntries = pageInfo.getNumEntries();
                  // The loading row is removed before the adapter is cleared and refilled with
                  // this page's items.
                  if (loadingMore)
                  {
                     loadingMore = false;
                     removeLoadingItem();
                  }

                  adapter.clear();
                  adapter.addItems(contentItems);
                  List<String> optaIds;
                  optaIds = extractOptaIds(contentItems);
                  homeViewModel.myLfcRepo.prefetch(optaIds);
               }
               else if (loadingMore)
               {
                  // No more to load
                  loadingMore = false;
                  removeLoadingItem();
               }
            }

            // Set after every successful response, whichever branch ran; hideLoading clears it
            // again.
            homeViewModel.setMatchesLoaded(true);
         }
         else if (resource.status == Status.ERROR)
         {
            // Hide progress bar
            setLoadingState(View.GONE, true);
            // A failed page request still ends paging, so a later scroll can try again.
            if (loadingMore)
            {
               loadingMore = false;
               removeLoadingItem();
            }
            AppLogger.getInstance().logWarning("LFCTVGO", "Matches fixtures response error" + resource.message);
         }
      }
   }
}
