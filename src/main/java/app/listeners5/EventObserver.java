/*
 * Observer that sends each LiveData update to one of four screens, chosen by the type code given
 * at construction: 0 handles a quick-register response whose data is passed on as kycBean, 1 a
 * list of payment notices for the transfer-to-bank banner, 2 a flag for the checkout biometric
 * switch, and any other value a fuel-payment QR code entity. The target is cast to the class of
 * the chosen branch, so type and target must be paired correctly or onChanged throws
 * ClassCastException. Each branch reads and writes the target's public fields (binding, ids, view
 * model) directly.
 */
package app.listeners5;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import fuel.callbacks.FuelQrCodeStatusCallback;

import app.wire.BannerClickHandler;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

import app.viewmodel3.PaymentFetchTask;
import app.viewmodel3.QrCodeViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import app.mapper.DialogHelper;
import app.mapper.Resource;

public final class EventObserver implements Observer {
    /**
     * Selects the branch in onChanged. 0, 1 and 2 are explicit cases, and every other value goes
     * to the fuel QR branch.
     */
    public final int type;
    public final Object target;
    
    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public EventObserver(Object object, int type) {
        this.type = type;
        this.target = object;
    }
    
    @Override
    public final void onChanged(Object resource) {
        int type = this.type;
        Object target = this.target;
        
        switch (type) {
            case 0: {
                Resource resdata = (Resource)resource;
                int requestCode = QuickRegisterActivity.DEFAULT_VALUE;
                QuickRegisterActivity quickRegisterActivity = (QuickRegisterActivity)target;
                // The dialog is updated for every resource state, before the error check, so the
                // activity's dialog follows the resource even when nothing else happens below.
                DialogHelper.updateActivityDialog(quickRegisterActivity, resdata);
                if (resdata.isError()) {
                    DialogHelper.showErrorToast(resdata);
                } else {
                    Object data = resdata.data;
                    // A non-error resource with null data is ignored. Only data leads to
                    // navigation.
                    if (data != null) {
                        Intent intent = new Intent(quickRegisterActivity, RegisterNrcVerifyActivity.class);
                        // The phone number typed on this screen is sent on as individualId.
                        String phone = quickRegisterActivity.binding.phoneInput.getText().toString();
                        intent.putExtra("individualId", phone);
                        // putExtra needs a Serializable here, so data of any other type throws
                        // ClassCastException.
                        intent.putExtra("kycBean", (Serializable)data);
                        intent.putExtra("transactionID", quickRegisterActivity.transactionId);
                        intent.putExtra("initiatorMsisdn", quickRegisterActivity.initiatorMsisdn);
                        intent.putExtra("isQuickCreate", true);
                        intent.putExtra("register_event_prefix", quickRegisterActivity.registerEventPrefix);
                        quickRegisterActivity.startActivity(intent);
                        // Finishing after startActivity takes the quick-register screen off the
                        // back stack, so Back from the NRC verify screen does not come back here.
                        quickRegisterActivity.finish();
                    }
                }
                break;
            }
            case 1: {
                Resource resdata = (Resource)resource;
                int requestCode = TransferToBankActivity.DEFAULT_VALUE;
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity)target;
                if (resdata.isSuccess()) {
                    List paymentNotices = (List)resdata.data;
                    // Only a success with a non-empty list shows the banner. Errors, null or empty
                    // lists leave the cycle view's visibility as it was, because this branch never
                    // hides it.
                    if (paymentNotices != null && !paymentNotices.isEmpty()) {
                        transferToBankActivity.binding.cycleView.setVisibility(View.VISIBLE);
                        transferToBankActivity.binding.cycleView.setData(paymentNotices, new BannerClickHandler(), 0);
                    }
                }
                break;
            }
            case 2: {
                // Unboxing a null value would throw NullPointerException.
                boolean isSet = (boolean)resource;
                CheckStandFragment checkStandFragment = (CheckStandFragment)target;
                TextView biometricType = checkStandFragment.binding.biometricSwitch;
                // GONE rather than INVISIBLE, so the switch takes no layout space when the flag is
                // false.
                int vis = isSet ? View.VISIBLE : View.GONE;
                biometricType.setVisibility(vis);
                break;
            }
            default: {
                FuelPaymentQrCodeEntity qrCodeEntity = (FuelPaymentQrCodeEntity)resource;
                FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity = (FuelPaymentQrCodeActivity)target;
                // A null entity closes the activity through the else branch.
                if (qrCodeEntity != null) {
                    // The entity and its code id and QR code are stored first, because the request
                    // map below reads them back from the bean.
                    fuelPaymentQrCodeActivity.qrCodeEntity = qrCodeEntity;
                    fuelPaymentQrCodeActivity.qrCodeBean.setCodeId(qrCodeEntity.getCodeId());
                    fuelPaymentQrCodeActivity.qrCodeBean.setQrCode(qrCodeEntity.getQrCode());
                    FuelPaymentQrCodeViewModel fuelPaymentQrCodeViewModel = fuelPaymentQrCodeActivity.viewModel;
                    String orderId = fuelPaymentQrCodeActivity.orderId;
                    FuelPaymentQrCodeBean fuelPaymentQrCodeBean = fuelPaymentQrCodeActivity.qrCodeBean;
                    // The map is built from the updated bean, so codeId is the new one, while
                    // amount, plate number, fuel type, last kilometer and business type are
                    // whatever the bean already held.
                    HashMap resbus = new HashMap<>();
                    resbus.put("codeId", fuelPaymentQrCodeBean.getCodeId());
                    resbus.put("amount", fuelPaymentQrCodeBean.getAmount());
                    resbus.put("plateNumber", fuelPaymentQrCodeBean.getPlateNumber());
                    resbus.put("fuelType", fuelPaymentQrCodeBean.getFuelType());
                    resbus.put("lastKilometer", fuelPaymentQrCodeBean.getLastKilometer());
                    resbus.put("businessType", fuelPaymentQrCodeBean.getBusinessType());
                    QrCodeViewModel qrCodeViewModel = fuelPaymentQrCodeViewModel.qrCodeModel;
                    // PaymentFetchTask is used here only for its params. execute gets them with a
                    // FuelQrCodeStatusCallback that carries the view model, the bean and the order
                    // id.
                    PaymentFetchTask paymentFetchTask = new PaymentFetchTask(qrCodeViewModel, resbus);
                    fuelPaymentQrCodeViewModel.execute(paymentFetchTask.params, new FuelQrCodeStatusCallback(fuelPaymentQrCodeViewModel, fuelPaymentQrCodeBean, orderId));
                } else {
                    int requestCode = FuelPaymentQrCodeActivity.DEFAULT_VALUE;
                    fuelPaymentQrCodeActivity.finish();
                }
                break;
            }
            
        }
        
    }
}
