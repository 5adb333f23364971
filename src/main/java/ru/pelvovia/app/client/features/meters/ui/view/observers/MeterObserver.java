/*
 * Fills the readings screen header from a meter: number, metric name and icon, location,
 * add-button visibility and the column headers T1 to T3. Header columns follow the same metric and
 * tariff-count rule as row columns in the list holder, so both must change together to keep
 * headers aligned with values.
 */
package ru.pelvovia.app.client.features.meters.ui.view.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ActivityMeterValuesBinding;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;
import ru.pelvovia.app.client.features.meters.ui.view.MeterValuesActivity;

public class MeterObserver implements Observer<Meter> {
    protected final ActivityMeterValuesBinding binding;
    protected final MeterValuesActivity meterValuesActivity;


    public MeterObserver(final ActivityMeterValuesBinding binding, final MeterValuesActivity meterValuesActivity) {
        this.binding = binding;
        this.meterValuesActivity = meterValuesActivity;
    }

    @Override
    public void onChanged(Meter meter) {
        // Assumes a non-null meter; the number goes into a string resource as its single format
        // argument.
        binding.number.setText(meterValuesActivity.getString(R.string.text_meter_number, meter.getNumber()));
        binding.metricName.setText(meter.getMetric().getTitle());
        binding.metricIcon.setImageResource(meter.getMetric().getIconResource());

        // An unverified meter loses the add button; for a verified meter the visibility is left as
        // the layout set it.
        if (!meter.isVerified()) {
            binding.fab.setVisibility(View.GONE);
        }

        // A null location and an empty one both hide the label.
        if (meter.getLocation() != null && meter.getLocation().length() > 0) {
            binding.location.setText(meter.getLocation());
            binding.location.setVisibility(View.VISIBLE);
        } else {
            binding.location.setVisibility(View.GONE);
        }

        // Thermal meters show only the T2 header with its title, whatever the tariff count.
        if (meter.getMetric().equals(MeterMetric.thermal)) {
            binding.headerT2.setText(meter.getValueT2Title());
            binding.headerT2.setVisibility(View.VISIBLE);
            binding.headerT1.setVisibility(View.GONE);
            binding.headerT3.setVisibility(View.GONE);
        } else {
            binding.headerT1.setText(meter.getValueT1Title());
            binding.headerT1.setVisibility(View.VISIBLE);
            // With tariff count 3 all three headers show; with 1 only T1 shows.
            if (meter.getTariffCount() > 1) {
                binding.headerT2.setText(meter.getValueT2Title());
                binding.headerT2.setVisibility(View.VISIBLE);
            } else {
                binding.headerT2.setVisibility(View.GONE);
            }

            if (meter.getTariffCount() > 2) {
                binding.headerT3.setText(meter.getValueT3Title());
                binding.headerT3.setVisibility(View.VISIBLE);
            } else {
                binding.headerT3.setVisibility(View.GONE);
            }
        }
    }
}
