/*
 * Turns the index picked on the month wheel into a month by adding a fixed offset, stores it on
 * the dialog, then asks the dialog to rebuild the day wheel.
 */
package datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

public final class MonthWheelListener implements WheelPicker.OnItemSelectedListener {
    public final int monthRangeStart;

    public final ScheduleDatePickerDialog dialog;

    public MonthWheelListener(ScheduleDatePickerDialog scheduleDatePickerDialog, int rangeStart) {
        this.dialog = scheduleDatePickerDialog;
        this.monthRangeStart = rangeStart;
    }

    @Override
    public final void onItemSelected(int index) {
        // Example: offset 1 and index 0 give month 1.
        int month = this.monthRangeStart + index;
        ScheduleDatePickerDialog scheduleDatePickerDialog = this.dialog;
        scheduleDatePickerDialog.selectedMonth = month;
        // The month is stored first, so the day wheel is rebuilt only after the new value is in
        // place.
        scheduleDatePickerDialog.updateDayPicker();
    }
}
