/*
 * A LiveData observer that runs one of two unrelated handlers, chosen by the index it was built
 * with. With index 0 it takes ModifyPinActivity's PIN-change result. On success, if a bind
 * callback left a cipher and pending PIN on the activity, it encrypts the new PIN and stores the
 * ciphertext and IV under keys for the last login phone. It then shows a toast and posts the
 * activity's logout runnable. With any other index, the value is a checkout response for
 * FuelPaymentQrCodeActivity, and the handler starts the fuel-payment checkout.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import biometric.BiometricPayHelper;
import checkout.CheckoutManager;
import app.image.codec.HexEncoder;
import app.fuel.ui.QrPaymentCallback;
import logging.Logger;
import ui.toast.ActiveSuccessToast;
import app.util3.PreferenceStore;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class ActivityResultObserver implements Observer {
    public final int type;
    public final BaseTitleActivity activity;

    public ActivityResultObserver(BaseTitleActivity activity, int index) {
        this.type = index;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BaseTitleActivity baseTitleActivity = this.activity;
        // The index fixes both the value type and the activity cast: 0 needs a ModifyPinActivity
        // and a Boolean, anything else a FuelPaymentQrCodeActivity and a CheckoutResp, or the
        // casts throw ClassCastException.
        switch (this.type) {
            case 0:
                Boolean success = (Boolean) value;
                ModifyPinActivity modifyPinActivity = (ModifyPinActivity) baseTitleActivity;
                // A false result does nothing here.
                if (success.booleanValue()) {
                    // Cipher and pendingPin are set only by FaceBindCallback or
                    // FingerprintBindCallback, so a plain PIN change skips this biometric re-save.
                    if (modifyPinActivity.cipher != null && !TextUtils.isEmpty(modifyPinActivity.pendingPin)) {
                        try {
                            // Types 0, 1 and 2 are all cleared before the new entries are written
                            // for the current biometricType.
                            BiometricPayHelper.clearFingerprintPayKeys(0);
                            BiometricPayHelper.clearFingerprintPayKeys(1);
                            BiometricPayHelper.clearFingerprintPayKeys(2);
                            // Flag 2 is Base64.NO_WRAP, so the stored text has no line breaks.
                            String encryptedPin = Base64.encodeToString(modifyPinActivity.cipher.doFinal(modifyPinActivity.pendingPin.getBytes(StandardCharsets.UTF_8)), 2);
                            String phoneNumber = PreferenceStore.getInstance("").getString("recent_login_phone_number");
                            // The IV is read after doFinal and saved as hex beside the ciphertext,
                            // since decrypting later needs the same IV.
                            String iv = HexEncoder.toHex(modifyPinActivity.cipher.getIV());
                            // Keys join the phone number and biometric type, e.g. phone "p" with
                            // type 2 gives "FINGERPRINT_PAY_PIN_KEY_p_2".
                            PreferenceStore.getInstance("Biometric").putString("FINGERPRINT_PAY_PIN_KEY_" + phoneNumber + "_" + modifyPinActivity.biometricType, encryptedPin, false);
                            PreferenceStore.getInstance("Biometric").putString("FINGERPRINT_PAY_IV_KEY_" + phoneNumber + "_" + modifyPinActivity.biometricType, iv, false);
                            PreferenceStore.getInstance("Biometric").putInt(modifyPinActivity.biometricType, "key_biometric_pay_id_" + phoneNumber);
                            Logger.log();
                        } catch (Exception e) {
                            e.getMessage();
                            Logger.log();
                        }
                    }
                    new ActiveSuccessToast(modifyPinActivity, modifyPinActivity.getString(R.string.login_pin_successfully_changed)).show();
                    // The activity itself is the Runnable, whose run() logs out; onDestroy removes
                    // this callback if the screen closes first.
                    ThreadUtils.runOnUiThreadDelayed(modifyPinActivity, 3500L);
                    break;
                }
                break;
            default:
                CheckoutResp checkoutResp = (CheckoutResp) value;
                FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity = (FuelPaymentQrCodeActivity) baseTitleActivity;
                // Extra checkout parameters taken from the activity's payment and merchant info.
                HashMap hashMap = new HashMap();
                hashMap.put("businessType", fuelPaymentQrCodeActivity.paymentInfo.getBusinessType());
                hashMap.put("fuelPayment", "fuelPayment");
                hashMap.put("tradeType", "QuickPay");
                hashMap.put("appId", fuelPaymentQrCodeActivity.merchantInfo.getAppId());
                hashMap.put("merchCode", fuelPaymentQrCodeActivity.merchantInfo.getMerchCode());
                CheckoutManager.Holder.INSTANCE.startCheckout(fuelPaymentQrCodeActivity, PaySceneEnum.FUEL_PAYMENT, checkoutResp, hashMap, new QrPaymentCallback(fuelPaymentQrCodeActivity));
                break;
        }
    }
}
