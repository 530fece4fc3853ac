/*
 * Supplies the home screen's fixed tab fragments and titles to a ViewPager. Both are kept in two
 * parallel lists filled once in the constructor, so a position indexes the same tab in each list.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortetor.lfctvgoapp.R;

import java.util.ArrayList;
import java.util.List;

public final class HomePagerAdapter extends FragmentPagerAdapter {


  private List<Fragment> fragments;
  private List<String> titles;


  HomePagerAdapter(Context appContext, FragmentManager fm) {
    super(fm);
    this.fragments = new ArrayList<>();
    this.titles = new ArrayList<>();

    // Titles are resolved through the application context, which is used only here and is not
    // stored.
    appContext = appContext.getApplicationContext();
    addTab(HomeVideosFragment.newInstance(), appContext.getString(R.string.htab_home_videos));
    addTab(MatchesFragment.newInstance(), appContext.getString(R.string.htab_matches));
    addTab(PlaylistFragment.newInstance(), appContext.getString(R.string.htab_playlists));
    addTab(PlayersFragment.newInstance(), appContext.getString(R.string.htab_players));
    addTab(BoxsetsFragment.newInstance(), appContext.getString(R.string.htab_boxes));
    addTab(AllTabFragment.newInstance(), appContext.getString(R.string.htab_all));
  }

  /**
   * Adding to both lists together keeps their sizes equal, which getCount and getPageTitle rely
   * on.
   */
  private void addTab(Fragment fragment, String title) {
    this.fragments.add(fragment);
    this.titles.add(title);
  }

  @Override
  public Fragment getItem(int position) {
    // Fragments are created once and reused; position must be below getCount, or the list throws.
    return this.fragments.get(position);
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return this.titles.get(position);
  }
}
