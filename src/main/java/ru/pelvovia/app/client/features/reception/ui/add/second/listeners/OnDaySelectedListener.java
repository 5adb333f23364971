/*
 * Turns a selection in the day spinner into a schedule day. It takes the entry at the same
 * position in the view model's schedule list and writes it into the day LiveData, which sets off
 * the observers that refill the time list.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class OnDaySelectedListener implements AdapterView.OnItemSelectedListener {
    protected final AddReceptionRecordViewModel viewModel;

    public OnDaySelectedListener(final AddReceptionRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<OfficeScheduleDay> schedule = viewModel.getSchedule().getValue();
        // The position indexes the schedule list directly, so position 2 gives schedule.get(2);
        // when no schedule is loaded the day is set to null.
        OfficeScheduleDay day = schedule != null ? schedule.get(position) : null;
        viewModel.getDay().setValue(day);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
