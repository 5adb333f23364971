/*
 * Declares the Retrofit endpoints for meter readings: fetching the recorded values of one meter by
 * id, and posting new values as a JSON body whose completion carries no payload.
 */
package ru.pelvovia.app.client.api.services.crm.meters;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.crm.meters.payloads.AddMeterValuesRequest;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;

public interface CrmMeterValueApi {

    @GET("api/meters/meter_values/{meterId}")
    Flowable<List<MeterValue>> getMeterValues(@Path("meterId") Long meterId);

    @POST("api/meters/add_meter_values")
    Completable addMeterValues(@Body AddMeterValuesRequest payload);
}
