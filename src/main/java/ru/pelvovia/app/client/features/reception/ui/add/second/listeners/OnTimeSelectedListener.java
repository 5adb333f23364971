/*
 * Turns a selection in the time spinner into a time slot. It takes the entry at the same position
 * in the chosen day's available times and stores it in the time LiveData.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.listeners;

import android.view.View;
import android.widget.AdapterView;

import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleTime;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class OnTimeSelectedListener implements AdapterView.OnItemSelectedListener {
    protected final AddReceptionRecordViewModel viewModel;

    public OnTimeSelectedListener(final AddReceptionRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OfficeScheduleDay day = viewModel.getDay().getValue();
        // DayObserver fills the times adapter from this same getAvailableTimes list, which keeps
        // spinner positions and list indexes in step; with no day chosen the time becomes null.
        OfficeScheduleTime time = day != null ? day.getAvailableTimes().get(position) : null;
        viewModel.getTime().setValue(time);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
