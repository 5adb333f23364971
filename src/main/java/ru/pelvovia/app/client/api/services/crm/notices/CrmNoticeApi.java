/*
 * Retrofit declarations for the notice endpoints: one returns the full list, the other one notice
 * fetched by its id in the path.
 */
package ru.pelvovia.app.client.api.services.crm.notices;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.pelvovia.app.client.features.notices.entities.Notice;

public interface CrmNoticeApi {

    @GET("api/notices")
    Flowable<List<Notice>> getNotices();

    @GET("api/notices/view/{id}")
    Flowable<Notice> get(@Path("id") Long id);
}
