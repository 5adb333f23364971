/*
 * Holds the add-reading screen's state: the meter and service settings loaded once by init, three
 * text inputs, a validity flag derived from them, and the submit result. Dependencies are injected
 * from the app component in the constructor. Each input change reruns validation against the
 * loaded meter's metric and tariff count. submit turns non-empty inputs into numbers and posts
 * loading to result, then success or a parsed error. All subscriptions share one
 * CompositeDisposable, disposed in onCleared.
 */
package ru.pelvovia.app.client.features.meters.ui.add;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;
import ru.pelvovia.app.client.features.meters.repositories.MeterRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterValueRepository;

public class AddMeterValueViewModel extends ViewModel {

    @Inject
    protected MeterRepository meterRepository;
    @Inject
    protected CrmMeterService crmMeterService;
    @Inject
    protected MeterValueRepository meterValueRepository;

    /**
     * Holds no value until the repository emits, and validation yields false until then.
     */
    protected MutableLiveData<Meter> meter = new MutableLiveData<>();
    protected Long meterId;
    protected CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Starts as loading so the screen shows its preloader before any request returns. init posts
     * only success values here.
     */
    protected MutableLiveData<Resource<MeterSettingsResponse>> settings = new MutableLiveData<>(Resource.loading());

    /**
     * The inputs start as empty strings rather than null, so validation's null checks let them
     * through to isNumericMeters.
     */
    protected MutableLiveData<String> valueT1 = new MutableLiveData<>("");
    protected MutableLiveData<String> valueT2 = new MutableLiveData<>("");
    protected MutableLiveData<String> valueT3 = new MutableLiveData<>("");
    /**
     * Seeded false in the constructor, so the send button starts disabled.
     */
    protected MediatorLiveData<Boolean> isValid = new MediatorLiveData<>();
    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public MeterRepository getMeterRepository() {
        return meterRepository;
    }

    public CrmMeterService getCrmMeterService() {
        return crmMeterService;
    }

    public MeterValueRepository getMeterValueRepository() {
        return meterValueRepository;
    }

    public Long getMeterId() {
        return meterId;
    }

    public AddMeterValueViewModel() {
        App.getInstance().getAppComponent().inject(this);

        isValid.setValue(false);

        // Each input change recomputes validity. The meter is not a source, so loading the meter
        // alone does not update isValid.
        isValid.addSource(valueT1, this::validateMeterValue);
        isValid.addSource(valueT2, this::validateMeterValue);
        isValid.addSource(valueT3, this::validateMeterValue);
    }

    public MutableLiveData<Meter> getMeter() {
        return meter;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<MeterSettingsResponse>> getSettings() {
        return settings;
    }

    public MutableLiveData<String> getValueT1() {
        return valueT1;
    }

    public MutableLiveData<String> getValueT2() {
        return valueT2;
    }

    public MutableLiveData<String> getValueT3() {
        return valueT3;
    }

    public MediatorLiveData<Boolean> getIsValid() {
        return isValid;
    }

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    /**
     * Empty inputs are sent as null and the rest pass through Helper.parseDoubleSafety. Loading is
     * posted before the request is subscribed, so the preloader appears at once. Errors are turned
     * into a Resource by crmMeterService.parseError for the activity's toast.
     */
    void submit() {
        String t1 = valueT1.getValue();
        String t2 = valueT2.getValue();
        String t3 = valueT3.getValue();

        result.setValue(Resource.loading());

        disposable.add(
                meterValueRepository.addValues(
                                meterId,
                                !TextUtils.isEmpty(t1) ? Helper.parseDoubleSafety(t1) : null,
                                !TextUtils.isEmpty(t2) ? Helper.parseDoubleSafety(t2) : null,
                                !TextUtils.isEmpty(t3) ? Helper.parseDoubleSafety(t3) : null
                        )
                        .subscribe(
                                () -> result.setValue(Resource.success()),
                                throwable -> result.setValue(crmMeterService.parseError(throwable).toResource())
                        )
        );
    }

    /**
     * A repeat call with the same id returns at once, so a recreated activity reuses what was
     * already loaded. A new id starts the settings and meter requests together, each posting into
     * its own LiveData.
     */
    void init(Long meterId) {
        if (this.meterId != null && this.meterId.equals(meterId)) {
            return;
        }

        this.meterId = meterId;

        disposable.addAll(
                crmMeterService.getSettings()
                        .subscribe(meterSettingsResponse -> settings.setValue(Resource.success(meterSettingsResponse))),
                meterRepository
                        .getMeter(this.meterId)
                        .subscribe(meter -> this.meter.setValue(meter))
        );
    }

    /**
     * Which inputs count depends on the meter. A thermal meter with a non-null T2 is judged on T2
     * alone, whatever its tariff count. Otherwise the tariff count picks which inputs must all be
     * numeric: tariff 2 with "10" and "x" gives false. A null needed input, or a count outside
     * 1..3, leaves isValid unchanged. With no meter loaded, the result is always false.
     */
    protected void validateMeterValue(String value) {
        Meter currentMeter = meter.getValue();
        if (currentMeter != null) {
            String t1 = valueT1.getValue();
            String t2 = valueT2.getValue();
            String t3 = valueT3.getValue();

            if (currentMeter.getMetric().equals(MeterMetric.thermal) && t2 != null) {
                isValid.setValue(Helper.isNumericMeters(t2));
            } else if (currentMeter.getTariffCount() == 1) {
                if (t1 != null) {
                    isValid.setValue(Helper.isNumericMeters(t1));
                }
            } else if (currentMeter.getTariffCount() == 2) {
                if (t1 != null && t2 != null) {
                    isValid.setValue(Helper.isNumericMeters(t1) && Helper.isNumericMeters(t2));
                }
            } else if (currentMeter.getTariffCount() == 3) {
                if (t1 != null && t2 != null && t3 != null) {
                    isValid.setValue(Helper.isNumericMeters(t1) && Helper.isNumericMeters(t2) && Helper.isNumericMeters(t3));
                }
            }
        } else {
            isValid.setValue(false);
        }
    }

    /**
     * Detaches the inputs from isValid and disposes the pending requests, so no callback posts
     * into this view model after it is cleared.
     */
    @Override
    protected void onCleared() {
        isValid.removeSource(valueT1);
        isValid.removeSource(valueT2);
        isValid.removeSource(valueT3);

        disposable.dispose();
    }
}
