package observers;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.fragment.PayPinFragment;

/**
 * The PIN page shows the amount of the order it pays, with its currency.
 */
public final class LoginObserver implements Observer<CheckoutResp> {
    public final PayPinFragment fragment;

    public LoginObserver(PayPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CheckoutResp order) {
        if (order != null) {
            fragment.binding.tvAmount.setText(order.getActualAmount());
            fragment.binding.tvCurrency.setText(order.getCurrency());
        }
    }
}
