/*
 * Feeds a RecyclerView with meter readings: the list arrives through setItems, while the meter
 * arrives by observing a LiveData, and each change triggers a full rebind. Row holders read items
 * and meter directly from this adapter when they bind, so both fields must be current before a
 * redraw.
 */
package ru.pelvovia.app.client.features.meters.ui.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;

public class MeterValueListAdapter extends RecyclerView.Adapter<MeterValueViewHolder> {
    /**
     * Starts empty so getItemCount returns zero before the first setItems call; setItems replaces
     * this reference with the caller's list.
     */
    protected List<MeterValue> items = new ArrayList<>();

    protected Meter meter;

    /**
     * The observer is tied to the lifecycle owner; a new meter redraws every row because row
     * column visibility depends on the meter's metric and tariff count.
     */
    MeterValueListAdapter(LifecycleOwner lifecycleOwner, MutableLiveData<Meter> meter) {
        meter.observe(lifecycleOwner, m -> {
            this.meter = m;
            notifyDataSetChanged();
        });
    }

    public void setItems(List<MeterValue> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MeterValueViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MeterValueViewHolder(this, DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_meter_value_item, viewGroup, false
        ).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MeterValueViewHolder meterValueViewHolder, int i) {
        meterValueViewHolder.bind(i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
