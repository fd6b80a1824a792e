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
            case "tool/userInfo": {
                JsonObject o = new JsonObject();
                o.addProperty("userImg", base() + "img/avatar.png");
                o.addProperty("isVivo", false);
                JsonArray about = new JsonArray();
                for (String text : new String[] {"关于我们", "设置", "常见问题", "在线客服", "用户协议", "隐私政策",
                        "注销" + com.garrilix.common.utils.TextConstants.getText03()}) {
                    JsonObject a = new JsonObject();
                    a.addProperty("text", text);
                    a.addProperty("url", base() + "h5/about.html?item=" + about.size());
                    about.add(a);
                }
                o.add("aboutList", about);
                JsonArray header = new JsonArray();
                for (String text : new String[] {"每日打卡", "冥想音乐", "运动记录"}) {
                    JsonObject h = new JsonObject();
                    h.addProperty("img", base() + "img/header" + header.size() + ".png");
                    h.addProperty("text", text);
                    header.add(h);
                }
                o.add("headerList", header);
                return o;
            }
            case "tool/clearUser":
                require(form, "uid");
                return new JsonObject();
            case "tool/recordTargetWalk": {
                JsonObject o = new JsonObject();
                for (String key : new String[] {"type", "st_time", "en_time", "x_ka", "len", "all_time", "bu_shu"}) {
                    o.addProperty(key, require(form, key));
                }
                return o;
            }
            case "tool/sportRank": {
                JsonArray rank = new JsonArray();
                String[] names = {"晨跑小王", "健步如飞", "步步高", "夜跑达人", "散步的猫"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject r = new JsonObject();
                    r.addProperty("pic", base() + "img/head" + i + ".png");
                    r.addProperty("uname", names[i]);
                    r.addProperty("buShu", String.valueOf(20000 - i * 3000));
                    r.addProperty("likeNum", String.valueOf(50 - i * 10));
                    r.addProperty("isLike", false);
                    rank.add(r);
                }
                JsonObject o = new JsonObject();
                o.add("rank", rank);
                return o;
            }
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
