/*
 * Retrofit declaration of two POST endpoints, relative to the Retrofit base URL, that both return
 * a StorageInfo: one looks up files by a collection of ids, the other uploads a raw request body.
 */
package ru.pelvovia.app.client.api.services.storage;

import io.reactivex.Single;

import java.util.Collection;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.pelvovia.app.client.api.services.storage.payloads.StorageInfo;

public interface StorageCommonApi {
    @POST("files_info")
    Single<StorageInfo> filesInfo(@Body Collection<String> ids);

    @POST("upload")
    Single<StorageInfo> upload(@Body RequestBody part);
}
