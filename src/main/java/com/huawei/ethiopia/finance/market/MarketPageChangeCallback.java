/*
 * Stores the selected ViewPager2 page index in the shared FinanceBankInfo.DEFAULT object.
 */
package com.huawei.ethiopia.finance.market;

import androidx.viewpager2.widget.ViewPager2;

import finance.ui.FinanceBankInfo;

public final class MarketPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        // The value is written on every selection, so it always holds the most recent page.
        FinanceBankInfo.DEFAULT.kind = position;
    }
}
