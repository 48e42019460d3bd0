/*
 * Click listener with two behaviours chosen by mode. Mode 0 dismisses a dialog and forwards the
 * click to a ClickHandler. Any other mode dismisses a year-and-month picker and has the
 * spend-graph fragment request daily stats for the picked month. The listener and target fields
 * are loosely typed and are cast according to mode.
 */
package app.device2;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks.ClickHandler;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionSpendGraphFragment;
import com.huawei.digitalpayment.customer.viewlib.view.YearAndMonthPickerDialog;

import java.util.Calendar;

public final class DialogOrPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener listener;
    public final Object target;
    
    public DialogOrPickerClickListener(View.OnCreateContextMenuListener listener, Object target, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            // Mode 0 needs a Dialog listener and a ClickHandler target, or these casts
            // throw.
            Dialog dialog = (Dialog) listener;
            dialog.dismiss();
            ClickHandler handler = (ClickHandler) target;
            handler.onClick(view);
        } else {
            TransactionSpendGraphFragment fragment = (TransactionSpendGraphFragment) listener;
            YearAndMonthPickerDialog picker = (YearAndMonthPickerDialog) target;
            picker.dismiss();
            Calendar calendar = Calendar.getInstance();
            // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH. Every other field keeps the
            // current day and time, so picked month 3 becomes index 2 while the day of month stays
            // as today.
            calendar.set(1, picker.year);
            // Calendar months are zero-based
            calendar.set(2, picker.month - 1);
            // The new calendar is assigned before requestDailyStats is called.
            fragment.calendar = calendar;
            fragment.requestDailyStats();
        }
    }
}
