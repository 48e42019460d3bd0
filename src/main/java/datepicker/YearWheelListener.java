/*
 * Turns the index picked on the year wheel into a year by adding a fixed offset, stores it on the
 * dialog, then rebuilds the month and day wheels.
 */
package datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

public final class YearWheelListener implements WheelPicker.OnItemSelectedListener {
    public final int monthRangeStart;

    public final ScheduleDatePickerDialog dialog;

    public YearWheelListener(ScheduleDatePickerDialog scheduleDatePickerDialog, int rangeStart) {
        this.dialog = scheduleDatePickerDialog;
        this.monthRangeStart = rangeStart;
    }

    @Override
    public final void onItemSelected(int index) {
        // Example: offset 10 and index 3 give 13.
        int year = this.monthRangeStart + index;
        ScheduleDatePickerDialog scheduleDatePickerDialog = this.dialog;
        scheduleDatePickerDialog.selectedYear = year;
        // The year is stored first, then the month wheel and the day wheel are refreshed in that
        // order.
        scheduleDatePickerDialog.updateMonthPicker();
        scheduleDatePickerDialog.updateDayPicker();
    }
}
