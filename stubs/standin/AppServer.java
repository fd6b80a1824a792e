/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on loopback that answers
 * every endpoint the client calls with a well-formed reply in the envelope the client parses,
 * {"code": 200, "msg": "ok", "data": ...}, computed from the request's values and what it keeps of the
 * request's user (User: one gold ledger, the accounts bound, the withdrawals offered and paid, the claims'
 * cooldowns and the day's counts). A request that lacks what the endpoint needs gets an error reply
 * (code 400), one whose token belongs to a cleared account code 11007. The pictures its sample data
 * names (img/...) are plain PNG squares, its web pages (h5/...) plain HTML. Started by the start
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

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class AppServer {
    private static HttpServer server;

    private AppServer() {
    }

    /** Starts the server on a free loopback port, once, and points the client at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AppServer::handle);
            server.createContext("/sns/", Login::wechat);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("app.server.url", url);
        System.setProperty("wechat.api.url", url);
        return url;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("img/")) {
            image(exchange, path);
            return;
        }
        if (path.startsWith("h5/")) {
            page(exchange, path);
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String sign = exchange.getRequestHeaders().getFirst("HEADER");
        JsonObject reply = new JsonObject();
        try {
            if (sign == null || !sign.contains("ts=")) throw new IllegalArgumentException("sign header missing");
            Matcher m = Pattern.compile("token=([^&]+)").matcher(sign);
            String token = m.find() ? m.group(1) : "";
            if (dropped.contains(token)) throw new Refusal(11007, "账号已注销，请重新登录");
            reply.add("data", answer(path, form, token));
            reply.addProperty("code", 200);
            reply.addProperty("msg", "ok");
        } catch (IllegalArgumentException e) {
            reply.addProperty("code", e instanceof Refusal ? ((Refusal) e).code : 400);
            reply.addProperty("msg", e.getMessage());
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The web pages the app opens from the server's URL: a plain HTML page titled with the page's name. */
    private static void page(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(3).replace(".html", "");
        byte[] body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The sample data's pictures: a plain square, its colour taken from the path. */
    private static void image(HttpExchange exchange, String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    static Map<String, String> parseForm(String body) {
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

    static String require(Map<String, String> form, String key) {
        String value = form.get(key);
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("uid".equals(key) ? "请先登录" : key + " missing");
        return value;
    }

    private static String base() {
        return System.getProperty("app.server.url");
    }

    // ---- What the server keeps of each user (the request's uid; a guest's is "") while it runs: one gold
    // ledger that every grant adds to and every reply of the user's gold reads, the accounts bound, the
    // withdrawals offered and paid, the claims' times and the day's counts (named), which start again each day.

    static final class User {
        int gold;
        int lastGrant;
        boolean wechat;
        boolean alipay;
        boolean rtaPaid;
        String nickname;
        /** When the user last claimed what cools down (the steps' gold, a header red packet). */
        final Map<String, Long> claimed = new HashMap<>();
        final Map<String, Double> offered = new HashMap<>();
        final Set<String> paid = new HashSet<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> income = new ArrayList<>();
        final Map<String, Integer> today = new HashMap<>();
        LocalDate day = LocalDate.now();
        /** The day the account was made. */
        final LocalDate made = LocalDate.now();

        int count(String name) {
            return today.getOrDefault(name, 0);
        }

        int add(String name) {
            return today.merge(name, 1, Integer::sum);
        }

        String name(String uid) {
            return nickname != null ? nickname : uid.isEmpty() ? "游客" : "用户" + uid;
        }
    }

    private static final Map<String, User> users = new HashMap<>();
    /** The gold of a watched rewarded ad. */
    private static final int VIDEO_GOLD = 100;
    /** The steps of the walks each user recorded (tool/recordTargetWalk). */
    private static final Map<String, Integer> walks = new HashMap<>();
    /** The tokens of cleared accounts: their requests are answered with code 11007. */
    static final Set<String> dropped = new HashSet<>();

    static synchronized User user(String uid) {
        User u = users.computeIfAbsent(uid, k -> new User());
        if (!u.day.equals(LocalDate.now())) {
            u.day = LocalDate.now();
            u.today.clear();
        }
        return u;
    }

    /** The user's account is cleared: its state is forgotten and its token no longer known. */
    private static synchronized JsonObject clear(String uid, String token) {
        users.remove(uid);
        groupUsers.remove(uid);
        walks.remove(uid);
        if (!token.isEmpty()) dropped.add(token);
        return new JsonObject();
    }

    /** Adds [gold] to the user's ledger (a guest's under its empty uid), recorded in the income list under [title]; the reply tells of the grant. */
    static JsonObject grant(String uid, int gold, String title) {
        User u = user(uid);
        u.gold += gold;
        u.lastGrant = gold;
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.addProperty("gold", gold);
        r.addProperty("time", Login.now());
        u.income.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("gold", gold);
        return o;
    }

    /** The walk rewards a day whose gold may be doubled. */
    private static final int DOUBLES_A_DAY = 5;

    /** A walk reward's reply: its popup offers the double while the day's doubles last. */
    private static JsonObject offerDouble(User u, JsonObject o) {
        int remain = DOUBLES_A_DAY - u.count("double");
        o.addProperty("remain", remain);
        o.addProperty("btn_text", doubleButton(remain > 0));
        return o;
    }

    /** The gold popup's button: the double while it is offered, else taking the gold. */
    private static String doubleButton(boolean offered) {
        return offered ? com.garrilix.common.utils.TextConstants.getText20() + "领取" : "开心收下";
    }

    /** The user's gold after a grant, its money and the progress (in %) to one yuan, with the popup's button. */
    private static JsonObject withUserGold(JsonObject o, String uid, boolean offerDouble) {
        int total = user(uid).gold;
        o.addProperty("userGold", total);
        o.addProperty("userMoney", String.format("%.2f", total / 10000.0));
        o.addProperty("jindu_num", Math.min(100, total / 100));
        o.addProperty("btn_text", doubleButton(offerDouble));
        o.addProperty("jiaobiao_text", offerDouble ? "x2" : "");
        return o;
    }

    /** Whether a withdrawal of [money] yuan asks for a check: none up to 0.3 yuan, the phone check up to 1 yuan, the captcha above. */
    static boolean asksCheck(double money) {
        return money > 0.3;
    }

    /**
     * Offers the withdrawal [id] of [money] yuan to the user, with the checks its amount asks for ([asksCheck]);
     * [camel] names the fields as the lottery reads them.
     */
    static JsonObject offer(JsonObject o, User u, String id, double money, boolean camel) {
        u.offered.put(id, money);
        o.addProperty(camel ? "withdrawId" : "withdraw_id", id);
        o.addProperty(camel ? "isVerifyCaptcha" : "is_verify_captcha", money > 1);
        o.addProperty(camel ? "isVerifyPhone" : "is_verify_phone", asksCheck(money) && money <= 1);
        o.addProperty(camel ? "captchaId" : "captcha_id", "captcha-" + id);
        return o;
    }

    private static String text12() {
        return com.garrilix.common.utils.TextConstants.getText12();
    }

    private static JsonElement answer(String path, Map<String, String> form, String token) {
        String uid = form.getOrDefault("uid", "");
        if (path.startsWith("group/")) return group(path, form);
        if (path.startsWith("lottery/") || path.equals("gold/randomCoin")) return lottery(path, form);
        switch (path) {
            case "tool/config": {
                JsonObject o = new JsonObject();
                o.addProperty("decide_url", base() + "h5/decide.html");
                o.addProperty("step_rank_url", base() + "h5/step_rank.html");
                o.addProperty("zs_zixun_url", base() + "h5/news.html");
                o.addProperty("isAppOpenScreenSwitch", true);
                Login.config(o, base(), user(uid));
                o.addProperty("sytxcs", EXTRA_A_DAY - user(uid).count("extraPaid"));
                o.addProperty("ksptxtc_gban_djs", 3);
                o.addProperty("isDialog_bottom_ad_switch", true);
                o.addProperty("auto_jump_time", 5);
                o.addProperty("cpad_switch_gbdz", 1);
                // the first run's WeChat sign-in until the user bound WeChat; the chat's ad after 3 small envelopes
                o.addProperty("isIs_show_wechat_sign_in", !user(uid).wechat);
                o.addProperty("xehb_ad_cp_rate", "3");
                o.addProperty("splash_interfull_mix_ad_times", 2);
                return o;
            }
            case "report/event":
                require(form, "event_id");
                return new JsonObject();
            case "report/ecpm":
                require(form, "ecpm");
                require(form, "type");
                return new JsonObject();
            case "gold/add":
                // a watched rewarded ad's gold; the home list's watch-videos row's videos (position 1009) count
                // toward the watch-videos withdrawal, paid by the page's own walk/gold; the header's luck red
                // packet (limitSqhb) cools down
                require(form, "type");
                if ("limitSqhb".equals(form.get("task_id"))) claim(user(uid), "sqhb", RED_COOLDOWN, "手气" + text12() + "冷却中，请稍后再来");
                if ("1009".equals(require(form, "position"))) {
                    if (user(uid).count("extraWatched") < EXTRA_VIDEOS) user(uid).add("extraWatched");
                    return new JsonObject();
                }
                return grant(uid, VIDEO_GOLD, "看视频奖励");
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
                return clear(require(form, "uid"), token);
            case "Zndndt/nuersRedRport": // the newcomer red packet's report (AdRequester)
                require(form, "uid");
                return new JsonObject();
            case "tool/recordTargetWalk": {
                JsonObject o = new JsonObject();
                for (String key : new String[] {"type", "st_time", "en_time", "x_ka", "len", "all_time", "bu_shu"}) {
                    o.addProperty(key, require(form, key));
                }
                walks.merge(uid, Integer.parseInt(form.get("bu_shu")), Integer::sum);
                return o;
            }
            case "tool/sportRank": {
                // the users' steps of the walks recorded, most first
                JsonArray rank = new JsonArray();
                List<String> runners = new ArrayList<>(walks.keySet());
                runners.sort((a, b) -> walks.get(b) - walks.get(a));
                for (String runner : runners) {
                    JsonObject r = new JsonObject();
                    r.addProperty("pic", base() + "img/head" + rank.size() + ".png");
                    r.addProperty("uname", user(runner).name(runner));
                    r.addProperty("buShu", String.valueOf(walks.get(runner)));
                    r.addProperty("likeNum", "0");
                    r.addProperty("isLike", false);
                    rank.add(r);
                }
                JsonObject o = new JsonObject();
                o.add("rank", rank);
                return o;
            }
            case "tool/mainMusic":
                return mainMusic();
            case "tool/soundType":
                require(form, "px");
                return soundType(Integer.parseInt(require(form, "ps")));
            case "tool/soundTypeList":
                return soundTypeList(require(form, "id"), Integer.parseInt(require(form, "page")),
                        Integer.parseInt(require(form, "ps")));
            case "user/bindWechat":
            case "user/alipayAuth":
            case "user/bindAlipay":
            case "withdraw/rta":
            case "withdraw/request":
            case "withdraw/records":
            case "income/records":
                return Login.answer(path, form, user(uid));
            // the sign-in and reward popups (walk)
            case "sign/in": {
                // the gold a new user's day of the 7-day sign-in earns, once a day
                require(form, "earn_id");
                require(form, "earn_types");
                if (user(uid).count("signIn") > 0) throw new IllegalArgumentException("今日已签到");
                JsonObject o = grant(uid, 100, "签到奖励");
                user(uid).add("signIn");
                return o;
            }
            case "sign/redReward":
                return signRedReward(require(form, "uid"), "signRed-" + LocalDate.now());
            case "report/action":
                require(form, "uid");
                require(form, "event_name");
                return new JsonObject();
            case "walk/newUserRed":
                require(form, "type");
                return signRedReward(require(form, "uid"), "newUserRed-" + uid);
            case "report/signReward":
                require(form, "uid");
                return new JsonObject();
            case "gold/withdrawCoin":
                // the withdraw-coin task's gold, with the user's gold after it and the progress to a withdraw
                require(form, "type");
                return withUserGold(grant(uid, 200, "赚" + com.garrilix.common.utils.TextConstants.getText06()), uid, true);
            default:
                if (path.startsWith("withdraw/")) return withdraw(path, form, token);
                if (path.startsWith("walk/")) return walkHome(path, form);
                if (path.matches("ad/page|answer/kingRed|data/by(Key|Tag)")) return pageAdsAndLookups(path, form);
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    // The withdrawals: each is paid once to a signed-in user, at most what the server offered for its
    // withdraw_id; the watch-videos task's after its videos, a few a day. No check passes: the server issued
    // no captcha or phone token (their services can't be had), so a withdrawal that asks for one ends unpaid.
    private static final int EXTRA_VIDEOS = 3;
    private static final int EXTRA_A_DAY = 2;
    private static final double EXTRA_MONEY = 0.3;

    private static String text15() {
        return com.garrilix.common.utils.TextConstants.getText15();
    }

    private static JsonElement withdraw(String path, Map<String, String> form, String token) {
        String uid = form.getOrDefault("uid", "");
        User u = user(uid);
        JsonObject o = new JsonObject();
        switch (path) {
            case "withdraw/extraInfo": {
                require(form, "type");
                int left = EXTRA_A_DAY - u.count("extraPaid");
                o.addProperty("need_num", EXTRA_VIDEOS);
                o.addProperty("finish_num", u.count("extraWatched"));
                o.addProperty("money", EXTRA_MONEY);
                offer(o, u, "extra-" + uid + "-" + LocalDate.now() + "-" + left, EXTRA_MONEY, false);
                o.addProperty("type", "extra");
                o.addProperty("bind_wx", u.wechat);
                o.addProperty("bind_zfb", u.alipay);
                o.addProperty("sytxcs", left);
                JsonObject info = new JsonObject();
                JsonArray data = new JsonArray();
                data.add(o);
                info.add("data", data);
                return info;
            }
            case "withdraw/extraProgress":
                if (u.count("extraWatched") < EXTRA_VIDEOS) u.add("extraWatched");
                return o;
            case "withdraw/apply": {
                require(form, "uid");
                String id = require(form, "withdraw_id");
                double money = Double.parseDouble(require(form, "money"));
                int payType = Integer.parseInt(require(form, "pay_type"));
                Double offered = u.offered.get(id);
                if (offered == null || money <= 0 || money > offered + 1e-6) throw new IllegalArgumentException(text15() + "金额有误");
                if (u.paid.contains(id)) throw new IllegalArgumentException("该" + text15() + "已完成");
                // an amount that asked for a check (phone or captcha) is never paid: no check passes
                if (asksCheck(offered)) throw new IllegalArgumentException("验证未通过");
                if (payType == 1 ? !u.wechat : !u.alipay) throw new IllegalArgumentException("请先绑定" + (payType == 1 ? "微信" : "支付宝"));
                if (id.startsWith("extra-")) {
                    if (u.count("extraPaid") >= EXTRA_A_DAY) throw new IllegalArgumentException("今日" + text15() + "次数已用完");
                    if (u.count("extraWatched") < EXTRA_VIDEOS) throw new IllegalArgumentException("视频未看完");
                    u.today.remove("extraWatched");
                    o.addProperty("target_text", EXTRA_A_DAY - u.add("extraPaid") > 0 ? "再看" + EXTRA_VIDEOS + "个视频" : "");
                }
                if (id.startsWith("lottery-")) u.add("lotteryPaid");
                if (id.startsWith("sign-")) u.add("signed");
                u.paid.add(id);
                Login.record(u, String.format("%.2f", money), "已" + com.garrilix.common.utils.TextConstants.getText07());
                o.addProperty("money", money);
                o.addProperty("status", 1);
                o.addProperty("withdrawType", payType);
                o.addProperty("payType", payType);
                return o;
            }
            case "withdraw/verifyCaptcha":
                // only a captcha the server issued passes, and it issued none
                require(form, "captcha_id");
                o.addProperty("isResult", false);
                return o;
            case "withdraw/verifyPhone":
                // only a token the server issued passes, and it issued none
                require(form, "access_token");
                require(form, "j_token");
                throw new IllegalArgumentException("手机号验证失败");
            case "withdraw/destroyAccount":
                return clear(require(form, "id"), token);
            case "withdraw/yidunVerify":
                require(form, "app_id");
                o.addProperty("isResult", false);
                return o;
            case "withdraw/verifyError": {
                int tries = u.add("captchaTries");
                o.addProperty("isCaptchaVerifyOut", tries >= 3);
                o.addProperty("captchaVerifyOutText", tries >= 3 ? "今日验证次数已用完" : "验证失败，请重新验证");
                return o;
            }
            default:
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    /** A sign-in red packet's share, in the user's ledger (10000 gold a yuan). */
    private static final int SIGN_RED_GOLD = 3000;
    /** The sign-in red packets' takers: the new user's packet of each user, the day's packet. */
    private static final Map<String, JsonArray> redTakers = new HashMap<>();

    /**
     * The sign-in red [packet] (the new user's, or the day's) as the user {@code uid} opens it, once: its share goes to
     * the user's ledger; its owner, and the share of each who took it.
     */
    private static synchronized JsonObject signRedReward(String uid, String packet) {
        User u = user(uid);
        if (u.paid.contains(packet)) throw new IllegalArgumentException("该" + text12() + "已领取");
        grant(uid, SIGN_RED_GOLD, "签到" + text12());
        u.paid.add(packet);
        String money = String.format("%.2f", SIGN_RED_GOLD / 10000.0);
        JsonObject row = new JsonObject();
        row.addProperty("uname", u.name(uid));
        row.addProperty("money", money);
        row.addProperty("create_time", Login.now().substring(11));
        row.addProperty("pic", base() + "img/avatar.png");
        JsonArray users = redTakers.computeIfAbsent(packet, k -> new JsonArray());
        users.add(row);
        JsonObject o = new JsonObject();
        o.addProperty("user_money", money);
        o.addProperty("hongbao_money", "10.00");
        o.addProperty("hongbao_master_name", "签到助手");
        o.addProperty("hongbao_master_touxiang", base() + "img/master.png");
        o.add("user_list", users);
        return o;
    }

    /** A reply with the server's own error code (such as 304, today's rounds are done). */
    private static final class Refusal extends IllegalArgumentException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // The home steps page. Grants go to the user's ledger. A claim of the steps' gold, or of a header red
    // packet, cools down for a while (the list tells the seconds left), the cash packet a few times a day.
    private static final int WALK_ROUNDS_A_DAY = 3;
    private static final int STEP_COOLDOWN = 600;
    private static final int RED_COOLDOWN = 90;
    private static final int RED_A_DAY = 5;
    private static final int CASH_A_DAY = 3;
    /** The steps' withdrawal: 0.3 yuan each 5000 steps. */
    private static final int STEP_UNIT = 5000;
    /** The sign-in days' money: the days the user signed, then today, the first unsigned day (one a day). */
    private static final String[] SIGN_MONEY = {"0.3", "0.3", "0.3", "0.3", "0.3", "0.3", "2"};

    /** The seconds left of the cooldown of [seconds] after the user's last claim of [what]. */
    private static int cooldown(User u, String what, int seconds) {
        Long at = u.claimed.get(what);
        return at == null ? 0 : (int) Math.max(0, seconds - (System.currentTimeMillis() - at) / 1000);
    }

    /** A claim of [what]: refused with [refusal] during its cooldown. */
    private static void claim(User u, String what, int seconds, String refusal) {
        if (cooldown(u, what, seconds) > 0) throw new IllegalArgumentException(refusal);
        u.claimed.put(what, System.currentTimeMillis());
    }

    private static JsonElement walkHome(String path, Map<String, String> form) {
        String uid = form.getOrDefault("uid", "");
        User u = user(uid);
        switch (path) {
            case "walk/autoLogin": {
                // the session goes on with the token the user holds
                require(form, "uid");
                JsonObject o = new JsonObject();
                o.addProperty("token", require(form, "token"));
                return o;
            }
            case "walk/homeList":
                return homeList(uid, u);
            case "walk/headerTasks": {
                JsonObject o = new JsonObject();
                o.add("list", headerTasks(u));
                return o;
            }
            case "walk/stepExchange":
                // the steps' gold, doubled after a watched ad (type 1)
                require(form, "type");
                claim(u, "step", STEP_COOLDOWN, "你刚" + com.garrilix.common.utils.TextConstants.getText28() + "了" + text12() + "，请再积累步数后来领取吧!");
                return offerDouble(u, grant(uid, "1".equals(form.get("type")) ? 40 : 20, "步数奖励"));
            case "walk/wechatRed": {
                // a header red packet (the tile's task id)
                String tile = require(form, "page_id");
                if (!tile.matches("[23]")) throw new IllegalArgumentException("no tile " + tile);
                if (u.count("red" + tile) >= RED_A_DAY) throw new IllegalArgumentException("今日领取已达上限，请明日再来");
                claim(u, "tile" + tile, RED_COOLDOWN, text12() + "冷却中，请稍后再来");
                u.add("red" + tile);
                return offerDouble(u, grant(uid, 10, text12() + "奖励"));
            }
            case "walk/mainReward": {
                boolean cash = "zfblxj".equals(require(form, "type"));
                if (cash && u.count("cash") >= CASH_A_DAY) throw new IllegalArgumentException("今日领取已达上限，请明日再来");
                if (cash) u.add("cash");
                return offerDouble(u, grant(uid, cash ? 30 : 15, "现金" + text12()));
            }
            case "walk/addGoldDouble": {
                require(form, "id");
                if (u.count("double") >= DOUBLES_A_DAY) throw new IllegalArgumentException("今日次数已用完，请明日再来");
                u.add("double");
                JsonObject o = grant(uid, u.lastGrant, com.garrilix.common.utils.TextConstants.getText20() + "奖励");
                o.addProperty("btn_text", doubleButton(false));
                return o;
            }
            case "walk/flowReward":
                return grant(require(form, "uid"), "1122".equals(require(form, "code")) ? 30 : 15, "浮窗奖励");
            case "walk/gold":
                return grant(require(form, "uid"), 25, "阅读奖励");
            case "walk/rewardVideo": {
                // the videos of the task watched so far: one more with each ask
                String task = require(form, "task_id");
                JsonObject o = new JsonObject();
                o.addProperty("videoNum", u.add("task/" + task));
                o.addProperty("randStr", Integer.toHexString((uid + task).hashCode()));
                return o;
            }
            case "walk/dpReward": {
                // the floating red packet: a few rounds a day, each after one news item's reading
                require(form, "uid");
                require(form, "slot");
                int round = u.count("dp");
                if (round >= WALK_ROUNDS_A_DAY) throw new Refusal(304, "今日已完成");
                if ("finish".equals(form.get("action"))) round = u.add("dp");
                JsonObject o = new JsonObject();
                o.addProperty("gold", String.valueOf(25));
                o.addProperty("redAmount", "0.05");
                o.addProperty("redNeedNewsNum", 1);
                o.addProperty("isFinish", round >= WALK_ROUNDS_A_DAY);
                return o;
            }
            case "walk/me": {
                // the earnings page of the user the param names (a guest's is empty): gold, money and withdrawals so far
                String param = form.getOrDefault("param", "");
                require(form, "method");
                User of = user(param);
                double withdrawn = 0;
                for (JsonObject w : of.withdrawals) withdrawn += w.get("money").getAsDouble();
                JsonObject data = new JsonObject();
                data.addProperty("nickname", of.name(param));
                data.addProperty("userhead", base() + "img/avatar.png");
                data.addProperty("regTime", of.made.toString());
                data.addProperty("gold", of.gold);
                data.addProperty("money", String.format("%.2f", of.gold / 10000.0));
                data.addProperty("withdraw", String.format("%.2f", withdrawn));
                JsonArray notices = new JsonArray();
                JsonObject notice = new JsonObject();
                notice.addProperty("content", of.name(param) + "刚刚领取了" + of.gold + com.garrilix.common.utils.TextConstants.getText06());
                notices.add(notice);
                data.add("ad_word", notices);
                JsonObject o = new JsonObject();
                o.add("data", data);
                return o;
            }
            case "walk/stepWithdraw": {
                // the steps' withdrawal, by WeChat, once a day: 0.3 yuan each STEP_UNIT steps walked
                int step = Integer.parseInt(require(form, "step"));
                int units = Math.max(1, step / STEP_UNIT);
                String money = String.valueOf(units * 30 / 100.0);
                JsonObject tx = offer(new JsonObject(), u, "step-" + LocalDate.now(), units * 30 / 100.0, false);
                tx.addProperty("money", money);
                tx.addProperty("type", "step");
                tx.addProperty("verify_mode", "");
                tx.addProperty("pay_type", 1);
                tx.addProperty("bind_wx", u.wechat);
                tx.addProperty("bind_zfb", u.alipay);
                JsonObject o = new JsonObject();
                o.addProperty("reward_money", money);
                o.addProperty("need_step", units * STEP_UNIT);
                o.addProperty("step", step);
                o.addProperty("diff_step", Math.max(0, units * STEP_UNIT - step));
                o.add("tx_data", tx);
                o.addProperty("btn_text", "立即" + text15());
                return o;
            }
            case "walk/rtaTarget": {
                // an account made at its first WeChat sign-in, until its RTA payout
                JsonObject o = new JsonObject();
                o.addProperty("isIs_rta_target", Login.isAccount(uid) && !u.rtaPaid);
                return o;
            }
            case "walk/tabConfig": {
                require(form, "token");
                JsonArray list = new JsonArray();
                JsonObject tab = new JsonObject();
                tab.addProperty("page", 3);
                tab.addProperty("name", text12() + "群");
                list.add(tab);
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            default:
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    /**
     * The header's task tiles of the user: the cash packet (its claims left today), two red packets (the
     * seconds left of their cooldown) and the steps' withdrawal.
     */
    private static JsonArray headerTasks(User u) {
        JsonArray tiles = new JsonArray();
        Object[][] rows = {{1, "zfblxj", "现金" + text12(), 0, CASH_A_DAY - u.count("cash")},
                {2, "hb", "微信" + text12(), cooldown(u, "tile2", RED_COOLDOWN), RED_A_DAY - u.count("red2")},
                {3, "hb", "幸运" + text12(), cooldown(u, "tile3", RED_COOLDOWN), RED_A_DAY - u.count("red3")},
                {4, "bstx", "步数" + text15(), 0, u.paid.contains("step-" + LocalDate.now()) ? 0 : 1}};
        for (Object[] r : rows) {
            JsonObject t = new JsonObject();
            t.addProperty("task_id", (Integer) r[0]);
            t.addProperty("type", (String) r[1]);
            t.addProperty("name", (String) r[2]);
            t.addProperty("times", (Integer) r[3]);
            t.addProperty("remain_num", (Integer) r[4]);
            tiles.add(t);
        }
        return tiles;
    }

    /**
     * The home list of user {@code uid} (empty: a guest): the header with the user's gold, cooldowns and
     * 7-day sign-in (each day's withdrawal offered), task rows, the ATM and video rows.
     */
    private static JsonObject homeList(String uid, User u) {
        JsonArray list = new JsonArray();
        JsonObject header = new JsonObject();
        header.addProperty("type", 1);
        JsonObject user = new JsonObject();
        user.addProperty("gold", u.gold);
        user.addProperty("nickname", u.name(uid));
        user.addProperty("isOldUser", !uid.isEmpty());
        user.addProperty("kspzglq_btn_text", "领取步数" + com.garrilix.common.utils.TextConstants.getText06());
        user.addProperty("yundongRedTime", cooldown(u, "step", STEP_COOLDOWN));
        user.addProperty("sqhbResiduetime", cooldown(u, "sqhb", RED_COOLDOWN));
        user.addProperty("isBind_zfb", u.alipay);
        user.addProperty("sign_hot", "0.3");
        user.addProperty("kf_url", base() + "h5/feedback.html");
        JsonArray days = new JsonArray();
        int today = -u.count("signed");
        for (int day = 0; day < SIGN_MONEY.length; day++) if (u.paid.contains("sign-" + day)) today++;
        for (int day = 0; day < SIGN_MONEY.length; day++) {
            JsonObject d = day == today ? offer(new JsonObject(), u, "sign-" + day, Double.parseDouble(SIGN_MONEY[day]), false) : new JsonObject();
            d.addProperty("money", SIGN_MONEY[day]);
            d.addProperty("is_signed", u.paid.contains("sign-" + day) ? 1 : 0);
            d.addProperty("is_today", day == today);
            d.addProperty("type", "sign");
            days.add(d);
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("bind_zfb", u.alipay);
        sign.add("daily_gold", days);
        user.add("sign_data", sign);
        header.add("data", user);
        header.add("taskBeanList", headerTasks(u));
        list.add(header);
        JsonObject title = new JsonObject();
        title.addProperty("type", 8);
        title.addProperty("title", "每日任务");
        list.add(title);
        JsonArray rows = new JsonArray();
        String[][] tasks = {{"看视频领" + com.garrilix.common.utils.TextConstants.getText06(), "inner://rewardVideo", String.valueOf(VIDEO_GOLD)},
                {"抢" + text12(), "inner://qunhongbao", "0"}, {"看广告" + text15(), "inner://kanguanggao", "0"}};
        for (int i = 0; i < tasks.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("task_id", String.valueOf(100 + i));
            t.addProperty("title", tasks[i][0]);
            t.addProperty("content", "完成可得奖励");
            t.addProperty("url", tasks[i][1]);
            t.addProperty("rewardGold", tasks[i][2]);
            t.addProperty("btnContent", "去完成");
            t.addProperty("icon", base() + "img/task" + i + ".png");
            t.addProperty("need_num", 3);
            // the watch-videos row: the videos watched toward its withdrawal
            t.addProperty("finish_num", i == 2 ? u.count("extraWatched") : 0);
            rows.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        JsonObject block = new JsonObject();
        block.addProperty("type", 4);
        block.add("data", data);
        list.add(block);
        JsonObject atm = new JsonObject();
        atm.addProperty("type", 17);
        atm.add("data", new JsonObject());
        list.add(atm);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** Meditation music: a few tracks in each of three levels, tracks of one level next to each other. */
    private static JsonObject mainMusic() {
        String[] levels = {"助眠", "放松", "专注"};
        JsonArray list = new JsonArray();
        int n = 0;
        for (String level : levels) {
            for (int i = 1; i <= 3; i++, n++) {
                JsonObject item = new JsonObject();
                item.addProperty("mb3Txt1", level + "音乐" + i);
                item.addProperty("mb3Txt2", level + "时听的第" + i + "首");
                item.addProperty("mb3Img1", base() + "img/music" + n + ".png");
                item.addProperty("mb3", base() + "audio/music" + n + ".mp3");
                item.addProperty("level", level);
                list.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("ylist", list);
        return o;
    }

    /** The background-sound tabs, at most {@code ps}; one column has no target id. */
    private static JsonObject soundType(int ps) {
        String[][] tabs = {{"315873", "轻音乐"}, {"", "推荐"}, {"315874", "自然"}, {"315875", "白噪音"}};
        JsonArray cols = new JsonArray();
        for (int i = 0; i < Math.min(ps, tabs.length); i++) {
            JsonObject col = new JsonObject();
            col.addProperty("targetid", tabs[i][0]);
            col.addProperty("name", tabs[i][1]);
            cols.add(col);
        }
        JsonObject colsHolder = new JsonObject();
        colsHolder.add("cols", cols);
        JsonObject data = new JsonObject();
        data.add("data", colsHolder);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * One page (from 0) of a sound tab's tracks: each known tab has 30 tracks; past the last one,
     * and for an unknown tab, retcode "2000" (no more data).
     */
    private static JsonObject soundTypeList(String id, int page, int ps) {
        int total = id.matches("31587[345]") ? 30 : 0;
        JsonArray list = new JsonArray();
        for (int i = page * ps; i < Math.min(total, (page + 1) * ps); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("title", "声音" + id + "-" + i);
            item.addProperty("singer", "歌手" + (i % 5));
            item.addProperty("duration", 60 + i);
            item.addProperty("listencount", String.valueOf(10000 * i + 500));
            item.addProperty("imgurl", base() + "img/sound" + i + ".png");
            item.addProperty("audiourl", base() + "audio/sound" + id + "-" + i + ".mp3");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("retcode", list.size() == 0 ? "2000" : "0");
        data.add("data", list);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    // ---- The chat groups: the feed home, the group pages and their red envelopes. Each user (the
    // request's uid) has a balance and a count of envelopes taken; a withdrawal needs GROUP_TASK. The
    // day's run of envelopes ends after GROUP_RUN; the first group holds the user's newcomer envelope
    // until it is taken. The extra withdrawal (the lottery's) is one a day.

    private static final int GROUP_TASK = 3;
    private static final int GROUP_RUN = 10;
    private static final String[] GROUP_NAMES = {"新人福利群", "雨群", "拼手速群"};
    private static final String[] MEMBERS = {"小美", "阿强", "大刘", "晴天", "老周"};
    private static final Map<String, GroupUser> groupUsers = new HashMap<>();

    /** One user's state: balance, envelopes taken (and small ones), messages sent to them so far. */
    private static final class GroupUser {
        double money;
        int taken;
        int small;
        int seq;
        boolean newerTaken;
        final java.util.Set<String> takenIds = new java.util.HashSet<>();
    }

    /** Takes the user's chat balance for a withdrawal: its cents. */
    static synchronized long takeChatMoney(String uid) {
        GroupUser g = groupUsers.get(uid);
        if (g == null) return 0;
        long cents = Math.round(g.money * 100);
        g.money = 0;
        return cents;
    }

    private static String groupName(int i) {
        return i == 1 ? text12() + GROUP_NAMES[i] : GROUP_NAMES[i];
    }

    private static synchronized JsonElement group(String path, Map<String, String> form) {
        String uid = form.getOrDefault("uid", "");
        GroupUser user = groupUsers.computeIfAbsent(uid, k -> new GroupUser());
        User u = user(uid);
        boolean finished = u.count("envelopes") >= GROUP_RUN;
        switch (path) {
            case "group/home": {
                JsonObject o = new JsonObject();
                o.addProperty("userName", u.name(uid));
                o.addProperty("userMoney", Math.round(user.money * 100) / 100.0);
                o.addProperty("userPic", base() + "img/avatar.png");
                o.addProperty("kefuUrl", base() + "h5/kefu.html");
                JsonObject task = new JsonObject();
                task.addProperty("lqNum", user.taken);
                task.addProperty("totalNum", GROUP_TASK);
                o.add("hbTxTask", task);
                JsonArray list = new JsonArray();
                for (int i = 0; i < GROUP_NAMES.length; i++) {
                    JsonObject g = new JsonObject();
                    g.addProperty("type", i + 1);
                    g.addProperty("name", groupName(i));
                    g.addProperty("content", "<font color='#FF4D4D'>[" + text12() + "]</font> " + MEMBERS[i] + "：快来抢");
                    g.addProperty("icon", base() + "img/group" + (i + 1) + ".png");
                    list.add(g);
                }
                o.add("list", list);
                o.addProperty("cpadSwitchMrscjrsy", 1);
                o.addProperty("cpFrequencyFromGroup", 2);
                return o;
            }
            case "group/page": {
                int groupType = groupType(form);
                JsonObject o = groupRefresh(user, u);
                o.addProperty("people_num", 100 + groupType * 37);
                JsonObject extra = o.remove("ew_tx_task").getAsJsonObject();
                for (String key : extra.keySet()) o.add(key, extra.get(key));
                JsonArray list = new JsonArray();
                list.add(groupText(user, "大家好"));
                list.add(groupText(user, "今天的" + text12() + "来啦"));
                // entering shows the newest messages with an envelope (and in the first group the newcomer
                // envelope: opened at once by a user who took none yet, else after an ad); pulling down, older talk
                if ("1".equals(require(form, "type")) && !finished) list.add(groupEnvelope(user, groupType));
                if ("1".equals(form.get("type")) && groupType == 1 && !user.newerTaken) {
                    JsonObject newer = groupEnvelope(user, groupType);
                    newer.addProperty("hb_type", user.taken == 0 ? 4 : 3);
                    newer.addProperty("hongbao_id", "newer-" + uid);
                    list.add(newer);
                }
                o.add("list", list);
                o.addProperty("finish", finished);
                o.addProperty("appear_ad_msg_num", 3);
                o.addProperty("ad_msg_rate", 5);
                o.addProperty("static_oper_time", 3);
                o.addProperty("cpad_switch_reward_run_view", 2);
                o.addProperty("cpad_switch_mrscjrhbqym", 1);
                return o;
            }
            case "group/randomMessage": {
                int groupType = groupType(form);
                JsonArray list = new JsonArray();
                // every third message is an envelope, unless the page asks for none ("2")
                list.add(!"2".equals(form.get("msg_type")) && !finished && user.seq % 3 == 2
                        ? groupEnvelope(user, groupType) : groupText(user, "手气不错"));
                return groupList(list);
            }
            case "group/feedMessage": {
                JsonObject ad = new JsonObject();
                ad.addProperty("type", 4);
                JsonArray list = new JsonArray();
                list.add(ad);
                return groupList(list);
            }
            case "group/messageBack": {
                groupType(form);
                JsonArray list = new JsonArray();
                list.add(groupText(user, "说得对"));
                list.add(groupText(user, "一起抢" + text12()));
                return groupList(list);
            }
            case "group/nextRed": {
                JsonArray list = new JsonArray();
                if (!finished) list.add(groupEnvelope(user, groupType(form)));
                JsonObject o = groupList(list);
                o.addProperty("finish", finished);
                return o;
            }
            case "group/takeRed": {
                String id = require(form, "hongbao_id");
                groupType(form);
                if (!user.takenIds.add(id)) throw new IllegalArgumentException("该" + text12() + "已领取");
                // the id is group-seq-type; speed-grab envelopes are the big ones, type 2 the small
                String[] parts = id.split("-");
                int h = Math.abs(id.hashCode());
                boolean small = "2".equals(parts[parts.length - 1]);
                double amount = "3".equals(parts[0]) ? 5 + h % 300 / 100.0 : small ? 0.01 + h % 30 / 100.0 : 0.3 + h % 70 / 100.0;
                if (small) user.small++;
                return groupTake(user, u, amount);
            }
            case "group/newerRedOutDate": {
                JsonObject o = new JsonObject();
                o.addProperty("is_expire", user.newerTaken);
                return o;
            }
            case "group/takeNewerRed": {
                if (user.newerTaken) throw new IllegalArgumentException("已领取");
                user.newerTaken = true;
                return groupTake(user, u, 1.88);
            }
            case "group/refresh":
                return groupRefresh(user, u);
            case "group/userInfo": {
                JsonObject o = groupRefresh(user, u);
                o.addProperty("uid", form.getOrDefault("uid", ""));
                return o;
            }
            default:
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    private static int groupType(Map<String, String> form) {
        int type = Integer.parseInt(require(form, "group_type"));
        if (type < 1 || type > GROUP_NAMES.length) throw new IllegalArgumentException("no group " + type);
        return type;
    }

    private static JsonObject groupList(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static JsonObject groupText(GroupUser user, String msg) {
        JsonObject m = new JsonObject();
        m.addProperty("type", 2);
        m.addProperty("name", MEMBERS[user.seq % MEMBERS.length]);
        m.addProperty("touxiang", base() + "img/member" + user.seq % MEMBERS.length + ".png");
        m.addProperty("msg", msg);
        user.seq++;
        return m;
    }

    /** A claimable envelope: small ones (type 2, after an ad) in the rain group, 10 seconds to take in the speed-grab one. */
    private static JsonObject groupEnvelope(GroupUser user, int groupType) {
        int hbType = groupType == 2 ? 2 : 1;
        JsonObject m = groupText(user, "");
        m.addProperty("type", 1);
        m.addProperty("hongbao_id", groupType + "-" + user.seq + "-" + hbType);
        m.addProperty("hb_status", 1);
        m.addProperty("hb_type", hbType);
        m.addProperty("hb_title", "恭喜发财，大吉大利");
        m.addProperty("ad_status", hbType == 2 ? 1 : 0);
        m.addProperty("expire", groupType == 3 ? 10 : 0);
        return m;
    }

    private static JsonObject groupRefresh(GroupUser user, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_money", String.format("%.2f", user.money));
        JsonObject extra = new JsonObject();
        extra.addProperty("video_num", 3);
        // each small envelope is opened by a video: those are the videos the task counts
        extra.addProperty("user_video_num", Math.min(user.small, 3));
        extra.addProperty("sy_dk_num", Math.max(0, 1 - u.count("lotteryPaid")));
        extra.addProperty("has_de_tx", u.count("lotteryPaid") > 0 ? 1 : 0);
        o.add("ew_tx_task", extra);
        JsonObject task = new JsonObject();
        task.addProperty("total_num", GROUP_TASK);
        task.addProperty("lq_num", user.taken);
        o.add("hb_tx_task", task);
        return o;
    }

    /** The user takes [amount]: the new balance, and the envelope's other takers. */
    private static JsonObject groupTake(GroupUser user, User u, double amount) {
        user.money += amount;
        user.taken++;
        u.add("envelopes");
        JsonObject o = new JsonObject();
        o.addProperty("hongbao_money", String.format("%.2f", amount));
        o.addProperty("user_money", String.format("%.2f", user.money));
        o.addProperty("xehb_num", String.valueOf(user.small));
        o.addProperty("is_newer_red", false);
        o.addProperty("hb_title", "恭喜发财，大吉大利");
        o.addProperty("hongbao_master_name", MEMBERS[0]);
        o.addProperty("hongbao_master_touxiang", base() + "img/member0.png");
        JsonArray takers = new JsonArray();
        for (int i = 1; i < 4; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("uname", MEMBERS[i]);
            t.addProperty("pic", base() + "img/member" + i + ".png");
            t.addProperty("money", String.format("%.2f", amount * i / 2));
            t.addProperty("create_time", "12:0" + i);
            takers.add(t);
        }
        o.add("user_list", takers);
        return o;
    }

    // ---- The nine-grid lottery of the chat's extra withdrawal, its red packet and its gold. Each user (the
    // request's uid) has a few draws a day (a guest's are not kept); the outcome follows the user's draws of
    // the day: the first lands on a thank-you cell, the second on the money cell and offers a withdrawal (the
    // accounts bound as the user bound them, the checks its amount asks for), a later one on a thank-you cell.
    // A signed-in user's draw comes after one reward video. The red packet, one for each lost draw, adds to the
    // user's chat balance; the gold (the further one after a first) to the user's ledger.

    private static final int LOTTERY_DRAWS = 3;
    private static final int LOTTERY_MONEY_CELL = 7;
    private static final int LOTTERY_LOSE_CELL = 2;
    private static final double LOTTERY_MONEY = 0.3;

    private static synchronized JsonElement lottery(String path, Map<String, String> form) {
        String user = form.getOrDefault("uid", "");
        User u = user(user);
        int drawn = user.isEmpty() ? 0 : u.count("draws");
        int left = LOTTERY_DRAWS - drawn;
        JsonObject o = new JsonObject();
        switch (path) {
            case "lottery/nine": {
                require(form, "is_cg");
                require(form, "go_type");
                o.addProperty("jlspNum", user.isEmpty() ? "0" : "1");
                if ("1".equals(require(form, "type"))) {
                    JsonArray cells = new JsonArray();
                    for (int i = 0; i < 9; i++) {
                        JsonObject c = new JsonObject();
                        c.addProperty("url", base() + "img/lottery" + i + ".png");
                        c.addProperty("type", i == LOTTERY_MONEY_CELL ? "money" : i == 4 ? "start" : "thanks");
                        cells.add(c);
                    }
                    o.add("cjData", cells);
                    o.addProperty("remainNum", left);
                    return o;
                }
                if (left <= 0) throw new Refusal(304, "今日" + com.garrilix.common.utils.TextConstants.getText24() + "次数已用完");
                // a draw of go-type 1 (is_cg) is the user's one chance: it uses up the draws
                left = "1".equals(form.get("is_cg")) ? 0 : left - 1;
                if (!user.isEmpty()) u.today.put("draws", LOTTERY_DRAWS - left);
                boolean win = drawn == 1;
                if (!win) u.add("lost");
                o.addProperty("index", (win ? LOTTERY_MONEY_CELL : LOTTERY_LOSE_CELL) + 1);
                o.addProperty("remainNum", left);
                if (win) {
                    JsonObject tixian = offer(new JsonObject(), u, "lottery-" + user + "-" + LocalDate.now(), LOTTERY_MONEY, true);
                    tixian.addProperty("money", LOTTERY_MONEY);
                    tixian.addProperty("type", "lottery");
                    tixian.addProperty("bindWx", u.wechat);
                    tixian.addProperty("bindZfb", u.alipay);
                    o.add("tixian", tixian);
                }
                return o;
            }
            case "lottery/red": {
                // the red packet of a lost draw, one each
                if (u.count("lostRed") >= u.count("lost")) throw new IllegalArgumentException("暂无" + text12());
                u.add("lostRed");
                GroupUser groupUser = groupUsers.computeIfAbsent(user, k -> new GroupUser());
                groupUser.money += 0.05;
                JsonObject red = new JsonObject();
                red.addProperty("hongbaoMoneyStr", "0.05");
                red.addProperty("userMoney", String.format("%.2f", groupUser.money));
                o.add("data", red);
                return o;
            }
            case "gold/randomCoin": {
                // a first reward (type 1) offers its double; the further one (type 2) is the double
                boolean first = "1".equals(require(form, "type"));
                require(form, "changjing");
                if (!first && u.count("coinDouble") >= u.count("coin")) throw new IllegalArgumentException("暂无可领取的奖励");
                u.add(first ? "coin" : "coinDouble");
                return withUserGold(grant(user, first ? 100 : 200, "九宫格" + com.garrilix.common.utils.TextConstants.getText06()), user, first);
            }
            default:
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    // ---- A page's banner ads, the quiz red packet (gold to the user of the walk pages) and the lookups by key
    // or tag, which answer with what they were asked for.

    private static JsonElement pageAdsAndLookups(String path, Map<String, String> form) {
        JsonObject o = new JsonObject();
        switch (path) {
            case "ad/page": {
                // two ads of the position, one of an app to install and one plain, titled with the city
                String position = require(form, "position");
                JsonArray list = new JsonArray();
                for (String pkg : new String[]{"com.example.ad" + position, ""}) {
                    JsonObject ad = new JsonObject();
                    ad.addProperty("apk_pkg_name", pkg);
                    ad.addProperty("weight", 1);
                    ad.addProperty("name", position + (pkg.isEmpty() ? "-link" : "-app"));
                    ad.addProperty("title", form.getOrDefault("city_code", "") + " " + position);
                    list.add(ad);
                }
                o.add("list", list);
                return o;
            }
            case "answer/kingRed":
                require(form, "token");
                return grant(form.getOrDefault("uid", ""), 20, "答题" + text12());
            case "data/byKey":
                o.addProperty("key", require(form, "key"));
                return o;
            default:
                o.addProperty("tag", require(form, "tag"));
                return o;
        }
    }
}
