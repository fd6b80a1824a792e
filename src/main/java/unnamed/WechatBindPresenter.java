/*
 * Binds a WeChat account to the current user in steps: sendAuthRequest opens the WeChat SDK login,
 * fetchAccessToken trades an authorization code for an openid and access token,
 * fetchWeChatUserInfo loads the profile, and bindWechatAccount sends it to the server through
 * BindWXModel. Each HTTP step runs asynchronously on OkHttp and hands its parsed result on through
 * MainThread.post. The callback hears only the final bind result; earlier failures end in a toast,
 * a log line or nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garrilix.common.app.AppContextHolder;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.walk.home.model.BindWXModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatBindPresenter  {
    private IWXAPI wxApi;
    private String tag="BindWxPresenter";
    private Context context;
    private BindCallback callback;
    /**
     * The context is later cast to Activity, so it must be an Activity or null; the callback may
     * be null, and each use checks it.
     */
    public WechatBindPresenter(Context context, BindCallback callback) {
        this.context = context;
        this.callback = callback;
    }


    private void fetchWeChatUserInfo(String openId, String accessToken) {
        OkHttpClient httpClient = createHttpClient();
        String userInfo="?lang=zh_CN&access_token="+ accessToken+"&openid="+openId;
        String userInfoURL = wechatApi() + "sns/userinfo" + userInfo;
        final Request request = new Request.Builder()
                .url(userInfoURL)
                .get()
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure ends the flow here: the user sees a toast, unless the activity
                // is gone, and the callback is never told.
                MainThread.post(new DelayedAction() {
                    @Override
                    public void run() {
                        if(isActivityGone()) return;
                        ToastUtil.show("网络连接失败，请重试...");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread, before posting, because string()
                // consumes and closes it and may block.
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");
                MainThread.post(new DelayedAction() {
                    @Override
                    public void run() {
                        Log.d(tag, "responseStr getThirdPartBindInfo ="+responseStr);
                        Gson gson = new Gson();
                        // Gson yields null for an empty body, which stops the flow silently;
                        // otherwise the bean, with whatever fields matched, goes on to binding.
                        WechatBean wechatBean = gson.fromJson(responseStr, WechatBean.class);
                        if(wechatBean==null) return;
                        bindWechatAccount(wechatBean);
                    }
                });
            }
        });
    }


    /** WeChat's API, from the setting "wechat.api.url" (the stand-in server points it at itself). */
    private static String wechatApi() {
        return System.getProperty("wechat.api.url", "https://api.weixin.qq.com/");
    }

    /**
     * A new client is built per request; the interceptor adds the same three headers to every call
     * it makes.
     */
    private OkHttpClient createHttpClient(){
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader("Content-Type","application/json;charset=UTF-8")
                                .addHeader("Connection", "keep-alive")
                                .addHeader("Accept", ":application/json")
                                .build());
                    }
                })
                .build();
    }

    /**
     * True when there is no context or the activity is finishing or destroyed; used to skip UI
     * work after the screen has closed.
     */
    private boolean isActivityGone(){
        boolean isgone= context == null ||
                ((Activity) context).isFinishing()||
                ((Activity) context).isDestroyed();
        return isgone;
    }

    private void bindWechatAccount(final WechatBean wechatBean ){
        BindWXModel model = new BindWXModel(new RequestCallback2() {
            @Override
            public void onFail(int code, String msg) {
                if (callback!=null){
                    callback.onWechatBindFail(msg);
                }
            }

            @Override
            public void onSuccess(final int code, final String msg) {
                // Only code 200 counts as success; any other code, like onFail, goes to
                // onWechatBindFail with the server message.
                if (code==200){
                    // If the activity is gone, this early return also skips the success callback
                    // and the saved avatar and nickname.
                    if(isActivityGone()) return;
                    ToastUtil.show("绑定成功！");
                    if (callback!=null){
                        callback.onWechatBindSuccess(wechatBean);
                    }
                    if (wechatBean != null) {
                        // An empty avatar URL or nickname leaves the stored value unchanged.
                        if(!TextUtils.isEmpty(wechatBean.getHeadimgurl())){
                            AppConfig.getInstance().setHeadImg(wechatBean.getHeadimgurl());
                        }
                        if(!TextUtils.isEmpty(wechatBean.getNickname())){
                            AppConfig.getInstance().setNickname(wechatBean.getNickname());
                        }
                    }
                }else{
                    if (callback!=null){
                        callback.onWechatBindFail(msg);
                    }
                }
            }
        });
        model.bindWechat(AppConfig.getInstance().getUserId(), wechatBean);
    }

    private void initWxApi(){
         wxApi= WXAPIFactory.createWXAPI(
                context, "YOUR_WX_APP_ID", false);
         wxApi.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * The suffix is appended to the state, e.g. suffix "42" gives state "wechat_sdk_bind_42",
     * which the auth response echoes back.
     */
    public void sendAuthRequest(String suffix){
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_bind_" + suffix;
        if(wxApi==null){
            initWxApi();
        }
        wxApi.sendReq(req);
        // The binding flag is set right after sending, whatever sendReq returns.
        AppContextHolder.INSTANCE.setBindingInProgress(true);
    }

    public void fetchAccessToken(String code) {
        OkHttpClient httpClient = createHttpClient();
        String queryParams = "?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code
                + "&grant_type=authorization_code";
        String accessTokenUrl = wechatApi() + "sns/oauth2/access_token" + queryParams;
        final Request request = new Request.Builder()
                .url(accessTokenUrl)
                .get()
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A token request failure is only logged; neither the user nor the callback is
                // told.
                Log.d("TAG","网络连接失败，请重试...");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException  {
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");
                MainThread.post(new DelayedAction() {
                    @Override
                    public void run() {
                        // the response carries the access token, so its body is not logged
                        Log.d(tag, "responseStr getWeiXinInfo received");
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // getString throws when a key is missing, so an error reply without
                            // openid or access_token lands in the catch and the flow stops there.
                            String openId = jsonObject.getString("openid");
                            String accessToken = jsonObject.getString("access_token");
                            // The openid is stored in MmkvStore only when non-empty; the profile
                            // request is sent either way.
                            fetchWeChatUserInfo(openId, accessToken);
                            if(!TextUtils.isEmpty(openId)){
                                MmkvStore.putString("KEY_WX_OPEN_ID",openId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


}
