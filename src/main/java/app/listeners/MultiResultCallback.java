/*
 * Serves as a request and chat callback for three activities chosen by kind. Kind 0 takes the
 * result of a CNET location request and starts checkout with parameters from the scanned QR code.
 * Kind 1 loads a picked photo Uri on the IO pool for NRC verification, and other kinds flip the
 * group chat mute flag after a successful call. Errors show a toast for every kind but 0, and
 * onFail only logs.
 */
package app.listeners;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.belrebex.chat.CYCallback;
import logging.Logger;
import app.net.RequestCallback;
import checkout.CheckoutManager;
import app.listeners5.PhotoLoadRunnable;
import toast.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

public final class MultiResultCallback implements RequestCallback, CYCallback {
    public final int kind;

    public final AppCompatActivity activity;

    public MultiResultCallback(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    private final void refresh() {
    }

    private final void reset() {
    }

    private final void handleError(BaseException exception) {
    }

    private final void handleData(Object data) {
    }

    private final void handleResult(Object context) {
    }

    @Override
    public void onError(BaseException baseException) {
        switch (kind) {
            case 0:
                break;
            default:
                // Codes 5 and 6 additionally write an error log line after the toast.
                ToastUtils2.show(1, baseException.getResponseDesc());
                if (baseException.getCode() != 5 && baseException.getCode() != 6) {
                    break;
                }
                com.blankj.utilcode.util.LogUtils.e();
                break;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 0:
                PayCNetActivity payCNetActivity =
                        (PayCNetActivity) activity;
                Boolean bol = (Boolean) object;
                boolean isCNETMerchantQrCode;
                PaySceneEnum scene;
                Map<String, String> payParam;
                // Any exception while reading the params, such as a missing QR code, counts as a
                // non-CNET code.
                try {
                    Map<String,String> tInfo = payCNetActivity.qrCodeInfo.getParams();
                    isCNETMerchantQrCode =
                            "true".equals(tInfo.get("isCNETMerchantQrCode"));
                } catch (Exception ignored) {
                    isCNETMerchantQrCode = false;
                }
                if (isCNETMerchantQrCode) {
                    scene = PaySceneEnum.NEW_UNIQUE_BUY_GOODS;
                    payParam = new HashMap<>();
                    // The params were read without error above, since the flag can only be true in
                    // that case.
                    Map<String,String> params = payCNetActivity.qrCodeInfo.getParams();
                    // The CNET bill fields are renamed for checkout, e.g. CNETBillNumber becomes
                    // billNumber; a missing key puts null.
                    payParam.put("transactionID", params.get("CNETBillReferenceNo"));
                    payParam.put("billNumber", params.get("CNETBillNumber"));
                    payParam.put("amount", params.get("amount"));
                    payParam.put("receiverShortCode", params.get("shortCode"));
                } else {
                    scene = PaySceneEnum.UNIQUE_BUY_GOODS;
                    // Here the QR params map itself is sent, after removing operationNumber from
                    // it.
                    payParam = payCNetActivity.qrCodeInfo.getParams();
                    payParam.remove("operationNumber");
                }
                // Both branches add tradeType, so the map must accept puts.
                payParam.put("tradeType", "NativeApp");
                CheckoutManager.Holder.INSTANCE.startCheckout(payCNetActivity,
                        null, scene,
                        payParam,
                        new PayCNetTransferCallback(payCNetActivity));
                break;
            case 1:
                RegisterNrcVerifyActivity nrcVerifyActivity =
                        (RegisterNrcVerifyActivity)activity;
                Uri uri = (Uri)object;
                PhotoLoadRunnable photoLoadRunnable =
                        new PhotoLoadRunnable(nrcVerifyActivity, uri, 0);
                // Loading runs on the IO pool so the UI thread is not blocked.
                ThreadUtils.getIoPool().execute(photoLoadRunnable);
                break;
            default:
                Void ignored = (Void) object;
                GroupChatInfoActivity groupChatInfoActivity =
                        (GroupChatInfoActivity) activity;
                boolean isMuted = groupChatInfoActivity.isMuted;
                // The switch is set to the old flag, so it shows the opposite of the new isMuted:
                // a flag going from false to true leaves the switch unchecked.
                groupChatInfoActivity.isMuted = !isMuted;
                groupChatInfoActivity.binding.notificationSwitch.setChecked(isMuted);
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Chat failures are only logged; code and msg are not used.
        Logger.log();
    }

    @Override
    public void onLoading(Object object) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
