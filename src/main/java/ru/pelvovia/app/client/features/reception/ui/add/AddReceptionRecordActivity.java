/*
 * Hosts the two-step flow for adding a reception record, binding its layout to an activity-scoped
 * AddReceptionRecordViewModel. The model's loading and next-step flags are mirrored onto the
 * preloader and the next button. The step fragments are swapped in one frame according to
 * viewModel.step, and the step container's click handler can send the user back from the record
 * step to the office step.
 */
package ru.pelvovia.app.client.features.reception.ui.add;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityAddReceptionRecordBinding;
import ru.pelvovia.app.client.features.reception.ui.add.first.AddReceptionRecordStepFirstFragment;
import ru.pelvovia.app.client.features.reception.ui.add.second.AddReceptionRecordStepSecondFragment;

public class AddReceptionRecordActivity extends DefaultActivity
{
    protected ActivityAddReceptionRecordBinding binding;

    protected AddReceptionRecordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this activity keeps the same model across recreation, so
        // the step and stored values survive a rotation. The model must exist before
        // binding.setModel below.
        viewModel= new ViewModelProvider(this).get(AddReceptionRecordViewModel.class);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_add_reception_record);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        setupAppBar();

        viewModel.step.observe(this,new AddReceptionStepObserver(this));
        binding.stepContainer.setOnClickListener(new AddReceptionRecordClickListener(this));
        // Both flags are unboxed here, so they must never be set to null; the model starts them as
        // false.
        viewModel.isNextStepAvailable.observe(this,aBoolean->binding.btnNextStep.setEnabled(aBoolean));
        viewModel.isLoading.observe(this,aBoolean->binding.preloader.setVisibility(aBoolean?View.VISIBLE:View.GONE));

        showCurrentStep();
    }






    private void showCurrentStep()
    {
        // Nothing is shown until a step is set. The model sets OFFICE in its constructor, so a
        // first launch shows the office fragment. A step other than the two cases commits a
        // transaction with no replace.
        if(viewModel.step.getValue()!=null)
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            switch (viewModel.step.getValue())
            {
                case OFFICE:
                {
                    transaction.replace(R.id.activity_add_reception_record__frame, new AddReceptionRecordStepFirstFragment());
                }
                break;
                case RECORD:
                {
                    transaction.replace(R.id.activity_add_reception_record__frame, new AddReceptionRecordStepSecondFragment());
                }
                break;
            }

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
