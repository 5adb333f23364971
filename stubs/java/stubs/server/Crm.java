/*
 * Serves the CRM calls from the in-memory Store instead of a real CRM backend, and it settles its
 * own payments: card payments are completed by opening this server's own bank page or by posting
 * the bank notice to it.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in server: the CRM (crm-api.example). Calls after login carry the headers
 * "profile-id" and "secret" (the bcrypt hash of the login's password, as the login answer gave it);
 * when they don't check out the answer is 401, which the app reads as logged out. Other errors are
 * {"error": text} with 400/404.
 */
final class Crm {

    static final String BASE = "https://crm-api.example/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store s;
    private final Call c;
    private ObjectNode profile;

    Crm(Store store, Call call) {
        this.s = store;
        this.c = call;
    }

    Crm(Store store, Call call, ObjectNode profile) {
        this(store, call);
        this.profile = profile;
    }

    void handle() {
        // Calls made before login.
        if (c.is("POST", "api/auth/check")) {
            authCheck();
        } else if (c.is("POST", "api/auth/restore")) {
            restore();
        } else if (c.is("POST", "api/registration/get_code")) {
            sendCode(c.form("phone"));
            c.ok();
        } else if (c.is("POST", "api/registration/check_ls")) {
            checkAccount(c.form("company_id"), c.form("account"), c.form("surname"));
            c.ok();
        } else if (c.is("POST", "api/registration/check_login")) {
            checkNewLogin(c.form("email"), c.form("phone"), c.form("password"));
            c.ok();
        } else if (c.is("POST", "api/registration/register")) {
            register();
        } else if (c.is("GET", "api/versions")) {
            versions();
        } else if (c.is("POST", "api/companies/get_companies")) {
            searchCompanies();
        } else if (c.is("GET", "removePushParams")) {
            s.remove("devices_push", s.first("devices_push", d -> d.path("DEVICE_ID").asText().equals(c.query("deviceID"))));
            c.ok();
        } else if (c.is("GET", "files/{id}/{name}")) {
            file();
        } else if (c.is("GET", "psb/pay/{id}")) {
            psbPage();
        } else if (c.is("POST", "api/payments/tinkoff/notification")) {
            tinkoffNotification();
        } else if (c.is("GET", "receipts/{key}/{name}")) {
            receiptFile();
        } else {
            profile = s.profileBySecret(c.header("profile-id"), c.header("secret"));
            if (profile == null) {
                throw Call.fail(401, "Требуется вход");
            }
            authorized();
        }
    }

    private void authorized() {
        if (c.is("GET", "api/users/client")) {
            c.json(200, profileJson(profile));
        } else if (c.is("GET", "api/users/client/profiles")) {
            ArrayNode list = Call.NODES.arrayNode();
            s.where("profiles", p -> p.path("login_id").asLong() == profile.path("login_id").asLong()).forEach(p -> list.add(profileJson(p)));
            c.json(200, list);
        } else if (c.is("POST", "api/users/profile_edit")) {
            String avatar = c.form("avatar");
            if (avatar != null) {
                ObjectNode file = s.find("crm_files", avatar);
                if (file == null) {
                    throw Call.fail(400, "Файл не найден");
                }
                file.put("item_id", profile.path("id").asLong()).put("table_name", "users").put("property", "avatar");
                profile.put("avatar", avatar);
            }
            c.ok();
        } else if (c.is("GET", "api/users/login")) {
            c.json(200, Store.pick(login(), "id", "email", "phone"));
        } else if (c.is("POST", "api/users/login_edit")) {
            editLogin();
        } else if (c.is("POST", "pushParams")) {
            JsonNode params = c.jsonObject().path("params");
            if (!params.isObject()) {
                throw Call.fail(400, "Нет params");
            }
            s.remove("devices_push", s.first("devices_push", d -> d.path("DEVICE_ID").asText().equals(params.path("DEVICE_ID").asText())));
            s.table("devices_push").add(params);
            c.ok();
        } else if (c.is("POST", "api/users/add")) {
            addProfile();
        } else if (c.is("GET", "api/companies")) {
            c.json(200, companyJson(company()));
        } else if (c.is("GET", "api/companies/offices")) {
            ArrayNode list = Call.NODES.arrayNode();
            s.where("offices", o -> o.path("company_id").asLong() == companyId()).forEach(o -> list.add(Store.pick(o,
                "id", "company_id", "name", "address", "phone", "worktime", "record_needed")));
            c.json(200, list);
        } else if (c.is("GET", "api/sites/settings")) {
            ObjectNode settings = s.first("site_settings", x -> x.path("company_id").asLong() == companyId());
            if (settings == null) {
                throw Call.fail(404, "Нет настроек сайта");
            }
            c.json(200, Store.pick(settings, "id", "company_id", "hide_news"));
        } else if (c.path.startsWith("/api/receptions")) {
            receptions();
        } else if (c.path.startsWith("/api/meters")) {
            meters();
        } else if (c.path.startsWith("/api/payments")) {
            payments();
        } else if (c.is("GET", "api/calculation/receipts")) {
            receipts();
        } else if (c.path.startsWith("/api/news") || c.path.startsWith("/api/notices")) {
            newsAndNotices();
        } else if (c.is("POST", "api/files/upload/{target}")) {
            upload();
        } else if (c.is("POST", "api/storage/cloud/info")) {
            cloudInfo();
        } else {
            throw Call.fail(404, "Нет такого метода: " + c.method + " " + c.path);
        }
    }

