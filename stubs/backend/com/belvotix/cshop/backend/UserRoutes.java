// The project's stand-in for the app's backend: login, user info, settings, coupons, uploads, real-name, assets, team, addresses.
package com.belvotix.cshop.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Verify-code rule: account.verifycode {mobile} issues the code = the LAST SIX DIGITS of the mobile
 * (e.g. 13800138000 -> "138000"); the reply carries it in "code". It is stored
 * per mobile and account.codeLogin accepts only that stored code (it stays valid until a new code
 * is requested for that mobile); any other code, or no code requested, is refused with error 1.
 * A login of an unknown mobile by code creates the user; its openid is "cs_" + mobile.
 */
final class UserRoutes {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    static final String TEAM_KEYS = "aagentareas,aagentblack,aagentcitys,aagentlevel,aagentnotupgrade,aagentprovinces,aagentstatus,"
            + "aagenttime,aagenttype,agentblack,agentid,agentlevel,agentnotupgrade,agentselectgoods,agenttime,applyagenttime,area,"
            + "authorblack,authorid,authorlevel,authornotupgrade,authorstatus,authortime,avatar,avatar_wechat,birthday,birthmonth,"
            + "birthyear,carrier_mobile,cert_time,childtime,city,clickcount,code,comefrom,commission,commission_pay,consume,content,"
            + "coupon,createtime,credit1,credit2,datavalue,diyaagentid,diyauthorid,diycommissiondataid,diycommissionid,diyglobonusid,"
            + "diyheadsid,diymaxcredit,diymemberdataid,diymemberid,endtime2,equity,fixagentid,freeze_assets,gender,generation,gflag,"
            + "groupid,hasnewcoupon,headsid,headsstatus,headstime,id,inviter,isaagent,isagent,isauthor,isblack,isheads,ismember,"
            + "ispartner,level,level_type,maxcredit,membercardactive,membercardcode,membercardid,membershipnumber,mobile,mobileuser,"
            + "mobileverify,moneycount,nickname,nickname_wechat,openid,openid_wa,ordercount,partnerblack,partnerlevel,"
            + "partnernotupgrade,partnerstatus,partnertime,permission_time,province,pwd,realname,saleable_assets,salt,status,uid,"
            + "uniacid,updateaddress,username,weixin,wxcardupdatetime";

    private UserRoutes() {}

    static void register(Backend b, State st) {
        // ---------------------------------------------------------------- login
        b.on("account.verifycode", r -> {
            String mobile = r.p("mobile");
            if (!MOBILE.matcher(mobile).matches()) return Json.fail("请输入正确的手机号");
            String code = mobile.substring(mobile.length() - 6);
            st.verifyCodes.put(mobile, code);
            return Json.ok("code", code);
        });
        b.on("account.codeLogin", r -> login(st, r, true));
        b.on("account.login", r -> login(st, r, false));
        b.on("account.checkmobile", r -> {
            String mobile = r.p("mobile");
            if (!MOBILE.matcher(mobile).matches()) return Json.fail("请输入正确的手机号");
            boolean reg = st.userByMobile(mobile) != null;
            return Json.ok("isreg", reg ? 1 : 0, "exists", reg);
        });

        // ---------------------------------------------------------------- user info / settings
        b.on("scenic.user.get_info", r -> {
            JsonObject u = st.userByOpenid(r.p("openid"));
            if (u == null) return Json.ok("info", Json.obj("id", ""));
            st.currentOpenid = Json.s(u, "openid");
            return Json.ok("info", info(st, u));
        });
        b.on("scenic.user.getSet", r -> Json.ok("isOpen", Json.s(Json.has(st.seed, "navSetting") ? st.seed.getAsJsonObject("navSetting") : null, "isOpen")));
        b.on("scenic.user.setClientId", r -> {
            JsonObject u = st.userByOpenid(r.p("openid"));
            if (u == null) return Json.fail("请先登录");
            st.currentOpenid = Json.s(u, "openid");
            st.pushIds.put(Json.s(u, "id"), r.p("clientid"));
            JsonObject i = info(st, u);
            i.addProperty("id", Json.i(u, "id"));
            return Json.ok("info", i);
        });
        b.on("scenic.user.logout", r -> {
            JsonObject u = st.userByOpenid(r.p("openid"));
            if (u == null) return Json.fail("用户不存在", "sysset", Json.obj("isclose", 0, "force_auth", "0"));
            st.users.remove(u);
            st.cart.removeIf(c -> Json.s(c, "user_id").equals(Json.s(u, "id")));
            if (Json.s(u, "openid").equals(st.currentOpenid)) st.currentOpenid = "";
            return Json.ok("sysset", Json.obj("isclose", 0, "force_auth", "1"));
        });
        b.on("scenic.user.get_questions", r -> Json.ok("list", Json.arr(st.all("questions"))));

        // ---------------------------------------------------------------- coupons
        b.on("sale.coupon.my.getlist", r -> {
            JsonObject u = st.user(r);
            String cate = r.p("cate");
            String want = cate.isEmpty() ? "unused" : cate;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.mine(st.coupons, u)) {
                if (!Json.s(c, "state").equals(want)) continue;
                JsonObject o = Json.pick(c, "id", "couponid", "thumb", "couponname", "deduct", "tagtitle", "timestr", "color", "imgname",
                        "title2", "iconurl");
                o.addProperty("gettime", Json.l(c, "createtime"));
                o.addProperty("timelimit", Json.l(c, "timelimit"));
                o.addProperty("timedays", Json.l(c, "timedays"));
                o.addProperty("check", want.equals("unused") ? 0 : 1);
                out.add(o);
            }
            return Json.ok("list", Json.arr(Json.page(out, r.page(), r.psize(10))), "total", out.size(), "page", r.page());
        });

