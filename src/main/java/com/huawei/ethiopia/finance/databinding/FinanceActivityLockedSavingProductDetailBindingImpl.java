/*
 * Binds the locked saving product page. It finds its views by id under root and wraps the header
 * and banner views in their own bindings. It then passes everything up, clears root's tag, calls
 * setRootTag and requests a rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/** Binding of the locked saving product page; its views are found by id. */
public class FinanceActivityLockedSavingProductDetailBindingImpl extends FinanceActivityLockedSavingProductDetailBinding {
    public FinanceActivityLockedSavingProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both nested bindings are built inside the super call, so they exist before invalidateAll
        // runs.
        super(bindingComponent, root, new FinanceLayoutLockedProductHeaderBinding(root.findViewById(R.id.productHeader)),
                new FinanceLayoutBannerListBinding(root.findViewById(R.id.listBinding)), root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.accountList), root.findViewById(R.id.btnDeposit));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
