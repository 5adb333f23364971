/*
 * Builds the OkHttp clients the app uses, each trusting the bundled certificate from
 * PelvoviaCertificate alongside the platform roots, with 60-second connect, write and read
 * timeouts. The basic client only stamps profile-id and secret headers, and the stream client logs
 * bodies and can cache. The CRM and service clients add identity or bearer headers, record a
 * Sentry breadcrumb per call and end with ErrorInterceptor. The service client needs a base
 * client, which TokenRequest uses to fetch the bearer token. That token, its expiry and its owner
 * are kept in Preferences, so later calls reuse them.
 */
package ru.pelvovia.app.client.common.network;

import android.content.Context;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.tls.HandshakeCertificates;

import ru.pelvovia.app.client.common.network.payloads.CloudTokenResponse;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.data.Preferences;

public class PelvoviaHttpClient {

    /**
     * Flattens OkHttp's header multimap for breadcrumb data by handing Lists.toMap the header name
     * and the values joined by single spaces, so two Accept values a and b become "a b".
     */
    protected static Map<String, String> formatHeaders(Map<String, List<String>> raw_headers) {
        return Lists.toMap(
            raw_headers.entrySet(),
            Map.Entry::getKey,
            (list) -> String.join(" ", list.getValue())
        );
    }

    /**
     * Returns simple client that adds profile id and secret headers
     */
    public static OkHttpClient baseHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // requireNonNull makes building fail with a NullPointerException if the bundled
        // certificate cannot be produced, so a client is never built trusting the platform roots
        // alone.
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(Objects.requireNonNull(PelvoviaCertificate.pelvoviaCertificate()))
                .addPlatformTrustedCertificates()
                .build();
        httpClient
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager())
                .addInterceptor(chain -> {
                    // Read on every call, so a profile change or logout applies without rebuilding
                    // the client; a missing profile id is sent as an empty header.
                    Long profileId = Preferences.getProfileId();
                    Request newRequest = chain.request().newBuilder()
                        .addHeader("profile-id", profileId != null ? profileId.toString() : "")
                        .addHeader("secret", Preferences.getSecret())
                        .build();

                    return chain.proceed(newRequest);
                })
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        return httpClient.build();
    }

    /**
     * Returns client for cached data. Saves responses to cache when withCache is set
     */
    public static OkHttpClient streamHttpClient(Context context, boolean withCache) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
            .addTrustedCertificate(Objects.requireNonNull(PelvoviaCertificate.pelvoviaCertificate()))
            .addPlatformTrustedCertificates()
            .build();

        // BODY level logs headers and full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (withCache) {
            // 25 * 1000 * 1000 gives a 25,000,000-byte HTTP cache in the app cache directory.
            httpClient
                .cache(new Cache(context.getCacheDir(), 25 * 1000 * 1000));
        }
        httpClient
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager())
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS);

        return httpClient.build();
    }

    public static OkHttpClient crmHttpClient(Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
            .addTrustedCertificate(Objects.requireNonNull(PelvoviaCertificate.pelvoviaCertificate()))
            .addPlatformTrustedCertificates()
            .build();

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order added. The logger sees the request before the
        // identity headers are stamped, and ErrorInterceptor is innermost, so its timeout retries
        // resend the stamped request and the breadcrumb records only the final response.
        httpClient
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chain -> {
                Long profileId = Preferences.getProfileId();
                Request request = chain.request();
                Request newRequest = request.newBuilder()
                    .addHeader("profile-id", profileId != null ? profileId.toString() : "")
                    .addHeader("secret", Preferences.getSecret())
                    .build();

                // The breadcrumb is built only after a response arrives; if proceed throws, no
                // breadcrumb is recorded for that call.
                Response response = chain.proceed(newRequest);

                Breadcrumb httpLog = new Breadcrumb();
                httpLog.setCategory("ok-http-request");
                httpLog.setType("http");
                httpLog.setData("url", String.valueOf(newRequest.url()));
                httpLog.setData("method", newRequest.method());
                httpLog.setData("status", response.code());
                httpLog.setData("profile-id", profileId != null ? profileId.toString() : "");
                // Builds a copy of the headers without secret, so the breadcrumb sent to Sentry
                // does not carry it while newRequest keeps it.
                httpLog.setData("request_headers", formatHeaders(newRequest.headers().newBuilder().removeAll("secret").build().toMultimap()));
                httpLog.setData("response_headers", formatHeaders(response.headers().toMultimap()));

                Sentry.addBreadcrumb(httpLog);

                return response;
            })
            .addInterceptor(new ErrorInterceptor(context))
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS);

        return httpClient.build();
    }

    /**
     * Returns client for api requests, which requires service_token.
     */
    public static OkHttpClient serviceHttpClient(Context context, OkHttpClient baseHttpClient, boolean withCache) {
        TokenRequest tokenRequest = new TokenRequest(baseHttpClient);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
            .addTrustedCertificate(Objects.requireNonNull(PelvoviaCertificate.pelvoviaCertificate()))
            .addPlatformTrustedCertificates()
            .build();

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (withCache) {
            httpClient
                .cache(new Cache(context.getCacheDir(), 25 * 1000 * 1000));
        }
        // As in crmHttpClient, ErrorInterceptor sits innermost, so timeout retries repeat only the
        // network call and not the token check.
        httpClient
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chain -> {
                // If service_token currently doesn't exists in shared preferences, belongs to another
                // profile, or it's expired - we needs to take a new one
                if (
                    !Objects.equals(Preferences.getServiceTokenOwner(), Preferences.getProfileId())
                    || Preferences.getServiceToken().equals("")
                    || Preferences.getExpiresIn() <= System.currentTimeMillis() / 1000
                ) {
                    // The token is fetched through the separate base client, so this request does
                    // not pass through this interceptor again.
                    CloudTokenResponse tokenResponse = tokenRequest.requestAccessToken();

                    if (tokenResponse != null) {
                        Preferences.setServiceToken(tokenResponse.getAccessToken());
                        // Expiry is stored as absolute epoch seconds: at 1000 s with an expires-in
                        // of 3600 it becomes 4600, and the check above refreshes once the clock
                        // reaches that value.
                        Preferences.setExpiresIn((System.currentTimeMillis() / 1000) + tokenResponse.getExpiresIn());
                        // Recording the owner ties the token to this profile, so the next call
                        // made under a different profile fetches a new one.
                        Preferences.setServiceTokenOwner(Preferences.getProfileId());
                    }
                }

                // When the fetch returns null, the previously stored token, possibly empty, is
                // still sent.
                Request request = chain.request();
                Request newRequest = request.newBuilder()
                    .addHeader("Authorization", "Bearer " + Preferences.getServiceToken())
                    .build();

                Response response = chain.proceed(newRequest);

                Breadcrumb httpLog = new Breadcrumb();
                httpLog.setCategory("ok-http-request");
                httpLog.setType("http");
                httpLog.setData("method", newRequest.method());
                httpLog.setData("status", response.code());
                httpLog.setData("url", String.valueOf(newRequest.url()));
                // Authorization is stripped from the breadcrumb copy so the bearer token is not
                // sent to Sentry.
                httpLog.setData("request_headers", formatHeaders(newRequest.headers().newBuilder().removeAll("Authorization").build().toMultimap()));
                httpLog.setData("response_headers", formatHeaders(response.headers().toMultimap()));

                Sentry.addBreadcrumb(httpLog);

                return response;
            })
            .addInterceptor(new ErrorInterceptor(context))
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS);

        return httpClient.build();
    }
}
