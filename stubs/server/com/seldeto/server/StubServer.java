// Stands in for the app's backend server: one local HTTP server (JDK HttpServer + Gson) that answers
// every HttpApis endpoint, the picture upload and the H5 pages from an in-memory store.
package com.seldeto.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The replacement backend. Routes are registered by the Api classes with the shape of their empty
 * data ("[]", "{}" or "0"), so an error answer still parses into the app's bean.
 */
public class StubServer {

    /** A route handler: returns the data of the envelope, a {@link Raw} body, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A non-JSON answer (HTML page or picture bytes). */
    public static class Raw {
        final String contentType;
        final byte[] bytes;
        int status = 200;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public static Raw html(String html) {
            return new Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An answer with a non-zero code; msg is shown by the app as a toast. */
    public static class ApiError extends RuntimeException {
        final int code;
        final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A success with its own msg. */
    public static class Answer {
        final String msg;
        final Object data;

        public Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static class Route {
        final String method, path, shape;
        final boolean auth, prefix;
        final Handler handler;

        Route(String method, String path, String shape, boolean auth, Handler handler) {
            this.method = method;
            this.prefix = path.endsWith("/");
            this.path = path;
            this.shape = shape;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> prefixes = new ArrayList<>();
    final Store store;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        AccountApi.register(this);
        PostApi.register(this);
        CommunityApi.register(this);
        MessageApi.register(this);
        Pages.register(this);
        server.createContext("/", this::serve);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code issued for a phone number (what the SMS would have carried), or null. */
    public String lastCode(String tel) {
        synchronized (store) {
            return store.codes.get(tel);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Registers a route; a path ending in "/" matches everything below it. auth = needs a valid token. */
    void route(String method, String path, String shape, boolean auth, Handler handler) {
        Route route = new Route(method, path, shape, auth, handler);
        if (route.prefix) {
            prefixes.add(route);
        } else {
            exact.put(method + " " + path, route);
        }
    }

    private Route find(String method, String path) {
        Route route = exact.get(method + " " + path);
        if (route != null) {
            return route;
        }
        for (Route r : prefixes) {
            if (r.method.equals(method) && path.startsWith(r.path)) {
                return r;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Route route = find(exchange.getRequestMethod(), path);
        int code = 0;
        String msg = "success";
        Object data = null;
        try {
            if (route == null) {
                throw new ApiError(404, "接口不存在：" + exchange.getRequestMethod() + " " + path);
            }
            Req req = new Req(exchange, path, route.prefix ? path.substring(route.path.length()) : "");
            Object result;
            synchronized (store) {
                req.me = store.userOfToken(req.header("Authorization"));
                if (route.auth && req.me == null) {
                    throw new ApiError(401, "请先登录");
                }
                result = route.handler.handle(req);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                exchange.getResponseHeaders().set("Content-Type", raw.contentType);
                exchange.sendResponseHeaders(raw.status, raw.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw.bytes);
                }
                return;
            }
            if (result instanceof Answer) {
                msg = ((Answer) result).msg;
                result = ((Answer) result).data;
            }
            data = result;
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            data = e.data;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器错误：" + e;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        JsonElement json = data == null ? null : Json.tree(data);
        if (json == null || json.isJsonNull()) {
            json = JsonParser.parseString(route == null ? "{}" : route.shape);
        }
        envelope.add("data", json);
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: query, JSON body or multipart parts, headers, the signed-in user. */
    public static class Req {
        final String method, path, rest;
        final Map<String, String> query = new HashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        final Map<String, String> partTypes = new HashMap<>();
        final HttpExchange exchange;
        JsonObject body = new JsonObject();
        Store.User me;

        Req(HttpExchange exchange, String path, String rest) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.rest = URLDecoder.decode(rest, "UTF-8");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            byte[] bytes = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(bytes, type, parts, partTypes);
            } else if (bytes.length > 0) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new ApiError(400, "请求格式错误");
                }
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query parameter, then a body field, then a multipart field; "" when absent. */
        String str(String... names) {
            for (String name : names) {
                if (query.containsKey(name)) {
                    return query.get(name);
                }
                JsonElement e = body.get(name);
                if (e != null && !e.isJsonNull()) {
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                if (parts.containsKey(name) && !partTypes.containsKey(name)) {
                    return new String(parts.get(name), StandardCharsets.UTF_8);
                }
            }
            return "";
        }

        int num(String... names) {
            String s = str(names).trim();
            try {
                return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long lng(String... names) {
            String s = str(names).trim();
            try {
                return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String name) {
            return query.containsKey(name) || (body.has(name) && !body.get(name).isJsonNull());
        }

        /** The signed-in user's id, 0 for a guest. */
        int viewer() {
            return me == null ? 0 : me.uid;
        }

        /** The page number, from page or pageNo, starting at 1. */
        int page() {
            return Math.max(1, num("page", "pageNo"));
        }

        int pageSize() {
            int size = num("pageSize");
            return size <= 0 ? 10 : size;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
