package com.huawei.module_checkout.p2ptransfer.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.dispatch.DispatchRunnable;
import app.listeners.ActionClickListener3;
import app.register.ButtonStateWatcher;
import app.resource.Resource;
import app.router.Router;
import app.ui.click.RoutedClickListener;
import app.ui.click.SecondaryClickListener;
import app.util3.PhoneNumberUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.module_checkout.databinding.ActivitySendMoneyInputPhoneBinding;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;

import java.util.List;

import toast.ToastUtils2;

/**
 * Send money, first step: the receiver's number, typed, picked from the contacts, scanned or taken
 * from the recent transfers. Next checks the receiver and opens the amount step
 * (/transferModule/transferAmount) for the number and name the gateway gives.
 */
@Route(path = "/checkoutModule/transferInputPhone")
public class SendMoneyInputPhoneActivity extends BaseTitleActivity {
    public ActivitySendMoneyInputPhoneBinding binding;

    public SendMoneyInputPhoneViewModel viewModel;

    /** The recent receivers, newest first, once they are known. */
    public List<RecentTransfersResp.RecentTransferInfo> recentTransfers;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivitySendMoneyInputPhoneBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(SendMoneyInputPhoneViewModel.class);
        binding.nextButton.setEnabled(false);
        binding.phoneInput.getEditText().addTextChangedListener(new ButtonStateWatcher(this, 9));
        binding.nextButton.setOnClickListener(new ActionClickListener3(this, 7));
        binding.ivSelectContacts.setOnClickListener(new RoutedClickListener(this, 6));
        binding.ivMsisdnScan.setOnClickListener(new SecondaryClickListener(this, 5));
        binding.phoneInput.post(new DispatchRunnable(this, 3));
        viewModel.receiverResult.observe(this, this::onReceiverResult);
    }

    /** Checks the receiver's full number (country code first) with the gateway. */
    public void queryReceiver(String msisdn) {
        viewModel.verifyReceiver(msisdn);
    }

    private void onReceiverResult(Resource<VerifyNumberResp> result) {
        if (result.isLoading()) {
            DialogManager.showLoading(getSupportFragmentManager(), false);
            return;
        }
        DialogManager.dismissLoading(getSupportFragmentManager());
        if (result.isSuccess()) {
            onNumberVerified(result.data.getMsisdn(), result.data);
        } else {
            ToastUtils2.show(1, result.exception.getMessage());
        }
    }

    /** The receiver exists: the amount step opens for their number and name. */
    public void onNumberVerified(String msisdn, VerifyNumberResp resp) {
        Bundle bundle = new Bundle();
        bundle.putString("msisdn", msisdn);
        bundle.putString("publicName", resp.getPublicName());
        Router.navigate(this, "/transferModule/transferAmount", bundle, null);
    }

    /** A recent receiver was tapped: their number fills the field. */
    public void selectRecipient(String msisdn) {
        String phone = PhoneNumberUtils.trimCountryPrefix(msisdn);
        binding.phoneInput.getEditText().setText(phone);
        binding.phoneInput.getEditText().setSelection(phone.length());
    }
}
