/*
 * Builds the credit pay home binding. It finds its four views by id under root and passes them up,
 * then clears root's plain tag, calls setRootTag and requests a first rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/** Binding of the credit pay home page; its views are found by id. */
public class FinanceActivityCreditPayHomeBindingImpl extends FinanceActivityCreditPayHomeBinding {
    public FinanceActivityCreditPayHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.tvActive), root.findViewById(R.id.tvClosed),
                root.findViewById(R.id.viewPager), root.findViewById(R.id.btnDeactivate));
        root.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is set, so the rebind sees all of them.
        invalidateAll();
    }
}
