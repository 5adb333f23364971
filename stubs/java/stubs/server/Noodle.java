/*
 * Filters, sorts and pages a list of JSON records by a filter body. page keeps the records its
 * query matches, chains one comparator per order field (reversed unless isAsc or asc is true),
 * then slices pageCount records (500 by default) from page times pageCount and reports the count
 * before slicing as total_elements. matches joins criteria with AND or OR, recurses into nested
 * queries and treats an empty criteria list as a match. Field names go first to the optional
 * resolver given to the constructor, then to field, which tries the name as written, in snake case
 * and in camel case, and splits dotted names. compare puts nulls first.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

/**
 * Part of the stand-in server: evaluates the app's NoodleRestFilter bodies
 * ({"pageCount","page","query":{"operator","criteria":[{"field","operator","value","query"}]},
 * "order":[{"isAsc","fields"}]}) over records and answers a NoodleRestPage
 * ({"content","filter","total_elements"}).
 */
final class Noodle {

    /** Resolves a field of a record; the default takes the key as written, in snake or camel case, or "a.b" as a_b or a's b. */
    private final BiFunction<ObjectNode, String, JsonNode> resolver;

    Noodle(BiFunction<ObjectNode, String, JsonNode> special) {
        this.resolver = (record, field) -> {
            JsonNode v = special == null ? null : special.apply(record, field);
            return v != null ? v : field(record, field);
        };
    }

    static JsonNode field(JsonNode record, String field) {
        if (record == null || !record.isObject()) {
            return null;
        }
        for (String key : new String[]{field, snake(field), camel(field)}) {
            if (record.has(key)) {
                return record.get(key);
            }
        }
        int dot = field.indexOf('.');
        if (dot > 0) {
            String head = field.substring(0, dot);
            String tail = field.substring(dot + 1);
            JsonNode joined = field(record, head + "_" + tail);
            if (joined != null) {
                return joined;
            }
            return field(field(record, head), tail);
        }
        return null;
    }

    static String snake(String s) {
        return s.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }

    static String camel(String s) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : s.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                b.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return b.toString();
    }

    /** Filters, orders and pages the records by the filter body. */
    ObjectNode page(List<ObjectNode> records, JsonNode filter) {
        List<ObjectNode> list = new ArrayList<>();
        JsonNode query = filter == null ? null : filter.get("query");
        for (ObjectNode r : records) {
            if (query == null || query.isNull() || matches(r, query)) {
                list.add(r);
            }
        }
        JsonNode order = filter == null ? null : filter.get("order");
        if (order != null && order.isArray()) {
            Comparator<ObjectNode> cmp = null;
            for (JsonNode o : order) {
                boolean asc = o.path("isAsc").asBoolean(o.path("asc").asBoolean(false));
                for (JsonNode f : o.path("fields")) {
                    String name = f.asText();
                    Comparator<ObjectNode> c = (a, b) -> compare(resolver.apply(a, name), resolver.apply(b, name));
                    c = asc ? c : c.reversed();
                    cmp = cmp == null ? c : cmp.thenComparing(c);
                }
            }
            if (cmp != null) {
                list.sort(cmp);
            }
        }
        long size = filter == null ? 500 : filter.path("pageCount").asLong(500);
        long page = filter == null ? 0 : filter.path("page").asLong(0);
        ObjectNode out = Call.NODES.objectNode();
        ArrayNode content = out.putArray("content");
        for (long i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) {
            content.add(list.get((int) i));
        }
        if (filter != null) {
            out.set("filter", filter);
        }
        out.put("total_elements", list.size());
        return out;
    }

    boolean matches(ObjectNode record, JsonNode query) {
        boolean or = "OR".equalsIgnoreCase(query.path("operator").asText("AND"));
        JsonNode criteria = query.path("criteria");
        if (!criteria.isArray() || criteria.size() == 0) {
            return true;
        }
        for (JsonNode c : criteria) {
            boolean m = c.hasNonNull("query") && !c.hasNonNull("field") ? matches(record, c.get("query")) : criterion(record, c);
            if (or && m) {
                return true;
            }
            if (!or && !m) {
                return false;
            }
        }
        return !or;
    }

    private boolean criterion(ObjectNode record, JsonNode c) {
        String field = c.path("field").asText();
        String op = c.path("operator").asText("=").trim().toLowerCase(Locale.ROOT);
        JsonNode value = c.get("value");
        JsonNode actual = resolver.apply(record, field);
        boolean isNull = actual == null || actual.isNull();
        if (actual != null && actual.isArray() && (op.equals("=") || op.equals("in"))) {
            // A field with many values (such as tree.id) matches when any of them does.
            for (JsonNode one : actual) {
                ObjectNode single = Call.NODES.objectNode();
                single.set("v", one);
                if (new Noodle(null).criterion(single, Call.NODES.objectNode().put("field", "v").put("operator", op).set("value", value))) {
                    return true;
                }
            }
            return false;
        }
        switch (op) {
            case "is null":
                return isNull;
            case "is not null":
                return !isNull;
            case "=":
            case "==":
            case "eq":
                return !isNull && compare(actual, value) == 0 || isNull && (value == null || value.isNull());
            case "!=":
            case "<>":
                return !(isNull ? value == null || value.isNull() : compare(actual, value) == 0);
            case "in":
            case "not in": {
                boolean found = false;
                if (value != null && !isNull) {
                    for (JsonNode v : value.isArray() ? value : Call.JSON.createArrayNode().add(value)) {
                        found |= compare(actual, v) == 0;
                    }
                }
                return op.equals("in") == found;
            }
            case "like":
            case "ilike": {
                if (isNull || value == null) {
                    return false;
                }
                String regex = Pattern.quote(value.asText()).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                int flags = op.equals("ilike") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
                return Pattern.compile(regex, flags | Pattern.DOTALL).matcher(actual.asText()).matches();
            }
            case ">":
                return !isNull && compare(actual, value) > 0;
            case ">=":
                return !isNull && compare(actual, value) >= 0;
            case "<":
                return !isNull && compare(actual, value) < 0;
            case "<=":
                return !isNull && compare(actual, value) <= 0;
            default:
                throw Call.fail(400, "Неизвестный оператор " + op);
        }
    }

    static int compare(JsonNode a, JsonNode b) {
        boolean an = a == null || a.isNull();
        boolean bn = b == null || b.isNull();
        if (an || bn) {
            return Boolean.compare(!an, !bn);
        }
        if (a.isNumber() && b.isNumber() || a.isNumber() && isNumeric(b.asText()) || b.isNumber() && isNumeric(a.asText())) {
            return Double.compare(a.asDouble(), b.asDouble());
        }
        if (a.isBoolean() || b.isBoolean()) {
            return Boolean.compare(a.asBoolean(), b.asBoolean());
        }
        return a.asText().compareTo(b.asText());
    }

    private static boolean isNumeric(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");
    }
}
