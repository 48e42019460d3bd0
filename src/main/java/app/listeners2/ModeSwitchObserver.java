/*
 * Reacts to LiveData updates for two screens, chosen by the mode given at construction. Mode 0
 * rebuilds the package tab radio group of the top-up screen from a list of tab beans. Every other
 * mode updates the amount display of the deposit QR screen from a string. The activity field is
 * cast to the screen that the mode expects, so a mismatched pair fails with ClassCastException on
 * the first update.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.module_cash.R;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

import java.util.ArrayList;
import java.util.List;

import topup.tabs.TabViewFactory;

/**
 * Observer shared by several screens; the mode selects which screen handles the data.
 */
public final class ModeSwitchObserver implements Observer {

    public final int mode;
    public final BaseTitleActivity activity;

    public ModeSwitchObserver(BaseTitleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (mode) {
            case 0:
                List<PackageTabsBean> tabList = (List<PackageTabsBean>) data;
                // A null list is ignored, and the existing tabs and listener stay as they are.
                if (tabList == null) {
                    return;
                }
                TopUpActivity topUpActivity = (TopUpActivity) activity;
                ArrayList<PackageTabsBean> list = topUpActivity.packageTabs;
                // The activity's ArrayList is cleared and refilled rather than replaced, so the
                // same instance stays in place on the activity.
                list.clear();
                list.addAll(tabList);
                if (list != null && list.size() > 0) {
                    // Old buttons are removed only when the new list has entries; an empty update
                    // leaves the previous buttons on screen while the backing list is empty.
                    topUpActivity.binding.rgPackageTabs.removeAllViews();
                    for (PackageTabsBean bean : list) {
                        RadioButton button = TabViewFactory.createTabButton(topUpActivity, bean);
                        topUpActivity.binding.rgPackageTabs.addView(button);
                    }
                    // Checking the first child selects the first tab; with three tab beans, the
                    // button built for index 0 becomes checked.
                    if (topUpActivity.binding.rgPackageTabs.getChildCount() > 0) {
                        View childAt = topUpActivity.binding.rgPackageTabs.getChildAt(0);
                        topUpActivity.binding.rgPackageTabs.check(childAt.getId());
                    }
                }
                // The listener is set after the first-tab check above, so on the first update that
                // check runs before this listener is in place; each later update installs a fresh
                // listener.
                topUpActivity.binding.rgPackageTabs.setOnCheckedChangeListener(new PackageTabCheckListener(topUpActivity));
                break;
            default:
                String newData = (String) data;
                DepositCashAgentActivity agentActivity = (DepositCashAgentActivity) activity;
                // Null or empty text shows the set-amount label and hides the amount row; any
                // other text shows the clear-amount label and the row.
                if (TextUtils.isEmpty(newData)) {
                    agentActivity.binding.tvSetAmount.setText(
                        agentActivity.getString(R.string.designstandard_set_amount)
                    );
                    agentActivity.binding.amountLayout.setVisibility(View.GONE);
                } else {
                    agentActivity.binding.tvSetAmount.setText(
                        agentActivity.getString(R.string.designstandard_clear_amount)
                    );
                    agentActivity.binding.amountLayout.setVisibility(View.VISIBLE);
                }
                // The string is written even when empty, which clears any amount shown before.
                agentActivity.binding.tvAmount.setText(newData);
                // Invalidating the QR layout makes it redraw to match the new amount state.
                agentActivity.binding.qrCodeLayout.invalidate();
        }
    }
}
