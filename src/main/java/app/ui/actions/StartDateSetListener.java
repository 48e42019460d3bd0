/*
 * Writes the day picked in a date dialog into the popup's startCalendar at 00:00:00, so the range
 * includes the whole start day. It then shows that day in confirmText as MM/dd/yyyy. A non-empty
 * confirmText is what tells the OK handler that a start date was picked.
 */
package app.ui.actions;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener{
    public final DateRangePopup popup;

    public StartDateSetListener(DateRangePopup popup){
        this.popup = popup;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        popup.startCalendar.set(Calendar.YEAR,year);
        popup.startCalendar.set(Calendar.MONTH,month);
        popup.startCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
        popup.startCalendar.set(Calendar.HOUR_OF_DAY,0);
        popup.startCalendar.set(Calendar.MINUTE,0);
        popup.startCalendar.set(Calendar.SECOND,0);
        String titleData = TimeUtils.date2String(popup.startCalendar.getTime(), "MM/dd/yyyy");
        popup.binding.confirmText.setText(titleData);
    }
}
