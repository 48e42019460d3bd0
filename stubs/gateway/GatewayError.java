// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

/**
 * A refused request of the gateway stand-in: its responseCode and responseDesc.
 */
public final class GatewayError extends Exception {
    public static final String SUCCESS = "SYS00000";

    public static final String BAD_REQUEST = "60700000";

    public static final String CUSTOMER_NOT_FOUND = "60700001";

    public static final String WRONG_PIN = "60700002";

    public static final String WRONG_OTP = "60700003";

    public static final String ACCOUNT_NOT_ACTIVE = "60700004";

    public static final String BAD_SIGNATURE = "60700005";

    public static final String INSUFFICIENT_BALANCE = "60700006";

    public static final String WRONG_ANSWER = "60700007";

    public static final String NO_SECURITY_QUESTION = "60700008";

    public static final String INVALID_FORGET_PIN_TOKEN = "60700009";

    /** The session-expiry code the app's TokenExpiryInterceptor acts on. */
    public static final String SESSION_EXPIRED = "60720004";

    public final String code;

    public GatewayError(String code, String message) {
        super(message);
        this.code = code;
    }
}
