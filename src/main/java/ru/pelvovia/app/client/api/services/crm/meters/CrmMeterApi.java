/*
 * Declares the Retrofit endpoints for reading meters: the full list, one meter by id placed into
 * the path, and the settings that decide whether readings may be sent.
 */
package ru.pelvovia.app.client.api.services.crm.meters;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.features.meters.entities.Meter;

public interface CrmMeterApi {

    @GET("api/meters")
    Flowable<List<Meter>> getMeters();

    @GET("api/meters/view/{meterId}")
    Flowable<Meter> getMeter(@Path("meterId") Long meterId);

    @GET("api/meters/settings")
    Single<MeterSettingsResponse> getSettings();
}
