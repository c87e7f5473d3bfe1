// Stand-in for the device-card host's binder interface (com.heytap.deviceinfo.MyDevicesInterface, an AIDL interface not
// served): one call(int, Bundle) -> Bundle method, with the Stub/Proxy pair aidl would generate.
package com.heytap.deviceinfo;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MyDevicesInterface extends IInterface {
    Bundle call(int action, Bundle bundle) throws RemoteException;

    /** Hands the host the app's callback binder with the app's package and its device-info provider authority. */
    void setDeviceAppCallback(DeviceAppCallbackInterface callback, String packageName, String authority) throws RemoteException;

    abstract class Stub extends Binder implements MyDevicesInterface {
        private static final String DESCRIPTOR = "com.heytap.deviceinfo.MyDevicesInterface";
        static final int TRANSACTION_call = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setDeviceAppCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MyDevicesInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MyDevicesInterface) {
                return (MyDevicesInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_call) {
                data.enforceInterface(DESCRIPTOR);
                int action = data.readInt();
                Bundle in = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle out = call(action, in);
                reply.writeNoException();
                if (out != null) {
                    reply.writeInt(1);
                    out.writeToParcel(reply, 0);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            if (code == TRANSACTION_setDeviceAppCallback) {
                data.enforceInterface(DESCRIPTOR);
                DeviceAppCallbackInterface callback = DeviceAppCallbackInterface.Stub.asInterface(data.readStrongBinder());
                String packageName = data.readString();
                String authority = data.readString();
                setDeviceAppCallback(callback, packageName, authority);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements MyDevicesInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle call(int action, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(action);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_call, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDeviceAppCallback(DeviceAppCallbackInterface callback, String packageName, String authority)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(authority);
                    remote.transact(TRANSACTION_setDeviceAppCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
