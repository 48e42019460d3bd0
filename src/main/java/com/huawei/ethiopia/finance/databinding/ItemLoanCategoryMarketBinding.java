/*
 * View binding for the loan category item; it stores no views, and getRoot always returns null.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * loanCategory.
 */
public final class ItemLoanCategoryMarketBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
