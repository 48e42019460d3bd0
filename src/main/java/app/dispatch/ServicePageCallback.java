/*
 * Keeps a shared page index in step with a ViewPager2 and tells the service fragment which page is
 * now selected.
 */
package app.dispatch;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

import finance.ui.FinanceBankInfo;

public final class ServicePageCallback extends ViewPager2.OnPageChangeCallback {
    public final FinanceServiceFragment fragment;

    public ServicePageCallback(FinanceServiceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // Written before the fragment is notified, so code reached from onPageChanged reads the
        // new position.
        FinanceBankInfo.DEFAULT.kind = position;
        fragment.onPageChanged(position);
    }
}
