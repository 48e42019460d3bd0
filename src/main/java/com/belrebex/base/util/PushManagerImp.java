/*
 * A process-wide singleton that sends device-token requests to PushCenterClient and adapts each
 * asynchronous result to a CYCallback<Void>. Both operations follow the same path: log the return
 * code, let CYCommonUtils.handleOfficialCode decide whether it counts as success, and only then
 * post onSuccess(null) to the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.pushcenter.PushCenterClient;
import com.belrebex.protocol.pushcenter.UploadDevTokenCallback;

public class PushManagerImp {
    private static final String TAG = "PushManagerImp";

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PushManagerImp singleton;

    private PushManagerImp() {
    }

    public static PushManagerImp getInstance() {
        if (null == singleton) {
            synchronized (PushManagerImp.class) {
                if (null == singleton) {
                    singleton = new PushManagerImp();
                }
            }
        }
        return singleton;
    }

    public void clearDeviceToken(final CYCallback<Void> callback) {
        // The result arrives in PushManagerImp$2.process. The first argument to
        // async_clearDevToken is always false here.
        PushCenterClient.get().async_clearDevToken(false, new PushManagerImp$2(this, callback));
    }

    public void uploadDeviceToken(String token, short platform, short accountType, final CYCallback<Void> callback) {
        PushCenterClient.get().async_uploadDevToken(token, platform, accountType, new UploadDevTokenCallback() {

            @Override
            public void process(int __retcode) {
                RetCodeLogger.logRetCode(__retcode, "@@@@ uploadDeviceToken __retcode:", TAG);
                // When handleOfficialCode returns false, the callback gets nothing from this
                // method.
                if (!CYCommonUtils.handleOfficialCode(__retcode, callback)) return;
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

}
