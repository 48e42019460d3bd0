/*
 * A bottom dialog that names its layout through getLayoutId() and wires its button after the base
 * class creates the view.
 */
package com.huawei.bank.link.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.bank.R;
import com.huawei.bank.databinding.DialogLinkBankAccountTipsBinding;
import com.huawei.common.widget.dialog.BottomDialog;

import app.bank.callback.ActionClickListener;

/**
 * Bottom sheet with the tips for linking a bank account; its OK button closes it.
 */
public class LinkBankAccountTipsDialog extends BottomDialog<DialogLinkBankAccountTipsBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_link_bank_account_tips;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // binding is read only after super.onCreateView() returns, so the base class must set it
        // there; wiring the button before this call would find it unset.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnOk.setOnClickListener(new ActionClickListener(this, 1));
        return root;
    }
}
