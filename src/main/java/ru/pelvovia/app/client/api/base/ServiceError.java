/*
 * Error body model with message, status, code, path and error fields that can become an error
 * Resource.
 */
package ru.pelvovia.app.client.api.base;

import lombok.Data;

import ru.pelvovia.app.client.common.Resource;

@Data
public class ServiceError
{

	private String message;
	private Integer status;
	private Integer code;
	private String path;
	private String error;

	public ServiceError()
	{
	}

	public ServiceError(String message)
	{
		this.message = message;
	}

	public ServiceError(String message, Integer status, Integer code, String path, String error)
	{
		this.message = message;
		this.status = status;
		this.code = code;
		this.path = path;
		this.error = error;
	}

	/**
	 * Only message reaches the Resource; status, code, path and error are not carried over.
	 */
	public <T> Resource<T> toResource()
	{
		return Resource.error(getMessage(), null);
	}

}
