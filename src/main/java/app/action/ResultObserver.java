/*
 * Reacts to a request's loading, error and success states for one of two screens, chosen by mode:
 * mode 0 drives the Chapa cash-in activity, any other mode the request-money detail activity. Each
 * change shows or dismisses a loading dialog, shows an error message as a toast, and on success
 * leaves the screen. The two modes expect different Resource classes and activity types, so the
 * mode passed in must match both.
 */
package app.action;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.resource.Resource;
import app.router.Router;
import toast.ToastUtils2;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.ChapaResp;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;

public final class ResultObserver implements Observer {
    public final AppCompatActivity activity;
    public final int mode;

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) value;
                int chapaInitFlag = CashInViaChapaActivity.INIT_FLAG;
                CashInViaChapaActivity cashInViaChapaActivity = (CashInViaChapaActivity) this.activity;
                if (resource.isLoading()) {
                    // Loading shows the dialog and any other state dismisses it, so the dialog
                    // does not outlive a finished request.
                    DialogManager.showLoading(cashInViaChapaActivity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(cashInViaChapaActivity.getSupportFragmentManager());
                }
                if (resource.isError()) {
                    ToastUtils2.show(1, resource.exception.getMessage());
                }
                if (resource.isSuccess()) {
                    // On success the checkout URL from the response is opened through the router
                    // and the cash-in screen is closed.
                    Router.navigate(null, ((ChapaResp) resource.data).getCheckoutUrl(), null, null);
                    cashInViaChapaActivity.finish();
                    return;
                }
                return;
            default:
                app.mapper.Resource result = (app.mapper.Resource) value;
                int requestInitFlag = RequestMoneyDetailActivity.INIT_FLAG;
                RequestMoneyDetailActivity requestMoneyDetailActivity = (RequestMoneyDetailActivity) this.activity;
                requestMoneyDetailActivity.getClass();
                // DialogHelper applies the same show-or-dismiss rule for the loading dialog as
                // mode 0.
                DialogHelper.updateActivityDialog(requestMoneyDetailActivity, result);
                if (result.isLoading()) {
                    return;
                }
                if (result.isError()) {
                    DialogHelper.showErrorToast(result);
                    return;
                } else if (result.isSuccess()) {
                    // Returns result code 17 with an empty intent to the starting activity before
                    // closing.
                    requestMoneyDetailActivity.setResult(17, new Intent());
                    requestMoneyDetailActivity.finish();
                    return;
                } else {
                    return;
                }
        }
    }

    public ResultObserver(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }
}
