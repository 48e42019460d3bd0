/*
 * Shows a bottom dialog with year, month and day wheels that keep the choice between minDate and
 * maxDate. The constructor fills in missing bounds, clamps the initial date into range and seeds
 * selectedYear, selectedMonth and selectedDay. onViewCreated fills the year wheel. Then
 * updateMonthPicker narrows the months for the boundary years, and updateDayPicker narrows the
 * days for the boundary months; each one clamps its own selected field. Each wheel listener
 * receives the dialog and the value at its first position, and buildSelectedCalendar turns the
 * three selected fields into a Calendar.
 */
package com.huawei.digitalpayment.customer.baselib.dialog;

import datepicker.DayWheelListener;
import datepicker.MonthWheelListener;
import datepicker.YearWheelListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseDialogScheduleDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ScheduleDatePickerDialog extends BottomDialog<BaseDialogScheduleDatePickerBinding> {

    /**
     * 最小日期
     */
    public final Calendar minDate;

    /**
     * 最大日期
     */
    public final Calendar maxDate;

    /**
     * 初始日期
     */
    public final Calendar initDate;

    /**
     * 选择的年份
     */
    public int selectedYear;

    /**
     * 选择的月份
     */
    public int selectedMonth;

    /**
     * 选择的日期
     */
    public int selectedDay;

    /**
     * The same pattern formats the wheel labels and the strings searched with contains and
     * indexOf, so labels and lookups stay in step; Locale.ENGLISH keeps the digits ASCII.
     */
    public final String yearFormat = "%d";
    public final String monthFormat = "%d";
    public final String dayFormat = "%d";

    /**
     * This is read only in onViewCreated, so it must be assigned before the view is created to
     * reach the confirm button.
     */
    public View.OnClickListener clickListener;

    public ScheduleDatePickerDialog() {
        this(null, null, null);
    }

    /**
     * 初始化日期选择器
     *
     * @param minDate  允许的最小日期
     * @param maxDate  当前可允许的最大日期
     * @param initDate 初始化日期
     */
    public ScheduleDatePickerDialog(Calendar minDate, Calendar maxDate, Calendar initDate) {
        // Without an initial date the current moment is used, and its year anchors the default
        // bounds.
        if (initDate == null) {
            initDate = Calendar.getInstance();
            initDate.setTimeInMillis(System.currentTimeMillis());
        }
        int year = initDate.get(Calendar.YEAR);

        // The default minimum is the current moment moved to 1000 years before the initial year,
        // keeping today's month, day and time; for initial year Y the year wheel starts at Y-1000.
        if (minDate == null) {
            minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, year - 1000);
        }
        // 初始化日期不能小于最小日期
        if (initDate.compareTo(minDate) < 0) {
            // Clamping reuses the minDate object itself, so initDate and minDate then refer to one
            // Calendar.
            initDate = minDate;
        }

        if (maxDate == null) {
            maxDate = Calendar.getInstance();
            // The default maximum is 1000 years after the initial year, so the defaults give
            // Y-1000 to Y+1000, which is 2001 years.
            maxDate.set(Calendar.YEAR, year + 1000);
        }
        // 初始化日期不能大于最大日期
        if (initDate.compareTo(maxDate) > 0) {
            initDate = maxDate;
        }

        this.minDate = minDate;
        this.maxDate = maxDate;
        this.initDate = initDate;

        selectedYear = initDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so selectedMonth is kept 1-based, from 1 to 12, throughout
        // the dialog.
        selectedMonth = initDate.get(Calendar.MONTH) + 1;
        selectedDay = initDate.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_dialog_schedule_date_picker;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnConfirm.setOnClickListener(clickListener);
        List<String> yearList = new ArrayList<>();
        final int startYear = minDate.get(Calendar.YEAR);
        final int endYear = maxDate.get(Calendar.YEAR);
        int initYearPos = 0;
        // initYearPos is the offset from startYear; with default bounds and initial year Y it is
        // 1000.
        for (int i = startYear; i <= endYear; i++) {
            if (i == initDate.get(Calendar.YEAR)) {
                initYearPos = i - startYear;
            }
            yearList.add(String.format(Locale.ENGLISH, yearFormat, i));
        }
        binding.wheelYear.setData(yearList);
        binding.wheelYear.setSelectedPosition(initYearPos, false);
        binding.wheelYear.setOnItemSelectedListener(new YearWheelListener(this, startYear));
        // Months are rebuilt before days because the day range reads selectedMonth after
        // updateMonthPicker has clamped it.
        updateMonthPicker();
        updateDayPicker();
    }

    public final Calendar buildSelectedCalendar() {
        // Starting from the current moment means unset fields such as time of day keep the clock's
        // values; MONTH is converted back to 0-based.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, selectedYear);
        calendar.set(Calendar.MONTH, selectedMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
        return calendar;
    }

    /**
     * 更新日期
     */
    public final void updateDayPicker() {
        // Days start at 1, except in minDate's own year and month, where they start at minDate's
        // day.
        int startDay = 1;
        int endDay;
        int startYear = minDate.get(Calendar.YEAR);
        int minSelectedMonth = minDate.get(Calendar.MONTH) + 1;
        if (selectedYear == startYear && selectedMonth == minSelectedMonth) {
            startDay = minDate.get(Calendar.DAY_OF_MONTH);
        }
        int endYear = maxDate.get(Calendar.YEAR);
        int maxSelectedMonth = maxDate.get(Calendar.MONTH) + 1;
        // Only in maxDate's own year and month is the last day capped at maxDate's day; otherwise
        // it is the month's length.
        if (selectedYear == endYear && selectedMonth == maxSelectedMonth) {
            endDay = maxDate.get(Calendar.DAY_OF_MONTH);
        } else {
            switch (selectedMonth) {
                case 1: // 有31天的月份
                case 3:
                case 5:
                case 10:
                case 12:
                case 7:
                case 8:
                    endDay = 31;
                    break;
                case 2: { // 二月，闰年29天
                    // Gregorian leap rule: 2000 gives 29 days, while 1900 gives 28 because it is
                    // divisible by 100 but not by 400.
                    boolean flag = (selectedYear % 4 == 0 && selectedYear % 100 != 0) ||
                            (selectedYear % 400 == 0);
                    endDay = flag ? 29 : 28;
                    break;
                }
                default: // 有30天的月份
                    endDay = 30;
                    break;
            }
        }

        List<String> dayList = new ArrayList<>();
        int curDay = startDay;
        while (curDay <= endDay) {
            dayList.add(String.format(Locale.ENGLISH, dayFormat, curDay));
            curDay++;
        }
        // A selectedDay of 31 after moving to a 30-day month is missing from the list and is not
        // below startDay, so it becomes 30.
        if (!dayList.contains(String.format(Locale.ENGLISH, dayFormat, selectedDay))) {
            if (selectedDay < startDay) {
                selectedDay = startDay;
            } else {
                selectedDay = endDay;
            }
        }
        int initDayPos = dayList.indexOf(String.format(Locale.ENGLISH, dayFormat, selectedDay));
        binding.wheelDay.setData(dayList);
        binding.wheelDay.setSelectedPosition(initDayPos, false);
        binding.wheelDay.setOnItemSelectedListener(new DayWheelListener(this, startDay));
    }

    /**
     * 更新月份
     */
    public final void updateMonthPicker() {
        int startMonth = 1;
        int endMonth = 12;
        int startYear = minDate.get(Calendar.YEAR);
        // Months begin at minDate's month only in minDate's year, and end at maxDate's month only
        // in maxDate's year.
        if (selectedYear == startYear) {
            startMonth = minDate.get(Calendar.MONTH) + 1;
        }
        int endYear = maxDate.get(Calendar.YEAR);
        if (selectedYear == endYear) {
            endMonth = maxDate.get(Calendar.MONTH) + 1;
        }
        List<String> monthList = new ArrayList<>();
        int curMonth = startMonth;
        while (curMonth <= endMonth) {
            monthList.add(String.format(Locale.ENGLISH, monthFormat, curMonth));
            curMonth++;
        }
        // An out-of-range month snaps to the nearer end; for example, with months 3 to 12, a
        // selectedMonth of 1 becomes 3.
        if (!monthList.contains(String.format(Locale.ENGLISH, monthFormat, selectedMonth))) {
            if (selectedMonth < startMonth) {
                selectedMonth = startMonth;
            } else {
                selectedMonth = endMonth;
            }
        }
        int initMonthPos = monthList.indexOf(String.format(Locale.ENGLISH, monthFormat, selectedMonth));
        binding.wheelMonth.setData(monthList);
        binding.wheelMonth.setSelectedPosition(initMonthPos, false);
        // Because the list counts up from startMonth, position plus startMonth gives the same
        // month back; for example, position 2 with start 3 is 5.
        selectedMonth = initMonthPos + startMonth;
        binding.wheelMonth.setOnItemSelectedListener(new MonthWheelListener(this, startMonth));
    }
}
