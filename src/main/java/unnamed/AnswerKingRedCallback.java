/*
 * Adapts the network client's report callback for an AnswerKingRedBean request to a GoldCallback2.
 * request(str) passes the string and this object to the client, and the client's success or error
 * reply is forwarded to the wrapped callback, if one was given.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.network.NetworkClient;

public class AnswerKingRedCallback implements NetworkClient.ReportCallback<AnswerKingRedBean> {

    private NetworkClient networkClient = new NetworkClient();
    private GoldCallback2<AnswerKingRedBean> callback;

    public AnswerKingRedCallback(GoldCallback2<AnswerKingRedBean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(AnswerKingRedBean answerKingRedBean, int i, String message) {
        if (callback != null) {
            callback.onSuccess(answerKingRedBean, i);
        }
    }

    @Override
    public void onError(boolean b, int i, String message) {
        if (callback != null) {
            // Only the message and code reach the callback; the boolean flag from the client is
            // dropped.
            callback.onFail(message, i);
        }
    }

    public void request(String str) {
        if (networkClient != null) {
            networkClient.requestAnswerKingRed(str, this);
        }
    }
}
