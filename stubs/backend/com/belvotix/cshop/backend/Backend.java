// The project's stand-in for the app's backend: an HTTP server on 127.0.0.1 answering /app/ewei_shopv2_api.php?i=1&r=<route>.
package com.belvotix.cshop.backend;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Entry point. {@code Backend.start(0)} binds a free port on 127.0.0.1 and builds a fresh state from
 * the seed resource "/backend/seed.json"; {@link #baseUrl()} is "http://127.0.0.1:&lt;port&gt;/app/".
 *
 * <p>Besides the app's routes it serves: {@code /app/static/<name>} (a 64x64 PNG of one mid-tone colour taken
 * from the name, so that different names differ), {@code /app/qr/<code>.png} (a 300x300 QR code of
 * the code, drawn by ZXing), {@code /app/uploads/*} (bytes stored by util.uploader.upload), and the test-only route
 * {@code r=debug.order.advance} (id, status) to move an order to a later state, which the app cannot do.
 */
public final class Backend {
    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    volatile State state;
    private volatile Map<String, Route> routes = new HashMap<>();

    private Backend(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
        reset();
    }

    /** Drops all state and starts again from the seed, on the same address. */
    public synchronized void reset() {
        routes = new HashMap<>();
        state = new State(baseUrl);
        UserRoutes.register(this, state);
        ScenicRoutes.register(this, state);
        MarketRoutes.register(this, state);
        PointRoutes.register(this, state);
        // test-only: start again from the seed (the app has no such call)
        on("debug.reset", r -> {
            reset();
            return Json.ok();
        });
        // test-only: switch the tab setting that scenic.user.getSet reports
        on("debug.nav", r -> {
            state.seed.getAsJsonObject("navSetting").addProperty("isOpen", r.p("isOpen"));
            return Json.ok();
        });
    }

    public static Backend start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "cshop-backend");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(pool);
            Backend b = new Backend(s, pool);
            s.createContext("/", b::handle);
            s.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend on port " + port, e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The routes this stand-in answers (sorted). */
    public java.util.Set<String> routes() {
        return new TreeSet<>(routes.keySet());
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Backend b = start(port);
        System.out.println(b.baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            b.stop();
        }
    }

    void on(String route, Route handler) {
        if (routes.put(route, handler) != null) throw new IllegalStateException("duplicate route " + route);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (path.startsWith("/app/uploads/")) {
                Req.Part p;
                synchronized (state) {
                    p = state.uploads.get(path.substring("/app/".length()));
                }
                if (p == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, p.contentType, p.data);
                return;
            }
            if (path.startsWith("/app/static/")) {
                send(ex, 200, "image/png", solidPng(path.substring("/app/static/".length())));
                return;
            }
            if (path.startsWith("/app/qr/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", qrPng(path.substring("/app/qr/".length(), path.length() - ".png".length())));
                return;
            }
            if (!path.endsWith("/ewei_shopv2_api.php")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            Route h = routes.get(r.route());
            JsonObject reply;
            int status = 200;
            if (h == null) {
                reply = Json.fail("接口不存在：" + r.route());
            } else {
                try {
                    synchronized (state) {
                        reply = h.handle(r);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    reply = Json.fail("服务器内部错误：" + e);
                }
            }
            send(ex, status, "application/json; charset=utf-8", Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A placeholder picture of one mid-tone colour: the hue comes from the hash of the name's letters, turned
     * by the golden angle for each step of the number in it, so that level1 … level5 come out far apart.
     */
    private static byte[] solidPng(String name) throws IOException {
        long n = 0;
        for (char c : name.toCharArray()) if (c >= '0' && c <= '9') n = n * 10 + (c - '0');
        double turns = (name.replaceAll("[0-9]", "").hashCode() & 0xffffffffL) / 4294967296.0 + n * 0.3819660112501051;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((float) (turns - Math.floor(turns)), 0.55f, 0.8f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] qrPng(String code) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300), "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
