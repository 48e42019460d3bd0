package com.huawei.module_checkout.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import app.net.RequestCallback;
import app.router.Router;
import app.ui.handlers.SheetActionClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.coupon.CouponDialog;
import com.huawei.module_checkout.databinding.ActivityCheckstandOdComfirmBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtils2;

/**
 * Confirms a payment that may be covered by an overdraft: the order is opened from the route's
 * params (rawRequest and tradeType, at checkoutPath, v1/h5Checkout when none is given, with the
 * coupons chosen), shown (payee, amount), and paid with the PIN from the funds source chosen; the paid result opens the
 * success page.
 */
@Route(path = "/checkoutModule/odPayment")
public class PaymentConfirmActivity extends BaseTitleActivity {
    public ActivityCheckstandOdComfirmBinding binding;

    public CheckoutResp checkoutResp;

    /** The funds source the order is paid from ("WALLET", "OD"). */
    public String fundsSource;

    public FundsSourceInfoDisplay fundsSourceInfo;

    public CouponDialog couponDialog;

    public PaymentConfirmDelegate delegate;

    /** Opens the order at the given gateway path. */
    public static class OrderRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
        public final String path;

        public OrderRepository(String path) {
            this.path = path;
        }

        @Override
        public String getApiPath() {
            return path;
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityCheckstandOdComfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        delegate = new PaymentConfirmDelegate(new PaymentConfirmPresenter(null));
        binding.btnNext.setEnabled(false);
        binding.btnNext.setOnClickListener(new SheetActionClickListener(this, 8));
    }

    @Override
    public void initData() {
        openOrder(null);
    }

    /** Opens the order, with the coupons chosen when there are any. */
    public void openOrder(List<CouponBean> coupons) {
        String checkoutPath = getIntent().getStringExtra("checkoutPath");
        OrderRepository repository = new OrderRepository(TextUtils.isEmpty(checkoutPath) ? "v1/h5Checkout" : checkoutPath);
        HashMap<String, Object> params = new HashMap<>();
        for (String key : new String[] {"rawRequest", "tradeType"}) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                params.put(key, value);
            }
        }
        if (coupons != null && !coupons.isEmpty()) {
            ArrayList<String> couponIds = new ArrayList<>();
            for (CouponBean coupon : coupons) {
                couponIds.add(coupon.getCouponId());
            }
            params.put("couponIds", couponIds);
        }
        repository.addParams(params);
        DialogManager.showLoading(getSupportFragmentManager(), false);
        repository.sendRequest(new RequestCallback<CheckoutResp>() {
            @Override
            public void onSuccess(CheckoutResp resp) {
                DialogManager.dismissLoading(getSupportFragmentManager());
                showCheckout(resp);
            }

            @Override
            public void onError(BaseException e) {
                DialogManager.dismissLoading(getSupportFragmentManager());
                ToastUtils2.show(1, e.getMessage());
                finish();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(CheckoutResp resp) {
            }
        });
    }

    /** Shows the opened order; its pay method is the funds source until another is chosen. */
    public void showCheckout(CheckoutResp resp) {
        checkoutResp = resp;
        binding.tvTitle.setText(resp.getOppositeNameDisplay());
        binding.tvAmount.setText(resp.getActualAmount());
        binding.tvUnit.setText(resp.getCurrency());
        fundsSourceInfo = resp.getPaymentMethod();
        fundsSource = fundsSourceInfo == null ? null : fundsSourceInfo.getFundsSource();
        binding.btnNext.setEnabled(true);
    }

    /** The coupons chosen in the coupon dialog: the order is opened again with them. */
    public void onCouponsSelected(List<CouponBean> coupons) {
        openOrder(coupons);
    }

    /** Pays the order: the PIN sheet opens, and the PIN entered pays the order by its token. */
    public void pay() {
        delegate.showPinInput(this, new PaymentConfirmPresenter.OrderInfo("h5PayOrder", checkoutResp.getPrepayId()));
    }

    /** The order is paid: the success page shows the result and this screen closes. */
    public void onPaid(TransferResp transferResp) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
