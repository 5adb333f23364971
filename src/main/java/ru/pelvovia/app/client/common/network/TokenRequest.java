/*
 * Fetches a cloud access token with a GET through the supplied client and maps the JSON body to
 * CloudTokenResponse, returning null when it cannot.
 */
package ru.pelvovia.app.client.common.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import ru.pelvovia.app.client.common.network.payloads.CloudTokenResponse;

public class TokenRequest {

    final protected OkHttpClient baseHttpClient;

    public TokenRequest(OkHttpClient baseHttpClient) {
        this.baseHttpClient = baseHttpClient;
    }

    public CloudTokenResponse requestAccessToken() {
        Request request = new Request.Builder()
            .url(String.format("%s/%s", "https://service.example/", "api/cloud/token"))
            .build();

        ResponseBody response = null;
        try {
            // execute() blocks the calling thread, and the status code is not checked before the
            // body is mapped.
            response = baseHttpClient.newCall(request).execute().body();
            if (response != null) {
                return new ObjectMapper().readValue(new String(response.bytes()), CloudTokenResponse.class);
            }
        } catch (IOException e) {
            // I/O and Jackson mapping failures are printed and fall through to null.
            e.printStackTrace();
        }

        return null;
    }
}
