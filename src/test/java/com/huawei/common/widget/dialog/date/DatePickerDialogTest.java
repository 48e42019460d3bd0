package com.huawei.common.widget.dialog.date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The date picker's wheels: years of the range, the months of the selected year, and the days of
 * the selected month, each kept inside the range; a selection outside them moves to the nearest.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogTest {

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @Test
    public void wheelsFollowTheRangeTheMonthAndLeapYears() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DatePickerDialog dialog = new DatePickerDialog("Date of birth", date(2023, 3, 15), date(2024, 2, 20),
                date(2024, 2, 29));
        dialog.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Date of birth", dialog.titleView.getText().toString());
        assertEquals(1, dialog.yearPicker.getCount() - 1);
        assertEquals(1, dialog.yearPicker.getCheckedItemPosition());
        // 2024 ends in February, whose days end on the 20th: the 29th moves to the 20th.
        assertEquals(1, dialog.monthPicker.getCount() - 1);
        assertEquals(20, dialog.selectedDay);
        assertEquals(19, dialog.dayPicker.getCount() - 1);

        // 2023 starts in March on the 15th: February moves to March, and its days run 15..31.
        dialog.selectedYear = 2023;
        dialog.updateMonthPicker();
        dialog.updateDayPicker();
        assertEquals(3, dialog.selectedMonth);
        assertEquals(9, dialog.monthPicker.getCount() - 1);
        assertEquals(16, dialog.dayPicker.getCount() - 1);
        assertEquals(20, dialog.selectedDay);

        DatePickerDialog open = new DatePickerDialog(null, date(2000, 1, 1), date(2030, 12, 31), date(2024, 2, 29));
        open.show(activity.getSupportFragmentManager(), "open");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(28, open.dayPicker.getCount() - 1);
        open.selectedYear = 2023;
        open.updateDayPicker();
        assertEquals(27, open.dayPicker.getCount() - 1);
        assertEquals(28, open.selectedDay);
        assertEquals(2023, open.getSelectedCalendar().get(Calendar.YEAR));
    }
}
