/*
 * Receives the pay service binding and stores its callback interface on the PaySdkEnterActivity,
 * then clears that interface when the connection drops. The activity reads the service through its
 * callbackService field.
 */
package checkout;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import com.huawei.module_checkout.inapp.PaySdkEnterActivity;

import logging.Logger;

import paysdk.ICallbackService;

public final class PayServiceConnection implements ServiceConnection {
    public final PaySdkEnterActivity activity;

    public PayServiceConnection(PaySdkEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Logger.log();
        // Connections to any other component class leave callbackService untouched.
        if (TextUtils.equals(componentName.getClassName(),
                "com.huawei.ethiopia.pay.sdk.api.core.service.PayService")) {
            int transactionCode = ICallbackService.Stub.TRANSACTION_CODE;
            ICallbackService service;
            // A null binder stores null, so the activity must still check callbackService before
            // using it.
            if (iBinder == null) {
                service = null;
            } else {
                IInterface localInterface =
                        iBinder.queryLocalInterface("com.huawei.ethiopia.pay.sdk.ICallbackService");
                // In the same process the binder returns the service object itself. Across
                // processes it does not, so calls go through a Proxy that wraps the raw binder.
                if (localInterface != null
                        && (localInterface instanceof ICallbackService)) {
                    service = (ICallbackService) localInterface;
                } else {
                    ICallbackService.Stub.Proxy proxy = new ICallbackService.Stub.Proxy();
                    service = proxy;
                    proxy.remote = iBinder;
                }
            }
            activity.callbackService = service;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Logger.log();
        activity.callbackService = null;
    }
}
