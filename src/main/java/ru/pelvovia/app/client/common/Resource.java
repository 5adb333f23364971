/*
 * Immutable load state for the UI. The static factories fix the status and leave the unused parts
 * null: success() has neither data nor message, loading() carries nothing, and error(message,
 * data) keeps data next to the message. Callers switch on getStatus before trusting getData or
 * getMessage.
 */
package ru.pelvovia.app.client.common;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * State of one load for the UI: a status, the data (if any) and an error message.
 */
public class Resource<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    @Inject
    Retrofit retrofit;

    /**
     * All three are final and set once in the constructor. Nothing checks, for example, that a
     * SUCCESS value carries data, so getData may be null for any status.
     */
    private final Status status;
    private final T data;
    private final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success() {
        return new Resource<>(Status.SUCCESS, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, null, message);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
