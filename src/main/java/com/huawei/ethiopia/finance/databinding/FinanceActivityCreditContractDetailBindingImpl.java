/*
 * Binds the credit contract page: the constructor finds the contract info text and the transaction
 * list by id under root, passes both up, then clears root's tag, calls setRootTag and requests a
 * rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/** Binding of the credit pay contract page; its views are found by id. */
public class FinanceActivityCreditContractDetailBindingImpl extends FinanceActivityCreditContractDetailBinding {
    public FinanceActivityCreditContractDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both ids must exist under root, since findViewById returns null for a missing id.
        super(bindingComponent, root, root.findViewById(R.id.tvContractInfo), root.findViewById(R.id.rvTransactions));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
