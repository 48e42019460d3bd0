/*
 * Abstract data-binding base for a transfer-to-wallet screen. It has the same seven views as the
 * transfer-to-bank binding, including bank-named inputs, a next button, a banner pager, a delete
 * icon, a rounded recycler and an llNoTransferHistory layout. It only stores those views and
 * passes the component and root up to ViewDataBinding.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ActivityTransferToWalletBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final CycleViewPager cycleView;

    @NonNull
    public final CommonInputView inputBankAccount;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llNoTransferHistory;

    @NonNull
    public final RoundRecyclerView rvRecyclerView;

    @NonNull
    public final CommonInputView selectBank;

    public ActivityTransferToWalletBinding(DataBindingComponent _bindingComponent, View _root, LoadingButton btnNext, CycleViewPager cycleView, CommonInputView inputBankAccount, ImageView ivDelete, LinearLayout llNoTransferHistory, RoundRecyclerView rvRecyclerView, CommonInputView selectBank) {
        // Casting the component to Object selects ViewDataBinding's matching constructor, and 0
        // means no observable local fields, so no listeners are registered.
        super((Object) _bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.cycleView = cycleView;
        this.inputBankAccount = inputBankAccount;
        this.ivDelete = ivDelete;
        this.llNoTransferHistory = llNoTransferHistory;
        this.rvRecyclerView = rvRecyclerView;
        this.selectBank = selectBank;
    }

}
