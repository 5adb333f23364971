/*
 * Fills one row of the readings list from the adapter's item at a position: the period from the
 * creation date, the three tariff values with a dash when absent, column visibility from the
 * adapter's current meter, and the consumption volume labels. The holder keeps a back reference to
 * the adapter and reads its fields at bind time instead of holding data itself.
 */
package ru.pelvovia.app.client.features.meters.ui.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.databinding.ListMeterValueItemBinding;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;

class MeterValueViewHolder extends RecyclerView.ViewHolder {
    protected final ListMeterValueItemBinding binding;
    protected final MeterValueListAdapter meterValueListAdapter;

    MeterValueViewHolder(MeterValueListAdapter meterValueListAdapter, View itemView) {
        super(itemView);

        this.meterValueListAdapter = meterValueListAdapter;
        // The item view must come from a data-binding layout, which the adapter ensures by
        // inflating it through DataBindingUtil.
        binding = DataBindingUtil.bind(itemView);
    }

    void bind(int position) {
        MeterValue item = meterValueListAdapter.items.get(position);

        binding.period.setText(DateHelper.toYearMonth(item.createdAt));

        binding.valueT1.setText(item.valueT1 != null ? item.valueT1.toString() : "—");
        binding.valueT2.setText(item.valueT2 != null ? item.valueT2.toString() : "—");
        binding.valueT3.setText(item.valueT3 != null ? item.valueT3.toString() : "—");

        // Until the meter arrives, column visibility keeps the layout defaults or whatever a
        // previous bind of this recycled view left.
        if (meterValueListAdapter.meter != null) {
            // Если метрика для данного счетчика "thermal" - то показания только по T2
            if (meterValueListAdapter.meter.getMetric().equals(MeterMetric.thermal)) {
                binding.valueT1Container.setVisibility(View.GONE);
                binding.valueT2Container.setVisibility(View.VISIBLE);
                binding.valueT3Container.setVisibility(View.GONE);
            } else {
                binding.valueT1Container.setVisibility(View.VISIBLE);
                // Tariff count chooses the columns: with 2, T1 and T2 show and T3 hides; with 1,
                // only T1 shows.
                binding.valueT2Container.setVisibility(meterValueListAdapter.meter.getTariffCount() > 1 ? View.VISIBLE : View.GONE);
                binding.valueT3Container.setVisibility(meterValueListAdapter.meter.getTariffCount() > 2 ? View.VISIBLE : View.GONE);
            }
        }

        // Any exception here stops the remaining volume updates,
        // and those labels keep their earlier state.
        try {
            // объем потребления; при отсутствии данных метка скрывается
            Double volumeT1 = item.getVolumeT1();
            // A label shows only for a positive volume and hides for null, zero or negative; text
            // is still set for any non-null value, so 12.5 becomes "+12.5", while 0.0 becomes
            // "+0.0" but stays hidden.
            binding.volumeT1.setVisibility(volumeT1 != null && volumeT1 > 0 ? View.VISIBLE : View.GONE);
            binding.volumeT1.setText(volumeT1 != null ? "+" + volumeT1.toString() : "");

            Double volumeT2 = item.getVolumeT2();
            binding.volumeT2.setVisibility(volumeT2 != null && volumeT2 > 0 ? View.VISIBLE : View.GONE);
            binding.volumeT2.setText(volumeT2 != null ? "+" + volumeT2.toString() : "");

            Double volumeT3 = item.getVolumeT3();
            binding.volumeT3.setVisibility(volumeT3 != null && volumeT3 > 0 ? View.VISIBLE : View.GONE);
            binding.volumeT3.setText(volumeT3 != null ? "+" + volumeT3.toString() : "");
        } catch (Exception ignored) {}
    }
}
