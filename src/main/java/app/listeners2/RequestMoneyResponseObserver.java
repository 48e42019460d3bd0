/*
 * Handles LiveData updates for five screens, picked by the kind passed with the target object,
 * which is cast to the type that kind expects. Kind 0 updates the top-up views when a list
 * arrives. Kind 1 shows transfer banners. Kind 2 finishes an edited money request and opens its
 * success screen. Kind 3 shows a home refresh error. Any other kind removes the selected vehicle
 * from the fuel vehicle list.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.requestmoney.EditRequestMoneyActivity;
import com.huawei.requestmoney.R;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public final class RequestMoneyResponseObserver implements Observer {
    public final int kind;
    /**
     * Typed as Object because the targets include both activities and a fragment.
     */
    public final Object object;

    public RequestMoneyResponseObserver(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object target = this.object;
        switch (this.kind) {
            case 0:
                List list = (List) value;
                int classInit = TopUpActivity.CLASS_INIT;
                TopUpActivity topUpActivity = (TopUpActivity) target;
                // A null list changes nothing, and the list itself is not passed to updateViews.
                if (list == null) {
                    topUpActivity.getClass();
                    return;
                } else {
                    topUpActivity.updateViews();
                    return;
                }
            case 1:
                Resource resource = (Resource) value;
                int defaultIndex = TransferToWalletActivity.defaultIndex;
                TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) target;
                transferToWalletActivity.getClass();
                // The banner row is made visible only for a successful, non-empty list; any other
                // result leaves its visibility unchanged.
                if (resource.isSuccess()) {
                    List banners = (List) resource.data;
                    if (banners != null && !banners.isEmpty()) {
                        // setData receives the banners, a BannerClickHandler and 0 as its last
                        // argument.
                        transferToWalletActivity.binding.cycleView.setVisibility(View.VISIBLE);
                        transferToWalletActivity.binding.cycleView.setData(banners, new app.wire.BannerClickHandler(), 0);
                    }
                }
                return;
            case 2:
                Resource resource2 = (Resource) value;
                int editClassInit = EditRequestMoneyActivity.CLASS_INIT;
                EditRequestMoneyActivity editRequestMoneyActivity = (EditRequestMoneyActivity) target;
                // The dialog is updated for every state, and a loading state stops here.
                DialogHelper.updateActivityDialog(editRequestMoneyActivity, resource2);
                if (resource2.isLoading()) {
                    return;
                }
                if (resource2.isError()) {
                    DialogHelper.showErrorToast(resource2);
                    return;
                } else if (resource2.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", editRequestMoneyActivity.type);
                    // The caller gets the request type back before this
                    // screen closes.
                    editRequestMoneyActivity.setResult(Activity.RESULT_OK, intent);
                    editRequestMoneyActivity.finish();
                    // The success screen is fed a response built locally: the amount serves as
                    // both the display and the actual value, and the title and subtitle are both
                    // the "successful" text.
                    TransferResp transferResp = new TransferResp();
                    transferResp.setActualAmountDisplay(editRequestMoneyActivity.amount);
                    transferResp.setActualAmount(editRequestMoneyActivity.amount);
                    transferResp.setSubTitle(editRequestMoneyActivity.getString(R.string.successful));
                    transferResp.setTitle(editRequestMoneyActivity.getString(R.string.successful));
                    // The unit and the phone number are copied from the editing screen.
                    transferResp.setUnit(editRequestMoneyActivity.unit);
                    transferResp.setOrderStatus("Success");
                    ArrayList arrayList = new ArrayList();
                    // The shown value is phoneNumber with "251" prepended, so 912345678 becomes
                    // 251912345678.
                    arrayList.add(new TransferResp.DisplayItemBean(editRequestMoneyActivity.getString(R.string.request_money_from), editRequestMoneyActivity.getString(R.string.request_money_from), "251" + editRequestMoneyActivity.phoneNumber));
                    transferResp.setDisplayItems(arrayList);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TransferResp", transferResp);
                    // Navigation happens after finish, with the serialized response under the
                    // "TransferResp" key.
                    Router.navigate(null, "/requestMoneyModule/requestMoneySuccess", bundle, null);
                    return;
                } else {
                    return;
                }
            case 3:
                HomeFragment homeFragment = (HomeFragment) target;
                // The value is a BaseException; its message is shown and the pull-to-refresh is
                // ended.
                ToastUtils2.showMessage(1, ((BaseException) value).getMessage());
                homeFragment.binding.refreshLayout.finishRefresh();
                return;
            default:
                BaseResp baseResp = (BaseResp) value;
                FuelPaymentVehicleManageActivity fuelPaymentVehicleManageActivity = (FuelPaymentVehicleManageActivity) target;
                // With no adapter, nothing is removed and the empty view is not touched.
                BaseQuickAdapter baseQuickAdapter = fuelPaymentVehicleManageActivity.adapter;
                if (baseQuickAdapter != null) {
                    // The selected vehicle is removed locally. The response body is not read.
                    baseQuickAdapter.remove(fuelPaymentVehicleManageActivity.selectedVehicle);
                    // Show the empty view once the last vehicle is removed
                    if (baseQuickAdapter.getData().size() == 0) {
                        fuelPaymentVehicleManageActivity.binding.emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
