/*
 * Shows a transaction summary for a date range and a set of type filters, and reloads it whenever
 * either filter changes. initView builds the views, popups and LiveData observers, and creates
 * viewModel, searchBean and typeFilterEvent. initData then seeds a 30-day range, shows it and
 * sends the first report request alongside a data-dictionary request. New filters arrive as
 * EventBus events, which replace recordFilterEvent or typeFilterEvent and call
 * requestTransactionList. That method turns the current filters into parameters on a fresh
 * TransactionReportRepository and sends it, marking statDataResult as loading first.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory;

import callbacks.ReportRequestCallback;

import callbacks.TypeRequestCallback;

import app.handlers.ClickDispatcher;

import app.handlers.DialogClickListener;

import app.handlers.ActionClickListener;

import annotation.ComponentMarker;

import app.mapper.Resource;

import app.util3.JsonParser;

import org.greenrobot.eventbus.Subscribe;

import app.device.GarsarexBridge;

import app.router.Router;

import app.ui2.ClickActionListener;

import com.huawei.digitalpayment.customer.homev6.pop.TransactionTypeGroup;

import com.huawei.digitalpayment.customer.homev6.pop.TransactionDateFilterPopup;

import com.huawei.digitalpayment.customer.homev6.pop.TransactionTypeFilterPopup;

import com.huawei.ethiopia.finance.market.ChangeObserver;

import com.huawei.push.notification.TransactionReportObserver;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.baselib.base.BaseFragment;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.common.TransactionTypeEnum;
import com.huawei.digitalpayment.customer.homev6.databinding.FragmentTransactionReportBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionFilterDateBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.TransactionFilterTypeBinding;
import com.huawei.digitalpayment.customer.homev6.pop.RecordFilterEvent;
import com.huawei.digitalpayment.customer.homev6.pop.TransactionTypeFilterEvent;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.TransactionTypeAdapter;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionReportRepository;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionTypeRepository;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatementBean;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel.TransactionReportViewModel;
import com.huawei.digitalpayment.customer.httplib.request.TransactionSearchBean;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Transaction report page with date and type filters.
 */
@ComponentMarker
public class TransactionReportFragment extends BaseFragment {
    /**
     * Set in createViewBinding; every other method reaches the layout's views through it, so none
     * of them may run before that.
     */
    public FragmentTransactionReportBinding binding;

    /**
     * Holds the start and end bounds last written by requestTransactionList; report item clicks
     * copy it when opening the history list.
     */
    public TransactionSearchBean searchBean;

    /**
     * Current type, account and counterparty filter; the type popup is handed this same object,
     * and onReceiveFilterTypeEvent replaces it.
     */
    public TransactionTypeFilterEvent typeFilterEvent;

    /**
     * Current date range; updateDateDisplay and requestTransactionList read both of its calendars
     * without null checks.
     */
    public RecordFilterEvent recordFilterEvent;

    public TransactionReportViewModel viewModel;

    /**
     * Handed to the type popup as is at each click, null included; nothing in this class assigns
     * it.
     */
    public Map<String, Map<String, String>> typeFilterMap;

    public TransactionTypeAdapter typeAdapter;

