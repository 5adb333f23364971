/*
 * Shows the meter list screen: it gets a fragment-scoped MeterListViewModel, wires the adapter's
 * click and reorder callbacks to activities and the view model, and attaches an ItemTouchHelper
 * for drag moves. Two LiveData observers drive what is visible. A loading settings value shows the
 * preloader. Each meters emission fills the list or shows the empty-state container, but only once
 * settings hold data.
 */
package ru.pelvovia.app.client.features.meters.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.ui.UiBinders;
import ru.pelvovia.app.client.databinding.FragmentMeterListBinding;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueActivity;
import ru.pelvovia.app.client.features.meters.ui.view.MeterValuesActivity;

public class MeterListFragment extends Fragment {
    private MeterListViewModel viewModel;
    private MeterListAdapter adapter;
    private FragmentMeterListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MeterListViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meter_list, container ,false);
        // Ties LiveData used by the layout binding to the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.appbarBinding.appbarTitle.setText(R.string.menu_meter_list);
        binding.appbarBinding.appbar.inflateMenu(R.menu.call_menu);
        UiBinders.bindPhoneTopBar(binding.appbarBinding.appbar, viewModel.company, requireActivity());

        adapter = new MeterListAdapter(
                (view, item, position) -> MeterValuesActivity.start(getContext(), item.getId()),
                (view, item, position) -> {
                    Intent intent = new Intent(getContext(), AddMeterValueActivity.class);
                    // AddMeterValueActivity receives the meter id under the extra key meterId.
                    intent.putExtra("meterId", item.getId());
                    startActivity(intent);
                },
                list -> viewModel.applyPositions(list),
                viewModel.settings
        );

        ItemTouchHelper touchHelper = new ItemTouchHelper(new MeterListItemMoveCallback(adapter));
        touchHelper.attachToRecyclerView(binding.meterList);

        binding.meterList.setAdapter(adapter);

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment remains.
        viewModel.settings.observe(getViewLifecycleOwner(), this::updateSettings);
        viewModel.meters.observe(getViewLifecycleOwner(), this::updateMeters);

        return binding.getRoot();
    }

    protected void updateMeters(List<Meter> items) {
        Resource<MeterSettingsResponse> settings = viewModel.settings.getValue();
        // Meters are ignored while settings are missing, still loading or without data, so the
        // preloader stays up until both have arrived.
        if(settings == null || settings.getStatus().equals(Resource.Status.LOADING) || settings.getData() == null)
            return;

        binding.preloader.setVisibility(View.GONE);
        if(items.size() > 0) {
            adapter.setItems(items);
            binding.meterList.setVisibility(View.VISIBLE);
            binding.noItemsContainer.setVisibility(View.GONE);
        }
        else {
            // An empty list still goes through setItems so rows shown earlier are removed.
            adapter.setItems(new ArrayList<>());
            binding.emptyText.setText(getResources().getString(R.string.text_no_meters));
            binding.meterList.setVisibility(View.GONE);
            binding.noItemsContainer.setVisibility(View.VISIBLE);
        }
    }

    protected void updateSettings(Resource<MeterSettingsResponse> data) {
        // Only the loading state is handled here; leaving that state shows up when updateMeters
        // next runs.
        if(!data.getStatus().equals(Resource.Status.LOADING))
            return;

        binding.preloader.setVisibility(View.VISIBLE);
        binding.meterList.setVisibility(View.GONE);
        binding.noItemsContainer.setVisibility(View.GONE);
    }
}
