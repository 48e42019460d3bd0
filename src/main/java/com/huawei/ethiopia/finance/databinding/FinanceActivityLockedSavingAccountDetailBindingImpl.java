/*
 * Binds the locked saving account page. It finds its views by id under root and wraps the account
 * info view in its own binding. It then passes everything up, clears root's tag, calls setRootTag
 * and requests a rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/** Binding of the locked saving account page; its views are found by id. */
public class FinanceActivityLockedSavingAccountDetailBindingImpl extends FinanceActivityLockedSavingAccountDetailBinding {
    public FinanceActivityLockedSavingAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nested binding is built from the view under accountInfo, so a missing id hands it
        // null.
        super(bindingComponent, root, new FinanceLayoutLockedAccountInfoBinding(root.findViewById(R.id.accountInfo)),
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.btnDeposit), root.findViewById(R.id.btnWithdraw));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
