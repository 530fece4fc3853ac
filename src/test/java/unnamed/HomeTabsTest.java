/*
 * Exercises the six home tabs of HomeScreenActivity against the feeds served under StandInRule.
 * tab pages the ViewPager to a position and returns that page's fragment. Replies arrive
 * asynchronously, so tests poll with waitFor, which sleeps and advances the main looper in 20 ms
 * steps. browseFilter opens the all-videos filter dialog and waits for its spinners to fill. The
 * static helpers tab, idle, waitFor and tap are package-visible and are also used by
 * FeedRulesTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.others.VideoObject;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.playbacklist.PlaybackListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInRule;

/**
 * The home screen's tabs, started as the app starts them, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeTabsTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void homeVideosRowsAreFilledFromTheFeeds() throws Exception {
        // Position 0 is the home videos tab.
        HomeVideosFragment home = tab(Robolectric.setupActivity(HomeScreenActivity.class), 0);
        HomeFeedAdapter rows = (HomeFeedAdapter) ((RecyclerView) home.getView().findViewById(R.id.homeCategoryRecyclerView)).getAdapter();

        // Each slot stays null until its feed's reply arrives, so this waits for every row.
        waitFor(() -> {
            for (VideoObject row : rows.items) {
                if (row == null) return false;
            }
            return true;
        });
        // Slots 0 and 3 to 5 hold promo feeds and slots 1 and 2 hold paged video feeds, so the
        // casts differ by slot.
        assertEquals(3, ((PromoFeedResponse) rows.items[0].getResponse()).getContent().size());
        assertEquals(16, ((VideoFeedResponse) rows.items[1].getResponse()).getPagingData().getTotalCount());
        assertEquals(14, ((VideoFeedResponse) rows.items[2].getResponse()).getPagingData().getTotalCount());
        for (int slot = 3; slot < 6; slot++) {
            assertEquals(10, ((PromoFeedResponse) rows.items[slot].getResponse()).getContent().size());
        }
    }

    @Test
    public void playersTabLoadsItsSecondPageAtTheEnd() throws Exception {
        PlayersFragment players = tab(Robolectric.setupActivity(HomeScreenActivity.class), 3);
        waitFor(() -> players.adapter.getItemCount() == 10);

        RecyclerView list = players.getView().findViewById(R.id.playersRecyclerView);
        // Position 9 is the last of the first page's 10 rows; reaching it loads the second page,
        // 10 plus 2 giving 12.
        list.smoothScrollToPosition(9);
        waitFor(() -> players.adapter.getItemCount() == 12);
    }

    @Test
    public void matchesFilteredByTeamShowThatTeamsFixtures() throws Exception {
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);
        // Position 1 is the matches tab.
        MatchesFragment matches = tab(activity, 1);
        waitFor(() -> matches.adapter.getItemCount() == 10);
        // The highlights of each fixture are fetched by its id.
        waitFor(() -> matches.adapter.feedsByOptaId.get("1001") != null);

        // Opens the filter dialog that is looked up below under the tag "FilterFragment".
        matches.onViewAll();
        idle();
        FilterDialogFragment filter = (FilterDialogFragment) matches.getFragmentManager().findFragmentByTag("FilterFragment");
        waitFor(() -> filter.binding.teamsSpinner.getCount() == 2);
        // Index 1 is the team whose fixtures should carry team id 11.
        filter.binding.teamsSpinner.setSelection(1);
        idle();
        filter.binding.applyButton.performClick();

        waitFor(() -> matches.adapter.getItemCount() == 2);
        for (ContentItem fixture : matches.adapter.items) {
            // Id 11 may be on either side of a fixture, so both team entries are checked.
            assertTrue(fixture.getTeams().get(0).getTeam().getId() == 11 || fixture.getTeams().get(1).getTeam().getId() == 11);
        }
    }

    @Test
    public void allVideosFilteredByCategoryShowThatCategory() throws Exception {
        AllTabFragment all = tab(Robolectric.setupActivity(HomeScreenActivity.class), 5);
        waitFor(() -> all.totalCount == 28);

        FilterDialogFragment filter = browseFilter(all);
        filter.binding.categoriesSpinner.setSelection(2);
        idle();
        filter.binding.applyButton.performClick();

        // Category index 2 leaves 5 of the 28 videos, each tagged "goals".
        waitFor(() -> all.totalCount == 5);
        for (ItemDataItem video : all.adapter.items) {
            assertTrue(video.getMetaData().getTags().contains("goals"));
        }
    }

    @Test
    public void aTeamPickedAfterAResetFiltersAllVideosByThatTeam() throws Exception {
        AllTabFragment all = tab(Robolectric.setupActivity(HomeScreenActivity.class), 5);
        waitFor(() -> all.totalCount == 28);

        FilterDialogFragment filter = browseFilter(all);
        // Resetting first clears any earlier choice; team index 1 then leaves 24 of the 28 videos,
        // all in the "First Team" collection.
        filter.binding.resetButton.performClick();
        idle();
        filter.binding.teamsSpinner.setSelection(1);
        idle();
        filter.binding.applyButton.performClick();

        waitFor(() -> all.totalCount == 24);
        for (ItemDataItem video : all.adapter.items) {
            assertEquals("First Team", video.getMetaData().getCollection());
        }
    }

    @Test
    public void aTappedPlaylistOpensItsPlaybackList() throws Exception {
        HomeScreenActivity home = Robolectric.setupActivity(HomeScreenActivity.class);
        // Position 2 is the playlists tab.
        PlaylistFragment playlists = tab(home, 2);
        waitFor(() -> playlists.adapter.getItemCount() == 10);

        tap(playlists.getView().findViewById(R.id.playListRecyclerView), 0);
        // Robolectric records the started intent rather than starting it, so the test builds the
        // activity from that intent itself.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PlaybackListActivity.class.getName(), opened.getComponent().getClassName());
        PlaybackListActivity list = Robolectric.buildActivity(PlaybackListActivity.class, opened).setup().get();
        idle();
        PlaybackListFragment fragment = (PlaybackListFragment) list.getSupportFragmentManager().findFragmentByTag("TAG_PLAYBACK_LIST_FRAGMENT");

        waitFor(() -> fragment.adapter.getDataCount() == 10);
        // The feed id comes to the list through the intent of the tapped playlist.
        assertEquals("feed-goals", fragment.feedId);
    }

    @Test
    public void pullingToRefreshWhileOfflineStopsTheSpinnerInEveryTab() throws Exception {
        HomeScreenActivity home = Robolectric.setupActivity(HomeScreenActivity.class);
        // A null active network makes every tab see the device as offline.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int position = 0; position < 6; position++) {
            Fragment page = tab(home, position);
            SwipeRefreshLayout refresh = page.getView().findViewById(R.id.pullToRefresh);
            refresh.setRefreshing(true);
            // The listener is kept in SwipeRefreshLayout's private field mListener; reading it by
            // reflection lets onRefresh be called as a pull gesture would call it.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // The tab's class name is the failure message, so a failure names the tab that kept
            // spinning.
            assertFalse(page.getClass().getSimpleName(), refresh.isRefreshing());
        }
    }

    /** The all-videos tab's filter dialog, opened from its button and filled. */
    private static FilterDialogFragment browseFilter(AllTabFragment all) throws InterruptedException {
        all.onRetry();
        idle();
        FilterDialogFragment filter = (FilterDialogFragment) all.getFragmentManager().findFragmentByTag("browse_filter_dialog_fragment");
        // The dialog is usable once it holds 6 categories and 3 teams.
        waitFor(() -> filter.binding.categoriesSpinner.getCount() == 6 && filter.binding.teamsSpinner.getCount() == 3);
        return filter;
    }

    /** A tap on the list's row at the position. */
    static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // wait for the items first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The touch lands at the centre of the row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 10 ms apart, register as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The fragment of the home tab at the position, shown. */
    @SuppressWarnings("unchecked")
    static <T> T tab(HomeScreenActivity activity, int position) {
        // Runs pending work first so the pager and its adapter are set up.
        idle();
        ViewPager pager = activity.findViewById(R.id.homePager);
        // Passing false skips the smooth-scroll animation, so the page changes at once.
        pager.setCurrentItem(position, false);
        idle();
        // The cast is unchecked: a wrong type only fails, with ClassCastException, where the
        // caller assigns the result.
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    static void idle() {
        // Advances the looper's clock by 20 ms and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds, while the network replies come in. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms real sleep, about 5 s, each also advancing the looper by 20
        // ms.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }
}
