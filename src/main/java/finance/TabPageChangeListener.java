/*
 * Reacts to page changes in the credit-pay home pager. Page 0 counts as the active tab and any
 * other page as the closed tab. On each change it logs an analytics event named from the mapped
 * bank code and tells the fragment which tab is shown. It then restyles the two tab labels so that
 * the selected one uses the primary color.
 */
package finance;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;

import app.analytics.AnalyticsLogger;
import finance.ui.FinanceHelper;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final CreditPayHomeFragment fragment;

    public TabPageChangeListener(CreditPayHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        boolean isTabActive = true;
        if (position != 0) {
            isTabActive = false;
        }

        CreditPayHomeFragment fragment = this.fragment;
        if (isTabActive) {
            // For a mapped bank code X this logs endekise_X_active_v1; the closed branch logs
            // endekise_X_closed_v1.
            String s = "endekise_" + FinanceHelper.mapBankCode(fragment.bankCode) + "_active_v1";
            AnalyticsLogger.logEvent(s);
        } else {
            String s = "endekise_" + FinanceHelper.mapBankCode(fragment.bankCode) + "_closed_v1";
            AnalyticsLogger.logEvent(s);
        }
        fragment.onTabChanged(isTabActive);
        if (isTabActive) {
            fragment.binding.tvActive.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_colorPrimary));
            fragment.binding.tvClosed.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorTextLevel4));
        } else {
            fragment.binding.tvClosed.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_colorPrimary));
            fragment.binding.tvActive.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorTextLevel4));
        }
        // Typeface style 1 is bold and 0 is normal, so the selected tab's label is bold and the
        // other plain.
        fragment.binding.tvClosed.setTypeface(null, isTabActive ? 0 : 1);
        fragment.binding.tvActive.setTypeface(null, isTabActive ? 1 : 0);
        // Both labels are invalidated so they redraw with the new color and style.
        fragment.binding.tvActive.invalidate();
        fragment.binding.tvClosed.invalidate();
    }
}
