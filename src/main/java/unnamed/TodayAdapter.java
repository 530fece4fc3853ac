/*
 * Adapts today's programme list for a RecyclerView with one highlighted row, and shows a single
 * placeholder row of type 0 when the list is empty. highlightProgramme finds the programme with
 * equals, rebinds all rows and always reports the selected index to the ItemActionListener, which
 * scrolls the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;

import java.util.ArrayList;
import java.util.List;

public final class TodayAdapter extends RecyclerView.Adapter {

    /** List of programmes */
    List<LiveProgramme> programmes;

    /** Listener instance */
    private ItemActionListener listener;

    /** Currently highlighted item */
    int selectedIndex = RecyclerView.NO_POSITION;

    public TodayAdapter(List<LiveProgramme> list, ItemActionListener listener) {
        this.programmes = list;
        if (this.programmes == null) {
            this.programmes = new ArrayList<>();
        }
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Counts one placeholder row for an empty list.
        if (!programmes.isEmpty()) {
            return programmes.size();
        }
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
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

        // Find index and find new selected item
        if (newProgramme == null) {
            return;
        }
        // Unlike ScheduleAdapter, the selection is not reset first, so a programme not in the list
        // keeps the previous index, which may be -1. The flag keeps the first equal entry.
        boolean flag = false;
        int index = 0;
        for (LiveProgramme programme : programmes) {
            if (!flag && programme.equals(newProgramme)) {
                selectedIndex = index;
                flag = true;
            }
            index++;
        }
        // Rows are rebound and the listener is called even when the index did not change.
        notifyDataSetChanged(); // rebind items to update selected state
        if (listener != null) {
            listener.onItemSelected(selectedIndex);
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
            LiveProgramme programme = programmes.get(position);
            // selectedIndex is compared with the bound position, so only that row is marked live.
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
