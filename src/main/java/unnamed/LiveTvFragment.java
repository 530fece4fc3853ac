/*
 * Builds the live TV tab once the activity exists. It wires the view pager, tab strip and watch
 * button, then observes three streams and asks the shared repository for the schedule. Each
 * schedule delivery rebuilds one page per day, stores the derived props in PlaybackSession and
 * asks the repository to publish the programme for the current time. The programme streams then
 * switch the header between the on-air item and the next one.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;
import com.tortetor.lfctvgoapp.model.others.LiveScheduleProps;
import com.tortetor.lfctvgoapp.model.others.ScheduleTabObject;
import com.tortetor.lfctvgoapp.model.schedule.ScheduleResponse;
import com.tortetor.lfctvgoapp.modules.home.HomeViewModel;
import com.tortetor.lfctvgoapp.modules.livetvplayer.LiveTVPlayerActivity;

/**
 * The live TV tab: the programme on air (or the next one while off air) above one schedule page
 * per day; its button opens the live player.
 */
public final class LiveTvFragment extends BaseFragment {

    private LiveTvBinding binding;
    private HomeViewModel viewModel;
    private ScheduleTabAdapter adapter;
    /**
     * Starts empty, so a tap before any on-air programme sends an empty title to the player. Only
     * onCurrentProgramme changes it, so while off air it keeps the last on-air title.
     */
    private String programmeTitle = "";

    public static LiveTvFragment newInstance() {
        return new LiveTvFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with the host, whose repository the day pages read as well.
        viewModel = ViewModelProviders.of(host).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveTvBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pages are fragments, so the adapter gets the child fragment manager to nest them
        // inside this fragment.
        adapter = new ScheduleTabAdapter(host, getChildFragmentManager());
        binding.scheduleViewpager.setAdapter(adapter);
        binding.scheduleTabLayout.setupWithViewPager(binding.scheduleViewpager);
        // Network state is read once here; nothing in this class checks it again.
        binding.setHighlighted(isNetworkAvailable());
        binding.programActionButton.setOnClickListener(this::openPlayer);

        // Each observer uses this fragment as its lifecycle owner, and all three are attached
        // before the schedule request below is made.
        viewModel.highlightRepo.schedule.observe(this, this::onScheduleLoaded);
        LiveProgrammeCache.getInstance().currentProgramme.observe(this, this::onCurrentProgramme);
        LiveProgrammeCache.getInstance().nextProgramme.observe(this, this::onNextProgramme);
        viewModel.highlightRepo.requestSchedule();

        AnalyticsLogger.setScreen(host, "LiveTVSchedule", "LiveTvFragment");
    }

    private void openPlayer(View view) {
        Intent intent = new Intent(host, LiveTVPlayerActivity.class);
        LiveTVPlayerActivity.putExtras(intent, PlaybackSession.getInstance().entryId, programmeTitle);
        startActivity(intent);
    }

    private void onScheduleLoaded(ScheduleResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        LiveScheduleProps props = LiveScheduleRepository.toScheduleProps(response);
        PlaybackSession.getInstance().liveScheduleProps = props;

        // Clearing first makes a repeated delivery replace the pages instead of appending a second
        // set of days.
        adapter.schedules.clear();
        for (long day : props.getScheduleDays()) {
            // Each tab is labelled with the day's short weekday name, day of month and short month
            // name, and gets its own day page.
            adapter.schedules.add(new ScheduleTabObject(DateTimeUtils.formatTimestamp(day, "EEE d MMM"), day, LiveScheduleFragment.newInstance(day)));
        }
        adapter.notifyDataSetChanged();
        // No days means no pages, so the empty state is shown instead.
        binding.setShowEmptyState(props.getScheduleDays().isEmpty());

        // Runs only after the new props are stored in the session.
        viewModel.highlightRepo.publishProgramme(System.currentTimeMillis());
    }

    /**
     * A null is ignored, so the header keeps whatever it showed before.
     */
    private void onCurrentProgramme(LiveProgramme programme) {
        if (programme == null) {
            return;
        }
        programmeTitle = programme.getTitle();
        binding.setProgramItem(new ProgrammeItemViewModel(programme, true));
        binding.setLive(true);
    }

    private void onNextProgramme(LiveProgramme programme) {
        if (programme == null) {
            return;
        }
        binding.setProgramItem(new ProgrammeItemViewModel(programme, false));
        binding.setLive(false);
    }
}
