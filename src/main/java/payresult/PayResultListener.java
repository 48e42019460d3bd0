package payresult;

/**
 * Hears how an in-app payment ended: the result code CheckoutRouter reports (0 success, -1
 * unknown error, -2 parameter error, -3 cancelled, -10 not installed, -11 version not supported)
 * and its message.
 */
public interface PayResultListener {
    void onPayResult(int code, String message);
}