    // ---- session

    private ObjectNode login() {
        return s.find("logins", profile.path("login_id").asLong());
    }

    private ObjectNode account() {
        return s.account(profile.path("account_id").asLong());
    }

    private long companyId() {
        return account().path("company_id").asLong();
    }

    private ObjectNode company() {
        return s.find("companies", companyId());
    }

    ObjectNode profileJson(ObjectNode p) {
        ObjectNode account = s.account(p.path("account_id").asLong());
        ObjectNode company = s.find("companies", account.path("company_id").asLong());
        ObjectNode out = Store.pick(p, "id", "login_id", "surname", "name", "patronymic", "account_id");
        out.put("company_id", company.path("id").asLong());
        out.put("company_name", company.path("name").asText());
        out.set("account_balance", account.get("balance"));
        out.set("account_balances", account.get("balances"));
        out.set("account_number", account.get("number"));
        out.set("account_address", account.get("address"));
        out.set("avatar", crmFile(p.path("avatar").asText(null)));
        return out;
    }

    JsonNode crmFile(String id) {
        ObjectNode f = id == null ? null : s.find("crm_files", id);
        if (f == null) {
            return Call.NODES.nullNode();
        }
        ObjectNode out = Store.pick(f, "id", "name", "item_id", "size", "company_id", "table_name", "property");
        out.put("id", f.path("id").asText());
        out.put("size", (double) s.bytes(f).length);
        out.put("path", BASE + "files/" + f.path("id").asText() + "/" + f.path("name").asText());
        return out;
    }

    private ObjectNode companyJson(ObjectNode company) {
        ObjectNode out = Store.pick(company, "id", "name", "locked", "phones", "phone", "leader_name", "address", "domain",
            "timezone_id", "payment_permission", "inn", "ogrn", "bik", "kpp", "bank_name", "check_account", "corr_account");
        out.set("logo", crmFile(company.path("logo").asText(null)));
        return out;
    }

    private ObjectNode auth(ObjectNode login, ObjectNode p) {
        ObjectNode out = Call.NODES.objectNode();
        out.put("profileId", p.path("id").asLong());
        out.put("secret", login.path("password_hash").asText());
        out.set("profile", profileJson(p));
        return out;
    }

    private void authCheck() {
        ObjectNode body = c.jsonObject();
        ObjectNode login = s.login(body.path("login").asText());
        if (login == null || !Store.verify(body.path("password").asText(null), login.path("password_hash").asText())) {
            throw Call.fail(400, "Неверный логин или пароль");
        }
        JsonNode companies = body.path("company_id");
        ObjectNode p = s.first("profiles", x -> {
            if (x.path("login_id").asLong() != login.path("id").asLong()) {
                return false;
            }
            if (!companies.isArray() || companies.size() == 0) {
                return true;
            }
            long company = s.account(x.path("account_id").asLong()).path("company_id").asLong();
            for (JsonNode id : companies) {
                if (id.asLong() == company) {
                    return true;
                }
            }
            return false;
        });
        if (p == null) {
            throw Call.fail(400, "У этого входа нет лицевых счетов в этой компании");
        }
        c.json(200, auth(login, p));
    }

    private void restore() {
        String email = c.jsonObject().path("email").asText("");
        ObjectNode login = s.first("logins", l -> l.path("email").asText().equalsIgnoreCase(email.trim()));
        if (login == null) {
            throw Call.fail(400, "Пользователь с таким e-mail не найден");
        }
        // No e-mail is sent here; the answer only reports that a link was sent.
        ObjectNode out = Call.NODES.objectNode();
        out.put("text", "Ссылка для восстановления пароля отправлена на " + login.path("email").asText());
        c.json(200, out);
    }

    private void sendCode(String phone) {
        String digits = Store.phone(phone);
        if (digits == null || digits.length() != 11) {
            throw Call.fail(400, "Неверный номер телефона");
        }
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        s.codes.put(digits, code);
        System.out.println("[stand-in server] SMS to +" + digits + ": code " + code);
    }

    private void checkCode(String phone, String code) {
        String expected = s.codes.get(Store.phone(phone));
        if (expected == null || !expected.equals(code)) {
            throw Call.fail(400, "Неверный код подтверждения");
        }
        s.codes.remove(Store.phone(phone));
    }

