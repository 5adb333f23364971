/*
 * Answers marketplace requests by matching the call's method and path in handle(), which first
 * resolves the caller's profile from the bearer token and then reads or changes JSON records held
 * in Store tables. List requests go through page(), which maps each record to its response shape
 * and hands the list to Noodle for filtering and paging, with special() computing the ancestor
 * category ids for "tree.id" and a product's "category.id". Favorites, orders and own reviews are
 * scoped by the profile id, so handle() must set profile before any helper runs. Order items live
 * inside each order's "objects" array and point to reviews through "reviewId", which addReview()
 * sets and review deletion clears. Failures leave as the throwable built by Call.fail with an HTTP
 * status and message.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

/**
 * Part of the stand-in server: the marketplace service (gateway.example/marketplace-service/):
 * categories, products, performers, customers, reviews, favorites, orders and order payments. Every
 * call takes the bearer token of the cloud token call; list calls take NoodleRestFilter bodies.
 */
final class Marketplace {

    private final Store s;
    private final Call c;
    private ObjectNode profile;

    Marketplace(Store store, Call call) {
        this.s = store;
        this.c = call;
    }

    private long profileId() {
        return profile.path("id").asLong();
    }

    void handle() {
        profile = Services.bearer(s, c);
        if (c.is("POST", "categories")) {
            page(s.all("categories"), this::categoryJson);
        } else if (c.is("POST", "products")) {
            page(s.where("products", p -> p.path("status").asText().equals("published") && !p.hasNonNull("deleted_at")), this::productJson);
        } else if (c.is("POST", "performers")) {
            page(s.all("performers"), this::performerJson);
        } else if (c.is("POST", "customers")) {
            List<ObjectNode> customers = s.all("customers");
            for (ObjectNode p : s.all("profiles")) {
                customers.add(Store.pick(p, "id", "surname", "name", "patronymic").put("avatar",
                    new Crm(s, c).crmFile(p.path("avatar").asText(null)).path("path").asText(null)));
            }
            page(customers, x -> Store.pick(x, "id", "avatar", "surname", "name", "patronymic"));
        } else if (c.is("POST", "favorites")) {
            page(s.where("favorites", f -> f.path("user_id").asLong() == profileId() && !f.hasNonNull("deletedAt")), Marketplace::favoriteJson);
        } else if (c.is("PUT", "favorites/product/{id}")) {
            ObjectNode product = product(c.longParam("id"));
            ObjectNode f = favorite(product);
            if (f == null) {
                f = s.insert("favorites", s.object().put("product_id", product.path("id").asLong()).put("user_id", profileId()));
            }
            f.putNull("deletedAt");
            c.json(200, favoriteJson(f));
        } else if (c.is("DELETE", "favorites/product/{id}")) {
            ObjectNode f = favorite(product(c.longParam("id")));
            if (f == null || f.hasNonNull("deletedAt")) {
                throw Call.fail(404, "Товар не в избранном");
            }
            f.put("deletedAt", Store.now());
            c.json(200, favoriteJson(f));
        } else if (c.is("POST", "orders")) {
            page(s.where("orders", o -> o.path("profile_id").asLong() == profileId()), this::orderJson);
        } else if (c.is("PUT", "orders")) {
            createOrder();
        } else if (c.is("DELETE", "orders/{id}")) {
            ObjectNode o = order(c.longParam("id"));
            if (!List.of("new_order", "payment", "waiting").contains(o.path("status").asText())) {
                throw Call.fail(400, "Этот заказ уже нельзя отменить");
            }
            o.put("status", "canceled").put("closed_at", Store.now()).put("updated_at", Store.now());
            c.json(200, orderJson(o));
        } else if (c.is("POST", "payments/register")) {
            ObjectNode o = order(c.jsonObject().path("order_id").asLong());
            if (!o.path("status").asText().equals("payment")) {
                throw Call.fail(400, "Заказ не ожидает оплаты");
            }
            new Crm(s, c, profile).register(s.find("performers", o.path("company_id").asLong()).path("_payment"), o);
        } else if (c.is("POST", "products/reviews")) {
            page(s.where("reviews", r -> r.path("entity_type").asText("product").equals("product")), this::reviewJson);
        } else if (c.is("PUT", "products/reviews")) {
            addReview();
        } else if (c.is("PUT", "products/{id}/appeals") || c.is("PUT", "reviews/{id}/appeals")) {
            String table = c.path.startsWith("/products") ? "products" : "reviews";
            ObjectNode target = s.find(table, c.longParam("id"));
            String comment = c.jsonObject().path("comment").asText("");
            if (target == null) {
                throw Call.fail(404, "Не найдено");
            }
            if (comment.isBlank()) {
                throw Call.fail(400, "Опишите жалобу");
            }
            s.insert("complaints", s.object().put("table", table).put("target_id", target.path("id").asLong())
                .put("author_id", profileId()).put("comment", comment).put("created_at", Store.now()));
            c.ok();
        } else if (c.is("POST", "reviews")) {
            page(s.all("reviews"), this::reviewJson);
        } else if (c.is("POST", "reviews/{id}")) {
            ObjectNode r = ownReview();
            mutate(r, c.jsonObject());
            c.json(200, reviewJson(r));
        } else if (c.is("DELETE", "reviews/{id}")) {
            ObjectNode r = ownReview();
            s.remove("reviews", r);
            s.where("orders", o -> true).forEach(o -> o.path("objects").forEach(x -> {
                if (x.path("reviewId").asLong() == r.path("id").asLong()) {
                    ((ObjectNode) x).putNull("reviewId");
                }
            }));
            c.json(200, reviewJson(r));
        } else if (c.is("PUT", "reviews/{id}/answers")) {
            ObjectNode parent = s.find("reviews", c.longParam("id"));
            if (parent == null) {
                throw Call.fail(404, "Отзыв не найден");
            }
            ObjectNode answer = s.object().put("author_id", profileId()).put("company_id", parent.path("company_id").asLong())
                .put("entity_id", parent.path("id").asLong()).put("entity_type", "review").put("reviewer_type", "user")
                .put("cleaned", false).put("created_at", Store.now());
            mutate(answer, c.jsonObject());
            s.insert("reviews", answer);
            c.json(200, reviewJson(answer));
        } else if (c.is("GET", "settings/service/public")) {
            c.json(200, s.data.path("marketplace_settings"));
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    private void page(List<ObjectNode> records, java.util.function.Function<ObjectNode, ObjectNode> json) {
        List<ObjectNode> out = new java.util.ArrayList<>();
        records.forEach(r -> out.add(json.apply(r)));
        c.json(200, new Noodle(this::special).page(out, c.json()));
    }

    /**
     * "tree.id": the ids of the categories above this one (at any depth); "=" matches any of them.
     * A product's "category.id" is its category and those above it: the app stores the answer for a
     * category as the products of its whole subtree.
     */
    private JsonNode special(ObjectNode json, String field) {
        boolean product = field.equals("category.id") && json.has("category_id");
        if (field.equals("tree.id") || product) {
            ArrayNode above = Call.NODES.arrayNode();
            for (ObjectNode p = s.find("categories", json.path(product ? "category_id" : "parent_id").asLong()); p != null && above.size() < 50;
                 p = s.find("categories", p.path("parent_id").asLong())) {
                above.add(p.path("id").asLong());
            }
            return above;
        }
        return null;
    }

    // ---- entities

    private ObjectNode categoryJson(ObjectNode cat) {
        ObjectNode out = Store.pick(cat, "id", "parent_id", "translate", "mobile_picture");
        long id = cat.path("id").asLong();
        out.putObject("meta")
            .put("products", s.where("products", p -> p.path("category_id").asLong() == id && p.path("status").asText().equals("published")).size())
            .put("categories", s.where("categories", x -> x.path("parent_id").asLong() == id).size());
        return out;
    }

    private void rating(ObjectNode out, java.util.function.Predicate<ObjectNode> of) {
        List<ObjectNode> reviews = s.where("reviews", r -> r.path("entity_type").asText("product").equals("product") && of.test(r));
        out.put("rate_count", reviews.size());
        if (reviews.isEmpty()) {
            out.putNull("average_rate");
        } else {
            out.put("average_rate", Math.round(reviews.stream().mapToInt(r -> r.path("rate").asInt()).average().orElse(0) * 10) / 10.0);
        }
    }

    private ObjectNode productJson(ObjectNode p) {
        ObjectNode out = Store.millis(Store.pick(p, "id", "online_payment", "active_from", "active_to", "created_at", "updated_at",
            "deleted_at", "company_id", "category_id", "is_public", "use_minimum_price", "cost", "status", "type", "attachments",
            "preview", "description", "name"), "active_from", "active_to", "created_at", "updated_at", "deleted_at");
        long id = p.path("id").asLong();
        rating(out, r -> r.path("entity_id").asLong() == id);
        return out;
    }

    private ObjectNode performerJson(ObjectNode p) {
        ObjectNode out = Store.pick(p, "id", "phones", "preview", "name", "description", "address", "site", "inn");
        long id = p.path("id").asLong();
        rating(out, r -> r.path("company_id").asLong() == id);
        return out;
    }

    private static ObjectNode favoriteJson(ObjectNode f) {
        return Store.millis(Store.pick(f, "id", "product_id", "user_id", "deletedAt"), "deletedAt");
    }

    private ObjectNode reviewJson(ObjectNode r) {
        ObjectNode out = Store.millis(Store.pick(r, "id", "author_id", "company_id", "entity_id", "created_at", "updated_at",
            "reviewer_type", "entity_type", "attachments", "content", "cleaned", "rate"), "created_at", "updated_at");
        ArrayNode answers = out.putArray("answers");
        long id = r.path("id").asLong();
        s.where("reviews", a -> a.path("entity_type").asText().equals("review") && a.path("entity_id").asLong() == id)
            .forEach(a -> answers.add(reviewJson(a)));
        return out;
    }

    private ObjectNode orderJson(ObjectNode o) {
        ObjectNode out = Store.millis(Store.pick(o, "id", "manager_id", "profile_id", "account_id", "company_id", "created_at",
            "updated_at", "closed_at", "status", "sum", "comment"), "created_at", "updated_at", "closed_at");
        ArrayNode objects = out.putArray("objects");
        for (JsonNode x : o.path("objects")) {
            ObjectNode j = Store.pick((ObjectNode) x, "id", "order_id", "product_id", "category_id", "final_sum", "cost", "sum",
                "reviewId", "name", "count", "type");
            ObjectNode review = x.hasNonNull("reviewId") ? s.find("reviews", x.path("reviewId").asLong()) : null;
            j.set("review", review == null ? Call.NODES.nullNode() : reviewJson(review));
            objects.add(j);
        }
        return out;
    }

    // ---- changes

    private ObjectNode product(long id) {
        ObjectNode p = s.find("products", id);
        if (p == null || !p.path("status").asText().equals("published")) {
            throw Call.fail(404, "Товар не найден");
        }
        return p;
    }

    private ObjectNode favorite(ObjectNode product) {
        return s.first("favorites", f -> f.path("user_id").asLong() == profileId()
            && f.path("product_id").asLong() == product.path("id").asLong());
    }

    private ObjectNode order(long id) {
        ObjectNode o = s.find("orders", id);
        if (o == null || o.path("profile_id").asLong() != profileId()) {
            throw Call.fail(404, "Заказ не найден");
        }
        return o;
    }

    private void createOrder() {
        ObjectNode r = c.jsonObject();
        JsonNode items = r.path("products");
        if (!items.isArray() || items.size() == 0) {
            throw Call.fail(400, "Заказ пуст");
        }
        ObjectNode order = s.object().put("profile_id", profileId()).put("account_id", profile.path("account_id").asLong())
            .put("created_at", Store.now()).put("updated_at", Store.now()).put("comment", r.path("comment").asText(null));
        order.putNull("manager_id");
        order.putNull("closed_at");
        ArrayNode objects = order.putArray("objects");
        double sum = 0;
        boolean online = true;
        long objectId = 0;
        for (ObjectNode o : s.all("orders")) {
            for (JsonNode x : o.path("objects")) {
                objectId = Math.max(objectId, x.path("id").asLong());
            }
        }
        for (JsonNode item : items) {
            ObjectNode p = product(item.path("product_id").asLong());
            long count = item.path("count").asLong(1);
            if (count < 1) {
                throw Call.fail(400, "Неверное количество");
            }
            if (order.has("company_id") && order.path("company_id").asLong() != p.path("company_id").asLong()) {
                throw Call.fail(400, "В заказе товары разных исполнителей");
            }
            order.put("company_id", p.path("company_id").asLong());
            double line = Math.round(p.path("cost").asDouble() * count * 100) / 100.0;
            sum += line;
            online &= p.path("online_payment").asBoolean();
            objects.addObject().put("id", ++objectId).put("product_id", p.path("id").asLong())
                .put("category_id", p.path("category_id").asLong()).put("final_sum", line).put("cost", p.path("cost").asDouble())
                .put("sum", line).putNull("reviewId").put("name", p.path("name").asText()).put("count", count)
                .put("type", p.path("type").asText());
        }
        order.put("status", online ? "payment" : "new_order").put("sum", Math.round(sum * 100) / 100.0);
        s.insert("orders", order);
        objects.forEach(x -> ((ObjectNode) x).put("order_id", order.path("id").asLong()));
        c.json(200, orderJson(order));
    }

    private ObjectNode ownReview() {
        ObjectNode r = s.find("reviews", c.longParam("id"));
        if (r == null || r.path("author_id").asLong() != profileId() || !r.path("reviewer_type").asText().equals("user")) {
            throw Call.fail(404, "Отзыв не найден");
        }
        return r;
    }

    private void mutate(ObjectNode review, ObjectNode r) {
        int rate = r.path("rate").asInt(0);
        if (rate < 1 || rate > 5) {
            throw Call.fail(400, "Оценка от 1 до 5");
        }
        review.put("rate", rate).put("content", r.path("content").asText(null)).put("updated_at", Store.now());
        review.set("attachments", r.path("attachments").isArray() ? r.get("attachments") : Call.NODES.arrayNode());
    }

    /** A review of a bought item: the order must be done and the item not yet reviewed. */
    private void addReview() {
        ObjectNode r = c.jsonObject();
        long objectId = r.path("object_id").asLong();
        ObjectNode item = null;
        ObjectNode order = null;
        for (ObjectNode o : s.where("orders", o -> o.path("profile_id").asLong() == profileId())) {
            for (JsonNode x : o.path("objects")) {
                if (x.path("id").asLong() == objectId) {
                    item = (ObjectNode) x;
                    order = o;
                }
            }
        }
        if (item == null) {
            throw Call.fail(404, "Позиция заказа не найдена");
        }
        if (!order.path("status").asText().equals("done")) {
            throw Call.fail(400, "Оценить можно только выполненный заказ");
        }
        if (item.hasNonNull("reviewId")) {
            throw Call.fail(400, "Вы уже оставили отзыв");
        }
        ObjectNode review = s.object().put("author_id", profileId()).put("company_id", order.path("company_id").asLong())
            .put("entity_id", item.path("product_id").asLong()).put("entity_type", "product").put("reviewer_type", "user")
            .put("cleaned", false).put("created_at", Store.now());
        mutate(review, r);
        s.insert("reviews", review);
        item.put("reviewId", review.path("id").asLong());
        c.json(200, reviewJson(review));
    }
}
