/*
 * Supplies the four search tabs (videos, playlists, players, boxsets) to a ViewPager. It builds
 * each tab's fragment from the lists, query and counts held in its package-visible fields.
 * SearchFragment writes those fields, keeps adding to the same four lists, and uses the fragment
 * references stored by getItem to push later pages into tabs already created.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.searchfeed.Hit;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.ArrayList;
import java.util.List;

public final class VideosPagerAdapter extends FragmentPagerAdapter {

    /**
     * Maps each pager position to a tab id; it is an identity mapping, and its length sets the tab
     * count to 4.
     */
    private static final int[] tabOrder = new int[] {0, 1, 2, 3};
    List<ItemDataItem> videoItems;
    List<Hit> playlistHits;
    List<Hit> boxsetHits;
    List<Hit> playerHits;
    private Context appContext;
    SearchResultsFragment videosFragment;
    SearchPlaylistFragment playlistsFragment;
    SearchBoxsetsFragment boxsetsFragment;
    SearchPlayersFragment playersFragment;
    String query;
    String sortField;
    int videoCount, playlistCount, boxsetCount, playerCount;

    /**
     * The four lists are created once here and afterwards are only cleared and refilled by
     * SearchFragment, never replaced.
     */
    VideosPagerAdapter(final Context context, final FragmentManager fm) {
        super(fm);
        videoItems = new ArrayList<>();
        playlistHits = new ArrayList<>();
        boxsetHits = new ArrayList<>();
        playerHits = new ArrayList<>();

        // Only the application context is kept, so the adapter holds no reference to the activity
        // passed in.
        appContext = context.getApplicationContext();
    }

    @Override
    public final Fragment getItem(final int position) {
        // FragmentPagerAdapter calls getItem only when a tab's fragment does not exist yet, so
        // each fragment starts from the query and count current at that moment, and its field is
        // set then.
        switch (tabOrder[position]) {
            case 0:
                videosFragment = SearchResultsFragment.newInstance(videoItems, query,
                        videoCount, sortField);
                return videosFragment;
            case 1:
                playlistsFragment = SearchPlaylistFragment.newInstance(playlistHits,
                        query, playlistCount);
                return playlistsFragment;
            case 2:
                playersFragment = SearchPlayersFragment.newInstance(playerHits, query,
                        playerCount);
                return playersFragment;
            case 3:
                boxsetsFragment = SearchBoxsetsFragment.newInstance(boxsetHits, query,
                        boxsetCount);
                return boxsetsFragment;
            default:
                return null;
        }
    }

    @Override
    public final int getCount() {
        return tabOrder.length;
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        // Titles here carry no counts; SearchFragment.selectTab adds them, because the tabs do not
        // refresh titles automatically.
        final int pos = tabOrder[position];
        switch (pos) {
            case 0:
                return appContext.getString(R.string.tab_videos);
            case 1:
                return appContext.getString(R.string.htab_playlists);
            case 2:
                return appContext.getString(R.string.htab_players);
            case 3:
                return appContext.getString(R.string.htab_boxes);
            default:
                return null;
        }
    }

}
