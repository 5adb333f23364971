/*
 * Wraps the notice endpoints so that each request is subscribed on the RxJava io scheduler and its
 * results reach subscribers on the Android main thread.
 */
package ru.pelvovia.app.client.api.services.crm.notices;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.features.notices.entities.Notice;

public class CrmNoticeService extends BaseService {

    private final CrmNoticeApi api;

    /**
     * Keeps the interface for the calls and stores the Retrofit instance in the field inherited
     * from BaseService.
     */
    public CrmNoticeService(CrmNoticeApi api, Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }

    public Flowable<List<Notice>> getNotices() {
        return api.getNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Notice> get(Long id) {
        return api.get(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
