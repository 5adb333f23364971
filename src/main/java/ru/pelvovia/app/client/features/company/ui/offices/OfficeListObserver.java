/*
 * Reacts to office list changes in OfficesActivity by switching between the empty message and the
 * list, then handing the list to the adapter. It reads the activity's binding and adapter fields,
 * so it must be registered after both exist.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.features.company.entities.Office;

class OfficeListObserver implements Observer<List<Office>> {

    protected final OfficesActivity officesActivity;

    public OfficeListObserver(final OfficesActivity officesActivity) {
        this.officesActivity = officesActivity;
    }

    @Override
    public void onChanged(List<Office> offices) {
        // An empty list shows noItems and hides the list; one or more offices do the reverse.
        if (offices.size() > 0) {
            officesActivity.binding.noItems.setVisibility(View.GONE);
            officesActivity.binding.officeList.setVisibility(View.VISIBLE);
        } else {
            officesActivity.binding.noItems.setVisibility(View.VISIBLE);
            officesActivity.binding.officeList.setVisibility(View.GONE);
        }

        officesActivity.adapter.setItems(offices);
    }

}
