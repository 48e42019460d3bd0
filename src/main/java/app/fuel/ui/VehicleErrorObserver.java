/*
 * Shows each error emitted to this observer on the vehicle management screen as a toast of its
 * message. The emitted value must be a BaseException, or the cast throws.
 */
package app.fuel.ui;

import androidx.lifecycle.Observer;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;

import toast.ToastUtils2;

public final class VehicleErrorObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BaseException baseException = (BaseException) value;
        int i = FuelPaymentVehicleManageActivity.defaultValue;
        ToastUtils2.showToast(1, baseException.getMessage());
    }
}