        // ---------------------------------------------------------------- upload / real name
        b.on("util.uploader.upload", r -> {
            Req.Part p = r.files.get("file");
            if (p == null && !r.files.isEmpty()) p = r.files.values().iterator().next();
            if (p == null || p.data.length == 0) return Json.fail("请选择要上传的文件");
            String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".jpg";
            String name = "uploads/" + st.nextId() + ext.toLowerCase();
            st.uploads.put(name, new Req.Part("file", p.filename, p.contentType == null ? "image/jpeg" : p.contentType, p.data));
            return Json.ok("files", Json.arr(List.of(Json.obj("filename", name, "status", 1, "url", st.base + name, "name", p.filename))));
        });
        b.on("scenic.lease.verified", r -> {
            JsonObject u = st.user(r);
            if (!r.present("name") && !r.present("card") && !r.present("card_just") && !r.present("card_anti"))
                return Json.ok("is_cert", Json.i(u, "is_cert"), "is_not_cert", Json.i(u, "is_not_cert"));
            String name = r.p("name"), card = r.p("card"), front = r.p("card_just"), back = r.p("card_anti");
            if (name.isEmpty()) return Json.fail("请填写真实姓名");
            if (!ID_CARD.matcher(card).matches()) return Json.fail("身份证号码格式不正确");
            if (front.isEmpty() || back.isEmpty()) return Json.fail("请上传身份证照片");
            if (!st.uploads.containsKey(front) || !st.uploads.containsKey(back)) return Json.fail("身份证照片未上传成功，请重新上传");
            st.verifications.add(Json.obj("user_id", Json.s(u, "id"), "name", name, "card", card, "card_just", front, "card_anti", back,
                    "createtime", Json.now()));
            u.addProperty("is_cert", 1);
            u.addProperty("is_not_cert", 0);
            u.addProperty("is_not_cert_text", "");
            u.addProperty("realname", name);
            return Json.ok("message", "实名认证成功");
        });

