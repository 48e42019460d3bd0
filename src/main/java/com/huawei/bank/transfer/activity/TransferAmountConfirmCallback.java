/*
 * Runs when the pre-checkout request succeeds. It validates the typed amount, builds payment
 * parameters from the note and the selected bank account, and starts checkout with a
 * TransferResultCallback for the outcome. Loading, error and completion callbacks do nothing.
 */
package com.huawei.bank.transfer.activity;

import android.text.TextUtils;

import com.huawei.bank.R;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.common.exception.BaseException;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

import checkout.CheckoutManager;
import app.net.RequestCallback;
import toast.ToastUtils2;

/**
 * 转账发起收银台结果
 *
 */
public final class TransferAmountConfirmCallback implements RequestCallback {
    public final TransferToBankAndWalletInputAmountActivity activity;

    public TransferAmountConfirmCallback(TransferToBankAndWalletInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading(Object data) {}

    @Override
    public final void onSuccess(Object data) {
        // An empty amount stops here with a prompt toast before any parsing.
        String amount = activity.binding.etAmount.getEditableText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils2.show(1, activity.getString(R.string.designstandard_please_input_amount));
            return;
        }

        String editTextAmount = activity.binding.etAmount.getText().toString();
        // The amount must be a non-zero number that also matches the amount pattern
        boolean nonZero;
        try {
            // Both checks are required: "0.00" parses to zero and is rejected, while text that
            // fails to parse throws, is caught and counts as zero.
            nonZero = Float.parseFloat(editTextAmount) != 0.0F;
        } catch (Exception e) {
            nonZero = false;
        }
        // A non-zero value must also match AMOUNT_PATTERN, so a value that parses but breaks the
        // pattern still shows the format toast.
        boolean valid = nonZero && InputItemEditText.AMOUNT_PATTERN.matcher(editTextAmount).matches();
        if (!valid) {
            ToastUtils2.show(1, activity.getString(R.string.designstandard_incorrect_amount_format));
            return;
        }

        HashMap params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("tradeType", "NativeApp"), kotlin.TuplesKt.to("amount", amount));
        params.put("note", activity.viewModel.note.getValue());
        // Bank code, account number and holder name all come from transferBankAccount, which must
        // be set before this callback runs.
        params.put("bankShortCode", activity.transferBankAccount.getBankShortCode());
        params.put("bankCardAccountNo", activity.transferBankAccount.getBankAccountNo());
        params.put("holderName", activity.transferBankAccount.getHolderName());
        HashMap<String, String> extraPayParams = new HashMap<>();
        extraPayParams.put("holderName", activity.transferBankAccount.getHolderName());
        // The holder name is sent both at the top level and inside extraPayParams.
        params.put("extraPayParams", extraPayParams);
        // Type "1" selects TRANSFER_TO_Wallet; any other value, null included, selects
        // TRANSFER_TO_BANK.
        PaySceneEnum bankScene = "1".equals(activity.type)
                ? PaySceneEnum.TRANSFER_TO_Wallet
                : PaySceneEnum.TRANSFER_TO_BANK;
        CheckoutManager.Holder.INSTANCE.startCheckout(
                activity,
                activity.getString(R.string.designstandard_transfer),
                bankScene,
                params,
                new TransferResultCallback(activity));
    }

    @Override
    public final void onError(BaseException e) {}

    @Override
    public final void onComplete() {}
}
