/*
 * Drives the second step of adding a reception record. It inflates a data-bound form and fills the
 * day, time and theme dropdowns from the view model's LiveData. It also keeps the view model's
 * next-step flag in step with whether the form is complete. A new office value starts a schedule
 * load, and ScheduleObserver puts the result into the day list. Picking a day writes the day
 * LiveData, which DayObserver turns into the time list and a default time. Submission runs through
 * a StepSubmitListener held by the view model, and StepResultObserver shows its outcome.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleTime;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepSecondBinding;
import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;
import ru.pelvovia.app.client.features.reception.ui.add.second.listeners.OnDaySelectedListener;
import ru.pelvovia.app.client.features.reception.ui.add.second.listeners.OnThemeSelectedListener;
import ru.pelvovia.app.client.features.reception.ui.add.second.listeners.OnTimeSelectedListener;
import ru.pelvovia.app.client.features.reception.ui.add.second.listeners.StepSubmitListener;
import ru.pelvovia.app.client.features.reception.ui.add.second.observers.DayObserver;
import ru.pelvovia.app.client.features.reception.ui.add.second.observers.FieldObserver;
import ru.pelvovia.app.client.features.reception.ui.add.second.observers.ReceptionThemesObserver;
import ru.pelvovia.app.client.features.reception.ui.add.second.observers.ScheduleObserver;
import ru.pelvovia.app.client.features.reception.ui.add.second.observers.StepResultObserver;

public class AddReceptionRecordStepSecondFragment extends Fragment {
    protected FragmentAddReceptionRecordStepSecondBinding binding;
    protected AddReceptionRecordViewModel viewModel;
    protected ArrayAdapter<OfficeScheduleDay> daysAdapter;
    protected ArrayAdapter<OfficeScheduleTime> timesAdapter;
    protected ArrayAdapter<ReceptionTheme> themesAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so its field values outlive this fragment's
        // view and are shared with anything else that gets it from the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AddReceptionRecordViewModel.class);
        // The view model keeps this submit action; applying it sends a record built from the
        // current field values.
        viewModel.setOnSubmitListener(new StepSubmitListener(viewModel));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_reception_record_step_second, container, false);
        // Without a lifecycle owner, views bound to LiveData in the model would not update when
        // those values change.
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        // re-evaluate step completion whenever any form field changes
        viewModel.getDay().observe(getViewLifecycleOwner(), new FieldObserver<>(viewModel, this::isStepCompleted));
        viewModel.getTime().observe(getViewLifecycleOwner(), new FieldObserver<>(viewModel, this::isStepCompleted));
        viewModel.getTheme().observe(getViewLifecycleOwner(), new FieldObserver<>(viewModel, this::isStepCompleted));
        viewModel.getText().observe(getViewLifecycleOwner(), new FieldObserver<>(viewModel, this::isStepCompleted));
        viewModel.getVisitorName().observe(getViewLifecycleOwner(), new FieldObserver<>(viewModel, this::isStepCompleted));
        viewModel.getVisitorPhone().observe(getViewLifecycleOwner(), new FieldObserver<>(viewModel, this::isStepCompleted));
        viewModel.getVisitorAddress().observe(getViewLifecycleOwner(), new FieldObserver<>(viewModel, this::isStepCompleted));

        // Sets the flag right away, because the field observers run only once the view lifecycle
        // is active, and only for fields that already hold a value.
        viewModel.getIsNextStepAvailable().setValue(isStepCompleted());

        // days
        daysAdapter = new ArrayAdapter<>(requireContext(), R.layout.list_default_item, new ArrayList<>());
        binding.day.setAdapter(daysAdapter);
        // The spinner position is mapped back to the schedule list by OnDaySelectedListener, so
        // the adapter and that list must keep the same order.
        binding.day.setOnItemSelectedListener(new OnDaySelectedListener(viewModel));

        // load schedule
        viewModel.getOffice().observe(getViewLifecycleOwner(), office -> viewModel.loadSchedule(office));
        viewModel.getSchedule().observe(getViewLifecycleOwner(), new ScheduleObserver(viewModel, binding, daysAdapter));

        // times
        timesAdapter = new ArrayAdapter<>(requireContext(), R.layout.list_default_item, new ArrayList<>());
        binding.time.setAdapter(timesAdapter);
        binding.time.setOnItemSelectedListener(new OnTimeSelectedListener(viewModel));
        // The day LiveData has two observers: the FieldObserver registered above and this one,
        // which rebuilds the times for the chosen day.
        viewModel.getDay().observe(getViewLifecycleOwner(), new DayObserver(viewModel, timesAdapter, binding));

        // themes
        themesAdapter = new ArrayAdapter<>(requireContext(), R.layout.list_default_item, new ArrayList<>());
        binding.receptionTheme.setAdapter(themesAdapter);
        binding.receptionTheme.setOnItemSelectedListener(new OnThemeSelectedListener(viewModel));
        // Each emitted theme list replaces the adapter contents, keeping positions aligned with
        // the list that OnThemeSelectedListener indexes.
        viewModel.getThemes().observe(getViewLifecycleOwner(), new ReceptionThemesObserver(themesAdapter));

        // handle result
        viewModel.getResult().observe(getViewLifecycleOwner(), new StepResultObserver(viewModel, binding, this));

        return binding.getRoot();
    }

    /**
     * Returns true only when day, theme and time are non-null and text, name, phone and address
     * are non-null and non-empty. A whitespace-only value such as " " still counts as filled.
     * Office is not checked here. The return type is a boxed Boolean so that this::isStepCompleted
     * fits IUsageResult<Boolean>.
     */
    private Boolean isStepCompleted() {
        return viewModel.getDay().getValue() != null
                && viewModel.getTheme().getValue() != null
                && viewModel.getTime().getValue() != null
                && viewModel.getText().getValue() != null && viewModel.getText().getValue().length() > 0
                && viewModel.getVisitorName().getValue() != null && viewModel.getVisitorName().getValue().length() > 0
                && viewModel.getVisitorPhone().getValue() != null && viewModel.getVisitorPhone().getValue().length() > 0
                && viewModel.getVisitorAddress().getValue() != null && viewModel.getVisitorAddress().getValue().length() > 0;
    }
}
