/*
 * Observes the merchant-info Resource used when creating a money request. Each change first lets
 * DialogHelper update the activity's dialog from the resource. An error then shows either the
 * fragment's dialog or a toast. A successful non-null result is filled with the fragment's form
 * values and sent on to the confirm screen.
 */
package requestmoney.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

public final class RequestMoneyObserver implements Observer {
    public final CreateRequestMoneyFragment fragment;

    public RequestMoneyObserver(CreateRequestMoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MerchantInfoResp resp;
        Resource resource = (Resource) value;
        CreateRequestMoneyFragment fragment = this.fragment;
        DialogHelper.updateActivityDialog(fragment.requireActivity(), resource);
        if (resource.isError()) {
            BaseException exception = resource.exception;
            // Only response code 60500073 gets the fragment's error dialog with the exception
            // message. A null exception or any other code falls back to the error toast.
            if (exception != null && "60500073".equals(exception.getResponseCode())) {
                fragment.showErrorDialog(exception.getMessage());
            } else {
                DialogHelper.showErrorToast(resource);
            }
        }
        else {
            // States that are neither error nor success, and success with null data, change
            // nothing beyond the dialog update.
            if (!resource.isSuccess()) {
                return;
            }

            Object data = resource.data;
            if (data == null) {
                return;
            }

            // The response object itself is changed before it is passed on.
            resp = (MerchantInfoResp) data;
            resp.setAmount(fragment.amount);
            // The receiver is the fragment's phone number with "251" in front, e.g. "9123" becomes
            // "2519123".
            resp.setReceiver("251" + fragment.phoneNumber);
            resp.setPaymentMethod(fragment.paymentMethod);
            resp.setNote(fragment.note);
            resp.setShortCode(fragment.shortCode);
            // The initial capacity of 1 matches the single extra this bundle carries.
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("merchantInfoResp", resp);
            Router.navigateInternal(fragment.requireActivity(), "/requestMoneyModule/requestMoneyConfirm", bundle, null, 0, 2);
        }
    }
}
