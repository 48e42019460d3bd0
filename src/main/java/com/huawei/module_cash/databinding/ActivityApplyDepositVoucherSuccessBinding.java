/*
 * Holds the success page's message text and done button, set once by the constructor from the
 * views the mapper collected.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout activity_apply_deposit_voucher_success; the subclass keeps the dirty
 * flag and runs rebinds.
 */
public abstract class ActivityApplyDepositVoucherSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final Button btnDone;

    public ActivityApplyDepositVoucherSuccessBinding(DataBindingComponent bindingComponent, View root,
            TextView tvContent, Button btnDone) {
        // The 0 tells ViewDataBinding there are no observed fields to track.
        super((Object) bindingComponent, root, 0);
        this.tvContent = tvContent;
        this.btnDone = btnDone;
    }
}
