/*
 * Gives typed access to the four included rows of the select type layout. Each row is an
 * ItemDepositCashBinding from the checkout module, so screen code reaches a row's texts and clicks
 * through that nested binding. The rows are set once in the constructor and never replaced.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

/**
 * Base binding of layout activity_create_automatic_payment_select_type: one row for each kind of automatic payment; the subclass keeps the
 * dirty flag and runs rebinds.
 */
public abstract class ActivityCreateAutomaticPaymentSelectTypeBinding extends ViewDataBinding {
    @NonNull
    public final ItemDepositCashBinding buyAirtimeIncludedLayout;

    @NonNull
    public final ItemDepositCashBinding buyPackageIncludedLayout;

    @NonNull
    public final ItemDepositCashBinding payBillIncludedLayout;

    @NonNull
    public final ItemDepositCashBinding transferToCustomerIncludedLayout;

    public ActivityCreateAutomaticPaymentSelectTypeBinding(DataBindingComponent dataBindingComponent, View view,
            ItemDepositCashBinding buyAirtimeIncludedLayout, ItemDepositCashBinding buyPackageIncludedLayout,
            ItemDepositCashBinding payBillIncludedLayout, ItemDepositCashBinding transferToCustomerIncludedLayout) {
        // The zero means nothing is observed, and the four included bindings are stored as given.
        // The cast picks the constructor overload that takes the component as an Object.
        super((Object) dataBindingComponent, view, 0);
        this.buyAirtimeIncludedLayout = buyAirtimeIncludedLayout;
        this.buyPackageIncludedLayout = buyPackageIncludedLayout;
        this.payBillIncludedLayout = payBillIncludedLayout;
        this.transferToCustomerIncludedLayout = transferToCustomerIncludedLayout;
    }
}
