package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: one request (method, host, path, query, form, multipart or JSON
 * body) and its answer.
 */
final class Call {

    static final ObjectMapper JSON = new ObjectMapper();
    static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    /** An error answer: {"error": message} on the CRM, a ServiceError body on the other services. */
    static final class Fail extends RuntimeException {
        final int status;
        final Integer code;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, Integer code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A part of a multipart body. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    final HttpExchange exchange;
    final String host;
    final String method;
    String path;
    final String fullPath;
    final Map<String, List<String>> query = new HashMap<>();
    final byte[] body;
    final Map<String, String> params = new HashMap<>();
    private Map<String, List<String>> form;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        String h = exchange.getRequestHeaders().getFirst("Host");
        h = h == null ? "localhost" : h;
        int colon = h.lastIndexOf(':');
        this.host = StandInServer.lower(colon > 0 && !h.endsWith("]") ? h.substring(0, colon) : h);
        this.method = exchange.getRequestMethod();
        // "https://service.example//api/cloud/token": repeated slashes count as one (read from the
        // raw target, as URI takes "//api" for an authority).
        String target = exchange.getRequestURI().toString().replaceFirst("^https?://[^/]*", "");
        int q = target.indexOf('?');
        this.path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        this.fullPath = this.path;
        if (q >= 0) {
            parsePairs(target.substring(q + 1), query);
        }
        this.body = exchange.getRequestBody().readAllBytes();
    }

    static Fail fail(int status, String message) {
        return new Fail(status, message);
    }

    /** Removes a path prefix such as "/storage-service/"; false if the path lacks it. */
    boolean strip(String prefix) {
        if (path.startsWith(prefix)) {
            path = "/" + path.substring(prefix.length());
            return true;
        }
        return false;
    }

    /**
     * True if the method and the path match the pattern ("api/meters/view/{id}"); "{name}" takes
     * one segment, "{name*}" the rest of the path. The captured values go to params.
     */
    boolean is(String m, String pattern) {
        if (!method.equalsIgnoreCase(m)) {
            return false;
        }
        String[] want = pattern.split("/");
        String[] have = path.substring(1).split("/", -1);
        params.clear();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("*}")) {
                if (i >= have.length) {
                    return false;
                }
                params.put(want[i].substring(1, want[i].length() - 2), String.join("/", java.util.Arrays.copyOfRange(have, i, have.length)));
                return true;
            }
            if (i >= have.length) {
                return false;
            }
            // URLDecoder applies form decoding, so a '+' in a segment becomes a space here. URI
            // path decoding keeps it as '+'.
            String seg = URLDecoder.decode(have[i], StandardCharsets.UTF_8);
            if (want[i].startsWith("{")) {
                if (seg.isEmpty()) {
                    return false;
                }
                params.put(want[i].substring(1, want[i].length() - 1), seg);
            } else if (!want[i].equals(seg)) {
                return false;
            }
        }
        return want.length == have.length;
    }

    String param(String name) {
        return params.get(name);
    }

    long longParam(String name) {
        try {
            return (long) Double.parseDouble(params.get(name));
        } catch (NumberFormatException e) {
            throw fail(404, "Неверный номер: " + params.get(name));
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    JsonNode json() {
        try {
            JsonNode node = body.length == 0 ? null : JSON.readTree(body);
            if (node == null || node.isMissingNode()) {
                throw fail(400, "Пустой запрос");
            }
            return node;
        } catch (IOException e) {
            throw fail(400, "Неверный JSON: " + e.getMessage());
        }
    }

    ObjectNode jsonObject() {
        JsonNode node = json();
        if (!node.isObject()) {
            throw fail(400, "Ожидался объект JSON");
        }
        return (ObjectNode) node;
    }

    /** A form field (application/x-www-form-urlencoded), or null. */
    String form(String name) {
        List<String> v = formValues(name);
        return v.isEmpty() ? null : v.get(0);
    }

    List<String> formValues(String name) {
        if (form == null) {
            form = new HashMap<>();
            parsePairs(new String(body, StandardCharsets.UTF_8), form);
        }
        return form.getOrDefault(name, List.of());
    }

    private static void parsePairs(String s, Map<String, List<String>> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** The parts of a multipart body. */
    List<Part> parts() {
        String type = header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw fail(400, "Ожидался multipart");
        }
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = StandInServer.lower(line);
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    void json(int status, JsonNode node) {
        try {
            send(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(node), null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void ok() {
        send(200, "application/json; charset=utf-8", new byte[0], null);
    }

    void text(int status, String type, String text) {
        send(status, type, text.getBytes(StandardCharsets.UTF_8), null);
    }

    void send(int status, String type, byte[] data, Map<String, String> headers) {
        try {
            exchange.getResponseHeaders().set("Content-Type", type);
            if (headers != null) {
                headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            }
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        } catch (IOException e) {
            // The client went away.
        }
    }

    void error(Fail f, boolean service) {
        ObjectNode node = NODES.objectNode();
        if (service) {
            node.put("message", f.getMessage());
            node.put("status", f.status);
            node.put("code", f.code != null ? f.code : 1);
            node.put("path", fullPath);
        }
        node.put("error", service ? reason(f.status) : f.getMessage());
        json(f.status, node);
    }

    private static String reason(int status) {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 409: return "Conflict";
            case 422: return "Unprocessable Entity";
            default: return "Error";
        }
    }

    static Map<String, String> headers(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }
}
