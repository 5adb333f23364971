/*
 * Sends the SDK's HTTP requests through one shared OkHttp client with 10-second connect and read
 * timeouts. Both methods run the call synchronously on the calling thread, so callers must not be
 * on the main thread, and they must close the returned Response.
 */
package ru.lorvimex.tds.sdk.transport;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The SDK's HTTP client: posts the messages to the ACS and fetches the logos.
 */
public class JsonSerializer {
    /**
     * A single client is shared by all calls, so they share one connection pool.
     */
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public Response post(String url, String body, MediaType mediaType) throws IOException {
        // The body is sent as given, with the caller's media type, and this method does not set
        // any encoding of its own.
        Request request = new Request.Builder().url(url).post(RequestBody.create(mediaType, body)).build();
        // An HTTP error status still returns a Response. Only network failures and timeouts throw
        // an IOException.
        return client.newCall(request).execute();
    }

    public Response get(String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
