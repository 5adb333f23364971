/*
 * A Retrofit interface for reception records. Paths are resolved against the base URL of the
 * Retrofit instance that creates it. Lists come back as Flowable, the status update as
 * Completable, which ignores any response body, and record creation as Single.
 */
package ru.pelvovia.app.client.api.services.crm.reception;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.crm.reception.payloads.AddReceptionRecordRequest;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.ChangeReceptionRecordStatusPayload;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;

public interface CrmReceptionApi {
    @GET("api/receptions")
    Flowable<List<ReceptionRecord>> getRecords();

    /**
     * The record id goes into the path, and the new status goes in the JSON body.
     */
    @POST("api/receptions/status_update/{id}")
    Completable changeStatus(@Path("id") Long recordId, @Body ChangeReceptionRecordStatusPayload payload);

    @GET("api/receptions/themes")
    Flowable<List<ReceptionTheme>> getThemes();

    /**
     * Returns the schedule days of a single office, selected by id in the path.
     */
    @GET("api/receptions/office_schedule/{officeId}")
    Flowable<List<OfficeScheduleDay>> getSchedule(@Path("officeId") Long officeId);

    /**
     * The Single emits the record the server creates.
     */
    @POST("api/receptions/add")
    Single<ReceptionRecord> addRecord(@Body AddReceptionRecordRequest request);

}
