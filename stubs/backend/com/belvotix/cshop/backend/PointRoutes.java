// The project's stand-in for the app's backend: the points shop (creditshop.*): browse, redeem, exchange records, point ledger.
package com.belvotix.cshop.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PointRoutes {
    private PointRoutes() {}

    static void register(Backend b, State st) {
        b.on("creditshop.index", r -> {
            List<JsonObject> advs = new ArrayList<>(), ex = new ArrayList<>();
            for (JsonObject a : st.all("creditAdvs")) advs.add(Json.pick(a, "id", "advname", "thumb", "link"));
            for (JsonObject g : st.all("creditGoods")) ex.add(exchange(g));
            return Json.ok("data", Json.obj("advs", Json.arr(advs), "exchanges", Json.arr(ex)), "is_openmerch", 0);
        });
        b.on("creditshop.lists.getlist", r -> {
            String kw = r.p("keywords");
            if (kw.isEmpty()) kw = r.p("keyword");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : st.all("creditGoods"))
                if (kw.isEmpty() || Json.s(g, "title").contains(kw) || Json.s(g, "subtitle").contains(kw)) hits.add(g);
            int size = r.psize(10), page = r.page();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : Json.page(hits, page, size)) out.add(exchange(g));
            return Json.ok("list", Json.arr(out), "pagesize", size, "total", String.valueOf(hits.size()), "next_page",
                    page * size < hits.size() ? page + 1 : 0);
        });
        b.on("creditshop.detail", r -> {
            JsonObject g = st.byId("creditGoods", r.p("id"));
            if (g == null) return Json.fail("商品不存在或已下架");
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject l : st.creditLogs) if (Json.s(l, "goodsid").equals(Json.s(g, "id"))) logs.add(l);
            logs.sort(Comparator.comparingLong((JsonObject l) -> Json.l(l, "createtime")).reversed());
            List<JsonObject> joins = new ArrayList<>();
            for (JsonObject l : logs) {
                JsonObject u = st.userById(Json.s(l, "user_id"));
                joins.add(Json.obj("nickname", u == null ? "用户" : Json.s(u, "nickname"), "avatar", u == null ? "" : Json.s(u, "avatar"),
                        "openid", u == null ? "" : Json.s(u, "openid"), "createtime", String.valueOf(Json.l(l, "createtime")),
                        "createtime_str", Json.dateTime(Json.l(l, "createtime"))));
            }
            JsonObject o = Json.pick(g, "id", "title", "subtitle", "thumb", "goodsdetail", "type", "goodstype");
            o.addProperty("credit", Json.num(Json.d(g, "credit")));
            o.addProperty("money", Json.num(Json.d(g, "money")));
            o.addProperty("price", Json.num(Json.d(g, "price")));
            o.addProperty("dispatchprice", Json.num(Json.d(g, "dispatchprice")));
            o.addProperty("total", String.valueOf(Json.i(g, "total")));
            o.addProperty("joins", logs.size());
            o.addProperty("content", Json.s(g, "goodsdetail"));
            return Json.ok("goods", o, "log", Json.arr(joins));
        });
        b.on("creditshop.create", r -> {
            JsonObject g = st.byId("creditGoods", r.p("id"));
            if (g == null) return Json.fail("商品不存在或已下架");
            JsonObject u = st.user(r);
            int price = (int) Math.round(Json.d(g, "price"));
            JsonObject gx = Json.obj("id", Json.s(g, "id"), "goodsid", Json.s(g, "id"), "title", Json.s(g, "title"), "thumb", Json.s(g, "thumb"),
                    "credit", Json.d(g, "credit"), "money", Json.d(g, "money"), "marketprice", price, "optionid", 0, "price", price,
                    "price0", 0, "price1", 0, "price2", 0, "promotionprice", 0, "taskdiscountprice", 0, "total", 1, "merchid", "0",
                    "minbuy", "1", "totalmaxbuy", String.valueOf(Json.i(g, "total")));
            JsonObject reply = Json.ok("goods", gx, "shop", Json.obj("name", "积分商城"), "is_openmerch", 0, "member",
                    Json.obj("realname", Json.s(u, "nickname"), "mobile", Json.s(u, "mobile")));
            JsonObject addr = st.defaultAddress(u);
            if (addr != null) reply.add("address", State.addressOut(addr, Json.s(u, "openid")));
            return reply;
        });
        b.on("creditshop.detail.pay", r -> {
            // the app puts the openid into "optionid"
            JsonObject u = st.userByOpenid(r.p("openid"));
            if (u == null) u = st.userByOpenid(r.p("optionid"));
            if (u == null) u = st.user(r);
            JsonObject g = st.byId("creditGoods", r.p("id"));
            if (g == null) return Json.fail("商品不存在或已下架");
            int num = Math.max(1, r.pi("num", 1));
            if (Json.i(g, "total") < num) return Json.fail("库存不足");
            double credit = Json.d(g, "credit") * num, money = Json.d(g, "money") * num;
            if (Json.d(u, "credit1") < credit) return Json.fail("积分不足");
            if (Json.d(u, "credit2") < money) return Json.fail("余额不足");
            JsonObject addr = null;
            if (r.present("addressid")) {
                for (JsonObject a : st.mine(st.addresses, u)) if (Json.s(a, "id").equals(r.p("addressid"))) addr = a;
                if (addr == null) return Json.fail("收货地址不存在");
            } else if (!Json.s(g, "goodstype").equals("1")) {
                addr = st.defaultAddress(u);
                if (addr == null) return Json.fail("请选择收货地址");
            }
            st.add(u, "credit1", -credit);
            if (money > 0) st.add(u, "credit2", -money);
            g.addProperty("total", Json.i(g, "total") - num);
            String id = st.nextId();
            JsonObject log = Json.obj("id", id, "logno", "EE" + Json.date(Json.now()).replace("-", "") + id, "user_id", Json.s(u, "id"),
                    "goodsid", Json.s(g, "id"), "num", num, "credit", credit, "money", money, "status", 1, "paytype", r.p("paytype"),
                    "addressid", addr == null ? "" : Json.s(addr, "id"), "createtime", Json.now());
            st.creditLogs.add(log);
            st.ledger(u, 2, -credit, "积分兑换：" + Json.s(g, "title"));
            if (money > 0) st.ledger(u, 1, -money, "积分兑换：" + Json.s(g, "title"));
            return Json.ok("logid", id);
        });
        b.on("creditshop.log.getlist", r -> {
            JsonObject u = st.user(r);
            int status = r.pi("status", 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject l : st.mine(st.creditLogs, u)) {
                JsonObject g = st.byId("creditGoods", Json.s(l, "goodsid"));
                if (g == null) continue;
                boolean lottery = Json.s(g, "type").equals("1");
                if (status == 1 && lottery || status == 2 && !lottery) continue;
                hits.add(l);
            }
            hits.sort(Comparator.comparingLong((JsonObject l) -> Json.l(l, "id")).reversed());
            int size = r.psize(10), page = r.page();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : Json.page(hits, page, size)) {
                JsonObject g = st.byId("creditGoods", Json.s(l, "goodsid"));
                out.add(Json.obj("id", Json.s(l, "id"), "logno", Json.s(l, "logno"), "title", Json.s(g, "title"), "thumb", Json.s(g, "thumb"),
                        "credit", Json.num(Json.d(l, "credit")), "money", (int) Math.round(Json.d(l, "money")), "status",
                        String.valueOf(Json.i(l, "status")), "status_name", statusName(l, g), "goodsid", Json.s(g, "id"), "acttype",
                        Json.s(g, "type").equals("1") ? 1 : 0, "goodstype", Json.s(g, "goodstype"), "type", Json.s(g, "type"), "addressid",
                        Json.s(l, "addressid"), "goods_num", String.valueOf(Json.i(l, "num")), "dispatch", "0", "eno", "", "iscomment", "0",
                        "isreply", "0", "isverify", "0", "merchid", "0", "paystatus", "1", "storeid", "0", "time_finish", "0", "time_send", "0"));
            }
            return Json.ok("list", Json.arr(out), "credit", (int) Math.round(Json.d(u, "credit1")), "pagesize", size, "total", hits.size(),
                    "next_page", page * size < hits.size() ? page + 1 : 0);
        });
        b.on("creditshop.log.detail", r -> {
            JsonObject l = null;
            for (JsonObject x : st.creditLogs) if (Json.s(x, "id").equals(r.p("id"))) l = x;
            if (l == null) return Json.fail("兑换记录不存在");
            JsonObject g = st.byId("creditGoods", Json.s(l, "goodsid"));
            JsonObject u = st.userById(Json.s(l, "user_id"));
            int status = Json.i(l, "status");
            JsonObject log = Json.obj("id", Json.s(l, "id"), "logno", Json.s(l, "logno"), "credit", Json.num(Json.d(l, "credit")), "money",
                    Json.money(Json.d(l, "money")), "status", status, "goods_num", Json.i(l, "num"), "goodsid", Json.s(l, "goodsid"),
                    "addressid", Json.s(l, "addressid"), "paytype", Json.s(l, "paytype"), "paystatus", "1", "createtime",
                    String.valueOf(Json.l(l, "createtime")), "createtimestr", Json.dateTime(Json.l(l, "createtime")), "openid",
                    u == null ? "" : Json.s(u, "openid"), "realname", u == null ? "" : Json.s(u, "nickname"), "mobile",
                    u == null ? "" : Json.s(u, "mobile"));
            JsonObject goods = Json.obj("id", Json.s(g, "id"), "goodsid", Json.s(g, "id"), "title", Json.s(g, "title"), "thumb",
                    Json.s(g, "thumb"), "price", Json.num(Json.d(g, "price")), "total", Json.i(l, "num"), "type",
                    (int) Json.toD(Json.s(g, "goodstype")), "atype", Json.s(g, "type"), "isfullback", "0", "optionname", "", "ordergoodsid",
                    Json.s(l, "id"), "sendtime", "0", "single_refundstate", "0", "status", String.valueOf(status), "money",
                    Json.num(Json.d(l, "money")), "optionid", 0, "marketprice", (int) Math.round(Json.d(g, "price")));
            JsonObject reply = Json.ok("log", log, "goods", goods, "shop", Json.obj("name", "积分商城"), "ordercredit",
                    (int) Math.round(Json.d(l, "credit")), "ordermoney", Json.money(Json.d(l, "money")), "store", false);
            for (JsonObject a : st.addresses)
                if (!Json.s(l, "addressid").isEmpty() && Json.s(a, "id").equals(Json.s(l, "addressid")))
                    reply.add("address", State.addressOut(a, u == null ? "" : Json.s(u, "openid")));
            return reply;
        });
        b.on("creditshop.creditlog.getlist", r -> {
            JsonObject u = st.user(r);
            List<JsonObject> rows = new ArrayList<>();
            // the details list the point spends, each as a positive amount
            for (JsonObject l : st.mine(st.ledger, u)) if (Json.i(l, "type") == 2 && Json.d(l, "money") < 0) rows.add(l);
            rows.sort(Comparator.comparingLong((JsonObject l) -> Json.l(l, "createtime")).thenComparingLong(l -> Json.l(l, "id")).reversed());
            int size = r.psize(10), page = r.page();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : Json.page(rows, page, size))
                out.add(Json.obj("id", Json.s(l, "id"), "title", Json.s(l, "title"), "createtime", Json.dateTime(Json.l(l, "createtime")),
                        "credit", Json.num(-Json.d(l, "money")), "money", "0", "goodsid", "", "status", "1", "thumb", "", "type", "2",
                        "acttype", 0));
            return Json.ok("list", Json.arr(out), "credit", (int) Math.round(Json.d(u, "credit1")), "pagesize", size, "total", rows.size(),
                    "next_page", page * size < rows.size() ? page + 1 : 0);
        });
    }

    private static JsonObject exchange(JsonObject g) {
        JsonObject o = Json.pick(g, "id", "title", "subtitle", "thumb", "type", "goodstype");
        o.addProperty("credit", Json.num(Json.d(g, "credit")));
        o.addProperty("money", Json.num(Json.d(g, "money")));
        o.addProperty("price", Json.num(Json.d(g, "price")));
        o.addProperty("acttype", Json.s(g, "type").equals("1") ? 1 : 0);
        o.addProperty("total", String.valueOf(Json.i(g, "total")));
        return o;
    }

    private static String statusName(JsonObject l, JsonObject g) {
        int s = Json.i(l, "status");
        if (Json.s(g, "type").equals("1")) return s >= 1 ? "已中奖" : "未中奖";
        return switch (s) {
            case 0 -> "待支付";
            case 1 -> Json.s(g, "goodstype").equals("1") ? "已兑换" : "待发货";
            case 2 -> "待收货";
            case 3 -> "已完成";
            default -> "已关闭";
        };
    }
}
