package app.push;

import com.belrebex.chat.CYCallback;

import logging.Logger;

/**
 * Result of registering the device's push token with the IM server; only logged.
 */
public final class DeviceTokenCallback implements CYCallback<Void> {
    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public void onSuccess(Void result) {
        Logger.log();
    }
}
