/*
 * Stand-in, part of the stand-in server (AppServer): WeChat's OAuth endpoints (sns/..., which the app
 * finds through the "wechat.api.url" setting), and the app server's sign-in, Alipay-bind, withdraw
 * and income endpoints. Accounts live in memory; what the server keeps of each user is AppServer.User: the
 * accounts it bound (a WeChat sign-in or bind, an Alipay bind), its withdrawals and income.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Login {
    /** The new-user money, shown on the login page. */
    private static final String NEW_USER_MONEY = "0.30";

    /** The RTA new-user payout: once, to the Alipay account. */
    private static final String RTA_MONEY = "1.00";

    /** WeChat open id -> the app's user id. */
    private static final Map<String, String> accounts = new HashMap<>();

    private Login() {
    }

    /** The config's sign-in and RTA part for [user]: the Alipay bind is asked for until it is made. */
    static void config(JsonObject o, String base, AppServer.User user) {
        JsonObject userData = new JsonObject();
        userData.addProperty("new_money_text", NEW_USER_MONEY);
        o.add("userData", userData);
        o.addProperty("protocol_url", base + "h5/protocol.html");
        o.addProperty("conceal_url", base + "h5/privacy.html");
        o.addProperty("rta_money", RTA_MONEY);
        o.addProperty("isZfb_rta_switch", true);
        o.addProperty("isIs_show_zfb_sign_in", !user.alipay);
    }

    /** Whether [uid] is an account made at its first WeChat sign-in. */
    static synchronized boolean isAccount(String uid) {
        return accounts.containsValue(uid);
    }

    /**
     * WeChat's sns/oauth2/access_token (a code for a token and open id) and sns/userinfo (the user of a
     * token), in WeChat's own reply form; a code or token it did not issue gets WeChat's error form.
     */
    static synchronized void wechat(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = AppServer.parseForm(String.valueOf(exchange.getRequestURI().getRawQuery()));
        JsonObject o = new JsonObject();
        String code = q.get("code");
        String token = q.getOrDefault("access_token", "");
        // Any non-empty code is accepted, any number of times, and the secret is never asked for,
        // whereas WeChat checks the app's secret and takes each code once; the token and open id
        // are only the code with a prefix, so the same code always gives the same user.
        if (path.endsWith("sns/oauth2/access_token") && "authorization_code".equals(q.get("grant_type"))
                && q.get("appid") != null && code != null && !code.isEmpty()) {
            o.addProperty("access_token", "at-" + code);
            // The lifetime is reported but never enforced here, so a token of the form at-x keeps
            // working on sns/userinfo however late it comes, unlike WeChat, where it expires.
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", "rt-" + code);
            o.addProperty("openid", "o-" + code);
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", "u-" + code);
        } else if (path.endsWith("sns/userinfo") && token.startsWith("at-")
                && ("o-" + token.substring(3)).equals(q.get("openid"))) {
            // The profile is fixed except for the name, picture and ids derived from the code,
            // where WeChat returns the user's own profile data.
            String user = token.substring(3);
            o.addProperty("openid", "o-" + user);
            o.addProperty("nickname", "微信用户" + user);
            o.addProperty("sex", 1);
            o.addProperty("province", "广东");
            o.addProperty("city", "深圳");
            o.addProperty("country", "CN");
            o.addProperty("headimgurl", System.getProperty("app.server.url") + "img/wx-" + user + ".png");
            o.addProperty("unionid", "u-" + user);
        } else {
            // A bad token on sns/userinfo and a refresh or any other sns call also end here with
            // the invalid-code reply, while WeChat serves sns/oauth2/refresh_token and reports a
            // bad token with an error of its own.
            o.addProperty("errcode", 40029);
            o.addProperty("errmsg", "invalid code");
        }
        byte[] body = new Gson().toJson(o).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Records a withdrawal of [money] paid to [user], in [status]. */
    static JsonObject record(AppServer.User user, String money, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("money", money);
        r.addProperty("time", now());
        r.addProperty("status", status);
        user.withdrawals.add(r);
        return r;
    }

    static synchronized JsonElement answer(String path, Map<String, String> form, AppServer.User user) {
        switch (path) {
            case "user/bindWechat": {
                // bound to the signed-in user (token), else to the account of this WeChat user, made on first sign-in
                String openid = AppServer.require(form, "openid");
                String userId = form.getOrDefault("token", "");
                if (userId.isEmpty()) userId = accounts.computeIfAbsent(openid, k -> "wx" + (accounts.size() + 1));
                // a cleared account is not made again (LogOutTipsDialog tells the user so)
                if (AppServer.dropped.contains("t-" + userId)) throw new IllegalArgumentException("注销完成后，该设备无法再次注册使用App");
                AppServer.User bound = AppServer.user(userId);
                bound.wechat = true;
                if (!form.getOrDefault("nickname", "").isEmpty()) bound.nickname = form.get("nickname");
                JsonObject o = new JsonObject();
                o.addProperty("user_id", userId);
                o.addProperty("token", "t-" + userId);
                o.addProperty("nickname", form.getOrDefault("nickname", ""));
                return o;
            }
            case "user/alipayAuth": {
                JsonObject o = new JsonObject();
                o.addProperty("auth_info", "apiname=com.alipay.account.auth&app_id=" + AppServer.require(form, "appid")
                        + "&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + form.getOrDefault("uid", ""));
                return o;
            }
            case "user/bindAlipay":
                AppServer.require(form, "alipay_num");
                AppServer.require(form, "token");
                // a guest has no account to keep the bind in (as a guest's draws are not kept)
                user.alipay = !form.getOrDefault("uid", "").isEmpty();
                return new JsonObject();
            case "withdraw/rta": { // the RTA payout, once, to a signed-in target's Alipay account just bound
                if (!isAccount(AppServer.require(form, "uid"))) throw new IllegalArgumentException("仅限新用户领取");
                if (user.rtaPaid) throw new IllegalArgumentException("已领取");
                if (!user.alipay) throw new IllegalArgumentException("请先绑定支付宝");
                user.rtaPaid = true;
                record(user, RTA_MONEY, "已" + com.garrilix.common.utils.TextConstants.getText07());
                JsonObject o = new JsonObject();
                o.addProperty("money", RTA_MONEY);
                return o;
            }
            case "withdraw/request": {
                // the withdraw page: the user's whole balance, the gold's money and the chat's, for review
                long cents = user.gold / 100 + AppServer.takeChatMoney(AppServer.require(form, "uid"));
                if (cents <= 0) throw new IllegalArgumentException(com.garrilix.common.utils.TextConstants.getText22() + "不足");
                user.gold %= 100;
                return record(user, String.format("%.2f", cents / 100.0), "审核中");
            }
            case "withdraw/records": {
                String status = form.getOrDefault("status", "");
                return list(user.withdrawals, form, r -> status.isEmpty() || status.equals(r.get("status").getAsString()),
                        Integer.MAX_VALUE);
            }
            default: // income/records
                return list(user.income, form, r -> true, Integer.parseInt(AppServer.require(form, "size")));
        }
    }

    /** The user's records of the month {@code date} (yyyy-MM) that {@code keep} accepts, newest first, at most {@code size}. */
    private static JsonObject list(List<JsonObject> all, Map<String, String> form,
                                   java.util.function.Predicate<JsonObject> keep, int size) {
        String date = AppServer.require(form, "date");
        AppServer.require(form, "uid");
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < size; i--) {
            JsonObject r = all.get(i);
            if (r.get("time").getAsString().startsWith(date) && keep.test(r)) list.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
