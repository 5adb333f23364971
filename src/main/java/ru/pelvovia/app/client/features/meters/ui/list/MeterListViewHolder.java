/*
 * Binds one meter row of the list and forwards its clicks. On each bind and each click the holder
 * looks up its meter by position in the adapter's items. It checks the adapter's settings LiveData
 * to decide whether the send-values button can take its active look. Readings are shown per
 * tariff, except thermal meters, which show a single reading.
 */
package ru.pelvovia.app.client.features.meters.ui.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.ListMeterItemBinding;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;

class MeterListViewHolder extends RecyclerView.ViewHolder {
    protected final ListMeterItemBinding binding;
    protected final MeterListAdapter meterListAdapter;

    MeterListViewHolder(@NonNull MeterListAdapter meterListAdapter, @NonNull View itemView) {
        super(itemView);
        // The position is looked up at click time because the row may have moved since binding;
        // NO_POSITION, as during a pending removal, is ignored.
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if(position != RecyclerView.NO_POSITION)
                meterListAdapter.onClick.onClick(v, meterListAdapter.items.get(position), position);
        });

        // Binds to the layout the adapter inflated; if that yields null, the send-values button
        // gets no listener.
        this.binding = DataBindingUtil.bind(itemView);
        this.meterListAdapter = meterListAdapter;
        if(this.binding != null) {
            this.binding.btnSendValues.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if(position != RecyclerView.NO_POSITION)
                    meterListAdapter.onSendValues.onClick(v, meterListAdapter.items.get(position), position);
            });
        }
    }

    void bind(int position) {
        // The position comes from onBindViewHolder and indexes the adapter's current items.
        Meter item = meterListAdapter.items.get(position);
        String nextVerifyDate = item.getProcessedNextVerifyDate();

        binding.number.setText(itemView.getContext().getString(R.string.text_meter_number, item.getNumber()));
        binding.metricName.setText(item.getMetric().getTitle());
        binding.metricIcon.setImageResource(item.getMetric().getIconResource());

        // A null or empty location hides the line instead of showing a blank one.
        if(item.getLocation() != null && item.getLocation().length() > 0) {
            binding.location.setText(item.getLocation());
            binding.location.setVisibility(View.VISIBLE);
        }
        else {
            binding.location.setVisibility(View.GONE);
        }

        // An unverified meter gets a red, non-clickable button with a warning text. A verified
        // meter gets the active link style only when settings hold data; otherwise the button
        // keeps the state it already had.
        if(!item.isVerified()) {
            binding.btnSendValues.setTextColor(itemView.getResources().getColor(R.color.colorDangerColor));
            binding.btnSendValues.setClickable(false);
            binding.btnSendValues.setText(R.string.text_no_meter_verified);
        }
        else {
            Resource<MeterSettingsResponse> settings = meterListAdapter.getSettings().getValue();
            if(settings != null && settings.getData() != null) {
                binding.btnSendValues.setTextColor(itemView.getResources().getColor(R.color.colorExternalLinkColor));
                binding.btnSendValues.setClickable(true);
                binding.btnSendValues.setText(R.string.btn_send_meter_values);
            }
        }

        // Taken from getProcessedNextVerifyDate; null hides the next-check line.
        if(nextVerifyDate != null) {
            binding.nextCheck.setVisibility(View.VISIBLE);
            binding.nextCheck.setText(itemView.getContext().getString(R.string.text_meter_next_check, nextVerifyDate));
        }
        else binding.nextCheck.setVisibility(View.GONE);

        if(item.isValueAvailable()) {
            binding.valuesContainer.setVisibility(View.VISIBLE);
            // The plural heading is used when the meter has more than one tariff: tariffCount 2
            // picks the last-values text, and 1 picks the singular one.
            binding.valuesTitle.setText(
                    itemView.getContext().getString((item.getTariffCount() > 1L) ? R.string.text_last_meter_values : R.string.text_last_meter_value)
            );
            updateValue(item);
        }
        else {
            binding.valuesContainer.setVisibility(View.GONE);
            binding.valuesTitle.setText(itemView.getContext().getString(R.string.text_no_meter_values));
        }
    }

    private void updateValue(Meter item) {
        // Thermal meters show only the T2 reading and hide T1 and T3, whatever their tariff count.
        if(item.getMetric().equals(MeterMetric.thermal)) {
            binding.valueT2Title.setText(item.getValueT2Title());
            binding.valueT2.setText(formatDouble(item.getValueT2()));

            binding.valueT2Container.setVisibility(View.VISIBLE);
            binding.valueT1Container.setVisibility(View.GONE);
            binding.valueT3Container.setVisibility(View.GONE);
        }
        else {
            binding.valueT1Container.setVisibility(View.VISIBLE);
            binding.valueT1Title.setText(item.getValueT1Title());
            binding.valueT1.setText(formatDouble(item.getValueT1()));

            // Other meters always show T1 and add T2 and T3 by tariff count: with tariffCount 2,
            // T1 and T2 are visible and T3 is hidden.
            if(item.getTariffCount() >= 2L) {
                binding.valueT2Title.setText(item.getValueT2Title());
                binding.valueT2.setText(formatDouble(item.getValueT2()));
                binding.valueT2Container.setVisibility(View.VISIBLE);
            }
            else binding.valueT2Container.setVisibility(View.GONE);

            if(item.getTariffCount() >= 3L) {
                binding.valueT3Title.setText(item.getValueT3Title());
                binding.valueT3.setText(formatDouble(item.getValueT3()));
                binding.valueT3Container.setVisibility(View.VISIBLE);
            }
            else binding.valueT3Container.setVisibility(View.GONE);

        }
    }

    private String formatDouble(Double val) {
        // Formats with two decimals and a dot separator under Locale.US, so 3.5 becomes "3.50"; a
        // missing reading becomes an empty string.
        return (val != null) ? String.format(Locale.US, "%.02f", val) : "";
    }
}
