/*
 * Shows one meter's details and a form for its new readings, taking the meter id from the
 * launching intent. onCreate gets the view model, binds the layout and observes four view-model
 * streams: the meter, the validity flag that enables the send button, the submit result and the
 * service settings. The form is shown only when the settings allow sending by date and also accept
 * this meter. updateMeterValue re-runs the settings decision because the meter and the settings
 * can arrive in either order. A successful submit opens the result screen and closes this one,
 * while an error hides the preloader and shows a custom toast.
 */
package ru.pelvovia.app.client.features.meters.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityAddMeterValueBinding;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;

public class AddMeterValueActivity extends DefaultActivity {
    protected ActivityAddMeterValueBinding binding;
    protected AddMeterValueViewModel viewModel;
    protected Long meterId;

    public AddMeterValueViewModel getViewModel() {
        return viewModel;
    }

    public ActivityAddMeterValueBinding getBinding() {
        return binding;
    }

    public Long getMeterId() {
        return meterId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives the default 0, which is rejected just below, so this screen never
        // runs without a real meter id.
        meterId = getIntent().getLongExtra("meterId", 0);
        if (meterId == 0L) {
            throw new RuntimeException("Wrong meter id");
        }

        // ViewModelProvider hands back the same view model after a configuration change, and init
        // ignores a repeated id, so the meter and settings are fetched once per view model rather
        // than on every recreation.
        viewModel = new ViewModelProvider(this).get(AddMeterValueViewModel.class);
        viewModel.init(meterId);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_meter_value);
        // The lifecycle owner lets the layout's expressions that read view-model LiveData refresh
        // while this activity is started.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        this.setupAppBar();

        // LiveData replays its current value to a new observer, so settings, which start as
        // loading, show the preloader at once, while updateMeterValue waits for the first meter.
        viewModel.getMeter().observe(this, this::updateMeterValue);
        viewModel.getIsValid().observe(this, b -> binding.btnSend.setEnabled(b));
        viewModel.getResult().observe(this, this::updateResult);
        viewModel.getSettings().observe(this, this::updateSettings);

