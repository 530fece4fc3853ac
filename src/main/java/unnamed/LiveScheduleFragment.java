/*
 * Shows one day's live TV programmes in a vertical list; there is one instance per pager page,
 * keyed by a day timestamp. The key arrives through the fragment arguments and survives recreation
 * through the saved instance state. While resumed, the fragment asks the host-scoped HomeViewModel
 * repository for its day and fills the list from the first result whose key matches. It then
 * follows the cached current and next programmes to highlight or scroll to entries that start on
 * its day. ScheduleAdapter reports those changes back through the ItemActionListener callbacks,
 * which turn list positions into scrolling or repository events.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.others.LiveProgramme;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public final class LiveScheduleFragment extends BaseFragment implements ItemActionListener {

    private ScheduleFragmentBinding binding;
    private HomeViewModel viewModel;
    private int topSpace = 0, bottomSpace = 0, offset = 0;
    /**
     * Day timestamp this page shows, or 0 when no argument was set. It is compared with the key of
     * each day result and used for the same-day checks.
     */
    private long scheduleKey;
    private ScheduleAdapter adapter;
    private LinearLayoutManager layoutManager = null;

    public static LiveScheduleFragment newInstance(long scheduleKey) {
        Bundle args = new Bundle();
        args.putLong("ARGUMENT_SCHEDULE_KEY", scheduleKey);
        LiveScheduleFragment fragment = new LiveScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scheduleKey = getArguments().getLong("ARGUMENT_SCHEDULE_KEY", 0);
        }
        // The view model is scoped to the host, so every schedule page shares the same day request
        // and day programmes LiveData.
        viewModel = ViewModelProviders.of(host).get(HomeViewModel.class);
        topSpace = getResources().getDimensionPixelSize(R.dimen.livetv_schedule_top_space);
        bottomSpace = getResources().getDimensionPixelSize(R.dimen.livetv_schedule_bottom_space);
        offset = getResources().getDimensionPixelSize(R.dimen.livetv_schedule_offset);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScheduleFragmentBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation, the key saved in onSaveInstanceState replaces the argument value; a
        // missing entry yields 0.
        if (savedInstanceState != null) {
            scheduleKey = savedInstanceState.getLong("BUNDLE_SCHEDULE_KEY", 0);
        }
        layoutManager = new LinearLayoutManager(binding.scheduleList.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.scheduleList.setLayoutManager(layoutManager);
        binding.scheduleList.setHasFixedSize(true);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(topSpace, bottomSpace);
        binding.scheduleList.addItemDecoration(itemDecoration);

        // Starts empty, so the adapter shows its single placeholder row until a matching day
        // result arrives.
        adapter = new ScheduleAdapter(new ArrayList<LiveProgramme>(), this);
        binding.scheduleList.setAdapter(adapter);

        // Load schedule
        viewModel.highlightRepo.dayProgrammes.observe(this, result -> onScheduleLoaded(result));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("BUNDLE_SCHEDULE_KEY", scheduleKey);
    }


    @Override
    public void onPause() {
        super.onPause();
        // These observers are registered in onResume, so programme updates reach the page only
        // while it is resumed. The next onResume registers them again, and LiveData delivers the
        // latest value to them.
        LiveProgrammeCache.getInstance().currentProgramme.removeObservers(this);
        LiveProgrammeCache.getInstance().nextProgramme.removeObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LiveProgrammeCache.getInstance().currentProgramme.observe(this, programme -> LiveScheduleFragment.this.highlightProgramme(programme));
        LiveProgrammeCache.getInstance().nextProgramme.observe(this, programme -> scrollToProgramme(programme));
        // Every page posts its own day request once its observer is active; onScheduleLoaded
        // ignores results for other days.
        if (adapter != null && adapter.programmes.isEmpty()) {
            // Posting only while the list is empty keeps a page that already has data from
            // requesting its day again on each resume.
            viewModel.highlightRepo.dayRequest.setValue(new LiveScheduleRepository.DayRequest(scheduleKey));
        }
    }

    private void onScheduleLoaded(Pair<Long, List<LiveProgramme>> result) {
        // Results are shared by all pages, so one with a null or different key is ignored and this
        // page keeps listening. For example, a page with key 1000 skips a result for 2000.
        if (result == null || result.first == null || result.first != scheduleKey) {
            return;
        }
        List<LiveProgramme> data = result.second;
        // Items are appended, not replaced; because the observer is removed below after the first
        // matching result, one registration adds one day's list.
        if (data != null && !data.isEmpty() && adapter != null) {
            adapter.programmes.addAll(data);
            adapter.notifyDataSetChanged();
        }

        // The observer is removed even when the list was null or empty, which leaves the
        // placeholder row shown.
        viewModel.highlightRepo.dayProgrammes.removeObservers(this);
    }

    public final void highlightProgramme(LiveProgramme programme) {
        if (programme == null || adapter == null) {
            return;
        }
        // Only programmes that DateTimeUtils.isSameDay places on this page's day are highlighted,
        // so the other pages ignore the shared current programme.
        if (DateTimeUtils.isSameDay(scheduleKey, programme.getStartTime())) {
            adapter.highlightProgramme(programme);
        }
    }

    private void scrollToProgramme(LiveProgramme programme) {
        if (programme == null || adapter == null) {
            return;
        }
        if (DateTimeUtils.isSameDay(scheduleKey, programme.getStartTime())) {
            adapter.scrollToProgramme(programme);
        }
    }

    @Override
    public void onItemSelected(int index) {
        if (layoutManager == null || adapter == null) {
            return;
        }
        // The list scrolls one row past the highlighted index. With 5 rows, index 2 scrolls to row
        // 3. Index -1 (nothing matched) gives 0 and index 4 gives 5; both fall outside 1..4, so a
        // refresh event is posted instead.
        int pos = index + 1;
        if (pos >= adapter.getItemCount() || pos <= 0) {
            viewModel.highlightRepo.refreshEvent.setValue(null);
        } else {
            layoutManager.scrollToPositionWithOffset(pos, offset);
            viewModel.highlightRepo.toastEvent.setValue(null);
        }
    }

    @Override
    public void onItemRemoved(int index) {
        if (layoutManager == null || adapter == null) {
            return;
        }
        // Index 0 and positions at or past the row count do not scroll; an empty list still counts
        // as one placeholder row.
        if (index < adapter.getItemCount() && index > 0) {
            layoutManager.scrollToPositionWithOffset(index, offset);
        }
    }
}
