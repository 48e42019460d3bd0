/*
 * Finds the four figure views of a locked saving account below the given root: balance, total
 * capitalization amount, rate and expiry date. It looks them up once, in the constructor, so
 * callers set texts through fields.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.ethiopia.finance.R;

/** The figures of a locked saving account: balance, capitalised interest, rate and maturity. */
public final class FinanceLayoutLockedAccountInfoBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvTotalCapitalizationAmount;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvExpireDate;

    public FinanceLayoutLockedAccountInfoBinding(@NonNull View root) {
        this.root = root;
        // Lookups search only below root; an id missing from the inflated layout leaves that field
        // null.
        tvBalance = root.findViewById(R.id.tvBalance);
        tvTotalCapitalizationAmount = root.findViewById(R.id.tvTotalCapitalizationAmount);
        tvRate = root.findViewById(R.id.tvRate);
        tvExpireDate = root.findViewById(R.id.tvExpireDate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