    private ObjectNode checkAccount(String companyId, String number, String surname) {
        ObjectNode account = s.first("accounts", a -> a.path("company_id").asText().equals(companyId)
            && a.path("number").asText().equals(number == null ? "" : number.trim()));
        if (account == null) {
            throw Call.fail(400, "Лицевой счет не найден");
        }
        if (surname == null || !account.path("payer_surname").asText().equalsIgnoreCase(surname.trim())) {
            throw Call.fail(400, "Фамилия плательщика не совпадает с лицевым счетом");
        }
        return account;
    }

    private void checkNewLogin(String email, String phone, String password) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Call.fail(400, "Неверный e-mail");
        }
        if (s.first("logins", l -> l.path("email").asText().equalsIgnoreCase(email.trim())) != null) {
            throw Call.fail(400, "Этот e-mail уже зарегистрирован");
        }
        String digits = Store.phone(phone);
        if (digits == null || digits.length() != 11) {
            throw Call.fail(400, "Неверный номер телефона");
        }
        if (s.first("logins", l -> digits.equals(Store.phone(l.path("phone").asText()))) != null) {
            throw Call.fail(400, "Этот телефон уже зарегистрирован");
        }
        checkPassword(password, password);
    }

    private static void checkPassword(String password, String confirm) {
        if (password == null || password.length() < 6) {
            throw Call.fail(400, "Пароль должен быть не короче 6 символов");
        }
        if (!password.equals(confirm)) {
            throw Call.fail(400, "Пароли не совпадают");
        }
    }

    private void register() {
        ObjectNode r = c.jsonObject();
        ObjectNode account = checkAccount(r.path("company_id").asText(), r.path("account").asText(null), r.path("surname").asText(null));
        checkNewLogin(r.path("email").asText(null), r.path("phone").asText(null), r.path("password").asText(null));
        checkCode(r.path("phone").asText(), r.path("code").asText());
        ObjectNode login = s.insert("logins", s.object()
            .put("email", r.path("email").asText().trim())
            .put("phone", "+" + Store.phone(r.path("phone").asText()))
            .put("password_hash", Store.hash(r.path("password").asText())));
        ObjectNode p = s.insert("profiles", newProfile(login, account, r.path("surname").asText()));
        c.json(200, auth(login, p));
    }

    private ObjectNode newProfile(ObjectNode login, ObjectNode account, String surname) {
        return s.object()
            .put("login_id", login.path("id").asLong())
            .put("account_id", account.path("id").asLong())
            .put("surname", surname.trim())
            .put("name", account.path("payer_name").asText(""))
            .put("patronymic", account.path("payer_patronymic").asText(""));
    }

    private void addProfile() {
        ObjectNode account = checkAccount(c.form("company"), c.form("account"), c.form("surname"));
        ObjectNode login = login();
        if (s.first("profiles", p -> p.path("login_id").asLong() == login.path("id").asLong()
            && p.path("account_id").asLong() == account.path("id").asLong()) != null) {
            throw Call.fail(400, "Этот лицевой счет уже добавлен");
        }
        s.insert("profiles", newProfile(login, account, c.form("surname")));
        c.ok();
    }

    private void editLogin() {
        ObjectNode r = c.jsonObject();
        ObjectNode login = login();
        if (r.hasNonNull("password")) {
            checkPassword(r.path("password").asText(), r.path("password_confirm").asText(null));
            login.put("password_hash", Store.hash(r.path("password").asText()));
        } else if (r.hasNonNull("phone")) {
            String digits = Store.phone(r.path("phone").asText());
            if (s.first("logins", l -> l != login && digits.equals(Store.phone(l.path("phone").asText()))) != null) {
                throw Call.fail(400, "Этот телефон уже зарегистрирован");
            }
            checkCode(r.path("phone").asText(), r.path("code").asText());
            login.put("phone", "+" + digits);
        } else if (r.hasNonNull("email")) {
            String email = r.path("email").asText().trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw Call.fail(400, "Неверный e-mail");
            }
            if (s.first("logins", l -> l != login && l.path("email").asText().equalsIgnoreCase(email)) != null) {
                throw Call.fail(400, "Этот e-mail уже зарегистрирован");
            }
            login.put("email", email);
        } else {
            throw Call.fail(400, "Нечего менять");
        }
        ObjectNode out = Store.pick(login, "id", "phone", "email");
        out.put("secret", login.path("password_hash").asText());
        c.json(200, out);
    }

    private void versions() {
        String ids = c.query("company_ids");
        ObjectNode v = null;
        if (ids != null) {
            for (String id : ids.split(",")) {
                v = v != null ? v : s.first("versions", x -> x.path("company_id").asText().equals(id.trim()));
            }
        }
        if (v == null) {
            v = s.first("versions", x -> x.path("company_id").isNull() || x.path("company_id").isMissingNode());
        }
        c.json(200, Store.pick(v, "android", "service_active", "last_updated"));
    }

    private void searchCompanies() {
        ObjectNode r = c.jsonObject();
        String search = r.path("search").asText("").trim().toLowerCase(Locale.ROOT);
        JsonNode ids = r.path("companies");
        ArrayNode out = Call.NODES.arrayNode();
        for (ObjectNode company : s.all("companies")) {
            boolean listed = !ids.isArray() || ids.size() == 0;
            for (JsonNode id : ids) {
                listed |= id.asLong() == company.path("id").asLong();
            }
            boolean found = company.path("name").asText().toLowerCase(Locale.ROOT).contains(search)
                || company.path("inn").asText().startsWith(search);
            if (listed && found) {
                out.add(Store.pick(company, "id", "inn", "name"));
            }
        }
        c.json(200, out);
    }

    // ---- reception

    private void receptions() {
        if (c.is("GET", "api/receptions")) {
            ArrayNode list = Call.NODES.arrayNode();
            s.where("reception_records", r -> r.path("account_id").asLong() == profile.path("account_id").asLong())
                .forEach(r -> list.add(recordJson(r)));
            c.json(200, list);
        } else if (c.is("POST", "api/receptions/status_update/{id}")) {
            ObjectNode r = s.find("reception_records", c.longParam("id"));
            if (r == null || r.path("account_id").asLong() != profile.path("account_id").asLong()) {
                throw Call.fail(404, "Запись не найдена");
            }
            String status = c.jsonObject().path("status").asText();
            if (!status.equals("canceled")) {
                throw Call.fail(400, "Можно только отменить запись");
            }
            if (!List.of("consideration", "approved").contains(r.path("status").asText())) {
                throw Call.fail(400, "Эту запись уже нельзя отменить");
            }
            r.put("status", "canceled").put("closed_at", Store.now())
                .put("canceler_user_name", (profile.path("surname").asText() + " " + profile.path("name").asText()).trim());
            c.ok();
        } else if (c.is("GET", "api/receptions/themes")) {
            ArrayNode list = Call.NODES.arrayNode();
            s.where("reception_themes", t -> t.path("company_id").asLong() == companyId())
                .forEach(t -> list.add(Store.pick(t, "id", "company_id", "name")));
            c.json(200, list);
        } else if (c.is("GET", "api/receptions/office_schedule/{id}")) {
            c.json(200, schedule(office(c.longParam("id"))));
        } else if (c.is("POST", "api/receptions/add")) {
            addRecord();
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    private ObjectNode office(long id) {
        ObjectNode office = s.find("offices", id);
        if (office == null || office.path("company_id").asLong() != companyId()) {
            throw Call.fail(404, "Офис не найден");
        }
        if (!office.path("record_needed").asBoolean()) {
            throw Call.fail(400, "В этот офис запись не нужна");
        }
        return office;
    }

    private ObjectNode recordJson(ObjectNode r) {
        return Store.millis(Store.pick(r, "id", "company_id", "account_id", "office_id", "theme_id", "office_address",
            "office_name", "theme_name", "canceler_user_name", "status", "created_at", "date_start", "date_end", "closed_at",
            "reason", "result", "number"), "created_at", "date_start", "date_end", "closed_at");
    }

    /** The office's days from today for "_days_ahead" days, in slots of its reception hours; taken or past slots are unavailable. */
    private ArrayNode schedule(ObjectNode office) {
        JsonNode hours = office.path("_reception");
        LocalTime from = LocalTime.parse(hours.path("from").asText("09:00"));
        LocalTime to = LocalTime.parse(hours.path("to").asText("13:00"));
        int slot = hours.path("slot_minutes").asInt(30);
        ZonedDateTime now = ZonedDateTime.now(Store.zone());
        LocalDate today = now.toLocalDate();
        ArrayNode days = Call.NODES.arrayNode();
        for (int i = 0; i < hours.path("days_ahead").asInt(14); i++) {
            LocalDate date = today.plusDays(i);
            boolean open = false;
            for (JsonNode d : hours.path("weekdays")) {
                open |= DayOfWeek.of(d.asInt()) == date.getDayOfWeek();
            }
            ObjectNode day = days.addObject();
            day.put("date", date.atStartOfDay(Store.zone()).toInstant().toEpochMilli());
            day.put("today", i == 0).put("past", false).put("future", i > 0);
            ArrayNode times = day.putArray("schedule");
            boolean any = false;
            for (LocalTime t = from; open && !t.plusMinutes(slot).isAfter(to); t = t.plusMinutes(slot)) {
                ZonedDateTime start = date.atTime(t).atZone(Store.zone());
                boolean free = start.isAfter(now) && taken(office, start) == null;
                any |= free;
                times.addObject().put("available", free)
                    .put("start", start.toInstant().toEpochMilli())
                    .put("end", start.plusMinutes(slot).toInstant().toEpochMilli());
            }
            day.put("unavailable", !any);
        }
        return days;
    }

    private ObjectNode taken(ObjectNode office, ZonedDateTime start) {
        return s.first("reception_records", r -> r.path("office_id").asLong() == office.path("id").asLong()
            && !r.path("status").asText().equals("canceled")
            && Store.parse(r.get("date_start")).toInstant().equals(start.toInstant()));
    }

    private void addRecord() {
        ObjectNode r = c.jsonObject();
        ObjectNode office = office(r.path("office_id").asLong());
        ObjectNode theme = s.find("reception_themes", r.path("theme_id").asLong());
        if (theme == null || theme.path("company_id").asLong() != companyId()) {
            throw Call.fail(400, "Выберите тему");
        }
        ZonedDateTime start = Store.parse(r.get("date_start"));
        ZonedDateTime end = Store.parse(r.get("date_end"));
        boolean offered = false;
        for (JsonNode day : schedule(office)) {
            for (JsonNode t : day.path("schedule")) {
                offered |= t.path("available").asBoolean() && start != null && t.path("start").asLong() == start.toInstant().toEpochMilli();
            }
        }
        if (!offered) {
            throw Call.fail(400, "Это время уже занято или недоступно");
        }
        if (r.path("person_name").asText("").isBlank() || r.path("person_phone").asText("").isBlank()) {
            throw Call.fail(400, "Укажите имя и телефон");
        }
        ObjectNode account = account();
        ObjectNode record = s.insert("reception_records", s.object()
            .put("company_id", companyId()).put("account_id", account.path("id").asLong())
            .put("office_id", office.path("id").asLong()).put("theme_id", theme.path("id").asLong())
            .put("office_address", office.path("address").asText()).put("office_name", office.path("name").asText())
            .put("theme_name", theme.path("name").asText()).put("status", "consideration")
            .put("created_at", Store.now()).put("date_start", Store.iso(start))
            .put("date_end", Store.iso(end == null ? start.plusMinutes(30) : end))
            .put("reason", r.path("reason").asText(""))
            .put("_person_name", r.path("person_name").asText()).put("_person_phone", r.path("person_phone").asText())
            .put("_person_address", r.path("person_address").asText("")));
        record.put("number", "П-" + record.path("id").asLong());
        c.json(200, recordJson(record));
    }

    // ---- meters

    private ObjectNode meter(long id) {
        ObjectNode m = s.find("meters", id);
        if (m == null || m.path("account_id").asLong() != profile.path("account_id").asLong()) {
            throw Call.fail(404, "Счетчик не найден");
        }
        return m;
    }

    private static ObjectNode meterJson(ObjectNode m) {
        return Store.crmDates(Store.pick(m, "id", "tariff_type", "object_id", "actual_value", "actual_value_t2",
            "actual_value_t3", "account_id", "metric_name", "meter_location", "next_verify_date", "number"), "next_verify_date");
    }

    private void meters() {
        if (c.is("GET", "api/meters")) {
            ArrayNode list = Call.NODES.arrayNode();
            s.where("meters", m -> m.path("account_id").asLong() == profile.path("account_id").asLong()).forEach(m -> list.add(meterJson(m)));
            c.json(200, list);
        } else if (c.is("GET", "api/meters/view/{id}")) {
            c.json(200, meterJson(meter(c.longParam("id"))));
        } else if (c.is("GET", "api/meters/settings")) {
            c.json(200, meterSettings());
        } else if (c.is("GET", "api/meters/meter_values/{id}")) {
            long id = meter(c.longParam("id")).path("id").asLong();
            ArrayNode list = Call.NODES.arrayNode();
            List<ObjectNode> values = s.where("meter_values", v -> v.path("meter").asLong() == id);
            values.sort(Comparator.comparing((ObjectNode v) -> Store.parse(v.get("created_at"))).reversed());
            values.forEach(v -> list.add(Store.millis(Store.pick(v, "id", "meter", "metric_name", "value", "value_t2", "value_t3",
                "created_at", "prev_value", "prev_value_t2", "prev_value_t3"), "created_at")));
            c.json(200, list);
        } else if (c.is("POST", "api/meters/add_meter_values")) {
            addMeterValues();
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    private ObjectNode meterSettings() {
        ObjectNode settings = s.first("meter_settings", x -> x.path("company_id").asLong() == companyId());
        if (settings == null) {
            throw Call.fail(404, "Нет настроек приема показаний");
        }
        ObjectNode out = Store.pick(settings, "status", "text", "limit_date_start", "limit_date_end", "meter_status_types");
        out.put("status", settings.path("status").asText());
        if (!out.hasNonNull("meter_status_types")) {
            // Only the types "2" and "3" have this key.
            out.remove("meter_status_types");
        }
        return out;
    }

    private void addMeterValues() {
        ObjectNode r = c.jsonObject();
        ObjectNode m = meter(r.path("id").asLong());
        ObjectNode settings = meterSettings();
        int day = ZonedDateTime.now(Store.zone()).getDayOfMonth();
        if (!settings.path("status").asText().equals("1")
            || settings.hasNonNull("limit_date_start") && settings.hasNonNull("limit_date_end")
            && (day < settings.path("limit_date_start").asInt() || day > settings.path("limit_date_end").asInt())) {
            throw Call.fail(400, "Сейчас показания не принимаются");
        }
        String[] keys = {"value", "value_t2", "value_t3"};
        String[] actual = {"actual_value", "actual_value_t2", "actual_value_t3"};
        boolean any = false;
        for (int i = 0; i < 3; i++) {
            if (r.hasNonNull(keys[i])) {
                any = true;
                if (m.hasNonNull(actual[i]) && r.get(keys[i]).asDouble() < m.get(actual[i]).asDouble()) {
                    throw Call.fail(400, "Показания не могут быть меньше предыдущих");
                }
            }
        }
        if (!any) {
            throw Call.fail(400, "Введите показания");
        }
        ObjectNode v = s.object().put("meter", m.path("id").asLong()).put("metric_name", m.path("metric_name").asText())
            .put("created_at", Store.now());
        for (int i = 0; i < 3; i++) {
            v.set("prev_" + keys[i], m.get(actual[i]));
            v.set(keys[i], r.hasNonNull(keys[i]) ? r.get(keys[i]) : m.get(actual[i]));
            if (r.hasNonNull(keys[i])) {
                m.set(actual[i], r.get(keys[i]));
            }
        }
        s.insert("meter_values", v);
        c.ok();
    }

    // ---- payments

    private void payments() {
        if (c.is("GET", "api/payments")) {
            ArrayNode list = Call.NODES.arrayNode();
            List<ObjectNode> payments = s.where("payments", p -> p.path("account_id").asLong() == profile.path("account_id").asLong()
                && p.path("_order_id").isMissingNode());
            payments.sort(Comparator.comparing((ObjectNode p) -> Store.parse(p.get("created_at"))).reversed());
            payments.forEach(p -> list.add(Store.millis(Store.pick(p, "id", "company_id", "account_id", "payment_system",
                "destination", "sum", "status", "created_at", "transaction_succeeded_at"), "created_at", "transaction_succeeded_at")));
            c.json(200, list);
        } else if (c.is("POST", "api/payments/register")) {
            register(company().path("_payment"), null);
        } else if (c.is("POST", "api/payments/generate_payment_link/{id}")) {
            paymentLink();
        } else if (c.is("GET", "api/payments/calc_commission/{sum}")) {
            double sum = Double.parseDouble(c.param("sum"));
            if (sum < 0) {
                throw Call.fail(400, "Сумма не может быть меньше нуля");
            }
            JsonNode settings = company().path("_payment");
            double commission = settings.path("commission").asText().equals("client")
                ? Math.round(sum * settings.path("commission_percent").asDouble()) / 100.0 : 0;
            c.json(200, Call.NODES.objectNode().put("amount", Math.round((sum + commission) * 100) / 100.0).put("commission", commission));
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    /** Starts a payment of the account (or of a marketplace order) through the given acquiring settings. */
    ObjectNode register(JsonNode settings, ObjectNode order) {
        ObjectNode company = s.find("companies", s.account(profile.path("account_id").asLong()).path("company_id").asLong());
        if (order == null && !company.path("payment_permission").asText().equals("1")) {
            throw Call.fail(400, "Оплата в приложении отключена управляющей компанией");
        }
        if (!settings.isObject() || settings.path("terminals").size() == 0) {
            throw new Call.Fail(400, "Терминал оплаты не настроен", 2);
        }
        ObjectNode payment = s.insert("payments", s.object()
            .put("company_id", order == null ? company.path("id").asLong() : order.path("company_id").asLong()).put("account_id", profile.path("account_id").asLong())
            .put("payment_system", settings.path("payment_system").asText()).put("status", "new")
            .put("created_at", Store.now()).put("updated_at", Store.now()).put("_profile_id", profile.path("id").asLong()));
        payment.put("order_id", "ORD-" + payment.path("id").asLong() + "-" + System.nanoTime() % 100000);
        payment.set("destination", Call.NODES.nullNode());
        payment.set("sum", order == null ? Call.NODES.nullNode() : order.get("sum"));
        if (order != null) {
            payment.put("_order_id", order.path("id").asLong());
        }
        ObjectNode p = Store.crmDates(Store.pick(payment, "id", "payment_system", "company_id", "account_id", "order_id",
            "updated_at", "created_at"), "updated_at", "created_at");
        p.put("mobile_app", "android").put("order_type", order == null ? "crm" : "marketplace");
        ObjectNode out = Call.NODES.objectNode();
        if (order == null) {
            out.put("commission", settings.path("commission_percent").asDouble());
            out.put("orderId", payment.path("order_id").asText());
        }
        out.set("payment", p);
        if (order == null) {
            out.set("settings", Call.NODES.objectNode().put("commission", settings.path("commission").asText("uk")));
        }
        out.set("terminal", settings.path("terminals").get(0));
        if (order == null) {
            out.set("terminals", settings.path("terminals"));
        }
        c.json(200, out);
        return payment;
    }

    private void paymentLink() {
        ObjectNode payment = s.find("payments", c.param("id"));
        if (payment == null || payment.path("_profile_id").asLong() != profile.path("id").asLong()) {
            throw Call.fail(404, "Платеж не найден");
        }
        ObjectNode r = c.jsonObject();
        if (!payment.path("status").asText().equals("new")) {
            throw Call.fail(400, "Платеж уже проведен");
        }
        if (r.path("amount").asDouble() <= 0) {
            throw Call.fail(400, "Сумма должна быть больше нуля");
        }
        payment.set("sum", r.get("amount"));
        payment.set("_amount_real", r.get("amount_real"));
        payment.put("destination", r.path("desc").asText(""));
        payment.put("_terminal_id", r.path("terminal_id").asText());
        c.text(200, "text/plain; charset=utf-8", BASE + "psb/pay/" + payment.path("id").asLong());
    }

    /** The bank's payment form: opening it pays the payment (as a card payment would) and shows the receipt. */
    private void psbPage() {
        ObjectNode payment = s.find("payments", c.param("id"));
        if (payment == null || !payment.hasNonNull("sum")) {
            c.text(404, "text/html; charset=utf-8", "<html><head><title>Ошибка оплаты</title></head><body>Платеж не найден</body></html>");
            return;
        }
        if (payment.path("status").asText().equals("new")) {
            paid(s, payment);
        }
        // The RRN and authorization code on this page are worked out from the payment id rather
        // than issued by a bank, so the same payment always shows the same values.
        String html = "<html><head><title>Оплата прошла успешно</title></head><body>"
            + "<p>Заказ <span id=\"order_id\">" + payment.path("order_id").asText() + "</span></p>"
            + "<p>Магазин <span id=\"shop\">" + s.find(payment.has("_order_id") ? "performers" : "companies", payment.path("company_id").asLong()).path("name").asText() + "</span></p>"
            + "<p>Назначение <span id=\"description\">" + payment.path("destination").asText("") + "</span></p>"
            + "<p>RRN <span id=\"rrn\">" + (100000000000L + payment.path("id").asLong()) + "</span></p>"
            + "<p>Код авторизации <span id=\"authcode\">" + String.format("%06d", payment.path("id").asLong() * 7919 % 1000000) + "</span></p>"
            + "<button id=\"to_shop_btn\">Вернуться в магазин</button></body></html>";
        c.text(200, "text/html; charset=utf-8", html);
    }

    /** The bank's notice of a card payment (Tinkoff posts it to the merchant): CONFIRMED pays the payment of that order id. */
    private void tinkoffNotification() {
        ObjectNode n = c.jsonObject();
        ObjectNode payment = s.first("payments", p -> p.path("payment_system").asText().equals("tinkoff")
            && p.path("order_id").asText().equals(n.path("OrderId").asText()));
        if (payment == null) {
            throw Call.fail(404, "Платеж не найден");
        }
        if (n.path("Success").asBoolean() && n.path("Status").asText().equals("CONFIRMED") && payment.path("status").asText().equals("new")) {
            if (!payment.hasNonNull("sum")) {
                // An account payment has no sum until the bank says what was paid (kopecks).
                payment.put("sum", n.path("Amount").asLong() / 100.0);
            }
            paid(s, payment);
        }
        c.text(200, "text/plain; charset=utf-8", "OK");
    }

    /** Marks a payment paid: the account's debt or the marketplace order it was for. */
    static void paid(Store s, ObjectNode payment) {
        payment.put("status", "paid").put("transaction_succeeded_at", Store.now()).put("updated_at", Store.now());
        if (payment.has("_order_id")) {
            ObjectNode order = s.find("orders", payment.path("_order_id").asLong());
            order.put("status", "payed").put("updated_at", Store.now());
        } else {
            ObjectNode account = s.account(payment.path("account_id").asLong());
            double amount = payment.path("_amount_real").asDouble(payment.path("sum").asDouble());
            // account_balance is the debt (the app shows it negated): a payment lowers it.
            account.put("balance", Math.round((account.path("balance").asDouble() - amount) * 100) / 100.0);
        }
    }

    // ---- receipts, news, notices, files

    private void receipts() {
        ArrayNode list = Call.NODES.arrayNode();
        s.where("receipts", r -> r.path("accountId").asLong() == profile.path("account_id").asLong()).forEach(r -> {
            ObjectNode out = Store.pick(r, "year", "month", "houseId", "accountId", "companyId", "settlementAccount", "sum", "path", "publish");
            if (!r.has("_key")) {
                r.put("_key", Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
            }
            // The app downloads it with a plain client (no profile headers): the link carries its own key.
            out.put("downloadLink", BASE + "receipts/" + r.path("_key").asText()
                + "/receipt-" + r.path("year").asInt() + "-" + r.path("month").asInt() + ".pdf");
            list.add(out);
        });
        c.json(200, list);
    }

    private void receiptFile() {
        ObjectNode r = s.first("receipts", x -> x.path("_key").asText().equals(c.param("key")));
        if (r == null) {
            throw Call.fail(404, "Квитанция не найдена");
        }
        ObjectNode account = s.account(r.path("accountId").asLong());
        // The file served here is a one-page PDF with a single line of text built by pdf, not a
        // full receipt.
        String text = String.format(Locale.ROOT, "Receipt %02d/%d, account %s, sum %.2f", r.path("month").asInt(), r.path("year").asInt(),
            account.path("number").asText(), r.path("sum").asDouble());
        c.send(200, "application/pdf", pdf(text), Call.headers("Content-Disposition", "attachment; filename=" + c.param("name")));
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 40 780 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            b.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        }
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private ObjectNode newsJson(ObjectNode n) {
        ObjectNode out = Store.millis(Store.pick(n, "id", "company_id", "title", "content", "preview_text", "created_at"), "created_at");
        ArrayNode slides = out.putArray("slides");
        n.path("slides").forEach(id -> slides.add(crmFile(id.asText())));
        return out;
    }

    private boolean visible(ObjectNode n) {
        boolean admin = !n.hasNonNull("company_id");
        return admin || n.path("company_id").asLong() == companyId();
    }

    private void newsAndNotices() {
        long accountId = profile.path("account_id").asLong();
        if (c.is("GET", "api/news")) {
            boolean admin = "admin".equals(c.query("type_news"));
            ArrayNode list = Call.NODES.arrayNode();
            List<ObjectNode> news = s.where("news", n -> visible(n) && n.hasNonNull("company_id") != admin);
            news.sort(Comparator.comparing((ObjectNode n) -> Store.parse(n.get("created_at"))).reversed());
            news.forEach(n -> list.add(newsJson(n)));
            c.json(200, list);
        } else if (c.is("GET", "api/news/view/{id}")) {
            ObjectNode n = s.find("news", c.longParam("id"));
            if (n == null || !visible(n)) {
                throw Call.fail(404, "Новость не найдена");
            }
            c.json(200, newsJson(n));
        } else if (c.is("GET", "api/notices")) {
            ArrayNode list = Call.NODES.arrayNode();
            List<ObjectNode> notices = s.where("notices", n -> n.hasNonNull("account_id") ? n.path("account_id").asLong() == accountId : visible(n));
            notices.sort(Comparator.comparing((ObjectNode n) -> Store.parse(n.get("created_at"))).reversed());
            notices.forEach(n -> list.add(noticeJson(n)));
            c.json(200, list);
        } else if (c.is("GET", "api/notices/view/{id}")) {
            ObjectNode n = s.find("notices", c.longParam("id"));
            if (n == null || !(n.hasNonNull("account_id") ? n.path("account_id").asLong() == accountId : visible(n))) {
                throw Call.fail(404, "Уведомление не найдено");
            }
            c.json(200, noticeJson(n));
        } else {
            throw Call.fail(404, "Нет такого метода");
        }
    }

    private static ObjectNode noticeJson(ObjectNode n) {
        return Store.millis(Store.pick(n, "id", "account_id", "company_id", "title", "content", "created_at"), "created_at");
    }

    private void upload() {
        String target = c.param("target");
        if (!List.of("tickets", "requests", "company_logo_avatars").contains(target)) {
            throw Call.fail(404, "Нет такой цели загрузки");
        }
        Call.Part part = c.parts().stream().filter(p -> "file".equals(p.name)).findFirst()
            .orElseThrow(() -> Call.fail(400, "Нет файла"));
        String name = part.filename == null || part.filename.isBlank() ? "file" : part.filename;
        ObjectNode file = s.insert("crm_files", s.object().put("name", name).put("company_id", companyId())
            .put("_target", target).put("_content_type", part.contentType).put("_profile_id", profile.path("id").asLong()));
        file.put("id", file.path("id").asText());
        s.content.put(file.path("id").asText(), part.data);
        int dot = name.lastIndexOf('.');
        ObjectNode out = Call.NODES.objectNode();
        out.put("id", Long.parseLong(file.path("id").asText()));
        out.put("ext", dot < 0 ? "" : name.substring(dot + 1));
        out.put("name", name);
        out.put("size", (double) part.data.length);
        out.put("preview", BASE + "files/" + file.path("id").asText() + "/" + name);
        c.json(200, out);
    }

    private void cloudInfo() {
        ObjectNode map = Call.NODES.objectNode();
        for (String id : c.formValues("ids[]")) {
            ObjectNode f = s.find("crm_files", id);
            if (f != null) {
                map.putObject(id).put("filename", f.path("name").asText()).put("length", s.bytes(f).length)
                    .put("contentType", f.path("_content_type").asText(Services.contentType(f.path("name").asText())));
            }
        }
        ObjectNode out = Call.NODES.objectNode();
        out.set("map", map);
        c.json(200, out);
    }

    private void file() {
        ObjectNode f = s.find("crm_files", c.param("id"));
        if (f == null) {
            throw Call.fail(404, "Файл не найден");
        }
        c.send(200, f.path("_content_type").asText(Services.contentType(f.path("name").asText())), s.bytes(f),
            Call.headers("Content-Disposition", "attachment; filename=" + f.path("name").asText()));
    }
}
