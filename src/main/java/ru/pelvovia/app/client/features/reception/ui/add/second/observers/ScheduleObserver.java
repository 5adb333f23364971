/*
 * Refills the day adapter whenever a schedule is loaded. It shows the date and time pickers when
 * there is at least one day and shows the no-schedule message otherwise.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.observers;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepSecondBinding;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class ScheduleObserver implements Observer<List<OfficeScheduleDay>> {
    protected final AddReceptionRecordViewModel viewModel;
    protected final FragmentAddReceptionRecordStepSecondBinding binding;
    protected final ArrayAdapter<OfficeScheduleDay> daysAdapter;

    public ScheduleObserver(
            final AddReceptionRecordViewModel viewModel,
            final FragmentAddReceptionRecordStepSecondBinding binding,
            final ArrayAdapter<OfficeScheduleDay> daysAdapter
    ) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.daysAdapter = daysAdapter;
    }

    @Override
    public void onChanged(List<OfficeScheduleDay> officeScheduleDays) {
        // The adapter is emptied first so days from a previously loaded office never remain.
        daysAdapter.clear();

        // Null and empty lists are treated alike: an office whose schedule has zero days hides the
        // pickers and shows the message. The day LiveData is not changed here; it changes only
        // when the spinner reports a selection.
        if (officeScheduleDays != null && officeScheduleDays.size() > 0) {
            daysAdapter.addAll(officeScheduleDays);
            binding.dateTimeContainer.setVisibility(View.VISIBLE);
            binding.noScheduleText.setVisibility(View.GONE);
        } else {
            binding.dateTimeContainer.setVisibility(View.GONE);
            binding.noScheduleText.setVisibility(View.VISIBLE);
        }

        daysAdapter.notifyDataSetChanged();
    }
}
