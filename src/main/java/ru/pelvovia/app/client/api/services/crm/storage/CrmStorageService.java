/*
 * Wraps CrmStorageApi so that each call subscribes on the IO scheduler and delivers its result on
 * the Android main thread. getInfo passes the id list straight through. upload first turns a local
 * File into a multipart part named file, carrying the file's own name, and then posts it to the
 * chosen target.
 */
package ru.pelvovia.app.client.api.services.crm.storage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.CloudFileInfoResponse;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.UploadedFile;

public class CrmStorageService extends BaseService {
    private final CrmStorageApi crmStorageApi;

    public CrmStorageService(CrmStorageApi crmStorageApi, Retrofit retrofit) {
        this.crmStorageApi = crmStorageApi;
        this.retrofit = retrofit;
    }

    public Single<CloudFileInfoResponse> getInfo(List<String> ids) {
        return crmStorageApi.getInfo(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UploadedFile> upload(UploadTarget uploadTarget, File file) {
        // The whole file becomes the part body, typed multipart/form-data whatever its real
        // content. The bytes are read when the request is written, not here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // file is the form field name the server reads. file.getName() supplies only the last path
        // segment as the filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                requestFile
        );

        return crmStorageApi.upload(uploadTarget, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
