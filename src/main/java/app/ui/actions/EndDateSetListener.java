/*
 * Writes the day picked in a date dialog into the popup's endCalendar at 23:59:59, so the whole
 * end day falls inside the range. It then shows that day in titleText as MM/dd/yyyy. A non-empty
 * titleText is what tells the OK handler that an end date was chosen.
 */
package app.ui.actions;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener{
    public final DateRangePopup popup;

    public EndDateSetListener(DateRangePopup popup){
        this.popup = popup;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        popup.endCalendar.set(Calendar.YEAR,year);
        popup.endCalendar.set(Calendar.MONTH,month);
        popup.endCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
        popup.endCalendar.set(Calendar.HOUR_OF_DAY,23);
        popup.endCalendar.set(Calendar.MINUTE,59);
        popup.endCalendar.set(Calendar.SECOND,59);
        String titleData = TimeUtils.date2String(popup.endCalendar.getTime(), "MM/dd/yyyy");
        popup.binding.titleText.setText(titleData);
    }
}
