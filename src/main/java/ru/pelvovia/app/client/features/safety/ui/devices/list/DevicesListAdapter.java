/*
 * Holds the current device list for a RecyclerView and creates device row holders, each given an
 * injected Picasso instance and the click controller. setDevices diffs the new list against the
 * held one with DevicesDiffCallback and sends only the changed positions to the view.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.ui.devices.list.support.DevicesListController;

public class DevicesListAdapter extends RecyclerView.Adapter<DevicesViewHolder> {
    /**
     * Filled by the app component during the constructor, not through the constructor's arguments;
     * holders receive whatever instance is present when they are created.
     */
    @Inject
    @Named("provideStoragePicasso") protected Picasso picasso;
    protected List<Device> passes;
    protected DevicesListController controller;

    public DevicesListAdapter(DevicesListController controller) {
        // The finally block sets up the list and controller even if injection throws, though the
        // exception still propagates to the caller.
        try {
            App.getInstance().getAppComponent().inject(this);
        } finally {
            this.passes = new ArrayList<>();
            this.controller = controller;
        }
    }

    public void setDevices(List<Device> items) {
        // The diff must be computed against the old list before the field is swapped, and
        // dispatched after, so that getItemCount already reports the new size when the updates
        // arrive.
        var result = new DevicesDiffCallback(passes, items).calculate();
        // The caller's list is kept by reference, not copied, so later changes to it by the caller
        // would not be diffed or notified.
        passes = items;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public DevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_device_item, parent, false)
                .getRoot();
        // Every holder shares the adapter's Picasso and controller; the layout is inflated through
        // data binding, and only its root view is passed on.
        return new DevicesViewHolder(picasso, controller, view);
    }

    @Override
    public void onBindViewHolder(@NonNull DevicesViewHolder holder, int position) {
        holder.bind(passes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return passes.size();
    }
}
