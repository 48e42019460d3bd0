package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the bank account list screen: a header, a container, and a RecyclerView inside a
 * refresh layout.
 */
public final class ActivityBankAccountListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RoundLinearLayout roundLayoutHeader;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The arguments run header, container, list, refresh layout, which is not the field order;
     * keep call sites aligned with this signature.
     */
    public ActivityBankAccountListBinding(@NonNull LinearLayout rootView,
                                          @NonNull RoundLinearLayout roundLayoutHeader,
                                          @NonNull LinearLayout listContainer,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.roundLayoutHeader = roundLayoutHeader;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer LinearLayout.
        return rootView;
    }

}
