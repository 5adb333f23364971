/*
 * Shows the list of camera devices. The view model's LiveData drives handleResultUpdated, which
 * feeds the adapter and switches between the list, the empty state and the preloader. Tapping a
 * row calls back through the DevicesListController interface and opens ViewDeviceActivity with the
 * device id. onResume pushes the view model's latest data into the adapter again.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityDevicesListBinding;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.ui.devices.list.support.DevicesListController;
import ru.pelvovia.app.client.features.safety.ui.devices.view.ViewDeviceActivity;

public class DevicesListActivity extends DefaultActivity implements DevicesListController {
    protected ActivityDevicesListBinding binding;
    protected DevicesListAdapter adapter;
    protected DevicesListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModelProvider is scoped to this activity, so the view model and its running
        // subscription outlive rotations, and a recreated activity attaches to the same result.
        viewModel = new ViewModelProvider(this).get(DevicesListViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_list);
        binding.setLifecycleOwner(this);

        // The adapter is created before the observer is registered, because LiveData may send its
        // current value right away once the activity is started, and handleResultUpdated needs the
        // adapter.
        adapter = new DevicesListAdapter(this);
        viewModel.getResult().observe(this, this::handleResultUpdated);
        binding.deviceList.setAdapter(adapter);

        // The divider drawable is required; requireNonNull makes a missing resource fail here in
        // onCreate instead of later while drawing.
        var dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(
                AppCompatResources.getDrawable(this, R.drawable.divider)
        ));

        binding.deviceList.addItemDecoration(dividerItemDecoration);
        setupAppBar();
    }

    /**
     * Each status affects only the views it names: LOADING shows the preloader, and SUCCESS and
     * ERROR hide it; ERROR leaves the list and empty containers as they were.
     */
    private void handleResultUpdated(Resource<List<Device>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                adapter.setDevices(resource.getData());

                // Null data and an empty list both show the empty-state container; for example, a
                // success with 0 devices hides deviceListContainer and shows noItemsContainer.
                if (resource.getData() != null && resource.getData().size() > 0) {
                    binding.deviceListContainer.setVisibility(View.VISIBLE);
                    binding.noItemsContainer.setVisibility(View.GONE);
                } else {
                    binding.deviceListContainer.setVisibility(View.GONE);
                    binding.noItemsContainer.setVisibility(View.VISIBLE);
                }

                binding.preloader.setVisibility(View.GONE);
                break;

            case ERROR:
                // The message is shown as given; the list keeps its previous contents.
                Toast.makeText(this, resource.getMessage(), Toast.LENGTH_LONG).show();
                binding.preloader.setVisibility(View.GONE);
                break;

            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Running super.onResume in try/finally means the adapter is refreshed even if super
        // throws; the exception still propagates afterwards.
        try { super.onResume(); } finally {
            // Because setDevices diffs against the list the adapter already holds, resubmitting
            // unchanged data produces no item updates.
            var resource = viewModel.getResult().getValue();

            if (resource != null && resource.getData() != null) {
                adapter.setDevices(resource.getData());
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Despite its name, this callback receives a device; the id is sent under the
     * "EXTRA_DEVICE_ID" key as a Long.
     */
    @Override
    public void onPassSelected(Device device) {
        Intent intent = new Intent(this, ViewDeviceActivity.class);
        intent.putExtra("EXTRA_DEVICE_ID", device.getId());
        startActivity(intent);
    }
}