        binding.btnSend.setOnClickListener(view -> viewModel.submit());
    }

    /**
     * The preloader is shared with updateSettings, so this shows it while a submit runs and hides
     * it only on error. On success the form is finished after the result screen starts, so going
     * back does not reopen the form.
     */
    protected void updateResult(Resource<Void> result) {
        switch (result.getStatus()) {
            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                Intent intent = new Intent(this, AddMeterValueResultActivity.class);
                startActivity(intent);
                this.finish();
                break;
            case ERROR:
                binding.preloader.setVisibility(View.GONE);
                this.makeToast(result.getMessage());
                break;
        }
    }

    /**
     * Puts the error message into the text view of a custom toast layout and shows it for the long
     * duration.
     */
    protected void makeToast(String error) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast_layout, (ViewGroup) findViewById(R.id.custom_toast_container));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(error);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * While settings are loading, only the preloader is visible. Otherwise the preloader is hidden
     * and the data decides the screen. If sending is allowed by date and the loaded meter passes
     * canGiveValuesByMeter, the form shows. If no meter has been loaded yet, the disallowed text
     * shows until updateMeterValue calls this again. If the date window is closed, a notice built
     * from the limit start and end dates shows instead.
     */
    protected void updateSettings(Resource<MeterSettingsResponse> resource) {
        if (resource.getStatus().equals(Resource.Status.LOADING)) {
            binding.preloader.setVisibility(View.VISIBLE);
            binding.addMeterForm.setVisibility(View.GONE);
            binding.meterValueReceivingDisabled.setVisibility(View.GONE);

            return;
        }

        binding.preloader.setVisibility(View.GONE);

        // A non-loading resource without data leaves the form and the notice as they were.
        MeterSettingsResponse settings = resource.getData();
        if (settings == null) {
            return;
        }

        if (settings.isValueSendingAllowedByDate()) {
            MutableLiveData<Meter> meterLiveData = viewModel.getMeter();
            if (meterLiveData == null) {
                binding.addMeterForm.setVisibility(View.GONE);
                binding.meterValueReceivingDisabled.setVisibility(View.VISIBLE);
                binding.text.setText(settings.getValuesSendingDisallowedText());

                return;
            }

            Meter currentMeter = meterLiveData.getValue();
            if (currentMeter != null && settings.canGiveValuesByMeter(currentMeter)) {
                binding.addMeterForm.setVisibility(View.VISIBLE);
                binding.meterValueReceivingDisabled.setVisibility(View.GONE);
            } else {
                binding.addMeterForm.setVisibility(View.GONE);
                binding.meterValueReceivingDisabled.setVisibility(View.VISIBLE);
                binding.text.setText(settings.getValuesSendingDisallowedText());
            }
        } else {
            binding.addMeterForm.setVisibility(View.GONE);
            binding.meterValueReceivingDisabled.setVisibility(View.VISIBLE);
            binding.text.setText(
                    this.getString(
                            R.string.text_no_meter_values_sending_allowed,
                            resource.getData().getLimitDateStart(),
                            resource.getData().getLimitDateEnd()
                    )
            );
        }
    }

    /**
     * Fills the number, the metric title and the location, and hides the location row when the
     * location is null or empty. It then fills the previous readings and the input fields for this
     * meter.
     */
    public void updateMeterValue(Meter meter) {
        binding.number.setText(getString(R.string.text_meter_number, meter.getNumber()));
        binding.metricName.setText(meter.getMetric().getTitle());

        if (meter.getLocation() != null && meter.getLocation().length() > 0) {
            binding.location.setText(meter.getLocation());
            binding.location.setVisibility(View.VISIBLE);
        } else {
            binding.location.setVisibility(View.GONE);
        }

        this.updateLastValues(meter);
        this.updateValuesFields(meter);
        // The settings may have come before the meter: decide the form again now.
        this.updateSettings(viewModel.getSettings().getValue());
    }

    /**
     * A single-tariff meter shows one previous value: T2's computed value for a thermal metric,
     * otherwise T1's. Any other tariff count uses the multi block, where T1 is always shown. T2
     * and T3 become INVISIBLE rather than GONE, which keeps the layout's space. For example, a
     * count of 2 shows T1 and T2 and leaves an empty T3 slot.
     */
    private void updateLastValues(Meter meter) {
        if (meter.isValueAvailable()) {
            binding.lastValuesContainer.setVisibility(View.VISIBLE);

            if (meter.getTariffCount() == 1) {
                binding.meterValueSingle.setText(meter.getMetric().equals(MeterMetric.thermal) ? meter.getComputedValueT2() : meter.getComputedValueT1());
                binding.meterValueSingle.setVisibility(View.VISIBLE);
                binding.lastValuesContainerMulti.setVisibility(View.GONE);
            } else {
                binding.prevValueT1Title.setText(meter.getValueT1Title());
                binding.prevValueT1.setText(meter.getComputedValueT1());

                if (meter.getTariffCount() > 1) {
                    binding.prevValueT2Container.setVisibility(View.VISIBLE);
                    binding.prevValueT2Title.setText(meter.getValueT2Title());
                    binding.prevValueT2.setText(meter.getComputedValueT2());
                } else {
                    binding.prevValueT2Container.setVisibility(View.INVISIBLE);
                }

                if (meter.getTariffCount() > 2) {
                    binding.prevValueT3Container.setVisibility(View.VISIBLE);
                    binding.prevValueT3Title.setText(meter.getValueT3Title());
                    binding.prevValueT3.setText(meter.getComputedValueT3());
                } else {
                    binding.prevValueT3Container.setVisibility(View.INVISIBLE);
                }

                binding.lastValuesContainerMulti.setVisibility(View.VISIBLE);
                binding.meterValueSingle.setVisibility(View.GONE);
            }
        } else {
            binding.lastValuesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A thermal meter gets only the T2 input whatever its tariff count, which matches the thermal
     * rule in validateMeterValue. Otherwise T1 always shows, T2 shows when the count is over 1,
     * and T3 when it is over 2. A count of 3 therefore shows all three.
     */
    private void updateValuesFields(Meter meter) {
        if (meter.getMetric().equals(MeterMetric.thermal)) {
            binding.valueT2Title.setText(meter.getValueT2Title());
            binding.valueT1Container.setVisibility(View.GONE);
            binding.valueT2Container.setVisibility(View.VISIBLE);
            binding.valueT3Container.setVisibility(View.GONE);
        } else {
            binding.valueT1Title.setText(meter.getValueT1Title());
            binding.valueT1Container.setVisibility(View.VISIBLE);

            if (meter.getTariffCount() > 1) {
                binding.valueT2Title.setText(meter.getValueT2Title());
                binding.valueT2Container.setVisibility(View.VISIBLE);
            } else {
                binding.valueT2Container.setVisibility(View.GONE);
            }

            if (meter.getTariffCount() > 2) {
                binding.valueT3Title.setText(meter.getValueT3Title());
                binding.valueT3Container.setVisibility(View.VISIBLE);
            } else {
                binding.valueT3Container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The toolbar's up arrow acts as the back button and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
