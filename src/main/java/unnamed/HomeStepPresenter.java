/*
 * Starts the home steps page's requests and routes their replies to two listeners. List, header
 * and gold replies go to the ListCallback, and the RTA check goes to the RtaTargetCallback. Only
 * the list model is kept; the other requests use fresh objects on each call. targetChecked and
 * targetState are only stored here, for the page.
 */
package unnamed;

import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.model.GoldModel;
import com.garrilix.walk.home.model.HomeListModel;
import com.garrilix.walk.home.model.HomeMainHeaderTaskModel;

/**
 * The home steps page's requests: its list (1 refresh, 2 load), the header's task tiles, whether the user is an
 * RTA target, and the gold of a finished coin video. Replies go to the page's listeners.
 */
public class HomeStepPresenter {
    /** The RTA check runs once; its state: 1 while its dialog is due, -1 once handled. */
    public boolean targetChecked;
    public int targetState;

    private final ListCallback listCallback;
    private final RtaTargetCallback targetCallback;
    private final HomeListModel listModel;

    public HomeStepPresenter(ListCallback listCallback, RtaTargetCallback targetCallback) {
        this.listCallback = listCallback;
        this.targetCallback = targetCallback;
        // The list model is made once and reused, so requestHomeData and cancel act on the same
        // requests.
        listModel = new HomeListModel(listCallback);
    }

    public void requestHomeData(int requestType) {
        listModel.requestHomeList("walk/homeList", requestType);
    }

    /** The page is closed: its list's reply is no longer awaited. */
    public void cancel() {
        // Only the list request is cancelled; header, RTA and gold requests already sent still
        // reach their listeners.
        listModel.cancelRequest();
    }

    public void requestHeaderTasks() {
        new HomeMainHeaderTaskModel(listCallback).loadHeaderTasks(AppConfig.getInstance().getUserId());
    }

    public void requestTargetUser() {
        new NetworkClient().requestRtaTarget(AppConfig.getInstance().getUserId(), new NetworkClient.ReportCallback<RtaIsTargetBean>() {
            @Override
            public void onSuccess(RtaIsTargetBean bean, int code, String msg) {
                targetCallback.onSuccess(bean);
            }

            @Override
            public void onError(boolean isNetError, int code, String msg) {
                // On failure only the message is passed on; the network flag and code are dropped.
                targetCallback.onFailure(msg);
            }
        });
    }

    /** The coin video was watched: its gold. */
    public void onRewardVideoFinished() {
        new GoldModel(listCallback).requestGold(AppConfig.getInstance().getUserId());
    }
}
