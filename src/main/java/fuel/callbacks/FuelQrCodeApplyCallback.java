package fuel.callbacks;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeBean;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;

import app.paybill.db.FuelQrCodeDatabaseHolder;
import app.viewmodel3.RequestRepository;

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
            // The new entities are cached for the number (scene) before the first is shown, so
            // that the check of a shown code can take it out of the cache again.
            RequestRepository repository = RequestRepository.Holder.instance;
            repository.cache.put(scene, entities);
            // LiveData.setValue must run on the main thread, so this callback is expected there.
            viewModel.currentQrCode.setValue(entities.get(0));
            // They are stored on the database's executor only after the UI state is set.
            FuelQrCodeDatabaseHolder.ioExecutor.execute(() -> repository.api.insertAll(entities));
        }
    }
}
