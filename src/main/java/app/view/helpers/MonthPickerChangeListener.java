/*
 * Listens to the month wheel, turns the chosen index into a month by adding baseMonth, stores it
 * on the dialog and refreshes the dialog's selection.
 */
package app.view.helpers;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.viewlib.view.YearAndMonthPickerDialog;

public final class MonthPickerChangeListener implements WheelPicker.OnItemSelectedListener {
    public final YearAndMonthPickerDialog dialog;

    public final int baseMonth;

    public MonthPickerChangeListener(YearAndMonthPickerDialog dialog, int baseMonth) {
        this.dialog = dialog;
        this.baseMonth = baseMonth;
    }

    @Override
    public final void onItemSelected(int value) {
        // For example, with baseMonth 1, index 0 gives month 1 and index 11 gives month 12.
        int monthValue = baseMonth + value;
        this.dialog.selectedMonth = monthValue;
        this.dialog.updateSelection();
    }
}
