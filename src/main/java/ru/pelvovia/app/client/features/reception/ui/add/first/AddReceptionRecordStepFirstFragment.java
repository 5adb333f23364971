/*
 * Runs the first step of the add-reception flow, where the user picks an office. It shares the
 * activity-scoped AddReceptionRecordViewModel and installs StepSubmitListener as that model's
 * submit handler. The office list adapter both reads and writes the model's selected office. The
 * "next step available" flag is recomputed from whether an office is selected, once at creation
 * and again on every selection change. OfficeListObserver fills the list and applies any office id
 * passed in the activity intent.
 */
package ru.pelvovia.app.client.features.reception.ui.add.first;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepFirstBinding;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class AddReceptionRecordStepFirstFragment extends Fragment {

    protected AddReceptionRecordViewModel viewModel;
    protected ReceptionOfficeListAdapter adapter;
    protected Long preselectedOfficeId;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Scoping the model to the activity keeps the selection alive after this fragment is
        // replaced, so the second step can read it.
        this.viewModel = new ViewModelProvider(requireActivity()).get(AddReceptionRecordViewModel.class);
        this.viewModel.setOnSubmitListener(new StepSubmitListener(this));
        final FragmentAddReceptionRecordStepFirstBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_reception_record_step_first,
                container,
                false
        );
        binding.setLifecycleOwner(this);
        binding.setModel(this.viewModel);
        // A missing extra yields 0, and OfficeListObserver treats that as no preselection because
        // it acts only on ids above 0.
        this.preselectedOfficeId = requireActivity().getIntent().getLongExtra("officeId", 0);
        this.adapter = new ReceptionOfficeListAdapter(getViewLifecycleOwner(), this.viewModel.getOffice());
        binding.officeList.setAdapter(this.adapter);

        // This is set explicitly because LiveData.observe only calls back when a value has already
        // been set. If no office was ever chosen, the observer below would not fire and the flag
        // would stay unset.
        this.viewModel.getIsNextStepAvailable().setValue(isStepCompleted());
        this.viewModel.getOffice().observe(
                getViewLifecycleOwner(),
                office -> this.viewModel.getIsNextStepAvailable().setValue(isStepCompleted())
        );

        binding.btnToCompany.setOnClickListener(view -> this.startActivity(new Intent(getContext(), CompanyProfileActivity.class)));
        this.viewModel.getOffices().observe(getViewLifecycleOwner(), new OfficeListObserver(this));

        return binding.getRoot();
    }

    private Boolean isStepCompleted() {
        // The step counts as complete exactly when a non-null office is selected.
        return this.viewModel.getOffice().getValue() != null;
    }

}
