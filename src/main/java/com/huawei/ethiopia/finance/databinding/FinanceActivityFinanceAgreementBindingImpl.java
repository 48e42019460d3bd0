/*
 * Creates the agreement page binding. It finds the web view, check box and button by id under root
 * and passes them up, then clears root's tag, calls setRootTag and requests a rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/** Binding of the finance agreement page; its views are found by id. */
public class FinanceActivityFinanceAgreementBindingImpl extends FinanceActivityFinanceAgreementBinding {
    public FinanceActivityFinanceAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.webView), root.findViewById(R.id.cbAgree),
                root.findViewById(R.id.btnConfirm));
        // The fields are already set by the super call when this runs.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
