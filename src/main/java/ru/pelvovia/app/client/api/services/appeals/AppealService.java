/*
 * Gives the app reactive access to appeals by passing each call to AppealApi and applying the same
 * scheduling to every one. Each returned stream runs its request on the RxJava IO scheduler once
 * subscribed. It delivers the result or error on the Android main thread, so subscribers can
 * update views directly.
 */
package ru.pelvovia.app.client.api.services.appeals;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.appeals.payloads.AddAppealRequest;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;

public class AppealService extends BaseService {

    private final AppealApi appealApi;

    /**
     * The Retrofit instance is stored in the field inherited from BaseService.
     */
    public AppealService(AppealApi appealApi, Retrofit retrofit) {
        this.appealApi = appealApi;
        this.retrofit = retrofit;
    }

    public Single<NoodleRestPage<Appeal>> getAppeals(
        NoodleRestFilter filter
    ) {
        return appealApi.getAppeals(filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one appeal by reusing the list endpoint with a filter on the id field and taking the
     * first entry of the returned page; the map sits before observeOn, so it does not run on the
     * main thread.
     */
    public Single<Appeal> getAppeal(final Long appealId) {
        return appealApi.getAppeals(
            NoodleRestFilter.and(and -> and.and("id", appealId))
        ).map(NoodleRestPage::first)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<NoodleRestPage<AppealType>> getTypes(
        NoodleRestFilter filter
    ) {
        return appealApi.getTypes(filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Appeal> addAppeal(final AddAppealRequest payload) {
        return appealApi.addAppeal(payload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable rateAppeal(Long id, Integer rate) {
        return appealApi.rateAppeal(id, rate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
