// Stand-in: the app that asks the wallet to pay for it through its in-app pay SDK (another app on
// the device; the host here, not rebuilt). It opens the wallet's pay entry with its order and its
// package, and its pay service's callback keeps the result the wallet sends.
package paysdk;

import android.content.ComponentName;
import android.content.Intent;

public final class CallingApp extends ICallbackService.Stub {
    /** The pay service of the SDK, in the calling app's package, that the wallet binds. */
    public static final String PAY_SERVICE = "com.huawei.ethiopia.pay.sdk.api.core.service.PayService";

    public final String packageName;

    /** How the payment ended, as the wallet told it; null until then. */
    public volatile Integer code;

    public volatile String message;

    public CallingApp(String packageName) {
        this.packageName = packageName;
    }

    public ComponentName payService() {
        return new ComponentName(packageName, PAY_SERVICE);
    }

    /** What the SDK sends the wallet (its package {@code wallet}) for an order of this app. */
    public Intent payIntent(String wallet, String appId, String shortCode, String rawRequest) {
        return new Intent().setClassName(wallet, "com.huawei.module_checkout.inapp.PaySdkEnterActivity")
                .putExtra("appId", appId)
                .putExtra("shortCode", shortCode)
                .putExtra("rawRequest", rawRequest)
                .putExtra("callbackTarget", packageName);
    }

    @Override
    public void onPayResult(int code, String message) {
        this.message = message;
        this.code = code;
    }
}
