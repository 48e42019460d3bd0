/*
 * Plain view binding for one bank account item: it holds the item's layout plus its card number
 * and bank name text views, and reports the layout as the root view.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemViewBankAccountBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvBankCardNo;
    @NonNull
    public final TextView tvBankName;

    public ItemViewBankAccountBinding(@NonNull RelativeLayout rootLayout,
                                      @NonNull TextView tvBankCardNo,
                                      @NonNull TextView tvBankName) {
        this.rootLayout = rootLayout;
        this.tvBankCardNo = tvBankCardNo;
        this.tvBankName = tvBankName;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same RelativeLayout that was passed to the constructor.
        return rootLayout;
    }

}
