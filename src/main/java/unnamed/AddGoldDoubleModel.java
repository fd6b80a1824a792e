/*
 * Wraps a NetworkClient request that asks for a gold bonus and relays the result to a
 * GoldCallback2. requestAddGoldDouble passes this object as the client's callback, so the reply
 * returns through onSuccess or onError, which log it and forward it to the callback given at
 * construction.
 */
package unnamed;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

public class AddGoldDoubleModel  implements NetworkClient.ReportCallback<GoldBean> {

    private GoldCallback2 callback;
    private NetworkClient client;

    public AddGoldDoubleModel(GoldCallback2 callback) {
        this.callback = callback;
        client = new NetworkClient();
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.i("AddGoldDoubleModel", "onFailed serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        if (callback != null) {
            callback.onFail(errMsg,errCode);
        }
    }

    /**
     * The key, nonce and trade number are passed to the client unchanged and unchecked.
     */
    public void requestAddGoldDouble(String key, String mNonceStr, String mOutTradeNo) {
        if (client != null) {
            client.addGoldDouble(key, mNonceStr, mOutTradeNo, this);
        }
    }

    @Override
    public void onSuccess(GoldBean d, int errCode, String message) {
        Logger.i("AddGoldDoubleModel", " status = " + errCode);
        // A success with a null bean is dropped, so the callback then hears neither onSuccess nor
        // onFail.
        if (d != null && callback != null) {
            Logger.i("AddGoldDoubleModel", " gold  = " + d.getGold());
            callback.onSuccess(d, errCode);
        }
    }
}
