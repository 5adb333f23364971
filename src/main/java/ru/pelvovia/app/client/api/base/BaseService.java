/*
 * Base for services that keep a Retrofit instance and turn request failures into ApiError values.
 */
package ru.pelvovia.app.client.api.base;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import ru.pelvovia.app.client.exception.GlobalExceptionHandler;
import ru.pelvovia.app.client.features.common.errors.ErrorActivity;

public abstract class BaseService
{

	protected Retrofit retrofit;

	public ApiError parseError(Throwable throwable) throws IOException
	{
		// A subclass must assign retrofit before this branch runs; the HTTP error body is
		// converted to ApiError, and requireNonNull throws if the response or its body is null.
		if (throwable instanceof HttpException)
		{
			return (ApiError) retrofit.responseBodyConverter(ApiError.class, new Annotation[0]).convert(Objects.requireNonNull(Objects.requireNonNull(((HttpException) throwable).response()).errorBody()));
		}

		// Any non-HTTP throwable opens the error screen and goes to the global handler, then a
		// fixed fallback message is returned.
		ErrorActivity.showErrorActivity();
		GlobalExceptionHandler.uncaughtException(Thread.currentThread(), throwable);

		return new ApiError("Неизвестная ошибка");
	}

}
