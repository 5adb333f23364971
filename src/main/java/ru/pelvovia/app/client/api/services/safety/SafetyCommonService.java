/*
 * Wraps each endpoint so its request runs on the io scheduler. Every result except the stream
 * wake-up is delivered on the Android main thread. The list calls unwrap the page wrapper to its
 * content list, and the company settings Single caches its first result.
 */
package ru.pelvovia.app.client.api.services.safety;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.api.services.safety.payloads.EditPassPayload;
import ru.pelvovia.app.client.api.services.safety.payloads.StreamDataPayload;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.Pass;

public class SafetyCommonService extends BaseService {

	private final SafetyCommonApi safetyCommonApi;

	/**
	 * Stores the endpoint proxy and sets the retrofit field inherited from BaseService.
	 */
	public SafetyCommonService(SafetyCommonApi marketplacePaymentApi, Retrofit retrofit) {
		this.safetyCommonApi = marketplacePaymentApi;
		this.retrofit = retrofit;
	}

	public Single<StreamDataPayload> getStream(Long deviceId) {
		return safetyCommonApi.getStream(deviceId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * This call has no observeOn, so completion and errors arrive on an io thread, and callers
	 * that touch views must switch threads themselves.
	 */
	public Completable awakeStream(String streamId) {
		return safetyCommonApi.awakeSteam(streamId)
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Only the content of the one returned page is passed on; any other data in the page wrapper
	 * is dropped.
	 */
	public Single<List<Device>> devicesList(NoodleRestFilter filter) {
		return safetyCommonApi.devicesList(filter)
				.subscribeOn(Schedulers.io())
				.map(NoodleRestPage::getContent)
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same unwrapping as the device list: the filter selects the page, and only its content list
	 * reaches the caller.
	 */
	public Single<List<Pass>> passesList(NoodleRestFilter filter) {
		return safetyCommonApi.passesList(filter)
				.subscribeOn(Schedulers.io())
				.map(NoodleRestPage::getContent)
				.observeOn(AndroidSchedulers.mainThread());

	}

	public Single<Pass> addPass(EditPassPayload payload) {
		return safetyCommonApi.addPass(payload)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Single<Pass> editPass(Long id, EditPassPayload payload) {
		return safetyCommonApi.editPass(id, payload)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * cache() wraps the Single built by this call. Resubscribing to that same returned object
	 * replays the first result or error without a new request, while each new call to this method
	 * sends a fresh request.
	 */
	public Single<CurrentCompanySettings> companySettings() {
		return safetyCommonApi.companySettings()
				.cache()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
