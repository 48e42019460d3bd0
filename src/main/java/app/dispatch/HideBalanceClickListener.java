/*
 * Toggles whether one balance on the finance service screen is hidden, then redraws it. On click
 * it reads the current flag from the fragment and stores the inverse under a key built from the
 * user id and the balance key. It then asks the fragment to repaint that balance's title and value
 * views.
 */
package app.dispatch;

import android.view.View;
import android.widget.TextView;


import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

public final class HideBalanceClickListener implements View.OnClickListener {
    public final FinanceServiceFragment fragment;
    public final String key;
    public final String title;
    public final TextView titleView;
    public final TextView valueView;

    public HideBalanceClickListener(FinanceServiceFragment fragment, String key, String title, TextView titleView, TextView valueView) {
        this.fragment = fragment;
        this.key = key;
        this.title = title;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public final void onClick(View v) {
        String key = this.key;
        FinanceServiceFragment fragment = this.fragment;
        // The stored value flips on each click. For example, userId 42 and key KEY_SAVING_BALANCE
        // write under 42_hideBalance_KEY_SAVING_BALANCE.
        boolean hidden = fragment.isBalanceHidden(key);
        // Toggles the per-user hidden flag for this balance
        SPUtils.getInstance("finance_sp_name_no_cache").put(fragment.userId + "_hideBalance_" + key, !hidden);
        TextView titleView = this.titleView;
        TextView valueView = this.valueView;
        fragment.updateBalanceViews(key, title, titleView, valueView);
    }
}
