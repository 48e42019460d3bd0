/*
 * Defines a Binder interface for events tied to an app id: activity destroyed, finish request,
 * callback result and permission update. MessageReceiverStub is the receiving side: it registers
 * itself under the descriptor, and onTransact reads each call's arguments in the order the proxy
 * wrote them and then calls the abstract methods. MessageReceiverProxy is the calling side: it
 * writes the same layout and blocks in transact until the reply arrives. asInterface chooses
 * between the two, so a caller in the same process skips marshalling.
 */
package com.huawei.astp.garsarex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.astp.garsarex.model.CallbackInfo;

public interface MessageReceiver extends IInterface {
    void onActivityDestroy(String appId) throws RemoteException;

    void finishActivity(String appId) throws RemoteException;

    void callBackResult(String appId, CallbackInfo callbackInfo, boolean isApi) throws RemoteException;

    void updatePermissions(String appId, String permissions) throws RemoteException;

    abstract class MessageReceiverStub extends Binder implements MessageReceiver {
        /**
         * Each code is an offset from FIRST_CALL_TRANSACTION that the proxy and the stub share;
         * changing a value on one side only would route calls to the wrong method.
         */
        static final int TRANSACTION_onActivityDestroy = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_finishActivity = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_callBackResult = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_updatePermissions = IBinder.FIRST_CALL_TRANSACTION + 3;

        public MessageReceiverStub() {
            // Registers this object under the descriptor so that queryLocalInterface in the same
            // process returns it directly.
            attachInterface(this, "com.huawei.astp.garsarex.IMessageReceiver");
        }

        public static MessageReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from this process yields the stub itself, so calls run as plain method
            // calls; a remote binder yields null and is wrapped in a new proxy.
            IInterface iin = binder.queryLocalInterface("com.huawei.astp.garsarex.IMessageReceiver");
            if (((iin != null)) && (iin instanceof MessageReceiver)) {
                return (MessageReceiver) iin;
            }
            MessageReceiverProxy proxy = new MessageReceiverProxy();
            proxy.remote = binder;
            return proxy;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry the interface token, so system codes such as
            // INTERFACE_TRANSACTION are read without it; enforceInterface throws SecurityException
            // when the token names a different descriptor.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.huawei.astp.garsarex.IMessageReceiver");
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the descriptor query that identifies this interface.
                    reply.writeString("com.huawei.astp.garsarex.IMessageReceiver");
                    return true;
                }

                case TRANSACTION_onActivityDestroy: {
                    String _arg0 = data.readString();
                    this.onActivityDestroy(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_finishActivity: {
                    String _arg0 = data.readString();
                    this.finishActivity(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_callBackResult: {
                    String _arg0 = data.readString();
                    CallbackInfo _arg1;
                    // A leading int marks whether a CallbackInfo follows: 0 means null, and any
                    // other value means its fields come next and are read through CREATOR.
                    if ((0 != data.readInt())) {
                        _arg1 = CallbackInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    // The boolean travels as an int, and any nonzero value reads as true.
                    boolean _arg2 = (0 != data.readInt());
                    this.callBackResult(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_updatePermissions: {
                    String _appId = data.readString();
                    String _permissions = data.readString();
                    this.updatePermissions(_appId, _permissions);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Other codes fall back to Binder's own handling of system transactions.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static final class MessageReceiverProxy implements MessageReceiver {
            /**
             * Must be set before any call; asInterface assigns it right after construction.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onActivityDestroy(String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageReceiver");
                    data.writeString(appId);
                    // Flags 0 makes the call synchronous: transact waits for the stub, and
                    // readException rethrows any exception the stub reported.
                    remote.transact(TRANSACTION_onActivityDestroy, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void finishActivity(String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageReceiver");
                    data.writeString(appId);
                    remote.transact(TRANSACTION_finishActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void callBackResult(String appId, CallbackInfo callbackInfo, boolean isApi) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageReceiver");
                    data.writeString(appId);
                    // Writes the presence flag and then the object, the order the stub reads them
                    // in; 0 passes no special write flags.
                    if (callbackInfo != null) {
                        data.writeInt(1);
                        callbackInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Written as 1 or 0 to match the stub's nonzero test.
                    data.writeInt(((isApi) ? (1) : (0)));
                    remote.transact(TRANSACTION_callBackResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void updatePermissions(String appId, String permissions) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageReceiver");
                    data.writeString(appId);
                    // appId is written before permissions, the order the stub reads them in.
                    data.writeString(permissions);
                    remote.transact(TRANSACTION_updatePermissions, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
