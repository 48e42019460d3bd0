/*
 * Abstract binding base for a loan product detail item that exposes one LinearLayout,
 * detailLayout, set once in the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemLoanProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailLayout;

    public FinanceItemLoanProductDetailBinding(DataBindingComponent _bindingComponent,
        View _root, LinearLayout detailLayout) {
        // The cast selects the Object-typed superclass constructor, and 0 declares no observable
        // local fields.
        super((Object) _bindingComponent, _root, 0);
        this.detailLayout = detailLayout;
    }
}
