/*
 * Shows today's live TV schedule below a collapsible app bar whose header describes the programme
 * on air. Data arrives by three paths. The schedule LiveData of the timeSource view model refills
 * the list. While the fragment is resumed, the static current and next programme LiveData of
 * LiveTVPlayerViewModel update the header, the highlight and the exit event. A time-change
 * LiveData forwards ticks that fall inside the current programme to the view model. TodayAdapter
 * reports the highlighted index back through onItemSelected, which scrolls the list.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.others.LiveProgramme;
import com.tortetor.lfctvgoapp.modules.livetvplayer.LiveTVPlayerViewModel;

import java.util.ArrayList;
import java.util.List;

public final class LiveTVPlayerFragment extends BaseFragment implements ItemActionListener {

    private TodayScheduleFragmentBinding binding;
    private LiveTVPlayerViewModel viewModel;
    private int topSpace = 0, bottomSpace = 0, offset = 0;
    private TodayAdapter adapter;

    /**
     * Mirrors the app bar state. Only the offset listener updates it, once the bar settles; the
     * click handlers do not.
     */
    boolean expanded = false;
    private LinearLayoutManager layoutManager = null;
    /**
     * Observer that waits for the current programme before applying the latest schedule. It is
     * kept so that the next schedule load can unregister it.
     */
    private Observer<LiveProgramme> programmesObserver = null;

    /**
     * Returns a new instance of this fragment.
     */
    public static LiveTVPlayerFragment newInstance() {
        return new LiveTVPlayerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host, so this fragment uses the same view model instance as the host and
        // its other host-scoped users.
        viewModel = ViewModelProviders.of(host).get(LiveTVPlayerViewModel.class);

        topSpace = getResources().getDimensionPixelSize(R.dimen.livetv_today_top_space);
        bottomSpace = getResources().getDimensionPixelSize(R.dimen.livetv_today_bottom_space);
        offset = getResources().getDimensionPixelSize(R.dimen.livetv_schedule_offset);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TodayScheduleFragmentBinding.inflate(inflater, container);
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManager(binding.scheduleList.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.scheduleList.setLayoutManager(layoutManager);
        binding.scheduleList.setHasFixedSize(true);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(topSpace, bottomSpace);
        binding.scheduleList.addItemDecoration(itemDecoration);

        binding.dateText.setOnClickListener((View v) -> onHeaderClick(v));
        binding.liveExpandText.setOnClickListener((View v) -> onArrowClick(v));
        binding.todayScheduleAppBar.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarStateListener.AppBarState state) {
                // Only the settled EXPANDED and COLLAPSED states change the flag and the header;
                // intermediate offsets leave both as they are.
                if (state == AppBarStateListener.AppBarState.EXPANDED) {
                    expanded = true;
                    setExpanded(expanded);
                } else if (state == AppBarStateListener.AppBarState.COLLAPSED) {
                    expanded = false;
                    setExpanded(expanded);
                }
            }
        });

        // Adapter
        adapter = new TodayAdapter(new ArrayList<>(), this);
        binding.scheduleList.setAdapter(adapter);

        // Callbacks
        viewModel.timeSource.schedule.observe(getViewLifecycleOwner(), schedule -> onProgrammesLoaded(schedule));
        // Like the schedule observer above, this observer is tied to the view lifecycle. Both stop
        // when the view is destroyed and are registered again with the next view.
        TimeChangeLiveData live = new TimeChangeLiveData(host.getApplicationContext());
        live.observe(getViewLifecycleOwner(), time -> observeTime(time));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers added in onViewCreated belong to the view lifecycle; any left for this owner are removed here.
        viewModel.timeSource.schedule.removeObservers(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so the current and next programme observers exist only while the
        // fragment is resumed; LiveData delivers the latest value again when they are registered
        // again.
        LiveTVPlayerViewModel.getCurrentProgramme().removeObservers(this);
        LiveTVPlayerViewModel.getNextProgramme().removeObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LiveTVPlayerViewModel.getCurrentProgramme().observe(this, programme -> onCurrentProgrammeChanged(programme));
        LiveTVPlayerViewModel.getNextProgramme().observe(this, programme -> onProgrammeEnded(programme));
    }

    private void onHeaderClick(View view) {
        // Toggles from the field, which only the app bar listener updates. setExpanded moves the
        // bar, and the listener records the new state once the bar settles.
        setExpanded(!expanded);
    }

    private void onArrowClick(View view) {
        setExpanded(!expanded);
    }

    /**
     * The parameter shadows the field and does not change it. Expanded shows the full multi-line
     * date text with an up arrow; collapsed keeps a single line ending in an ellipsis, with a down
     * arrow. All caps is applied in both cases.
     */
    private void setExpanded(boolean expanded) {
        binding.todayScheduleAppBar.setExpanded(expanded);
        if (expanded) {
            binding.dateText.setSingleLine(false);
            binding.liveExpandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up_black, 0);
        } else {
            binding.dateText.setSingleLine(true);
            binding.dateText.setEllipsize(TextUtils.TruncateAt.END);
            binding.liveExpandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black, 0);
        }
        binding.dateText.setAllCaps(true);
    }

    private void onProgrammesLoaded(List list) {
        if (list == null || adapter == null) {
            return;
        }

        // Reset
        TodayAdapter adapter = this.adapter;
        // Clearing the list and setting -1 shows the placeholder row with no highlight until
        // applyProgrammes fills the list.
        adapter.programmes.clear();
        adapter.selectedIndex = -1;
        adapter.notifyDataSetChanged();

        // Waits for the current programme so the new list can be highlighted; each call replaces
        // the previous observer.
        if (programmesObserver != null) {
            LiveTVPlayerViewModel.getCurrentProgramme().removeObserver(programmesObserver);
        }
        // Captures this list. The observer stays registered, so every later current programme
        // value reapplies the same list and highlights that programme.
        programmesObserver = (LiveProgramme programme) -> LiveTVPlayerFragment.this.applyProgrammes(list, programme);
        LiveTVPlayerViewModel.getCurrentProgramme().observe(this, programmesObserver);
    }

    /**
     * Apply loaded programmes into view
     */
    private void applyProgrammes(List programmes, LiveProgramme programme) {
        TodayAdapter adapter = this.adapter;
        // An empty or null list leaves the cleared adapter, so the placeholder row stays.
        if (programmes != null && !programmes.isEmpty()) {
            adapter.programmes.clear();
            adapter.programmes.addAll(programmes);
            // With no current programme the rows are just rebound. Otherwise highlightProgramme
            // rebinds them and reports the index to onItemSelected, which scrolls.
            if (programme == null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.highlightProgramme(programme);
            }
        }
    }

    private void onCurrentProgrammeChanged(LiveProgramme programme) {
        if (programme == null) {
            return;
        }

        // Show the current programme in the header
        TodayScheduleViewModel viewModel = new TodayScheduleViewModel(programme.getTitle(), programme.getDescription());
        // The two-argument view model has an empty subtitle and the live flag set, so the header
        // always shows the live state.
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        if (adapter != null) {
            adapter.highlightProgramme(programme);
        }
        // Publish the programme title
        this.viewModel.timeSource.title.setValue(programme.getTitle());
    }

    /**
     * Fires the exit event when the next programme is announced
     */
    private void onProgrammeEnded(LiveProgramme programme) {
        // Any non-null next programme triggers the exit event; null values are skipped.
        if (programme == null) {
            return;
        }
        viewModel.exitEvent.setValue(null);
    }

    @Override
    public void onItemSelected(int index) {
        if (layoutManager == null || adapter == null) {
            return;
        }
        // Scrolls one row past the highlighted index, or to the index itself when it is the last
        // row. With 5 rows, index 1 scrolls to 2, index 4 gives 5 and stays at 4, and index -1
        // gives 0, the first row.
        int pos = index + 1;
        if (pos >= adapter.getItemCount()) {
            layoutManager.scrollToPositionWithOffset(index, offset);
        } else if (pos >= 0 && pos < adapter.getItemCount()) {
            layoutManager.scrollToPositionWithOffset(pos, offset);
        }
    }

    /**
     * Left empty; TodayAdapter calls only onItemSelected.
     */
    @Override
    public void onItemRemoved(int index) {
    }

    /**
     * Pass the timestamp to the view model if it lies within the time range
     * of the given programme
     *
     * @param timestamp   current timestamp
     * @param programme   current programme
     */
    private void selectProgrammeAt(Long timestamp, LiveProgramme programme) {
        // The timestamp is forwarded only when DateTimeUtils.isInRangeExclusive accepts it for the
        // programme's start and end times, so ticks outside the current programme are dropped.
        if (programme == null || !DateTimeUtils.isInRangeExclusive(programme.getStartTime(), programme.getEndTime(), timestamp)) {
            return;
        }
        viewModel.setTimestamp(timestamp);
    }

    private void observeTime(Long timestamp) {
        if (timestamp == null) {
            return;
        }
        Observer<LiveProgramme> observer = programme -> selectProgrammeAt(timestamp, programme);
        // The observer is removed right after registering, so it can run only with the value
        // LiveData delivers during registration. When the fragment is started and a current
        // programme exists, that programme is checked against this tick once.
        LiveTVPlayerViewModel.getCurrentProgramme().observe(this, observer);
        // After this point we should cease listening for this event
        LiveTVPlayerViewModel.getCurrentProgramme().removeObserver(observer);
    }
}
