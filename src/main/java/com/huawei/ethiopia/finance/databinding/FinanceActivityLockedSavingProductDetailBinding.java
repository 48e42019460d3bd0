/*
 * Holds the locked saving product page's views as final fields: nested bindings for the product
 * header and the banner list, plus the content container, the account list and the deposit button.
 * A subclass supplies them once through the constructor, and callers read them directly.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of layout finance_activity_locked_saving_product_detail: the product's header, its
 * banners, the customer's accounts of the product and the deposit button.
 */
public abstract class FinanceActivityLockedSavingProductDetailBinding extends FinanceStaticBinding {
    @NonNull
    public final FinanceLayoutLockedProductHeaderBinding productHeader;

    /**
     * This is a nested binding, not a view.
     */
    @NonNull
    public final FinanceLayoutBannerListBinding listBinding;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final RecyclerView accountList;

    @NonNull
    public final TextView btnDeposit;

    /**
     * The argument order must match the field order; two arguments are bindings and three are
     * views.
     */
    public FinanceActivityLockedSavingProductDetailBinding(DataBindingComponent bindingComponent, View root,
            FinanceLayoutLockedProductHeaderBinding productHeader, FinanceLayoutBannerListBinding listBinding,
            View contentLayout, RecyclerView accountList, TextView btnDeposit) {
        super(bindingComponent, root);
        this.productHeader = productHeader;
        this.listBinding = listBinding;
        this.contentLayout = contentLayout;
        this.accountList = accountList;
        this.btnDeposit = btnDeposit;
    }
}
