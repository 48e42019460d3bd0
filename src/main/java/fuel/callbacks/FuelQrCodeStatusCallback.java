/*
 * Ends a QR code status check. On error or success it first runs the base handling, then finishes
 * the check for the bean's code id and removes the stored code, so both outcomes leave the same
 * state behind. Only success publishes the reply, cast to BaseResp, to checkQrCodeResult.
 */
package fuel.callbacks;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;

public final class FuelQrCodeStatusCallback extends BaseViewModel.RequestCallback {

    public final FuelPaymentQrCodeViewModel viewModel;
    public final FuelPaymentQrCodeBean bean;
    public final String qrCodeId;

    public FuelQrCodeStatusCallback(FuelPaymentQrCodeViewModel viewModel, FuelPaymentQrCodeBean fuelPaymentQrCodeBean, String qrCodeId) {
        viewModel.super();
        this.viewModel = viewModel;
        bean = fuelPaymentQrCodeBean;
        this.qrCodeId = qrCodeId;
    }

    @Override
    public void onError(BaseException ex) {
        super.onError(ex);
        FuelPaymentQrCodeViewModel.finishQrCodeCheck(viewModel, bean.getCodeId());
        FuelPaymentQrCodeViewModel.removeStoredQrCode(qrCodeId, bean.getCodeId());
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        FuelPaymentQrCodeViewModel.finishQrCodeCheck(viewModel, bean.getCodeId());
        FuelPaymentQrCodeViewModel.removeStoredQrCode(qrCodeId, bean.getCodeId());
        BaseResp checkQrCodeResp = (BaseResp) o;
        // The result is set after the cleanup calls, so observers receive it with the check
        // already finished.
        viewModel.checkQrCodeResult.setValue(checkQrCodeResp);
    }
}
