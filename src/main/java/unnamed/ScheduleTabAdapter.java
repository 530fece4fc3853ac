/*
 * Supplies one schedule fragment per entry of the schedules list to a pager. Fragments are keyed
 * by each entry's schedule key, so the parent adapter reuses fragments and saved states by day
 * rather than by position.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortetor.lfctvgoapp.model.others.ScheduleTabObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of adapter for schedule fragments
 */
public final class ScheduleTabAdapter extends KeyedFragmentStatePagerAdapter {

    /** Days of schedule */
    public List<ScheduleTabObject> schedules = new ArrayList<>();

    /** Resources object */
    public Resources resources;

    public ScheduleTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        resources = context.getResources();
    }

    /** {@inheritDoc} */
    @Override
    public final Fragment getItem(int position) {
        return schedules.get(position).getFragment();
    }

    /** {@inheritDoc} */
    @Override
    public final long getItemId(int position) {
        // The parent adapter stores fragments and saved states under this id. It must match the
        // key the fragment carries in its arguments for getItemPosition to find it.
        return schedules.get(position).getScheduleKey();
    }

    /** {@inheritDoc} */
    @Override
    public final int getItemPosition(Object object) {
        // Looks up the fragment's day in the current list. With keys [A, B, C], a fragment for B
        // is at 1; a day no longer listed returns POSITION_NONE, so the pager removes its page.
        long key = ((LiveScheduleFragment) object).getArguments().getLong("ARGUMENT_SCHEDULE_KEY", 0);
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).getScheduleKey() == key) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    /** {@inheritDoc} */
    @Override
    public final int getCount() {
        return schedules.size();
    }

    /** {@inheritDoc} */
    @Override
    public final CharSequence getPageTitle(int position) {
        return schedules.get(position).getTitle();
    }
}
