package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's back ends (CRM, appeals, tickets, storage, marketplace, safety, rtmp, the
 * cloud token and device previews), which can't be had here. One in-process HTTPS server on
 * 127.0.0.1:443 answers them all by Host header from in-memory state seeded by
 * {@code stubs/resources/stubs/server/seed.json}. The JVM reaches it through
 * {@code -Djdk.net.hosts.file=stubs/hosts}; its certificate ({@code keystore.p12}) is the one the app
 * bundles in PelvoviaCertificate.
 *
 * <p>{@link #start()} is idempotent per JVM, also across Robolectric's sandbox class loaders (a
 * system property marks the server as running). Host {@code localhost} answers control paths:
 * {@code POST /reset} (reseeds the state), {@code GET /code?phone=} (the last code "sent by SMS"),
 * {@code GET /push?profile=} (the push token registered under a profile) and
 * {@code POST /patch?table=&id=} (merges a JSON body into a record).
 */
public final class StandInServer {

    static final String RUNNING = "stubs.server.running";
    static final char[] PASSWORD = "standin".toCharArray();

    private static Store store;

    private StandInServer() {
    }

    /** Starts the server once per JVM; later calls (from any class loader) do nothing. */
    public static synchronized void start() {
        if (System.getProperty(RUNNING) != null) {
            return;
        }
        try {
            store = new Store();
            HttpsServer server = HttpsServer.create();
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext(true)));
            server.createContext("/", StandInServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            server.bind(new InetSocketAddress("127.0.0.1", 443), 64);
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty(RUNNING, "127.0.0.1:443");
        } catch (BindException e) {
            // Another class loader or process of this machine serves the port already.
            System.setProperty(RUNNING, "elsewhere");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    /** Drops every change and reloads the seed data. */
    public static void reset() {
        control("POST", "/reset");
    }

    /** The last registration code the server "sent" to this phone, or null. */
    public static String sentCode(String phone) {
        String code = control("GET", "/code?phone=" + java.net.URLEncoder.encode(phone, java.nio.charset.StandardCharsets.UTF_8));
        return code.isEmpty() ? null : code;
    }

    /** The token of the device registered for push (POST /pushParams) under this profile, or null. */
    public static String pushToken(long profileId) {
        String token = control("GET", "/push?profile=" + profileId);
        return token.isEmpty() ? null : token;
    }

    /** Merges the JSON object's fields into a seeded record (e.g. a company's payment settings). */
    public static void patch(String table, long id, String json) {
        control("POST", "/patch?table=" + table + "&id=" + id, json);
    }

    /** Posts a JSON notice to one of the served hosts, as an outside service would (the Tinkoff stand-in's payment notice). */
    public static void notice(String url, String json) {
        start();
        try {
            HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
            c.setSSLSocketFactory(sslContext(false).getSocketFactory());
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            c.getInputStream().close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String control(String method, String path) {
        return control(method, path, "");
    }

    private static String control(String method, String path, String body) {
        start();
        try {
            HttpsURLConnection c = (HttpsURLConnection) new URL("https://localhost" + path).openConnection();
            c.setSSLSocketFactory(sslContext(false).getSocketFactory());
            c.setRequestMethod(method);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                try (java.io.OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static SSLContext sslContext(boolean server) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubs/server/keystore.p12")) {
            ks.load(in, PASSWORD);
        }
        SSLContext ctx = SSLContext.getInstance("TLS");
        if (server) {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD);
            ctx.init(kmf.getKeyManagers(), null, null);
        } else {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            ctx.init(null, tmf.getTrustManagers(), null);
        }
        return ctx;
    }

    private static void handle(HttpExchange exchange) {
        Call call = null;
        try {
            call = new Call(exchange);
            String host = call.host;
            synchronized (StandInServer.class) {
                switch (host) {
                    case "localhost":
                    case "127.0.0.1":
                        controlPath(call);
                        break;
                    case "crm-api.example":
                    case "kv.provider.example":
                        new Crm(store, call).handle();
                        break;
                    case "service.example":
                        new Services(store, call).token();
                        break;
                    case "appeal-api.example":
                    case "appeals.provider.example":
                        new Services(store, call).appeals();
                        break;
                    case "tickets.housing.example":
                    case "tickets.provider.example":
                        new Services(store, call).tickets();
                        break;
                    case "safety.app-backend.example":
                    case "safety.provider.example":
                        new Services(store, call).safety();
                        break;
                    case "safety.service.example":
                        new Services(store, call).preview();
                        break;
                    case "rtmp.app-backend.example":
                    case "rtmp.provider.example":
                        new Services(store, call).rtmp();
                        break;
                    case "gateway.app-backend.example":
                    case "gateway.example":
                    case "gateway.provider.example":
                        if (call.strip("/storage-service/")) {
                            new Services(store, call).storage();
                        } else if (call.strip("/marketplace-service/")) {
                            new Marketplace(store, call).handle();
                        } else {
                            throw Call.fail(404, "Нет такого сервиса");
                        }
                        break;
                    default:
                        throw Call.fail(404, "Неизвестный хост " + host);
                }
            }
        } catch (Call.Fail f) {
            if (call != null) {
                call.error(f, !call.host.endsWith("crm-api.example") && !call.host.equals("kv.provider.example"));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            if (call != null) {
                call.error(new Call.Fail(500, "Внутренняя ошибка: " + t), false);
            }
        } finally {
            exchange.close();
        }
    }

    private static void controlPath(Call call) {
        if (call.is("POST", "reset")) {
            store = new Store();
            call.text(200, "text/plain", "");
        } else if (call.is("POST", "patch")) {
            ObjectNode record = store.find(call.query("table"), call.query("id"));
            if (record == null) {
                throw Call.fail(404, "Нет такой записи");
            }
            record.setAll(call.jsonObject());
            call.text(200, "text/plain", "");
        } else if (call.is("GET", "code")) {
            String code = store.codes.get(Store.phone(call.query("phone")));
            call.text(200, "text/plain", code == null ? "" : code);
        } else if (call.is("GET", "push")) {
            ObjectNode device = store.first("devices_push", d -> d.path("USER_ID").asText().equals(call.query("profile")));
            call.text(200, "text/plain", device == null ? "" : device.path("TOKEN").asText());
        } else {
            throw Call.fail(404, "Нет такого пути");
        }
    }

    static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }
}
