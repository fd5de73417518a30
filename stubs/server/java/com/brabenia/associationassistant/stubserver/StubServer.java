/*
 * Stands in for the app's REST backend (the Retrofit base URL of api/HttpConfig, set by the system
 * property api.base.url): a small HTTP server over an in-memory Store, answering every path in the
 * HttpResult envelope {code, message, data} that Api unwraps.
 */
package com.brabenia.associationassistant.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** Each area serves its paths from its own Routes class, listed here. */
    private static final Routes[] ROUTES = {new SplashRoutes(), new AccountRoutes(), new HomeRoutes(), new MineRoutes(), new ArticleRoutes(), new MemberRoutes(), new VideoRoutes(), new RnRoutes(),
            new TravelRoutes(), new VillageRoutes()};

    public static final int PAGE_SIZE = 20;
    private static final Gson GSON = new Gson();

    public interface Routes {
        void register(StubServer server);
    }

    public interface Handler {
        Object handle(Req req);
    }

    /** Answers the request with an error envelope: the app shows the message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store = new Store();
    private final HttpServer http;

    private StubServer(HttpServer http) {
        this.http = http;
        for (Routes r : ROUTES) {
            r.register(this);
        }
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server; port 0 takes a free one. */
    public static StubServer start(String host, int port) throws IOException {
        return new StubServer(HttpServer.create(new InetSocketAddress(host, port), 0));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub backend on http://127.0.0.1:" + server.port() + "/");
    }

    /** Serves path (no leading slash; a {name} segment matches anything and becomes a parameter). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** A PageEntiy-shaped page of items: results of page pageNumber (from 1), totalPages, pageNumber. */
    public static JsonObject page(List<? extends JsonElement> items, int pageNumber) {
        JsonArray results = new JsonArray();
        for (int i = (pageNumber - 1) * PAGE_SIZE; i >= 0 && i < Math.min(items.size(), pageNumber * PAGE_SIZE); i++) {
            results.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("results", results);
        page.addProperty("pageNumber", pageNumber);
        page.addProperty("totalPages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.addProperty("totalCount", items.size());
        return page;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        byte[] body = null;
        int status = 200;
        try {
            Req req = new Req(exchange);
            Handler handler = find(req);
            if (handler == null) {
                status = 404;
                throw new Fail(404, "接口不存在: " + req.path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(req);
            }
            if (data instanceof byte[]) {
                body = (byte[]) data; // a file, sent as it is
            }
            envelope.put("code", 200);
            envelope.put("message", "操作成功");
            envelope.put("data", GSON.toJsonTree(data));
        } catch (RuntimeException e) {
            envelope.put("code", e instanceof Fail ? ((Fail) e).code : 500);
            envelope.put("message", e instanceof Fail ? e.getMessage() : e.toString());
        }
        if (body == null) {
            body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Handler find(Req req) {
        String[] segments = req.path.split("/");
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] pattern = route.getKey().split("/");
            if (pattern.length != segments.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < pattern.length && vars != null; i++) {
                if (pattern[i].startsWith("{")) {
                    vars.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else if (!pattern[i].equals(segments[i])) {
                    vars = null;
                }
            }
            if (vars != null) {
                req.params.putAll(vars);
                return route.getValue();
            }
        }
        return null;
    }

    /** A request: its path, its query, form, multipart and path parameters, and the user its token maps to. */
    public class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final String token;
        public final Map<String, byte[]> files = new HashMap<>();
        /** host:port the request was sent to, for the addresses the server hands out. */
        public final String host;

        Req(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            token = exchange.getRequestHeaders().getFirst("Authorization");
            host = exchange.getRequestHeaders().getFirst("Host");
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                try (InputStream in = exchange.getRequestBody()) {
                    parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } else if (type != null && type.startsWith("multipart/form-data")) {
                try (InputStream in = exchange.getRequestBody()) {
                    parts(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1), "--" + type.substring(type.indexOf("boundary=") + 9));
                }
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** A multipart body: text parts become parameters, file parts go to files (bytes kept as sent). */
        private void parts(String body, String boundary) {
            for (String part : body.split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (end < 0 || !name.find() || name.start() > end) {
                    continue;
                }
                byte[] value = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, end).contains("filename=")) {
                    files.put(name.group(1), value);
                } else {
                    params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The parameter, or an error envelope when it is missing or empty. */
        public String required(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Fail(400, "缺少参数" + name);
            }
            return value;
        }

        public int pageNumber() {
            String page = params.get("pageNumber");
            return page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        }

        /** The logged-in user that sent the request, or null. */
        public JsonObject user() {
            return store.userOf(token);
        }

        public JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            return user;
        }
    }
}
