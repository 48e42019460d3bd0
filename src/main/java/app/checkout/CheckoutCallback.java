/*
 * A request callback that routes request outcomes to a target object according to the integer
 * kind. Kind 0 treats the target as a BaseRequestPinActivity, kind 2 as a HomeFragment, and every
 * other kind as a LaunchPinViewModel whose transferResult receives the result. onComplete and
 * onLoading do nothing for any kind. loadConfig starts a basic config load through
 * BasicConfigLoader with this object as the callback.
 */
package app.checkout;

import config.BuyAirtimeSendCallback;
import config.ConfigCallback;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.launchpin.LaunchPinViewModel;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import javax.crypto.Cipher;

import repository.BasicConfigLoader;

public final class CheckoutCallback implements app.net.RequestCallback {
    // Selects how the callbacks treat the target.
    public final int kind;
    /**
     * Cast differently per kind in onError and onSuccess, so its runtime type must match the kind
     * given to the constructor.
     */
    public final Object target;

    public CheckoutCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void reset() {
    }

    private void release() {
    }

    private void init() {
    }

    private void onStart(Object arg) {
    }

    private void onProgress(Object arg) {
    }

    private void onCancel(Object arg) {
    }

    /**
     * Attaches a new ConfigCallback to the item, copies the item's config types into a new
     * request, and hands both to BasicConfigLoader with an empty LiveData; the caller observes the
     * loader's result.
     */
    public MediatorLiveData loadConfig(BuyAirtimeSendCallback item) {
        BasicConfigRequest request = new BasicConfigRequest();
        ConfigCallback callback = new ConfigCallback();
        item.setCallback(callback);
        request.setConfigTypes(item.getConfigTypes());
        // Starts with a null value, so observers see null until the loader sets a value.
        MutableLiveData liveData = new MutableLiveData(null);
        return new BasicConfigLoader(this, request, liveData, item).result;
    }

    /**
     * Works only when the target is a HomeFragment, as with kind 2.
     */
    public void refreshHome() {
        HomeFragment fragment = (HomeFragment) this.target;
        fragment.updateMessageBadge();
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0:
            case 1:
            default:
        }
    }

    @Override
    public void onError(BaseException e) {
        switch (this.kind) {
            case 0:
                // For kind 0, only error code 7 shows a dialog; any other code is ignored with no
                // feedback.
                if (e.getCode() == 7) {
                    BaseRequestPinActivity activity = (BaseRequestPinActivity) this.target;
                    DialogManager.showMessageDialog(activity.getSupportFragmentManager(), activity.getString(R.string.checkout_face_is_already_suspended_by_your_phone_system_because), activity.getString(R.string.checkout_ok));
                }
                break;
            case 2:
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.updateMessageBadge();
                break;
            default:
                // Reached for kind 1 and any kind besides 0 and 2; the failure is published so
                // observers of transferResult see it.
                LaunchPinViewModel viewModel = (LaunchPinViewModel) this.target;
                viewModel.transferResult.setValue(app.mapper.Resource.failure(e));
                break;
        }
    }

    @Override
    public void onLoading(Object data) {
        switch (this.kind) {
            case 0:
            default:
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                Cipher value = (Cipher) result;
                // Kind 0 expects the result to be a Cipher, passed on with the fixed argument 1.
                BaseRequestPinActivity.handleCipher((BaseRequestPinActivity) this.target, 1, value);
                break;
            case 2:
                // Kind 2 expects a Void result; because onError also refreshes the badge, the
                // badge updates whether the request succeeds or fails.
                Void v = (Void) result;
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.updateMessageBadge();
                break;
            default:
                TransferResp resp = (TransferResp) result;
                LaunchPinViewModel viewModel = (LaunchPinViewModel) this.target;
                viewModel.transferResult.setValue(app.mapper.Resource.success(resp));
                break;
        }
    }

    /**
     * Sets kind 1 and takes its target from ApiClient.createService() instead of a caller-supplied
     * object.
     */
    public CheckoutCallback() {
        this.kind = 1;
        this.target = app.api.ApiClient.createService();
    }
}
