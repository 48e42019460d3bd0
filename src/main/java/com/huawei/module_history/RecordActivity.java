/*
 * Lists the transaction history page by page and groups the rows under day headers. The view model
 * publishes each load on recordsLiveData. The observer replaces the list on a fresh load, appends
 * on load-more, then rebuilds recordDates from every listed record so the header decoration
 * matches the adapter. A page shorter than PAGE_SIZE ends load-more. Filters arrive as sticky
 * EventBus events, so the screen stays registered from onCreate to onDestroy, and each filter
 * resets page and reloads.
 */
package com.huawei.module_history;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;
import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;
import com.huawei.ethiopia.finance.market.RecordLoadMoreHandler;
import com.huawei.module_history.adapter.TransactionRecordAdapter;
import com.huawei.module_history.databinding.ActivityRecordBinding;
import com.huawei.module_history.view.TransactionDateDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.handlers2.ClickListener;
import app.handlers2.FilterClickDispatcher;
import app.handlers2.ViewClickDispatcher;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.router.Router;
import app.time.TransTimeFormatter;

/**
 * The transaction history, ten a page, under a header for each day: the type and date pop-ups post
 * a filter (RecordQueryParams) that reloads the list from the first page; clear drops the filter.
 * A row opens its detail.
 */
@Route(path = "/historyModule/history")
public class RecordActivity extends AppCompatActivity implements PopupWindow.OnDismissListener {
    public static final int DEFAULT_INDEX = 0;

    public ActivityRecordBinding binding;
    public RecordViewModel viewModel;
    /** The loader the load-more handler calls; it is viewModel. */
    public RecordViewModel presenter;
    /**
     * The current filter, replaced as a whole by each posted event.
     */
    public RecordQueryParams queryParams = new RecordQueryParams();
    public ArrayList<TradeTypeConfigBean> transactionTypes = new ArrayList<>();
    /**
     * Passed to every load; nothing shown here changes it from 0.
     */
    public int filterType;
    /**
     * Reset to 0 whenever a filter arrives.
     */
    public int page;
    public TransactionRecordAdapter adapter;

    /** The day (yyyy-MM-dd) of each listed record, in the list's order: the date headers' groups. */
    public final ArrayList<String> recordDates = new ArrayList<>();

    /** The date group of a row, for the list's date headers: the day's key and the label shown. */
    public interface DateLabelProvider {
        String getDateKey(int position);

        String getDateLabel(int position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.setupToolbar(this, getString(R.string.history_title), com.huawei.payment.mvvm.R.layout.common_toolbar);
        viewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        // The same instance as viewModel, under the name the load-more side uses.
        presenter = viewModel;

        adapter = new TransactionRecordAdapter(R.layout.item_history_record, new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new RecordLoadMoreHandler(this));
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // Only the row's orderId is passed; the detail page asks for the rest once the PIN is
            // entered.
            bundle.putString("orderId", adapter.getItem(position).getOrderId());
            Router.navigate(this, "/historyModule/historyDetails", bundle, null);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The decoration reads recordDates directly, so the list must rebuild it whenever the
        // adapter's data changes.
        binding.recyclerView.addItemDecoration(dateDecoration());

        binding.filterButton.setOnClickListener(new FilterClickDispatcher(this, 4));
        binding.dateButton.setOnClickListener(new ViewClickDispatcher(this, 7));
        binding.clearFilterView.setOnClickListener(new ClickListener(this, 9));

        viewModel.recordsLiveData.observe(this, resource -> {
            // The loading dialog follows only fresh loads; load-more relies on the adapter's
            // footer instead.
            if (!viewModel.loadMore) {
                DialogHelper.updateActivityDialog(this, resource);
            }
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
                // loadMoreFail is called on any error, fresh load or load-more.
                adapter.getLoadMoreModule().loadMoreFail();
            } else if (resource.isSuccess()) {
                // Null data or null records count as an empty page, so an empty fresh load clears
                // the list and ends load-more.
                List<TransRecordBean> records = resource.data == null || resource.data.getRecords() == null
                        ? new ArrayList<>() : resource.data.getRecords();
                if (viewModel.loadMore) {
                    adapter.addData(records);
                } else {
                    adapter.setList(records);
                }
                // Rebuilt from all the adapter's data, not just the new page, so each index still
                // matches its adapter position after an append. Keeping the first ten characters
                // takes the yyyy-MM-dd day, which needs the formatted time to be at least ten
                // characters long.
                recordDates.clear();
                for (TransRecordBean record : adapter.getData()) {
                    recordDates.add(TransTimeFormatter.format(record.getTransTime()).substring(0, 10));
                }
                // With ten a page, a page of 7 ends load-more while a full page of 10 keeps it
                // going, so an exact multiple of ten needs one more, empty page to end.
                if (records.size() < RecordViewModel.PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        // Registration comes after the observers are in place, because a pending sticky filter is
        // delivered during register.
        EventBus.getDefault().register(this);
        // The first load: no dates and no status.
        viewModel.loadRecords(null, null, filterType, null, false);
    }

    /** Headers over each day's records, labelled with the day. */
    private TransactionDateDecoration dateDecoration() {
        TransactionDateDecoration decoration = new TransactionDateDecoration();
        decoration.dates = recordDates;
        // Key and label are the same day string, so rows with equal days share one header,
        // labelled with the raw yyyy-MM-dd.
        decoration.labelProvider = new DateLabelProvider() {
            @Override
            public String getDateKey(int position) {
                return recordDates.get(position);
            }

            @Override
            public String getDateLabel(int position) {
                return recordDates.get(position);
            }
        };
        // Sizes are given in dp and scaled by density: at density 2, the text is 28 px and the
        // header 64 px high.
        float density = getResources().getDisplayMetrics().density;
        decoration.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        decoration.textPaint.setTextSize(14 * density);
        decoration.textPaint.setColor(0xFF666666);
        decoration.backgroundPaint = new Paint();
        decoration.backgroundPaint.setColor(0xFFF2F2F2);
        decoration.headerHeight = (int) (32 * density);
        decoration.textPaddingLeft = (int) (16 * density);
        decoration.textBaseline = (int) (10 * density);
        return decoration;
    }

    /** A filter from the type or date pop-up reloads the list from the first page. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFilterChanged(RecordQueryParams params) {
        // The sticky event is removed so the same filter is not delivered again to a later
        // registration.
        EventBus.getDefault().removeStickyEvent(params);
        queryParams = params;
        page = 0;
        // The type filter lights up when any service key is checked, the date filter only when
        // startDate is set; an end date alone lights nothing.
        binding.typeFilter.setSelected(params.serviceKeys != null && !params.serviceKeys.isEmpty());
        binding.dateFilter.setSelected(params.startDate != null);
        // Clear is shown after any filter, even one whose fields are all null.
        binding.clearFilterView.setVisibility(View.VISIBLE);
        // Only the dates and the status reach the load; serviceKeys, transactionType and
        // timeFilter are not passed here.
        viewModel.loadRecords(params.startDate, params.endDate, filterType, params.status, false);
    }

    @Override
    public void onDismiss() {
        // Dismissing either pop-up unhighlights both buttons.
        binding.filterButton.setSelected(false);
        binding.dateButton.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
