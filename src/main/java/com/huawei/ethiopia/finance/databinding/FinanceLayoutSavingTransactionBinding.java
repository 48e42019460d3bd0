/*
 * Finds the CycleViewPager and the list of a saving transaction section below the given root,
 * once, in the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.ethiopia.finance.R;

/** The transactions part of a saving account page: the saving banners and the transaction list. */
public final class FinanceLayoutSavingTransactionBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final CycleViewPager transactionView;

    @NonNull
    public final RecyclerView recyclerView;

    public FinanceLayoutSavingTransactionBinding(@NonNull View root) {
        this.root = root;
        transactionView = root.findViewById(R.id.transactionView);
        // The list is looked up under id recycler_view with an underscore, unlike the camelCase
        // transactionView id.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
