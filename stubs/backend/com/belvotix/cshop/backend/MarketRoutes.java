// The project's stand-in for the app's backend: market page, goods, shops, favourites, cart, mall orders, payment and refunds.
package com.belvotix.cshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MarketRoutes {
    private MarketRoutes() {}

    /** One order line: goods, optional option, quantity. */
    record Line(JsonObject goods, JsonObject opt, int total) {
        double unit() {
            return State.unitPrice(goods, opt);
        }

        boolean physical() {
            return !Json.s(goods, "type").equals("2");
        }
    }

    static void register(Backend b, State st) {
        // ---------------------------------------------------------------- market page / agreements
        b.on("diypage", r -> {
            if ("1".equals(r.query.get("id"))) {
                JsonObject page = st.seed.getAsJsonObject("marketPage");
                List<JsonObject> goods = new ArrayList<>();
                for (String id : Json.strings(page.get("goods_ids"))) {
                    JsonObject g = st.byId("goods", id);
                    if (g != null) goods.add(item(g));
                }
                return Json.ok("info", Json.obj("banner", page.get("banner").deepCopy(), "menu", page.get("menu").deepCopy(), "goods",
                        Json.arr(goods)), "customer", 0, "phone", 0);
            }
            JsonObject texts = st.seed.getAsJsonObject("agreements");
            String id = r.p("id");
            if (!Json.has(texts, id)) return Json.fail("页面不存在", "content", "");
            return Json.ok("content", Json.s(texts, id));
        });

        // ---------------------------------------------------------------- goods
        b.on("goods.get_list", r -> {
            String cate = r.p("cate"), kw = r.p("keywords");
            if (kw.isEmpty()) kw = r.p("keyword");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : st.all("goods")) {
                if (!cate.isEmpty() && !Json.s(g, "cate").equals(cate)) continue;
                if (cate.isEmpty() && Json.has(g, "level")) continue; // upgrade goods only show on the upgrade tab
                if (!kw.isEmpty() && !(Json.s(g, "title").contains(kw) || Json.s(g, "subtitle").contains(kw))) continue;
                hits.add(g);
            }
            int size = r.psize(10);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : Json.page(hits, r.page(), size)) out.add(item(g));
            return Json.ok("list", Json.arr(out), "pagesize", size, "total", String.valueOf(hits.size()), "page", r.page());
        });
        b.on("goods.get_detail", r -> {
            JsonObject g = st.byId("goods", r.p("id"));
            if (g == null) return Json.fail("商品不存在或已下架");
            JsonObject u = st.user(r);
            st.visit(u, 1, Json.s(g, "id"));
            JsonObject o = Json.pick(g, "id", "title", "subtitle", "thumb", "content", "productprice", "isAgent", "isdiscount", "type", "unit",
                    "cate", "level", "dispatchprice");
            o.add("thumbs", g.get("thumbs").deepCopy());
            o.addProperty("minprice", Json.num(minPrice(g)));
            o.addProperty("maxprice", Json.num(maxPrice(g)));
            o.addProperty("marketprice", Json.num(Json.d(g, "marketprice")));
            o.addProperty("price", Json.num(minPrice(g)));
            o.addProperty("merchid", Json.i(g, "merchid"));
            o.addProperty("total", String.valueOf(totalStock(g)));
            o.addProperty("hasoption", State.hasOptions(g) ? "1" : "0");
            o.addProperty("sales", Json.i(g, "sales"));
            o.addProperty("canAddCart", Json.has(g, "level") ? 0 : 1);
            o.addProperty("isfavorite", st.isFavorite(u, 1, Json.s(g, "id")));
            int cc = 0;
            for (JsonObject c : st.mine(st.cart, u)) if (Json.s(c, "goodsid").equals(Json.s(g, "id"))) cc += Json.i(c, "total");
            o.addProperty("cartcount", cc);
            if (o.get("isAgent").getAsString().isEmpty()) o.addProperty("isAgent", "0");
            JsonObject m = st.byId("merchants", Json.s(g, "merchid"));
            o.add("shopdetail", Json.obj("shopname", m == null ? "自营商城" : Json.s(m, "merchname"), "logo", m == null ? "" : Json.s(m, "logo"),
                    "description", m == null ? "" : Json.s(m, "desc"), "btntext1", "全部商品", "btntext2", "进店逛逛"));
            return Json.ok("goods", o);
        });
        b.on("goods.get_picker", r -> {
            JsonObject g = st.byId("goods", r.p("id"));
            if (g == null) return Json.fail("商品不存在或已下架", "options", new JsonArray());
            JsonObject go = Json.pick(g, "id", "title", "thumb", "isdiscount", "unit");
            go.addProperty("marketprice", Json.num(minPrice(g)));
            go.addProperty("total", String.valueOf(totalStock(g)));
            List<JsonObject> opts = new ArrayList<>();
            for (JsonObject op : Json.list(g.get("options"))) {
                JsonObject x = Json.pick(op, "id", "title", "thumb");
                if (Json.s(x, "thumb").isEmpty()) x.addProperty("thumb", Json.s(g, "thumb"));
                x.addProperty("marketprice", Json.num(Json.d(op, "marketprice")));
                x.addProperty("stock", Json.l(op, "stock"));
                opts.add(x);
            }
            return Json.ok("goods", go, "options", Json.arr(opts), "isdiscount", Json.s(g, "isdiscount").equals("1"));
        });

        // ---------------------------------------------------------------- favourites / footprints
        b.on("member.favorite.toggle", r -> {
            JsonObject u = st.user(r);
            int type = r.pi("type", 1);
            String id = r.p("id");
            if (st.target(type, id) == null) return Json.fail("收藏对象不存在", "isfavorite", false);
            boolean now = st.isFavorite(u, type, id);
            boolean want = r.present("isfavorite") ? r.flag("isfavorite") : !now;
            String uid = Json.s(u, "id");
            st.favorites.removeIf(f -> Json.s(f, "user_id").equals(uid) && Json.i(f, "type") == type && Json.s(f, "target_id").equals(id));
            if (want) st.favorites.add(Json.obj("id", st.nextId(), "user_id", uid, "type", type, "target_id", id, "createtime", Json.now()));
            return Json.ok("isfavorite", want);
        });
        b.on("member.favorite.get_list_date", r -> byDate(st, r, st.favorites));
        b.on("member.history.get_list_date", r -> byDate(st, r, st.history));

        // ---------------------------------------------------------------- shops
        b.on("changce.merch.get_detail", r -> {
            String id = r.p("id");
            JsonObject m = st.byId("merchants", id);
            if (m == null && !id.equals("0")) return Json.fail("店铺不存在");
            JsonObject o = m == null ? Json.obj("id", "0", "merchname", "自营商城", "logo", st.img("logo_self.png"), "desc", "官方自营")
                    : Json.pick(m, "id", "merchname", "logo", "desc", "address", "mobile", "tel", "realname", "lat", "lng", "status");
            int n = 0;
            for (JsonObject g : st.all("goods")) if (Json.s(g, "merchid").equals(Json.s(o, "id"))) n++;
            o.addProperty("allgoodsnum", String.valueOf(n));
            return Json.ok("merch", o);
        });
        b.on("changce.merch.goods_list", r -> {
            String id = r.p("id");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : st.all("goods")) if (Json.s(g, "merchid").equals(id.isEmpty() ? "0" : id) && !Json.has(g, "level")) hits.add(g);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : Json.page(hits, r.page(), r.psize(10))) out.add(item(g));
            return Json.ok("list", Json.arr(out), "total", String.valueOf(hits.size()));
        });

        // ---------------------------------------------------------------- cart
        b.on("member.cart.add", r -> {
            JsonObject u = st.user(r);
            String id = r.p("id"), optId = r.p("optionid");
            JsonObject g = null, opt = null;
            if (!optId.isEmpty() && !optId.equals("0")) {
                JsonObject[] pair = st.option(optId);
                if (pair == null) return cartReply(st, u, Json.fail("商品规格不存在"), false);
                g = pair[0];
                opt = pair[1];
            } else {
                g = st.byId("goods", id);
                if (g == null) {
                    JsonObject[] pair = st.option(id); // the app sends the option id as "id"
                    if (pair != null) {
                        g = pair[0];
                        opt = pair[1];
                    }
                }
            }
            if (g == null) return cartReply(st, u, Json.fail("商品不存在或已下架"), false);
            if (Json.has(g, "level")) return cartReply(st, u, Json.fail("该商品不能加入购物车"), false);
            if (State.hasOptions(g) && opt == null) return cartReply(st, u, Json.fail("请选择商品规格"), false);
            int total = Math.max(1, r.pi("total", 1));
            String optionid = opt == null ? "" : Json.s(opt, "id");
            JsonObject item = null;
            for (JsonObject c : st.mine(st.cart, u))
                if (Json.s(c, "goodsid").equals(Json.s(g, "id")) && Json.s(c, "optionid").equals(optionid)) item = c;
            int want = total + (item == null ? 0 : Json.i(item, "total"));
            if (want > State.stock(g, opt)) return cartReply(st, u, Json.fail("库存不足，剩余" + State.stock(g, opt) + "件"), false);
            boolean isnew = item == null;
            if (isnew) {
                item = Json.obj("id", Long.parseLong(st.nextId()), "user_id", Json.s(u, "id"), "goodsid", Json.s(g, "id"), "optionid", optionid,
                        "total", 0, "selected", 1, "createtime", Json.now());
                st.cart.add(item);
            }
            item.addProperty("total", want);
            return cartReply(st, u, Json.ok("cartid", Json.l(item, "id")), isnew);
        });
        b.on("member.cart.get_cart", r -> {
            JsonObject u = st.user(r);
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            int total = 0;
            double price = 0;
            boolean all = true;
            for (JsonObject c : st.mine(st.cart, u)) {
                JsonObject g = st.byId("goods", Json.s(c, "goodsid"));
                if (g == null) continue;
                JsonObject[] pair = st.option(Json.s(c, "optionid"));
                JsonObject opt = pair == null ? null : pair[1];
                groups.computeIfAbsent(Json.s(g, "merchid"), k -> new ArrayList<>()).add(cartItem(c, g, opt));
                if (Json.i(c, "selected") == 1) {
                    total += Json.i(c, "total");
                    price += State.unitPrice(g, opt) * Json.i(c, "total");
                } else all = false;
            }
            List<JsonObject> merchs = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
                String name = e.getKey().equals("0") ? "自营商城" : st.merchName(e.getKey());
                merchs.add(Json.obj("merchid", (int) Json.toD(e.getKey()), "merchname", name, "list", Json.arr(e.getValue())));
            }
            return Json.ok("merch_list", Json.arr(merchs), "total", total, "totalprice", (int) Math.round(price),
                    "ischeckall", all && !groups.isEmpty(), "empty", groups.isEmpty());
        });
        b.on("member.cart.select", r -> {
            JsonObject u = st.user(r);
            String id = r.p("id");
            int sel = r.flag("select") ? 1 : 0;
            int n = 0;
            for (JsonObject c : st.mine(st.cart, u))
                if (id.equals("all") || Json.s(c, "id").equals(id)) {
                    c.addProperty("selected", sel);
                    n++;
                }
            if (n == 0 && !id.equals("all")) return Json.fail("购物车商品不存在");
            return Json.ok();
        });
        b.on("member.cart.update", r -> {
            JsonObject u = st.user(r);
            JsonObject item = null;
            for (JsonObject c : st.mine(st.cart, u)) if (Json.s(c, "id").equals(r.p("id"))) item = c;
            if (item == null) return Json.fail("购物车商品不存在");
            JsonObject g = st.byId("goods", Json.s(item, "goodsid"));
            String optionid = r.form.containsKey("optionid") && !r.p("optionid").equals("0") ? r.p("optionid") : Json.s(item, "optionid");
            JsonObject[] pair = st.option(optionid);
            if (!optionid.isEmpty() && (pair == null || pair[0] != g)) return Json.fail("商品规格不存在");
            int total = r.pi("total", Json.i(item, "total"));
            if (total <= 0) {
                st.cart.remove(item);
                return Json.ok();
            }
            if (total > State.stock(g, pair == null ? null : pair[1])) return Json.fail("库存不足");
            item.addProperty("optionid", optionid);
            item.addProperty("total", total);
            return Json.ok();
        });

        // ---------------------------------------------------------------- orders
        b.on("order.create", r -> {
            JsonObject u = st.user(r);
            String id = r.p("id");
            if (!id.isEmpty() && st.byId("goods", id) == null && st.order(id) != null)
                return Json.ok("goods", new JsonArray(), "member", new JsonObject()); // OrderStatus quirk: an order id, reply ignored
            List<Line> lines;
            boolean fromCart = id.isEmpty();
            if (fromCart) {
                lines = cartLines(st, u);
                if (lines.isEmpty()) return Json.fail("请选择要结算的商品", "goods", new JsonArray(), "member", new JsonObject());
            } else {
                JsonObject g = st.byId("goods", id);
                if (g == null) return Json.fail("商品不存在或已下架", "goods", new JsonArray(), "member", new JsonObject());
                JsonObject opt = null;
                String optId = r.p("optionid");
                if (!optId.isEmpty() && !optId.equals("0")) {
                    JsonObject[] pair = st.option(optId);
                    if (pair == null || pair[0] != g) return Json.fail("商品规格不存在", "goods", new JsonArray(), "member", new JsonObject());
                    opt = pair[1];
                } else if (State.hasOptions(g)) {
                    return Json.fail("请选择商品规格", "goods", new JsonArray(), "member", new JsonObject());
                }
                lines = List.of(new Line(g, opt, Math.max(1, r.pi("total", 1))));
            }
            for (Line l : lines)
                if (l.total() > State.stock(l.goods(), l.opt()))
                    return Json.fail(Json.s(l.goods(), "title") + " 库存不足", "goods", new JsonArray(), "member", new JsonObject());
            return preview(st, u, lines, fromCart);
        });
        b.on("order.create.submit", r -> {
            JsonObject u = st.user(r);
            String id = r.p("id");
            List<Line> lines = new ArrayList<>();
            boolean fromCart = id.isEmpty();
            JsonElement sent = Json.parse(r.p("goods"));
            if (fromCart) {
                lines = cartLines(st, u);
                if (lines.isEmpty() && sent != null) lines = sentLines(st, sent);
            } else {
                JsonObject g = st.byId("goods", id);
                if (g == null) return Json.fail("商品不存在或已下架");
                for (Line l : sent == null ? List.<Line>of() : sentLines(st, sent)) if (l.goods() == g) lines.add(l);
                if (lines.isEmpty()) {
                    JsonObject[] pair = st.option(r.p("optionid"));
                    lines.add(new Line(g, pair != null && pair[0] == g ? pair[1] : null, Math.max(1, r.pi("total", 1))));
                }
            }
            if (lines.isEmpty()) return Json.fail("请选择要购买的商品");
            boolean physical = false;
            for (Line l : lines) {
                if (State.hasOptions(l.goods()) && l.opt() == null) return Json.fail("请选择商品规格");
                if (l.total() > State.stock(l.goods(), l.opt())) return Json.fail(Json.s(l.goods(), "title") + " 库存不足");
                physical |= l.physical();
            }
            JsonObject addr = null;
            if (r.present("addressid")) {
                for (JsonObject a : st.mine(st.addresses, u)) if (Json.s(a, "id").equals(r.p("addressid"))) addr = a;
                if (addr == null) return Json.fail("收货地址不存在");
            } else if (physical) {
                addr = st.defaultAddress(u);
                if (addr == null) return Json.fail("请选择收货地址");
            }
            double goodsprice = 0, dispatch = 0;
            boolean upgrade = false;
            JsonArray items = new JsonArray();
            for (Line l : lines) {
                goodsprice += l.unit() * l.total();
                if (l.physical()) dispatch += Json.d(l.goods(), "dispatchprice");
                upgrade |= Json.has(l.goods(), "level");
                items.add(Json.obj("goodsid", Json.s(l.goods(), "id"), "optionid", l.opt() == null ? "" : Json.s(l.opt(), "id"),
                        "optiontitle", l.opt() == null ? "" : Json.s(l.opt(), "title"), "title", Json.s(l.goods(), "title"),
                        "thumb", Json.s(l.goods(), "thumb"), "price", l.unit(), "total", l.total(), "merchid", Json.s(l.goods(), "merchid"),
                        "type", l.physical() ? 1 : 2));
            }
            String title = Json.s(lines.get(0).goods(), "title") + (lines.size() > 1 ? " 等" + lines.size() + "件商品" : "");
            JsonObject o = st.newOrder(u, upgrade ? 10 : 0, title, Json.s(lines.get(0).goods(), "thumb"), goodsprice, 0, dispatch);
            o.add("items", items);
            o.addProperty("merchid", Json.s(lines.get(0).goods(), "merchid"));
            o.addProperty("addressid", addr == null ? "" : Json.s(addr, "id"));
            o.addProperty("fromcart", fromCart ? 1 : 0);
            if (fromCart) {
                String uid = Json.s(u, "id");
                st.cart.removeIf(c -> Json.s(c, "user_id").equals(uid) && Json.i(c, "selected") == 1);
            }
            return Json.ok("orderid", Json.s(o, "id"), "ordersn", Json.s(o, "ordersn"));
        });
        b.on("order.pay", r -> {
            JsonObject o = st.order(r.p("id"));
            JsonObject u = st.user(r);
            if (o == null || (st.userByOpenid(r.p("openid")) != null && !Json.s(o, "user_id").equals(Json.s(u, "id"))))
                return Json.fail("订单不存在");
            JsonObject owner = st.userById(Json.s(o, "user_id"));
            // In this stub the wechat and alipay entries carry only a fixed success flag. The
            // WeChat Pay and Alipay app SDKs need signed payment parameters from the merchant's
            // server before they can start a payment, and none are produced here.
            JsonObject reply = Json.ok("order", Json.obj("id", Json.s(o, "id"), "ordersn", Json.s(o, "ordersn"), "price",
                    Json.money(Json.d(o, "price")), "title", Json.s(o, "title")), "wechat", Json.obj("success", true), "alipay",
                    Json.obj("success", true, "ayinfo", ""), "credit", Json.obj("success", true, "current", Json.num(Json.d(owner, "credit1"))),
                    "cash", Json.obj("success", false), "coupon", Json.obj("success", false, "current", Json.money(Json.d(owner, "coupon"))));
            int status = Json.i(o, "status");
            if (status == -1) return withError(reply, "订单已取消");
            if (status >= 1) return withError(reply, "订单已支付");
            return reply;
        });
        b.on("order.pay.checkstock", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            if (Json.i(o, "status") == -1) return Json.fail("订单已取消");
            String short_ = shortage(st, o);
            return short_ == null ? Json.ok() : Json.fail(short_ + " 库存不足");
        });
        b.on("order.pay.complete", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            String type = r.p("type");
            // This stub marks the order paid as soon as this call names wechat or alipay, and it
            // writes the ledger entry, but no money moves. With WeChat Pay and Alipay, the
            // merchant's server learns of a payment from the payment service itself, through its
            // notification or a query, not from the app's word.
            if (!type.equals("wechat") && !type.equals("alipay") && !type.equals("credit")) return Json.fail("不支持的支付方式");
            int status = Json.i(o, "status");
            if (status == -1) return Json.fail("订单已取消");
            if (status >= 1) return Json.fail("订单已支付");
            JsonObject u = st.userById(Json.s(o, "user_id"));
            if (u == null) return Json.fail("用户不存在");
            String short_ = shortage(st, o);
            if (short_ != null) return Json.fail(short_ + " 库存不足");
            double price = Json.d(o, "price");
            if (type.equals("credit") && Json.d(u, "credit1") < price) return Json.fail("积分不足");
            for (JsonObject it : Json.list(o.get("items"))) {
                JsonObject g = st.byId("goods", Json.s(it, "goodsid"));
                JsonObject[] pair = st.option(Json.s(it, "optionid"));
                int n = Json.i(it, "total");
                if (pair != null) pair[1].addProperty("stock", Json.i(pair[1], "stock") - n);
                else if (g != null) g.addProperty("stock", Json.i(g, "stock") - n);
                if (g != null) g.addProperty("sales", Json.i(g, "sales") + n);
            }
            if (type.equals("credit")) {
                st.add(u, "credit1", -price);
                st.ledger(u, 2, -price, "积分支付：" + Json.s(o, "title"));
            } else {
                st.ledger(u, 3, -price, (type.equals("wechat") ? "微信支付：" : "支付宝支付：") + Json.s(o, "title"));
            }
            st.add(u, "consume", price);
            o.addProperty("status", 1);
            o.addProperty("paytype", type);
            o.addProperty("paytime", Json.now());
            int otype = Json.i(o, "type");
            if (otype == 10) {
                for (JsonObject it : Json.list(o.get("items"))) {
                    JsonObject g = st.byId("goods", Json.s(it, "goodsid"));
                    if (g != null && Json.has(g, "level") && Json.i(g, "level") > Json.i(u, "level")) {
                        u.addProperty("level", Json.s(g, "level"));
                        u.addProperty("level_type", 3);
                    }
                }
                o.addProperty("status", 3);
            } else if (otype == 9) {
                o.addProperty("status", 3);
            } else if (otype != 0 && otype != 3) {
                o.addProperty("verify_code", ScenicRoutes.verifyCode());
            }
            JsonObject reply = Json.ok("order", Json.obj("id", Json.s(o, "id"), "price", Json.money(price), "status", "支付成功",
                    "text", "支付成功", "isverify", Json.s(o, "verify_code").isEmpty() ? "0" : "1", "isvirtual", "0", "virtual", "0"),
                    "paytype", type, "icon", "", "url", "", "carrier", false, "store", false, "stores", false);
            for (JsonObject a : st.addresses)
                if (Json.s(a, "id").equals(Json.s(o, "addressid")) && !Json.s(o, "addressid").isEmpty())
                    reply.add("address", State.addressOut(a, Json.s(u, "openid")));
            return reply;
        });
        b.on("order.get_list", r -> {
            JsonObject u = st.user(r);
            int type = r.pi("type", 0);
            String tab = r.p("status");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : st.mine(st.orders, u)) {
                int t = Json.i(o, "type");
                boolean typeOk = t == type || (type == 0 && t == 10);
                if (!typeOk) continue;
                if (type == 3 && r.present("mtype") && Json.i(o, "mtype") != r.pi("mtype", 0)) continue;
                if (!tab.isEmpty() && Json.isNum(tab) && !inTab(o, type, r.pi("status", 0))) continue;
                hits.add(o);
            }
            hits.sort(Comparator.comparingLong((JsonObject o) -> Json.l(o, "id")).reversed());
            int size = r.psize(10);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Json.page(hits, r.page(), size)) out.add(listItem(st, o, u));
            return Json.ok("list", Json.arr(out), "page", r.page(), "pagesize", size, "total", String.valueOf(hits.size()));
        });
        b.on("order.detail", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            int status = Json.i(o, "status");
            JsonObject rf = refundOf(st, o);
            String refundtext = status == 4 ? (rf != null && Json.i(rf, "rtype") == 0 ? "申请退款中" : "申请售后中")
                    : status == 1 ? "申请退款" : status >= 2 ? "申请售后" : "";
            JsonObject order = Json.obj("id", Json.s(o, "id"), "ordersn", Json.s(o, "ordersn"), "status", status, "statusstr",
                    statusText(o), "price", Json.money(Json.d(o, "price")), "goodsprice", Json.money(Json.d(o, "goodsprice")),
                    "dispatchprice", Json.money(Json.d(o, "dispatchprice")), "createtime", Json.dateTime(Json.l(o, "createtime")),
                    "paytime", Json.l(o, "paytime") > 0 ? Json.dateTime(Json.l(o, "paytime")) : "", "refundtext", refundtext,
                    "refundtext_btn", refundtext, "refundstate", status == 4 ? "1" : "0", "merchid", Json.i(o, "merchid"),
                    "canpay", status == 0, "cancancel", status == 0, "cancomplete", status == 2, "paytype", Json.s(o, "paytype"));
            String shop = Json.s(o, "merchid").equals("0") ? "自营商城" : st.merchName(Json.s(o, "merchid"));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject it : itemsOf(o))
                goods.add(Json.obj("id", Json.s(it, "goodsid"), "title", Json.s(it, "title"), "thumb", Json.s(it, "thumb"), "price",
                        Json.money(Json.d(it, "price")), "total", String.valueOf(Json.i(it, "total")), "optionname", Json.s(it, "optiontitle"),
                        "type", Json.has(it, "type") ? Json.i(it, "type") : 2, "status", String.valueOf(status), "shopName", shop));
            JsonObject reply = Json.ok("order", order, "goods", Json.arr(goods), "shop", Json.obj("name", shop), "nogift", new JsonArray(),
                    "carrier", false, "express", Json.i(o, "status") >= 2, "store", false, "stores", false);
            JsonObject owner = st.userById(Json.s(o, "user_id"));
            for (JsonObject a : st.addresses)
                if (!Json.s(o, "addressid").isEmpty() && Json.s(a, "id").equals(Json.s(o, "addressid")))
                    reply.add("address", State.addressOut(a, owner == null ? "" : Json.s(owner, "openid")));
            return reply;
        });
        b.on("order.op.cancel", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            if (Json.i(o, "status") != 0) return Json.fail("当前订单状态不能取消");
            o.addProperty("status", -1);
            o.addProperty("canceltime", Json.now());
            return Json.ok();
        });
        b.on("order.express", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在", "expresslist", new JsonArray());
            int status = Json.i(o, "status"), count = 0;
            for (JsonObject it : itemsOf(o)) count += Json.i(it, "total");
            List<JsonObject> steps = new ArrayList<>();
            long paid = Json.l(o, "paytime");
            if (status < 1) return Json.fail("订单未支付", "expresslist", new JsonArray(), "count", count, "thumb", Json.s(o, "thumb"));
            if (Json.has(o, "shiptime")) {
                long ship = Json.l(o, "shiptime");
                if (status == 3) steps.add(Json.obj("step", "已签收，感谢使用顺丰速运", "time", Json.dateTime(ship + 86400)));
                steps.add(Json.obj("step", "快件已发出，正在运输途中", "time", Json.dateTime(ship + 3600)));
                steps.add(Json.obj("step", "顺丰速运已收取快件", "time", Json.dateTime(ship)));
            }
            steps.add(Json.obj("step", "商家正在备货", "time", Json.dateTime(paid)));
            boolean shipped = Json.has(o, "shiptime");
            return Json.ok("thumb", Json.s(o, "thumb"), "count", count, "status", status == 3 ? "已签收" : shipped ? "运输中" : "待发货",
                    "com", shipped ? "顺丰速运" : "", "sn", shipped ? "SF" + Json.s(o, "ordersn") : "", "expresslist", Json.arr(steps));
        });
        b.on("order.refund", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            JsonObject rf = refundOf(st, o);
            JsonObject order = Json.obj("id", Json.s(o, "id"), "price", Json.money(Json.d(o, "price")), "goodsprice",
                    Json.money(Json.d(o, "goodsprice")), "dispatchprice", Json.money(Json.d(o, "dispatchprice")), "status",
                    String.valueOf(Json.i(o, "status")), "refundstate", rf == null ? "0" : "1", "refundid", rf == null ? "0" : Json.s(rf, "id"),
                    "merchid", Json.s(o, "merchid"), "cannotrefund", Json.i(o, "status") < 1, "refundprice", (int) Math.round(Json.d(o, "price")));
            JsonObject reply = Json.ok("order", order);
            if (rf != null)
                reply.add("refund", Json.obj("id", Json.s(rf, "id"), "orderid", Json.s(o, "id"), "refundno", Json.s(rf, "refundno"), "rtype",
                        Json.i(rf, "rtype"), "reason", Json.s(rf, "reason"), "content", Json.s(rf, "content"), "price", Json.money(Json.d(rf, "price")),
                        "applyprice", Json.money(Json.d(rf, "price")), "orderprice", Json.money(Json.d(o, "price")), "createtime",
                        Json.dateTime(Json.l(rf, "createtime")), "status", "0", "images", rf.get("images").deepCopy()));
            return reply;
        });
        b.on("order.refund.submit", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            int status = Json.i(o, "status");
            if (status == 4) return Json.fail("该订单已在申请退款中");
            if (status < 1) return Json.fail("该订单不能申请退款");
            int rtype = r.pi("rtype", 0);
            if (rtype < 0 || rtype > 2) return Json.fail("请选择处理方式");
            if (r.p("reason").isEmpty()) return Json.fail("请选择退款原因");
            double price = r.present("price") ? r.pd("price") : Json.d(o, "price");
            if (price < 0 || !Json.isNum(String.valueOf(price))) return Json.fail("请输入正确的退款金额");
            if (price > Json.d(o, "price") + 1e-9) return Json.fail("退款金额不能超过" + Json.money(Json.d(o, "price")) + "元");
            JsonArray images = new JsonArray();
            String raw = r.p("images").replace("[", "").replace("]", "");
            for (String s : raw.split(",")) if (!s.isBlank()) images.add(s.trim());
            JsonObject rf = Json.obj("id", st.nextId(), "orderid", Json.s(o, "id"), "refundno", "SR" + Json.s(o, "ordersn"), "rtype", rtype,
                    "reason", r.p("reason"), "content", r.p("content"), "price", price, "images", images, "createtime", Json.now(),
                    "prev_status", status);
            st.refunds.add(rf);
            o.addProperty("status", 4);
            o.addProperty("refundid", Json.s(rf, "id"));
            return Json.ok("refundid", Json.s(rf, "id"));
        });
        // test-only: advance an order (e.g. ship it: status 2; finish: 3), the app has no such call
        b.on("debug.order.advance", r -> {
            JsonObject o = st.order(r.p("id"));
            if (o == null) return Json.fail("订单不存在");
            int to = r.pi("status", Json.i(o, "status") + 1);
            if (to >= 1 && Json.l(o, "paytime") <= 0) o.addProperty("paytime", Json.now());
            if (to >= 2 && !Json.has(o, "shiptime")) o.addProperty("shiptime", Json.now());
            o.addProperty("status", to);
            return Json.ok("status", to);
        });
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject withError(JsonObject reply, String msg) {
        reply.addProperty("error", 1);
        reply.addProperty("message", msg);
        return reply;
    }

    static double minPrice(JsonObject g) {
        double m = Double.MAX_VALUE;
        for (JsonObject o : Json.list(g.get("options"))) m = Math.min(m, Json.d(o, "marketprice"));
        return m == Double.MAX_VALUE ? Json.d(g, "marketprice") : m;
    }

    static double maxPrice(JsonObject g) {
        double m = -1;
        for (JsonObject o : Json.list(g.get("options"))) m = Math.max(m, Json.d(o, "marketprice"));
        return m < 0 ? Json.d(g, "marketprice") : m;
    }

    static int totalStock(JsonObject g) {
        if (!State.hasOptions(g)) return Json.i(g, "stock");
        int n = 0;
        for (JsonObject o : Json.list(g.get("options"))) n += Json.i(o, "stock");
        return n;
    }

    /** A goods card (MarketItemData / ReplacementCenterData). */
    static JsonObject item(JsonObject g) {
        JsonObject o = Json.pick(g, "id", "title", "subtitle", "thumb", "productprice", "isdiscount", "type", "cate");
        o.addProperty("gid", Json.s(g, "id"));
        o.addProperty("price", minPrice(g));
        o.addProperty("minprice", minPrice(g));
        o.addProperty("marketprice", Json.num(Json.d(g, "marketprice")));
        o.addProperty("total", String.valueOf(totalStock(g)));
        o.addProperty("sales", String.valueOf(Json.i(g, "sales")));
        o.addProperty("hasoption", State.hasOptions(g) ? "1" : "0");
        o.addProperty("merchid", Json.s(g, "merchid"));
        o.addProperty("saleout", totalStock(g) <= 0 ? "1" : "0");
        return o;
    }

    private static JsonObject cartReply(State st, JsonObject u, JsonObject base, boolean isnew) {
        int n = 0;
        for (JsonObject c : st.mine(st.cart, u)) n += Json.i(c, "total");
        base.addProperty("cartcount", String.valueOf(n));
        base.addProperty("isnew", isnew);
        return base;
    }

    private static JsonObject cartItem(JsonObject c, JsonObject g, JsonObject opt) {
        return Json.obj("id", Json.l(c, "id"), "goodsid", Json.s(g, "id"), "optionid", Json.s(c, "optionid"), "optiontitle",
                opt == null ? "" : Json.s(opt, "title"), "title", Json.s(g, "title"), "thumb", Json.s(g, "thumb"), "cover", Json.s(g, "thumb"),
                "marketprice", State.unitPrice(g, opt), "productprice", Json.num(Json.d(g, "productprice")), "total", Json.i(c, "total"),
                "selected", Json.i(c, "selected"), "stock", State.stock(g, opt), "optionstock", String.valueOf(State.stock(g, opt)),
                "merchid", Json.s(g, "merchid"), "merchsale", "0", "minbuy", "1", "totalmaxbuy", "0", "unit", "件", "status", "1",
                "specs", opt == null ? "" : Json.s(opt, "title"), "cart_number", String.valueOf(Json.i(c, "total")), "deleted", "0");
    }

    private static List<Line> cartLines(State st, JsonObject u) {
        List<Line> lines = new ArrayList<>();
        for (JsonObject c : st.mine(st.cart, u)) {
            if (Json.i(c, "selected") != 1) continue;
            JsonObject g = st.byId("goods", Json.s(c, "goodsid"));
            if (g == null) continue;
            JsonObject[] pair = st.option(Json.s(c, "optionid"));
            lines.add(new Line(g, pair == null ? null : pair[1], Json.i(c, "total")));
        }
        return lines;
    }

    /** Lines from the submitted GoodX array (goodsid, optionid, total; total may be 1.0). */
    private static List<Line> sentLines(State st, JsonElement sent) {
        List<Line> lines = new ArrayList<>();
        List<JsonObject> flat = new ArrayList<>();
        for (JsonObject x : Json.list(sent)) {
            if (x.has("goods") && x.get("goods").isJsonArray()) flat.addAll(Json.list(x.get("goods")));
            else flat.add(x);
        }
        for (JsonObject x : flat) {
            String gid = Json.has(x, "goodsid") ? Json.s(x, "goodsid") : Json.s(x, "id");
            JsonObject g = st.byId("goods", gid);
            if (g == null) continue;
            JsonObject[] pair = st.option(Json.s(x, "optionid"));
            lines.add(new Line(g, pair != null && pair[0] == g ? pair[1] : null, Math.max(1, Json.i(x, "total"))));
        }
        return lines;
    }

    /** order.create preview (OrderDetailPreResp / MarketOrderCreateData); prices are whole numbers. */
    private static JsonObject preview(State st, JsonObject u, List<Line> lines, boolean fromCart) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        double goodsprice = 0, dispatch = 0;
        boolean physical = false;
        int count = 0;
        for (Line l : lines) {
            JsonObject g = l.goods();
            int unit = (int) Math.round(l.unit());
            groups.computeIfAbsent(Json.s(g, "merchid"), k -> new ArrayList<>()).add(Json.obj("id", Json.s(g, "id"), "goodsid", Json.s(g, "id"),
                    "title", Json.s(g, "title"), "thumb", Json.s(g, "thumb"), "optionid", l.opt() == null ? 0 : Json.i(l.opt(), "id"),
                    "optiontitle", l.opt() == null ? "" : Json.s(l.opt(), "title"), "marketprice", unit, "price", unit, "price0", unit,
                    "price1", unit, "price2", unit, "promotionprice", 0, "taskdiscountprice", 0, "discountprice", 0, "discounttype", 0,
                    "discountunitprice", 0, "isdiscountunitprice", 0, "hasdiscount", false, "merchid", Json.s(g, "merchid"), "minbuy", "1",
                    "totalmaxbuy", "0", "cates", Json.s(g, "cate"), "unit", "件", "total", l.total()));
            goodsprice += l.unit() * l.total();
            if (l.physical()) {
                dispatch += Json.d(g, "dispatchprice");
                physical = true;
            }
            count += l.total();
        }
        List<JsonObject> shops = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet())
            shops.add(Json.obj("shopname", e.getKey().equals("0") ? "" : st.merchName(e.getKey()), "merchid", e.getKey(), "goods",
                    Json.arr(e.getValue())));
        JsonObject addr = st.defaultAddress(u);
        JsonObject reply = Json.ok("goods", Json.arr(shops), "showAddress", physical, "isvirtual", !physical, "goodsprice",
                (int) Math.round(goodsprice), "dispatch_price", (int) Math.round(dispatch), "realprice", (int) Math.round(goodsprice + dispatch),
                "total", count, "fromcart", fromCart ? 1 : 0, "merchid", Json.s(lines.get(0).goods(), "merchid"), "member",
                Json.obj("realname", Json.s(u, "realname").isEmpty() ? Json.s(u, "nickname") : Json.s(u, "realname"), "mobile", Json.s(u, "mobile")),
                "deductcredit", 0, "deductcredit2", 0, "deductmoney", 0, "discountprice", 0, "taskdiscountprice", 0, "couponcount", 0);
        reply.add("address", addr == null ? Json.el(false) : State.addressOut(addr, Json.s(u, "openid")));
        return reply;
    }

    private static String shortage(State st, JsonObject o) {
        for (JsonObject it : Json.list(o.get("items"))) {
            JsonObject g = st.byId("goods", Json.s(it, "goodsid"));
            if (g == null) continue;
            JsonObject[] pair = st.option(Json.s(it, "optionid"));
            if (Json.i(it, "total") > State.stock(g, pair == null ? null : pair[1])) return Json.s(g, "title");
        }
        return null;
    }

    private static boolean inTab(JsonObject o, int type, int tab) {
        int s = Json.i(o, "status");
        if (tab < 0) return true;
        if (type == 0) return tab == 4 ? s == 4 : s == tab;
        if (type == 3) return tab == 2 ? s >= 2 && s != 4 : s == tab;
        return tab == 2 ? s == 2 || s == 3 : s == tab;
    }

    static String statusText(JsonObject o) {
        int s = Json.i(o, "status"), t = Json.i(o, "type");
        boolean mall = t == 0 || t == 10;
        return switch (s) {
            case -1 -> "已取消";
            case 0 -> "待付款";
            case 1 -> mall ? "待发货" : t == 3 ? "已支付" : "待使用";
            case 2 -> mall ? "待收货" : t == 3 ? "已完成" : "已使用";
            case 3 -> "已完成";
            case 4 -> "退款中";
            default -> "";
        };
    }

    private static List<JsonObject> itemsOf(JsonObject o) {
        List<JsonObject> items = Json.list(o.get("items"));
        if (!items.isEmpty()) return items;
        JsonObject f = ScenicRoutes.ref(o);
        int num = Math.max(1, Json.i(f, "num"));
        double unit = Json.has(f, "unit") ? Json.d(f, "unit") : Json.d(o, "goodsprice") / num;
        return List.of(Json.obj("goodsid", Json.s(f, "venue_id"), "title", Json.s(o, "title"), "thumb", Json.s(o, "thumb"), "price", unit,
                "total", num, "type", 2, "optiontitle", Json.s(f, "date")));
    }

    private static JsonObject refundOf(State st, JsonObject o) {
        JsonObject last = null;
        for (JsonObject rf : st.refunds) if (Json.s(rf, "orderid").equals(Json.s(o, "id"))) last = rf;
        return last;
    }

    private static JsonObject listItem(State st, JsonObject o, JsonObject u) {
        int status = Json.i(o, "status"), type = Json.i(o, "type");
        String shop;
        if (type == 0 || type == 10) shop = Json.s(o, "merchid").equals("0") ? "" : st.merchName(Json.s(o, "merchid"));
        else shop = Json.s(ScenicRoutes.bookingInfo(st, o), "name");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject it : itemsOf(o))
            goods.add(Json.obj("id", Json.s(it, "goodsid"), "goodsid", Json.s(it, "goodsid"), "title", Json.s(it, "title"), "thumb",
                    Json.s(it, "thumb"), "price", Json.money(Json.d(it, "price")), "total", String.valueOf(Json.i(it, "total")), "optionname",
                    Json.s(it, "optiontitle"), "status", String.valueOf(status), "type", Json.has(it, "type") ? Json.i(it, "type") : 2));
        return Json.obj("id", Json.s(o, "id"), "ordersn", Json.s(o, "ordersn"), "type", type == 10 ? 0 : type, "mtype", Json.i(o, "mtype"), "status", status,
                "statusstr", statusText(o), "statuscss", status == 0 ? "text-cancel" : "text-warning", "iscomment", Json.s(o, "iscomment"),
                "title", Json.s(o, "title"), "thumb", Json.s(o, "thumb"), "price", Json.money(Json.d(o, "price")), "openid",
                Json.s(u, "openid"), "paytype", Json.s(o, "paytype"), "merchname", shop, "refundstate", status == 4 ? "1" : "0",
                "refundid", Json.has(o, "refundid") ? Json.s(o, "refundid") : "0", "addressid", Json.s(o, "addressid"), "dispatchtype", "0",
                "isverify", Json.s(o, "verify_code").isEmpty() ? "0" : "1", "verifycode", Json.s(o, "verify_code"), "verifytype", "0",
                "verified", status >= 2 ? "1" : "0", "verifyinfo", "", "userdeleted", "0", "isparent", "0", "iscycelbuy", "0",
                "sid", Json.s(ScenicRoutes.ref(o), "sid"), "hasexpress", Json.has(o, "shiptime"), "canpay", status == 0, "cancancel", status == 0,
                "goods", Json.arr(List.of(Json.obj("shopname", shop, "goods", Json.arr(goods)))), "nogift", new JsonArray());
    }

    /** Favourites / footprints of one type, grouped by day (newest first). */
    private static JsonObject byDate(State st, Req r, List<JsonObject> rows) {
        JsonObject u = st.user(r);
        int type = r.pi("type", 1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject f : st.mine(rows, u)) if (Json.i(f, "type") == type && st.target(type, Json.s(f, "target_id")) != null) mine.add(f);
        mine.sort(Comparator.comparingLong((JsonObject f) -> Json.l(f, "createtime")).thenComparingLong(f -> Json.l(f, "id")).reversed());
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject f : Json.page(mine, r.page(), r.psize(20))) {
            JsonObject t = st.target(type, Json.s(f, "target_id"));
            String day = Json.date(Json.l(f, "createtime"));
            String merchid = Json.s(t, "merchid");
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(Json.obj("id", Json.s(t, "id"), "goodsid", Json.s(t, "id"), "title",
                    State.titleOf(t), "thumb", State.firstThumb(t), "type", String.valueOf(type), "marketprice",
                    type == 1 ? Json.num(minPrice(t)) : Json.num(Json.d(t, "price")), "productprice", Json.num(Json.d(t, "productprice")),
                    "createtime", Json.dateTime(Json.l(f, "createtime")), "merchid", merchid, "date", day, "merchname",
                    merchid.isEmpty() || merchid.equals("0") ? "" : st.merchName(merchid), "openmerch", 0));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) out.add(Json.obj("date", e.getKey(), "list", Json.arr(e.getValue())));
        return Json.ok("list", Json.arr(out), "total", mine.size(), "page", r.page());
    }
}
