/*
 * Reacts to each edit of the custom airtime amount. It trims a lone leading zero and drops any
 * preset amount selection once text is present. It then sets the keyboard's confirm key, the Next
 * button and the field error from the amount's validity and whether a preset is still selected.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import app.settings.AppState;
import app.util3.InputValidator;
import ui.textwatch.TextWatcherAdapter;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter;
import com.huawei.digitalpayment.topup.R;

public final class AmountTextWatcher extends TextWatcherAdapter {
    public final BuyAirTimeActivity activity;

    public AmountTextWatcher(BuyAirTimeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Turns "05" into "5" but keeps "0." so decimals can be typed. Editing s here calls the
        // watchers again with the shortened text.
        if (s.toString().length() == 2 && s.toString().startsWith("0") && !s.toString().equals("0.")) {
            s.delete(0, 1);
        }
        if (!TextUtils.isEmpty(s)) {
            // Typing a custom amount clears the selected price item
            BuyAirtimeAmountListAdapter adapter = this.activity.adapter;
            int selected = adapter.selectedPosition;
            if (selected != -1) {
                if (selected != -1) {
                    adapter.notifyItemChanged(selected);
                }
                adapter.selectedPosition = -1;
            }
        }
        BuyAirTimeActivity activity = this.activity;
        // The keyboard confirm key depends only on the typed amount, not on a selected preset.
        activity.keyboardPop.setConfirmEnabled(InputValidator.isValidAmount(s.toString()));
        // Next is usable with either a valid typed amount or a selected preset row.
        activity.binding.btnNext.setEnabled(InputValidator.isValidAmount(s.toString()) || activity.adapter.selectedPosition != -1);
        // The error appears only when neither holds; clearing it passes null.
        activity.binding.inputAmount.setError(!InputValidator.isValidAmount(s.toString()) && activity.adapter.selectedPosition == -1 ? String.format(activity.getResources().getString(R.string.sorry_the_amount_must_be_multiple_of), " 1 " + AppState.INSTANCE.getCurrency()) : null);
    }
}
