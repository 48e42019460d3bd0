package com.huawei.digitalpayment.customer.viewlib.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.digitalpayment.customer.baselib.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.view.helpers.MonthPickerChangeListener;
import app.view.helpers.YearPickerChangeListener;

/**
 * Picks a month: a year wheel (the last ten years up to this one) and a month wheel (up to this
 * month in this year). The wheels set selectedYear and selectedMonth; updateSelection makes them
 * the chosen year and month (month 1 to 12) and shows them in the title. The confirm button runs
 * listener, which reads year and month.
 */
public class YearAndMonthPickerDialog extends BottomDialog<ViewDataBinding> {
    public static final int YEARS_BACK = 10;

    public final int minYear;
    public final int maxYear;
    public final int maxMonthOfMaxYear;

    public int selectedYear;
    public int selectedMonth;
    public int year;
    public int month;

    public View.OnClickListener listener;

    public WheelPicker yearPicker;
    public WheelPicker monthPicker;
    public TextView titleView;

    public YearAndMonthPickerDialog(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        maxYear = now.get(Calendar.YEAR);
        maxMonthOfMaxYear = now.get(Calendar.MONTH) + 1;
        minYear = maxYear - YEARS_BACK;
        Calendar initial = calendar == null ? now : calendar;
        selectedYear = Math.max(minYear, Math.min(maxYear, initial.get(Calendar.YEAR)));
        selectedMonth = initial.get(Calendar.MONTH) + 1;
        year = selectedYear;
        month = selectedMonth;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.common_dialog_date_year_month_picker;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        yearPicker = view.findViewById(R.id.wheelyear);
        monthPicker = view.findViewById(R.id.wheelMonth);
        view.findViewById(R.id.btn_confirm).setOnClickListener(listener);

        List<String> years = new ArrayList<>();
        for (int y = minYear; y <= maxYear; y++) {
            years.add(String.valueOf(y));
        }
        yearPicker.setData(years);
        yearPicker.setSelectedPosition(selectedYear - minYear, false);
        yearPicker.setOnItemSelectedListener(new YearPickerChangeListener(this, minYear));
        updateMonthList();
        updateSelection();
    }

    /**
     * Rebuilds the month wheel for selectedYear: 1 to 12, or up to this month in this year. A
     * selected month past the end moves to the last month.
     */
    public final void updateMonthList() {
        int lastMonth = selectedYear == maxYear ? maxMonthOfMaxYear : 12;
        if (selectedMonth > lastMonth) {
            selectedMonth = lastMonth;
        }
        if (monthPicker == null) {
            return;
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= lastMonth; m++) {
            months.add(String.format(Locale.ENGLISH, "%02d", m));
        }
        monthPicker.setData(months);
        monthPicker.setSelectedPosition(selectedMonth - 1, false);
        monthPicker.setOnItemSelectedListener(new MonthPickerChangeListener(this, 1));
    }

    /** Makes the wheels' year and month the chosen ones and shows them as yyyy-MM. */
    public final void updateSelection() {
        year = selectedYear;
        month = selectedMonth;
        if (titleView != null) {
            titleView.setText(String.format(Locale.ENGLISH, "%d-%02d", year, month));
        }
    }
}
