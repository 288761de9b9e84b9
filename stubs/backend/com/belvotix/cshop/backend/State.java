// The project's stand-in for the app's backend: the in-memory state (seed catalogue + mutable per-user data).
package com.belvotix.cshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    final String base;
    /** Seed catalogue (mutable copy: stock and users change). */
    final JsonObject seed;
    final List<JsonObject> users;
    final List<JsonObject> cart = new ArrayList<>();
    final List<JsonObject> addresses;
    final List<JsonObject> orders;
    final List<JsonObject> refunds = new ArrayList<>();
    final List<JsonObject> favorites;
    final List<JsonObject> history = new ArrayList<>();
    final List<JsonObject> ledger;
    final List<JsonObject> creditLogs;
    final List<JsonObject> eventLogs;
    final List<JsonObject> coupons;
    final List<JsonObject> verifications = new ArrayList<>();
    final Map<String, String> pushIds = new HashMap<>();
    final Map<String, Req.Part> uploads = new LinkedHashMap<>();
    /** mobile -> the code issued by account.verifycode */
    final Map<String, String> verifyCodes = new HashMap<>();
    /** the "current device user": last openid seen in login, get_info or setClientId */
    String currentOpenid = "";
    private long seq = 10000;
    private final Map<String, List<JsonObject>> listCache = new HashMap<>();

    State(String base) {
        this.base = base;
        JsonObject raw;
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("resource /backend/seed.json not on the class path");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                raw = Json.GSON.fromJson(r, JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = (JsonObject) expand(raw);
        users = all("users");
        addresses = all("addresses");
        orders = all("orders");
        favorites = all("favorites");
        ledger = all("ledger");
        creditLogs = all("creditLogs");
        eventLogs = all("eventLogs");
        coupons = all("coupons");
        long now = Json.now();
        for (List<JsonObject> l : List.of(orders, favorites, ledger, creditLogs, eventLogs, coupons, addresses))
            for (JsonObject o : l) {
                // seed times are given as "days ago" to stay fresh
                if (o.has("daysAgo")) {
                    long t = now - Json.l(o, "daysAgo") * 86400L - 3600;
                    o.addProperty("createtime", t);
                    if (Json.l(o, "paytime") > 0) o.addProperty("paytime", t + 60);
                    if (o.has("shiptime")) o.addProperty("shiptime", t + 3600);
                    o.remove("daysAgo");
                } else if (!o.has("createtime")) o.addProperty("createtime", now);
            }
    }

    /** Strings starting with "@/" become absolute URLs under this server's base. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@/"))
            return new JsonPrimitive(base + e.getAsString().substring(2));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), expand(en.getValue()));
            return o;
        }
        return e;
    }

    String img(String name) {
        return base + "static/" + name;
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    /** A seed array as a mutable list, shared by all callers (edits such as stock changes persist). */
    List<JsonObject> all(String key) {
        return listCache.computeIfAbsent(key, k -> Json.list(seed.get(k)));
    }

    JsonObject byId(String key, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject o : all(key)) if (Json.s(o, "id").equals(id)) return o;
        return null;
    }

    List<JsonObject> where(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(key)) if (Json.s(o, field).equals(value)) out.add(o);
        return out;
    }

    List<JsonObject> mine(List<JsonObject> list, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        String uid = Json.s(user, "id");
        for (JsonObject o : list) if (Json.s(o, "user_id").equals(uid)) out.add(o);
        return out;
    }

    // ------------------------------------------------------------------ users

    JsonObject userByOpenid(String openid) {
        if (openid == null || openid.isEmpty()) return null;
        for (JsonObject u : users) if (Json.s(u, "openid").equals(openid)) return u;
        return null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (Json.s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    JsonObject userById(String id) {
        for (JsonObject u : users) if (Json.s(u, "id").equals(id)) return u;
        return null;
    }

    /** Stable openid per mobile (also across restarts). */
    static String openidFor(String mobile) {
        return "cs_" + mobile;
    }

    /**
     * The user of a request: 1. openid in form/query; 2. an openid/token header or
     * cookie; 3. the current device user; 4. the seed's default user.
     */
    JsonObject user(Req r) {
        JsonObject u = userByOpenid(r.p("openid"));
        if (u != null) return u;
        for (String h : new String[] {"openid", "token"}) {
            u = userByOpenid(r.header(h));
            if (u == null) u = userByOpenid(r.cookie(h));
            if (u != null) return u;
        }
        u = userByOpenid(currentOpenid);
        if (u != null) return u;
        u = userByOpenid(Json.s(seed, "defaultOpenid"));
        if (u != null) return u;
        return users.isEmpty() ? null : users.get(0);
    }

    JsonObject newUser(String mobile, String pwd) {
        String id = nextId();
        JsonObject u = Json.obj("id", id, "openid", openidFor(mobile), "mobile", mobile, "pwd", pwd,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", img("avatar_default.png"),
                "level", "0", "levelname", "普通会员", "level_type", 0, "level_day", 0, "credit1", 0, "credit2", 0, "coupon", 0,
                "saleable_assets", 0, "freeze_assets", 0, "equity", 0, "consume", 0, "consume_total", 0, "is_cert", 0,
                "is_not_cert", 0, "is_not_cert_text", "", "code", "CS" + id, "inviter_id", "", "ismember", "1",
                "realname", "", "createtime", Json.now());
        users.add(u);
        return u;
    }

    /** Adds a ledger row: type 1 wallet, 2 points, 3 consume, 4 assets, 5 coupon, 6 equity, 7 fixed HLD, 8 available assets. */
    void ledger(JsonObject user, int type, double money, String title) {
        ledger.add(Json.obj("id", nextId(), "user_id", Json.s(user, "id"), "type", type, "money", Json.round2(money),
                "title", title, "createtime", Json.now()));
    }

    /** Changes a numeric balance field of a user by delta. */
    void add(JsonObject user, String field, double delta) {
        user.addProperty(field, Json.round2(Json.d(user, field) + delta));
    }

    // ------------------------------------------------------------------ addresses

    JsonObject defaultAddress(JsonObject user) {
        List<JsonObject> mine = mine(addresses, user);
        for (JsonObject a : mine) if (Json.s(a, "isdefault").equals("1")) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** An address with every key of AddressBeanData as a string. */
    static JsonObject addressOut(JsonObject a, String openid) {
        JsonObject o = Json.pick(a, "address", "area", "city", "datavalue", "deleted", "id", "isdefault", "lat", "lng", "mobile",
                "openid", "province", "realname", "street", "streetdatavalue", "uniacid", "zipcode");
        o.addProperty("openid", openid);
        o.addProperty("deleted", "0");
        o.addProperty("uniacid", "1");
        return o;
    }

    // ------------------------------------------------------------------ goods

    /** [goods, option] for an option id, or null. */
    JsonObject[] option(String optionId) {
        if (optionId == null || optionId.isEmpty()) return null;
        for (JsonObject g : all("goods"))
            for (JsonObject o : Json.list(g.get("options"))) if (Json.s(o, "id").equals(optionId)) return new JsonObject[] {g, o};
        return null;
    }

    static boolean hasOptions(JsonObject g) {
        return !Json.list(g.get("options")).isEmpty();
    }

    static double unitPrice(JsonObject g, JsonObject opt) {
        return opt != null ? Json.d(opt, "marketprice") : Json.d(g, "marketprice");
    }

    static int stock(JsonObject g, JsonObject opt) {
        return opt != null ? Json.i(opt, "stock") : Json.i(g, "stock");
    }

    String merchName(String merchid) {
        JsonObject m = byId("merchants", merchid);
        return m == null ? "" : Json.s(m, "merchname");
    }

    // ------------------------------------------------------------------ favorites / history

    boolean isFavorite(JsonObject user, int type, String targetId) {
        if (user == null) return false;
        for (JsonObject f : mine(favorites, user)) if (Json.i(f, "type") == type && Json.s(f, "target_id").equals(targetId)) return true;
        return false;
    }

    /** 2 = favourite, 1 = not (the convention of the booking screens). */
    int favFlag(JsonObject user, int type, String targetId) {
        return isFavorite(user, type, targetId) ? 2 : 1;
    }

    void visit(JsonObject user, int type, String targetId) {
        if (user == null) return;
        String uid = Json.s(user, "id");
        history.removeIf(h -> Json.s(h, "user_id").equals(uid) && Json.i(h, "type") == type && Json.s(h, "target_id").equals(targetId));
        history.add(Json.obj("id", nextId(), "user_id", uid, "type", type, "target_id", targetId, "createtime", Json.now()));
    }

    /** Title/thumb/price of a favourite target: type 1 goods, 2 scenic, 3 hotel, 4 cinema, 5 KTV, 6 wellness, 7 rent. */
    JsonObject target(int type, String id) {
        String key = switch (type) {
            case 1 -> "goods";
            case 2 -> "scenics";
            case 3 -> "hotels";
            case 4 -> "cinemas";
            case 5 -> "ktvs";
            case 6 -> "wellness";
            case 7 -> "rents";
            default -> null;
        };
        return key == null ? null : byId(key, id);
    }

    static String firstThumb(JsonObject o) {
        JsonElement t = o.get("thumb");
        if (t != null && t.isJsonArray()) return Json.strings(t).isEmpty() ? "" : Json.strings(t).get(0);
        if (Json.has(o, "thumb")) return Json.s(o, "thumb");
        List<String> imgs = Json.strings(o.get("imgList"));
        return imgs.isEmpty() ? "" : imgs.get(0);
    }

    static String titleOf(JsonObject o) {
        return Json.has(o, "title") ? Json.s(o, "title") : Json.s(o, "name");
    }

    // ------------------------------------------------------------------ orders

    JsonObject order(String id) {
        for (JsonObject o : orders) if (Json.s(o, "id").equals(id)) return o;
        return null;
    }

    JsonObject newOrder(JsonObject user, int type, String title, String thumb, double goodsprice, double margin, double dispatch) {
        String id = nextId();
        long now = Json.now();
        JsonObject o = Json.obj("id", id, "ordersn", "SH" + Json.date(now).replace("-", "") + id, "user_id", Json.s(user, "id"),
                "type", type, "mtype", 0, "status", 0, "title", title, "thumb", thumb, "goodsprice", Json.round2(goodsprice),
                "margin", Json.round2(margin), "dispatchprice", Json.round2(dispatch), "price", Json.round2(goodsprice + margin + dispatch),
                "addressid", "", "paytype", "", "createtime", now, "paytime", 0, "iscomment", "0", "merchid", "0",
                "verify_code", "", "items", new JsonArray(), "ref", new JsonObject());
        orders.add(o);
        return o;
    }

    String qrUrl(String code) {
        return base + "qr/" + code + ".png";
    }
}
