/*
 * Holds one error string read from a server error body and can turn it into an error Resource.
 */
package ru.pelvovia.app.client.api.base;

import lombok.Data;

import ru.pelvovia.app.client.common.Resource;

@Data
public class ApiError
{

	private String error;

	public ApiError()
	{
	}

	public ApiError(String error)
	{
		this.error = error;
	}

	public String getMessage()
	{
		return error;
	}

	/**
	 * Wraps the error text via Resource.error, passing null as the second argument.
	 */
	public <T> Resource<T> toResource()
	{
		return Resource.error(getMessage(), null);
	}

}
