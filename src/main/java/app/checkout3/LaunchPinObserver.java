/*
 * Reacts to each Resource emitted for a PIN-entry payment screen. It shows or hides a loading
 * dialog and clears the PIN on error. On success it opens a common success screen and closes both
 * screens. It reaches the confirmation screen through the ResultCallback held by AppStateHolder,
 * so that state must be set before a successful result with data arrives.
 */
package app.checkout3;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.callback2.ResultCallback;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.module_checkout.launchpin.LaunchPinPayActivity;

public final class LaunchPinObserver implements Observer {

    public final LaunchPinPayActivity activity;

    public LaunchPinObserver(LaunchPinPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        Resource transferRespResource = (Resource) object;
        LaunchPinPayActivity launchPinPayActivity = this.activity;
        if (transferRespResource.isLoading()) {
            DialogManager.showLoading(launchPinPayActivity.getSupportFragmentManager(), false);
        } else {
            DialogManager.dismissLoading(launchPinPayActivity);
        }
        if (transferRespResource.isError()) {
            DialogHelper.showErrorToast(transferRespResource);
            // Clearing the field lets the user type the PIN again after a failed transfer.
            launchPinPayActivity.binding.pinEditText.setText("");
        } else if (transferRespResource.isSuccess()) {
            TransferResp transferRespData = (TransferResp) transferRespResource.data;
            // A success without data skips navigation and leaves the confirmation screen open, but
            // still closes this screen below.
            if (transferRespData != null) {
                ResultCallback appState = AppStateHolder.getInstance().state;
                Bundle bundle = new Bundle();
                // The callback target is cast to the repayment confirmation screen, so any other
                // target type throws ClassCastException here.
                bundle.putString("buttonText", ((FinanceRepaymentConfirmationActivity) appState.getTarget()).getString(R.string.finished));
                bundle.putSerializable("TransferResp", transferRespData);
                Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
                ((FinanceRepaymentConfirmationActivity) appState.getTarget()).finish();
            }
            launchPinPayActivity.finish();
        }
    }
}
