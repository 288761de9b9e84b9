// The project's stand-in for the app's backend: a tiny JSON helper over Gson.
package com.belvotix.cshop.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private Json() {}

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(el(o));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** obj("a", 1, "b", "x") */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj("error", 0, "message", "");
        JsonObject rest = obj(kv);
        for (String k : rest.keySet()) o.add(k, rest.get(k));
        return o;
    }

    static JsonObject fail(String msg, Object... kv) {
        JsonObject o = obj("error", 1, "message", msg);
        JsonObject rest = obj(kv);
        for (String k : rest.keySet()) o.add(k, rest.get(k));
        return o;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** String value of a field ("" if missing); whole numbers print without ".0". */
    static String s(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return num(p.getAsDouble());
        return p.getAsString();
    }

    static double d(JsonObject o, String k) {
        return toD(s(o, k));
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static long l(JsonObject o, String k) {
        return Math.round(d(o, k));
    }

    static double toD(String v) {
        if (v == null) return 0;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isNum(String v) {
        if (v == null || v.isBlank()) return false;
        try {
            Double.parseDouble(v.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 12.0 -> "12", 12.5 -> "12.5" */
    static String num(double v) {
        if (v == Math.rint(v) && Math.abs(v) < 1e15) return String.valueOf((long) v);
        return new BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonElement a) {
        List<String> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    static JsonElement parse(String text) {
        try {
            // Malformed text gives null here, whereas Gson's JsonParser.parseString throws
            // JsonSyntaxException, so order.create.submit treats a goods field that does not parse
            // as absent: it falls back to the cart, or to the id, optionid and total fields.
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Copy of o with only the named keys, primitives as strings (missing ones become ""). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (!has(o, k)) r.addProperty(k, "");
            else if (o.get(k).isJsonPrimitive()) r.addProperty(k, s(o, k));
            else r.add(k, o.get(k).deepCopy());
        }
        return r;
    }

    static String date(long epochSec) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSec * 1000));
    }

    static String dateTime(long epochSec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSec * 1000));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** One page of a list; page starts at 1 (values <= 0 mean 1). */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page <= 0) page = 1;
        if (size <= 0) size = 10;
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }
}