    /**
     * Keeps the inflated binding in the binding field so the rest of the fragment can reach its
     * views.
     */
    @Override
    public final ViewBinding createViewBinding(LayoutInflater layoutInflater) {
        binding = FragmentTransactionReportBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Uses viewModel, searchBean and typeFilterEvent, which initView creates, so initView must
     * already have run; otherwise requestTransactionList fails on null fields.
     */
    @Override
    public final void initData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add rolls back across month and year borders, so the start date is always 30
        // calendar days before today.
        calendar.add(Calendar.DATE, -30);

        // The end calendar is a fresh instance for now, so the default range covers the last 30
        // days up to this moment.
        recordFilterEvent = new RecordFilterEvent(calendar, Calendar.getInstance());
        updateDateDisplay();
        requestTransactionList();
        // Asks for the dictionaries of the three filter groups in one request, keyed by each
        // enum's trade type.
        List<String> dictList = new ArrayList<>();
        dictList.add(TransactionTypeEnum.TRANSACTION_TYPE.getTradeType());
        dictList.add(TransactionTypeEnum.ACCOUNT_TYPE.getTradeType());
        dictList.add(TransactionTypeEnum.ROLE_TYPE.getTradeType());
        // Marked as loading before the request goes out, so observers see the pending state first.
        viewModel.dataDictResult.setValue(Resource.loading());
        viewModel.transactionTypeRepository = new TransactionTypeRepository();
        viewModel.transactionTypeRepository.addParams("dictName", dictList);
        viewModel.transactionTypeRepository.sendRequest(new TypeRequestCallback(viewModel, 0));
    }

