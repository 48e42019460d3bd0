/*
 * Handles three LiveData streams by kind. These are the top-up configuration for TopUpActivity,
 * the end of a home refresh for HomeFragment, and the result of a vehicle update on the fuel
 * vehicle screen. For the vehicle update, it writes the vehicle back into the list and moves on to
 * the amount screen.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import app.router.Router;
import topup.tabs.SelectedNumber;

public final class TopUpResponseObserver implements Observer {

    public final int kind;
    public final Object target;

    public TopUpResponseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                TopUpBean topUpBean = (TopUpBean) value;
                TopUpActivity topUpActivity = (TopUpActivity) target;
                // A null configuration leaves the screen unchanged.
                if (topUpBean == null) {
                    int i = TopUpActivity.CLASS_INIT;
                    topUpActivity.getClass();
                } else {
                    topUpActivity.topUpInfo = topUpBean;
                    topUpActivity.operators = topUpBean.getOperators();
                    // The currency is stored in the SelectedNumber singleton's number field, so
                    // any reader of that singleton sees the new value.
                    SelectedNumber.INSTANCE.number = topUpActivity.topUpInfo.getCurrency();
                    // Operator matching is rerun on whatever number is already typed, so a
                    // prefilled number is matched against the newly loaded operators.
                    topUpActivity.updateOperator(topUpActivity.binding.etPhoneNumber.getEditableText().toString());
                }
                return;
            case 1:
                ((HomeFragment) target).binding.refreshLayout.finishRefresh(0, false, null);
                return;
            default:
                BaseResp baseResp = (BaseResp) value;
                FuelPaymentVehicleManageActivity fuelPaymentVehicleManageActivity = (FuelPaymentVehicleManageActivity) target;
                BaseQuickAdapter baseQuickAdapter = fuelPaymentVehicleManageActivity.adapter;
                if (baseQuickAdapter != null) {
                    // The response body is not read; the selected vehicle replaces the item at
                    // selectedPosition.
                    baseQuickAdapter.setData(fuelPaymentVehicleManageActivity.selectedPosition, fuelPaymentVehicleManageActivity.selectedVehicle);
                }
                // Navigation happens even without an adapter, passing the selected vehicle under
                // "vehicleBean".
                Bundle bundle = new Bundle(1);
                bundle.putSerializable("vehicleBean", fuelPaymentVehicleManageActivity.selectedVehicle);
                Router.navigate(fuelPaymentVehicleManageActivity, "/topUpModule/fuelPaymentVehicleAmount", bundle, null);
                return;
        }
    }
}
