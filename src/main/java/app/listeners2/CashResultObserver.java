/*
 * Routes LiveData updates to four screens by the kind given at construction, casting the stored
 * activity to the type that kind expects. Kind 0 replaces a SingleOperatorActivity's package
 * groups and refreshes its packages. Kind 1 drives the deposit voucher application through its
 * loading, error and success states. Kind 2 only asks the transfer amount screen to refresh its
 * note. Any other kind shows or hides a loading dialog on the fuel vehicle screen, based on a
 * Boolean.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.module_cash.R;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;

import app.resource.Resource;
import app.router.Router;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CashResultObserver implements Observer {

    public final int kind;
    public final AppCompatActivity activity;

    public CashResultObserver(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                List list = (List) value;
                SingleOperatorActivity singleOperatorActivity = (SingleOperatorActivity) appCompatActivity;
                // A null list leaves the current groups and the container as they are.
                if (list == null) {
                    int classInit = SingleOperatorActivity.CLASS_INIT;
                    return;
                }
                // The list is cleared and refilled in place, so refreshPackages reads exactly the
                // new groups.
                ArrayList arrayList = singleOperatorActivity.packageGroups;
                arrayList.clear();
                arrayList.addAll(list);
                // The container is shown before the packages are refreshed.
                singleOperatorActivity.binding.packageContainer.setVisibility(View.VISIBLE);
                singleOperatorActivity.refreshPackages();
                return;
            case 1:
                Resource resource = (Resource) value;
                int classInit = ApplyDepositVoucherActivity.CLASS_INIT;
                ApplyDepositVoucherActivity applyDepositVoucherActivity = (ApplyDepositVoucherActivity) appCompatActivity;
                // Any state other than loading dismisses the dialog, so both error and success
                // dismiss it before their own handling below.
                if (resource.isLoading()) {
                    DialogManager.showLoading(applyDepositVoucherActivity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(applyDepositVoucherActivity.getSupportFragmentManager());
                }
                // Error and success are tested as separate ifs rather than else-if, and each shows
                // its own result.
                if (resource.isError()) {
                    ToastUtils2.showMessage(1, resource.exception.getMessage());
                }
                if (resource.isSuccess()) {
                    // The success screen receives a title and content text from resources, and
                    // this screen finishes after navigating.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", applyDepositVoucherActivity.getString(R.string.apply_deposit_via_voucher));
                    bundle.putString("content", applyDepositVoucherActivity.getString(R.string.you_will_receive_secret_code_by_sms_notification));
                    Router.navigate(null, "/cashModule/applyDepositVoucherSuccess", bundle, null);
                    applyDepositVoucherActivity.finish();
                    return;
                }
                return;
            case 2:
                // The emitted text is not read; the note is rebuilt by refreshNoteText alone.
                String text = (String) value;
                Map<String, String> map = TransferToBankAndWalletInputAmountActivity.bankColors;
                ((TransferToBankAndWalletInputAmountActivity) appCompatActivity).refreshNoteText();
                return;
            default:
                Boolean loading = (Boolean) value;
                int vehicleClassInit = FuelPaymentVehicleManageActivity.CLASS_INIT;
                FragmentActivity fragmentActivity = (FuelPaymentVehicleManageActivity) appCompatActivity;
                // True shows the dialog and false dismisses it.
                if (loading.booleanValue()) {
                    DialogManager.showLoading(fragmentActivity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(fragmentActivity.getSupportFragmentManager());
                }
                return;
        }
    }
}
