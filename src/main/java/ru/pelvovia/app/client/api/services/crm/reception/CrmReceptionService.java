/*
 * Wraps CrmReceptionApi, moving each call onto the IO scheduler and its results onto the Android
 * main thread. Callers can subscribe from UI code and touch views in their callbacks without
 * switching threads. Nothing is sent until something subscribes, and with Retrofit's Rx adapters
 * each new subscription makes a new request.
 */
package ru.pelvovia.app.client.api.services.crm.reception;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.AddReceptionRecordRequest;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.ChangeReceptionRecordStatusPayload;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

public class CrmReceptionService extends BaseService {
    private final CrmReceptionApi crmReceptionApi;

    /**
     * The Retrofit instance is stored in the field inherited from BaseService. The API argument is
     * kept separately.
     */
    public CrmReceptionService(CrmReceptionApi crmReceptionApi, Retrofit retrofit) {
        this.crmReceptionApi = crmReceptionApi;
        this.retrofit = retrofit;
    }
    /**
     * subscribeOn puts the network call on an IO thread, which avoids Android's main-thread
     * network exception. observeOn delivers the list on the main thread.
     */
    public Flowable<List<ReceptionRecord>> getRecords() {
        return crmReceptionApi.getRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cancelling is a status update to ReceptionRecordStatus.canceled, not a delete. The
     * Completable completes with no value, or signals the request's error.
     */
    public Completable cancelRecord(Long id) {
        return crmReceptionApi.changeStatus(id, new ChangeReceptionRecordStatusPayload(ReceptionRecordStatus.canceled))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<ReceptionTheme>> getThemes() {
        return crmReceptionApi.getThemes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<OfficeScheduleDay>> getSchedule(Long officeId) {
        return crmReceptionApi.getSchedule(officeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the server's ReceptionRecord once, on the main thread. Errors arrive through onError,
     * so subscribers need an error handler.
     */
    public Single<ReceptionRecord> addRecord(AddReceptionRecordRequest data) {
        return crmReceptionApi.addRecord(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
