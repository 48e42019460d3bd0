// Stand-in: the in-app pay SDK's callback service interface (an AIDL interface of the calling
// app's pay SDK, com.huawei.ethiopia.pay.sdk, not shipped here). The checkout's PayServiceConnection
// binds to it, and the pay entry tells the calling app through it how its payment ended: the code
// and message that CheckoutRouter reports. Stub is the calling app's side, Proxy the wallet's side
// of the binder when the two run in separate processes.
package paysdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallbackService extends IInterface {
    String DESCRIPTOR = "com.huawei.ethiopia.pay.sdk.ICallbackService";

    void onPayResult(int code, String message) throws RemoteException;

    abstract class Stub extends Binder implements ICallbackService {
        public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_CODE) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            onPayResult(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }

        /** The remote service's side, reached through its binder. */
        public static class Proxy implements ICallbackService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onPayResult(int code, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(message);
                    remote.transact(TRANSACTION_CODE, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
