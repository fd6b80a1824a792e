package com.garrilix.common.network;

import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitManager;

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

    public interface ReportCallback<T> {
        void onSuccess(T data, int code, String msg);

        void onError(boolean isNetError, int code, String msg);
    }

    public interface RequestCallback<T> {
        void onFail(boolean isNetError, int code, String errMsg);

        void onSuccess(T data, int code, String msg);
    }

    /** The server's one request form: a post to the endpoint's path with the sign header and the fields. */
    protected interface Api {
        @FormUrlEncoded
        @POST("{path}")
        Call<QdResponse<JsonElement>> post(@Path(value = "path", encoded = true) String path,
                                           @Header("HEADER") String sign, @FieldMap Map<String, String> fields);
    }

    public static final int CODE_SUCCESS = 200;

    /** Told of every failed request, app-wide. */
    private static RequestCallback<Object> errorCodeReportListener;

    private final List<Call<?>> calls = new ArrayList<>();

    public void setErrorCodeReportListener(RequestCallback<Object> listener) {
        errorCodeReportListener = listener;
    }

    @SuppressWarnings("unchecked")
    protected <T> void executeCall(Call<? extends QdResponse<?>> call, ReportCallback<T> callback) {
        calls.add(call);
        ((Call<QdResponse<T>>) call).enqueue(new Callback<QdResponse<T>>() {
            @Override
            public void onResponse(Call<QdResponse<T>> c, Response<QdResponse<T>> response) {
                calls.remove(c);
                QdResponse<T> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail(callback, false, response.code(), response.message());
                } else if (body.code != CODE_SUCCESS) {
                    fail(callback, false, body.code, body.msg);
                } else if (callback != null) {
                    callback.onSuccess(body.data, body.code, body.msg);
                }
            }

            @Override
            public void onFailure(Call<QdResponse<T>> c, Throwable t) {
                calls.remove(c);
                if (!c.isCanceled()) fail(callback, true, -1, String.valueOf(t.getMessage()));
            }
        });
    }

    private static void fail(ReportCallback<?> callback, boolean isNetError, int code, String msg) {
        if (errorCodeReportListener != null) errorCodeReportListener.onFail(isNetError, code, msg);
        if (callback != null) callback.onError(isNetError, code, msg);
    }

    /** Posts the common fields and [fields] to the endpoint at [path]. */
    protected <T> void post(String path, Map<String, String> fields, ReportCallback<T> callback) {
        Map<String, String> all = RequestHelper.getPostData();
        all.putAll(fields);
        executeCall(RetrofitManager.getInstance().create(Api.class).post(path, RequestHelper.makeHeader(true, false), all), callback);
    }

    /** Asks for the gold a watched rewarded ad earns: the page's module type, the reward's position and task. */
    public <T> void addGold(String type, String position, String taskId, String did, String pageHashCode, String token,
                            ReportCallback<T> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("type", type);
        fields.put("position", position);
        fields.put("task_id", taskId);
        fields.put("did", did);
        fields.put("page", pageHashCode);
        fields.put("token", token);
        post("gold/add", fields, callback);
    }

    /** Cancels this client's requests still under way; their callbacks are not called. */
    public void cancel() {
        for (Call<?> call : new ArrayList<>(calls)) call.cancel();
        calls.clear();
    }

    // The account: deleting it, and the YiDun check of the app.

    /** Deletes the account {@code id}. */
    public <T> void requestDestroyAccount(String id, ReportCallback<T> callback) {
        post("withdraw/destroyAccount", java.util.Collections.singletonMap("id", id), callback);
    }

    /** Whether the app {@code appId} passes the YiDun check. */
    public void verifyYiDun(String appId, ReportCallback<YiDunVerifyBean> callback) {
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

    /** Posts like {@link #post}; the reply's data reaches the callback read as {@code type}. */
    protected <T> void post(String path, Map<String, String> fields, Class<T> type, ReportCallback<T> callback) {
        post(path, fields, new ReportCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, int code, String msg) {
                if (callback != null) callback.onSuccess(new Gson().fromJson(data, type), code, msg);
            }

            @Override
            public void onError(boolean isNetError, int code, String msg) {
                if (callback != null) callback.onError(isNetError, code, msg);
            }
        });
    }
}
