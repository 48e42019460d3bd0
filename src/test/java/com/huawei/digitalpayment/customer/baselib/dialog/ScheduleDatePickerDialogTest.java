/*
 * Shows the schedule picker through the activity's fragment manager, then idles the main looper so
 * the dialog creates and binds its view before the asserts read the wheels. The test checks the
 * binding, the wheel positions for a range running from 2024 to 2026 with a start date in 2025,
 * and the calendar the dialog builds.
 */
package com.huawei.digitalpayment.customer.baselib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The schedule date picker, a data-bound bottom dialog: its layout is bound through the app's
 * mapper, and its wheels hold the range's years and the initial date.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDatePickerDialogTest {

    /**
     * Months are passed counting from 1 and stored by Calendar counting from 0. Fields that are
     * not set, such as the time, keep the current time.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @Test
    public void showsBoundWithTheRangeAndTheInitialDate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScheduleDatePickerDialog dialog = new ScheduleDatePickerDialog(date(2024, 1, 1), date(2026, 6, 30),
                date(2025, 2, 14));
        dialog.show(activity.getSupportFragmentManager(), "schedule");
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog's binding is the one registered for its root view, so the layout was inflated
        // through data binding.
        assertSame(dialog.binding, DataBindingUtil.getBinding(dialog.binding.getRoot()));
        // A last index of 2 means three years, 2024 to 2026, and checked position 1 is 2025.
        assertEquals(2, dialog.binding.wheelYear.getCount() - 1);
        assertEquals(1, dialog.binding.wheelYear.getCheckedItemPosition());
        // Both positions count from zero: month 1 is February and day 13 is the 14th.
        assertEquals(1, dialog.binding.wheelMonth.getCheckedItemPosition());
        assertEquals(13, dialog.binding.wheelDay.getCheckedItemPosition());
        assertEquals(2025, dialog.buildSelectedCalendar().get(Calendar.YEAR));
    }
}
