/*
 * Listens to the year wheel, turns the chosen index into a year by adding baseYear, and stores it
 * on the dialog. It then rebuilds the month list before refreshing the selection.
 */
package app.view.helpers;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.viewlib.view.YearAndMonthPickerDialog;

public final class YearPickerChangeListener implements WheelPicker.OnItemSelectedListener {
    public final YearAndMonthPickerDialog dialog;

    public final int baseYear;

    public YearPickerChangeListener(YearAndMonthPickerDialog dialog, int baseYear) {
        this.dialog = dialog;
        this.baseYear = baseYear;
    }

    @Override
    public final void onItemSelected(int value) {
        // For example, baseYear 2000 and index 5 give 2005.
        int yearValue = baseYear + value;
        this.dialog.selectedYear = yearValue;
        // The month list is rebuilt first so that updateSelection works with the month list for
        // the new year.
        this.dialog.updateMonthList();
        this.dialog.updateSelection();
    }
}
