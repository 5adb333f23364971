/*
 * Form for creating or editing a vehicle pass. The pass id comes in EXTRA_PASS_ID, and -1 means a
 * new pass. Form state lives in AddPassViewModel: the activity observes its LiveData and writes
 * values into the bound views. In the other direction, spinner selections and the date and time
 * pickers write back into that LiveData. The pass-type spinner is rebuilt from company settings
 * whenever the settings or the selected type change. On send, only the plate is checked, dates
 * that do not apply to the pass type are dropped, and the view model saves and then finishes the
 * activity with RESULT_OK.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.add;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashSet;
import java.util.Objects;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.api.services.safety.payloads.EditPassPayload;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityAddPassBinding;
import ru.pelvovia.app.client.features.safety.entities.support.CarType;
import ru.pelvovia.app.client.features.safety.entities.support.PassType;

public class AddPassActivity extends DefaultActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Інтендент з даними на передачу id пропуска
     */
    public static final String EXTRA_PASS_ID = "EXTRA_PASS_ID";
    /**
     * Адаптер для вибору класу ТС пропуска
     */
    private ArrayAdapter<String> carTypeAdapter;
    /**
     * Адаптер для вибору типу пропуска
     */
    private ArrayAdapter<String> passTypeAdapter;
    /**
     * Біндер для всіх data-binding полів
     */
    private ActivityAddPassBinding binding;
    /**
     * ВьюМодель що частково зберігає дані для пропуска
     */
    private AddPassViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AddPassViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_pass);

        carTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        // Starts empty; syncPassType fills it from company settings.
        passTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);

        // These labels are matched back through CarType.of and carType.getName(). A CarType whose
        // name is not among them gives position -1 in handleTypeUpdated.
        carTypeAdapter.add("Грузовой");
        carTypeAdapter.add("Пассажирский");

        carTypeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        passTypeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        binding.passType.setAdapter(passTypeAdapter);
        binding.passClass.setAdapter(carTypeAdapter);

        // One listener serves both spinners; onItemSelected tells them apart by the parent view.
        binding.passType.setOnItemSelectedListener(this);
        binding.passClass.setOnItemSelectedListener(this);


        // Without the extra, -1 reaches the view model, which treats it as a new pass.
        viewModel.init(getIntent().getLongExtra(EXTRA_PASS_ID, -1));

        // Observers are registered after init, but LiveData delivers the latest value once the
        // activity is started, so values set during init still reach the views.
        viewModel.getPassType().observe(this, this::handlePassAddTypeUpdated);
        viewModel.getCarType().observe(this, this::handleTypeUpdated);
        viewModel.getCompanySettings().observe(this, this::handleCompanySettingsUpdated);
        viewModel.getMark().observe(this, this::handleMarkUpdated);
        viewModel.getPlate().observe(this, this::handlePlateUpdated);
        viewModel.getNote().observe(this, this::handleNoteUpdated);
        viewModel.getActiveTo().observe(this, this::handleActiveToUpdated);
        viewModel.getActiveFrom().observe(this, this::handleActiveFromUpdated);
        binding.btnSend.setOnClickListener(this::handleResult);
        // Only the start date has a picker. The end date is derived in the view model from the
        // start date and company settings.
        binding.passActiveFrom.setOnFocusChangeListener(this::handleActiveFromFocus);
        binding.setLifecycleOwner(this);
        setupAppBar();
    }

    private void handleTypeUpdated(CarType carType) {
        binding.passClass.setSelection(carTypeAdapter.getPosition(carType.getName()));
    }

    private void handleActiveFromFocus(View v, boolean isFocused) {
        if (!isFocused) {
            return;
        }
        selectActiveFrom();
    }

    private void selectActiveFrom() {
        // Falls back to the current time when no start date is set yet.
        ZonedDateTime dateTime = Objects.requireNonNullElse(
            viewModel.getActiveFrom().getValue(),
            ZonedDateTime.now()
        );
        var datePicker = new DatePickerDialog(
            this,
            (view, year, month, dayOfMonth) -> {
                var timePicker = new TimePickerDialog(
                    this,
                    (view1, hourOfDay, minute) -> {
                        // DatePickerDialog months are zero-based, hence the +1: picking March
                        // gives month 2, stored as 3. Seconds and nanos are zeroed and the system
                        // zone is used. Setting activeFrom makes the view model recompute
                        // activeTo.
                        viewModel.getActiveFrom().setValue(ZonedDateTime.of(year, month + 1, dayOfMonth, hourOfDay, minute, 0, 0, ZoneId.systemDefault()));
                    },
                    dateTime.getHour(),
                    dateTime.getMinute(),
                    true
                );

                // The focus listener reacts only when the field gains focus, so the field must
                // lose focus again for a later tap to reopen the picker.
                timePicker.setOnDismissListener((dialog) -> binding.passActiveFrom.clearFocus());
                timePicker.show();
            },
            dateTime.getYear(),
            dateTime.getMonthValue() - 1,
            dateTime.getDayOfMonth()
        );
        // Cancelling the date step clears focus here; when a date is picked, the time picker's
        // dismiss clears it instead.
        datePicker.setOnCancelListener((dialog) -> binding.passActiveFrom.clearFocus());
        datePicker.show();
    }

    private void handleActiveFromUpdated(ZonedDateTime zonedDateTime) {
        if (zonedDateTime != null) {
            binding.passActiveFrom.setText(zonedDateTime.format(DateHelper.DISPLAY_DATE_FORMATTER));
        } else {
            binding.passActiveFrom.setText(null);
        }
    }

    private void handleActiveToUpdated(ZonedDateTime zonedDateTime) {
        if (zonedDateTime != null) {
            binding.passActiveTo.setText(zonedDateTime.format(DateHelper.DISPLAY_DATE_FORMATTER));
        } else {
            binding.passActiveTo.setText(null);
        }
    }

    private void handleNoteUpdated(String note) {
        binding.passNote.setText(note);
    }

    private void handlePlateUpdated(String plate) {
        binding.passNumber.setText(plate);
        // The screen title mirrors the plate number.
        title.setText(plate);
    }

    private void handleMarkUpdated(String mark) {
        binding.passMark.setText(mark);
    }

    private void handleCompanySettingsUpdated(CurrentCompanySettings settings) {
        // The start-date field is editable only if time or one-time passes are allowed.
        binding.passActiveFrom.setEnabled(settings.getAllowCitizenAddTimePasses() || settings.getAllowCitizenAddOneTimePasses());
        // The adapter is rebuilt first, because the position lookup below searches the rebuilt
        // contents.
        syncPassType();
        var selected = viewModel.getPassType().getValue();
        if (selected != null) {
            binding.passType.setSelection(passTypeAdapter.getPosition(selected.getName()));
        }
    }

    private void handlePassAddTypeUpdated(PassType passType) {
        // Constant passes hide all date fields. Temporal passes show start and end. One-time
        // passes hide the end field and leave the start field's visibility as it is.
        if (passType == PassType.constant) {
            binding.temporaryData.setVisibility(View.GONE);
        } else {
            binding.temporaryData.setVisibility(View.VISIBLE);
            if (passType == PassType.temporal) {
                binding.passActiveFromWrapper.setVisibility(View.VISIBLE);
                binding.passActiveToWrapper.setVisibility(View.VISIBLE);
            } else if (passType == PassType.one_time) {
                binding.passActiveToWrapper.setVisibility(View.GONE);
            }
        }
        // Rebuilding here adds the newly selected type to the adapter even when company settings
        // do not allow it, so the selection below can find it.
        syncPassType();
        binding.passType.setSelection(passTypeAdapter.getPosition(passType.getName()));
    }

    /**
     * Обновляет спинер выбора типа пропуска
     * исходя из разрешений на уровне настроек компании.
     */
    protected void syncPassType() {
        // With no settings yet, all three types are listed but the spinner is disabled. With
        // settings, the allowed types plus the current selection are listed, and the spinner is
        // enabled only if there is more than one entry. Example: only time passes allowed and
        // temporal selected gives {temporal}, size 1, so the spinner is disabled. HashSet removes
        // duplicates and does not keep a fixed order.
        var settings = viewModel.getCompanySettings().getValue();
        var selected = viewModel.getPassType().getValue();
        var variants = new HashSet<String>();
        boolean enabled = true;
        if (settings == null) {
            variants.add(PassType.temporal.getName());
            variants.add(PassType.constant.getName());
            variants.add(PassType.one_time.getName());
            enabled = false;
        } else {
            if (settings.getAllowCitizenAddTimePasses()) {
                variants.add(PassType.temporal.getName());
            }
            if (settings.getAllowCitizenAddPermanentPasses()) {
                variants.add(PassType.constant.getName());
            }
            if (settings.getAllowCitizenAddOneTimePasses()) {
                variants.add(PassType.one_time.getName());
            }
            if (selected != null) {
                variants.add(selected.getName());
            }
            enabled = variants.size() > 1;
        }

        // Cleared before refilling so types that are no longer allowed disappear.
        passTypeAdapter.clear();
        passTypeAdapter.addAll(variants);
        binding.passType.setClickable(enabled);
        binding.passType.setEnabled(enabled);
    }

    /**
     * Слушатель и обработчик для кнопки обработки формы
     */
    private void handleResult(View view) {
        var plate = String.valueOf(binding.passNumber.getText());
        var note = String.valueOf(binding.passNote.getText());
        var mark = String.valueOf(binding.passMark.getText());
        var type = viewModel.getPassType().getValue();
        // The car class is read from the spinner position, not from the view model's carType.
        var typesPos = binding.passClass.getSelectedItemPosition();

        ZonedDateTime activeFrom = viewModel.getActiveFrom().getValue();
        ZonedDateTime activeTo = viewModel.getActiveTo().getValue();
        var carType = CarType.of(carTypeAdapter.getItem(typesPos));
        String error = null;
        // Only the number (plate) field is checked. Whitespace-only text counts as empty.
        if (plate.trim().isEmpty()) {
            error = "Номер не должен быть пустой!";
        }

        // On failure the error text is shown and nothing is saved; on success any earlier error is
        // hidden.
        if (error != null) {
            ((TextView) binding.errorContainer.findViewById(R.id.form_error_text)).setText(error);
            binding.errorContainer.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.errorContainer.setVisibility(View.GONE);
        }
        // Constant passes send no dates, and one-time passes send only the start date, even if the
        // view model holds values.
        if (PassType.constant == type) {
            activeFrom = null;
            activeTo = null;
        } else if (PassType.one_time == type) {
            activeTo = null;
        }
        // Null dates stay null in the payload; others are formatted with
        // DateHelper.formatForNewTimeApi.
        viewModel.save(
            EditPassPayload.builder()
                .note(note)
                .mark(mark)
                .plate(plate)
                .carType(carType)
                .type(type)
                .activeTo(
                    activeTo == null ? null :
                        DateHelper.formatForNewTimeApi(activeTo)
                )
                .activeFrom(
                    activeFrom == null ? null :
                        DateHelper.formatForNewTimeApi(activeFrom)
                )
                .build(),
            pass -> {
                // Runs only when the repository emits the saved pass.
                setResult(RESULT_OK);
                finish();
            });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == binding.passType) {
            var value = passTypeAdapter.getItem(position);
            var type = PassType.of(value);
            // Labels that PassType.of cannot map are ignored and leave the current type unchanged.
            if (type == null) {
                return;
            }
            viewModel.getPassType().setValue(type);
        } else {
            var value = carTypeAdapter.getItem(position);
            var type = CarType.of(value);
            if (type == null) {
                return;
            }
            viewModel.getCarType().setValue(type);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
