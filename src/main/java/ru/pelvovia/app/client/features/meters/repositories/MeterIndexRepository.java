package ru.pelvovia.app.client.features.meters.repositories;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;
import ru.pelvovia.app.client.features.meters.entities.MeterIndex;

/**
 * Репозиторий для взаимодействия с показаниями счетчиков
 */
public class MeterIndexRepository
{

    public final MeterIndexDao meterIndexDao;

    @Inject
    public MeterIndexRepository(MeterIndexDao meterIndexDao)
    {
        this.meterIndexDao = meterIndexDao;
    }

    /**
     * Возвращает single списка показаний текущего лицевого счета
     * @return Список показаний
     */
    public Single<List<MeterIndex>> getIndexes()
    {
        // The account ID is read when this method is called, not on subscription. A Single built
        // before an account switch still queries the old account.
        return this.meterIndexDao
            .findByAccountId(Preferences.getAccountId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        ;
    }

    /**
     * Обновляет (перезаписывает) указанные показания для текущего лицевого счета
     * @param indexes Список показаний
     * @return Completable
     */
    public Completable updateIndexes(List<MeterIndex> indexes)
    {
        // Replaces the stored indexes under the account ID current at call time. DAO work runs on
        // the io scheduler and results arrive on the main thread.
        return this.meterIndexDao
            .replace(indexes, Preferences.getAccountId())
            .onErrorResumeNext(error -> null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        ;
    }
}
