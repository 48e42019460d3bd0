/*
 * Abstract data-binding base for a transfer-to-bank screen. It exposes a bank selector and an
 * account input, a next button, a cycling banner pager, a delete icon, a rounded recycler and an
 * llNoTransferHistory layout. It only stores these views and hands the component and root to
 * ViewDataBinding. Subclasses supply the binding behaviour.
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

public abstract class ActivityTransferToBankBinding extends ViewDataBinding {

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

    public ActivityTransferToBankBinding(DataBindingComponent _bindingComponent, View _root, LoadingButton btnNext, CycleViewPager cycleView, CommonInputView inputBankAccount, ImageView ivDelete, LinearLayout llNoTransferHistory, RoundRecyclerView rvRecyclerView, CommonInputView selectBank) {
        // The (Object) cast picks ViewDataBinding's Object-component constructor, and the trailing
        // 0 declares no observable local fields, so no field listeners are set up.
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
