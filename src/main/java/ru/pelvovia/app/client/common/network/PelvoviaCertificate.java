/*
 * Keeps one X.509 certificate as embedded PEM text and parses it again on every call, returning a
 * new X509Certificate object each time rather than a cached one. Any parsing failure is swallowed
 * and reported only as a null result, so every caller must be ready for null. The text is the only
 * state and never changes at run time.
 */
package ru.pelvovia.app.client.common.network;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * The certificate of the app's servers, bundled so that the HTTP clients trust it even when no
 * system CA covers it. It names every host the app calls.
 */
public class PelvoviaCertificate {

    /**
     * The block must keep its BEGIN and END lines and its base64 body unchanged. Editing any
     * character alters or breaks the parsed certificate, and a block that no longer parses makes
     * pelvoviaCertificate return null instead of failing here.
     */
    private static final String PEM = ""
        + "-----BEGIN CERTIFICATE-----\n"
        + "MIIEnzCCA4egAwIBAgIJAOe/BKNFZIeBMA0GCSqGSIb3DQEBCwUAMDQxGDAWBgNV\n"
        + "BAoTD1N0YW5kLWluIHNlcnZlcjEYMBYGA1UEAxMPY3JtLWFwaS5leGFtcGxlMCAX\n"
        + "DTAwMDEwMTAwMDAwMFoYDzIxNDcxMTA2MDAwMDAwWjA0MRgwFgYDVQQKEw9TdGFu\n"
        + "ZC1pbiBzZXJ2ZXIxGDAWBgNVBAMTD2NybS1hcGkuZXhhbXBsZTCCASIwDQYJKoZI\n"
        + "hvcNAQEBBQADggEPADCCAQoCggEBANt8JGE60ENkue7HwSeW5kZUQ9RxZLtLBJxH\n"
        + "qovZnUtpj4kMlC4TNHr9Z35hT5SKFnJRbyrxNI27J/ggKiU8Na8dzQqap7PugQGE\n"
        + "zzepZK+s2tBOekbXzIJ1eB5s1AmdeJcEII8qSoOFnX9HLflrA6HT46Nyhq8q1hlN\n"
        + "cfNiQyGRnCQxDibSRlf4PyzSgQK3HZ9EbQWTckibHYWLVScAl+6gCL3xWkTdpCXk\n"
        + "Qo2j5UR2HRnGplZq6zLuUptsOnWTA1prcGaHioWej3LcthCxzFB+zNnPyyiFi08K\n"
        + "9iSF0ytuwc27GOPGV6S9Iv5WnN+GuErYzaRdZLG3b0zj+A8zyvsCAwEAAaOCAbAw\n"
        + "ggGsMB0GA1UdDgQWBBQezve38k4qQ6h3DM3CMhp/THybXTCCAYkGA1UdEQSCAYAw\n"
        + "ggF8gg9jcm0tYXBpLmV4YW1wbGWCEmFwcGVhbC1hcGkuZXhhbXBsZYIXdGlja2V0\n"
        + "cy5ob3VzaW5nLmV4YW1wbGWCG2dhdGV3YXkuYXBwLWJhY2tlbmQuZXhhbXBsZYIP\n"
        + "Z2F0ZXdheS5leGFtcGxlghpzYWZldHkuYXBwLWJhY2tlbmQuZXhhbXBsZYIYcnRt\n"
        + "cC5hcHAtYmFja2VuZC5leGFtcGxlgg9zZXJ2aWNlLmV4YW1wbGWCFnNhZmV0eS5z\n"
        + "ZXJ2aWNlLmV4YW1wbGWCC2FwcC5leGFtcGxlghNrdi5wcm92aWRlci5leGFtcGxl\n"
        + "ghhhcHBlYWxzLnByb3ZpZGVyLmV4YW1wbGWCGGdhdGV3YXkucHJvdmlkZXIuZXhh\n"
        + "bXBsZYIVcnRtcC5wcm92aWRlci5leGFtcGxlghdzYWZldHkucHJvdmlkZXIuZXhh\n"
        + "bXBsZYIYdGlja2V0cy5wcm92aWRlci5leGFtcGxlgglsb2NhbGhvc3SHBH8AAAEw\n"
        + "DQYJKoZIhvcNAQELBQADggEBANTfv5miZFTvOoMpcErAP3G6ZtaiL8It//88N8lQ\n"
        + "FvAKqKAa657lJDig0qPh3HigKVcNFD1VE2I9ZS9TkLy++5fLM5op3/GGleDEXrTH\n"
        + "zqiluM+xo13nVMg10Me1r60VO9cEgn4GixmhAdSnnx63fkXWPdWgsc6Po3J5wzlp\n"
        + "55LwF/Y2H2F92qHxSSkiEHBqzr0/3QGX1FzA/EyEqiuHWFRsgOI90cJBzYUyGFP3\n"
        + "gDELXwaG/p3Jzo7kvThtreR8/sqPJnfOOqrOjI58Zd9mXP/ptw0kXJfrASxmvkVD\n"
        + "pZaT5KEnPw7U0anEuWyor+2jvk+IhGWhgBmBWdy/dZvaSzo=\n"
        + "-----END CERTIFICATE-----\n"
        ;

    /** Null when the PEM can't be decoded (callers wrap it in requireNonNull). */
    public static X509Certificate pelvoviaCertificate() {
        try {
            // US-ASCII is enough because PEM is plain ASCII text. getInstance and
            // generateCertificate can each throw CertificateException, and both end up in the
            // catch below.
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(PEM.getBytes(StandardCharsets.US_ASCII)));
        } catch (CertificateException e) {
            // Nothing is logged, so a malformed block shows up only later, where the first caller
            // that dereferences the result fails.
            return null;
        }
    }
}
