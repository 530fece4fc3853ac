/*
 * Checks how paged feed screens behave at their limits: a playback list opened for one feed, and
 * the all-videos home tab with a filter that matches nothing. Each test builds the real activity,
 * then uses HomeTabsTest's idle and waitFor to run the main looper while replies arrive, and
 * asserts on adapter counts and flags. playbackList sets PlaybackSession's props before the
 * activity is built, so the fragment finds them as it starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.HomeTabsTest.idle;
import static unnamed.HomeTabsTest.tab;
import static unnamed.HomeTabsTest.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.others.PlaybackListProps;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.playbacklist.PlaybackListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import standin.StandInRule;

/**
 * The rules the paged feeds rest on, through the screens that show them, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FeedRulesTest {
    /**
     * Wraps every test; the feed sizes asserted below (10, 18, 28) are what the test expects the
     * feeds served under this rule to hold.
     */
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void aPlaybackListStopsAtItsLastPage() throws Exception {
        PlaybackListFragment list = playbackList("feed-goals");
        // The first page holds 10 items.
        waitFor(() -> list.adapter.getDataCount() == 10);

        RecyclerView rows = list.getView().findViewById(R.id.rv_playlist_view);
        // Scrolling to the last adapter position, which counts the non-data rows too, is what asks
        // for the next page.
        rows.smoothScrollToPosition(list.adapter.getItemCount() - 1);
        // 10 from the first page plus 8 from the second gives 18.
        waitFor(() -> list.adapter.getDataCount() == 18);
        // 18 of 18: no loading row is left and no further page is asked for.
        assertTrue(list.allLoaded);
        // 19 is the 18 data rows plus one header row, the same row the offline test below finds
        // alone.
        assertEquals(19, list.adapter.getItemCount());
    }

    @Test
    public void allVideosWithoutAMatchShowTheNoResultsRow() throws Exception {
        // Position 5 of the home pager is the all-videos tab.
        AllTabFragment all = tab(Robolectric.setupActivity(HomeScreenActivity.class), 5);
        waitFor(() -> all.totalCount == 28);

        // onRetry opens the filter dialog; idle lets its fragment transaction commit before the
        // tag lookup.
        all.onRetry();
        idle();
        FilterDialogFragment filter = (FilterDialogFragment) all.getFragmentManager().findFragmentByTag("browse_filter_dialog_fragment");
        // The spinner must be filled first, or setSelection(2) would point past its entries.
        waitFor(() -> filter.binding.categoriesSpinner.getCount() == 6);
        filter.binding.categoriesSpinner.setSelection(2);
        // Category 2 combined with team 2 is expected to match no video, giving totalCount 0.
        filter.binding.teamsSpinner.setSelection(2);
        // Lets the spinners' selection callbacks run before apply reads them.
        idle();
        filter.binding.applyButton.performClick();

        waitFor(() -> all.totalCount == 0);
        assertTrue(all.adapter.emptyState);
        // With emptyState set, the only row left is the no-results row.
        assertEquals(1, all.adapter.getItemCount());
    }

    @Test
    public void offlineAPlaybackListEndsAtItsHeader() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        PlaybackListFragment list = playbackList("feed-goals");
        // Offline, the list marks itself fully loaded with no page fetched: 0 data rows and 1 row
        // in all, the header.
        waitFor(() -> list.allLoaded);
        assertEquals(0, list.adapter.getDataCount());
        assertEquals(1, list.adapter.getItemCount());
    }

    /** The playback list of a feed, opened as a tapped playlist opens it. */
    private static PlaybackListFragment playbackList(String feedId) {
        Context context = RuntimeEnvironment.getApplication();
        // The props must be in place before setup() below, which runs the activity through its
        // start in one call.
        PlaybackSession.getInstance().playbackListProps = new PlaybackListProps(feedId);
        Intent intent = new Intent(context, PlaybackListActivity.class);
        PlaybackListActivity.putCategoryExtras(intent, feedId, "Goals", 3, "PlaylistsCategory");
        PlaybackListActivity activity = Robolectric.buildActivity(PlaybackListActivity.class, intent).setup().get();
        // Lets the fragment transaction commit so the tag lookup finds the fragment.
        idle();
        return (PlaybackListFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_PLAYBACK_LIST_FRAGMENT");
    }
}
