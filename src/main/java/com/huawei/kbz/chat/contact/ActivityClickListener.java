/*
 * Routes one click to one of four screens, chosen by the type code fixed at construction. The
 * stored activity must be the class that the branch casts to, or the cast throws
 * ClassCastException. Types 0 and 2 close the add-contact or reset-PIN screen, and type 1 moves
 * the credit-pay pager to its first page. Every other value, including negatives and 3 or more,
 * runs the savings withdrawal branch.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinInvalidActivity;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import app.analytics.AnalyticsLogger;
import finance.ui.FinanceHelper;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityClickListener(final AppCompatActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final AppCompatActivity activity = this.activity;
        switch (type) {
            case 0: {
                final AddContactActivity addContactActivity= (AddContactActivity) activity;
                int i = AddContactActivity.defaultFlag;
                addContactActivity.finish();
                break;
            }
            case 1: {
                final CreditPayHomeActivity creditPayHomeActivity = (CreditPayHomeActivity) activity;
                int i = CreditPayHomeActivity.DEFAULT_FLAG;
                // Page 0 with smoothScroll false, so the pager jumps there without animation.
                creditPayHomeActivity.binding.viewPager.setCurrentItem(0, false);
                break;
            }
            case 2: {
                final ResetPinInvalidActivity resetPinInvalidActivity = (ResetPinInvalidActivity) activity;
                int i = ResetPinInvalidActivity.DEFAULT_VALUE;
                resetPinInvalidActivity.finish();
                break;
            }
            default: {
                final SavingProductDetailActivity savingProductDetailActivity = (SavingProductDetailActivity) activity;
                // The event name embeds the bank code mapped from the shown product, and it is
                // logged before the withdrawal transaction starts.
                AnalyticsLogger.logEvent("MS_" + FinanceHelper.mapBankCode(savingProductDetailActivity.product) + "_productID_withdraw_v1");
                savingProductDetailActivity.startTransaction(TransactionType.WITHDRAW);
                break;
            }
        }
    }
}
