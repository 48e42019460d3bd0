/*
 * A second Binder interface that carries the same events (activity destroy, finish, callback
 * result, permission update) and also registers or unregisters a MessageReceiver.
 * MessageSenderStub decodes incoming calls in onTransact, turns a passed binder back into a
 * MessageReceiver through MessageReceiverStub.asInterface, and hands each call to the abstract
 * methods. MessageSenderProxy writes the matching parcel layout and blocks in transact until the
 * reply arrives. The transaction codes, the descriptor string and the argument order are shared by
 * both classes and must change together.
 */
package com.huawei.astp.garsarex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.astp.garsarex.model.CallbackInfo;

public interface MessageSender extends IInterface {
    void notifyActivityDestroy(String appId) throws RemoteException;

    void notifyFinishActivity(String appId) throws RemoteException;

    void notifyCallBackResult(String appId, CallbackInfo callbackInfo, boolean isApi) throws RemoteException;

    void registerReceiver(MessageReceiver receiver) throws RemoteException;

    void unregisterReceiver(MessageReceiver receiver) throws RemoteException;

    void updatePermissions(String appId, String permissions) throws RemoteException;

    abstract class MessageSenderStub extends Binder implements MessageSender {
        /**
         * These codes do not follow the declaration order: register and unregister take +2 and +3,
         * notifyCallBackResult +4 and updatePermissions +5. Both sides use these constants, so
         * only the values matter.
         */
        static final int TRANSACTION_notifyActivityDestroy = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_notifyFinishActivity = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerReceiver = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterReceiver = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_notifyCallBackResult = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_updatePermissions = IBinder.FIRST_CALL_TRANSACTION + 5;

        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must start with
                // this interface's token; a mismatch throws SecurityException before any argument
                // is read.
                data.enforceInterface("com.huawei.astp.garsarex.IMessageSender");
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Reports this interface's descriptor to callers that ask for it.
                    reply.writeString("com.huawei.astp.garsarex.IMessageSender");
                    return true;
                }

                case TRANSACTION_notifyActivityDestroy: {
                    String _arg0 = data.readString();
                    this.notifyActivityDestroy(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_notifyFinishActivity: {
                    String _arg0 = data.readString();
                    this.notifyFinishActivity(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_registerReceiver: {
                    // readStrongBinder returns the caller's receiver binder; asInterface turns it
                    // into the local object when it lives in this process and into a proxy
                    // otherwise, and null stays null.
                    MessageReceiver _arg0 = MessageReceiver.MessageReceiverStub.asInterface(data.readStrongBinder());
                    this.registerReceiver(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_unregisterReceiver: {
                    // asInterface builds a new proxy for a remote receiver, so this object is not
                    // the one passed to registerReceiver, and a lookup by reference will not find
                    // it.
                    MessageReceiver _arg0 = MessageReceiver.MessageReceiverStub.asInterface(data.readStrongBinder());
                    this.unregisterReceiver(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_notifyCallBackResult: {
                    String _arg0 = data.readString();
                    CallbackInfo _arg1;
                    // Uses the same presence flag as the receiver: a nonzero value means a
                    // CallbackInfo follows.
                    if ((0 != data.readInt())) {
                        _arg1 = CallbackInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    boolean _arg2 = (0 != data.readInt());
                    this.notifyCallBackResult(_arg0, _arg1, _arg2);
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
                    // Codes this switch does not handle fall back to Binder.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static final class MessageSenderProxy implements MessageSender {
            /**
             * This field has no setter and no constructor parameter, so the caller must assign it
             * before the first call.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void notifyActivityDestroy(String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageSender");
                    data.writeString(appId);
                    // Flags 0 blocks until the stub replies; readException then rethrows anything
                    // the stub wrote in place of writeNoException.
                    remote.transact(TRANSACTION_notifyActivityDestroy, data, reply, 0);
                    reply.readException();
                } finally {
                    // The parcels are recycled in finally, so they return to the pool even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void notifyFinishActivity(String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Every proxy method first writes the descriptor token, which the stub checks
                    // with enforceInterface before reading anything else.
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageSender");
                    data.writeString(appId);
                    remote.transact(TRANSACTION_notifyFinishActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void notifyCallBackResult(String appId, CallbackInfo callbackInfo, boolean isApi) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageSender");
                    data.writeString(appId);
                    // The presence flag is always written as 1 here, so callbackInfo must not be
                    // null, and the stub's null branch is never reached from this proxy.
                    data.writeInt(1);
                    callbackInfo.writeToParcel(data, 0);
                    // isApi is sent as 1 or 0, matching the stub's nonzero check.
                    data.writeInt(((isApi) ? (1) : (0)));
                    remote.transact(TRANSACTION_notifyCallBackResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void registerReceiver(MessageReceiver receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageSender");
                    // writeStrongInterface sends receiver.asBinder(), so a local stub is passed as
                    // itself and the other process gets a binder it can call back on; a null
                    // receiver is written as a null binder.
                    data.writeStrongInterface(receiver);
                    remote.transact(TRANSACTION_registerReceiver, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void unregisterReceiver(MessageReceiver receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageSender");
                    // Encoded exactly as in registerReceiver; only the transaction code differs.
                    data.writeStrongInterface(receiver);
                    remote.transact(TRANSACTION_unregisterReceiver, data, reply, 0);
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
                    data.writeInterfaceToken("com.huawei.astp.garsarex.IMessageSender");
                    data.writeString(appId);
                    // appId comes before permissions, matching the order the stub reads them in.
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