    @Override
    public final void initView(View view) {
        // Both objects must exist before initData calls requestTransactionList, which reads them.
        searchBean = new TransactionSearchBean();
        typeFilterEvent = new TransactionTypeFilterEvent();
        binding.marqueeView.setOnClickListener(new OpenTransactionRecordsListener());
        MarqueeTextView marqueeView = binding.marqueeView;
        // The marquee fields are set before startScroll, so the first scroll already uses them.
        marqueeView.scrollMode = 0;
        marqueeView.repeat = true;
        marqueeView.autoStart = true;
        marqueeView.startScroll();

        // Only hides the notice container; nothing in this class shows it again.
        binding.closeNotice.setOnClickListener(v -> binding.noticeContainer.setVisibility(View.GONE));

        // Builds a fresh date popup on every tap, seeded with the current range; this class takes
        // in a new range only through onReceiveFilterEvent.
        binding.dateFilter.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            Calendar fromCalendar = recordFilterEvent.getFromCalendar();
            Calendar endCalendar = recordFilterEvent.getEndCalendar();
            FragmentManager fragmentManager = getChildFragmentManager();
            TransactionDateFilterPopup pop = new TransactionDateFilterPopup(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int maskColor = Color.parseColor("#88000000");
            // The 30-day limit matches the span of the default range set in initData.
            pop.maxDays = 30;
            pop.fragmentManager = fragmentManager;
            pop.defaultFromCalendar = fromCalendar;
            pop.defaultEndCalendar = endCalendar;
            pop.activity = activity;
            pop.setAnimationStyle(R.style.BottomAnimation);
            pop.setOutsideTouchable(false);
            TransactionFilterDateBinding dateBinding = TransactionFilterDateBinding.inflate(
                    LayoutInflater.from(activity));
            pop.binding = dateBinding;
            // Only the popup's filterEvent gets this 30-day fallback; pop.defaultFromCalendar keeps the
            // value read above.
            if (fromCalendar == null) {
                fromCalendar = Calendar.getInstance();
                fromCalendar.setTime(new Date());
                fromCalendar.add(Calendar.DATE, -30);
            }
            // A null end falls back to now, which pairs with the 30-day start fallback above.
            Calendar toCalendar = endCalendar == null ? Calendar.getInstance() : endCalendar;
            pop.filterEvent = new RecordFilterEvent(fromCalendar, toCalendar);
            pop.updateDateTexts();
            // The popup itself is the click listener for both the Reset and OK buttons.
            dateBinding.btnReset.setOnClickListener(pop);
            dateBinding.getRoot().setOnClickListener(new ActionClickListener(pop, 5));
            // Setting even a null listener makes the picker area clickable, so taps on it are
            // consumed and never reach the root view's listener.
            dateBinding.clDatePicker.setOnClickListener(null);
            dateBinding.btnOk.setOnClickListener(pop);
            dateBinding.fromTimeString.setOnClickListener(new DialogClickListener(pop, 5));
            dateBinding.endTimeString.setOnClickListener(new ClickDispatcher(pop, 2));
            pop.setContentView(dateBinding.getRoot());
            Activity hostActivity = getActivity();
            if (!pop.isShowing()) {
                // Anchored at the bottom of the activity's content root with no offset.
                pop.showAtLocation((View) hostActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                // Dim the screen behind the popup with a shared mask view
                ViewGroup content = hostActivity.findViewById(android.R.id.content);
                // An existing view tagged maskView in the content root is reused, whichever popup
                // added it, so repeated opens do not stack masks. Colour and click listener are
                // set only on a newly created mask; a reused one keeps the listener it got when it
                // was created.
                if ((pop.contentView = content.findViewWithTag("maskView")) == null) {
                    pop.contentView = new View(content.getContext());
                    pop.contentView.setTag("maskView");
                    pop.contentView.setBackgroundColor(maskColor);
                    pop.contentView.setOnClickListener(new ClickActionListener(pop, 3));
                    content.addView(pop.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });

        // Scoped to this fragment, so it survives configuration changes and is the same instance
        // that initData and both filter methods use.
        viewModel = new ViewModelProvider(this).get(TransactionReportViewModel.class);
        RecycleViewDivider divider = new RecycleViewDivider(
                ContextCompat.getColor(getContext(), R.color.colorDividerDark),
                1);
        binding.recyclerView.addItemDecoration(divider);
        typeAdapter = new TransactionTypeAdapter();
        binding.recyclerView.setAdapter(typeAdapter);
        // Builds a fresh type popup on every tap. The popup gets the fragment's own
        // typeFilterEvent object rather than a copy, so any change it makes to that object is
        // visible here at once.
        binding.typeFilter.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            TransactionTypeFilterPopup pop = new TransactionTypeFilterPopup(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int maskColor = Color.parseColor("#88000000");
            pop.typeMap = typeFilterMap;
            pop.filterEvent = typeFilterEvent;
            pop.setAnimationStyle(R.style.BottomAnimation);
            pop.setOutsideTouchable(false);
            TransactionFilterTypeBinding typeBinding = TransactionFilterTypeBinding.inflate(
                    LayoutInflater.from(activity));
            typeBinding.confirmButton.setOnClickListener(pop);
            // The popup's adapter shares its simple name with this package's
            // TransactionTypeAdapter, hence the fully qualified name.
            com.huawei.digitalpayment.customer.homev6.pop.TransactionTypeAdapter popAdapter = pop.adapter =
                    new com.huawei.digitalpayment.customer.homev6.pop.TransactionTypeAdapter();
            typeBinding.lifeRecycler.setAdapter(popAdapter);
            // The three groups go into one list in the same order as the dictionary request in
            // initData, then the adapter is given the list and refreshed.
            ArrayList<TransactionTypeGroup> items = new ArrayList<>();
            pop.addGroup(TransactionTypeEnum.TRANSACTION_TYPE, items);
            pop.addGroup(TransactionTypeEnum.ACCOUNT_TYPE, items);
            pop.addGroup(TransactionTypeEnum.ROLE_TYPE, items);
            pop.adapter.groups = items;
            pop.adapter.notifyDataSetChanged();
            pop.setContentView(typeBinding.getRoot());
            Activity hostActivity = getActivity();
            if (!pop.isShowing()) {
                pop.showAtLocation((View) hostActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                // Dim the screen behind the popup with a shared mask view
                ViewGroup content = hostActivity.findViewById(android.R.id.content);
                // Same shared maskView lookup as in the date popup, here using the
                // ClickActionListener class from the app.ui.listeners2 package.
                if ((pop.contentView = content.findViewWithTag("maskView")) == null) {
                    pop.contentView = new View(content.getContext());
                    pop.contentView.setTag("maskView");
                    pop.contentView.setBackgroundColor(maskColor);
                    pop.contentView.setOnClickListener(new app.ui.listeners2.ClickActionListener(pop, 3));
                    content.addView(pop.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });

        // Opens the history list for the tapped row, filtered by the current date bounds plus that
        // row's transaction type.
        typeAdapter.onItemClickListener = new DataBindingAdapter.OnItemClickListener2<TransactionStatementBean>() {
            @Override
            public void onItemClick(View view, int position, TransactionStatementBean data) {
                Bundle bundle = new Bundle();
                // Copy the current search conditions through a JSON round trip
                TransactionSearchBean search = (TransactionSearchBean) JsonParser.fromJson(GsonUtils.toJson(searchBean),
                        TransactionSearchBean.class);
                if (search != null) {
                    search.setTransactionType(data.getTransactionType());
                    bundle.putSerializable("searchBean", search);
                    bundle.putString("iconUrl", data.getUrl());

                    Router.navigate(null, "/mainModule/transactionHistoryList",
                            bundle, null);
                }

            }
        };
        // The view lifecycle owner is used, so these observers are removed when this fragment's
        // view is destroyed.
        viewModel.statDataResult.observe(getViewLifecycleOwner(), new TransactionReportObserver(this, 2));
        viewModel.dataDictResult.observe(getViewLifecycleOwner(), new ChangeObserver(this, 1));
    }

    /**
     * Delivered on the main thread, so views can be updated here: replaces the range, redraws the
     * date texts, then reloads the report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFilterEvent(RecordFilterEvent event) {
        recordFilterEvent = event;
        updateDateDisplay();
        requestTransactionList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFilterTypeEvent(TransactionTypeFilterEvent event) {
        typeFilterEvent = event;
        requestTransactionList();
    }

    /**
     * Formats both ends as yyyy-MM-dd for the two date labels; throws if either calendar is null.
     */
    public final void updateDateDisplay() {
        String start = TimeUtils.date2String(recordFilterEvent.getFromCalendar().getTime(), "yyyy-MM-dd");
        String end = TimeUtils.date2String(recordFilterEvent.getEndCalendar().getTime(), "yyyy-MM-dd");
        binding.startDateText.setText(start);
        binding.endDateText.setText(end);
    }

    public final void requestTransactionList() {
        String start = TimeUtils.date2String(recordFilterEvent.getFromCalendar().getTime(), "yyyy-MM-dd");
        // Each day string goes through formatDateBound, with TRUE for the start and FALSE for the
        // end. The results are stored in searchBean, which is also what item clicks copy.
        searchBean.setStartTime(GarsarexBridge.formatDateBound(start, Boolean.TRUE));
        String end = TimeUtils.date2String(recordFilterEvent.getEndCalendar().getTime(), "yyyy-MM-dd");
        searchBean.setEndTime(GarsarexBridge.formatDateBound(end, Boolean.FALSE));

        // Values are read back from searchBean, so the request sends the formatted bounds rather
        // than the plain day strings.
        String startTime = searchBean.getStartTime();
        String endTime = searchBean.getEndTime();
        String transactionType = typeFilterEvent.getTransactionType();
        String accountType = typeFilterEvent.getAccountType();
        String oppositeParty = typeFilterEvent.getOppositeParty();
        viewModel.statDataResult.setValue(Resource.loading());
        // A new repository on each call keeps parameters from an earlier request from carrying
        // over. Each filter is added only when non-empty, so an unset filter is left out of the
        // request rather than sent blank.
        viewModel.reportRepository = new TransactionReportRepository();
        if (!TextUtils.isEmpty(startTime)) {
            viewModel.reportRepository.addParams("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            viewModel.reportRepository.addParams("endTime", endTime);
        }
        if (!TextUtils.isEmpty(transactionType)) {
            viewModel.reportRepository.addParams("transactionType", transactionType);
        }
        if (!TextUtils.isEmpty(accountType)) {
            viewModel.reportRepository.addParams("accountType", accountType);
        }
        if (!TextUtils.isEmpty(oppositeParty)) {
            viewModel.reportRepository.addParams("oppositeParty", oppositeParty);
        }
        viewModel.reportRepository.sendRequest(new ReportRequestCallback(viewModel, 0));
    }
}
