/*
 * Holds view references for a bank-account list screen: a SmartRefreshLayout around the bank
 * RecyclerView, an llNoBank layout and a rounded linkBankAccount layout. They all sit under a
 * LinearLayout root that getRoot returns. The class does no inflation or lookup and only keeps
 * what its constructor receives.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBankAccountListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoBank;

    @NonNull
    public final RoundLinearLayout linkBankAccount;

    @NonNull
    public final RecyclerView rvBankList;
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Arguments arrive as root, linkBankAccount, llNoBank, rvBankList, srlRefresh, which differs
     * from the field declaration order, so positional callers must follow this list.
     */
    public ActivityBankAccountListBinding(@NonNull LinearLayout rootView,
                                          @NonNull RoundLinearLayout linkBankAccount,
                                          @NonNull LinearLayout llNoBank,
                                          @NonNull RecyclerView rvBankList,
                                          @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.linkBankAccount = linkBankAccount;
        this.llNoBank = llNoBank;
        this.rvBankList = rvBankList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
