/*
 * Wraps StorageCommonApi so each request runs on the RxJava io scheduler and delivers its result
 * on the Android main thread, letting callers subscribe from UI code and update views directly.
 * Both filesInfo overloads end in the same endpoint call.
 */
package ru.pelvovia.app.client.api.services.storage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collection;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.storage.payloads.StorageInfo;

public class StorageCommonService extends BaseService {
    private final StorageCommonApi storageCommonApi;

    public StorageCommonService(StorageCommonApi marketplacePaymentApi, Retrofit retrofit) {
        this.storageCommonApi = marketplacePaymentApi;
        // retrofit is a field inherited from BaseService, assigned here by hand alongside the API
        // instance.
        this.retrofit = retrofit;
    }

    public Single<StorageInfo> filesInfo(String... ids) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so filesInfo("a", "b") sends
        // [a, b] and a call with no arguments sends an empty list.
        return filesInfo(Arrays.asList(ids));
    }

    public Single<StorageInfo> filesInfo(Collection<String> ids) {
        return storageCommonApi
                .filesInfo(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<StorageInfo> upload(RequestBody part) {
        return storageCommonApi
                .upload(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
