/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on loopback that answers
 * every endpoint the client calls with a well-formed reply in the envelope the client parses,
 * {"code": 200, "msg": "ok", "data": ...}, taking values from the request where it carries them.
 * A request that lacks what the endpoint needs gets an error reply (code 400). The pictures its sample
 * data names (img/...) are plain PNG squares. Started by the start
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
import java.util.HashMap;
import java.util.Map;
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
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String sign = exchange.getRequestHeaders().getFirst("HEADER");
        JsonObject reply = new JsonObject();
        try {
            if (sign == null || !sign.contains("ts=")) throw new IllegalArgumentException("sign header missing");
            reply.add("data", answer(path, form));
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
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(key + " missing");
        return value;
    }

    private static String base() {
        return System.getProperty("app.server.url");
    }

    private static JsonElement answer(String path, Map<String, String> form) {
        if (path.startsWith("group/")) return group(path, form);
        if (path.startsWith("lottery/") || path.equals("gold/randomCoin")) return lottery(path, form);
        switch (path) {
            case "tool/config": {
                JsonObject o = new JsonObject();
                o.addProperty("decide_url", base() + "h5/decide.html");
                o.addProperty("step_rank_url", base() + "h5/step_rank.html");
                o.addProperty("zs_zixun_url", base() + "h5/news.html");
                o.addProperty("isAppOpenScreenSwitch", true);
                Login.config(o, base());
                o.addProperty("sytxcs", 2);
                o.addProperty("ksptxtc_gban_djs", 3);
                o.addProperty("isDialog_bottom_ad_switch", true);
                o.addProperty("auto_jump_time", 5);
                o.addProperty("cpad_switch_gbdz", 1);
                return o;
            }
            case "report/event":
                require(form, "event_id");
                return new JsonObject();
            case "report/ecpm":
                require(form, "ecpm");
                require(form, "type");
                return new JsonObject();
            case "gold/add": {
                // the gold a watched rewarded ad earns: the same for every position here
                require(form, "type");
                require(form, "position");
                JsonObject o = new JsonObject();
                o.addProperty("gold", 100);
                o.addProperty("did", form.getOrDefault("did", ""));
                Login.income(form, 100);
                return o;
            }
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
            case "Zndndt/nuersRedRport": // the newcomer red packet's report (AdRequester)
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
                return Login.answer(path, form);
            // the sign-in and reward popups (walk)
            case "sign/in": {
                // the gold a new user's day of the 7-day sign-in earns
                require(form, "earn_id");
                require(form, "earn_types");
                JsonObject o = new JsonObject();
                o.addProperty("gold", 100);
                return o;
            }
            case "sign/redReward":
                return signRedReward(require(form, "uid"));
            case "report/action":
                require(form, "uid");
                require(form, "event_name");
                return new JsonObject();
            case "walk/newUserRed":
                require(form, "type");
                return signRedReward(require(form, "uid"));
            case "report/signReward":
                require(form, "uid");
                return new JsonObject();
            case "gold/withdrawCoin": {
                // the withdraw-coin task's gold, with the user's gold after it and the progress to a withdraw
                require(form, "type");
                JsonObject o = new JsonObject();
                o.addProperty("gold", 200);
                o.addProperty("userGold", 5200);
                o.addProperty("jindu_num", 52);
                o.addProperty("btn_text", "翻倍领取");
                o.addProperty("jiaobiao_text", "x2");
                return o;
            }
            default:
                if (path.startsWith("withdraw/")) return withdraw(path, form);
                if (path.startsWith("walk/")) return walkHome(path, form);
                if (path.matches("ad/page|answer/kingRed|data/by(Key|Tag)")) return pageAdsAndLookups(path, form);
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    // The withdrawals. Each user's watch-videos task (videos watched, withdrawals left) and failed captcha
    // tries are kept while the server runs. A logged-in user's accounts count as bound, no withdrawal asks
    // for a captcha or phone check, and a check passes when the request carries its answer.
    private static final int EXTRA_VIDEOS = 3;
    private static final Map<String, Integer> extraWatched = new HashMap<>();
    private static final Map<String, Integer> extraLeft = new HashMap<>();
    private static final Map<String, Integer> captchaTries = new HashMap<>();

    private static JsonElement withdraw(String path, Map<String, String> form) {
        String user = form.getOrDefault("uid", "");
        JsonObject o = new JsonObject();
        switch (path) {
            case "withdraw/extraInfo": {
                require(form, "type");
                o.addProperty("need_num", EXTRA_VIDEOS);
                o.addProperty("finish_num", extraWatched.getOrDefault(user, 0));
                o.addProperty("money", 0.3);
                o.addProperty("withdraw_id", "extra-" + user);
                o.addProperty("type", "extra");
                o.addProperty("is_verify_captcha", false);
                o.addProperty("is_verify_phone", false);
                o.addProperty("bind_wx", !user.isEmpty());
                o.addProperty("bind_zfb", !user.isEmpty());
                o.addProperty("sytxcs", extraLeft.getOrDefault(user, 2));
                JsonObject info = new JsonObject();
                JsonArray data = new JsonArray();
                data.add(o);
                info.add("data", data);
                return info;
            }
            case "withdraw/extraProgress":
                extraWatched.put(user, Math.min(EXTRA_VIDEOS, extraWatched.getOrDefault(user, 0) + 1));
                return o;
            case "withdraw/apply": {
                String id = require(form, "withdraw_id");
                double money = Double.parseDouble(require(form, "money"));
                int payType = Integer.parseInt(require(form, "pay_type"));
                if (id.startsWith("extra-")) {
                    if (extraWatched.getOrDefault(user, 0) < EXTRA_VIDEOS) throw new IllegalArgumentException("videos not watched");
                    int left = extraLeft.getOrDefault(user, 2);
                    if (left <= 0) throw new IllegalArgumentException("no withdrawals left today");
                    extraWatched.put(user, 0);
                    extraLeft.put(user, left - 1);
                    money = 0.3;
                    o.addProperty("target_text", left > 1 ? "再看" + EXTRA_VIDEOS + "个视频" : "");
                }
                o.addProperty("money", money);
                o.addProperty("status", 1);
                o.addProperty("withdrawType", payType);
                o.addProperty("payType", payType);
                return o;
            }
            case "withdraw/verifyCaptcha":
                require(form, "captcha_id");
                o.addProperty("isResult", !form.getOrDefault("validate", "").isEmpty());
                return o;
            case "withdraw/verifyPhone":
                require(form, "access_token");
                require(form, "j_token");
                return o;
            case "withdraw/destroyAccount":
                require(form, "id");
                return o;
            case "withdraw/yidunVerify":
                o.addProperty("isResult", !require(form, "app_id").isEmpty());
                return o;
            case "withdraw/verifyError": {
                int tries = captchaTries.merge(user, 1, Integer::sum);
                o.addProperty("isCaptchaVerifyOut", tries >= 3);
                o.addProperty("captchaVerifyOutText", tries >= 3 ? "今日验证次数已用完" : "验证失败，请重新验证");
                return o;
            }
            default:
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    /** The day's sign-in red packet as the user {@code uid} opened it: its owner, the share of each who did. */
    private static JsonObject signRedReward(String uid) {
        JsonArray users = new JsonArray();
        String[][] rows = {{uid, "0.30"}, {"步友1", "0.25"}, {"步友2", "0.18"}};
        for (String[] row : rows) {
            JsonObject u = new JsonObject();
            u.addProperty("uname", row[0]);
            u.addProperty("money", row[1]);
            u.addProperty("create_time", "09:30");
            u.addProperty("pic", base() + "img/user" + users.size() + ".png");
            users.add(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_money", "0.30");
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

    // The home steps page. Each user's gold, the gold last granted and the floating red packet's rounds
    // are kept while the server runs; grants add to the user's gold.
    private static final Map<String, Integer> walkGold = new HashMap<>();
    private static final Map<String, Integer> walkLastGrant = new HashMap<>();
    private static final Map<String, Integer> walkRounds = new HashMap<>();
    private static final int WALK_ROUNDS_A_DAY = 3;

    private static JsonObject grant(String user, int gold) {
        walkGold.merge(user, gold, Integer::sum);
        walkLastGrant.put(user, gold);
        JsonObject o = new JsonObject();
        o.addProperty("gold", gold);
        o.addProperty("did", user + "-" + walkGold.get(user));
        return o;
    }

    private static JsonElement walkHome(String path, Map<String, String> form) {
        switch (path) {
            case "walk/autoLogin": {
                // the session goes on with the token the user holds
                require(form, "uid");
                JsonObject o = new JsonObject();
                o.addProperty("token", require(form, "token"));
                return o;
            }
            case "walk/homeList":
                return homeList(form.getOrDefault("uid", ""));
            case "walk/headerTasks": {
                JsonObject o = new JsonObject();
                o.add("list", headerTasks());
                return o;
            }
            case "walk/stepExchange":
                // the steps' gold, doubled after a watched ad (type 1)
                return grant(require(form, "token"), "1".equals(require(form, "type")) ? 40 : 20);
            case "walk/wechatRed":
                require(form, "page_id");
                return grant(require(form, "token"), 10);
            case "walk/mainReward":
                return grant(require(form, "token"), "zfblxj".equals(require(form, "type")) ? 30 : 15);
            case "walk/addGoldDouble": {
                String user = require(form, "token");
                require(form, "id");
                return grant(user, walkLastGrant.getOrDefault(user, 0));
            }
            case "walk/flowReward":
                return grant(require(form, "uid"), "1122".equals(require(form, "code")) ? 30 : 15);
            case "walk/gold":
                return grant(require(form, "uid"), 25);
            case "walk/rewardVideo": {
                // the videos of the task watched so far: one more with each ask
                String user = require(form, "token");
                JsonObject o = new JsonObject();
                o.addProperty("videoNum", walkRounds.merge(user + "/" + require(form, "task_id"), 1, Integer::sum));
                o.addProperty("randStr", Integer.toHexString((user + form.get("task_id")).hashCode()));
                return o;
            }
            case "walk/dpReward": {
                // the floating red packet: a few rounds a day, each after one news item's reading
                String user = require(form, "uid");
                require(form, "slot");
                int round = walkRounds.getOrDefault(user + "/dp", 0);
                if (round >= WALK_ROUNDS_A_DAY) throw new Refusal(304, "今日已完成");
                if ("finish".equals(form.get("action"))) walkRounds.put(user + "/dp", ++round);
                JsonObject o = new JsonObject();
                o.addProperty("gold", String.valueOf(25));
                o.addProperty("redAmount", "0.05");
                o.addProperty("redNeedNewsNum", 1);
                o.addProperty("isFinish", round >= WALK_ROUNDS_A_DAY);
                return o;
            }
            case "walk/me": {
                // the earnings page of the user the param names: gold, money and withdrawals so far
                String user = require(form, "param");
                require(form, "method");
                int gold = walkGold.getOrDefault(user, 0);
                JsonObject data = new JsonObject();
                data.addProperty("nickname", "用户" + user);
                data.addProperty("userhead", base() + "img/avatar.png");
                data.addProperty("regTime", "2024-01-01");
                data.addProperty("gold", gold);
                data.addProperty("money", String.format("%.2f", gold / 10000.0));
                data.addProperty("withdraw", "0");
                JsonArray notices = new JsonArray();
                JsonObject notice = new JsonObject();
                notice.addProperty("content", "用户" + user + "刚刚领取了" + gold + com.garrilix.common.utils.TextConstants.getText06());
                notices.add(notice);
                data.add("ad_word", notices);
                JsonObject o = new JsonObject();
                o.add("data", data);
                return o;
            }
            case "walk/stepWithdraw": {
                // the steps' withdrawal: 0.3 from 5000 steps, by WeChat
                int step = Integer.parseInt(require(form, "step"));
                JsonObject tx = new JsonObject();
                tx.addProperty("money", "0.3");
                tx.addProperty("type", "step");
                tx.addProperty("withdraw_id", "step-" + form.getOrDefault("uid", ""));
                tx.addProperty("pay_type", 1);
                tx.addProperty("bind_wx", true);
                JsonObject o = new JsonObject();
                o.addProperty("reward_money", "0.3");
                o.addProperty("need_step", 5000);
                o.addProperty("step", step);
                o.addProperty("diff_step", Math.max(0, 5000 - step));
                o.add("tx_data", tx);
                o.addProperty("btn_text", "立即" + com.garrilix.common.utils.TextConstants.getText15());
                return o;
            }
            case "walk/rtaTarget": {
                // a signed-in user who has not yet been paid a first withdrawal
                JsonObject o = new JsonObject();
                o.addProperty("isIs_rta_target", !form.getOrDefault("uid", "").isEmpty() && !walkGold.containsKey(form.get("uid")));
                return o;
            }
            case "walk/tabConfig": {
                require(form, "token");
                JsonArray list = new JsonArray();
                JsonObject tab = new JsonObject();
                tab.addProperty("page", 3);
                tab.addProperty("name", "红包群");
                list.add(tab);
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            default:
                throw new IllegalArgumentException("unknown endpoint " + path);
        }
    }

    /** The header's task tiles: a cash task, two red packets (the second cooling down) and the steps' withdrawal. */
    private static JsonArray headerTasks() {
        JsonArray tiles = new JsonArray();
        Object[][] rows = {{1, "zfblxj", "现金红包", 0, 3}, {2, "hb", "微信红包", 0, 5}, {3, "hb", "幸运红包", 90, 5},
                {4, "bstx", "步数" + com.garrilix.common.utils.TextConstants.getText15(), 0, 1}};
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

    /** The home list of user {@code uid} (empty: a guest): the header with the user's gold, task rows, the ATM and video rows. */
    private static JsonObject homeList(String uid) {
        JsonArray list = new JsonArray();
        JsonObject header = new JsonObject();
        header.addProperty("type", 1);
        JsonObject user = new JsonObject();
        user.addProperty("gold", walkGold.getOrDefault(uid, 0));
        user.addProperty("nickname", uid.isEmpty() ? "游客" : "用户" + uid);
        user.addProperty("isOldUser", !uid.isEmpty());
        user.addProperty("kspzglq_btn_text", "领取步数" + com.garrilix.common.utils.TextConstants.getText06());
        user.addProperty("sign_hot", "0.3");
        user.addProperty("kf_url", base() + "h5/feedback.html");
        // the new user's 7-day sign-in: the first day signed, the second today
        JsonArray days = new JsonArray();
        for (int day = 0; day < 7; day++) {
            JsonObject d = new JsonObject();
            d.addProperty("money", day < 6 ? "0.3" : "2");
            d.addProperty("is_signed", day == 0 ? 1 : 0);
            d.addProperty("is_today", day == 1);
            d.addProperty("withdraw_id", "sign-" + day);
            d.addProperty("type", "sign");
            days.add(d);
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("bind_zfb", !uid.isEmpty());
        sign.add("daily_gold", days);
        user.add("sign_data", sign);
        header.add("data", user);
        header.add("taskBeanList", headerTasks());
        list.add(header);
        JsonObject title = new JsonObject();
        title.addProperty("type", 8);
        title.addProperty("title", "每日任务");
        list.add(title);
        JsonArray rows = new JsonArray();
        String[][] tasks = {{"看视频领" + com.garrilix.common.utils.TextConstants.getText06(), "inner://rewardVideo", "50"},
                {"抢红包", "inner://qunhongbao", "0"}, {"看广告" + com.garrilix.common.utils.TextConstants.getText15(), "inner://kanguanggao", "0"}};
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
    // request's uid) has a balance and a count of envelopes taken; a withdrawal needs GROUP_TASK.

    private static final int GROUP_TASK = 3;
    private static final String[] GROUP_NAMES = {"新人福利群", "红包雨群", "拼手速群"};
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

    private static synchronized JsonElement group(String path, Map<String, String> form) {
        GroupUser user = groupUsers.computeIfAbsent(form.getOrDefault("uid", ""), k -> new GroupUser());
        switch (path) {
            case "group/home": {
                JsonObject o = new JsonObject();
                o.addProperty("userName", form.getOrDefault("uid", "").isEmpty() ? "游客" : "用户" + form.get("uid"));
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
                    g.addProperty("name", GROUP_NAMES[i]);
                    g.addProperty("content", "<font color='#FF4D4D'>[红包]</font> " + MEMBERS[i] + "：快来抢");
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
                JsonObject o = groupRefresh(user);
                o.addProperty("people_num", 100 + groupType * 37);
                JsonObject extra = o.remove("ew_tx_task").getAsJsonObject();
                for (String key : extra.keySet()) o.add(key, extra.get(key));
                JsonArray list = new JsonArray();
                list.add(groupText(user, "大家好"));
                list.add(groupText(user, "今天的红包来啦"));
                // entering shows the newest messages with an envelope; pulling down, older talk
                if ("1".equals(require(form, "type"))) list.add(groupEnvelope(user, groupType));
                o.add("list", list);
                o.addProperty("finish", false);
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
                list.add(!"2".equals(form.get("msg_type")) && user.seq % 3 == 2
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
                list.add(groupText(user, "一起抢红包"));
                return groupList(list);
            }
            case "group/nextRed": {
                JsonArray list = new JsonArray();
                list.add(groupEnvelope(user, groupType(form)));
                JsonObject o = groupList(list);
                o.addProperty("finish", false);
                return o;
            }
            case "group/takeRed": {
                String id = require(form, "hongbao_id");
                groupType(form);
                if (!user.takenIds.add(id)) throw new IllegalArgumentException("该红包已领取");
                // the id is group-seq-type; speed-grab envelopes are the big ones, type 2 the small
                String[] parts = id.split("-");
                int h = Math.abs(id.hashCode());
                boolean small = "2".equals(parts[parts.length - 1]);
                double amount = "3".equals(parts[0]) ? 5 + h % 300 / 100.0 : small ? 0.01 + h % 30 / 100.0 : 0.3 + h % 70 / 100.0;
                if (small) user.small++;
                return groupTake(user, amount);
            }
            case "group/newerRedOutDate": {
                JsonObject o = new JsonObject();
                o.addProperty("is_expire", user.newerTaken);
                return o;
            }
            case "group/takeNewerRed": {
                if (user.newerTaken) throw new IllegalArgumentException("已领取");
                user.newerTaken = true;
                return groupTake(user, 1.88);
            }
            case "group/refresh":
                return groupRefresh(user);
            case "group/userInfo": {
                JsonObject o = groupRefresh(user);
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

    private static JsonObject groupRefresh(GroupUser user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_money", String.format("%.2f", user.money));
        JsonObject extra = new JsonObject();
        extra.addProperty("video_num", 3);
        extra.addProperty("user_video_num", 0);
        extra.addProperty("sy_dk_num", 1);
        extra.addProperty("has_de_tx", 0);
        o.add("ew_tx_task", extra);
        JsonObject task = new JsonObject();
        task.addProperty("total_num", GROUP_TASK);
        task.addProperty("lq_num", user.taken);
        o.add("hb_tx_task", task);
        return o;
    }

    /** The user takes [amount]: the new balance, and the envelope's other takers. */
    private static JsonObject groupTake(GroupUser user, double amount) {
        user.money += amount;
        user.taken++;
        JsonObject o = new JsonObject();
        o.addProperty("hongbao_money", String.format("%.2f", amount));
        o.addProperty("user_money", String.format("%.2f", user.money));
        o.addProperty("xehb_num", String.valueOf(user.small));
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
    // request's uid) has a few draws (a guest's are not kept); a signed-in user's draw lands on the money cell
    // after one reward video and offers a withdrawal (accounts bound, no checks), a guest's lands on a thank-you
    // cell. The red packet adds to the user's chat balance; the gold adds to the user's gold of the walk pages.

    private static final int LOTTERY_DRAWS = 3;
    private static final int LOTTERY_MONEY_CELL = 7;
    private static final int LOTTERY_LOSE_CELL = 2;
    private static final Map<String, Integer> lotteryDraws = new HashMap<>();

    private static synchronized JsonElement lottery(String path, Map<String, String> form) {
        String user = form.getOrDefault("uid", "");
        int left = lotteryDraws.getOrDefault(user, LOTTERY_DRAWS);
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
                if (left <= 0) throw new Refusal(304, "今日抽奖次数已用完");
                // a draw of go-type 1 (is_cg) is the user's one chance: it uses up the draws
                left = "1".equals(form.get("is_cg")) ? 0 : left - 1;
                if (!user.isEmpty()) lotteryDraws.put(user, left);
                boolean win = !user.isEmpty();
                o.addProperty("index", (win ? LOTTERY_MONEY_CELL : LOTTERY_LOSE_CELL) + 1);
                o.addProperty("remainNum", left);
                if (win) {
                    JsonObject tixian = new JsonObject();
                    tixian.addProperty("money", 0.3);
                    tixian.addProperty("withdrawId", "lottery-" + user + "-" + left);
                    tixian.addProperty("type", "lottery");
                    tixian.addProperty("bindWx", true);
                    tixian.addProperty("bindZfb", true);
                    tixian.addProperty("isVerifyCaptcha", false);
                    tixian.addProperty("isVerifyPhone", false);
                    o.add("tixian", tixian);
                }
                return o;
            }
            case "lottery/red": {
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
                JsonObject g = grant(user, first ? 100 : 200);
                int total = walkGold.get(user);
                g.addProperty("userGold", total);
                g.addProperty("userMoney", String.format("%.2f", total / 10000.0));
                g.addProperty("jindu_num", Math.min(100, total / 100));
                g.addProperty("btn_text", first ? "翻倍领取" : "开心收下");
                g.addProperty("jiaobiao_text", first ? "x2" : "");
                return g;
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
                return grant(require(form, "token"), 20);
            case "data/byKey":
                o.addProperty("key", require(form, "key"));
                return o;
            default:
                o.addProperty("tag", require(form, "tag"));
                return o;
        }
    }
}
