/*
 * Shows the saving home page of one lender from its arguments: a saving accounts list, a locked
 * products list, an inactive card and a deactivate button. onViewCreated reads the arguments and
 * builds the query params, two state views (whole page and products list), both adapters and the
 * view model observers. onResume reloads the page through a tracking task each time the page comes
 * back into view. handleSelectedProduct and onProductClick open the activation page and the locked
 * product page. Deactivation ends in onActivityResult, which on request 102 with RESULT_OK sends
 * the unsubscribe request and puts its states into the view model's deactivateData.
 */
package com.huawei.ethiopia.finance.saving.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.finance.listeners.SavingTrackRunnable;
import app.handlers2.ClickListener;
import app.loading.LoadingStatusViewFactory;
import app.mapper.Resource;
import app.net.RequestCallback;
import app.splash.DispatchClickListener;
import app.splash.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.login.LoginStateObserver;
import com.huawei.digitalpayment.schedule.activity.ScheduleStateObserver;
import com.huawei.digitalpayment.schedule.activity.SelectPageStateObserver;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentSavingBinding;
import com.huawei.ethiopia.finance.databinding.FinanceSavingSectionBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.http.BaseRepository;

import java.util.HashMap;
import java.util.Map;

import loading.LoadingDialogBuilder;
import ui.callback.UpgradeDialogCallback;

/**
 * The saving home page of one lender (route /finance/savingHome): the customer's saving accounts
 * and the locked products to open, or the activation card while saving is not active.
 */
@Route(path = "/finance/savingHome")
public class SavingFragment extends Fragment {
    /**
     * Set in onCreateView; onViewCreated and the rest of the page reach views through it.
     */
    public FinanceFragmentSavingBinding binding;

    /**
     * Header and footer wrap the views with ids productHeader and productFooter, which are looked
     * up in onViewCreated.
     */
    public FinanceSavingSectionBinding headerBinding;

    public FinanceSavingSectionBinding footerBinding;

    /** The state of the whole page. */
    public LoadingDialogBuilder.Builder pageState;

    /** The state of the locked products list. */
    public LoadingDialogBuilder.Builder stateController;

    public SavingViewModel viewModel;

    public SavingListAdapter<FinanceProductInfo> adapter;

    public LockedSavingProductAdapter lockedSavingAdapter;

    /**
     * Built once in onViewCreated from the lender id and bank code; either value is null when its
     * argument is missing.
     */
    public Map<String, Object> params;

    public String bankCode;

    public String bankName;

    public String fundsLenderId;

    public String savingType;

    /** The product whose agreement the activation shows. */
    public FinanceProductInfo savingInfo;

    public boolean isActive;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FinanceFragmentSavingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty bundle. bankName falls back to bankCode, so with
        // bankCode "B01" and no bankName argument, bankName is "B01".
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        bankCode = arguments.getString("bankCode");
        bankName = arguments.getString("bankName", bankCode);
        fundsLenderId = arguments.getString("fundsLenderId");
        savingType = arguments.getString("savingType");
        savingInfo = (FinanceProductInfo) arguments.getSerializable("productInfo");
        // With no product argument an empty FinanceProductInfo is used, so later reads of
        // savingInfo need no null check.
        if (savingInfo == null) {
            savingInfo = new FinanceProductInfo();
        }
        params = new HashMap<>();
        params.put("fundsLenderId", fundsLenderId);
        params.put("bankCode", bankCode);

