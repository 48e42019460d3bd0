package com.huawei.module_basic_ui.successpage;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.module_basic_ui.databinding.ActivityCommonSuccessBinding;

import java.util.List;

import app.bank.callback.SecondaryActionClickListener;
import app.handlers2.ClickListener;
import app.login.LoginClickDispatcher;
import app.router.Router;
import app.splash.DispatchClickListener;

/**
 * The result page of a payment: the reply's title, subtitle, amount and display items, the links
 * the reply offers (tips, feedback, lucky scratch, bill share) and the finish button. The reply
 * comes as the "TransferResp" extra, the finish button's label as "buttonText"; a caller may name the
 * amount and its currency ("amount", "currency"). Money has moved, so the balances are asked for
 * again (the app service's initApp) unless the caller's "updateBalance" says not to (no caller
 * names it; true unless given is a guess).
 */
@Route(path = "/basicUiModule/commonSuccess")
public class CommonSuccessActivity extends BaseActivity {

    public static final int STATE_KEY = 0;

    public ActivityCommonSuccessBinding binding;

    public TransferResp successData;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityCommonSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        successData = (TransferResp) getIntent().getSerializableExtra("TransferResp");
        if (getIntent().getBooleanExtra("updateBalance", true)) {
            Router.getProvider(AppService.class).initApp();
        }
        String buttonText = getIntent().getStringExtra("buttonText");
        if (!TextUtils.isEmpty(buttonText)) {
            binding.btnFinish.setText(buttonText);
        }
        binding.btnFinish.setOnClickListener(this::onViewClick);
        // The route's amount and currency, else the reply's display amount (which carries its currency).
        String amount = getIntent().getStringExtra("amount");
        if (TextUtils.isEmpty(amount) && successData != null) {
            amount = successData.getActualAmountDisplay();
        }
        String currency = getIntent().getStringExtra("currency");
        if (!TextUtils.isEmpty(amount)) {
            binding.tvAmount.setText(TextUtils.isEmpty(currency) || amount.endsWith(currency) ? amount : amount + " " + currency);
        }
        if (successData == null) {
            return;
        }
        binding.tvTitle.setText(successData.getTitle());
        binding.tvSubTitle.setText(successData.getSubTitle());
        List<TransferResp.DisplayItemBean> items = successData.getDisplayItems();
        if (items != null) {
            for (TransferResp.DisplayItemBean item : items) {
                TextView row = new TextView(this);
                row.setText(item.getLabel() + ": " + item.getValue());
                binding.llDisplayItems.addView(row, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        showLink(binding.tvTips, successData.getTipsButtonText(), new SecondaryActionClickListener(this, 3));
        showLink(binding.tvFeedBack, successData.getFeedBackDisplay(), new DispatchClickListener(this, 2));
        showLink(binding.tvLuckyScratch, successData.getLuckyScratchText(), new LoginClickDispatcher(this, 3));
        showLink(binding.tvBillShare, successData.getBillShareButtonText(), new ClickListener(this, 8));
    }

    private static void showLink(TextView view, String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(listener);
    }

    /**
     * Shows or hides the list area of the page.
     */
    public void setListVisible(boolean visible) {
        binding.recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onViewClick(View v) {
        finish();
    }
}
