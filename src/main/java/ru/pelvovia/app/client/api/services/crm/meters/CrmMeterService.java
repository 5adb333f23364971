/*
 * Wraps the two Retrofit meter interfaces so that each call does its network work on the io
 * scheduler and delivers its results on the Android main thread. Callers subscribe to the returned
 * streams. The service keeps no state beyond the injected interfaces and the Retrofit instance.
 */
package ru.pelvovia.app.client.api.services.crm.meters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.AddMeterValuesRequest;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;

public class CrmMeterService extends BaseService {

    private final CrmMeterApi crmMeterApi;
    private final CrmMeterValueApi crmMeterValueApi;

    public CrmMeterService(CrmMeterApi crmMeterApi, CrmMeterValueApi crmMeterValueApi, Retrofit retrofit) {
        this.crmMeterApi = crmMeterApi;
        this.crmMeterValueApi = crmMeterValueApi;
        // The Retrofit instance goes into a field inherited from BaseService, because this class
        // does not declare one.
        this.retrofit = retrofit;
    }

    public Flowable<List<Meter>> getMeters() {
        // subscribeOn moves the request off the caller's thread, and observeOn hands both results
        // and errors back to the main thread so subscribers can update views. Every method here
        // repeats this pair.
        return crmMeterApi.getMeters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Meter> getMeter(Long meterId) {
        return crmMeterApi.getMeter(meterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<MeterValue>> getValues(Long meterId) {
        return crmMeterValueApi.getMeterValues(meterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Completable addValues(AddMeterValuesRequest payload) {
        return crmMeterValueApi.addMeterValues(payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<MeterSettingsResponse> getSettings() {
        return crmMeterApi.getSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
