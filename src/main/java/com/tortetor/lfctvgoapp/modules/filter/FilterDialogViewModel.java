/*
 * Backs a filter dialog with three kinds of state. The filter content comes straight from the
 * repository, the current FiltersModel is set by the caller, and three SingleLiveEvents report
 * cancel, apply and reset clicks. Each click handler fires its event with a null value, and
 * observers subscribe through the matching getter.
 */
package com.tortetor.lfctvgoapp.modules.filter;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.model.filterfeed.FilterResponse;
import com.tortetor.lfctvgoapp.model.filters.FiltersModel;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;
import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

public class FilterDialogViewModel extends ViewModel {

    private MutableLiveData<FiltersModel> filtersModelLiveData = new MutableLiveData<>();

    private final SingleLiveEvent cancelFilterClickEvent = new SingleLiveEvent();
    private final SingleLiveEvent applyFilterClickEvent = new SingleLiveEvent();
    private final SingleLiveEvent resetFilterClickEvent = new SingleLiveEvent();

    private StreamAMGRepo streamAMGRepo;

    public FilterDialogViewModel(StreamAMGRepo streamAMGRepo) {
        this.streamAMGRepo = streamAMGRepo;
    }

    /**
     * Each call asks the repository again and returns its LiveData as is, so callers should
     * observe one result rather than call this repeatedly.
     */
    public LiveData<FilterResponse> getFilterContent() {
        return streamAMGRepo.loadFilters();
    }

    public void onCancelFilterClick() {
        // The event carries no data; observers react only to the fact that it fired.
        cancelFilterClickEvent.setValue(null);
    }

    public SingleLiveEvent getCancelFilterClickEvent() {
        return cancelFilterClickEvent;
    }

    public void onApplyFilterClick() {
        applyFilterClickEvent.setValue(null);
    }

    public SingleLiveEvent getApplyFilterClickEvent() {
        return applyFilterClickEvent;
    }

    public void onResetClick() {
        resetFilterClickEvent.setValue(null);
    }

    public SingleLiveEvent getResetFilterClickEvent() {
        return resetFilterClickEvent;
    }

    public void setFiltersQuery(FiltersModel model) {
        // MutableLiveData.setValue must run on the main thread, so callers set the query from UI
        // code.
        filtersModelLiveData.setValue(model);
    }

    public MutableLiveData<FiltersModel> getFiltersModelLiveData() {
        return filtersModelLiveData;
    }
}
