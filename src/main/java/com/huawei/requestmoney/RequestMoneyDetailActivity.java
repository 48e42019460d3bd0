/*
 * Shows one money request, loaded by its order id, and offers actions that depend on the list it
 * was opened from. From the received list, accept and reject show; from the sent list, only cancel
 * shows. The detail LiveData fills the counterpart, amount and currency. Accept starts checkout
 * with the order id. updateStatus posts a new status through an anonymous repository, and the
 * requestStatus observer handles the outcome.
 */
package com.huawei.requestmoney;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.bean.RequestMoneyDetailResp;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyDetailBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.HashMap;

import app.action.ResultObserver;
import app.action.ViewActionListener;
import app.listeners.DialogClickListener;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.settings.AppState;
import checkout.CheckoutManager;

/**
 * One request ("requestMoneyOrderId", and "type", the list it was opened from), as the gateway
 * details it: the counterpart and the amount. Accept pays it
 * through checkout (RequestMoneyDetailCallback); reject and cancel ask first and then change the
 * request's status. Result code 17 tells the list to reload.
 */
@Route(path = "/requestMoneyModule/requestMoneyDetail")
public class RequestMoneyDetailActivity extends DataBindingActivity<ActivityRequestMoneyDetailBinding, RequestMoneyViewModel> {
    public static final int INIT_FLAG = 0;
    /**
     * Order id from the intent. The title shows it, and the detail load, the checkout and every
     * status update send it.
     */
    public String requestMoneyOrderId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.request_money_detail), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Cast of a serializable extra to String; a missing extra gives null.
        requestMoneyOrderId = (String) getIntent().getSerializableExtra("requestMoneyOrderId");
        binding.tvTitle.setText(requestMoneyOrderId);
        // the asked customer ("receiver") accepts or rejects, the requester ("sender") cancels
        boolean sender = "sender".equals(getIntent().getSerializableExtra("type"));
        binding.btnAccept.setVisibility(sender ? View.GONE : View.VISIBLE);
        binding.btnReject.setVisibility(sender ? View.GONE : View.VISIBLE);
        binding.btnCancel.setVisibility(sender ? View.VISIBLE : View.GONE);
        // Errors show a toast. A success shows the side opposite the viewer: the payer for a sent
        // request, the requester for a received one. A success without order info, and a loading
        // state, change nothing.
        viewModel.requestMoneyDetail.observe(this, resource -> {
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
            } else if (resource.isSuccess() && resource.data != null && resource.data.getRequestMoneyOrderInfo() != null) {
                RequestMoneyDetailResp.RequestMoneyOrderInfo order = resource.data.getRequestMoneyOrderInfo();
                binding.tvName.setText(sender ? order.getPayerMsisdn() : order.getRequesterMsisdn());
                binding.tvAmount.setText(order.getAmount());
                // The currency comes from app state, not from the response.
                binding.tvCurrency.setText(AppState.INSTANCE.getCurrency());
            }
        });
        viewModel.loadRequestMoneyDetail(requestMoneyOrderId);
        binding.btnAccept.setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("requestMoneyOrderId", requestMoneyOrderId);
            // Checkout gets only the order id as its parameters, under the request-money pay
            // scene. RequestMoneyDetailCallback handles the outcome.
            CheckoutManager.Holder.INSTANCE.startCheckout(this, getString(com.huawei.module_checkout.R.string.checkout_send),
                    PaySceneEnum.REQUEST_MONEY, params, new RequestMoneyDetailCallback(this));
        });
        // Reject goes to DialogClickListener kind 4 and cancel to ViewActionListener kind 3.
        // showConfirmDialog tells the two apart by comparing the view with the reject button.
        binding.btnReject.setOnClickListener(new DialogClickListener(this, 4));
        binding.btnCancel.setOnClickListener(new ViewActionListener(this, 3));
        // ResultObserver kind 1 receives both the loading state and the outcome that updateStatus
        // posts.
        viewModel.requestStatus.observe(this, new ResultObserver(this, 1));
    }

    /** Asks the message; yes rejects (the reject button) or cancels the request. */
    public final void showConfirmDialog(View view, String message) {
        // Any view other than the reject button maps to CANCELLED, so the cancel button needs no
        // branch of its own.
        String status = view == binding.btnReject ? "REJECTED" : "CANCELLED";
        // The cancel button only dismisses the dialog; only OK sends the status.
        new AlertDialog.Builder(this).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> updateStatus(status))
                .show();
    }

    private void updateStatus(String status) {
        // Loading is set before the request goes out, so the observer sees the call start.
        viewModel.requestStatus.setValue(Resource.loading());
        // The anonymous subclass only names the endpoint path; adding parameters and sending come
        // from BaseRepository.
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/updateRequestMoneyStatus";
            }
        };
        // The order id and the status word go as two parameters. For example, the reject button
        // sends status REJECTED.
        repository.addParams("requestMoneyOrderId", requestMoneyOrderId);
        repository.addParams("status", status);
        // The callback is handed requestStatus, the same LiveData observed in onCreate.
        repository.sendRequest(new RequestMoneyViewModel.LiveDataCallback<>(viewModel.requestStatus));
    }
}
