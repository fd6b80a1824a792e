/*
 * Sends form posts to the app's server through one Retrofit interface and routes each reply to a
 * callback. Every endpoint method builds its fields, post merges them over the common fields from
 * RequestHelper and adds the signed HEADER, and executeCall enqueues the call, tracks it in calls
 * until it ends and sorts the reply into success or failure. Typed endpoints wrap the callback
 * with readAs, so Gson turns the reply's data into a bean only after the server code is 200. Every
 * failure goes first to the one static listener and then to the request's own callback. cancel()
 * stops a client's open calls silently.
 */
package com.garrilix.common.network;

import com.garrilix.common.bean.TargetWithdrawResultBean;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean;
import com.garrilix.common.bean.walk.ZfbAuthBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitManager;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.bean.reward.RedRewardResultBean;
import com.garrilix.common.bean.walk.DpRewardGoldData;
import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.RewardVideoBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.StepWithdrawBean;
import com.garrilix.common.bean.walk.TabConfigList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The app's client of its own server. Every request goes through {@link #executeCall}: a reply with
 * code 200 reaches {@code onSuccess}, any other code, an unreadable reply or a network failure reaches
 * {@code onError}. Endpoint methods are added with the jobs that call them.
 */
public class NetworkClient {

    /**
     * Per-request callback: isNetError is true only when the call itself failed, and the code is
     * then -1; otherwise the code is the HTTP status or the server's own code.
     */
    public interface ReportCallback<T> {
        void onSuccess(T data, int code, String msg);

        void onError(boolean isNetError, int code, String msg);
    }

    /**
     * Shape of the app-wide listener; the shown code only ever calls its onFail, never its
     * onSuccess.
     */
    public interface RequestCallback<T> {
        void onFail(boolean isNetError, int code, String errMsg);

        void onSuccess(T data, int code, String msg);
    }

    /** The server's one request form: a post to the endpoint's path with the sign header and the fields. */
    protected interface Api {
        /**
         * The path is marked encoded, so a path like group/randomMessage keeps its slash; the sign
         * goes in a header named HEADER and the fields are sent form-encoded.
         */
        @FormUrlEncoded
        @POST("{path}")
        Call<QdResponse<JsonElement>> post(@Path(value = "path", encoded = true) String path,
                                           @Header("HEADER") String sign, @FieldMap Map<String, String> fields);
    }

    /**
     * Compared with the code field inside the reply body, not with the HTTP status.
     */
    public static final int CODE_SUCCESS = 200;

    /** Told of every failed request, app-wide. */
    private static RequestCallback<Object> errorCodeReportListener;

    /**
     * This client's calls still in flight: added before enqueue and removed when each one finishes
     * or fails, so cancel() reaches exactly the open ones.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    /**
     * The listener is static, so setting it on any instance replaces it for every client; passing
     * null stops the app-wide reports.
     */
    public void setErrorCodeReportListener(RequestCallback<Object> listener) {
        errorCodeReportListener = listener;
    }

