/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on loopback that answers
 * every endpoint the client calls with a well-formed reply in the envelope the client parses,
 * {"code": 200, "msg": "ok", "data": ...}, taking values from the request where it carries them.
 * A request that lacks what the endpoint needs gets an error reply (code 400). Started by the start
 * command and by the tests that need it; the client finds it through the "app.server.url" setting.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class AppServer {
    private static HttpServer server;

    private AppServer() {
    }

    /** Starts the server on a free loopback port, once, and points the client at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AppServer::handle);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("app.server.url", url);
        return url;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String sign = exchange.getRequestHeaders().getFirst("HEADER");
        JsonObject reply = new JsonObject();
        try {
            if (sign == null || !sign.contains("ts=")) throw new IllegalArgumentException("sign header missing");
            reply.add("data", answer(path, form));
            reply.addProperty("code", 200);
            reply.addProperty("msg", "ok");
        } catch (IllegalArgumentException e) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", e.getMessage());
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String require(Map<String, String> form, String key) {
        String value = form.get(key);
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(key + " missing");
        return value;
    }

    private static String base() {
        return System.getProperty("app.server.url");
    }

    private static JsonElement answer(String path, Map<String, String> form) {
        switch (path) {
            case "tool/config": {
                JsonObject o = new JsonObject();
                o.addProperty("decide_url", base() + "h5/decide.html");
                o.addProperty("step_rank_url", base() + "h5/step_rank.html");
                o.addProperty("zs_zixun_url", base() + "h5/news.html");
                return o;
            }
            case "report/event":
                require(form, "event_id");
                return new JsonObject();
            default:
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement item : items) a.add(item);
        return a;
    }

    static JsonPrimitive str(Object value) {
        return new JsonPrimitive(String.valueOf(value));
    }
}
