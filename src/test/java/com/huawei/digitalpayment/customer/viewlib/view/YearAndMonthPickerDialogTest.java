package com.huawei.digitalpayment.customer.viewlib.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.customer.baselib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The month picker of the spending report: this year offers the months up to this one, an earlier
 * year all twelve; the wheels' choice becomes the year and month that confirm hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class YearAndMonthPickerDialogTest {

    @Test
    public void wheelsStopAtThisMonthAndConfirmHandsTheChoiceOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        YearAndMonthPickerDialog dialog = new YearAndMonthPickerDialog(now);
        int[] confirmed = new int[2];
        dialog.listener = v -> {
            confirmed[0] = dialog.year;
            confirmed[1] = dialog.month;
        };
        dialog.show(activity.getSupportFragmentManager(), "month");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(thisMonth - 1, dialog.monthPicker.getCount() - 1);
        assertEquals(String.format("%d-%02d", thisYear, thisMonth), dialog.titleView.getText().toString());

        // The year wheel's first row is ten years back; picking the row before the last gives
        // last year with all twelve months, and December there.
        dialog.yearPicker.setSelectedPosition(YearAndMonthPickerDialog.YEARS_BACK - 1, false);
        new app.view.helpers.YearPickerChangeListener(dialog, dialog.minYear).onItemSelected(YearAndMonthPickerDialog.YEARS_BACK - 1);
        assertEquals(11, dialog.monthPicker.getCount() - 1);
        new app.view.helpers.MonthPickerChangeListener(dialog, 1).onItemSelected(11);

        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(thisYear - 1, confirmed[0]);
        assertEquals(12, confirmed[1]);
    }
}
