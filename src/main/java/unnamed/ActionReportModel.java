/*
 * Reports named user-action events to a server, but only outside test-ad mode. Events arrive
 * either by direct calls to the static reportEvent or through the default EventBus: constructing
 * the object registers it, and onReportEvent turns each ActionEvent's id and type into an event
 * string. The static NetworkClient is shared by all calls and is created only inside getInstance,
 * so reportEvent sends nothing until getInstance has run at least once. Failures are only logged
 * and never retried.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.event.ActionEvent;
import com.garrilix.common.network.NetworkClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActionReportModel {

    /**
     * Created lazily by getInstance. Direct use of the constructor registers a subscriber but
     * leaves this null, so reports are silently dropped.
     */
    private static NetworkClient httpClient;
    private static ActionReportModel instance;
    /**
     * Registering with the default EventBus is what routes ActionEvent posts to onReportEvent. The
     * isRegistered check stops a second registration of the same object, which EventBus would
     * otherwise reject.
     */
    public ActionReportModel() {
        EventBus eventBus = EventBus.getDefault();
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
    }

    /**
     * Silently returns in test-ad mode, when the client has not been created, or when the app id
     * is empty. The request is asynchronous, so the caller gets no result, and the log below runs
     * before the callback fires.
     */
    public static void reportEvent(String event_id) {
        //正式环境才上报
        if (AppConfig2.getConfig().isUseTestAd()) {
            Logger.d("ActionReportModel","isUseTestAd ");
            return;
        }

        String appId = AppConfig.getInstance().getAppId();
        if (httpClient != null && !TextUtils.isEmpty(appId)) {
            httpClient.report(appId, event_id, new NetworkClient.ReportCallback<Object>() {
                @Override
                public void onSuccess(Object response, int code, String message) {
                    Logger.d("ActionReportModel", "onSuccess status = " + code);
                }

                @Override
                public void onError(boolean success, int status, String errMsg) {
                    Logger.d("ActionReportModel", "errMsg = " + errMsg);
                }
            });
            // Logged only when a request was actually sent, so a missing entry means one of the
            // guards above returned early.
            Logger.d("ActionReportModel", "event_id = " + event_id);
        }
    }

    /**
     * Lazy, unsynchronized creation of both the client and the single registered instance. Call it
     * early, because reportEvent depends on the client it creates.
     */
    public static ActionReportModel getInstance(){
        if (httpClient == null) {
            httpClient = new NetworkClient();
        }
        if(instance == null){
            instance = new ActionReportModel();
        }
        return instance;
    }

    /**
     * Runs on the posting thread, since no threadMode is given. Each event id maps to a pair of
     * strings: type 1 selects the click variant and any other type selects the default. For
     * example, id 2 with type 1 reports "ali_dzp_icon_click", and id 2 with type 0 reports
     * "ali_dzp_icon_show".
     */
    @Subscribe
    public void onReportEvent(ActionEvent event) {
        Log.e("ActionReportModel", "收到事件:"+event.getEventId());
        int type = event.getType();

        // Ids outside 1 to 11 match no case and report nothing.
        switch (event.getEventId()){
            case 1:
                String ali_sj_text = "ali_sy_show";
                if(type == 1){
                    ali_sj_text = "ali_sy_icon_click";
                }
                reportEvent(ali_sj_text);
                break;
            case 2:
                String dzp_text = "ali_dzp_icon_show";
                if(type == 1){
                    dzp_text = "ali_dzp_icon_click";
                }
                reportEvent(dzp_text);
                break;
            case 3:
                String xyfp_text = "ali_xyfp_icon_show";
                if(type == 1){
                    xyfp_text = "ali_xyfp_icon_click";
                }
                reportEvent(xyfp_text);
                break;
            case 4:
                String tx_text = "ali_tx_icon_show";
                if(type == 1){
                    tx_text = "ali_tx_icon_click";
                }
                reportEvent(tx_text);
                break;
            case 5:
                String tips_text = "ali_cydt_icon_show";
                if(type == 1){
                    tips_text = "ali_cydt_icon_click";
                }
                reportEvent(tips_text);
                break;
            case 6:
                String ali_syrwlb_text = "ali_sy_show";
                if(type == 1){
                    ali_syrwlb_text = "ali_syrwlb_icon_click";
                }
                reportEvent(ali_syrwlb_text);
                break;
            case 7:
                String ali_ttchb_text = "ali_ttchb_icon_show";
                if(type == 1){
                    ali_ttchb_text = "ali_ttchb_icon_click";
                }
                reportEvent(ali_ttchb_text);
                break;
            case 8:
                String ali_grzxwzgg_text = "ali_grzxwzgg_icon_show";
                if(type == 1){
                    ali_grzxwzgg_text = "ali_grzxwzgg_icon_click";
                }
                reportEvent(ali_grzxwzgg_text);
                break;
            case 9:
                String ali_grzxbanner_text = "ali_grzxbanner_icon_show";
                if(type == 1){
                    ali_grzxbanner_text = "ali_grzxbanner_icon_click";
                }
                reportEvent(ali_grzxbanner_text);
                break;
            case 10:
                String ali_grzxhdgg_text = "ali_grzxhdgg_icon_show";
                if(type == 1){
                    ali_grzxhdgg_text = "ali_grzxhdgg_icon_click";
                }
                reportEvent(ali_grzxhdgg_text);
                break;
            case 11:
                String tpfx_text = "ali_sy_show";
                if(type == 1){
                    tpfx_text = "ali_hpfx_icon_click";
                }
                reportEvent(tpfx_text);
                break;
        }
    }

}
