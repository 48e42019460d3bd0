/*
 * Binds the saving account page. It finds the balance text and both buttons by id and wraps the
 * transaction view in its own binding. It then passes them up, clears root's tag, calls setRootTag
 * and requests a rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/** Binding of the saving account page; its views are found by id. */
public class FinanceActivitySavingProductDetailBindingImpl extends FinanceActivitySavingProductDetailBinding {
    public FinanceActivitySavingProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every id must exist under root, since findViewById returns null for a missing one.
        super(bindingComponent, root, root.findViewById(R.id.tvBalance), root.findViewById(R.id.btnDeposit),
                root.findViewById(R.id.btnWithdraw), new FinanceLayoutSavingTransactionBinding(root.findViewById(R.id.transactionLayout)));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
