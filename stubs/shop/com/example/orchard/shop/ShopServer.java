package com.example.orchard.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's HTTP API server, which cannot be had here: a small working replacement on 127.0.0.1
 * (a free port), with its state in memory, seeded from seed.json beside it. It answers the endpoints of the app's
 * net/Api.java that its jobs call, wrapped as {status, msg, data} (200 success, 401 not logged in), each answer
 * computed from the request and the state. The routes live in the *Routes classes beside it.
 */
public class ShopServer implements AutoCloseable {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: its path parameters, query or form fields, JSON body and the user of its token. */
    public static final class Req {
        final String[] pathParams;
        final Map<String, String> query;
        final JsonObject body;
        final Map<String, String> form;
        final byte[] raw;
        final String contentType;
        final Shop.User user;

        Req(String[] pathParams, Map<String, String> query, byte[] raw, String contentType, Shop.User user) {
            this.pathParams = pathParams;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType;
            this.user = user;
            JsonObject json = null;
            Map<String, String> fields = new HashMap<>();
            String text = new String(raw, StandardCharsets.UTF_8);
            if (contentType != null && contentType.contains("json") && !text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                json = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } else if (contentType != null && contentType.contains("form-urlencoded")) {
                fields = parseQuery(text);
            }
            this.body = json == null ? new JsonObject() : json;
            this.form = fields;
        }

        /** A parameter from the query, the form or the JSON body, in that order. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int intParam(String name, int def) {
            String v = param(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String path(int i) {
            return pathParams[i];
        }
    }

    /** What a route answers: the data of the envelope, or a refusal. */
    public interface Route {
        Object handle(Req req);
    }

    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** An answer whose status is not the usual 200 (the flash-sale list answers 0 on success). */
    static final class Status {
        final int status;
        final Object data;

        Status(int status, Object data) {
            this.status = status;
            this.data = data;
        }
    }

    static Refusal refuse(String msg) {
        return new Refusal(400, msg);
    }

    private static final class Entry {
        final String method;
        final String[] parts;
        final boolean needsUser;
        final Route route;

        Entry(String method, String pattern, boolean needsUser, Route route) {
            this.method = method;
            this.parts = pattern.split("/");
            this.needsUser = needsUser;
            this.route = route;
        }

        String[] match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) params.add(path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params.toArray(new String[0]);
        }
    }

    final Shop shop;
    private final HttpServer server;
    private final List<Entry> routes = new ArrayList<>();

    public ShopServer() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            shop = new Shop(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "shop");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        AccountRoutes.register(this);
        CatalogRoutes.register(this);
        TradeRoutes.register(this);
        ProfileRoutes.register(this);
        server.start();
        shop.imageBase = baseUrl();
    }

    /** The address the app is pointed at (its api_base_uri setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Shop shop() {
        return shop;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** A route open to anyone; "*" in the pattern matches one path segment. */
    void open(String method, String pattern, Route route) {
        routes.add(new Entry(method, pattern, false, route));
    }

    /** A route for a logged-in user: without a known token it answers 401. */
    void user(String method, String pattern, Route route) {
        routes.add(new Entry(method, pattern, true, route));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", Images.solid(path.substring(5)));
                return;
            }
            if (path.startsWith("/upload/")) {
                byte[] file;
                synchronized (shop) {
                    file = shop.uploads.get(path.substring(8));
                }
                send(exchange, file == null ? 404 : 200, "image/png", file == null ? new byte[0] : file);
                return;
            }
            if (path.substring(1).equals(shop.failing)) {
                if (shop.failingStatus == 0) {
                    exchange.close();
                } else {
                    send(exchange, shop.failingStatus, "text/plain", new byte[0]);
                }
                return;
            }
            String[] segments = path.replaceAll("^/+", "").split("/");
            Shop.User user = shop.userOfToken(exchange.getRequestHeaders().getFirst("X-Nideshop-Token"));
            Map<String, Object> answer = new LinkedHashMap<>();
            Entry found = null;
            String[] params = null;
            for (Entry entry : routes) {
                params = entry.match(method, segments);
                if (params != null) {
                    found = entry;
                    break;
                }
            }
            if (found == null) {
                send(exchange, 404, "text/plain", ("no route " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (found.needsUser && user == null) {
                answer.put("status", 401);
                answer.put("msg", "请先登录");
                answer.put("data", null);
            } else {
                Req req = new Req(params, parseQuery(exchange.getRequestURI().getRawQuery()),
                        readAll(exchange.getRequestBody()), exchange.getRequestHeaders().getFirst("Content-Type"), user);
                try {
                    Object data;
                    synchronized (shop) {
                        data = found.route.handle(req);
                    }
                    answer.put("status", data instanceof Status ? ((Status) data).status : 200);
                    answer.put("msg", "success");
                    answer.put("data", data instanceof Status ? ((Status) data).data : data);
                } catch (Refusal refusal) {
                    answer.put("status", refusal.status);
                    answer.put("msg", refusal.getMessage());
                    answer.put("data", null);
                }
            }
            send(exchange, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }
}
