/*
 * Adapts a day's programme list for a RecyclerView and tracks one highlighted row. An empty list
 * is shown as a single placeholder row of view type 0. Otherwise each programme is a row of type
 * 1, and its binding marks the selected position. highlightProgramme and scrollToProgramme find
 * programmes with equals and report changed positions to the ItemActionListener, which the
 * schedule fragment turns into scrolling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleAdapter extends RecyclerView.Adapter {

    /** Listener instance */
    ItemActionListener listener;

    /** List of programmes */
    List<LiveProgramme> programmes;

    /** Currently highlighted item */
    int selectedIndex = RecyclerView.NO_POSITION;

    public ScheduleAdapter(List<LiveProgramme> list, ItemActionListener listener) {
        this.programmes = list;
        if (this.programmes == null) {
            this.programmes = new ArrayList<>();
        }
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Returns 1 for an empty list so the placeholder row is counted; callers that compare
        // positions against this count then see 1.
        if (!programmes.isEmpty()) {
            return programmes.size();
        }
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, so the list is either all placeholder or all
        // programmes.
        if (programmes.isEmpty()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bindItem(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemNoScheduleViewBinding binding = ItemNoScheduleViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new HeaderViewHolder(binding);
        } else {
            ScheduleViewBinding binding = ScheduleViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ProgrammeViewHolder(binding);
        }
    }

    /**
     * Check which programme is next relative to previous and update
     * adapter selected item position to match the appropriate one.
     * We use {@link LiveProgramme#equals(Object)} to find the proper item in the list.
     *
     * @param newProgramme the new value to set highlight at
     */
    public void highlightProgramme(LiveProgramme newProgramme) {
        if (newProgramme == null) {
            return;
        }
        // The selection is reset first, so a programme not in the list leaves NO_POSITION (-1).
        // The flag keeps the first equal entry when duplicates exist.
        final int old = selectedIndex;
        selectedIndex = RecyclerView.NO_POSITION;
        boolean flag = false;
        int index = 0;
        for (LiveProgramme programme : programmes) {
            if (!flag && programme.equals(newProgramme)) {
                selectedIndex = index;
                flag = true;
            }
            index++;
        }
        // Rows are rebound and the listener is called only when the index changed. For example,
        // old 2 and new 3 reports 3, while highlighting the same programme twice reports nothing.
        if (old != selectedIndex) {
            notifyDataSetChanged();
            int position = selectedIndex;
            if (listener != null) {
                listener.onItemSelected(position);
            }
        }
    }

    /**
     * Find the position of the given programme; if it differs from the selected one,
     * clear the selection and pass the position to the listener.
     *
     * @param newProgramme the programme to look up
     */
    public void scrollToProgramme(LiveProgramme newProgramme) {
        if (newProgramme == null) {
            return;
        }
        // Starts from the current selection, so a programme that is not found, or is already
        // selected, changes nothing.
        int pos = selectedIndex;
        int index = 0;
        for (LiveProgramme programme : programmes) {
            if (programme.equals(newProgramme)) {
                pos = index;
                break;
            }
            index++;
        }
        if (pos != selectedIndex) {
            // A different position clears the highlight rather than moving it, and the found index
            // is passed to onItemRemoved.
            selectedIndex = RecyclerView.NO_POSITION;
            notifyDataSetChanged();
            int position = pos;
            if (listener != null) {
                listener.onItemRemoved(position);
            }
        }
    }


    public final class ProgrammeViewHolder extends BaseViewHolder {

        private ScheduleViewBinding binding;

        public ProgrammeViewHolder(ScheduleViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bindItem(int position) {
            // Bound only for type 1 rows, so the list is non-empty here.
            LiveProgramme programme = programmes.get(position);
            TodayScheduleViewModel viewModel = new TodayScheduleViewModel(programme, selectedIndex == position);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    public final class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(ItemNoScheduleViewBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public final void bindItem(int position) {
            // Just a stub method
        }
    }
}
