/*
 * Drives the home screen's search tab under Robolectric: it opens the tab through the bottom
 * navigation, types a term into the search field, fires the keyboard's search action, and then
 * waits with HomeTabsTest's idle and waitFor until the progress bar is gone and the result tabs
 * hold the expected counts. A listener stays registered for the whole test and records every
 * successful first page of video results. From that record a test can tell how many fresh searches
 * a sequence of actions caused. The query string that ContentUtils builds from a term is checked
 * directly, without any screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static unnamed.HomeTabsTest.idle;
import static unnamed.HomeTabsTest.waitFor;

import android.arch.lifecycle.ViewModelProviders;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.search.SearchViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import standin.StandInRule;

/**
 * The search tab of the home screen, against the stand-in's video and promo search.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void eachTermFillsTheTabsOnceAndAMissShowsNoResults() throws Exception {
        SearchFragment search = openSearch();
        VideosPagerAdapter tabs = (VideosPagerAdapter) search.binding.searchPager.getAdapter();
        // Attached before the first submit so that every first page arriving afterwards is
        // counted.
        List<VideoFeedResponse> firstPages = firstPagesOf(search);

        // A term of only spaces starts no search, so the query stays unset and the progress bar
        // never shows.
        submit(search, "  ");
        assertNull(search.query);
        assertEquals(View.GONE, search.binding.progressBar.getVisibility());

        submit(search, "osei");
        waitFor(() -> search.binding.progressBar.getVisibility() == View.GONE
                && tabs.videosFragment.adapter.getItemCount() == 3);
        // Tab 2 is the players tab, and its title carries the hit count in parentheses, here one
        // player.
        assertEquals("Players (1)", tabTitle(search, 2));

        submit(search, "goal");
        // A count of 5 differs from the earlier 3, so this wait cannot pass on the previous
        // search's list.
        waitFor(() -> search.binding.progressBar.getVisibility() == View.GONE
                && tabs.videosFragment.adapter.getItemCount() == 5);
        assertEquals("Goal of the month", tabs.playlistHits.get(0).getResponse().getTitle());
        // The term goal finds videos and a playlist but no players or boxsets.
        assertEquals(0, tabs.playerCount + tabs.boxsetCount);
        assertEquals("Videos (5)", tabTitle(search, 0));
        assertEquals("Playlists (1)", tabTitle(search, 1));
        search.binding.searchPager.setCurrentItem(1);
        // The pager animates to tab 1. Each of the 25 rounds sleeps 20 ms and then runs queued
        // main-looper work, giving the animation about half a second of real time before the
        // current item is read.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, search.binding.searchPager.getCurrentItem());
        // There is one first page each for osei and goal: the blank term asked for nothing, and
        // moving to the playlists tab did not search again.
        assertEquals(2, firstPages.size());
        // Holders at these positions exist only once each list has been laid out with its rows.
        assertNotNull(tabs.videosFragment.binding.videoList.findViewHolderForAdapterPosition(1));
        assertNotNull(tabs.playlistsFragment.binding.playlistList.findViewHolderForAdapterPosition(0));

        submit(search, "zzz");
        waitFor(() -> search.binding.progressBar.getVisibility() == View.GONE
                && tabs.videosFragment.binding.promptLayout.getVisibility() == View.VISIBLE);
        // The prompt quotes the term that found nothing, and the playlists tab shows its own
        // prompt too.
        assertEquals("No results for \"zzz\"", tabs.videosFragment.binding.promptText.getText().toString());
        assertEquals(View.VISIBLE, tabs.playlistsFragment.binding.promptLayout.getVisibility());
    }

    @Test
    public void eachWordIsAPrefixInEachField() {
        // The spaces at both ends and the double space are dropped. Each remaining word becomes a
        // prefix ending in *, and the same group is repeated for title, body, tags and
        // personofinterest, joined by || with a space before the closing parenthesis.
        assertEquals("(metaData.title:(mo* sal*) || metaData.body:(mo* sal*) || metaData.tags:(mo* sal*) "
                + "|| metaData.personofinterest:(mo* sal*) )", ContentUtils.buildSearchQuery(" mo  sal "));
        // An empty term gives an empty query, not an empty group.
        assertEquals("", ContentUtils.buildSearchQuery(""));
    }

    @Test
    public void oldestFirstAsksAgainAndItsNextPageFollowsThatOrder() throws Exception {
        SearchFragment search = openSearch();
        SearchResultsFragment videos = ((VideosPagerAdapter) search.binding.searchPager.getAdapter()).videosFragment;
        List<VideoFeedResponse> firstPages = firstPagesOf(search);
        submit(search, "harbour");
        // The term harbour has 14 hits but the list first shows 10 of them, the tenth being v19.
        waitFor(() -> videos.adapter.getItemCount() == 10 && videos.totalCount == 14);
        assertEquals("v19", videos.adapter.items.get(9).getId());

        ((Spinner) videos.binding.videoList.getChildAt(0).findViewById(R.id.search_spinner)).setSelection(1);
        waitFor(() -> "v26".equals(videos.adapter.items.get(0).getId()));
        // Scrolling to the tenth item reaches the end of the loaded page and brings in the
        // remaining 4, so 10 + 4 = 14 items, ending with v01.
        videos.binding.videoList.smoothScrollToPosition(9);
        waitFor(() -> videos.adapter.getItemCount() == 14);
        assertEquals("v01", videos.adapter.items.get(13).getId());
        // The two first pages are the original search and the re-query after the sort change; the
        // page loaded by scrolling is not page 0, so it is not counted.
        assertEquals(2, firstPages.size());
    }

    private static SearchFragment openSearch() {
        // setupActivity takes the activity through create, start and resume before the tab is
        // chosen.
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_bar)).setSelectedItemId(R.id.navigation_search);
        // Runs the fragment change the navigation posted, so frame_container holds the search
        // fragment when it is looked up.
        idle();
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The videos' first pages that the search asked for and received, in order. */
    private static List<VideoFeedResponse> firstPagesOf(SearchFragment search) {
        List<VideoFeedResponse> pages = new ArrayList<>();
        // observeForever needs no lifecycle owner and stays registered for the rest of the test,
        // so pages keep being recorded across submits.
        ViewModelProviders.of(search).get(SearchViewModel.class).getSearchVideos().observeForever(res -> {
            if (res.status == Status.SUCCESS && res.data.getPagingData().getPageIndex() == 0) {
                pages.add(res.data);
            }
        });
        return pages;
    }

    private static String tabTitle(SearchFragment search, int tab) {
        ViewGroup strip = (ViewGroup) search.binding.searchTabs.getChildAt(0);
        // The first child of searchTabs holds one view per tab, and each tab view's second child
        // is read as its title TextView.
        return ((TextView) ((ViewGroup) strip.getChildAt(tab)).getChildAt(1)).getText().toString();
    }

    private static void submit(SearchFragment search, String term) {
        EditText field = search.binding.searchView.findViewById(R.id.searchTextView);
        field.setText(term);
        // IME_ACTION_SEARCH imitates the keyboard's search key, and idle then runs the work it
        // posted.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
