/*
 * Handles scanned QR text for ActionHandler callers. tryAction routes fuel payment codes to the
 * fuel page. tryActionWithArg parses a scan response and passes buy-goods amounts to the
 * registered callback. The shared INSTANCE holds one callback at a time. The callback is cleared
 * by onError and whenever tryActionWithArg does not hand off, but it is kept after a successful
 * hand-off.
 */
package scan.qr;

import logging.Logger;

import app.listeners.ScanQrCallback;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.router.Router;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeInfo;

import error.ActionHandler;

import java.util.Map;

public final class QrCodeHandler extends ActionHandler {
    public static final QrCodeHandler INSTANCE = new QrCodeHandler();
    public ScanQrCallback callback;

    @Override
    public boolean tryAction(FragmentActivity activity, String result) {
        // Fuel routing runs only when the reference-data flag fuelPaymentQRCodeEnable is absent or
        // is not exactly "true".
        boolean fuelPaymentQRCodeEnable = false;
        Map<String, String> refData = BasicConfig.getInstance().getReferenceData();
        if (refData != null && refData.containsKey("fuelPaymentQRCodeEnable") && refData.get("fuelPaymentQRCodeEnable").equals("true")) {
            fuelPaymentQRCodeEnable = true;
        }

        if (!fuelPaymentQRCodeEnable) {
            try {
                // Scan text that is not JSON, or that parses to null, throws inside the try and
                // returns false. A fuelPaymentQrCode outside the four listed values also returns
                // false.
                FuelPaymentQrCodeInfo fuelPaymentQrCodeInfo = GsonUtils.fromJson(result, FuelPaymentQrCodeInfo.class);
                if ("FuelBarrel".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())
                        || "FuelCoupon".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())
                        || "FuelPaymentWithoutSubsidy".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())
                        || "Kerosene".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())) {
                    Bundle bundle = new Bundle(1);
                    bundle.putSerializable("fuelPaymentQrCodeInfo", fuelPaymentQrCodeInfo);
                    Router.navigate(null, "/topUpModule/fuelWithoutSubsidy", bundle, null);
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public boolean tryActionWithArg(FragmentActivity activity, String result, String resp) {
        if (callback != null) {
            try {
                // A null parse, such as from an empty resp, is replaced by an empty response so
                // the original scan text can still be attached.
                ScanQrResp scanQrResp = GsonUtils.fromJson(resp, ScanQrResp.class);
                if (scanQrResp == null) {
                    scanQrResp = new ScanQrResp();
                }
                scanQrResp.setOriginScanResult(result);
                if ("native://app/consumer/buyGoodsAmount".equals(scanQrResp.getExecute())) {
                    // QR code carries an amount: close the scanner and hand the result back
                    activity.finish();
                    callback.onSuccess(scanQrResp);
                    return true;
                }
                scanQrResp.getParams().containsKey("msisdn");
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
        // Reached on any other execute value, on a parse error, or with no callback set. The
        // callback is dropped so later scans do not reuse it.
        callback = null;
        return false;
    }

    @Override
    public void onError(BaseException baseException) {
        callback = null;
    }
}
