/*
 * Builds its screen in code: a list of activatable saving products with an activate button below
 * it. On create it reads the product code and lender id from the intent, attaches observers to the
 * view model's list and activation live data, marks the list as loading and queries the products.
 * The activation request goes out only when request 100 returns RESULT_OK. It carries the product
 * code, the lender id and the encrypted PIN, and its outcome reaches activeLiveData through
 * ActiveSavingRequestCallback.
 */
package com.huawei.ethiopia.finance.saving.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback4.ViewModelResultCallback;
import app.listeners.ActionClickListener4;
import app.listeners.ResultObserver2;
import app.listeners.StateChangeObserver;
import app.mapper.Resource;
import app.saving.ActiveSavingRequestCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;
import com.huawei.http.BaseRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Activates a saving product (route /finance/activeSaving): lists the products that can be
 * activated; activate asks for the PIN (request 100) and sends the activation.
 */
@Route(path = "/finance/activeSaving")
public class ActiveSavingActivity extends AppCompatActivity {
    public SavingListAdapter<SavingActivatableProduct> adapter;

    public ActiveSavingViewModel viewModel;

    /**
     * Read once from the intent in onCreate. It is used both to query the activatable products and
     * as the productId of the activation, so a missing extra gives null to both.
     */
    public String productCode;

    /**
     * Comes only from the intent and is sent with the activation as fundsLenderId.
     */
    public String fundsLenderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productCode = getIntent().getStringExtra("productCode");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SavingListAdapter<>(new SavingListAdapter.Labeler<SavingActivatableProduct>() {
            @Override
            public CharSequence title(SavingActivatableProduct item) {
                return item.getProductName();
            }

            @Override
            public CharSequence detail(SavingActivatableProduct item) {
                return item.getInterestRate();
            }
        });
        list.setAdapter(adapter);
        // Height 0 with weight 1 gives the list the space left above the activate button, so the
        // button stays on screen however long the list grows.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView activate = new TextView(this);
        activate.setText(R.string.activate_sanduq);
        activate.setPadding(32, 32, 32, 32);
        activate.setOnClickListener(new ActionClickListener4(this, 5));
        root.addView(activate);
        setContentView(root);

        viewModel = new ViewModelProvider(this).get(ActiveSavingViewModel.class);
        // Both observers are attached before the loading value is set and the query is sent.
        // LiveData then hands them the latest value once the activity is started.
        viewModel.savingListData.observe(this, new ResultObserver2(this, 2));
        viewModel.activeLiveData.observe(this, new StateChangeObserver(this, 4));
        viewModel.savingListData.setValue(Resource.loading());
        // Sent straight from the activity with the product code from the intent. The view model
        // receives the reply through the callback it is given.
        new QuerySavingActivatableProductRepository(true, productCode).sendRequest(new ViewModelResultCallback(viewModel, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, returns here, so no activation
        // is sent without the PIN step succeeding.
        if (requestCode != 100 || resultCode != RESULT_OK) {
            return;
        }
        // Loading is set before the request is built, so the activation observer sees it before
        // any reply arrives.
        viewModel.activeLiveData.setValue(Resource.loading());
        // A new anonymous repository is built for each activation; it overrides only the path.
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/saving/subscribe";
            }
        };
        repository.addParams("productId", productCode);
        repository.addParams("fundsLenderId", fundsLenderId);
        // The PIN is taken from the result intent through PinResult, in the encrypted form it
        // returns.
        repository.addParams("initiatorPin", PinResult.encryptedPin(data));
        repository.sendRequest(new ActiveSavingRequestCallback(viewModel));
    }
}