        // ---------------------------------------------------------------- levels / agent / invite / team
        b.on("scenic.user.get_level_list", r -> {
            List<JsonObject> list = new ArrayList<>(), imgs = new ArrayList<>();
            for (JsonObject l : st.all("levels")) {
                list.add(Json.pick(l, "id", "level", "levelname", "goodsid"));
                imgs.add(Json.pick(l, "level", "img"));
            }
            return Json.ok("list", Json.arr(list), "levelList", Json.arr(imgs));
        });
        b.on("scenic.user.checkAgent", r -> {
            JsonObject u = st.user(r);
            String code = r.p("code");
            if (code.isEmpty()) return Json.fail("请输入代理账号");
            JsonObject agent = null;
            for (JsonObject x : st.users)
                if (x != u && (Json.s(x, "code").equalsIgnoreCase(code) || Json.s(x, "id").equals(code) || Json.s(x, "mobile").equals(code)))
                    agent = x;
            if (agent == null) return Json.fail("代理账号不存在");
            if (Json.s(u, "inviter_id").isEmpty()) u.addProperty("inviter_id", Json.s(agent, "id"));
            return Json.ok("agent", Json.obj("id", Json.s(agent, "id"), "nickname", Json.s(agent, "nickname")));
        });
        b.on("scenic.user.qrcode", r -> {
            JsonObject u = st.user(r);
            return Json.ok("info", Json.obj("code", Json.s(u, "code"), "nickname", Json.s(u, "nickname"), "avatar", Json.s(u, "avatar"),
                    "qrcode", st.qrUrl(Json.s(u, "code"))));
        });
        b.on("commission.down.get_list", r -> {
            JsonObject u = st.user(r);
            int level = r.pi("level", 1);
            List<JsonObject> direct = new ArrayList<>();
            for (JsonObject x : st.users) if (Json.s(x, "inviter_id").equals(Json.s(u, "id"))) direct.add(x);
            List<JsonObject> team = direct;
            if (level == 2) {
                team = new ArrayList<>();
                for (JsonObject d : direct)
                    for (JsonObject x : st.users) if (Json.s(x, "inviter_id").equals(Json.s(d, "id"))) team.add(x);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : team) out.add(teamRow(st, x));
            return Json.ok("list", Json.arr(Json.page(out, r.page(), r.psize(20))), "total", out.size(), "level", level);
        });

