/*
 * Serves appeals to the UI from the local store while refreshing that store from the server. Reads
 * start a network request that writes into AppealDao, then return the DAO stream, queried on the
 * io scheduler and delivered on the main thread. Writes call the server first and change local
 * rows only after it succeeds.
 */
package ru.pelvovia.app.client.features.appeals.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.api.services.appeals.payloads.AddAppealRequest;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.appeals.dao.AppealDao;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;

public class AppealRepository {

    private AppealDao appealDao;
    private AppealService appealService;
    private AppealTypeRepository appealTypeRepository;

    @Inject
    public AppealRepository(AppealDao appealDao,
                            AppealService appealService,
                            AppealTypeRepository appealTypeRepository) {
        this.appealDao = appealDao;
        this.appealService = appealService;
        this.appealTypeRepository = appealTypeRepository;
    }

    public Flowable<List<FeignAppeal>> getAppeals() {
        return getAppeals(Preferences.getAccountId());
    }

    /**
     * The network refresh has its own subscription, separate from the returned stream. It replaces
     * this account's stored appeals with the server list, sorted by id descending.
     */
    private Flowable<List<FeignAppeal>> getAppeals(Long accountId) {
        appealService.getAppeals(NoodleRestFilter.and(f -> f.and("accountId", accountId)).order(o -> o.fields("id").by("DESC")))
                .flatMapCompletable(items -> appealDao.replace(items.getContent(), accountId))
                .subscribe();

        return appealDao.findByAccountId(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One appeal follows the same pattern: fetch it by id, overwrite the stored copy, and return
     * the local stream for that id.
     */
    public Flowable<FeignAppeal> getAppeal(Long id) {
        appealService.getAppeal(id)
                .flatMapCompletable(appeal -> appealDao.replace(appeal))
                .subscribe();

        return appealDao.findById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * noResponseNeeded must be non-null because the ternary unboxes it; true is sent as 1 and
     * false as 0. The appeal the server returns is inserted locally.
     */
    public Completable addAppeal(String text, Long typeId, Boolean noResponseNeeded, List<String> fileIds) {
        AddAppealRequest request = new AddAppealRequest(text, typeId, noResponseNeeded ? 1 : 0, fileIds);

        return appealService.addAppeal(request)
                .flatMapCompletable(appeal -> appealDao.insert(appeal)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * andThen subscribes to the local update only after the server call completes, so a failed
     * server call leaves the stored rate as it was.
     */
    public Completable rateAppeal(Long id, Integer rate) {
        return appealService.rateAppeal(id, rate)
                .andThen(appealDao.rateAppeal(id, rate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }
}
