package app.checkout.detail;

import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.databinding.ActivityCheckstandOdComfirmBinding;

/**
 * The details of an order being paid ("checkoutResp"): payee, amount and unit. The payment's
 * presenter reports to it, and closes it once the order is paid.
 */
public class CheckoutDetailActivity extends BaseTitleActivity {
    public ActivityCheckstandOdComfirmBinding binding;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityCheckstandOdComfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        CheckoutResp checkoutResp = (CheckoutResp) getIntent().getSerializableExtra("checkoutResp");
        if (checkoutResp != null) {
            binding.tvTitle.setText(checkoutResp.getOppositeNameDisplay());
            binding.tvAmount.setText(checkoutResp.getActualAmount());
            binding.tvUnit.setText(checkoutResp.getCurrency());
        }
        binding.btnNext.setVisibility(android.view.View.GONE);
    }
}
