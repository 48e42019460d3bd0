/*
 * Shows a bottom dialog with three wheels for year, month and day, kept within a date range. The
 * constructor fills in missing arguments: the initial date defaults to now, and each bound
 * defaults to 1000 years from the initial year. It then clamps the initial date into the range and
 * seeds the three selected fields from it. onViewCreated binds the views and fills the year wheel,
 * then rebuilds the month and day wheels. Those two rebuild their lists from the current selection
 * and pull an out-of-range selection back to the nearest end. Each wheel gets a listener built
 * from this dialog and the value at position 0 of its list.
 */
package com.huawei.common.widget.dialog.date;

import datepicker2.DayOffsetListener;
import datepicker2.MonthOffsetListener;
import datepicker2.YearOffsetListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 年月日选择
 */
public class DatePickerDialog extends BottomDialog<ViewDataBinding> {
    /**
     * May be null, in which case the title text from the layout is left unchanged.
     */
    public final String title;
    /**
     * Each format both builds a wheel label and rebuilds the label used to find the selection with
     * contains and indexOf, so the two must stay consistent.
     */
    public final String yearFormat = "%d";
    public final String monthFormat = "%d";
    public final String dayFormat = "%d";

    public WheelPicker yearPicker;
    public WheelPicker monthPicker;
    public WheelPicker dayPicker;
    public LoadingButton confirmButton;

    public TextView titleView;

    /**
     * The three dates are non-null after construction. When clamped, initialDate is the same
     * object as minDate or maxDate.
     */
    public final Calendar minDate;
    public final Calendar maxDate;
    public final Calendar initialDate;

    /**
     * selectedMonth runs 1 to 12, one more than Calendar.MONTH. The update methods may rewrite
     * these fields to stay inside the allowed range.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;

    /**
     * Read only once, in onViewCreated, so it must be assigned before the view is created for the
     * button to use it.
     */
    public View.OnClickListener confirmListener;

    /**
     * All arguments null gives today's date, with bounds 1000 years before and after.
     */
    public DatePickerDialog() {
        this(null, null, null, null);
    }

    public DatePickerDialog(String title,
                            Calendar minDate,
                            Calendar maxDate, Calendar initialDate) {
        if (initialDate == null) {
            initialDate = Calendar.getInstance();
            initialDate.setTimeInMillis(System.currentTimeMillis());
        }
        // Taken before clamping, so the default bounds are relative to the given initial year. For
        // example, 2024 gives default years 1024 and 3024, each keeping the current month, day and
        // time.
        int initialYear = initialDate.get(Calendar.YEAR);

        if (minDate == null) {
            minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, initialYear - 1000);
        }
        // compareTo compares instants, so the time of day counts as well as the date.
        if (initialDate.compareTo(minDate) < 0) {
            initialDate = minDate;
        }

        if (maxDate == null) {
            maxDate = Calendar.getInstance();
            maxDate.set(Calendar.YEAR, initialYear + 1000);
        }
        if (initialDate.compareTo(maxDate) > 0) {
            initialDate = maxDate;
        }

        this.title = title;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.initialDate = initialDate;

        this.selectedYear = initialDate.get(Calendar.YEAR);
        // Converts Calendar's 0-based month to the 1-based value used by the wheels and the update
        // methods.
        this.selectedMonth = initialDate.get(Calendar.MONTH) + 1;
        this.selectedDay = initialDate.get(Calendar.DAY_OF_MONTH);
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_date_picker, container, false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.common_dialog_date_picker;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing id leaves the field null, and the null checks below then skip that widget.
        confirmButton = view.findViewById(R.id.btn_confirm);
        titleView = view.findViewById(R.id.tv_title);
        yearPicker = view.findViewById(R.id.wheelyear);
        monthPicker = view.findViewById(R.id.wheelMonth);
        dayPicker = view.findViewById(R.id.wheelDay);


        WheelPicker yearPicker = this.yearPicker;
        if (yearPicker != null) {
            yearPicker.setTypeface(null);
        }

        WheelPicker monthPicker = this.monthPicker;
        if (monthPicker != null) {
            monthPicker.setTypeface(null);
        }

        WheelPicker dayPicker = this.dayPicker;
        if (dayPicker != null) {
            dayPicker.setTypeface(null);
        }

        WheelPicker yearSelectedTypeface = this.yearPicker;
        if (yearSelectedTypeface != null) {
            yearSelectedTypeface.setSelectedTypeface(null);
        }
        WheelPicker monthSelectedTypeface = this.monthPicker;
        if (monthSelectedTypeface != null) {
            monthSelectedTypeface.setSelectedTypeface(null);
        }
        WheelPicker dayselectedTypeface = this.dayPicker;
        if (dayselectedTypeface != null) {
            dayselectedTypeface.setSelectedTypeface(null);
        }

        View confirmButton = this.confirmButton;
        if (confirmButton != null) {
            // With a null listener the button gets no click handler.
            confirmButton.setOnClickListener(confirmListener);
        }
        TextView titleView = this.titleView;
        if (titleView != null && this.title != null) {
            titleView.setText(this.title);
        }

