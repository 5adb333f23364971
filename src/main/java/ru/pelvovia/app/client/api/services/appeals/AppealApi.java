/*
 * Declares the appeal HTTP endpoints as a Retrofit interface, which AppealService wraps with
 * thread scheduling. The two find endpoints take a NoodleRestFilter as the JSON body and return
 * one NoodleRestPage of results. The create endpoint posts a request payload and returns an
 * Appeal.
 */
package ru.pelvovia.app.client.api.services.appeals;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.appeals.payloads.AddAppealRequest;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;

public interface AppealApi {

    @POST("appeals/find")
    Single<NoodleRestPage<Appeal>> getAppeals(
        @Body NoodleRestFilter filter
    );

    @POST("appeals/types/find")
    Single<NoodleRestPage<AppealType>> getTypes(
        @Body NoodleRestFilter filter
    );

    @POST("appeals/create")
    Single<Appeal> addAppeal(@Body AddAppealRequest request);

    /**
     * A GET with both the id and the rating placed in the URL path; the Completable reports only
     * success or failure and carries no body.
     */
    @GET("appeals/rate/{id}/{rate}")
    Completable rateAppeal(@Path("id") Long id, @Path("rate") Integer rate);
}
