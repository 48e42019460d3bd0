package observers;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.fragment.PayMethodFragment;

/**
 * The order asked for again with the chosen pay method: the checkout shows it, and the pay method
 * page closes.
 */
public final class HelpClickListener implements Observer<CheckoutResp> {
    public final PayMethodFragment fragment;

    public HelpClickListener(PayMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CheckoutResp checkoutResp) {
        if (checkoutResp == null) {
            return;
        }
        fragment.viewModel.onCheckoutResult(checkoutResp);
        Navigation.findNavController(fragment.binding.getRoot()).popBackStack();
    }
}
