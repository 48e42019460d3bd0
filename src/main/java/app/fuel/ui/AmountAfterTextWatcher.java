/*
 * Reacts to finished edits of the fuel amount field by comparing the text with the second entry of
 * the shared values list. On a match it clears the hint line and shows it; otherwise it hides the
 * hint. In both cases it asks the activity to recompute the amount.
 */
package app.fuel.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

import java.util.ArrayList;

import ui.textwatch.TextWatcherAdapter;

public final class AmountAfterTextWatcher extends TextWatcherAdapter {
    public final FuelPaymentAmountActivity activity;
    public final ArrayList values;

    public AmountAfterTextWatcher(FuelPaymentAmountActivity activity, ArrayList values) {
        super(0);
        this.activity = activity;
        this.values = values;
    }

    @Override // ui.textwatch.TextWatcherAdapter
    public final void afterTextChanged(Editable s) {
        // values must hold at least two entries, because index 1 is the comparison text.
        boolean equals = TextUtils.equals(s.toString(), (CharSequence) this.values.get(1));
        FuelPaymentAmountActivity activity = this.activity;
        if (equals) {
            activity.binding.tvHint.setText("");
            activity.binding.tvHint.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tvHint.setVisibility(View.GONE);
        }
        FuelPaymentAmountActivity.refreshAmount(activity);
    }
}
