/*
 * Turns the index picked on the day wheel into a day number by adding a fixed offset, then stores
 * it on the owning dialog.
 */
package datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;

public final class DayWheelListener implements WheelPicker.OnItemSelectedListener {
    public final int monthRangeStart;

    public final ScheduleDatePickerDialog dialog;

    public DayWheelListener(ScheduleDatePickerDialog scheduleDatePickerDialog, int rangeStart) {
        this.dialog = scheduleDatePickerDialog;
        this.monthRangeStart = rangeStart;
    }

    @Override
    public final void onItemSelected(int index) {
        // Example: offset 1 and index 4 give day 5.
        int day = this.monthRangeStart + index;
        this.dialog.selectedDay = day;
    }
}
