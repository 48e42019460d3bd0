package pocket;

import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import app.net.RequestCallback;
import callback.ResultCallback;

/**
 * Where a payment started from chat hands its outcome back. The pocket-money bubble waits in
 * callback, the request-money bubble in transferCallback (the request's detail screen answers it);
 * the mini-app's airtime and package purchases wait in their typed callbacks.
 */
public final class PocketStatusSink {
    public static final PocketStatusSink instance = new PocketStatusSink();

    /** The pocket-money bubble waiting for its pocket's status (a PocketStatusResp). */
    public RequestCallback callback;

    public ResultCallback<PocketStatusResp> pocketStatusCallback;

    /** The request-money bubble waiting for the request's payment, which the request's detail screen answers. */
    public RequestCallback<TransferResp> transferCallback;

    /** Whichever of the two callbacks above is still waiting; cleared once one is answered. */
    public Object pendingCallback;

    public ResultCallback<TransferResp> buyPackageCallback;

    public ResultCallback<TransferResp> airtimeCallback;

    private PocketStatusSink() {
    }
}
