/*
 * Routes each Resource delivered to this observer into one of three activities, picked by the kind
 * given at construction. Kind 0 loads the finance market menu into FinanceMarketActivity. Kind 1
 * updates the locked-saving total balance. Any other kind handles the result of a PIN check in
 * GarsarexEnterPinActivity. The stored activity is cast to the type its kind expects, so a
 * mismatched pair throws ClassCastException on the first value. Each branch writes straight into
 * the activity's public fields and then calls that activity's own refresh methods.
 */
package com.huawei.ethiopia.finance.market;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexEnterPinActivity;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.device.SecurityHelper;
import app.mapper.DialogHelper;
import app.mapper.Resource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FinanceMarketResultObserver implements Observer {
    public final DataBindingActivity activity;
    /**
     * Selects the branch in onChanged: 0 and 1 are matched explicitly, and every other value falls
     * to the PIN branch.
     */
    public final int kind;

    public FinanceMarketResultObserver(DataBindingActivity dataBindingActivity, int kind) {
        this.kind = kind;
        this.activity = dataBindingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        DataBindingActivity dataBindingActivity = this.activity;
        Resource resource = (Resource) value;
        switch (kind) {
            case 0:
                int marketIndex = FinanceMarketActivity.DEFAULT_INDEX;
                FinanceMarketActivity financeMarketActivity = (FinanceMarketActivity) dataBindingActivity;
                // Runs for every resource state, before the error check, so loading values reach
                // the activity's dialog too.
                DialogHelper.updateActivityDialog(financeMarketActivity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else {
                    FinanceMenuResp financeMenuResp = (FinanceMenuResp) resource.data;
                    // Stored before the null check, so a success with null data still replaces the
                    // previous response.
                    financeMarketActivity.menuResp = financeMenuResp;
                    if (financeMenuResp != null) {
                        List menuItems = financeMarketActivity.menuItems;
                        if (menuItems != null) {
                            List<FinanceMenuItemInfo> financeMarketMenuList = financeMenuResp.getFinanceMarketMenuList();
                            if (financeMarketMenuList != null) {
                                // The shared list is cleared and refilled in place rather than
                                // replaced, so anything holding this list instance sees the new
                                // items; when the server list is null, the old items stay.
                                menuItems.clear();
                                menuItems.addAll(financeMarketMenuList);
                                // marketMenuList points at the response's own list, while
                                // menuItems holds a separate copy of the same entries.
                                financeMarketActivity.marketMenuList = financeMarketActivity.menuResp.getFinanceMarketMenuList();
                                // Fragments are built only after both lists are set, because
                                // setupFragments runs last here.
                                financeMarketActivity.setupFragments();
                            }
                        }
                    }
                }
                break;
            case 1:
                int savingIndex = LockedSavingAccountActivity.DEFAULT_INDEX;
                LockedSavingAccountActivity lockedSavingAccountActivity = (LockedSavingAccountActivity) dataBindingActivity;
                lockedSavingAccountActivity.getClass();
                // No error or loading check is made here; any value with null data leaves the last
                // total untouched.
                FinanceProductListResp financeProductListResp = (FinanceProductListResp) resource.data;
                if (financeProductListResp != null) {
                    lockedSavingAccountActivity.totalBalance = financeProductListResp.getTotalBalance();
                    // Re-renders with the new total while keeping the current show/hide choice.
                    lockedSavingAccountActivity.showBalance(lockedSavingAccountActivity.isBalanceVisible());
                    break;
                }
                break;
            default:
                int pinDefault = GarsarexEnterPinActivity.defaultValue;
                GarsarexEnterPinActivity garsarexEnterPinActivity = (GarsarexEnterPinActivity) dataBindingActivity;
                garsarexEnterPinActivity.getClass();
                DialogHelper.updateActivityDialog(garsarexEnterPinActivity, resource);
                if (resource.isError()) {
                    // On failure the server message is shown and the entered digits are wiped, so
                    // the user types the PIN again from empty.
                    garsarexEnterPinActivity.binding.tvError.setText(resource.exception.getMessage());
                    garsarexEnterPinActivity.binding.pinInputView.clear();
                }
                // Checked separately from the error case; a loading value matches neither branch
                // and only updates the dialog.
                if (resource.isSuccess()) {
                    Intent intent = new Intent();
                    // The PIN goes back to the caller only in encrypted form, under "encryptPin".
                    intent.putExtra("encryptPin", SecurityHelper.encryptPin(new String(garsarexEnterPinActivity.pinData, StandardCharsets.UTF_8)));
                    garsarexEnterPinActivity.setResult(Activity.RESULT_OK, intent);
                    // The false argument asks ActivityUtils to close the screen without an exit
                    // animation.
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(garsarexEnterPinActivity, false);
                    break;
                }
                break;
        }
    }
}