    /**
     * The cast is unchecked: Api always answers QdResponse<JsonElement>, so through the untyped
     * posts the callback receives the raw JsonElement whatever T it declares; only readAs turns
     * the data into a bean.
     */
    @SuppressWarnings("unchecked")
    protected <T> void executeCall(Call<? extends QdResponse<?>> call, ReportCallback<T> callback) {
        // Added before enqueue, so a cancel() issued right after this still sees the call.
        calls.add(call);
        ((Call<QdResponse<T>>) call).enqueue(new Callback<QdResponse<T>>() {
            @Override
            public void onResponse(Call<QdResponse<T>> c, Response<QdResponse<T>> response) {
                // Removed in both outcomes, so the list never keeps finished calls.
                calls.remove(c);
                QdResponse<T> body = response.body();
                // An HTTP failure or an empty body is checked first and reported with the HTTP
                // status; a 500, for example, gives onError(false, 500, the HTTP message).
                if (!response.isSuccessful() || body == null) {
                    fail(callback, false, response.code(), response.message());
                } else if (body.code != CODE_SUCCESS) {
                    // A readable body with another code is a server failure: HTTP 200 with body
                    // code 401 gives onError(false, 401, body.msg).
                    fail(callback, false, body.code, body.msg);
                } else if (callback != null) {
                    // Success does not reach the app-wide listener, and with a null callback the
                    // reply is dropped.
                    callback.onSuccess(body.data, body.code, body.msg);
                }
            }

            @Override
            public void onFailure(Call<QdResponse<T>> c, Throwable t) {
                calls.remove(c);
                // A cancelled call reports to no one, neither the listener nor the callback; other
                // failures use code -1, and String.valueOf turns a missing message into the text
                // null.
                if (!c.isCanceled()) fail(callback, true, -1, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The order is fixed: the app-wide listener hears of a failure before the request's callback,
     * and either one may be null.
     */
    private static void fail(ReportCallback<?> callback, boolean isNetError, int code, String msg) {
        if (errorCodeReportListener != null) errorCodeReportListener.onFail(isNetError, code, msg);
        if (callback != null) callback.onError(isNetError, code, msg);
    }

    /** Posts the common fields and [fields] to the endpoint at [path]. */
    protected <T> void post(String path, Map<String, String> fields, ReportCallback<T> callback) {
        // RequestHelper builds a new map on every call, so adding to it touches no shared state;
        // fields put after it win on equal keys, e.g. reportAction's uid replaces the common uid.
        Map<String, String> all = RequestHelper.getPostData();
        all.putAll(fields);
        all.values().removeIf(java.util.Objects::isNull); // an absent value is not sent
        // makeHeader(true, false) gives ts and token but no appid; each request asks
        // RetrofitManager for the Api again.
        executeCall(RetrofitManager.getInstance().create(Api.class).post(path, RequestHelper.makeHeader(true, false), all), callback);
    }

    /** Hands {@code callback} the reply's data read as {@code type}. */
    private static <T> ReportCallback<JsonElement> readAs(Class<T> type, ReportCallback<? super T> callback) {
        // Wraps the caller's callback so conversion happens only after executeCall has checked the
        // code, which lets executeCall stay typed as JsonElement.
        return new ReportCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, int code, String msg) {
                T bean;
                try {
                    // A missing or JSON-null data is read by Gson as null and reaches onSuccess as
                    // null, not as a failure.
                    bean = new Gson().fromJson(data, type);
                } catch (JsonParseException e) {
                    // Data that doesn't fit the type is reported as a non-network failure with
                    // code 200, the code the reply carried, and goes through fail so the app-wide
                    // listener hears of it too.
                    fail(callback, false, code, String.valueOf(e.getMessage()));
                    return;
                }
                if (callback != null) callback.onSuccess(bean, code, msg);
            }

            @Override
            public void onError(boolean isNetError, int code, String msg) {
                // executeCall has already told the app-wide listener of these failures, so they
                // are only forwarded here, keeping one report per failure.
                if (callback != null) callback.onError(isNetError, code, msg);
            }
        };
    }

    /** Posts the common fields and [fields] to [path]; the reply's data is read as [type]. Returns the call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <T> Call<QdResponse<?>> post(String path, Class<T> type, Map<String, String> fields, ReportCallback<T> callback) {
        // Unlike the untyped post, this overload keeps null values in the map; it is the one that
        // hands the Call back.
        Map<String, String> all = RequestHelper.getPostData();
        all.putAll(fields);
        // A raw Call, so the same object can go to executeCall and be returned as
        // Call<QdResponse<?>>; cancelling it ends in onFailure, which then reports nothing.
        Call call = RetrofitManager.getInstance().create(Api.class).post(path, RequestHelper.makeHeader(true, false), all);
        executeCall(call, readAs(type, callback));
        return call;
    }

    /** The next message of a chat group's own talk; [msgType] "2" asks for one without an envelope. */
    public Call<QdResponse<?>> oneRandomMessage(String groupType, String msgType, ReportCallback<ChatGroupRandomMessageBean> callback) {
        // The returned call lets a caller cancel just this request.
        Map<String, String> fields = new HashMap<>();
        fields.put("group_type", groupType);
        fields.put("msg_type", msgType);
        return post("group/randomMessage", ChatGroupRandomMessageBean.class, fields, callback);
    }

    /** Asks for the gold a watched rewarded ad earns: the page's module type, the reward's position and task. */
    public <T> void addGold(String type, String position, String taskId, String did, String pageHashCode, String token,
                            ReportCallback<T> callback) {
        // Untyped: the callback gets the reply's data as a JsonElement, and a null argument such
        // as a missing token is dropped before sending.
        Map<String, String> fields = new HashMap<>();
        fields.put("type", type);
        fields.put("position", position);
        fields.put("task_id", taskId);
        fields.put("did", did);
        fields.put("page", pageHashCode);
        fields.put("token", token);
        post("gold/add", fields, callback);
    }

    /** Reports a named event of the app to the server. */
    public <T> void report(String appId, String eventId, ReportCallback<T> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("appid", appId);
        fields.put("event_id", eventId);
        post("report/event", fields, callback);
    }

    // The account: deleting it, and the YiDun check of the app.

    /** Deletes the account {@code id}. */
    public <T> void requestDestroyAccount(String id, ReportCallback<T> callback) {
        // singletonMap is immutable, which is fine because post only copies it into the fresh
        // common map.
        post("withdraw/destroyAccount", java.util.Collections.singletonMap("id", id), callback);
    }

    /** Whether the app {@code appId} passes the YiDun check. */
    public void verifyYiDun(String appId, ReportCallback<YiDunVerifyBean> callback) {
        // This overload (fields before type) goes through the untyped post, so null values are
        // dropped before the bean is read.
        post("withdraw/yidunVerify", java.util.Collections.singletonMap("app_id", appId), YiDunVerifyBean.class, callback);
    }

    /** A failed YiDun check of the item {@code itemId}. */
    public void reportYiDunError(String appId, String itemId, String token, ReportCallback<YiDunVerifyErrorBean> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("app_id", appId);
        fields.put("item_id", itemId);
        fields.put("token", token);
        post("withdraw/verifyError", fields, YiDunVerifyErrorBean.class, callback);
    }

    /** Posts like {@link #post(String, Map, ReportCallback)}; the reply's data is read as {@code type}. */
    protected <T> void post(String path, Map<String, String> fields, Class<T> type, ReportCallback<? super T> callback) {
        // The same path as the untyped post with readAs in between: null fields are dropped, the
        // data is read into type after the code check, and no Call is returned.
        post(path, fields, readAs(type, callback));
    }

    /** Signs the new user in for the day's entry {@code earnId}; the reply is the gold it earned. */
    public void getSignIn(String earnId, String earnTypes, ReportCallback<SignRewardBean> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("earn_id", earnId);
        fields.put("earn_types", earnTypes);
        post("sign/in", fields, SignRewardBean.class, callback);
    }

    // Sign-in, Alipay and the withdraw page (login, the walk pages)

    /** Binds a WeChat user to the account of {@code token} (the user's id; empty when signing in); the reply names the user. */
    public void bindWechat(String token, String unionid, String openid, String nickname, String headimgurl, String sex,
                           String province, String city, ReportCallback<?> callback) {
        // Passed through fields(), which pairs the arguments two by two; the reply's data arrives
        // as a JsonElement.
        post("user/bindWechat", fields("token", token, "unionid", unionid, "openid", openid, "nickname", nickname,
                "headimgurl", headimgurl, "sex", sex, "province", province, "city", city), callback);
    }

    /** The signed auth info for Alipay's auth, as a ZfbAuthBean. */
    public void queryAlipayAuth(ReportCallback<? super ZfbAuthBean> callback) {
        // An empty map sends just the common appid, channel and uid.
        post("user/alipayAuth", new HashMap<>(), ZfbAuthBean.class, callback);
    }

    /** Binds the Alipay account that Alipay's auth answered. */
    public void bindAlipay(String alipayNum, String alipayName, String token, ReportCallback<?> callback) {
        post("user/bindAlipay", fields("alipay_num", alipayNum, "alipay_name", alipayName, "token", token), callback);
    }

    /** The RTA new-user withdrawal to the bound Alipay account. */
    public void requestRtaWithdraw(ReportCallback<? super TargetWithdrawResultBean> callback) {
        post("withdraw/rta", new HashMap<>(), TargetWithdrawResultBean.class, callback);
    }

    /** Withdraws the user's balance. */
    public void requestWithdraw(ReportCallback<?> callback) {
        post("withdraw/request", new HashMap<>(), callback);
    }

    /** The user's withdrawals of the month {@code date} (yyyy-MM) with this status (empty: all). */
    public void requestWithdrawRecords(String date, String status, ReportCallback<?> callback) {
        post("withdraw/records", fields("date", date, "status", status), callback);
    }

    /** The user's gold income of the month {@code date} (yyyy-MM), at most {@code size} entries. */
    public void requestIncome(String date, String size, ReportCallback<?> callback) {
        post("income/records", fields("date", date, "size", size), callback);
    }

    /** Cancels this client's requests still under way; their callbacks are not called. */
    public void cancel() {
        // Iterates a copy because finishing calls remove themselves from calls; each cancelled
        // call ends in onFailure with isCanceled() true and reports nothing.
        for (Call<?> call : new ArrayList<>(calls)) call.cancel();
        // Emptied at once, so the list doesn't wait for the cancelled calls' callbacks.
        calls.clear();
    }

    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new HashMap<>();
        // Arguments alternate key and value: fields("a", "1", "b", "2") gives a=1, b=2. A repeated
        // key keeps the later value, and an odd count reads past the array and throws.
        for (int i = 0; i < keysAndValues.length; i += 2) fields.put(keysAndValues[i], keysAndValues[i + 1]);
        return fields;
    }

    // The home steps page: its list, the header's claims and tiles, rewards, tabs and the floating red packet.

    /** Renews the session of user {@code uid}: the token to keep. */
    public <T> void autoLogin(String uid, String token, ReportCallback<T> callback) {
        post("walk/autoLogin", fields("uid", uid, "token", token), callback);
    }

    /** The home list: its rows by type (header, tasks, pictures...). */
    public <T> void getHomeList(String url, ReportCallback<T> callback) {
        // url is used as the path itself; the explicit uid equals the common one, so the merge
        // changes nothing.
        post(url, fields("uid", unnamed.AppConfig.getInstance().getUserId()), callback);
    }

    /** Turns the user's steps into gold; {@code type} "1" after a watched ad. */
    public <T> void stepExchange(String token, String type, ReportCallback<T> callback) {
        post("walk/stepExchange", fields("token", token, "type", type), callback);
    }

    /** A header tile's red packet. */
    public <T> void wechatRed(String token, String pageId, String moduleId, ReportCallback<T> callback) {
        post("walk/wechatRed", fields("token", token, "page_id", pageId, "module_id", moduleId), callback);
    }

    /** The gold of a header cash task of {@code type}. */
    public <T> void getMainReward(String type, String token, ReportCallback<T> callback) {
        post("walk/mainReward", fields("type", type, "token", token), callback);
    }

    /** The header's task tiles. */
    public <T> void getHeaderTasks(String token, ReportCallback<T> callback) {
        post("walk/headerTasks", fields("token", token), callback);
    }

    /** The reward-video task {@code taskId}: the videos it needs. */
    public void getRewardVideo(String taskId, String token, ReportCallback<RewardVideoBean> callback) {
        post("walk/rewardVideo", fields("task_id", taskId, "token", token), RewardVideoBean.class, callback);
    }

    /** The home page's tabs. */
    public void getTabConfig(String token, ReportCallback<TabConfigList> callback) {
        post("walk/tabConfig", fields("token", token), TabConfigList.class, callback);
    }

    /** Doubles the last gold granted; {@code id} makes the request unique. */
    public void addGoldDouble(String token, String id, ReportCallback<GoldBean> callback) {
        // Both addGoldDouble overloads post to the same endpoint; this one sends only token and
        // id.
        post("walk/addGoldDouble", fields("token", token, "id", id), GoldBean.class, callback);
    }

    /** The doubled gold of the order {@code outTradeNo}, asked with {@code key} and {@code nonceStr}. */
    public void addGoldDouble(String key, String nonceStr, String outTradeNo, ReportCallback<GoldBean> callback) {
        // Here key is sent as token and outTradeNo as id, plus nonce_str: key k, nonce n and order
        // o give token=k, id=o, nonce_str=n.
        post("walk/addGoldDouble", fields("token", key, "id", outTradeNo, "nonce_str", nonceStr), GoldBean.class, callback);
    }

    /** The new user's red packet of {@code type}: who got how much. */
    public void requestRedPacket(String type, ReportCallback<RedRewardResultBean> callback) {
        post("walk/newUserRed", fields("uid", unnamed.AppConfig.getInstance().getUserId(), "type", type), RedRewardResultBean.class, callback);
    }

    /** Reports the action {@code eventName} of user {@code uid} on task {@code taskId}. */
    public void reportAction(String uid, String taskId, String eventName, String eventType, String stayTime, ReportCallback<Object> callback) {
        // Sends uid explicitly, replacing the common uid from RequestHelper with the caller's
        // value.
        post("report/action", fields("uid", uid, "task_id", taskId, "event_name", eventName, "event_type", eventType, "stay_time", stayTime), callback);
    }

    /** The sign-in (1122) or flow (1123) reward. */
    @SuppressWarnings("unchecked")
    public <T> void requestFlowReward(int requestCode, ReportCallback<T> callback) {
        // Only 1122 selects SignRewardBean; any other code, 1123 or not, reads FlowRewardBean. The
        // cast is unchecked, so T must match the bean the code picks.
        post("walk/flowReward", fields("uid", unnamed.AppConfig.getInstance().getUserId(), "code", String.valueOf(requestCode)),
                (Class<T>) (requestCode == 1122 ? SignRewardBean.class : FlowRewardBean.class), callback);
    }

    /** What {@code step} steps can be withdrawn for. */
    public void requestStepWithdraw(String step, ReportCallback<StepWithdrawBean> callback) {
        post("walk/stepWithdraw", fields("uid", unnamed.AppConfig.getInstance().getUserId(), "step", step), StepWithdrawBean.class, callback);
    }

    /** Whether user {@code uid} is an RTA target user. */
    public void requestRtaTarget(String uid, ReportCallback<RtaIsTargetBean> callback) {
        post("walk/rtaTarget", fields("uid", uid), RtaIsTargetBean.class, callback);
    }

    /** The user's gold (the floating red packet's callers read it as their round's gold). */
    @SuppressWarnings("unchecked")
    public <T> void requestGold(String uid, ReportCallback<T> callback) {
        // Always reads DpRewardGoldData; the unchecked cast leaves it to the caller's T to match.
        post("walk/gold", fields("uid", uid), (Class<T>) DpRewardGoldData.class, callback);
    }

    /** The floating red packet's round for {@code uid}. */
    public void requestDpReward(String uid, String slot, String action, ReportCallback<DpRewardData> callback) {
        post("walk/dpReward", fields("uid", uid, "slot", slot, "action", action), DpRewardData.class, callback);
    }

    /** A plain request to the server's {@code url}: the {@code method} asked and its {@code param}. */
    public void postRequest(String url, String method, String param, ReportCallback<Object> callback) {
        // The caller's url is the path, posted with just method and param over the common fields;
        // the data arrives as a JsonElement.
        post(url, fields("method", method, "param", param), callback);
    }

    // The page ads, the quiz red packet and the lookups by key or tag.

    /** The banner ads of the page position {@code position} in the city {@code cityCode}. */
    public <T> void getPageAd(String position, String cityCode, ReportCallback<T> callback) {
        post("ad/page", fields("position", position, "city_code", cityCode), callback);
    }

    /** The quiz red packet of the user {@code token}. */
    public void requestAnswerKingRed(String token, ReportCallback<AnswerKingRedBean> callback) {
        post("answer/kingRed", fields("token", token), AnswerKingRedBean.class, callback);
    }

    /** The server's data under {@code key}. */
    public <T> void getByKey(String key, ReportCallback<T> callback) {
        post("data/byKey", fields("key", key), callback);
    }

    /** The server's data tagged {@code tag}. */
    public <T> void getByTag(String tag, ReportCallback<T> callback) {
        post("data/byTag", fields("tag", tag), callback);
    }
}
