// Stand-in for the shop's server: the route table; each endpoint group registers its handlers here.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a request path to one handler. The app's Retrofit services are mounted under USER, SHOP,
 * PAY, SEARCH and STATIC (so UserApi's "upl/user/appLogin" arrives as /user/upl/user/appLogin).
 * Handlers run one at a time, holding the state's lock.
 */
public final class Router implements HttpHandler {
    public static final String USER = "/user/";
    public static final String SHOP = "/shop/";
    public static final String PAY = "/pay/";
    public static final String SEARCH = "/search/";
    public static final String STATIC = "/static/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: answers an Answer (the Abs envelope), a Raw body, or any object as JSON. */
    public interface Endpoint {
        Object handle(Call call) throws IOException;
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Endpoint> prefixes = new HashMap<>();
    private Endpoint fallback;
    private final ShopState state;

    Router(ShopState state) {
        this.state = state;
    }

    /** Registers a handler for one path (any method); double slashes count as one. */
    public void add(String path, Endpoint endpoint) {
        routes.put(normalize(path), endpoint);
    }

    /** Registers a handler for every path under a prefix. */
    public void addPrefix(String prefix, Endpoint endpoint) {
        prefixes.put(prefix, endpoint);
    }

    /** The handler for paths no route or prefix takes. */
    public void setFallback(Endpoint endpoint) {
        fallback = endpoint;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Object out;
        try {
            Call call = new Call(exchange);
            synchronized (state) {
                Endpoint endpoint = find(call.path);
                out = endpoint == null ? null : endpoint.handle(call);
            }
            if (out == null) {
                System.out.println("[shop server] no handler for " + call.method + " " + call.path);
                out = Raw.notFound();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        raw.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        // one request a connection (ShopServer's relay reads each connection's first request only)
        exchange.getResponseHeaders().set("Connection", "close");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(raw.code, head || raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            if (!head) body.write(raw.bytes);
        }
    }

    private Endpoint find(String path) {
        Endpoint endpoint = routes.get(path);
        if (endpoint != null) return endpoint;
        for (Map.Entry<String, Endpoint> e : prefixes.entrySet()) {
            if (path.startsWith(e.getKey())) return e.getValue();
        }
        return fallback;
    }

    static String normalize(String path) {
        return path.replaceAll("/{2,}", "/");
    }

    /** Page pageNo (from 1) of a list, pageSize items a page; a pageSize below 1 gives the whole list. */
    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize < 1) return all;
        int from = Math.min(all.size(), (Math.max(1, pageNo) - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** One request: its path, query parameters, body and the parsed "datajson" parameter. */
    public static final class Call {
        public final String method;
        public final String path;
        public final byte[] body;
        private final Map<String, String> query = new HashMap<>();
        private final Headers headers;
        private final JsonObject json;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = normalize(exchange.getRequestURI().getPath());
            headers = exchange.getRequestHeaders();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            body = exchange.getRequestBody().readAllBytes();
            JsonElement parsed = null;
            try {
                parsed = new JsonParser().parse(param("datajson"));
            } catch (RuntimeException notJson) {
                // datajson may be a plain value; data(...) then finds no keys
            }
            json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A query parameter, "" when absent. */
        public String param(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        /** All query parameters. */
        public Map<String, String> params() {
            return query;
        }

        /** A key of the datajson object as text, "" when absent or null. */
        public String data(String key) {
            JsonElement value = json.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        /** A request header, "" when absent. */
        public String header(String name) {
            String value = headers.getFirst(name);
            return value == null ? "" : value;
        }

        public String token() {
            return param("token");
        }
    }

    /** The Abs envelope the app reads: status ("200" is success), msg, data. */
    public static final class Answer {
        final String status;
        final String msg;
        final Object data;

        private Answer(String status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }

        public static Answer ok(Object data) {
            return new Answer("200", "操作成功", data);
        }

        public static Answer fail(String status, String msg) {
            return new Answer(status, msg, null);
        }

        /** A missing or unknown token: the app drops its user and opens the login page. */
        public static Answer loggedOut() {
            return fail("999", "登录已失效，请重新登录");
        }
    }

    /** A non-envelope answer: a page, a picture, an object's bytes. */
    public static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        public Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }

        public Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public static Raw notFound() {
            return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }
}
