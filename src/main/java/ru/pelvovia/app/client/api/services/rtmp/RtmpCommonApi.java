/*
 * Declares a GET to a caller-supplied path, inserted unescaped, returning the raw Retrofit
 * response so that every status code arrives as a value.
 */
package ru.pelvovia.app.client.api.services.rtmp;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RtmpCommonApi {

	@GET("{streamUrl}")
	Single<Response<ResponseBody>> checkStreamAvailable(@Path(value = "streamUrl", encoded = true) String streamUrl);
}
