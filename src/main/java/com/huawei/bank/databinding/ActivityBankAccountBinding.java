/*
 * Holds direct references to a bank-account screen's views: a LinearLayout root, two rounded
 * constraint layouts and the binding of an included bank-account item view. The constructor only
 * stores what it is given, so all views must come from the same inflated layout, and getRoot
 * returns that LinearLayout as ViewBinding requires.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public final class ActivityBankAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundConstraintLayout roundLayoutBottom;

    @NonNull
    public final RoundConstraintLayout roundLayoutTop;

    @NonNull
    public final ItemViewBankAccountBinding itemViewBankAccount;

    /**
     * roundLayoutTop comes before roundLayoutBottom here, unlike the field order, so positional
     * callers must follow this signature.
     */
    public ActivityBankAccountBinding(@NonNull LinearLayout rootView,
                                      @NonNull RoundConstraintLayout roundLayoutTop,
                                      @NonNull RoundConstraintLayout roundLayoutBottom,
                                      @NonNull ItemViewBankAccountBinding itemViewBankAccount) {
        this.rootView = rootView;
        this.roundLayoutTop = roundLayoutTop;
        this.roundLayoutBottom = roundLayoutBottom;
        this.itemViewBankAccount = itemViewBankAccount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
