/*
 * Keeps passes in PassesDao in step with the remote service and exposes them as main-thread
 * streams. Single-pass reads start a detached network refresh and return the DAO's Flowable for
 * that id. Add and edit send the payload, store the returned pass with replace, and only then emit
 * it. The account-wide list is split in two: requestPasses fetches and replaces the account's rows
 * and hands its Completable to the caller, while getPasses only observes the DAO. Both no-argument
 * forms take the account id from Preferences.
 */
package ru.pelvovia.app.client.features.safety.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.api.services.safety.payloads.EditPassPayload;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.safety.dao.PassesDao;
import ru.pelvovia.app.client.features.safety.entities.Pass;

public class PassRepository {
    protected PassesDao passesDao;
    protected SafetyCommonService safetyCommonService;
    @Inject
    public PassRepository(PassesDao passesDao, SafetyCommonService crmPaymentService) {
        this.passesDao = passesDao;
        this.safetyCommonService = crmPaymentService;
    }

    public Flowable<Pass> getPass(Long id) {
        // The refresh is subscribed to and dropped here, so the returned Flowable starts on the
        // DAO's current rows, not on the network answer.
        safetyCommonService
                .passesList(NoodleRestFilter.and(builder -> builder.and("id", id)))
                .flatMapCompletable(list -> passesDao.replace(list))
                .subscribe();

        return passesDao
                .findById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Pass> addPass(EditPassPayload payload) {
        return safetyCommonService
                .addPass(payload)
                .flatMap(pass -> passesDao.replace(List.of(pass)).andThen(Single.just(pass)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Pass> editPass(Long id, EditPassPayload payload) {
        return safetyCommonService
                .editPass(id, payload)
                .flatMap(pass -> passesDao.replace(List.of(pass)).andThen(Single.just(pass)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The account id is read from Preferences each time this is called, not when the repository is
     * built.
     */
    public Completable requestPasses() {
        return requestPasses(Preferences.getAccountId());
    }

    public Flowable<List<Pass>> getPasses() {
        return getPasses(Preferences.getAccountId());
    }

    /**
     * No scheduler is applied here, unlike the other methods, so the caller chooses where the
     * fetch and replace run; an empty NoodleRestFilter is sent, and the account id is given only
     * to replace.
     */
    public Completable requestPasses(Long accountId) {
        return safetyCommonService
                .passesList(new NoodleRestFilter())
                .flatMapCompletable(list -> passesDao.replace(list, accountId));
    }

    /**
     * Reads only the DAO; pair it with requestPasses to pull fresh rows from the server.
     */
    private Flowable<List<Pass>> getPasses(Long accountId) {
        return passesDao
                .findByAccountId(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