        // ---------------------------------------------------------------- transfer / assets
        b.on("scenic.user.searchUser", r -> {
            String key = r.p("userId");
            JsonObject x = null;
            for (JsonObject y : st.users)
                if (!key.isEmpty() && (Json.s(y, "id").equals(key) || Json.s(y, "mobile").equals(key))) x = y;
            if (x == null) return Json.ok("info", Json.obj("id", "", "openid", "", "avatar", "", "nickname", "", "mobile", ""));
            return Json.ok("info", Json.pick(x, "id", "openid", "avatar", "nickname", "mobile"));
        });
        b.on("scenic.user.transfer", r -> {
            JsonObject u = st.user(r);
            String key = r.p("userId");
            double price = r.pd("price");
            if (key.isEmpty()) return Json.fail("用户ID不能为空");
            JsonObject to = null;
            for (JsonObject y : st.users) if (Json.s(y, "id").equals(key) || Json.s(y, "mobile").equals(key)) to = y;
            if (to == null) return Json.fail("转账用户不存在");
            if (to == u) return Json.fail("不能转账给自己");
            if (!(price > 0)) return Json.fail("请输入正确的转账金额");
            if (Json.d(u, "coupon") < price) return Json.fail("乐券余额不足");
            st.add(u, "coupon", -price);
            st.add(to, "coupon", price);
            st.ledger(u, 5, -price, "转账给" + Json.s(to, "nickname"));
            st.ledger(to, 5, price, "收到" + Json.s(u, "nickname") + "的转账");
            return Json.ok();
        });
        b.on("scenic.user.exchange_coupon", r -> move(st, r, "saleable_assets", "coupon", "HLD", 8, 5, "HLD兑换乐券", false));
        b.on("scenic.user.exchange_assets", r -> move(st, r, "coupon", "saleable_assets", "乐券", 5, 8, "乐券兑换HLD", false));
        b.on("scenic.user.sell_coupon", r -> move(st, r, "coupon", "credit2", "乐券", 5, 1, "转让乐券", false));
        b.on("scenic.user.sell_assets", r -> move(st, r, "saleable_assets", "credit2", "HLD", 8, 1, "出售HLD", true));
        b.on("scenic.user.transaction_details", r -> {
            JsonObject u = st.user(r);
            int type = r.pi("type", 1);
            String date = r.p("date");
            String month = date.length() >= 7 ? date.substring(0, 7) : "";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : st.mine(st.ledger, u)) {
                int t = Json.i(l, "type");
                boolean match = t == type || (type == 4 && (t == 7 || t == 8));
                if (!match) continue;
                if (!month.isEmpty() && !Json.date(Json.l(l, "createtime")).startsWith(month)) continue;
                rows.add(l);
            }
            rows.sort(Comparator.comparingLong((JsonObject l) -> Json.l(l, "createtime")).reversed()
                    .thenComparing(Comparator.comparingLong((JsonObject l) -> Json.l(l, "id")).reversed()));
            double income = 0, spending = 0;
            for (JsonObject l : rows) {
                double m = Json.d(l, "money");
                if (m > 0) income += m;
                else spending -= m;
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : Json.page(rows, r.page(), r.psize(20))) {
                String when = Json.dateTime(Json.l(l, "createtime"));
                out.add(Json.obj("uid", Json.s(u, "id"), "avatar", Json.s(u, "avatar"), "nickname",
                        Json.has(l, "nickname") ? Json.s(l, "nickname") : Json.s(l, "title"), "title", Json.s(l, "title"),
                        "mobile", Json.s(u, "mobile"), "createtime", when, "created_time", when, "credittype", String.valueOf(type),
                        "rechargetype", "", "money", Json.d(l, "money")));
            }
            return Json.ok("list", Json.arr(out), "total", String.valueOf(rows.size()), "page", r.page(), "pagesize", r.psize(20),
                    "income", (int) Math.round(income), "spending", (int) Math.round(spending), "type", type, "isopen", "1",
                    "moneytext", "余额");
        });

        // ---------------------------------------------------------------- addresses
        b.on("member.address.get_list", r -> {
            JsonObject u = st.user(r);
            List<JsonObject> mine = st.mine(st.addresses, u);
            mine.sort(Comparator.comparing((JsonObject a) -> !Json.s(a, "isdefault").equals("1")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Json.page(mine, r.page(), r.psize(20))) out.add(State.addressOut(a, Json.s(u, "openid")));
            return Json.ok("list", Json.arr(out), "total", mine.size(), "page", r.page(), "pagesize", r.psize(20));
        });
        b.on("member.address.submit", r -> {
            JsonObject u = st.user(r);
            String[] req = {"realname", "mobile", "province", "city", "address"};
            String[] msg = {"请填写收货人", "请填写联系电话", "请选择所在地区", "请选择所在地区", "请填写详细地址"};
            for (int i = 0; i < req.length; i++) if (r.p(req[i]).isEmpty()) return Json.fail(msg[i]);
            if (!MOBILE.matcher(r.p("mobile")).matches()) return Json.fail("请填写正确的手机号");
            JsonObject a = null;
            if (r.present("id")) {
                for (JsonObject x : st.mine(st.addresses, u)) if (Json.s(x, "id").equals(r.p("id"))) a = x;
                if (a == null) return Json.fail("地址不存在");
            } else {
                a = Json.obj("id", st.nextId(), "user_id", Json.s(u, "id"), "isdefault", "0", "createtime", Json.now());
                st.addresses.add(a);
            }
            for (String k : new String[] {"realname", "mobile", "province", "city", "area", "address", "street", "zipcode", "lat", "lng"})
                if (r.form.containsKey(k) || !a.has(k)) a.addProperty(k, r.p(k));
            a.addProperty("datavalue", "");
            a.addProperty("streetdatavalue", "");
            boolean makeDefault = r.flag("isdefault") || st.mine(st.addresses, u).size() == 1;
            if (makeDefault) {
                for (JsonObject x : st.mine(st.addresses, u)) x.addProperty("isdefault", "0");
                a.addProperty("isdefault", "1");
            } else if (r.form.containsKey("isdefault") && Json.s(a, "isdefault").equals("1")) {
                // keep one default: unsetting the only default leaves it as is
                a.addProperty("isdefault", "1");
            }
            return Json.ok("addressid", Json.s(a, "id"));
        });
    }

    private static JsonObject login(State st, Req r, boolean byCode) {
        String mobile = r.p("mobile");
        if (mobile.isEmpty()) mobile = r.p("username");
        if (!MOBILE.matcher(mobile).matches()) return Json.fail("请输入正确的手机号");
        String code = r.p("verifycode");
        if (code.isEmpty()) code = r.p("code");
        String pwd = r.p("pwd");
        if (pwd.isEmpty()) pwd = r.p("password");
        JsonObject u = st.userByMobile(mobile);
        if (!code.isEmpty() || (byCode && pwd.isEmpty())) {
            String issued = st.verifyCodes.get(mobile);
            if (issued == null) return Json.fail("请先获取验证码");
            if (!issued.equals(code)) return Json.fail("验证码错误");
            if (u == null) u = st.newUser(mobile, pwd);
        } else {
            if (pwd.isEmpty()) return Json.fail("请输入密码");
            if (u == null) return Json.fail("该手机号未注册");
            if (!Json.s(u, "pwd").equals(pwd)) return Json.fail("密码错误");
        }
        st.currentOpenid = Json.s(u, "openid");
        return Json.ok("member", Json.pick(u, "id", "mobile", "nickname", "avatar", "openid"));
    }

    static JsonObject info(State st, JsonObject u) {
        String level = Json.s(u, "level");
        String levelname = "普通会员";
        for (JsonObject l : st.all("levels")) if (Json.s(l, "level").equals(level)) levelname = Json.s(l, "levelname");
        boolean scenic = false;
        for (JsonObject o : st.mine(st.orders, u)) if (Json.i(o, "type") == 1 && Json.i(o, "status") >= 1) scenic = true;
        return Json.obj("id", Json.s(u, "id"), "openid", Json.s(u, "openid"), "nickname", Json.s(u, "nickname"), "avatar", Json.s(u, "avatar"),
                "mobile", Json.s(u, "mobile"), "is_cert", Json.i(u, "is_cert"), "is_not_cert", Json.i(u, "is_not_cert"),
                "is_not_cert_text", Json.s(u, "is_not_cert_text"), "level", level.isEmpty() ? "0" : level, "levelname", levelname,
                "level_type", Json.i(u, "level_type"), "level_day", Json.i(u, "level_day"), "consume", Json.money(Json.d(u, "consume")),
                "consume_total", Json.i(u, "consume_total"), "credit1", Json.num(Json.d(u, "credit1")), "credit2", Json.money(Json.d(u, "credit2")),
                "coupon", Json.money(Json.d(u, "coupon")), "coupon_scale", "1", "saleable_assets", Json.money(Json.d(u, "saleable_assets")),
                "freeze_assets", Json.money(Json.d(u, "freeze_assets")), "equity", Json.money(Json.d(u, "equity")),
                "ismember", Json.has(u, "ismember") ? Json.s(u, "ismember") : "1", "remaining", Math.max(0, Json.i(u, "consume_total") - Json.i(u, "consume")),
                "is_scenic", scenic ? 1 : 0, "is_lease", 1, "is_assets", 1);
    }

    private static JsonObject teamRow(State st, JsonObject x) {
        JsonObject o = new JsonObject();
        for (String k : TEAM_KEYS.split(",")) o.addProperty(k, Json.s(x, k));
        o.addProperty("agentcount", 0);
        o.addProperty("commission_total", 0);
        o.addProperty("inviter", Json.s(x, "inviter_id"));
        o.addProperty("agentid", Json.s(x, "inviter_id"));
        o.addProperty("pwd", "");
        o.addProperty("salt", "");
        o.addProperty("createtime", Json.dateTime(Json.l(x, "createtime")));
        int count = 0;
        for (JsonObject y : st.users) if (Json.s(y, "inviter_id").equals(Json.s(x, "id"))) count++;
        o.addProperty("agentcount", count);
        for (String k : new String[] {"credit1", "credit2", "coupon", "consume", "saleable_assets", "freeze_assets", "equity"})
            o.addProperty(k, Json.num(Json.d(x, k)));
        int orders = 0;
        for (JsonObject ord : st.mine(st.orders, x)) if (Json.i(ord, "status") >= 1) orders++;
        o.addProperty("ordercount", String.valueOf(orders));
        return o;
    }

    /** Moves an amount between two balances of the current user (1:1), writing a ledger row on each side. */
    private static JsonObject move(State st, Req r, String from, String to, String fromName, int fromType, int toType, String title,
            boolean makeOrder) {
        JsonObject u = st.user(r);
        double price = r.pd("price");
        if (!(price > 0)) return Json.fail("请输入正确的数量");
        if (Json.d(u, from) < price) return Json.fail(fromName + "余额不足");
        st.add(u, from, -price);
        st.add(u, to, price);
        st.ledger(u, fromType, -price, title);
        st.ledger(u, toType, price, title);
        if (makeOrder) {
            JsonObject o = st.newOrder(u, 3, title, st.img("hld.png"), price, 0, 0);
            o.addProperty("mtype", 1);
            o.addProperty("status", 3);
            o.addProperty("paytime", Json.now());
            o.addProperty("paytype", "assets");
        }
        return Json.ok();
    }
}
