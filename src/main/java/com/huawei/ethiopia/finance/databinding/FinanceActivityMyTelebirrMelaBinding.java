/*
 * Abstract binding base that exposes the layout's frame layout as a non-null field.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceActivityMyTelebirrMelaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public FinanceActivityMyTelebirrMelaBinding(DataBindingComponent dataBindingComponent, View root,
            FrameLayout frameLayout) {
        // A local field count of 0 means no observable objects are registered for this layout.
        super((Object) dataBindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}
