/*
 * Builds absolute stream URLs from the Retrofit base URL and polls a stream address until the
 * server stops answering 404, reporting the end of polling as a Completable.
 */
package ru.pelvovia.app.client.api.services.rtmp;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;

public class RtmpCommonService extends BaseService {

	private final RtmpCommonApi safetyCommonApi;

	public RtmpCommonService(RtmpCommonApi marketplacePaymentApi, Retrofit retrofit) {
		this.safetyCommonApi = marketplacePaymentApi;
		this.retrofit = retrofit;
	}

	/**
	 * Strips every leading slash, then prefixes the base URL unless the link already starts with
	 * it; with base B and link "//live/a" the result is B + "live/a", and a null link gives null.
	 */
	public String makeUrl(String link) {
		if (link == null) return null;
		while (link.startsWith("/")) {
			link = link.substring(1);
		}
		String baseUrl = retrofit.baseUrl().toString();
		if (link.startsWith(baseUrl)) return link;
		return baseUrl + link;
	}

	public Completable waitStreamAvailable(String url) {
		Single<Response<ResponseBody>> response = safetyCommonApi.checkStreamAvailable(url);
		// Repeats the request five seconds after each response and stops at the first code other
		// than 404, including error codes such as 500. The filter drops 404s, so completion
		// follows a non-404 answer, while a network failure ends the Completable with that error.
		return response
				.repeatWhen(observable -> observable.delay(5,  TimeUnit.SECONDS))
				.takeUntil(response1 -> !(response1.code() == 404))
				.filter(response1 -> response1.code() != 404)
				.ignoreElements()
				.subscribeOn(Schedulers.io());
	}
}
