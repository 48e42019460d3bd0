/*
 * Shows one saving account, passed in as productInfo, with its balance and transactions. onCreate
 * shows the intent's balance at once and wires the transaction list and observers. onResume asks
 * the server again each time, so the balance and list refresh when a deposit or withdrawal page
 * closes. The reply reaches productInfoLiveData through a result callback on the view model. On
 * success it replaces the list and, when it carries a balance, updates both productInfo and the
 * shown text.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback2.ResultCallback;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.model.ClickListener;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.ActivityClickListener;
import com.huawei.payment.mvvm.DataBindingActivity;

import finance.DispatchObserver;

/**
 * A saving account (route /finance/savingProductDetail): its balance, deposit and withdraw, the
 * saving banners and the account's transactions; a tapped transaction opens its detail.
 */
@Route(path = "/finance/savingProductDetail")
public class SavingProductDetailActivity extends DataBindingActivity<FinanceActivitySavingProductDetailBinding, SavingProductDetailViewModel> {
    public static int sFlag;

    /** The bank code of the saving product. */
    public String product;

    public FinanceProductInfo productInfo;

    public SavingTransactionAdapter transactionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_saving_product_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.transaction_detail), com.huawei.payment.mvvm.R.layout.common_toolbar);
        product = getIntent().getStringExtra("bankCode");
        productInfo = (FinanceProductInfo) getIntent().getSerializableExtra("productInfo");
        // With no extra, an empty info is used, and the query in onResume then sends null account
        // number and product id.
        if (productInfo == null) {
            productInfo = new FinanceProductInfo();
        }
        binding.tvBalance.setText(productInfo.getBalance());
        binding.btnDeposit.setOnClickListener(v -> startTransaction(TransactionType.DEPOSIT));
        binding.btnWithdraw.setOnClickListener(new ActivityClickListener(this, 3));
        transactionAdapter = new SavingTransactionAdapter();
        // The adapter gets the activity as its listener as well as a row tap handler.
        transactionAdapter.listener = this;
        // Each tap builds a fresh click handler holding the adapter and the tapped transaction.
        transactionAdapter.onItemClickListener = (view, position, item) -> new ClickListener(2, transactionAdapter, item).onClick(view);
        binding.transactionLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.transactionLayout.recyclerView.setAdapter(transactionAdapter);

        viewModel.productLiveData.observe(this, new DispatchObserver(this, 1));
        viewModel.productInfoLiveData.observe(this, resource -> {
            if (resource.isSuccess() && resource.data != null) {
                transactionAdapter.submitList(resource.data.getTransactionList());
                // A reply without a balance keeps the last one shown. Writing the new balance back
                // into productInfo means later deposit or withdraw pages get it as their limit.
                if (resource.data.getBalance() != null) {
                    productInfo.setBalance(resource.data.getBalance());
                    binding.tvBalance.setText(productInfo.getBalance());
                }
            }
        });
    }

    /** The account's balance and transactions, asked again when a deposit or withdrawal returns here. */
    @Override
    protected void onResume() {
        super.onResume();
        // Loading is posted before each request, including the one on the first resume after
        // onCreate.
        viewModel.productInfoLiveData.setValue(Resource.loading());
        // The anonymous repository only names the path; the account number and product id added
        // below select the account.
        BaseRepository<SavingProductInfo, Object> repository = new BaseRepository<SavingProductInfo, Object>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/saving/queryTransactions";
            }
        };
        repository.addParams("accountNo", productInfo.getAccountNo());
        repository.addParams("productId", productInfo.getProductId());
        repository.sendRequest(new ResultCallback(viewModel, 3));
    }

    /** Opens the deposit or withdraw page of this account. */
    public void startTransaction(TransactionType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("transactionType", type);
        // The limit is the balance known at the tap: the intent's balance, or the refreshed one
        // once a query has returned with a balance.
        bundle.putString("limitAmountValue", productInfo.getBalance());
        bundle.putString("productId", productInfo.getProductId());
        bundle.putString("accountNo", productInfo.getAccountNo());
        bundle.putString("productUnquieID", productInfo.getProductUnquieID());
        bundle.putString("bankCode", product);
        Router.navigate(this, "/finance/savingTransaction", bundle, null);
    }
}
