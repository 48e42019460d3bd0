package fuel.callbacks;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeBean;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;

import executor.AppExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback to be called after applying a new qr code (HTTP call)
 *
 */
public final class FuelQrCodeApplyCallback extends BaseViewModel.RequestCallback {
    public final FuelPaymentQrCodeViewModel viewModel;
    public final String scene;


    public FuelQrCodeApplyCallback(FuelPaymentQrCodeViewModel viewModel, String scene) {
        viewModel.super();
        this.viewModel = viewModel;
        this.scene = scene;
    }

    @Override
    public void onSuccess(Object o) {
        ApplyQrCodeResp resp = (ApplyQrCodeResp) o;
        super.onSuccess(resp);
        // Nothing changes when no codes were applied. Otherwise the first new code becomes the
        // current one.
        if (resp != null && resp.getAppliedAuthCodes().size() != 0) {
            List<ApplyQrCodeBean> appliedAuthCodes = resp.getAppliedAuthCodes();
            ArrayList<FuelPaymentQrCodeEntity> entities = new ArrayList<>();
            for (ApplyQrCodeBean bean : appliedAuthCodes) {
                entities.add(new FuelPaymentQrCodeEntity(bean, resp, scene));
            }
            // The list is created on first use. New entities are appended, so earlier codes stay
            // in it.
            if (viewModel.qrCodeEntities == null) {
                viewModel.qrCodeEntities = new ArrayList<>();
            }
            viewModel.qrCodeEntities.addAll(entities);
            // LiveData.setValue must run on the main thread, so this callback is expected there.
            viewModel.currentQrCode.setValue(entities.get(0));
            // The new entities and scene are handed to the background executor only after the UI
            // state is set.
            AppExecutors.background.execute(new androidx.camera.video.e_2(2, entities, scene));
        }
    }
}
