/*
 * Delivers request outcomes to one of four targets. Three of them are view models that get each
 * result as a Resource in their result LiveData. The fourth is the checkout screen, which gets a
 * Cipher for biometric payment on success and a dialog for one error code. onComplete and
 * onLoading do nothing for any kind.
 */
package app.ixmezo;

import androidx.fragment.app.Fragment;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.model.GroupReceivePocketMoneyResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentViewModel;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;
import com.huawei.kbz.pocket_money.viewmodel.SendIxmeZoViewModel;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import login.ApiServiceProvider;

import javax.crypto.Cipher;

/**
 * kind selects the target: 0 is SendIxmeZoViewModel, 1 is HomeViewModel, 3 is
 * CheckStandFragment, and 2 or any unknown value is FuelPaymentViewModel. onError and onSuccess
 * cast the target without checking it.
 */
public final class ViewModelCallback implements RequestCallback {
    // Selects which kind of target this callback serves
    public final int kind;
    public final Object target;

    public ViewModelCallback() {
        kind = 2;
        target = ApiServiceProvider.createApi();
    }

    public ViewModelCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void prepareRequest() {
    }

    private void finishRequest() {
    }

    private void openRequestPin() {
    }

    private void dismissDialog() {
    }

    private void handleTransfer(Object result) {
    }

    private void handleReceive(Object result) {
    }

    private void handleIxmeZo(Object result) {
    }

    private void handleQuery(Object result) {
    }

    @Override
    public void onComplete() {
        switch (kind) {
        }
    }

    @Override
    public void onError(BaseException baseException) {
        switch (kind) {
            case 0:
                ((SendIxmeZoViewModel) target).receiveResult.setValue(Resource.failure(baseException));
                return;
            case 1:
                ((HomeViewModel) target).groupReceiveResult.setValue(Resource.failure(baseException));
                return;
            // The default label shares case 2's body, so both write a failure into transferResult.
            default:
            case 2:
                ((FuelPaymentViewModel) target).transferResult.setValue(Resource.failure(baseException));
                return;
            case 3:
                // Code 7: face authentication was suspended by the system
                if (baseException.getCode() == 7) {
                    Fragment fragment = (CheckStandFragment) target;
                    DialogManager.showMessageDialog(fragment.getChildFragmentManager(),
                            fragment.getString(R.string.checkout_face_is_already_suspended_by_your_phone_system_because),
                            fragment.getString(R.string.checkout_ok));
                }
                // For kind 3, any error code other than 7 is dropped without showing anything to
                // the user.
                return;
        }
    }

    @Override
    public void onLoading(Object data) {
        switch (kind) {
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                IxmeZoInfoResp resp = (IxmeZoInfoResp) result;
                ((SendIxmeZoViewModel) target).receiveResult.setValue(Resource.success(resp));
                return;
            }
            case 1: {
                GroupReceivePocketMoneyResp resp = (GroupReceivePocketMoneyResp) result;
                HomeViewModel homeViewModel = (HomeViewModel) target;
                // The response is stored on the view model before combining and before observers
                // of groupReceiveResult are notified.
                homeViewModel.groupReceiveResp = resp;
                // Merges the response with the current values of the pending-receive, home-info
                // and notice LiveData; any of them not yet set is passed as null.
                HomeViewModel.combineReceiveData(resp, homeViewModel.pendingReceiveData.getValue(), homeViewModel.homeInfoData.getValue(), homeViewModel.noticeInfoData.getValue());
                homeViewModel.groupReceiveResult.setValue(Resource.success(resp));
                return;
            }
            case 3: {
                Cipher cipher = (Cipher) result;
                // For kind 3, a successful result must be a Cipher; the static payWithBiometric is
                // given the fragment explicitly.
                CheckStandFragment.payWithBiometric((CheckStandFragment) target, 1, cipher);
                return;
            }
            default: {
                TransferResp resp = (TransferResp) result;
                ((FuelPaymentViewModel) target).transferResult.setValue(Resource.success(resp));
                return;
            }
        }
    }
}
