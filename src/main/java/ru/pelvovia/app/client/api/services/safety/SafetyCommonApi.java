/*
 * Retrofit declarations for device streams, device and pass lists, company settings, and pass
 * creation and editing, each answered as an RxJava Single or Completable.
 */
package ru.pelvovia.app.client.api.services.safety;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.api.services.safety.payloads.EditPassPayload;
import ru.pelvovia.app.client.api.services.safety.payloads.StreamDataPayload;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.Pass;

public interface SafetyCommonApi {

	@GET("devices/{id}/stream")
	Single<StreamDataPayload> getStream(@Path("id") Long id);

	/**
	 * The caller supplies the whole relative path, which is inserted without escaping, so it may
	 * contain slashes.
	 */
	@GET("{streamId}")
	Completable awakeSteam(@Path(value = "streamId", encoded = true) String streamId);

	/**
	 * List queries are POSTs that carry a filter body and return one page wrapper.
	 */
	@POST("devices")
	Single<NoodleRestPage<Device>> devicesList(@Body NoodleRestFilter filter);

	@GET("companies/current")
	Single<CurrentCompanySettings> companySettings();

	@POST("passes")
	Single<NoodleRestPage<Pass>> passesList(@Body NoodleRestFilter filter);

	/**
	 * A new pass is created with PUT on the collection, while an existing pass is edited by a POST
	 * to its id path.
	 */
	@PUT("passes")
	Single<Pass> addPass(@Body EditPassPayload payload);

	@POST("passes/{id}")
	Single<Pass> editPass(@Path("id") Long id, @Body EditPassPayload payload);
}
