/*
 * Keeps a meter's readings in the local DAO in step with the CRM meter service, and lets new
 * readings be sent. Reading starts a network reload that deletes the meter's stored values and
 * inserts the fetched ones, while the caller gets the DAO stream. Sending posts the values and,
 * once the server completes, reloads both the readings and the meter record through
 * MeterRepository.
 */
package ru.pelvovia.app.client.features.meters.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.AddMeterValuesRequest;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;

public class MeterValueRepository {

    protected MeterValueDao       meterValueDao;
    protected CrmMeterService     crmMeterService;
    protected MeterRepository     meterRepository;

    @Inject
    public MeterValueRepository(
        final MeterValueDao meterValueDao,
        final CrmMeterService crmMeterService,
        final MeterRepository meterRepository
    ) {
        this.meterValueDao = meterValueDao;
        this.crmMeterService = crmMeterService;
        this.meterRepository = meterRepository;
    }


    /**
     * Возвращает flowable списка показаний счетчика
     * @param meterId ID счетчика
     * @return Flowable<List<MeterValue>> Список показаний
     */
    public Flowable<List<MeterValue>> getValues(final Long meterId)
    {
        // The load's Disposable is not kept, so the load runs independently of the returned
        // stream.
        this.loadValues(meterId);

        return this.meterValueDao
            .findByMeterId(meterId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        ;
    }

    /**
     * Загружает список показаний счетчика из API и сохраняет их в БД
     * @param meterId ID счетчика
     */
    private Disposable loadValues(final Long meterId)
    {
        return this.crmMeterService
            .getValues(meterId)
            .subscribe(values -> {

                // Deleting before inserting removes stored readings that are missing from the new
                // list. andThen starts the insert only after the delete completes, and skips it if
                // the delete fails.
                this.meterValueDao
                    .deleteAllByMeterId(meterId)
                    .andThen(this.meterValueDao.insert(values))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                ;
            })
        ;
    }

    /**
     * Добавляет показание счетчика
     * @param meterId ID счетчика
     */
    public Completable addValues(final Long meterId, final Double valueT1, final Double valueT2, final Double valueT3)
    {
        // Nothing is sent until the caller subscribes. The reloads in doOnComplete run only after
        // a successful post, never on error.
        return this.crmMeterService
            .addValues(new AddMeterValuesRequest(meterId, valueT1, valueT2, valueT3))
            .doOnComplete(() -> {
                this.loadValues(meterId);
                this.meterRepository.loadMeter(meterId);
            })
        ;
    }
}
