/*
 * Shows a paged list of records for the search criteria passed in. inflateBinding builds the
 * RecyclerView in code and wraps it in a lambda ViewBinding. initView then reads the criteria,
 * attaches the adapter and its load-more listener, and asks the presenter for the first page. Each
 * page comes back through showRecords, which uses isLoadingMore to choose between replacing and
 * appending, advances currentPage, and tells the load-more module whether more can follow.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.astp.garsarex.ui.map.ActivityCallbacks;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.TransRecordsAdapter;
import com.huawei.digitalpayment.customer.httplib.bean.RecordsBean;
import com.huawei.digitalpayment.customer.httplib.request.TransactionSearchBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.transaction.ui.TransactionTypeCallback;
import app.transaction.ui.TransactionTypePresenter;
import app.transaction.ui.TransactionTypeView;

/**
 * The daily records of one transaction type ("searchBean" extra), ten a page; scrolling to the end
 * asks ActivityCallbacks.onLoadMore for the next page.
 */
public class TransactionRecordsActivity extends BaseMvpActivity<TransactionTypePresenter> implements TransactionTypeView {
    /**
     * A page shorter than this is taken as the last one: 10 records leaves loading more on, while
     * 7 ends it.
     */
    private static final int PAGE_SIZE = 10;

    public TransactionSearchBean searchBean;

    public final List<RecordsBean> dataList = new ArrayList<>();

    public TransRecordsAdapter adapter;

    /**
     * Rises by one for every page showRecords receives, the first page included, so it holds 2
     * once the first page is shown.
     */
    public int currentPage = 1;

    /**
     * Read in showRecords: false makes the page replace the list, true appends it. showRecords
     * sets it back to false after every page.
     */
    public boolean isLoadingMore;

    private RecyclerView recyclerView;

    @Override
    public ViewBinding inflateBinding() {
        // No layout is inflated; this RecyclerView is both the binding's root and the view that
        // initView gives the adapter.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return () -> recyclerView;
    }

    @Override
    public void initView() {
        super.initView();
        searchBean = (TransactionSearchBean) getIntent().getSerializableExtra("searchBean");
        // A missing extra falls back to an empty TransactionSearchBean, so the first request still
        // runs, with default criteria.
        if (searchBean == null) {
            searchBean = new TransactionSearchBean();
        }
        adapter = new TransRecordsAdapter(R.layout.item_transaction_records, dataList);
        // The adapter gets the same criteria object that is sent with the request, not a copy.
        adapter.searchBean = searchBean;
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ActivityCallbacks(this));
        recyclerView.setAdapter(adapter);
        presenter.request(ApiClient.createService().queryTransactionStatDataDetail(searchBean),
                new TransactionTypeCallback(presenter, this, true));
    }

    @Override
    public TransactionTypePresenter createPresenter() {
        return new TransactionTypePresenter(this);
    }

    /** A first page replaces the list, a further one is appended; a short page ends loading more. */
    @Override
    public void showRecords(List<RecordsBean> records) {
        // For example, a first page of 10 clears the list, leaves 10 rows, sets currentPage to 2
        // and calls loadMoreComplete. A later page of 4, with isLoadingMore true, is appended to
        // make 14, sets currentPage to 3 and calls loadMoreEnd.
        if (!isLoadingMore) {
            dataList.clear();
        }
        dataList.addAll(records);
        // The whole list is redrawn, since a clear followed by an add can change every position.
        adapter.notifyDataSetChanged();
        isLoadingMore = false;
        currentPage++;
        // An empty page also ends loading more. records must not be null, or addAll above throws.
        if (records.size() < PAGE_SIZE) {
            // The false argument keeps the adapter's end-of-list footer visible rather than hiding
            // it.
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onMessage(String tag) {
        DialogManager.showLoading(getSupportFragmentManager(), true);
    }

    @Override
    public void onFailure(String tag) {
        // A failure only dismisses the loading dialog; the list, currentPage and isLoadingMore
        // stay as they were.
        DialogManager.dismissLoading(getSupportFragmentManager());
    }
}
