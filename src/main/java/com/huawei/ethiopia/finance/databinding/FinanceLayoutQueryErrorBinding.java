/*
 * Abstract binding for the query error layout that exposes one LinearLayout as layout and tracks
 * no observable fields (the 0 passed to super).
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceLayoutQueryErrorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;

    public FinanceLayoutQueryErrorBinding(DataBindingComponent component, View root,
        LinearLayout layout) {
        super(component, root, 0);
        this.layout = layout;
    }
}
