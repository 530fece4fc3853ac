/*
 * Hosts the home screen, whose bottom navigation swaps one fragment into frame_container per tab.
 * onCreate builds HomeViewModel through a factory whose fields hold feed objects built over the
 * application's repositories. It also creates the search view model in this activity's scope. The
 * home tab replaces the fragment without a back stack entry, while the other tabs add one, so back
 * from any tab returns to home. The home feeds are loaded only when the network is available at
 * creation time.
 */
package com.tortetor.lfctvgoapp.modules.home;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.search.SearchBaseViewModel;

import unnamed.BaseActivity;
import unnamed.BoxsetsRepository;
import unnamed.FixturesRepository;
import unnamed.HomeTabsFragment;
import unnamed.HomeViewModelFactory;
import unnamed.LiveScheduleRepository;
import unnamed.LiveTvFragment;
import unnamed.MainActivityBindingBase;
import unnamed.MyLfcSettingsFragment;
import unnamed.NetworkDialogs;
import unnamed.PlaylistFeedLoader;
import unnamed.PromoFeedLoader;
import unnamed.PromoViewModel;
import unnamed.RepoInitializer;
import unnamed.SearchFragment;
import unnamed.SearchViewModelFactory;
import unnamed.VideoFeedLoader;
import unnamed.VideoFeedSource;
import unnamed.VideoFeedViewModel;
import unnamed.VideoListFeed;

public class HomeScreenActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private MainActivityBindingBase binding;
    private HomeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        binding.setLifecycleOwner(this);

        LfcTvApplication app = (LfcTvApplication) getApplication();

        // All factory fields are set before ViewModelProviders.get, which uses the factory only
        // when no HomeViewModel exists yet for this activity.
        HomeViewModelFactory factory = new HomeViewModelFactory();
        factory.heroRepo = new PromoViewModel(app.footballRepo);
        factory.videosRepo = new VideoFeedViewModel(app.streamAmgRepo);
        factory.latestRepo = new VideoFeedLoader(app.streamAmgRepo);
        factory.featuredRepo = new VideoListFeed(app.streamAmgRepo);
        factory.playersRepo = new PlaylistFeedLoader(app.footballRepo);
        factory.playlistRepo = new PromoFeedLoader(app.footballRepo);
        factory.matchRepo = new BoxsetsRepository(app.footballRepo);
        factory.boxesRepo = new VideoFeedSource(app.streamAmgRepo);
        factory.allRepo = new LiveScheduleRepository(app.assetsRepo);
        factory.promoRepo = new FixturesRepository(app.footballRepo);
        factory.streamInitializer = new RepoInitializer(app.streamAmgRepo);
        viewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);

        SearchViewModelFactory searchViewModelFactory = new SearchViewModelFactory();
        // The result is discarded; the call only creates the search view model, so later lookups
        // with this activity as owner get the same instance.
        ViewModelProviders.of(this, searchViewModelFactory).get(SearchBaseViewModel.class);

        binding.bottomNavBar.setOnNavigationItemSelectedListener(this);
        binding.bottomNavBar.setOnNavigationItemReselectedListener(HomeScreenActivity::onNavigationItemReselected);

        if (!NetworkDialogs.isNetworkAvailable(this)) {
            Snackbar snackbar = Snackbar.make(binding.frameContainer, getString(R.string.connection_error), Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            snackbar.show();
        }

        // setSelectedItemId invokes the selection listener, so it must come after
        // setOnNavigationItemSelectedListener above.
        binding.bottomNavBar.setSelectedItemId(R.id.navigation_home);

        replaceFragment(getSupportFragmentManager(), HomeTabsFragment.newInstance(), true);

        // Offline start skips the feed requests; the snackbar above is the only feedback.
        if (NetworkDialogs.isNetworkAvailable(this)) {
            viewModel.loadHome();
        }
    }

    @Override
    public void onBackPressed() {
        // With a tab's entry on the stack, back selects home, whose listener pops it and shows the
        // home tabs. For example, back on Live TV (one entry) goes home, and back on home (no
        // entries) leaves the activity.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            binding.bottomNavBar.setSelectedItemId(R.id.navigation_home);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returning true marks the item as selected; an unknown id returns false and the selection
        // does not change.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                viewModel.setBannerVisible(false);
                replaceFragment(getSupportFragmentManager(), HomeTabsFragment.newInstance(), true);
                return true;
            case R.id.navigation_live_tv:
                replaceFragment(getSupportFragmentManager(), LiveTvFragment.newInstance(), false);
                return true;
            case R.id.navigation_my_lfc:
                replaceFragment(getSupportFragmentManager(), MyLfcSettingsFragment.newInstance(), false);
                return true;
            case R.id.navigation_search:
                replaceFragment(getSupportFragmentManager(), SearchFragment.newInstance(), false);
                return true;
        }
        return false;
    }

    /**
     * Pops the current back stack entry first. The flag picks between two transaction paths:
     * with removeExisting set, the new fragment is not added to the back stack.
     */
    private static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, boolean removeExisting) {
        // Together with the two paths, this keeps at most one tab entry on the stack. For example,
        // home to Live TV adds one entry, Live TV to Search pops it and adds Search's, and Search
        // to home pops it and adds none.
        fragmentManager.popBackStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(removeExisting) {
            transaction.replace(R.id.frame_container, fragment).commit();
        } else {
            transaction.replace(R.id.frame_container, fragment).addToBackStack(null).commit();
        }
    }

    // Shows the network error panel, which stands in for the home tabs while offline.
    public final void setBottomNavVisible(boolean isVisible) {
        // True maps to VISIBLE and false to GONE, not INVISIBLE, so the hidden panel takes no
        // space.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        binding.networkErrorLayout.setVisibility(visibility);
    }

    // Reselecting the current tab does nothing.
    private static void onNavigationItemReselected(MenuItem item) {
    }
}
