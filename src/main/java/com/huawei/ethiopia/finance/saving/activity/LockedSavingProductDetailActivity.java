/*
 * Shows one locked saving product with the customer's accounts of it and the saving banners.
 * onCreate reads productId, productUniqueId and bankCode from the intent, then starts three loads.
 * The product detail loads through a query task that the loading view also reuses for retry. The
 * account list loads through the view model's queryAccounts, and the banners through a banner
 * repository feeding bannerData. The detail observers both forward each state and keep the last
 * successful detail in productDetail, while a successful account list replaces the adapter's rows.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.ServiceStateObserver;
import app.dispatch.WithdrawItemClickListener;
import app.finance.listeners.ResultObserver;
import app.handlers3.SwitchClickListener;
import app.handlers3.SwitchRunnable;
import app.loading.LoadingStatusViewFactory;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.List;

import loading.LoadingDialogBuilder;

/**
 * A locked (time) saving product: name, rate and term, its banners, the customer's accounts of it
 * (a tap withdraws) and the deposit that opens a new one.
 */
public class LockedSavingProductDetailActivity extends DataBindingActivity<FinanceActivityLockedSavingProductDetailBinding, LockedSavingProductDetailViewModel> {
    public static final int CLASS_INIT = 0;

    public static final int DEFAULT_CODE = 0;

    public static int initFlag;

    /**
     * Holds the banner request's states; the banner callback below is the only code here that sets
     * it.
     */
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerData = new MutableLiveData<>();

    public String productId;

    public String productUniqueId;

    public String bankCode;

    public LoadingDialogBuilder.Builder loadingState;

    public TimeSavingProductInfo timeSavingProductInfo;

    /** The detail the deposit reads its minimum opening balance from. */
    public TimeSavingProductInfo productDetail;

    public FinanceProductInfo productInfoBean;

    public SavingListAdapter<FinanceProductInfo> accountAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_locked_saving_product_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_locked_saving_products), com.huawei.payment.mvvm.R.layout.common_toolbar);
        productId = getIntent().getStringExtra("productId");
        productUniqueId = getIntent().getStringExtra("productUniqueId");
        bankCode = getIntent().getStringExtra("bankCode");
        // Account rows show the account number as the title and the balance as the detail.
        accountAdapter = new SavingListAdapter<>(new SavingListAdapter.Labeler<FinanceProductInfo>() {
            @Override
            public CharSequence title(FinanceProductInfo item) {
                return item.getAccountNo();
            }

            @Override
            public CharSequence detail(FinanceProductInfo item) {
                return item.getBalance();
            }
        });
        // One withdraw listener is created, and its onItemClick is passed as a method reference,
        // so every row tap goes through that same listener.
        WithdrawItemClickListener withdraw = new WithdrawItemClickListener(this);
        accountAdapter.onItemClickListener = withdraw::onItemClick;
        binding.accountList.setLayoutManager(new LinearLayoutManager(this));
        binding.accountList.setAdapter(accountAdapter);
        binding.btnDeposit.setOnClickListener(new SwitchClickListener(this, 7));
        // Loading and error states are drawn over contentLayout, and retry reruns the detail query
        // task.
        loadingState = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.contentLayout);
        SwitchRunnable query = new SwitchRunnable(this, 2);
        loadingState.retryTask = query;

        viewModel.productDetailLiveData.observe(this, new ResultObserver(this, 0));
        // Keeps only successful details that carry data. A later failure leaves the last good
        // detail in place for the deposit to read.
        viewModel.productDetailLiveData.observe(this, resource -> {
            if (resource.isSuccess() && resource.data != null) {
                productDetail = resource.data;
            }
        });
        viewModel.productListLiveData.observe(this, resource -> {
            // Any success is submitted as it is, including one whose data is null; loading and
            // failure leave the list unchanged.
            if (resource.isSuccess()) {
                accountAdapter.submitList(resource.data);
            }
        });
        // Banner states go to their own observer bound to this activity.
        bannerData.observe(this, new ServiceStateObserver(this, 3));
        // The detail and account queries are started one after the other with nothing ordering
        // their replies. Whichever returns first updates its own part of the page.
        query.run();
        viewModel.queryAccounts(productId);
        // The banner request takes two fixed strings. onComplete and onLoading do nothing, so no
        // loading state is posted and bannerData only ever gets success or failure.
        new BannerRepository("Application Page", "finance_saving").sendRequest(new RequestCallback<List<HomeBannerBean>>() {
            @Override
            public void onSuccess(List<HomeBannerBean> banners) {
                bannerData.setValue(Resource.success(banners));
            }

            @Override
            public void onError(BaseException e) {
                bannerData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(List<HomeBannerBean> banners) {
            }
        });
    }
}
