/*
 * Switches the readings screen between the list and the empty placeholder whenever the readings
 * LiveData changes, handing non-empty lists to the adapter.
 */
package ru.pelvovia.app.client.features.meters.ui.view.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.databinding.ActivityMeterValuesBinding;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;
import ru.pelvovia.app.client.features.meters.ui.view.MeterValueListAdapter;

public class MeterValuesObserver implements Observer<List<MeterValue>> {
    protected final ActivityMeterValuesBinding binding;
    protected final MeterValueListAdapter adapter;

    public MeterValuesObserver(final ActivityMeterValuesBinding binding, final MeterValueListAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<MeterValue> meterValues) {
        // A null list would throw here; with an empty list the adapter is not called, and only the
        // placeholder becomes visible while the list container hides.
        if (meterValues.size() > 0) {
            adapter.setItems(meterValues);
            binding.noItemsContainer.setVisibility(View.GONE);
            binding.meterValuesListContainer.setVisibility(View.VISIBLE);
        } else {
            binding.noItemsContainer.setVisibility(View.VISIBLE);
            binding.meterValuesListContainer.setVisibility(View.GONE);
        }
    }
}
