package pocket;

import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import app.net.RequestCallback;
import callback.ResultCallback;

/**
 * Where a payment started from chat hands its outcome back. The chat bubble that started a
 * pocket-money or request-money payment waits in callback; the request-money detail screen and
 * the mini-app's airtime and package purchases wait in the typed callbacks. Each is cleared by
 * whoever answers it.
 */
public final class PocketStatusSink {
    public static final PocketStatusSink instance = new PocketStatusSink();

    /** The chat bubble waiting for its payment's status (a PocketStatusResp or a TransferResp). */
    public RequestCallback callback;

    public ResultCallback<PocketStatusResp> pocketStatusCallback;

    public ResultCallback<TransferResp> transferCallback;

    /** Whichever of the two callbacks above is still waiting; cleared once one is answered. */
    public Object pendingCallback;

    public ResultCallback<TransferResp> buyPackageCallback;

    public ResultCallback<TransferResp> airtimeCallback;

    private PocketStatusSink() {
    }
}
