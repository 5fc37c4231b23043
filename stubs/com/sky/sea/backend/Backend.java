// Backend stand-in: replaces the app's own server (not available) for tests and the start runner.
package com.sky.sea.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * An HTTP server on the loopback address and a free port. POST {@link #API_PATH} takes the body
 * cynoZa.ApiClient sends (Base64 of DES text, see {@link Codec}), dispatches on Method (plus
 * targetMethod where the request has one, as "appToTaskCenter.SaveReceiveReward") and answers the
 * plain JSON envelope of {@link Reply}. GET /img/{name}?w=&h= serves a solid placeholder PNG.
 * Use: {@code ApiConfig.baseUrl = Backend.start();} ... {@code Backend.stop();}
 */
public final class Backend {
    public static final String API_PATH = "/app-http/api";
    /** cynoZa.ApiClient.sendUserRecord's endpoint (SavePic), answered like API_PATH. */
    public static final String USER_RECORD_PATH = "/GGZWebInterface-http/userRecord/api";

    /** One operation of the API. */
    interface Action {
        Reply handle(Call call) throws Exception;
    }

    private static HttpServer server;
    private static String baseUrl;
    private static Store store;
    private static Map<String, Action> routes;

    private Backend() {
    }

    /** Starts the server with a fresh store from the seed (no-op if running) and returns its base URL. */
    public static synchronized String start() throws Exception {
        if (server != null) {
            return baseUrl;
        }
        store = Store.load();
        routes = new HashMap<>();
        new ConfigHandler(store).register(routes);
        new AdsHandler(store).register(routes);
        new AccountHandler(store).register(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext(API_PATH, Backend::api);
        server.createContext(USER_RECORD_PATH, Backend::api);
        AccountHandler.servePages(server, store);
        server.createContext("/img/", Backend::image);
        ArticlesHandler articles = new ArticlesHandler(store);
        server.createContext(ArticlesHandler.PAGE_PATH, articles.register(routes));
        server.createContext(H5Pages.PATH, new TasksHandler(store).register(routes));
        AdsHandler.serveEventLog(server);
        server.createContext(MineHandler.APK_PATH, new MineHandler(store).register(routes));
        new NovelsHandler(store).register(routes);
        new TopicsHandler(store, articles).register(routes);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            store = null;
        }
    }

    /** The running server's state, for a test to read what the app sent. */
    public static synchronized Store store() {
        return store;
    }

    /** Runs the server until the process is killed; prints its base URL. */
    public static void main(String[] args) throws Exception {
        System.out.println(start());
    }

    private static void api(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body;
            try {
                body = Codec.decodeRequest(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                send(ex, 400, "text/plain; charset=utf-8", ("Unreadable body: " + e).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(body, baseUrl);
            // The signature field Key can't be checked without the app's native code; it is ignored.
            String name = call.method();
            if (!call.str("targetMethod").isEmpty()) {
                name += "." + call.str("targetMethod");
            }
            Action action = routes.get(name);
            Reply reply;
            try {
                reply = action == null ? Reply.fail(Reply.FAIL, "0|Unknown method " + name) : action.handle(call);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain; charset=utf-8", (name + ": " + e).getBytes(StandardCharsets.UTF_8));
                return;
            }
            System.err.println("[backend] " + name + " user=" + call.userId() + " -> " + reply.json.get("code"));
            send(ex, 200, "application/json; charset=utf-8", reply.json.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A solid PNG whose colour follows the name, so different images tell apart. */
    private static void image(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring("/img/".length());
            int w = 360;
            int h = 640;
            String query = ex.getRequestURI().getQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2 && kv[0].equals("w")) {
                        w = Math.max(1, Math.min(2048, Integer.parseInt(kv[1])));
                    } else if (kv.length == 2 && kv[0].equals("h")) {
                        h = Math.max(1, Math.min(2048, Integer.parseInt(kv[1])));
                    }
                }
            }
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            float hue = (name.hashCode() & 0xffff) / 65535f;
            g.setColor(Color.getHSBColor(hue, 0.55f, 0.85f));
            g.fillRect(0, 0, w, h);
            g.setColor(Color.getHSBColor(hue, 0.35f, 0.98f));
            g.fillRect(w / 8, h / 8, w * 3 / 4, h * 3 / 4);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
