/*
 * Shows one marketplace setting as text on the accommodation screen and returns to the previous
 * destination when OK is tapped. On view creation the fragment inflates its layout, gets a view
 * model scoped to itself and observes its settings LiveData with the view lifecycle. Each emitted
 * Resource goes to updateData, which fills in the banner text on success or shows a loading
 * background while loading.
 */
package ru.pelvovia.app.client.features.marketplace.ui.accommodation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.Map;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentAccommodationBinding;

public class AccommodationFragment extends Fragment {
    protected FragmentAccommodationBinding binding;
    protected AccommodationViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the observer is attached, because updateData writes to
        // binding.information as soon as a value arrives.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accommodation, container, false);
        // ViewModelProvider(this) returns the same view model for this fragment across view
        // recreation, so its repository subscription is not restarted each time the view is
        // rebuilt.
        viewModel = new ViewModelProvider(this).get(AccommodationViewModel.class);
        // Подписка на изменения
        viewModel.getSettingsData()
                .observe(getViewLifecycleOwner(), this::updateData);
        binding.ok.setOnClickListener(view -> navigateBack());
        return binding.getRoot();
    }

    /**
     * A resource without data changes nothing, whatever its status. Otherwise SUCCESS shows the
     * value stored under add_service_banner_text, LOADING shows the placeholder drawable, and any
     * other status is ignored.
     */
    public void updateData(Resource<Map<String, String>> productResource) {
        Map<String, String> data = productResource.getData();
        // Ошибка данных
        if (data == null)
            return;
        switch (productResource.getStatus()) {
            case SUCCESS: {
                // Removes the loading drawable that the LOADING branch may have set, so the text
                // is shown on a plain background.
                binding.information.setBackground(null);

                binding.information.setText(data.get("add_service_banner_text"));
                break;
            }
            case LOADING: {
                binding.information.setBackgroundResource(R.drawable.rounded_layout_loading);
                break;
            }
        }
    }

    protected void navigateBack() {
        // requireView throws if there is no view, but this is only reached from the OK click
        // listener, which exists only while the view does.
        NavController navController = Navigation.findNavController(requireView());
        navController.navigateUp();
    }

}
