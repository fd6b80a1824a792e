/*
 * Sends three kinds of NetworkClient requests (a POST to a URL, a lookup by key and a lookup by
 * tag) and forwards their results to one RequestCallback. Each request passes this object as the
 * client's callback, so replies to all three arrive through the same onSuccess and onError.
 * cancelRequest asks the client to cancel.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class GenericRequestModel  implements NetworkClient.ReportCallback<Object> {
    private RequestCallback listener;
    private NetworkClient client;

    public GenericRequestModel(RequestCallback listener) {
        this.listener = listener;
        client = new NetworkClient();
    }

    public void requestData(String url,String string1,String string2) {
        if (client == null) return;
        client.postRequest(url, string1 ,string2, this);
    }

    public void requestByKey(String key) {
        if (client == null) return;
        client.getByKey( key, this);
    }

    public void requestByTag(String tag) {
        if (client == null) return;
        client.getByTag( tag, this);
    }

    @Override
    public void onSuccess(Object datas, int errCode, String message) {
        // A null result is dropped, so the listener gets neither onSuccess nor onError for that
        // reply.
        if ( datas != null) {
            if (listener != null) {
                listener.onSuccess(datas);
            }
        }
    }

    @Override
    public void onError(boolean isServerError, int errCode, String errMsg) {
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    /**
     * Cancelling is left to the client; the listener is kept, so replies the client still delivers
     * will reach it.
     */
    public void cancelRequest() {
        if (client != null) {
            client.cancel();
        }
    }
}
