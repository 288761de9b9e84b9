// The project's stand-in for the app's backend: home, scenic spots, events, rent, hotels, KTV, cinemas, wellness and bookings.
package com.belvotix.cshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers route handlers on a Backend that answer from the shared State. List handlers filter a
 * State collection by city, keyword or parent id, sort scenic spots by great-circle distance when
 * lat and lng are given, and page the hits with Req.page and psize. Detail handlers also pass the
 * current user to st.visit and st.favFlag. Order creation dispatches on the type parameter and
 * checks availability by scanning st.orders: scenic daily capacity, room stock per night, or seats
 * per screening and month-day key. It then calls newOrder and stores the booking details in the
 * order's "ref" object, which ref creates on first access. A type 1 request whose "information" is
 * not a JSON array is handled as a rent booking, and bookingInfo later maps an order's type back
 * to its venue collection to rebuild the booking view.
 */
final class ScenicRoutes {
    private static final Pattern SEAT = Pattern.compile("\"?row\"?[=:](\\d+),\\s*\"?seat\"?[=:](\\d+)");

    private ScenicRoutes() {}

    static void register(Backend b, State st) {
        // ---------------------------------------------------------------- home / scenic
        b.on("scenic.scenicspot.get_citys", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.all("cities")) out.add(Json.pick(c, "id", "city"));
            return Json.ok("list", Json.arr(out));
        });
        b.on("scenic.scenicspot.get_list", r -> {
            String city = r.p("city"), kw = r.p("keyword");
            if (kw.isEmpty()) kw = r.p("keywords");
            boolean hasLoc = Json.isNum(r.p("lat")) && Json.isNum(r.p("lng"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject s : st.all("scenics")) {
                if (!city.isEmpty() && !Json.s(s, "city").equals(city)) continue;
                if (!kw.isEmpty() && !(Json.s(s, "name").contains(kw) || Json.s(s, "describe").contains(kw))) continue;
                if (r.present("mid") && !Json.s(s, "mid").equals(r.p("mid"))) continue;
                hits.add(s);
            }
            if (hasLoc) hits.sort(Comparator.comparingDouble(s -> km(r.pd("lat"), r.pd("lng"), Json.d(s, "lat"), Json.d(s, "lng"))));
            List<JsonObject> out = new ArrayList<>();
            int size = r.psize(10);
            for (JsonObject s : Json.page(hits, r.page(), size)) {
                JsonObject o = Json.pick(s, "id", "uniacid", "aid", "name", "subtitle", "consume", "content", "describe", "notice", "city",
                        "reserve", "insurance", "address", "phone", "lat", "lng");
                o.add("thumb", s.get("imgList").deepCopy());
                o.add("imgList", s.get("imgList").deepCopy());
                o.addProperty("status", Json.i(s, "status"));
                o.addProperty("created_time", Json.l(s, "created_time"));
                o.addProperty("distance", hasLoc ? String.format("%.1fkm", km(r.pd("lat"), r.pd("lng"), Json.d(s, "lat"), Json.d(s, "lng"))) : "");
                out.add(o);
            }
            JsonObject home = st.seed.getAsJsonObject("home");
            return Json.ok("list", Json.arr(out), "banner", home.get("banner").deepCopy(), "notice", Json.s(home, "notice"),
                    "total", String.valueOf(hits.size()), "page", r.page(), "size", size);
        });
        b.on("scenic.scenicspot.get_info", r -> {
            JsonObject s = st.byId("scenics", r.p("id"));
            if (s == null) return Json.fail("景区不存在");
            JsonObject u = st.user(r);
            st.visit(u, 2, Json.s(s, "id"));
            JsonObject o = Json.pick(s, "id", "uniacid", "aid", "name", "subtitle", "consume", "content", "describe", "notice", "city",
                    "reserve", "insurance", "status", "created_time");
            o.add("imgList", s.get("imgList").deepCopy());
            o.addProperty("thumb", State.firstThumb(s));
            o.addProperty("ismember", u == null || !Json.has(u, "ismember") ? 1 : Json.i(u, "ismember"));
            o.addProperty("is_scenic", hasScenicTicket(st, u, Json.s(s, "id")) ? 1 : 0);
            o.addProperty("is_favorite", st.favFlag(u, 2, Json.s(s, "id")));
            return Json.ok("info", o);
        });
        b.on("scenic.scenicspot.get_rich_text", r -> {
            JsonObject s = st.byId("scenics", r.p("id"));
            if (s == null) return Json.fail("景区不存在", "text", "");
            String type = r.p("type");
            return Json.ok("text", type.equals("2") || type.equals("consume") ? Json.s(s, "consume") : Json.s(s, "content"));
        });
        b.on("scenic.scenicspot.get_reserve_num", r -> {
            JsonObject s = st.byId("scenics", r.p("id"));
            if (s == null) return Json.fail("景区不存在", "info", Json.obj("insurance", "", "reserved", 0, "remaining", 0));
            int reserved = reserved(st, Json.s(s, "id"), r.p("date"));
            return Json.ok("info", Json.obj("insurance", Json.s(s, "insurance"), "reserved", reserved,
                    "remaining", Math.max(0, Json.i(s, "daily_capacity") - reserved), "date", r.p("date")));
        });
        b.on("scenic.activity.get_list", r -> {
            List<JsonObject> evs = new ArrayList<>();
            for (JsonObject e : st.all("events")) if (!r.present("id") || Json.s(e, "sid").equals(r.p("id"))) evs.add(eventOut(e));
            return Json.ok("list", Json.arr(Json.page(evs, r.page(), r.psize(10))), "total", evs.size());
        });
        b.on("scenic.activity.get_log_list", r -> {
            JsonObject u = st.user(r);
            List<JsonObject> evs = new ArrayList<>();
            for (JsonObject l : st.mine(st.eventLogs, u)) {
                JsonObject e = st.byId("events", Json.s(l, "event_id"));
                if (e != null) evs.add(eventOut(e));
            }
            return Json.ok("list", Json.arr(Json.page(evs, r.page(), r.psize(20))), "total", evs.size());
        });

        // ---------------------------------------------------------------- rent
        b.on("scenic.lease.getTypes", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.all("rentTypes")) out.add(Json.pick(t, "id", "name"));
            return Json.ok("info", Json.arr(out));
        });
        b.on("scenic.lease.get_list", r -> {
            String kw = r.p("keyword"), type = r.p("type");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject x : st.all("rents")) {
                if (!type.isEmpty() && !Json.s(x, "type").equals(type)) continue;
                if (!kw.isEmpty() && !Json.s(x, "title").contains(kw)) continue;
                if (r.present("sid") && !Json.s(x, "sid").equals(r.p("sid"))) continue;
                hits.add(x);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : Json.page(hits, r.page(), r.psize(10))) out.add(rentOut(x));
            return Json.ok("list", Json.arr(out), "page", r.page(), "size", r.psize(10), "total", String.valueOf(hits.size()));
        });
        b.on("scenic.lease.get_info", r -> {
            JsonObject x = st.byId("rents", r.p("id"));
            if (x == null) return Json.fail("租赁物品不存在");
            JsonObject u = st.user(r);
            st.visit(u, 7, Json.s(x, "id"));
            JsonObject o = rentOut(x);
            o.addProperty("is_favorite", st.favFlag(u, 7, Json.s(x, "id")));
            return Json.ok("info", o);
        });

        // ---------------------------------------------------------------- hotel
        b.on("scenic.hotel.get_hotel_list", r -> venueList(st, r, "hotels", h -> {
            JsonObject o = Json.pick(h, "id", "sid", "name", "title", "subtitle", "address", "city", "content", "insurance", "lat", "lng",
                    "phone", "margin", "reserve");
            o.addProperty("thumb", State.firstThumb(h));
            return o;
        }));
        b.on("scenic.hotel.get_hotel_info", r -> {
            JsonObject h = st.byId("hotels", r.p("id"));
            if (h == null) return Json.fail("酒店不存在");
            JsonObject u = st.user(r);
            st.visit(u, 3, Json.s(h, "id"));
            JsonObject o = Json.pick(h, "id", "sid", "name", "title", "subtitle", "address", "city", "content", "insurance", "lat", "lng",
                    "phone", "margin", "reserve", "uniacid", "status", "merch_id", "created_time");
            o.add("thumb", h.get("thumb").deepCopy());
            o.addProperty("is_favorite", st.favFlag(u, 3, Json.s(h, "id")));
            return Json.ok("info", o);
        });
        b.on("scenic.hotel.get_room_list", r -> {
            JsonObject h = st.byId("hotels", r.p("id"));
            if (h == null) return Json.fail("酒店不存在", "list", new JsonArray());
            LocalDate sd = day(r.p("sdate")), ed = day(r.p("edate"));
            if (sd == null) sd = LocalDate.now();
            if (ed == null || !ed.isAfter(sd)) ed = sd.plusDays(1);
            List<JsonObject> rooms = st.where("rooms", "hid", Json.s(h, "id"));
            List<JsonObject> out = new ArrayList<>();
            int size = r.psize(10);
            for (JsonObject rm : Json.page(rooms, r.page(), size)) {
                JsonObject o = Json.pick(rm, "id", "hid", "sid", "title", "subtitle", "people", "code", "city", "sort", "status");
                o.addProperty("thumb", Json.s(rm, "thumb"));
                o.addProperty("price", Json.num(Json.d(rm, "price")));
                o.addProperty("margin", Json.num(Json.d(rm, "margin")));
                o.add("facility", rm.get("facility").deepCopy());
                o.addProperty("num", roomsLeft(st, rm, sd, ed));
                out.add(o);
            }
            return Json.ok("list", Json.arr(out), "page", r.page(), "size", size, "total", rooms.size());
        });
        b.on("scenic.hotel.get_room_info", r -> {
            JsonObject rm = st.byId("rooms", r.p("id"));
            if (rm == null) return Json.fail("房型不存在");
            JsonObject o = Json.pick(rm, "id", "hid", "sid", "title", "subtitle", "people", "code", "city", "sort", "status");
            o.addProperty("price", Json.d(rm, "price"));
            o.addProperty("margin", Json.d(rm, "margin"));
            o.addProperty("num", String.valueOf(Json.i(rm, "stock")));
            o.add("facility", rm.get("facility").deepCopy());
            o.add("thumb", rm.get("thumbs").deepCopy());
            return Json.ok("info", o);
        });

        // ---------------------------------------------------------------- KTV
        b.on("scenic.ktv.get_list", r -> venueList(st, r, "ktvs", k -> {
            JsonObject o = Json.pick(k, "id", "sid", "title", "address", "lat", "lng", "status");
            o.addProperty("thumb", State.firstThumb(k));
            return o;
        }));
        b.on("scenic.ktv.get_info", r -> {
            JsonObject k = st.byId("ktvs", r.p("id"));
            if (k == null) return Json.fail("KTV不存在");
            JsonObject u = st.user(r);
            st.visit(u, 5, Json.s(k, "id"));
            JsonObject o = Json.pick(k, "id", "sid", "title", "address", "lat", "lng", "status");
            o.add("thumb", k.get("thumb").deepCopy());
            o.addProperty("is_favorite", st.favFlag(u, 5, Json.s(k, "id")));
            JsonArray groups = new JsonArray();
            String[] names = {"小包", "中包", "大包"};
            for (int t = 1; t <= 3; t++) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject g : st.where("ktvGoods", "kid", Json.s(k, "id")))
                    if (Json.i(g, "type") == t) {
                        JsonObject x = Json.pick(g, "id", "kid", "type", "title");
                        x.addProperty("sid", Json.s(k, "sid"));
                        x.addProperty("price", Json.num(Json.d(g, "price")));
                        x.addProperty("margin", Json.num(Json.d(g, "margin")));
                        items.add(x);
                    }
                groups.add(Json.obj("type", String.valueOf(t), "name", names[t - 1], "list", Json.arr(items)));
            }
            o.add("goodsList", groups);
            return Json.ok("info", o);
        });

        // ---------------------------------------------------------------- cinema
        b.on("scenic.cinema.get_cinema_list", r -> venueList(st, r, "cinemas", c -> {
            JsonObject o = Json.pick(c, "id", "sid", "title", "address", "lat", "lng", "status");
            o.addProperty("thumb", State.firstThumb(c));
            o.addProperty("movieHall", String.valueOf(st.where("movies", "cid", Json.s(c, "id")).size()));
            return o;
        }));
        b.on("scenic.cinema.get_info", r -> {
            JsonObject c = st.byId("cinemas", r.p("id"));
            if (c == null) return Json.fail("影院不存在");
            JsonObject u = st.user(r);
            st.visit(u, 4, Json.s(c, "id"));
            JsonObject o = Json.pick(c, "id", "sid", "title", "address", "lat", "lng", "status");
            o.add("thumb", c.get("thumb").deepCopy());
            o.addProperty("is_favorite", st.favFlag(u, 4, Json.s(c, "id")));
            List<JsonObject> movies = new ArrayList<>();
            for (JsonObject m : st.where("movies", "cid", Json.s(c, "id"))) {
                JsonObject x = Json.pick(m, "id", "cid", "title", "describe", "thumb");
                x.addProperty("sid", Json.s(c, "sid"));
                movies.add(x);
            }
            o.add("movieList", Json.arr(movies));
            return Json.ok("info", o);
        });
        b.on("scenic.cinema.get_movie_hall_list", r -> {
            JsonObject m = st.byId("movies", r.p("cmid"));
            if (m == null) return Json.fail("影片不存在", "list", new JsonArray());
            String date = r.p("date");
            String key = dateKey(date);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : st.where("screenings", "cmid", Json.s(m, "id"))) {
                JsonObject o = Json.pick(sc, "id", "cmid", "code", "title", "stime", "etime");
                o.addProperty("cid", Json.s(m, "cid"));
                o.addProperty("date", date);
                o.addProperty("price", Json.num(Json.d(sc, "price")));
                o.addProperty("margin", Json.num(Json.d(sc, "margin")));
                o.addProperty("row", String.valueOf(Json.i(sc, "rows")));
                JsonArray rows = new JsonArray();
                for (int row = 1; row <= Json.i(sc, "rows"); row++) {
                    JsonArray seats = new JsonArray();
                    for (int seat = 1; seat <= Json.i(sc, "cols"); seat++)
                        seats.add(Json.obj("id", seat, "text", String.valueOf(seat), "status", seatTaken(st, Json.s(sc, "id"), key, row, seat) ? 2 : 1));
                    rows.add(Json.obj("row", row, "text", row + "排", "seat", seats));
                }
                o.add("seat", rows);
                out.add(o);
            }
            return Json.ok("list", Json.arr(out));
        });

        // ---------------------------------------------------------------- wellness
        b.on("scenic.wellness.get_list", r -> venueList(st, r, "wellness", w -> {
            JsonObject o = Json.pick(w, "id", "sid", "title", "address", "lat", "lng", "status");
            o.addProperty("thumb", State.firstThumb(w));
            return o;
        }));
        b.on("scenic.wellness.get_info", r -> {
            JsonObject w = st.byId("wellness", r.p("id"));
            if (w == null) return Json.fail("康养项目不存在");
            JsonObject u = st.user(r);
            st.visit(u, 6, Json.s(w, "id"));
            JsonObject o = Json.pick(w, "id", "sid", "title", "address", "lat", "lng", "status");
            o.add("thumb", w.get("thumb").deepCopy());
            o.addProperty("is_favorite", st.favFlag(u, 6, Json.s(w, "id")));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : st.where("wellnessGoods", "wid", Json.s(w, "id"))) {
                JsonObject x = Json.pick(g, "id", "wid", "title");
                x.addProperty("sid", Json.s(w, "sid"));
                x.addProperty("price", Json.num(Json.d(g, "price")));
                x.addProperty("margin", Json.num(Json.d(g, "margin")));
                goods.add(x);
            }
            o.add("goodsList", Json.arr(goods));
            return Json.ok("info", o);
        });

        // ---------------------------------------------------------------- merchants (QR pay)
        b.on("scenic.merchant.get_info", r -> {
            JsonObject m = merchantByCode(st, r.p("code"));
            if (m == null) return Json.fail("商家不存在");
            JsonObject o = Json.pick(m, "id", "code", "address", "lat", "lng", "sid");
            o.addProperty("name", Json.s(m, "merchname"));
            o.addProperty("title", Json.s(m, "merchname"));
            o.addProperty("merch_id", Json.s(m, "id"));
            return Json.ok("info", o);
        });

        // ---------------------------------------------------------------- bookings
        b.on("scenic.order.create", r -> createBooking(st, r));
        b.on("scenic.order.reserve_qrcode", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            if (Json.i(o, "status") < 1) return Json.fail("订单未支付", "info", Json.obj("code", "", "qrcode", ""));
            if (Json.s(o, "verify_code").isEmpty()) o.addProperty("verify_code", verifyCode());
            String code = Json.s(o, "verify_code");
            return Json.ok("info", Json.obj("code", code, "qrcode", st.qrUrl(code), "status", Json.i(o, "status")));
        });
        b.on("scenic.order.get_order_info", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            return Json.ok("info", bookingInfo(st, o));
        });
    }

    interface Mapper {
        JsonObject map(JsonObject o);
    }

    private static JsonObject venueList(State st, Req r, String key, Mapper m) {
        String sid = r.p("sid"), kw = r.p("keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : st.all(key)) {
            if (!sid.isEmpty() && !Json.s(v, "sid").equals(sid)) continue;
            if (!kw.isEmpty() && !(State.titleOf(v).contains(kw) || Json.s(v, "name").contains(kw) || Json.s(v, "address").contains(kw)))
                continue;
            hits.add(v);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : Json.page(hits, r.page(), r.psize(20))) out.add(m.map(v));
        return Json.ok("list", Json.arr(out), "total", hits.size());
    }

    static JsonObject merchantByCode(State st, String code) {
        if (code.isEmpty()) return null;
        for (JsonObject m : st.all("merchants")) if (Json.s(m, "code").equalsIgnoreCase(code) || Json.s(m, "id").equals(code)) return m;
        return null;
    }

    private static JsonObject eventOut(JsonObject e) {
        JsonObject o = Json.pick(e, "id", "sid", "title", "subtitle", "content", "thumb", "statusText");
        o.addProperty("uniacid", "1");
        o.addProperty("stime", Json.l(e, "stime"));
        o.addProperty("etime", Json.l(e, "etime"));
        o.addProperty("num", Json.i(e, "num"));
        o.addProperty("status", Json.i(e, "status"));
        o.addProperty("created_time", Json.l(e, "created_time"));
        return o;
    }

    private static JsonObject rentOut(JsonObject x) {
        JsonObject o = Json.pick(x, "id", "sid", "type", "title", "thumb", "address", "lat", "lng", "status");
        o.addProperty("price", Json.num(Json.d(x, "price")));
        o.addProperty("margin", Json.num(Json.d(x, "margin")));
        o.add("imgList", x.get("imgList").deepCopy());
        o.addProperty("uniacid", "1");
        return o;
    }

    private static boolean hasScenicTicket(State st, JsonObject u, String sid) {
        if (u == null) return false;
        for (JsonObject o : st.mine(st.orders, u))
            if (Json.i(o, "type") == 1 && Json.i(o, "status") >= 1 && Json.s(ref(o), "sid").equals(sid)) return true;
        return false;
    }

    static JsonObject ref(JsonObject o) {
        if (!Json.has(o, "ref")) o.add("ref", new JsonObject());
        return o.getAsJsonObject("ref");
    }

    private static int reserved(State st, String sid, String date) {
        int n = 0;
        for (JsonObject o : st.orders)
            if (Json.i(o, "type") == 1 && Json.i(o, "status") >= 0 && Json.s(ref(o), "sid").equals(sid) && Json.s(ref(o), "date").equals(date)
                    && !Json.s(ref(o), "kind").equals("rent"))
                n += Json.i(ref(o), "num");
        return n;
    }

    static LocalDate day(String s) {
        try {
            return s == null || s.isEmpty() ? null : LocalDate.parse(s.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static int roomsLeft(State st, JsonObject room, LocalDate sd, LocalDate ed) {
        int worst = 0;
        for (LocalDate d = sd; d.isBefore(ed); d = d.plusDays(1)) {
            int booked = 0;
            for (JsonObject o : st.orders) {
                if (Json.i(o, "type") != 5 || Json.i(o, "status") < 0 || Json.i(o, "status") == 4) continue;
                JsonObject f = ref(o);
                if (!Json.s(f, "rid").equals(Json.s(room, "id"))) continue;
                LocalDate a = day(Json.s(f, "sdate")), z = day(Json.s(f, "edate"));
                if (a != null && z != null && !d.isBefore(a) && d.isBefore(z)) booked++;
            }
            worst = Math.max(worst, booked);
        }
        return Math.max(0, Json.i(room, "stock") - worst);
    }

    /** "2025-06-01" or "06-01 (周日)" -> "06-01". */
    static String dateKey(String date) {
        Matcher m = Pattern.compile("(?:\\d{4}-)?(\\d{1,2})-(\\d{1,2})").matcher(date == null ? "" : date);
        if (!m.find()) return "";
        return String.format("%02d-%02d", Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
    }

    private static boolean seatTaken(State st, String cmhid, String key, int row, int seat) {
        for (JsonObject o : st.orders) {
            if (Json.i(o, "type") != 7 || Json.i(o, "status") < 0 || Json.i(o, "status") == 4) continue;
            JsonObject f = ref(o);
            if (!Json.s(f, "cmhid").equals(cmhid) || !Json.s(f, "datekey").equals(key)) continue;
            for (JsonObject s : Json.list(f.get("seats"))) if (Json.i(s, "row") == row && Json.i(s, "seat") == seat) return true;
        }
        return false;
    }

    static String verifyCode() {
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    private static JsonObject created(JsonObject o, String mobile) {
        return Json.ok("info", Json.obj("id", Json.s(o, "id"), "ordersn", Json.s(o, "ordersn"), "mobile", mobile));
    }

    /** scenic.order.create, all its variants. */
    private static JsonObject createBooking(State st, Req r) throws Exception {
        JsonObject u = st.user(r);
        if (u == null) return Json.fail("请先登录");
        int type = r.pi("type", 1);
        switch (type) {
            case 1: {
                String info = r.p("information");
                JsonElement parsed = info.startsWith("[") ? Json.parse(info) : null;
                if (parsed == null || !parsed.isJsonArray()) return rentBooking(st, u, r, null); // RentForm quirk
                JsonObject s = st.byId("scenics", r.p("sid"));
                if (s == null) return Json.fail("景区不存在");
                if (day(r.p("date")) == null) return Json.fail("请选择预约日期");
                List<JsonObject> people = Json.list(parsed);
                int num = r.pi("num", people.size());
                if (num < 1) num = Math.max(1, people.size());
                for (JsonObject p : people)
                    if (Json.s(p, "name").isEmpty() || Json.s(p, "phone").isEmpty()) return Json.fail("请完善游客信息");
                int left = Json.i(s, "daily_capacity") - reserved(st, Json.s(s, "id"), r.p("date"));
                if (num > left) return Json.fail("该日期预约名额不足，剩余" + Math.max(0, left) + "人");
                JsonObject o = st.newOrder(u, 1, Json.s(s, "name") + " 入园预约", State.firstThumb(s), Json.d(s, "price") * num, 0, 0);
                JsonObject f = ref(o);
                f.addProperty("sid", Json.s(s, "id"));
                f.addProperty("venue_id", Json.s(s, "id"));
                f.addProperty("date", r.p("date"));
                f.addProperty("num", num);
                f.add("information", parsed);
                f.addProperty("questionnaire", r.p("questionnaire"));
                f.addProperty("name", people.isEmpty() ? Json.s(u, "nickname") : Json.s(people.get(0), "name"));
                f.addProperty("phone", people.isEmpty() ? Json.s(u, "mobile") : Json.s(people.get(0), "phone"));
                f.addProperty("unit", Json.d(s, "price"));
                return created(o, Json.s(f, "phone"));
            }
            case 2:
                return rentBooking(st, u, r, st.byId("rents", r.p("lid")));
            case 5: {
                JsonObject rm = st.byId("rooms", r.p("rid"));
                if (rm == null) return Json.fail("房型不存在");
                LocalDate sd = day(r.p("sdate")), ed = day(r.p("edate"));
                if (sd == null || ed == null || !ed.isAfter(sd)) return Json.fail("请选择正确的入住和离店日期");
                if (r.p("name").isEmpty() || r.p("phone").isEmpty()) return Json.fail("请填写入住人信息");
                if (roomsLeft(st, rm, sd, ed) < 1) return Json.fail("该房型已订满");
                long nights = ChronoUnit.DAYS.between(sd, ed);
                JsonObject h = st.byId("hotels", Json.s(rm, "hid"));
                JsonObject o = st.newOrder(u, 5, Json.s(rm, "title"), Json.s(rm, "thumb"), Json.d(rm, "price") * nights, Json.d(rm, "margin"), 0);
                JsonObject f = fill(r, ref(o), Json.s(rm, "sid"), Json.s(rm, "hid"), 1);
                f.addProperty("rid", Json.s(rm, "id"));
                f.addProperty("sdate", sd.toString());
                f.addProperty("edate", ed.toString());
                f.addProperty("card", r.p("card"));
                f.addProperty("nights", nights);
                f.addProperty("unit", Json.d(rm, "price"));
                if (r.p("date").isEmpty()) f.addProperty("date", sd + " 至 " + ed);
                o.addProperty("merchid", h == null ? "0" : Json.s(h, "merch_id"));
                return created(o, r.p("phone"));
            }
            case 6: {
                JsonObject g = st.byId("ktvGoods", r.p("kgid"));
                if (g == null) return Json.fail("包厢不存在");
                if (r.p("name").isEmpty() || r.p("phone").isEmpty()) return Json.fail("请填写联系人信息");
                JsonObject k = st.byId("ktvs", Json.s(g, "kid"));
                JsonObject o = st.newOrder(u, 6, Json.s(g, "title"), k == null ? "" : State.firstThumb(k), Json.d(g, "price"), Json.d(g, "margin"), 0);
                JsonObject f = fill(r, ref(o), k == null ? "" : Json.s(k, "sid"), Json.s(g, "kid"), 1);
                f.addProperty("kgid", Json.s(g, "id"));
                f.addProperty("unit", Json.d(g, "price"));
                return created(o, r.p("phone"));
            }
            case 7: {
                JsonObject sc = st.byId("screenings", r.p("cmhid"));
                if (sc == null) return Json.fail("场次不存在");
                Matcher m = SEAT.matcher(r.p("seatSelection"));
                JsonArray seats = new JsonArray();
                String key = dateKey(r.p("date"));
                while (m.find()) {
                    int row = Integer.parseInt(m.group(1)), seat = Integer.parseInt(m.group(2));
                    if (row < 1 || row > Json.i(sc, "rows") || seat < 1 || seat > Json.i(sc, "cols")) return Json.fail("座位不存在");
                    if (seatTaken(st, Json.s(sc, "id"), key, row, seat)) return Json.fail(row + "排" + seat + "座已被预订");
                    for (JsonObject s : Json.list(seats))
                        if (Json.i(s, "row") == row && Json.i(s, "seat") == seat) return Json.fail("座位重复");
                    seats.add(Json.obj("row", row, "seat", seat));
                }
                if (seats.size() == 0) return Json.fail("请选择座位");
                JsonObject mv = st.byId("movies", Json.s(sc, "cmid"));
                JsonObject c = mv == null ? null : st.byId("cinemas", Json.s(mv, "cid"));
                String title = (mv == null ? "" : Json.s(mv, "title")) + " " + Json.s(sc, "code");
                JsonObject o = st.newOrder(u, 7, title.trim(), mv == null ? "" : Json.s(mv, "thumb"), Json.d(sc, "price") * seats.size(),
                        Json.d(sc, "margin"), 0);
                JsonObject f = fill(r, ref(o), c == null ? "" : Json.s(c, "sid"), c == null ? "" : Json.s(c, "id"), seats.size());
                f.addProperty("cmhid", Json.s(sc, "id"));
                f.addProperty("datekey", key);
                f.add("seats", seats);
                f.addProperty("unit", Json.d(sc, "price"));
                if (Json.s(f, "name").isEmpty()) f.addProperty("name", Json.s(u, "nickname"));
                if (Json.s(f, "phone").isEmpty()) f.addProperty("phone", Json.s(u, "mobile"));
                return created(o, Json.s(u, "mobile"));
            }
            case 8: {
                JsonObject g = st.byId("wellnessGoods", r.p("wgid"));
                if (g == null) return Json.fail("康养项目不存在");
                if (r.p("name").isEmpty() || r.p("phone").isEmpty()) return Json.fail("请填写联系人信息");
                JsonObject w = st.byId("wellness", Json.s(g, "wid"));
                JsonObject o = st.newOrder(u, 8, Json.s(g, "title"), w == null ? "" : State.firstThumb(w), Json.d(g, "price"), Json.d(g, "margin"), 0);
                JsonObject f = fill(r, ref(o), w == null ? "" : Json.s(w, "sid"), Json.s(g, "wid"), 1);
                f.addProperty("wgid", Json.s(g, "id"));
                f.addProperty("unit", Json.d(g, "price"));
                return created(o, r.p("phone"));
            }
            case 9: {
                JsonObject m = merchantByCode(st, r.p("code"));
                if (m == null) return Json.fail("商家不存在");
                double price = r.pd("price");
                if (!(price > 0)) return Json.fail("请输入正确的付款金额");
                JsonObject o = st.newOrder(u, 9, Json.s(m, "merchname") + " 付款", Json.s(m, "logo"), price, 0, 0);
                o.addProperty("merchid", Json.s(m, "id"));
                JsonObject f = ref(o);
                f.addProperty("venue_id", Json.s(m, "id"));
                f.addProperty("code", Json.s(m, "code"));
                f.addProperty("num", 1);
                return created(o, Json.s(u, "mobile"));
            }
            default:
                return Json.fail("不支持的预约类型");
        }
    }

    private static JsonObject fill(Req r, JsonObject f, String sid, String venueId, int num) {
        f.addProperty("sid", sid);
        f.addProperty("venue_id", venueId);
        f.addProperty("date", r.p("date"));
        f.addProperty("num", num);
        f.addProperty("name", r.p("name"));
        f.addProperty("phone", r.p("phone"));
        return f;
    }

    /**
     * Rent booking. The RentForm screen posts type=1 without the rent id, with the name in
     * "information" and the phone in "questionnaire"; the item is then the user's most recently
     * viewed rent item of that scenic spot (else its first rent item).
     */
    private static JsonObject rentBooking(State st, JsonObject u, Req r, JsonObject rent) {
        String sid = r.p("sid");
        String name = r.present("name") ? r.p("name") : r.p("information");
        String phone = r.present("phone") ? r.p("phone") : r.p("questionnaire");
        if (rent == null && r.p("type").equals("2")) return Json.fail("租赁物品不存在");
        if (rent == null) {
            long best = -1;
            for (JsonObject h : st.mine(st.history, u)) {
                if (Json.i(h, "type") != 7) continue;
                JsonObject x = st.byId("rents", Json.s(h, "target_id"));
                if (x != null && (sid.isEmpty() || Json.s(x, "sid").equals(sid)) && Json.l(h, "id") > best) {
                    best = Json.l(h, "id");
                    rent = x;
                }
            }
            if (rent == null) for (JsonObject x : st.all("rents")) if (rent == null && Json.s(x, "sid").equals(sid)) rent = x;
        }
        if (rent == null) return Json.fail("租赁物品不存在");
        if (name.isEmpty() || phone.isEmpty()) return Json.fail("请填写联系人信息");
        if (r.p("date").isEmpty()) return Json.fail("请填写租赁时间");
        int num = Math.max(1, r.pi("num", 1));
        JsonObject o = st.newOrder(u, 2, Json.s(rent, "title"), Json.s(rent, "thumb"), Json.d(rent, "price") * num, Json.d(rent, "margin"), 0);
        JsonObject f = ref(o);
        f.addProperty("kind", "rent");
        f.addProperty("sid", Json.s(rent, "sid"));
        f.addProperty("venue_id", Json.s(rent, "id"));
        f.addProperty("lid", Json.s(rent, "id"));
        f.addProperty("date", r.p("date"));
        f.addProperty("num", num);
        f.addProperty("name", name);
        f.addProperty("phone", phone);
        f.addProperty("unit", Json.d(rent, "price"));
        return created(o, phone);
    }

    /** scenic.order.get_order_info's info: id is the venue id. */
    static JsonObject bookingInfo(State st, JsonObject o) {
        JsonObject f = ref(o);
        int type = Json.i(o, "type");
        String venueKey = switch (type) {
            case 1 -> "scenics";
            case 2 -> "rents";
            case 5 -> "hotels";
            case 6 -> "ktvs";
            case 7 -> "cinemas";
            case 8 -> "wellness";
            case 9 -> "merchants";
            default -> "";
        };
        JsonObject v = venueKey.isEmpty() ? null : st.byId(venueKey, Json.s(f, "venue_id"));
        String venueName = v == null ? "" : Json.has(v, "merchname") ? Json.s(v, "merchname") : State.titleOf(v);
        if (type == 5 && v != null && Json.has(v, "name")) venueName = Json.s(v, "name");
        String address = v == null ? "" : Json.s(v, "address");
        double unit = Json.has(f, "unit") ? Json.d(f, "unit") : Json.d(o, "goodsprice");
        return Json.obj("id", Json.s(f, "venue_id"), "orderid", Json.s(o, "id"), "ordersn", Json.s(o, "ordersn"), "name", venueName,
                "title", Json.s(o, "title"), "address", address, "username", Json.s(f, "name"), "phone", Json.s(f, "phone"),
                "num", String.valueOf(Math.max(1, Json.i(f, "num"))), "date", Json.s(f, "date"), "price", Json.money(unit),
                "margin", Json.money(Json.d(o, "margin")), "orderPrice", Json.money(Json.d(o, "price")), "status", Json.i(o, "status"),
                "type", type, "code", Json.i(o, "status") >= 1 ? Json.s(o, "verify_code") : "", "questionnaire", Json.s(f, "questionnaire"));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
