package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.HomeTabsTest.idle;
import static unnamed.HomeTabsTest.waitFor;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.TestLfcTvApplication;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import standin.StandInRule;

/**
 * The search tab of the home screen, against the stand-in's video and promo search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLfcTvApplication.class)
@LazyApplication(LazyLoad.ON)
public class SearchTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void aTermFillsTheTabsSortsAndAMissShowsNoResults() throws Exception {
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_bar)).setSelectedItemId(R.id.navigation_search);
        idle();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        EditText field = search.binding.searchView.findViewById(R.id.searchTextView);
        VideosPagerAdapter tabs = (VideosPagerAdapter) search.binding.searchPager.getAdapter();

        submit(field, "  ");
        assertNull(search.query);
        assertEquals(View.GONE, search.binding.progressBar.getVisibility());

        submit(field, "goal");
        waitFor(() -> search.binding.searchTabs.getVisibility() == View.VISIBLE
                && tabs.videosFragment.adapter.getItemCount() == 5);
        assertEquals(1, tabs.playlistHits.size());
        assertEquals("Goal of the month", tabs.playlistHits.get(0).getResponse().getTitle());
        assertEquals(0, tabs.playerCount + tabs.boxsetCount);
        assertEquals("v02", tabs.videosFragment.adapter.items.get(0).getId());

        // "Oldest first" asks again in ascending order.
        tabs.videosFragment.onSortChanged(1, 1);
        waitFor(() -> "v26".equals(tabs.videosFragment.adapter.items.get(0).getId()));

        submit(field, "zzz");
        waitFor(() -> tabs.videosFragment.binding.promptLayout.getVisibility() == View.VISIBLE);
        assertEquals("No results for \"zzz\"", tabs.videosFragment.binding.promptText.getText().toString());
        search.binding.searchPager.setCurrentItem(1);
        idle();
        assertEquals(View.VISIBLE, tabs.playlistsFragment.binding.promptLayout.getVisibility());
    }

    private static void submit(EditText field, String term) {
        field.setText(term);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
