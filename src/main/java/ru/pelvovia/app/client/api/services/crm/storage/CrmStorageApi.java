/*
 * Retrofit interface for the storage endpoints: a form-encoded POST that looks up cloud file info
 * by id, and a multipart POST that uploads one file part.
 */
package ru.pelvovia.app.client.api.services.crm.storage;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.CloudFileInfoResponse;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.UploadedFile;

public interface CrmStorageApi {
    /**
     * Each id is sent as a repeated ids[] form field, e.g. ids a and b become ids[]=a&ids[]=b.
     */
    @FormUrlEncoded
    @POST("api/storage/cloud/info")
    Single<CloudFileInfoResponse> getInfo(@Field("ids[]") List<String> ids);

    /**
     * The UploadTarget constant's name fills {target}, so tickets posts to
     * api/files/upload/tickets.
     */
    @Multipart
    @POST("api/files/upload/{target}")
    Single<UploadedFile> upload(
            @Path("target") UploadTarget uploadTarget,
            @Part MultipartBody.Part file
    );
}
