// The project's stand-in for the app's backend: one parsed request (query, form body, uploaded files).
package com.belvotix.cshop.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parses one HTTP request into its method, decoded query map, form map and uploaded-file parts.
 * The body parse runs once, in the constructor. It treats the body as multipart when a boundary
 * comes from the Content-Type header or from a leading "--" line. Otherwise a body that reads as a
 * JSON object has its values stored as strings, and anything else is read as urlencoded text. The
 * accessors read the form first and then the query. Numeric helpers fall back to a default on text
 * that is not a number, and paging clamps the page to at least 1.
 */
final class Req {
    static final class Part {
        final String name, filename, contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method;
    final Map<String, String> query;
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    final Headers headers;

    Req(String method, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.headers = headers;
        this.query = parseUrlEncoded(rawQuery);
        parseBody(headers.getFirst("Content-Type"), body);
    }

    String route() {
        return query.getOrDefault("r", "");
    }

    /** Form value first, then query; "" when missing. The texts "null"/"undefined" count as missing. */
    String p(String k) {
        String v = form.containsKey(k) ? form.get(k) : query.get(k);
        if (v == null) return "";
        v = v.trim();
        if (v.equals("null") || v.equals("undefined")) return "";
        return v;
    }

    boolean present(String k) {
        return !p(k).isEmpty();
    }

    int pi(String k, int def) {
        String v = p(k);
        if (!Json.isNum(v)) return def;
        return (int) Math.round(Json.toD(v));
    }

    double pd(String k) {
        return Json.toD(p(k));
    }

    int page() {
        return Math.max(1, pi("page", 1));
    }

    int psize(int def) {
        int s = pi("psize", pi("pagesize", pi("size", def)));
        return s <= 0 ? def : s;
    }

    /** true for "1"/"true"/"yes". */
    boolean flag(String k) {
        String v = p(k).toLowerCase();
        return v.equals("1") || v.equals("true") || v.equals("yes");
    }

    String header(String k) {
        String v = headers.getFirst(k);
        return v == null ? "" : v.trim();
    }

    String cookie(String name) {
        String c = header("Cookie");
        for (String part : c.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equals(name)) return kv[1].trim();
        }
        return "";
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            m.put(k, v);
        }
        return m;
    }

    /** Parses the body by its shape: multipart, a JSON object, or urlencoded. The header is only a hint. */
    private void parseBody(String contentType, byte[] body) {
        if (body == null || body.length == 0) return;
        String boundary = null;
        if (contentType != null && contentType.toLowerCase().contains("multipart/")) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null && body.length > 2 && body[0] == '-' && body[1] == '-') {
            int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (eol > 2) boundary = new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1);
        }
        if (boundary != null) {
            parseMultipart(body, boundary);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonElement e = Json.parse(text);
            if (e != null && e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                for (String k : o.keySet()) {
                    JsonElement v = o.get(k);
                    form.put(k, v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
                return;
            }
        }
        form.putAll(parseUrlEncoded(text));
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
            if (next < 0) next = body.length;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headerEnd + 4, Math.max(0, next - headerEnd - 4));
            String name = null, filename = null, ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) files.put(name, new Part(name, filename, ctype, data.toByteArray()));
                else form.put(name, data.toString(StandardCharsets.UTF_8));
            }
            pos = next < body.length ? next + 2 : -1;
        }
    }

    private static String attr(String line, String key) {
        for (String part : line.split(";")) {
            part = part.trim();
            if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
