/*
 * Lets one LiveData observer class serve three screens. The action code chosen at construction
 * decides which activity type the stored activity is cast to and how the emitted value is read.
 * Codes 0 and 1 expect a Resource, and any other code expects a Boolean loading flag.
 */
package com.huawei.bank.transfer.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;

import java.util.ArrayList;
import java.util.Collection;

public final class ActivityActionObserver implements Observer {
    public final int action;
    public final AppCompatActivity activity;

    public ActivityActionObserver(AppCompatActivity activity, int index) {
        this.action = index;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object o) {
        AppCompatActivity context = this.activity;
        switch (this.action) {
            // Code 0 stores a copy of the bank account list only on success. Loading and error
            // emissions leave the previous list in place.
            case 0:
                Resource res = (Resource)o;
                if (res.isSuccess()) {
                    ((TransferToBankActivity)context).bankAccounts = new ArrayList<>((Collection)res.data);
                }
                return;
            // Code 1 first has the helper match the activity's dialog to the resource state. Once
            // the request is no longer loading, an error becomes a toast and a success refreshes
            // the list.
            case 1:
                Resource res2 = (Resource)o;
                BlackOrFavorListActivity listActivity = (BlackOrFavorListActivity)context;
                DialogHelper.updateActivityDialog(listActivity, res2);
                if (!res2.isLoading()) {
                    if (res2.isError()) {
                        DialogHelper.showErrorToast(res2);
                    } else if (res2.isSuccess()) {
                        listActivity.refreshList();
                    }
                }
                return;
            // Any other code: true shows the loading dialog and false dismisses it, both on the
            // fuel QR activity's fragment manager.
            default:
                Boolean loading = (Boolean)o;
                FragmentActivity fuelActivity = (FuelPaymentQrCodeActivity)context;
                if (loading) {
                    DialogManager.showLoading(fuelActivity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(fuelActivity.getSupportFragmentManager());
                }
                return;
        }
    }
}
