/*
 * Observer that switches on kind among five targets, casting target and value to the types each
 * kind expects. Kind 0 puts package group lists into the package select activity's recycler view.
 * Kind 1 handles the loan product list Resource for the loan market page. Kind 2 reacts to a
 * Boolean by reopening the region picker stage that failed. Kind 3 handles the saving product list
 * Resource for the saving fragment, and any other kind takes the fuel payment checkout Resource
 * and starts checkout.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.callback2.ViewModelListCallback;
import app.fuel.ui.FuelPaymentCallback;
import com.blankj.utilcode.util.CollectionUtils;
import checkout.CheckoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.BuyPackageGroupAdapter;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.kbz.chat.contact.CodeTextWatcher;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import region2.RegionPickerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ScheduleStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScheduleStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                List groups = (List) value;
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity = (AutomaticBuyPackageSelectPageActivity) target;
                // The activity's list is cleared and refilled in place, so a null or empty value
                // leaves it empty, and the same list object is handed to the adapter in both
                // branches.
                ArrayList packageGroups = automaticBuyPackageSelectPageActivity.packageGroups;
                packageGroups.clear();
                if (!CollectionUtils.isEmpty(groups)) {
                    packageGroups.addAll(groups);
                }
                BaseQuickAdapter baseQuickAdapter = automaticBuyPackageSelectPageActivity.adapter;
                // The adapter is created on the first emission only, with ViewModelListCallback
                // kind 3 as its item listener; later emissions just pass the list to setList.
                if (baseQuickAdapter == null) {
                    automaticBuyPackageSelectPageActivity.binding.rvPackageGroups
                            .setLayoutManager(new LinearLayoutManager(automaticBuyPackageSelectPageActivity));
                    BuyPackageGroupAdapter buyPackageGroupAdapter = new BuyPackageGroupAdapter(
                            R.layout.item_buy_packge_group, packageGroups);
                    automaticBuyPackageSelectPageActivity.adapter = buyPackageGroupAdapter;
                    buyPackageGroupAdapter.listener = new ViewModelListCallback(automaticBuyPackageSelectPageActivity, 3);
                    automaticBuyPackageSelectPageActivity.binding.rvPackageGroups
                            .setAdapter(buyPackageGroupAdapter);
                } else {
                    baseQuickAdapter.setList(packageGroups);
                }
                break;
            }
            case 1: {
                Resource resource = (Resource) value;
                int defaultType = LoanProductsMarketActivity.DEFAULT_TYPE;
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) target;
                // Page state codes here are 1 for loading, 3 for error and 2 for success, the same
                // codes the saving cases use.
                if (resource.isLoading()) {
                    loanProductsMarketActivity.pageState.setState(1);
                } else if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    loanProductsMarketActivity.pageState.setState(3);
                } else if (resource.isSuccess()) {
                    loanProductsMarketActivity.pageState.setState(2);
                    loanProductsMarketActivity.loanResp = (FinanceLoanResp) resource.data;
                    ArrayList<ProductInfo> products = loanProductsMarketActivity.products;
                    products.clear();
                    // Products are replaced in place from the response, and the page shows the
                    // result of filterProducts rather than the full list.
                    products.addAll(loanProductsMarketActivity.loanResp.getProductList());
                    loanProductsMarketActivity.showProducts(loanProductsMarketActivity.filterProducts());
                }
                break;
            }
            case 2: {
                Boolean bool = (Boolean) value;
                RegionPickerController regionPickerController = (RegionPickerController) target;
                // getClass throws NullPointerException when the controller is null, before bool is
                // read.
                regionPickerController.getClass();
                // False does nothing. On true, failedStage 2 reopens the region picker, 3 the zone
                // picker and 4 the woreda picker; any other stage opens nothing.
                if (bool.booleanValue()) {
                    int failedStage = regionPickerController.failedStage;
                    if (failedStage != 2) {
                        if (failedStage != 3) {
                            if (failedStage == 4) {
                                regionPickerController.showWoredaPicker();
                            }
                        } else {
                            regionPickerController.showZonePicker();
                        }
                    } else {
                        regionPickerController.showRegionPicker();
                    }
                    // Reset for every true value, whichever picker opened; once -1 is stored, the
                    // loading observer in SelectPageStateObserver dismisses its dialog rather than
                    // showing it.
                    regionPickerController.failedStage = -1;
                    break;
                } else {
                    break;
                }
            }
            case 3: {
                Resource resource2 = (Resource) value;
                SavingFragment savingFragment = (SavingFragment) target;
                if (resource2.isLoading()) {
                    savingFragment.pageState.setState(1);
                } else if (resource2.isError()) {
                    savingFragment.pageState.setState(3);
                } else {
                    List savingProducts = (List) resource2.data;
                    FinanceProductInfo financeProductInfo;
                    // The activatable product query is skipped only when the first product exists
                    // and its rate is empty or exactly "0%". For example, a first rate of "5%" or
                    // an empty list sends the query, while "0%" does not.
                    if (savingProducts == null || savingProducts.size() <= 0
                            || (financeProductInfo = (FinanceProductInfo) savingProducts.get(0)) == null
                            || !TextUtils.isEmpty(financeProductInfo.getProductRateValue())
                            && !TextUtils.equals("0%", financeProductInfo.getProductRateValue())) {
                        SavingViewModel savingViewModel = savingFragment.viewModel;
                        String savingType = savingFragment.savingType;
                        // Loading is posted before the request is sent, so observers of
                        // activatableProductData see a loading state first.
                        savingViewModel.activatableProductData.setValue(Resource.loading());
                        new QuerySavingActivatableProductRepository(true, savingType).sendRequest(new CodeTextWatcher(savingViewModel, 2));
                    }
                    if (resource2.isSuccess()) {
                        savingFragment.pageState.setState(2);
                        // An empty list on an active account hides the content, the list and the
                        // inactive layout, then switches to state 4; isActive is set by the
                        // active-state case in SelectPageStateObserver.
                        if (CollectionUtils.isEmpty(savingProducts) && savingFragment.isActive) {
                            savingFragment.binding.contentView.setVisibility(View.GONE);
                            savingFragment.binding.listView.setVisibility(View.GONE);
                            savingFragment.binding.inactiveLayout.getRoot().setVisibility(View.GONE);
                            savingFragment.pageState.setState(4);
                        } else {
                            savingFragment.adapter.submitList(savingProducts);
                        }
                    }
                }
                break;
            }
            default: {
                Resource resource3 = (Resource) value;
                int defaultType = FuelPaymentActivity.DEFAULT_TYPE;
                FuelPaymentActivity fuelPaymentActivity = (FuelPaymentActivity) target;
                // The dialog is updated for every state before branching.
                DialogHelper.updateActivityDialog(fuelPaymentActivity, resource3);
                if (resource3.isError()) {
                    DialogHelper.showErrorToast(resource3);
                } else if (resource3.isSuccess()) {
                    CheckoutResp checkoutResp = (CheckoutResp) resource3.data;
                    HashMap params = new HashMap();
                    // The businessType entry carries the fuel payment QR code; the other two
                    // entries are fixed strings.
                    params.put("businessType", fuelPaymentActivity.fuelPaymentInfo.getFuelPaymentQrCode());
                    params.put("fuelPayment", "fuelPayment");
                    params.put("tradeType", "QrCode");
                    // Checkout uses the shared CheckoutManager instance with the fuel payment
                    // scene and the CheckoutResp from this Resource, and FuelPaymentCallback
                    // receives the result for this activity.
                    CheckoutManager.Holder.INSTANCE.startCheckout(fuelPaymentActivity,
                            PaySceneEnum.FUEL_PAYMENT, checkoutResp, params,
                            new FuelPaymentCallback(fuelPaymentActivity));
                }
                break;
            }
        }
    }
}