        headerBinding = new FinanceSavingSectionBinding(view.findViewById(com.huawei.ethiopia.finance.R.id.productHeader));
        footerBinding = new FinanceSavingSectionBinding(view.findViewById(com.huawei.ethiopia.finance.R.id.productFooter));
        // pageState covers contentView, and its retry reruns the page load. stateController covers
        // only productList, so the product list has its own loading and error state apart from the
        // page.
        pageState = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.contentView);
        pageState.retryTask = new SavingTrackRunnable(this);
        stateController = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.productList);

        adapter = new SavingListAdapter<>(new SavingListAdapter.Labeler<FinanceProductInfo>() {
            @Override
            public CharSequence title(FinanceProductInfo item) {
                return item.getAccountNo();
            }

            @Override
            public CharSequence detail(FinanceProductInfo item) {
                // The detail joins balance and rate with two spaces; for example, "500.00" and
                // "7%" give "500.00  7%".
                return item.getBalance() + "  " + item.getProductRateValue();
            }
        });
        // A row tap sends the tapped account, serialised, and bankCode to the saving account
        // route.
        adapter.onItemClickListener = (row, position, item) -> {
            // a saving account opens its page: balance, deposit, withdraw and transactions
            Bundle bundle = new Bundle();
            bundle.putSerializable("productInfo", item);
            bundle.putString("bankCode", bankCode);
            app.router.Router.navigate(requireActivity(), "/finance/savingProductDetail", bundle, null);
        };
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(adapter);
        lockedSavingAdapter = new LockedSavingProductAdapter();
        // The locked product adapter reports its events through a callback bound to this fragment.
        lockedSavingAdapter.callback = new UpgradeDialogCallback(this);
        binding.productList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.productList.setAdapter(lockedSavingAdapter);

        binding.inactiveLayout.getRoot().setOnClickListener(new DispatchClickListener(this, 7));
        binding.btnDeactivate.setOnClickListener(new ClickListener(this, 12));

        // Scoped to the fragment, so the view model outlives view recreation for as long as this
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(SavingViewModel.class);
        // Observed with the view's lifecycle owner, so the observers are removed when the view is
        // destroyed and are not doubled when onViewCreated runs again.
        viewModel.activeStateData.observe(getViewLifecycleOwner(), new SelectPageStateObserver(this, 3));
        viewModel.productListLiveData.observe(getViewLifecycleOwner(), new ScheduleStateObserver(this, 3));
        viewModel.activatableProductData.observe(getViewLifecycleOwner(), new LoginStateObserver(this, 2));
        viewModel.deactivateData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from another page reloads the
        // page.
        new SavingTrackRunnable(this).run();
    }

    /** A product picked in the product list is activated on its own page. */
    public void handleSelectedProduct(SavingActivatableProduct selectProduct) {
        // A null pick is ignored.
        if (selectProduct == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", selectProduct);
        // productCode carries the product id, while the whole product also travels serialised
        // under "product".
        bundle.putString("productCode", selectProduct.getProductId());
        bundle.putString("bankCode", bankCode);
        bundle.putString("fundsLenderId", fundsLenderId);
        app.router.Router.navigate(requireActivity(), "/finance/activeSaving", bundle, null);
    }

    /** A tapped locked product opens its detail. */
    public void onProductClick(SavingActivatableProduct product) {
        Intent intent = new Intent(requireContext(), LockedSavingProductDetailActivity.class);
        // The detail page reads productId and productUniqueId, and both are given the product's id
        // here.
        intent.putExtra("productId", product.getProductId());
        intent.putExtra("productUniqueId", product.getProductId());
        intent.putExtra("bankCode", bankCode);
        startActivity(intent);
    }

    /** The PIN page (request 102) confirmed the deactivation. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the fragment is hosted by SavingActivity, results arrive through its forwarding,
        // request 100 included, and this check drops all but 102 with RESULT_OK.
        if (requestCode != 102 || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Loading is posted before the request, so the deactivate observer reacts before the reply
        // arrives.
        viewModel.deactivateData.setValue(Resource.loading());
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/saving/unsubscribe";
            }
        };
        // The same unsubscribe path as the hosting activity's, with the lender id and the PIN
        // taken from the result intent.
        repository.addParams("fundsLenderId", fundsLenderId);
        repository.addParams("initiatorPin", PinResult.encryptedPin(data));
        repository.sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                viewModel.deactivateData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                viewModel.deactivateData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(BaseResp resp) {
            }
        });
    }
}
