/*
 * Rebuilds the time list whenever the chosen day changes. It puts the day's available times into
 * the spinner adapter and preselects the first slot. It writes that slot into the time LiveData,
 * or clears the time when the day has no slots, so the completion check sees the new state.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.observers;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleTime;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepSecondBinding;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class DayObserver implements Observer<OfficeScheduleDay> {
    protected final AddReceptionRecordViewModel viewModel;
    protected final ArrayAdapter<OfficeScheduleTime> timesAdapter;
    protected final FragmentAddReceptionRecordStepSecondBinding binding;

    public DayObserver(
            final AddReceptionRecordViewModel viewModel,
            final ArrayAdapter<OfficeScheduleTime> timesAdapter,
            final FragmentAddReceptionRecordStepSecondBinding binding
    ) {
        this.viewModel = viewModel;
        this.timesAdapter = timesAdapter;
        this.binding = binding;
    }

    @Override
    public void onChanged(OfficeScheduleDay officeScheduleDay) {
        List<OfficeScheduleTime> times = officeScheduleDay.getAvailableTimes();
        timesAdapter.clear();

        if (times.size() > 0) {
            timesAdapter.addAll(times);
            // Setting the spinner selection alone may not call the time listener when position 0
            // is already selected, so the first slot is also written directly on the next line.
            binding.time.setSelection(0);
            viewModel.getTime().setValue(times.get(0));
        } else {
            // With no slots the time becomes null, so the completion check fails and the next step
            // stays unavailable until a day with slots is chosen.
            viewModel.getTime().setValue(null);
        }

        // Tells the spinner to redraw from the updated list.
        timesAdapter.notifyDataSetChanged();
    }
}
