package stubs.server;

import at.favre.lib.crypto.bcrypt.BCrypt;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in server: the in-memory state, loaded from
 * {@code stubs/resources/stubs/server/seed.json}. Records are JSON objects; keys that start with
 * "_" are the server's own and never sent. Dates are kept as ISO-8601 strings with an offset.
 */
final class Store {

    static final ZoneId ZONE = ZoneId.of("Europe/Moscow");
    static final DateTimeFormatter CRM_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final ObjectNode data;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> streams = new HashMap<>();
    final Map<String, byte[]> content = new HashMap<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/stubs/server/seed.json")) {
            data = (ObjectNode) Call.JSON.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The records of a table (a live view: changes to the objects are kept). */
    List<ObjectNode> all(String table) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode n : table(table)) {
            list.add((ObjectNode) n);
        }
        return list;
    }

    List<ObjectNode> where(String table, Predicate<ObjectNode> test) {
        List<ObjectNode> list = all(table);
        list.removeIf(test.negate());
        return list;
    }

    ArrayNode table(String table) {
        JsonNode t = data.get(table);
        if (t == null) {
            t = data.putArray(table);
        }
        return (ArrayNode) t;
    }

    ObjectNode find(String table, Object id) {
        for (ObjectNode n : all(table)) {
            if (n.path("id").asText().equals(String.valueOf(id))) {
                return n;
            }
        }
        return null;
    }

    ObjectNode first(String table, Predicate<ObjectNode> test) {
        List<ObjectNode> list = where(table, test);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Gives the record the next numeric id of its table and adds it. */
    ObjectNode insert(String table, ObjectNode record) {
        long max = 0;
        for (ObjectNode n : all(table)) {
            max = Math.max(max, n.path("id").asLong());
        }
        record.put("id", max + 1);
        table(table).add(record);
        return record;
    }

    void remove(String table, ObjectNode record) {
        Iterator<JsonNode> it = table(table).elements();
        while (it.hasNext()) {
            if (it.next() == record) {
                it.remove();
            }
        }
    }

    ObjectNode object() {
        return Call.NODES.objectNode();
    }

    // ---- time

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    static String now() {
        return iso(ZonedDateTime.now(ZONE));
    }

    /** Reads a date the app sent: epoch millis, ISO (with or without offset or zone id) or "yyyy-MM-dd HH:mm:ss". */
    static ZonedDateTime parse(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        if (node.isNumber()) {
            return Instant.ofEpochMilli(node.asLong()).atZone(ZONE);
        }
        if (node.isObject() && node.has("date")) {
            ZoneId zone = node.has("zone") ? ZoneId.of(node.get("zone").asText()) : ZONE;
            return LocalDateTime.parse(node.get("date").asText().replace(' ', 'T')).atZone(zone);
        }
        String s = node.asText();
        try {
            return ZonedDateTime.parse(s);
        } catch (RuntimeException e) {
            // next form
        }
        try {
            return OffsetDateTime.parse(s.replace(' ', 'T').replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toZonedDateTime();
        } catch (RuntimeException e) {
            // next form
        }
        try {
            return LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZONE);
        } catch (RuntimeException e) {
            // next form
        }
        try {
            return LocalDate.parse(s).atStartOfDay(ZONE);
        } catch (RuntimeException e) {
            throw Call.fail(400, "Неверная дата: " + s);
        }
    }

    static String iso(ZonedDateTime t) {
        return t == null ? null : ISO.format(t);
    }

    /** Copies the named fields of a record; dates listed in ms become epoch millis, in crm "yyyy-MM-dd HH:mm:ss". */
    static ObjectNode pick(ObjectNode record, String... fields) {
        ObjectNode out = Call.NODES.objectNode();
        for (String f : fields) {
            if (record.has(f)) {
                out.set(f, record.get(f));
            }
        }
        return out;
    }

    static ObjectNode millis(ObjectNode out, String... fields) {
        for (String f : fields) {
            if (out.hasNonNull(f) && !out.get(f).isNumber()) {
                out.put(f, parse(out.get(f)).toInstant().toEpochMilli());
            }
        }
        return out;
    }

    static ObjectNode crmDates(ObjectNode out, String... fields) {
        for (String f : fields) {
            if (out.hasNonNull(f)) {
                out.put(f, CRM_DATE.format(parse(out.get(f)).withZoneSameInstant(ZONE)));
            }
        }
        return out;
    }

    // ---- people

    static String phone(String phone) {
        return phone == null ? null : phone.replaceAll("\\D", "").replaceFirst("^8(\\d{10})$", "7$1");
    }

    static String hash(String password) {
        return BCrypt.withDefaults().hashToString(6, password.toCharArray());
    }

    static boolean verify(String password, String hash) {
        return password != null && hash != null && BCrypt.verifyer().verify(password.toCharArray(), hash).verified;
    }

    ObjectNode login(String loginOrPhone) {
        String s = loginOrPhone == null ? "" : loginOrPhone.trim();
        String digits = phone(s);
        return first("logins", l -> l.path("email").asText().equalsIgnoreCase(s)
            || (!digits.isEmpty() && !s.contains("@") && digits.equals(phone(l.path("phone").asText()))));
    }

    ObjectNode account(Object accountId) {
        return find("accounts", accountId);
    }

    /** The profile of a bearer token or of the CRM headers; null when they don't check out. */
    ObjectNode profileBySecret(String profileId, String secret) {
        ObjectNode profile = profileId == null || profileId.isEmpty() ? null : find("profiles", profileId);
        if (profile == null || secret == null) {
            return null;
        }
        ObjectNode login = find("logins", profile.path("login_id").asLong());
        return login != null && Objects.equals(login.path("password_hash").asText(), secret) ? profile : null;
    }

    // ---- files

    /** File bytes: uploaded ones as kept, seeded ones drawn as a small PNG of their "_color". */
    byte[] bytes(ObjectNode file) {
        String id = file.path("id").asText();
        byte[] b = content.get(id);
        if (b == null) {
            b = png(file.path("_color").asText("#888888"));
        }
        return b;
    }

    static byte[] png(String color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
