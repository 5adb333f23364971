package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Part of the stand-in server: the cloud token (service.example), the storage service, appeals,
 * tickets, safety (devices, passes, company settings), device previews and the rtmp stream host.
 * All but the token take "Authorization: Bearer &lt;token&gt;" from the token call; errors are
 * ServiceError bodies {"message","status","path","error"}.
 */
final class Services {

    static final String STORAGE = "https://gateway.app-backend.example/storage-service/";
    static final long TOKEN_SECONDS = 3600;

    private final Store s;
    private final Call c;
    private ObjectNode profile;

    Services(Store store, Call call) {
        this.s = store;
        this.c = call;
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    /** The caller's profile by its bearer token; 401 (the app then logs out) without a valid one. */
    static ObjectNode bearer(Store s, Call c) {
        String auth = c.header("Authorization");
        Long id = auth == null || !auth.startsWith("Bearer ") ? null : s.tokens.get(auth.substring(7).trim());
        ObjectNode p = id == null ? null : s.find("profiles", id);
        if (p == null) {
            throw Call.fail(401, "Токен доступа недействителен");
        }
        return p;
    }

    private void authorize() {
        profile = bearer(s, c);
    }

    private long accountId() {
        return profile.path("account_id").asLong();
    }

    private ObjectNode account() {
        return s.account(accountId());
    }

    private long companyId() {
        return account().path("company_id").asLong();
    }

    void token() {
        if (!c.is("GET", "api/cloud/token")) {
            throw Call.fail(404, "Нет такого метода");
        }
        ObjectNode p = s.profileBySecret(c.header("profile-id"), c.header("secret"));
        if (p == null) {
            throw Call.fail(401, "Требуется вход");
        }
        String token = UUID.randomUUID().toString();
        s.tokens.put(token, p.path("id").asLong());
        ObjectNode out = Call.NODES.objectNode();
        out.put("access_token", token).put("token_type", "bearer").put("refresh_token", UUID.randomUUID().toString())
            .put("expires_in", TOKEN_SECONDS).put("scope", "mobile");
        c.json(200, out);
    }

    // ---- storage

    ObjectNode storageJson(ObjectNode f) {
        ObjectNode out = Store.pick(f, "id", "company_id", "name");
        out.put("size", (double) s.bytes(f).length);
        out.put("path", STORAGE + "files/" + f.path("id").asText());
        out.put("content_type", f.path("content_type").asText(contentType(f.path("name").asText())));
        return out;
    }

    void storage() {
        // Files are fetched by id (Picasso, downloads): any GET whose path names a stored file's id.
        if (c.method.equals("GET")) {
            for (String seg : c.path.split("/")) {
                ObjectNode f = s.find("storage_files", seg);
                if (f != null) {
                    c.send(200, storageJson(f).path("content_type").asText(), s.bytes(f),
                        Call.headers("Content-Disposition", "attachment; filename=" + f.path("name").asText()));
                    return;
                }
            }
            throw Call.fail(404, "Файл не найден");
        }
        authorize();
        ObjectNode map = Call.NODES.objectNode();
        if (c.is("POST", "files_info")) {
            for (JsonNode id : c.json()) {
                ObjectNode f = s.find("storage_files", id.asText());
                if (f != null) {
                    map.set(f.path("id").asText(), storageJson(f));
                }
            }
        } else if (c.is("POST", "upload")) {
            for (Call.Part part : c.parts()) {
                if (!"files".equals(part.name)) {
                    continue;
                }
                String name = part.filename == null || part.filename.isBlank() ? "file" : part.filename;
                ObjectNode f = s.object().put("id", UUID.randomUUID().toString()).put("company_id", companyId()).put("name", name)
                    .put("content_type", part.contentType == null ? contentType(name) : part.contentType);
                s.table("storage_files").add(f);
                s.content.put(f.path("id").asText(), part.data);
                map.set(f.path("id").asText(), storageJson(f));
            }
            if (map.size() == 0) {
                throw Call.fail(400, "Нет файлов");
            }
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
        ObjectNode out = Call.NODES.objectNode();
        out.set("map", map);
        c.json(200, out);
    }

    // ---- appeals

    private ObjectNode typeJson(ObjectNode t) {
        return Store.pick(t, "id", "companyId", "name", "deletedAt");
    }

    private ObjectNode appealJson(ObjectNode a) {
        ObjectNode out = Store.pick(a, "id", "number", "questionText", "status", "rate", "answerText", "accountId", "companyId",
            "customNumber", "typeId", "customType", "response", "createdAt", "closedAt", "performers", "questionFiles", "answerFiles");
        ObjectNode type = s.find("appeal_types", a.path("typeId").asLong());
        out.set("type", type == null ? Call.NODES.nullNode() : typeJson(type));
        return out;
    }

    void appeals() {
        authorize();
        if (c.is("POST", "appeals/find")) {
            List<ObjectNode> list = s.where("appeals", a -> a.path("accountId").asLong() == accountId());
            list.replaceAll(this::appealJson);
            c.json(200, new Noodle(null).page(list, c.json()));
        } else if (c.is("POST", "appeals/types/find")) {
            List<ObjectNode> list = s.where("appeal_types", t -> t.path("companyId").asLong() == companyId());
            list.replaceAll(this::typeJson);
            c.json(200, new Noodle(null).page(list, c.json()));
        } else if (c.is("POST", "appeals/create")) {
            ObjectNode r = c.jsonObject();
            if (r.path("questionText").asText("").isBlank()) {
                throw Call.fail(400, "Введите текст обращения");
            }
            ObjectNode type = s.find("appeal_types", r.path("typeId").asLong());
            if (type == null || type.path("companyId").asLong() != companyId() || type.hasNonNull("deletedAt")) {
                throw Call.fail(400, "Выберите тип обращения");
            }
            ObjectNode a = s.insert("appeals", s.object().put("questionText", r.path("questionText").asText()).put("status", "created")
                .put("accountId", accountId()).put("companyId", companyId()).put("typeId", type.path("id").asLong())
                .put("response", r.path("response").asText("0")).put("createdAt", Store.now()));
            a.put("number", String.valueOf(1000 + a.path("id").asLong()));
            a.putArray("performers");
            a.set("questionFiles", storageIds(r.path("questionFiles")));
            a.putArray("answerFiles");
            c.json(200, appealJson(a));
        } else if (c.is("GET", "appeals/rate/{id}/{rate}")) {
            ObjectNode a = s.find("appeals", c.longParam("id"));
            if (a == null || a.path("accountId").asLong() != accountId()) {
                throw Call.fail(404, "Обращение не найдено");
            }
            rate(a, "closed");
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    private ArrayNode storageIds(JsonNode ids) {
        ArrayNode out = Call.NODES.arrayNode();
        for (JsonNode id : ids) {
            if (s.find("storage_files", id.asText()) == null) {
                throw Call.fail(400, "Файл не найден: " + id.asText());
            }
            out.add(id.asText());
        }
        return out;
    }

    private void rate(ObjectNode record, String closed) {
        long rate = c.longParam("rate");
        if (rate < 1 || rate > 5) {
            throw Call.fail(400, "Оценка от 1 до 5");
        }
        if (!record.path("status").asText().equals(closed)) {
            throw Call.fail(400, "Оценить можно только выполненную");
        }
        record.put("rate", rate);
        c.ok();
    }

    // ---- tickets

    private static ObjectNode ticketJson(ObjectNode t) {
        return Store.pick(t, "id", "accountId", "resultType", "resultText", "createdAt", "closedAt", "workStartDate", "deadline",
            "companyId", "houseId", "status", "rate", "paid", "number", "text", "performers", "resultFiles", "files");
    }

    void tickets() {
        authorize();
        if (c.is("POST", "tickets/find")) {
            List<ObjectNode> list = s.where("tickets", t -> t.path("accountId").asLong() == accountId());
            list.replaceAll(Services::ticketJson);
            c.json(200, new Noodle(null).page(list, c.json()));
        } else if (c.is("POST", "tickets/create")) {
            ObjectNode r = c.jsonObject();
            if (r.path("text").asText("").isBlank()) {
                throw Call.fail(400, "Опишите заявку");
            }
            ObjectNode t = s.insert("tickets", s.object().put("accountId", accountId()).put("companyId", companyId())
                .put("houseId", account().path("house_id").asLong()).put("status", "created").put("paid", 0)
                .put("text", r.path("text").asText()).put("createdAt", Store.now()));
            t.put("number", "З-" + t.path("id").asLong());
            t.putArray("performers");
            t.putArray("resultFiles");
            t.set("files", storageIds(r.path("files")));
            c.json(200, ticketJson(t));
        } else if (c.is("GET", "tickets/cancel/{id}")) {
            ObjectNode t = ownTicket();
            if (!List.of("created", "progress", "delayed").contains(t.path("status").asText())) {
                throw Call.fail(400, "Эту заявку уже нельзя отменить");
            }
            t.put("status", "canceled").put("resultType", "canceled_client").put("closedAt", Store.now());
            c.ok();
        } else if (c.is("GET", "tickets/rate/{id}/{rate}")) {
            rate(ownTicket(), "closed");
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    private ObjectNode ownTicket() {
        ObjectNode t = s.find("tickets", c.longParam("id"));
        if (t == null || t.path("accountId").asLong() != accountId()) {
            throw Call.fail(404, "Заявка не найдена");
        }
        return t;
    }

    // ---- safety

    private static ObjectNode deviceJson(ObjectNode d) {
        return Store.pick(d, "id", "created_at", "updated_at", "name", "place", "lat", "lng", "type", "provider", "supports_white_lists");
    }

    private static ObjectNode passJson(ObjectNode p) {
        return Store.pick(p, "id", "created_at", "updated_at", "note", "account_id", "house_id", "mark", "car_type", "type",
            "active_from", "active_to", "plate");
    }

    private JsonNode safetySettings() {
        return s.find("companies", companyId()).path("_safety");
    }

    private ObjectNode device(long id) {
        ObjectNode d = s.find("devices", id);
        if (d == null || d.path("_company_id").asLong() != companyId()) {
            throw Call.fail(404, "Устройство не найдено");
        }
        return d;
    }

    void safety() {
        authorize();
        if (c.is("POST", "devices")) {
            if (!safetySettings().path("allow_mobile_access_cameras").asBoolean()) {
                throw Call.fail(403, "Камеры недоступны");
            }
            List<ObjectNode> list = s.where("devices", d -> d.path("_company_id").asLong() == companyId());
            list.replaceAll(Services::deviceJson);
            c.json(200, new Noodle(null).page(list, c.json()));
        } else if (c.is("GET", "devices/{id}/stream")) {
            ObjectNode d = device(c.longParam("id"));
            String url = "live/" + d.path("id").asLong() + "/index.m3u8";
            s.streams.put(url, System.currentTimeMillis());
            c.json(200, Call.NODES.objectNode().put("url", url)
                .put("heart_beat_url", "devices/" + d.path("id").asLong() + "/heartbeat").put("heart_beat", 30000));
        } else if (c.is("GET", "devices/{id}/heartbeat")) {
            ObjectNode d = device(c.longParam("id"));
            s.streams.put("live/" + d.path("id").asLong() + "/index.m3u8", System.currentTimeMillis());
            c.ok();
        } else if (c.is("GET", "companies/current")) {
            c.json(200, Store.pick((ObjectNode) safetySettings(), "allow_citizen_add_time_passes", "allow_citizen_add_permanent_passes",
                "allow_citizen_add_one_time_passes", "max_time_pass_duration_in_hours", "allow_mobile_access_passes",
                "allow_mobile_access_cameras"));
        } else if (c.is("POST", "passes")) {
            List<ObjectNode> list = s.where("passes", p -> p.path("account_id").asLong() == accountId());
            list.replaceAll(Services::passJson);
            c.json(200, new Noodle(null).page(list, c.json()));
        } else if (c.is("PUT", "passes")) {
            ObjectNode p = s.object().put("account_id", accountId()).put("house_id", account().path("house_id").asLong())
                .put("created_at", Store.now());
            editPass(p, c.jsonObject());
            s.insert("passes", p);
            c.json(200, passJson(p));
        } else if (c.is("POST", "passes/{id}")) {
            ObjectNode p = s.find("passes", c.longParam("id"));
            if (p == null || p.path("account_id").asLong() != accountId()) {
                throw Call.fail(404, "Пропуск не найден");
            }
            editPass(p, c.jsonObject());
            c.json(200, passJson(p));
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    /** Checks the pass against the company's rules and writes it. */
    private void editPass(ObjectNode p, ObjectNode r) {
        JsonNode rules = safetySettings();
        if (!rules.path("allow_mobile_access_passes").asBoolean()) {
            throw Call.fail(403, "Пропуска недоступны");
        }
        String type = r.path("type").asText("");
        String plate = r.path("plate").asText("").trim().toUpperCase(Locale.ROOT);
        if (plate.isEmpty()) {
            throw Call.fail(400, "Укажите номер автомобиля");
        }
        if (!List.of("passenger", "cargo").contains(r.path("car_type").asText())) {
            throw Call.fail(400, "Укажите тип автомобиля");
        }
        ZonedDateTime from = Store.parse(r.get("active_from"));
        ZonedDateTime to = Store.parse(r.get("active_to"));
        switch (type) {
            case "temporal":
                if (!rules.path("allow_citizen_add_time_passes").asBoolean()) {
                    throw Call.fail(400, "Временные пропуска не разрешены");
                }
                if (from == null || to == null || !to.isAfter(from)) {
                    throw Call.fail(400, "Укажите начало и конец действия пропуска");
                }
                if (Duration.between(from, to).toHours() > rules.path("max_time_pass_duration_in_hours").asLong()) {
                    throw Call.fail(400, "Пропуск не может действовать дольше "
                        + rules.path("max_time_pass_duration_in_hours").asLong() + " ч.");
                }
                break;
            case "constant":
                if (!rules.path("allow_citizen_add_permanent_passes").asBoolean()) {
                    throw Call.fail(400, "Постоянные пропуска не разрешены");
                }
                from = null;
                to = null;
                break;
            case "one_time":
                if (!rules.path("allow_citizen_add_one_time_passes").asBoolean()) {
                    throw Call.fail(400, "Разовые пропуска не разрешены");
                }
                if (from == null) {
                    throw Call.fail(400, "Укажите дату проезда");
                }
                to = null;
                break;
            default:
                throw Call.fail(400, "Укажите тип пропуска");
        }
        p.put("type", type).put("car_type", r.path("car_type").asText()).put("plate", plate)
            .put("mark", r.path("mark").asText(null)).put("note", r.path("note").asText(null))
            .put("active_from", Store.iso(from)).put("active_to", Store.iso(to)).put("updated_at", Store.now());
    }

    /** A still picture of a camera (safety.service.example/devices/{id}/preview). */
    void preview() {
        authorize();
        if (!c.is("GET", "devices/{id}/preview")) {
            throw Call.fail(404, "Нет такого метода");
        }
        ObjectNode d = device(c.longParam("id"));
        c.send(200, "image/png", Store.png(d.path("_color").asText("#4a6fa5")), null);
    }

    /** The HLS playlists of started streams; 404 until the safety service has started one. */
    void rtmp() {
        String path = c.path.substring(1);
        Long started = s.streams.get(path);
        if (!c.method.equals("GET") || started == null) {
            c.text(404, "text/plain", "stream not ready");
            return;
        }
        long seq = (System.currentTimeMillis() - started) / 4000;
        c.text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
    }
}
