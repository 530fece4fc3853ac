/*
 * Shows a non-cancelable filter dialog whose spinners are filled from a FilterResponse that the
 * view model emits. The "filterSelection" argument picks one of two modes. Mode 1 shows category,
 * duration and team spinners and builds a combined query string. Mode 0 shows cascading team,
 * competition and season spinners, where each team holds its competitions and each competition its
 * seasons, and it tracks numeric ids. Selection listeners write into shared fields, and
 * applyFilters reads those fields and sends them, with the chosen positions, to the target
 * fragment's onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.filterfeed.Category;
import com.tortetor.lfctvgoapp.model.filterfeed.Competition;
import com.tortetor.lfctvgoapp.model.filterfeed.Duration;
import com.tortetor.lfctvgoapp.model.filterfeed.FilterResponse;
import com.tortetor.lfctvgoapp.model.filterfeed.MatchesTeams;
import com.tortetor.lfctvgoapp.model.filterfeed.Season;
import com.tortetor.lfctvgoapp.model.filterfeed.Teams;
import com.tortetor.lfctvgoapp.modules.filter.FilterDialogViewModel;

import java.util.ArrayList;
import java.util.List;

public final class FilterDialogFragment extends BaseDialogFragment {

    /**
     * Created in onCreateDialog; every listener and event handler reaches the spinners through it,
     * so none of them may run before that.
     */
    FilterLayoutBinding binding;
    private FilterDialogViewModel viewModel;

    /**
     * Initial spinner positions read from the arguments in onCreate, each defaulting to 0; they
     * are read only when the spinners are bound and are never updated by a selection.
     */
    private int durationIndex;
    private int teamIndex;
    private int categoryIndex;
    private int competitionIndex;
    private int seasonIndex;
    /**
     * 1 binds the browse spinners, 0 the match spinners; any other value leaves every spinner
     * unbound in bindFilterResponse.
     */
    private int filterSelection;
    // Set after the first selection callback so the initial one does not reload the dependent spinners
    private boolean competitionSelectionPending;
    /**
     * Becomes true after the first competition callback, so that first callback with a nonzero
     * position keeps the season list and selection restored from the arguments instead of
     * reloading them; dismissDialog clears it.
     */
    boolean seasonSelectionPending;
    /**
     * Ids sent back as TEAMS, COMPS and SEASONS; each is parsed from the selected entry's query
     * string, competitionId and seasonId use -1 for position 0, and all stay 0 until a listener
     * fires.
     */
    private int matchTeamId;
    int competitionId;
    int seasonId;


    private FilterResponse filterResponse;
    /**
     * Browse query parts set by the listeners; team and duration become empty at position 0, the
     * category always takes its entry's query, and resetFilters nulls all three.
     */
    String categoryQuery;
    private String teamQuery;
    String durationQuery;
    List<Category> categories;
    private List<Teams> teams;
    private List<MatchesTeams> matchTeams;
    List<Competition> competitions;
    List<Season> seasons;

    /**
     * These lists back the adapters directly, so they are cleared and refilled in place and the
     * adapter is notified; assigning a new list would leave the adapter showing the old one.
     */
    private List<String> categoryTitles = new ArrayList<>();
    private List<String> durationTitles = new ArrayList<>();
    private List<String> teamTitles = new ArrayList<>();
    private List<String> competitionTitles = new ArrayList<>();
    List<String> seasonTitles = new ArrayList<>();
    List<Duration> durations;
    /**
     * Kept as fields so the team and competition listeners can notify them after refilling
     * seasonTitles and competitionTitles.
     */
    ArrayAdapter<String> seasonAdapter;
    private ArrayAdapter<String> competitionAdapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every index stays 0, and filterSelection also stays 0, the match mode,
        // not the default of 1 used when only the key is missing.
        if (getArguments() != null) {
            filterSelection = getArguments().getInt("filterSelection", 1);
            categoryIndex = getArguments().getInt("categoryIndex", 0);
            teamIndex = getArguments().getInt("teamIndex", 0);
            durationIndex = getArguments().getInt("durationIndex", 0);
            competitionIndex = getArguments().getInt("competitionIndex", 0);
            seasonIndex = getArguments().getInt("seasonIndex", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Activity activity = getActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        android.view.WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The screen width less 60 pixels, e.g. 1080 gives 1020; this replaces the width set in
        // onCreateDialog on every resume.
        layoutParams.width = displayMetrics.widthPixels - 60;
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        getDialog().setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The superclass dialog is discarded; a plain Dialog is built below and returned instead.
        super.onCreateDialog(savedInstanceState);
        LfcTvApplication application = (LfcTvApplication) getActivity().getApplication();
        // Scoped to this fragment and built by FilterViewModelFactory with the application's
        // repository, since the view model needs that constructor argument.
        viewModel = ViewModelProviders.of(this, new FilterViewModelFactory(application.streamAmgRepo)).get(FilterDialogViewModel.class);
        binding = FilterLayoutBinding.inflate(LayoutInflater.from(getContext()));
        binding.setViewModel(viewModel);
        // Lets LiveData bound in the layout update the views while this fragment is active.
        binding.setLifecycleOwner(this);

        Dialog dialog = new Dialog(getActivity());
        dialog.setTitle(null);
        dialog.setCancelable(false);
        dialog.setOnCancelListener(null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int padding = getActivity().getResources()
                .getDimensionPixelSize(R.dimen.boxsets_grid_item_padding);

        // The screen width that ViewUtils reports, less padding on both sides, e.g. 1080 with 24
        // px padding gives 1032; onResume later overrides it.
        dialog.getWindow().setLayout(ViewUtils.getScreenWidth()
                - (padding * 2), android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(binding.getRoot());

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here because viewModel and binding exist by now; each emitted response
        // rebuilds the spinners through bindFilterResponse.
        viewModel.getFilterContent().observe(this, this::bindFilterResponse);
        viewModel.getCancelFilterClickEvent().observe(this, this::cancelFilters);
        viewModel.getApplyFilterClickEvent().observe(this, this::applyFilters);
        viewModel.getResetFilterClickEvent().observe(this, this::resetFilters);
    }

    private void bindFilterResponse(final FilterResponse response) {
        filterResponse = response;
        // Cleared first so that a second response does not append duplicate titles.
        categoryTitles.clear();
        teamTitles.clear();
        durationTitles.clear();
        competitionTitles.clear();
        seasonTitles.clear();

        if (filterSelection == 1) {
            bindBrowseSpinners();
        }
        else if (filterSelection == 0) {
            binding.categoriesSpinner.setVisibility(View.GONE);
            binding.competitionsSpinner.setVisibility(View.GONE);
            binding.durationSpinner.setVisibility(View.VISIBLE);
            binding.seasonsSpinner.setVisibility(View.VISIBLE);

            // teamIndex and competitionIndex must be valid positions in these lists, or get
            // throws.
            matchTeams = filterResponse.getMatches().getTeams();
            for (MatchesTeams match : matchTeams) {
                teamTitles.add(match.getTitle());
            }
            // Competitions and seasons are loaded for the restored team and competition, so the
            // restored positions set below refer to these lists.
            competitions = matchTeams.get(teamIndex).getCompetitions();

            for (Competition competition : competitions) {
                competitionTitles.add(competition.getTitle());
            }
            seasons = competitions.get(competitionIndex).getSeasons();

            for (Season season : seasons) {
                seasonTitles.add(season.getTitle());
            }

            competitionAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, competitionTitles);
            competitionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // In this mode durationSpinner shows the competitions.
            binding.durationSpinner.setAdapter(competitionAdapter);
            binding.durationSpinner.setSelection(competitionIndex);
            binding.durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                    // Position 0 is the "all competitions" entry. It disables the season spinner
                    // and resets seasons to that entry's list. seasonId is set to -1 for that
                    // list's first ("all") entry.
                    if (position == 0) {
                        competitionId = -1;
                        seasonSelectionPending = true;
                        binding.seasonsSpinner.setEnabled(false);
                        binding.seasonsSpinner.setFocusable(false);
                        binding.seasonsSpinner.setAlpha(0.5f);
                        seasons = competitions.get(position).getSeasons();
                        seasonTitles.clear();

                        for (Season season : seasons) {
                            seasonTitles.add(season.getTitle());
                        }
                        seasonAdapter.notifyDataSetChanged();
                        binding.seasonsSpinner.setSelection(0);
                        seasonId = -1;
                    }
                    else {
                        // A competition other than position 0 must carry a numeric query; a
                        // non-numeric one throws NumberFormatException.
                        competitionId = Integer.parseInt(competitions.get(position).getQuery());

                        // False on the first callback after binding, which keeps the seasons
                        // loaded from seasonIndex; later changes reload the seasons, select the
                        // first one and take its parsed query as seasonId, not -1.
                        if (seasonSelectionPending) {
                            binding.seasonsSpinner.setEnabled(true);
                            binding.seasonsSpinner.setFocusable(true);
                            binding.seasonsSpinner.setAlpha(1f);
                            seasons = competitions.get(position).getSeasons();
                            seasonTitles.clear();

                            for (Season season : seasons) {
                                seasonTitles.add(season.getTitle());
                            }
                            seasonAdapter.notifyDataSetChanged();
                            binding.seasonsSpinner.setSelection(0);
                            seasonId = Integer.parseInt(seasons.get(0).getQuery());
                        }
                        seasonSelectionPending = true;
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> parent) {
                }
            });
            // seasonAdapter is assigned below, after both listeners that use it have been
            // installed.
            setupTeamSpinner();

            seasonAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, seasonTitles);
            seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.seasonsSpinner.setAdapter(seasonAdapter);
            binding.seasonsSpinner.setSelection(seasonIndex);
            binding.seasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                    // Position 0 maps to -1; every other position parses the season's query.
                    if (position == 0) {
                        seasonId = -1;
                    }
                    else {
                        seasonId = Integer.parseInt(seasons.get(position).getQuery());
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Closes the dialog without sending any result to the target fragment.
     */
    private void cancelFilters(final Object event) {
        dismissDialog();
    }

    private void applyFilters(final Object event) {
        Intent intent = new Intent();
        if (filterSelection == 0) {
            // "Default" is true when any shown spinner is off its first entry; durationSpinner
            // holds the competition in this mode.
            intent.putExtra("Default", binding.durationSpinner.getSelectedItemPosition() != 0 ||
                    binding.teamsSpinner.getSelectedItemPosition() != 0 ||
                    binding.seasonsSpinner.getSelectedItemPosition() != 0);
            intent.putExtra("TEAMS", matchTeamId);
            intent.putExtra("COMPS", competitionId);
            intent.putExtra("SEASONS", seasonId);
            // Positions use the same keys that onCreate reads, so they can be passed back as
            // arguments to restore the selection.
            intent.putExtra("teamIndex", binding.teamsSpinner.getSelectedItemPosition());
            intent.putExtra("competitionIndex", binding.durationSpinner.getSelectedItemPosition());
            intent.putExtra("seasonIndex", binding.seasonsSpinner.getSelectedItemPosition());
        }
        else {
            intent.putExtra("Default", binding.categoriesSpinner.getSelectedItemPosition() != 0 ||
                    binding.competitionsSpinner.getSelectedItemPosition() != 0 ||
                    binding.teamsSpinner.getSelectedItemPosition() != 0);
            // With no team, category or duration query set yet, or with the category query
            // cleared by a reset, this falls back to the first category's query. Otherwise the
            // active parts are joined with " && ". For example,
            // "a" and "b" give "a && b".
            String query = categoryQuery == null || DateTimeUtils.isNullOrEmpty(categoryQuery) && DateTimeUtils.isNullOrEmpty(teamQuery) &&
                    DateTimeUtils.isNullOrEmpty(durationQuery) ? categories.get(0).getQuery() : categoryQuery;
            // E.g. category "c", team "" and duration "d" skip the empty team part and give "c &&
            // d".
            if (!DateTimeUtils.isNullOrEmpty(teamQuery)) {
                if (!DateTimeUtils.isNullOrEmpty(query)) {
                    query += " && ";
                }
                query += teamQuery;
            }
            if (!DateTimeUtils.isNullOrEmpty(durationQuery)) {
                if (!DateTimeUtils.isNullOrEmpty(query)) {
                    query += " && ";
                }
                query += durationQuery;
            }

            intent.putExtra("QUERY", query);
            intent.putExtra("categoryIndex", binding.categoriesSpinner.getSelectedItemPosition());
            intent.putExtra("teamIndex", binding.teamsSpinner.getSelectedItemPosition());
            // durationIndex is the competitionsSpinner position, because that spinner holds the
            // durations in this mode.
            intent.putExtra("durationIndex", binding.competitionsSpinner.getSelectedItemPosition());
        }
        // Needs a target fragment set by whoever shows this dialog; the result goes straight to
        // its onActivityResult.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismissDialog();
    }

    private void resetFilters(final Object event) {
        // Every spinner returns to its first entry, including the two hidden in the current mode;
        // nulling the queries makes applyFilters start from the first category's query.
        binding.categoriesSpinner.setSelection(0);
        binding.competitionsSpinner.setSelection(0);
        binding.teamsSpinner.setSelection(0);
        binding.durationSpinner.setSelection(0);
        binding.seasonsSpinner.setSelection(0);
        categoryQuery = null;
        teamQuery = null;
        durationQuery = null;
    }

    /**
     * Loads categories, durations and teams from the response's browse section; the durations
     * appear in competitionsSpinner.
     */
    private void bindBrowseSpinners() {
        binding.categoriesSpinner.setVisibility(View.VISIBLE);
        binding.competitionsSpinner.setVisibility(View.VISIBLE);
        binding.durationSpinner.setVisibility(View.GONE);
        binding.seasonsSpinner.setVisibility(View.GONE);
        categories = filterResponse.getBrowse().getCategories();

        for (Category category : categories) {
            categoryTitles.add(category.getTitle());
        }
        durations = filterResponse.getBrowse().getDuration();

        for (Duration duration : durations) {
            durationTitles.add(duration.getTitle());
        }
        teams = filterResponse.getBrowse().getTeams();

        for (Teams team : teams) {
            teamTitles.add(team.getTitle());
        }
        final ArrayAdapter<String> categoriesAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, categoryTitles);
        categoriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.categoriesSpinner.setAdapter(categoriesAdapter);
        binding.categoriesSpinner.setSelection(categoryIndex);
        binding.categoriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                categoryQuery = categories.get(position).getQuery();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        final ArrayAdapter<String> durationsAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, durationTitles);
        durationsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.competitionsSpinner.setAdapter(durationsAdapter);
        binding.competitionsSpinner.setSelection(durationIndex);
        binding.competitionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Position 0 leaves the duration part empty, so applyFilters adds nothing for it.
                durationQuery = "";

                if (position > 0) {
                    durationQuery = durations.get(position).getQuery();
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        setupTeamSpinner();
    }

    /**
     * Shared by both modes; the listener reads teams when filterSelection is 1 and matchTeams
     * otherwise, so the matching list must be loaded before the first callback.
     */
    private void setupTeamSpinner() {
        final ArrayAdapter<String> teamsAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, teamTitles);
        teamsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.teamsSpinner.setAdapter(teamsAdapter);
        binding.teamsSpinner.setSelection(teamIndex);
        binding.teamsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                if (filterSelection == 1) {
                    teamQuery = "";

                    if (position > 0) {
                        teamQuery = teams.get(position).getQuery();
                    }
                }
                else {
                    // The team's query must be numeric, or parseInt throws.
                    matchTeamId = Integer.parseInt(matchTeams.get(position).getQuery());

                    // False on the first callback, so the restored competition and season survive;
                    // a later team change reloads its competitions and their first entry's
                    // seasons, selects position 0 in both and sets both ids to -1.
                    if (competitionSelectionPending) {
                        competitions = matchTeams.get(position).getCompetitions();
                        competitionTitles.clear();

                        for (Competition competition : competitions) {
                            competitionTitles.add(competition.getTitle());
                        }
                        competitionAdapter.notifyDataSetChanged();
                        binding.durationSpinner.setSelection(0);
                        competitionId = -1;
                        seasons = competitions.get(0).getSeasons();
                        seasonTitles.clear();

                        for (Season season : seasons) {
                            seasonTitles.add(season.getTitle());
                        }
                        seasonAdapter.notifyDataSetChanged();
                        binding.seasonsSpinner.setSelection(0);
                        seasonId = -1;
                    }
                    competitionSelectionPending = true;
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    /**
     * Clears both flags before dismissing, so if this instance binds again, its first callbacks
     * are treated as initial once more.
     */
    private void dismissDialog() {
        competitionSelectionPending = false;
        seasonSelectionPending = false;
        dismiss();
    }
}
