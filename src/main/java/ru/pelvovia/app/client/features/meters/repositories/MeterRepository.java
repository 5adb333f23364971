/*
 * Serves meter lists and single meters from the local DAO while refreshing that DAO from the CRM
 * meter service. Each read method first starts a network load whose result is written to the DAO.
 * It then returns the DAO stream, subscribed on the io scheduler and observed on the main thread.
 * Callers see fresh data only through that stream, never from the network call itself.
 */
package ru.pelvovia.app.client.features.meters.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;
import ru.pelvovia.app.client.features.meters.entities.Meter;

/**
 * Репозиторий приборов учета
 */
public class MeterRepository {

    private final MeterDao         meterDao;
    private final CrmMeterService  crmMeterService;

    @Inject
    public MeterRepository(
        final MeterDao meterDao,
        final CrmMeterService crmMeterService
    ) {
        this.meterDao = meterDao;
        this.crmMeterService = crmMeterService;
    }

    /**
     * Возвращает flowable списка всех счетчиков по текущему лицевому счету
     */
    public Flowable<List<Meter>> getMeters() {
        // The account id is read from Preferences at call time, so after an account switch this
        // method must be called again.
        return this.getMeters(Preferences.getAccountId());
    }

    /**
     * Возвращает flowable списка всех счетчиков указанного лицевого счета
     * @param accountId ID лицевого счета
     */
    public Flowable<List<Meter>> getMeters(final Long accountId) {

        /**
         * Загружаем список счетчиков из API
         */
        this.crmMeterService.getMeters()
            .flatMapCompletable(meters -> this.meterDao.replace(meters, accountId))
            .subscribe()
        ;

        // The network load above is subscribed, but its Disposable is not kept, so it runs
        // independently of this stream's subscribers.
        return this.meterDao
            .findByAccountId(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        ;
    }

    /**
     * Возвращает flowable информации о счетчике
     */
    public Flowable<Meter> getMeter(final Long meterId) {

        /**
         * Загружаем счетчик
         */
        this.loadMeter(meterId);

        return this.meterDao
            .findById(meterId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        ;
    }

    /**
     * Загружает информацию о счетчике в БД
     */
    public Disposable loadMeter(final Long meterId) {
        // Only the outer API subscription is returned. Each emitted meter starts its own insert,
        // and that insert's Disposable is not kept.
        return this.crmMeterService
            .getMeter(meterId)
            .subscribe(meter -> {
                this.meterDao
                    .insert(meter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                ;
            })
        ;
    }
}
