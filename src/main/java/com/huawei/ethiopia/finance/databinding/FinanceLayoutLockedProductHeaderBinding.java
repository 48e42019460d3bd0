/*
 * Finds the product name, interest rate and term views of a locked product header below the given
 * root, once, in the constructor. getRoot hands back that same root.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.ethiopia.finance.R;

/** The header of a locked saving product: name, interest rate and term. */
public final class FinanceLayoutLockedProductHeaderBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvInterestRate;

    @NonNull
    public final TextView tvTerm;

    public FinanceLayoutLockedProductHeaderBinding(@NonNull View root) {
        this.root = root;
        // A missing id leaves its field null, so the view passed in must contain all three ids.
        tvProductName = root.findViewById(R.id.tvProductName);
        tvInterestRate = root.findViewById(R.id.tvInterestRate);
        tvTerm = root.findViewById(R.id.tvTerm);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
