/*
 * On a debounced tap, fills the exchange amount field with the full balance and moves the cursor
 * to the end of the inserted text.
 */
package app.exchange.ui;

import android.view.View;

import app.net.DebouncedClickListener;

import com.huawei.digitalpayment.customer.homev6.balance.ExchangeActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.widget.AutoResizeEditText;

public final class FillAmountClickListener extends DebouncedClickListener {
    public final ExchangeActivity activity;
    public final HomeBalance balance;

    public FillAmountClickListener(ExchangeActivity activity, HomeBalance balance) {
        super();
        this.activity = activity;
        this.balance = balance;
    }

    @Override
    public final void onDebouncedClick(View v) {
        HomeBalance balance = this.balance;
        // A null balance makes the tap a no-op and leaves the field untouched.
        if (balance != null) {
            activity.binding.amountEditText.setText(balance.getAmount());
            AutoResizeEditText editText = activity.binding.amountEditText;
            // The selection uses the length after setText, so for an amount of "250.00" the cursor
            // lands at index 6.
            editText.setSelection(editText.getEditableText().length());
        }
    }
}
