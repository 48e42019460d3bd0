/*
 * Wheel-picker listener that stores offset plus the selected index in the dialog's selectedMonth
 * field, then refreshes only the day picker.
 */
package datepicker2;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

public final class YearOffsetListener implements WheelPicker.OnItemSelectedListener {

    public final DatePickerDialog dialog;
    public final int offset;

    public YearOffsetListener(DatePickerDialog dialog, int offset) {
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public final void onItemSelected(int index) {
        // With offset 1 and index 11, 12 is stored.
        int yearOffset = offset + index;
        dialog.selectedMonth = yearOffset;
        dialog.updateDayPicker();
    }
}
