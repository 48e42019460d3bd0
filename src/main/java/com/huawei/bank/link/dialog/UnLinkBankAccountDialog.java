/*
 * A bottom dialog that names its layout through getLayoutId() and connects its two texts to click
 * listeners once the base class has created the view.
 */
package com.huawei.bank.link.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.bank.R;
import com.huawei.bank.databinding.DialogUnlinkBankAccountBinding;
import com.huawei.common.widget.dialog.BottomDialog;

import app.bank.callback.SecondaryActionClickListener;

/**
 * Bottom sheet asking to unlink a bank account: "unlink" runs listener, "cancel" closes the sheet.
 */
public class UnLinkBankAccountDialog extends BottomDialog<DialogUnlinkBankAccountBinding> {
    /**
     * Must be assigned before onCreateView() runs; a later assignment never reaches the unlink
     * text, and a null value leaves that text without a click handler.
     */
    public View.OnClickListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_unlink_bank_account;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The listener field is read here, at view creation, so the listener in place at that
        // moment is the one the unlink text keeps.
        binding.tvUnlink.setOnClickListener(listener);
        binding.tvCancel.setOnClickListener(new SecondaryActionClickListener(this, 1));
        return root;
    }
}
