/*
 * Opens the home screen and selects each bottom navigation item in turn. After each one it checks
 * which fragment fills the container. It then presses back and checks that the home tabs fragment
 * and the home item come back.
 */
package com.tortetor.lfctvgoapp.modules.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;

import com.tortetor.lfctvgoapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import standin.StandInRule;
import unnamed.HomeTabsFragment;
import unnamed.LiveTvFragment;
import unnamed.MyLfcSettingsFragment;
import unnamed.SearchFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeScreenActivityTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void eachBottomTabOpensAndBackReturnsHome() {
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_nav_bar);
        // Items and expected fragments pair up by index.
        int[] items = {R.id.navigation_live_tv, R.id.navigation_my_lfc, R.id.navigation_search};
        Class<?>[] screens = {LiveTvFragment.class, MyLfcSettingsFragment.class, SearchFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Every pass starts from the home tab, since the previous pass ended by going back to
            // it.
            navigation.setSelectedItemId(items[i]);
            idle();
            assertEquals(screens[i], shown(activity));

            activity.onBackPressed();
            idle();
            assertEquals(HomeTabsFragment.class, shown(activity));
            assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
        }
    }

    private static Class<?> shown(HomeScreenActivity activity) {
        // Returns the fragment now in the frame container; this fails if the container is empty.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass();
    }

    private static void idle() {
        // Moves the main looper clock 20 ms ahead so that posted and delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
