/*
 * Keeps the locally stored appeal types in step with the server for the current company.
 * fetchAllTypes is a cold Completable that downloads the types and replaces the stored ones.
 * getAllTypes starts that download without waiting for it and returns the stored types on the io
 * and main schedulers.
 */
package ru.pelvovia.app.client.features.appeals.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;

public class AppealTypeRepository {

    private AppealService appealService;
    private AppealTypeDao appealTypeDao;

    @Inject
    public AppealTypeRepository(AppealService appealService,
                                AppealTypeDao appealTypeDao) {
        this.appealService = appealService;
        this.appealTypeDao = appealTypeDao;
    }

    public Completable fetchAllTypes() {
        // The filter requests only types whose deletedAt is null. The company id is read from
        // Preferences when the response arrives, not when the request is made.
        return appealService.getTypes(NoodleRestFilter.and(f -> f.and("deletedAt", "is null", null)))
                .flatMapCompletable(items -> appealTypeDao.replace(items.getContent(), Preferences.getCompanyId()));
    }

    public Flowable<List<AppealType>> getAllTypes() {
        // The refresh has its own subscription. The returned stream comes only from the DAO, using
        // the company id read at this call.
        fetchAllTypes().subscribe();

        return appealTypeDao.findByCompanyId(Preferences.getCompanyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
