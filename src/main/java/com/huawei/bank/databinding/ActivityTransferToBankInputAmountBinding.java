package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

/**
 * Binding for the amount step of a transfer to a bank account or another wallet: the account's
 * bank colour, logo, holder and bank name, the amount field, the balance line, the transfer-all
 * action and the note line. The views come in the order the module's mapper hands them over.
 */
public abstract class ActivityTransferToBankInputAmountBinding extends ViewDataBinding {
    @NonNull
    public final InputItemEditText etAmount;

    @NonNull
    public final ImageView viewBankColor;

    @NonNull
    public final RoundImageView ivBankLogo;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvHolderName;

    @NonNull
    public final TextView actionButton;

    public ActivityTransferToBankInputAmountBinding(DataBindingComponent _bindingComponent, View _root,
            InputItemEditText etAmount, ImageView viewBankColor, RoundImageView ivBankLogo, TextView tvNote,
            TextView tvBalance, TextView tvBankName, TextView tvHolderName, TextView actionButton) {
        super((Object) _bindingComponent, _root, 0);
        this.etAmount = etAmount;
        this.viewBankColor = viewBankColor;
        this.ivBankLogo = ivBankLogo;
        this.tvNote = tvNote;
        this.tvBalance = tvBalance;
        this.tvBankName = tvBankName;
        this.tvHolderName = tvHolderName;
        this.actionButton = actionButton;
    }
}
