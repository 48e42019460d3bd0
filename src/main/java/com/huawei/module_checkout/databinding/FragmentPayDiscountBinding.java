/*
 * Holds the pay discount screen's views, a back icon, a loading next button and a list, under a
 * RoundConstraintLayout root. The class has no inflate or bind, so whoever builds it looks up the
 * views and hands them to the public constructor, and getRoot returns that same root.
 */
package com.huawei.module_checkout.databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * View binding of fragment_pay_discount, with the views its screen keeps.
 */
public final class FragmentPayDiscountBinding implements ViewBinding {
    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LoadingButton lbNext;

    @NonNull
    public final RecyclerView rvList;

    public FragmentPayDiscountBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull LoadingButton lbNext, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.lbNext = lbNext;
        this.rvList = rvList;
    }

    @NonNull
    @Override
    public RoundConstraintLayout getRoot() {
        return rootView;
    }
}
