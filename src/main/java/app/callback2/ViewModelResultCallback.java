/*
 * Serves as both a network request callback and a chat SDK callback, routing network results by
 * the type set at construction. Types 0 and 1 and the default post Resource failures or successes
 * to a top-up page, rollover or locked saving account view model. Type 2 has a case only in
 * onSuccess, where it flushes the logger, shows a confirmation toast and refreshes the add-admin
 * screen's list. onFail from the chat side only flushes the logger, and onComplete and onLoading
 * do nothing.
 */
package app.callback2;

import logging.Logger;
import app.mapper.Resource;
import app.net.RequestCallback;
import toast.ToastUtils2;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.schedule.resp.TopUpPageDataResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticBuyPackageSelectPageViewModel;
import com.huawei.ethiopia.finance.loan.viewmodel.ManualRolloverViewModel;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.belrebex.chat.CYCallback;

public final class ViewModelResultCallback implements RequestCallback, CYCallback {
    public final int type;
    public final Object target;

    public ViewModelResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // app.net.RequestCallback
    public void onComplete() {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public void onError(BaseException baseException) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((AutomaticBuyPackageSelectPageViewModel) target).topUpPageLiveData.setValue(Resource.failure(baseException));
                break;
            case 1:
                ((ManualRolloverViewModel) target).rolloverLiveData.setValue(Resource.failure(baseException));
                break;
            default:
                ((LockedSavingAccountDetailViewModel) target).accountDetailLiveData.setValue(Resource.failure(baseException));
                break;
        }
    }

    @Override // com.belrebex.chat.CYCallback
    public void onFail(int code, String message) {
        Logger.flush();
    }

    @Override // app.net.RequestCallback
    public void onLoading(Object data) {
        int type = this.type;
    }

    @Override // app.net.RequestCallback
    public final void onSuccess(Object result) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((AutomaticBuyPackageSelectPageViewModel) target).topUpPageLiveData.setValue(Resource.success((TopUpPageDataResp) result));
                return;
            case 1:
                ((ManualRolloverViewModel) target).rolloverLiveData.setValue(Resource.success((BaseResp) result));
                return;
            // Type 2 ignores the result and calls notifyDataSetChanged, so the list redraws from
            // whatever data the adapter already holds.
            case 2:
                Logger.flush();
                ToastUtils2.show(R.string.add_admin_success);
                ((AddAdminActivity) target).adapter.notifyDataSetChanged();
                return;
            // Types other than 0, 1 and 2 expect a SavingProductInfo for the locked saving account
            // detail.
            default:
                SavingProductInfo savingProductInfo = (SavingProductInfo) result;
                ((LockedSavingAccountDetailViewModel) target).accountDetailLiveData.setValue(Resource.success(savingProductInfo));
                return;
        }
    }
}
