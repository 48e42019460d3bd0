/*
 * Shows a spend-graph screen with a monthly bar chart and a daily line chart, each switchable
 * between debit and credit amounts. initData builds a 30-day search window, asks the presenter for
 * month statistics and starts the daily request for the month held in calendar. onMonthStatsLoaded
 * turns the month rows into shared y-axis lists that updateMonthChart reads. The daily list,
 * colour lists and totals response are read by updateDailyChart and updateTotalAmount. The
 * selection flags choose the series, and the date picker edits the shared calendar that
 * requestDailyStats reads.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory;

import stats.TransactionStatListener;

import app.api.ApiClient;

import app.device.GarsarexBridge;

import app.util3.TextFormatUtils;
import app.util3.JsonParser;

import app.jsbridge.Presenter;

import app.mapper.Resource;

import app.stats.monthly.TransactionMonthStatCallback;
import app.stats.monthly.TransactionMonthStatRequest;

import app.login.callback.LoginCallback;

import report.ReportRequestCallback;

import app.transaction.ui.SpendGraphObserver;

import app.settings.AppState;

import app.router.Router;

import app.device2.DialogOrPickerClickListener;

import guard.ClickGuard;

import com.huawei.digitalpayment.schedule.activity.PackageOrSpendObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpFragment;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.FragmentTransactionSendGraphBinding;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.TransactionTypeAdapter;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.BarViewMine;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.ChartBean;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.MineChartView;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionDailyStatGraphRepository;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatementBean;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel.TransactionReportViewModel;
import com.huawei.digitalpayment.customer.httplib.request.TransactionSearchBean;
import com.huawei.digitalpayment.customer.httplib.response.TransactionDailyStatGraphResp;
import com.huawei.digitalpayment.customer.httplib.response.TransactionMonthStatGraphResp;
import com.huawei.digitalpayment.customer.viewlib.view.YearAndMonthPickerDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class TransactionSpendGraphFragment extends BaseMvpFragment implements TransactionStatListener, View.OnClickListener {

    /**
     * Assigned in createViewBinding; every view access in this class goes through it, so nothing
     * here may run before that method.
     */
    public FragmentTransactionSendGraphBinding binding;
    public TransactionTypeAdapter transactionTypeAdapter;
    /**
     * Covers the last 30 days up to today; the item click uses it as the template for the per-type
     * list query.
     */
    public TransactionSearchBean searchBean;
    /**
     * Holds the month shown by the daily chart; the picker dialog receives this same object and
     * requestDailyStats reads its year and month.
     */
    public Calendar calendar;
    /**
     * Both flags start on debit; the monthly flag drives updateMonthChart and the daily flag
     * drives updateDailyChart and updateTotalAmount.
     */
    public boolean monthDebitSelected = true;
    public boolean dailyDebitSelected = true;
    public TransactionReportViewModel viewModel;
    public final ArrayList dailyCreditColors = new ArrayList();
    public final ArrayList dailyDebitColors = new ArrayList();
    /**
     * Source of the daily totals; updateTotalAmount leaves the total text unchanged while this is
     * null.
     */
    public TransactionDailyStatGraphResp dailyStatGraphResp;

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater) {
        binding = FragmentTransactionSendGraphBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final Presenter createPresenter() {
        // The fragment itself is passed as the view, and initData casts presenter back to this
        // type, so the two must stay in step.
        return new TransactionMonthStatRequest(this);
    }

    @Override
    public final void initData() {
        calendar = Calendar.getInstance();
        Date startDate = new Date();
        Calendar monthBefore = Calendar.getInstance();
        monthBefore.setTime(startDate);
        // Goes back 30 days rather than one calendar month, so the start can fall on any day of
        // the earlier month.
        monthBefore.add(Calendar.DAY_OF_MONTH, -(30));
        Calendar today = Calendar.getInstance();
        searchBean = new TransactionSearchBean();
        // Start bound is formatted with true and end bound with false, both from yyyy-MM-dd
        // strings.
        searchBean.setStartTime(GarsarexBridge.formatDateBound(TimeUtils.date2String(monthBefore.getTime(), "yyyy-MM-dd"), true));
        searchBean.setEndTime(GarsarexBridge.formatDateBound(TimeUtils.date2String(today.getTime(), "yyyy-MM-dd"), false));
        // This cast only holds because createPresenter returns a TransactionMonthStatRequest.
        TransactionMonthStatRequest request = (TransactionMonthStatRequest) presenter;
        request.subscribe(ApiClient.createService().queryTransactionMonthStatGraph(),
                new TransactionMonthStatCallback(request, (LoginCallback) request.view));
        // requestDailyStats uses viewModel, which initView assigns, so initView has to have run
        // before this line.
        requestDailyStats();
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        binding.monthlyConsumption.currencyText.setText(AppState.INSTANCE.getCurrency());
        // Scoped to this fragment; requestDailyStats and both observers below depend on this
        // instance.
        viewModel = new ViewModelProvider(this).get(TransactionReportViewModel.class);
        binding.creditText.setOnClickListener(this);
        binding.debitText.setOnClickListener(this);
        binding.monthlyConsumption.dateFilter.setOnClickListener(this);
        binding.monthlyConsumption.creditTv.setOnClickListener(this);
        binding.monthlyConsumption.debitTV.setOnClickListener(this);
        RecycleViewDivider itemDecoration = new RecycleViewDivider(ContextCompat.getColor(getContext(), R.color.colorDividerDark), 1);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Turned off so the list scrolls with its parent instead of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        transactionTypeAdapter = new TransactionTypeAdapter();
        binding.recyclerView.setAdapter(transactionTypeAdapter);
        // Rebuilds a TransactionSearchBean from the JSON of searchBean, sets the tapped row's
        // transaction type and icon URL, and opens the history list; if the rebuilt bean is null
        // nothing is opened.
        transactionTypeAdapter.onItemClickListener = new DataBindingAdapter.OnItemClickListener2<TransactionStatementBean>() {
            @Override
            public void onItemClick(View view, int position, TransactionStatementBean item) {
                Bundle bundle = new Bundle();
                TransactionSearchBean transactionSearchBean = (TransactionSearchBean) JsonParser.fromJson(
                        GsonUtils.toJson(searchBean), TransactionSearchBean.class);
                if (transactionSearchBean == null) {
                    return;
                }
                transactionSearchBean.setTransactionType(item.getTransactionType());
                bundle.putSerializable("searchBean", transactionSearchBean);
                bundle.putString("iconUrl", item.getUrl());
                Router.navigate(null, "/mainModule/transactionHistoryList", bundle, null);
            }
        };
        // Both observers are bound to the host activity's lifecycle rather than the fragment's
        // view lifecycle.
        viewModel.statDataResult.observe(getActivity(), new SpendGraphObserver(this));
        viewModel.dailyStatGraphResult.observe(getActivity(), new PackageOrSpendObserver(this, 1));
    }

    public int pageNumber = 1, pageCount = 1;

    /**
     * Rows for the daily chart, read in order by updateDailyChart; each index becomes an x
     * position.
     */
    public ArrayList<TransactionDailyStatGraphResp.DailyStatGraph> dailyStatGraphs = new ArrayList<>();
    /**
     * Y-axis labels for the monthly chart, rebuilt by onMonthStatsLoaded and handed to the bar
     * view by updateMonthChart.
     */
    public final ArrayList monthCreditAxis = new ArrayList();
    public final ArrayList monthDebitAxis = new ArrayList();
    /**
     * Spacing between axis labels; it stays 1 until a non-empty month list arrives, and is also
     * passed as the bar view's scaleFactor.
     */
    public int creditAxisStep = 1;
    public int debitAxisStep = 1;
    /**
     * Cleared and refilled on each month load, so the chart never mixes two responses.
     */
    public final ArrayList<TransactionMonthStatGraphResp.MonthStaGraphBean> monthStatBeans = new ArrayList<>();

    /**
     * Messages are ignored here.
     */
    @Override
    public final void onMessage(String message) {

    }

    @Override
    public final void onMonthStatsLoaded(ArrayList<TransactionMonthStatGraphResp.MonthStaGraphBean> resp) {
        // A null list changes nothing; an empty list clears the rows and axes and still redraws,
        // leaving an empty chart.
        if (resp != null) {
            monthStatBeans.clear();
            monthStatBeans.addAll(resp);
            monthCreditAxis.clear();
            monthDebitAxis.clear();
            if (resp.size() > 0) {
                // Amounts are strings parsed with Float.parseFloat, so a null value throws
                // NullPointerException and non-numeric text throws NumberFormatException, ending
                // the load.
                float creditMax = Float.parseFloat(resp.get(0).getCreditAmount());
                float creditMin = Float.parseFloat(resp.get(0).getCreditAmount());
                float debitMax = Float.parseFloat(resp.get(0).getDebitAmount());
                float debitMin = Float.parseFloat(resp.get(0).getDebitAmount());
                // The first row is seeded above and compared again here, which leaves the result
                // unchanged.
                for (TransactionMonthStatGraphResp.MonthStaGraphBean item : resp) {
                    if (creditMin > Float.parseFloat(item.getCreditAmount())) {
                        creditMin = Float.parseFloat(item.getCreditAmount());
                    }
                    if (debitMin > Float.parseFloat(item.getDebitAmount())) {
                        debitMin = Float.parseFloat(item.getDebitAmount());
                    }
                    if (creditMax < Float.parseFloat(item.getCreditAmount())) {
                        creditMax = Float.parseFloat(item.getCreditAmount());
                    }
                    if (debitMax < Float.parseFloat(item.getDebitAmount())) {
                        debitMax = Float.parseFloat(item.getDebitAmount());
                    }
                }
                /**
                 *    1.   x轴为 0的画法的时候
                 *    scaleY = ((max - 0)/max-coordinate)=(max-0)/6.0
                 *    2.非0为x坐标画法的时候
                 *    scaleY = ((max - min)/max-coordinate)=(max-min)/6.0
                 * */
                creditAxisStep = Math.round((creditMax - 0) / 6f + 0.5f);
                // Example: a largest debit of 100 gives 100/6 + 0.5 = 17.17, rounded to 17, so the
                // axis runs 0 to 102 and covers the top bar; a largest value of 0 still gives a
                // step of 1.
                debitAxisStep = Math.round((debitMax - 0) / 6f + 0.5f);
                // Zero first, then six multiples of the step, making seven labels whose top value
                // is six steps.
                monthDebitAxis.add(0);
                monthCreditAxis.add(0);
                for (int i = 0; i < 6; i++) {
                    monthCreditAxis.add(creditAxisStep * (i + 1));
                    monthDebitAxis.add(debitAxisStep * (i + 1));
                }
            }
            // Redraws with whichever series monthDebitSelected currently picks.
            updateMonthChart();
        }
    }

    /**
     * Failures are ignored; the charts keep what they last showed.
     */
    @Override
    public final void onFailure(String error) {
    }

    @Override
    public final void onClick(View view) {
        // The two monthly branches swap the highlight between the debit and credit labels and
        // redraw the bars; the two daily branches update the total first, then restyle and redraw
        // the line chart.
        if (view.getId() == R.id.debitTV1) {
            monthDebitSelected = true;
            binding.debitText.setBackgroundColor(getResources().getColor(R.color.color3FC63F));
            binding.debitText.setTextColor(getResources().getColor(R.color.white));
            binding.creditText.setBackgroundColor(getResources().getColor(R.color.colorECF9E2));
            binding.creditText.setTextColor(getResources().getColor(R.color.color3FC63F));
            updateMonthChart();
        } else if (view.getId() == R.id.creditTv1) {
            monthDebitSelected = false;
            binding.creditText.setBackgroundColor(getResources().getColor(R.color.color3FC63F));
            binding.creditText.setTextColor(getResources().getColor(R.color.white));
            binding.debitText.setBackgroundColor(getResources().getColor(R.color.colorECF9E2));
            binding.debitText.setTextColor(getResources().getColor(R.color.color3FC63F));
            updateMonthChart();
        } else if (view.getId() == R.id.debitTV) {
            dailyDebitSelected = true;
            updateTotalAmount();
            binding.monthlyConsumption.debitTV.setBackgroundColor(getResources().getColor(R.color.color3FC63F));
            binding.monthlyConsumption.debitTV.setTextColor(getResources().getColor(R.color.white));
            binding.monthlyConsumption.creditTv.setBackgroundColor(getResources().getColor(R.color.colorECF9E2));
            binding.monthlyConsumption.creditTv.setTextColor(getResources().getColor(R.color.color3FC63F));
            updateDailyChart();
        } else if (view.getId() == R.id.creditTv) {
            dailyDebitSelected = false;
            updateTotalAmount();
            binding.monthlyConsumption.creditTv.setBackgroundColor(getResources().getColor(R.color.color3FC63F));
            binding.monthlyConsumption.creditTv.setTextColor(getResources().getColor(R.color.white));
            binding.monthlyConsumption.debitTV.setBackgroundColor(getResources().getColor(R.color.colorECF9E2));
            binding.monthlyConsumption.debitTV.setTextColor(getResources().getColor(R.color.color3FC63F));
            updateDailyChart();
        } else if (view.getId() == R.id.dateFilter) {
            // A fast repeat tap returns here so that a second picker is not opened.
            if (ClickGuard.isFastClick(-1)) {
                return;
            }
            KeyboardUtils.hideSoftInput(getActivity());
            // Sets the JVM default locale to the resource locale before the picker is built.
            Locale.setDefault(getResources().getConfiguration().locale);
            // The picker gets the shared calendar, so a month chosen there is what
            // requestDailyStats later reads.
            YearAndMonthPickerDialog pickerDialog = new YearAndMonthPickerDialog(calendar);
            pickerDialog.listener = new DialogOrPickerClickListener(this, pickerDialog, 1);
            pickerDialog.show(getParentFragmentManager(), "");
        }
    }

    /**
     * Builds month labels and a label-to-amount map from monthStatBeans and gives them to the bar
     * view with the matching axis and step.
     */
    public final void updateMonthChart() {
        ArrayList xLabels = new ArrayList();
        HashMap<String, String> valueMap = new HashMap<>();
        BarViewMine barView = binding.barView;
        if (monthDebitSelected) {
            for (int i = 0; i < monthStatBeans.size(); i++) {
                xLabels.add(monthStatBeans.get(i).getMonth());
                // The map is keyed by month label, so a repeated month keeps only its last amount
                // while xLabels still lists it twice.
                valueMap.put((String) xLabels.get(i), monthStatBeans.get(i).getDebitAmount());
            }
            barView.valueMap = valueMap;
            barView.xLabels = xLabels;
            barView.yLabels = monthDebitAxis;
            // The credit branch below mirrors this one with the credit amounts, axis and step.
            barView.scaleFactor = debitAxisStep;
            barView.invalidate();
        } else {
            for (int i = 0; i < monthStatBeans.size(); i++) {
                xLabels.add(monthStatBeans.get(i).getMonth());
                valueMap.put((String) xLabels.get(i), monthStatBeans.get(i).getCreditAmount());
            }
            barView.valueMap = valueMap;
            barView.xLabels = xLabels;
            barView.yLabels = monthCreditAxis;
            barView.scaleFactor = creditAxisStep;
            barView.invalidate();
        }
    }

    /**
     * Makes the chart visible, then builds day-of-month keys, a key-to-amount map and indexed
     * points for the selected series.
     */
    public final void updateDailyChart() {
        binding.monthlyConsumption.chartView.setVisibility(View.VISIBLE);
        ArrayList keys = new ArrayList();
        HashMap<String, String> valueMap = new HashMap<>();
        ArrayList<ChartBean> xyValues = new ArrayList<>();
        MineChartView chartView = binding.monthlyConsumption.chartView;
        if (dailyDebitSelected) {
            for (int i = 0; i < dailyStatGraphs.size(); i++) {
                String day = dailyStatGraphs.get(i).getDaily();
                DateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                Date d = null;
                Calendar cal = Calendar.getInstance();
                try {
                    // If parsing fails, d stays null and is passed to cal.setTime just below.
                    d = sdf.parse(day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cal.setTime(d);
                // The key is just the day number, so a day written as yyyy-MM-05 gives the key
                // "5"; rows from two months with the same day share one map entry.
                keys.add(cal.get(Calendar.DAY_OF_MONTH) + "");
                valueMap.put((String) keys.get(i), dailyStatGraphs.get(i).getDebitAmount());
                ChartBean bean = new ChartBean();
                // X is the row index, not the day number, so points stay evenly spaced even when
                // days are skipped.
                bean.setxAxis(i);
                bean.setyAxis(TextFormatUtils.toFloatRounded(dailyStatGraphs.get(i).getDebitAmount()));
                xyValues.add(bean);
            }
            chartView.valueMap = valueMap;
            chartView.keys = keys;
            // The debit branch hands over dailyDebitColors as values; the credit branch uses
            // dailyCreditColors.
            chartView.values = dailyDebitColors;
            chartView.chartBeans = xyValues;
            chartView.invalidate();
        } else {
            // Same steps as the debit branch, reading credit amounts instead.
            for (int i = 0; i < dailyStatGraphs.size(); i++) {
                String day = dailyStatGraphs.get(i).getDaily();
                DateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                Date d = null;
                Calendar cal = Calendar.getInstance();
                try {
                    d = sdf.parse(day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cal.setTime(d);
                keys.add(cal.get(Calendar.DAY_OF_MONTH) + "");
                valueMap.put((String) keys.get(i), dailyStatGraphs.get(i).getCreditAmount());
                ChartBean bean = new ChartBean();
                bean.setxAxis(i);
                bean.setyAxis(TextFormatUtils.toFloatRounded(dailyStatGraphs.get(i).getCreditAmount()));
                xyValues.add(bean);
            }
            chartView.valueMap = valueMap;
            chartView.keys = keys;
            chartView.values = dailyCreditColors;
            chartView.chartBeans = xyValues;
            chartView.invalidate();
        }
    }

    /**
     * Shows the response's debit or credit total as the text it already holds, with no
     * reformatting here.
     */
    public final void updateTotalAmount() {
        if (dailyStatGraphResp != null) {
            if (dailyDebitSelected) {
                binding.monthlyConsumption.totalAmountText.setText(dailyStatGraphResp.getTotalDebitAmount());
            } else {
                binding.monthlyConsumption.totalAmountText.setText(dailyStatGraphResp.getTotalCreditAmount());
            }
        }
    }

    public final void requestDailyStats() {
        // The header shows the requested month as yyyy-MM before the request is sent.
        binding.monthlyConsumption.dateText.setText(TimeUtils.date2String(calendar.getTime(), "yyyy-MM"));
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added; January is sent as "1".
        int month = calendar.get(Calendar.MONTH) + 1;
        // The loading state is posted first, so observers see it before any result.
        viewModel.dailyStatGraphResult.setValue(Resource.loading());
        // A new repository for each request means the month and year parameters from an earlier
        // call are not carried over.
        viewModel.dailyStatGraphRepository = new TransactionDailyStatGraphRepository();
        viewModel.dailyStatGraphRepository.addParams("month", "" + month);
        viewModel.dailyStatGraphRepository.addParams("year", "" + year);
        // Goes through the view model, whose dailyStatGraphResult is the live data observed in
        // initView.
        viewModel.dailyStatGraphRepository.sendRequest(new ReportRequestCallback(viewModel, 0));
    }
}
