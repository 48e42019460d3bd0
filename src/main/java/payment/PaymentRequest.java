package payment;

/**
 * The payment request under the name the top-up screens import; it is app.checkout.PaymentRequest.
 */
public class PaymentRequest<T> extends app.checkout.PaymentRequest<T> {
    public PaymentRequest(T owner) {
        super(owner);
    }
}