        // Lists every year from minYear to maxYear inclusive, which is 2001 entries with the
        // default bounds. initialPosition is the initial year's offset. For example, minYear 2020
        // and initial 2023 give position 3.
        ArrayList<String> yearList = new ArrayList<>();
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        int initialPosition = 0;
        for (int y = minYear; y <= maxYear; y++) {
            if (y == initialDate.get(Calendar.YEAR)) {
                initialPosition = y - minYear;
            }
            yearList.add(String.format(Locale.ENGLISH, yearFormat, y));
        }
        WheelPicker yearPicker2 = this.yearPicker;
        if (yearPicker2 != null) {
            yearPicker2.setData(yearList);
            this.yearPicker.setSelectedPosition(initialPosition, false);
            // The listener receives minYear, the year at position 0 of the list.
            this.yearPicker.setOnItemSelectedListener(new MonthOffsetListener(this, minYear));
        }
        // Order matters. The month range depends on selectedYear, and the day range depends on
        // selectedYear and on the month that updateMonthPicker may have just clamped.
        updateMonthPicker();
        updateDayPicker();
    }

    /**
     * Starts from the current instant, so the result carries the current time of day with the
     * selected date.
     */
    public final Calendar getSelectedCalendar() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, this.selectedYear);
        selectedDate.set(Calendar.MONTH, this.selectedMonth - 1);
        selectedDate.set(Calendar.DAY_OF_MONTH, this.selectedDay);
        return selectedDate;
    }

    /**
     * Days start at 1 unless the selection is the min date's year and month, in which case they
     * start at the min date's day. They end at the month length unless the selection is the max
     * date's year and month, in which case they end at the max date's day. The selected day is
     * clamped into that range and then selected, and the listener receives minDay.
     */
    public final void updateDayPicker() {
        String strFormat = this.dayFormat;

        Calendar calendar = this.minDate;
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH) + 1;
        int minDay = 1;
        if (this.selectedYear == minYear && this.selectedMonth == minMonth) {
            minDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        Calendar calendar2 = this.maxDate;
        int maxYear = calendar2.get(Calendar.YEAR);
        int maxMonth = calendar2.get(Calendar.MONTH) + 1;

        int maxDay;
        if (this.selectedYear == maxYear && this.selectedMonth == maxMonth) {
            maxDay = calendar2.get(Calendar.DAY_OF_MONTH);
        } else {
            // last day of the selected month
            Calendar lastDay = Calendar.getInstance();
            lastDay.set(Calendar.YEAR, this.selectedYear);
            lastDay.set(Calendar.MONTH, this.selectedMonth - 1);
            lastDay.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes only the day field and wraps around within the month. So day 1 rolled
            // by -1 becomes that month's last day, for example 29 for February 2024.
            lastDay.roll(Calendar.DAY_OF_MONTH, -1);
            maxDay = lastDay.get(Calendar.DAY_OF_MONTH);
        }
        ArrayList<String> dataList = new ArrayList<>();
        for (int d = minDay; d <= maxDay; d++) {
            dataList.add(String.format(Locale.ENGLISH, strFormat, Integer.valueOf(d)));
        }
        // Clamping rule: below the range moves to minDay, anything else moves to maxDay. For
        // example, day 31 with April selected becomes 30.
        if (!dataList.contains(String.format(Locale.ENGLISH, strFormat, Integer.valueOf(this.selectedDay)))) {
            if (this.selectedDay < minDay) {
                this.selectedDay = minDay;
            } else {
                this.selectedDay = maxDay;
            }
        }
        // Since the list is consecutive from minDay, this position equals selectedDay minus
        // minDay.
        int position = dataList.indexOf(String.format(Locale.ENGLISH, strFormat, Integer.valueOf(this.selectedDay)));
        WheelPicker dayPicker2 = this.dayPicker;
        if (dayPicker2 != null) {
            dayPicker2.setData(dataList);
            this.dayPicker.setSelectedPosition(position, false);
            this.dayPicker.setOnItemSelectedListener(new DayOffsetListener(this, minDay));
        }
    }

    /**
     * Months run 1 to 12, except that the min date's year starts at its month and the max date's
     * year ends at its month. When both bounds fall in the same year, both limits apply. For
     * example, with min 2023-03-15 and selectedYear 2023, the list is 3 to 12 and a selectedMonth
     * of 1 becomes 3 at position 0.
     */
    public final void updateMonthPicker() {
        String strFormat = this.monthFormat;
        int minYear = this.minDate.get(Calendar.YEAR);
        int minMonth = this.selectedYear == minYear ? this.minDate.get(Calendar.MONTH) + 1 : 1;
        int maxYear = this.maxDate.get(Calendar.YEAR);
        int maxMonth = this.selectedYear == maxYear ? this.maxDate.get(Calendar.MONTH) + 1 : 12;
        ArrayList<String> monthList = new ArrayList<>();
        for (int m = minMonth; m <= maxMonth; m++) {
            monthList.add(String.format(Locale.ENGLISH, strFormat, Integer.valueOf(m)));
        }
        if (!monthList.contains(String.format(Locale.ENGLISH, strFormat, Integer.valueOf(this.selectedMonth)))) {
            if (this.selectedMonth < minMonth) {
                this.selectedMonth = minMonth;
            } else {
                this.selectedMonth = maxMonth;
            }
        }
        int position = monthList.indexOf(String.format(Locale.ENGLISH, strFormat, Integer.valueOf(this.selectedMonth)));
        WheelPicker wheelPicker = this.monthPicker;
        if (wheelPicker != null) {
            wheelPicker.setData(monthList);
            this.monthPicker.setSelectedPosition(position, false);
            // Derives the month from the position again, which gives the same value as the clamped
            // selectedMonth.
            this.selectedMonth = position + minMonth;
            this.monthPicker.setOnItemSelectedListener(new YearOffsetListener(this, minMonth));
        }
    }
}
