package observers;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;

/**
 * The order asked for again with the chosen discount: the checkout shows it, and the discount page
 * closes.
 */
public final class PasswordToggleListener implements Observer<CheckoutResp> {
    public final DiscountTypeFragment fragment;

    public PasswordToggleListener(DiscountTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CheckoutResp checkoutResp) {
        if (checkoutResp == null) {
            return;
        }
        fragment.viewModel.onCheckoutResult(checkoutResp);
        fragment.host.onBackPressed();
    }
}
