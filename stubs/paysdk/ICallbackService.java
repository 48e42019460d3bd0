// Stand-in: the in-app pay SDK's callback service interface (an AIDL interface of the calling
// app's pay SDK, com.huawei.ethiopia.pay.sdk, not shipped here). The checkout's PayServiceConnection
// binds to it; no call is made through it, so it carries only the binder plumbing that is named.
package paysdk;

import android.os.IBinder;
import android.os.IInterface;

public interface ICallbackService extends IInterface {

    abstract class Stub {
        public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;

        /** The remote service's side, reached through its binder. */
        public static class Proxy implements ICallbackService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
