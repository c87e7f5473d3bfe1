/*
 * Binder interface through which a remote process receives found devices and Wi-Fi sharing
 * results. Stub is the receiving side: onTransact unpacks each parcel and calls the abstract
 * methods. CallBackProxy is the sending side and packs the same layout. asInterface chooses
 * between them, and a default implementation can stand in when the remote binder does not handle a
 * transaction.
 */
package com.ixlalor.tv.ble;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IConnectTVCallBack extends IInterface {
    void onScanDevice(BleDevice bleDevice) throws RemoteException;

    void onShareWifiResult(boolean result) throws RemoteException;

    public static abstract class Stub extends Binder implements IConnectTVCallBack {
        private static final String DESCRIPTOR = "com.ixlalor.tv.ble.IConnectTVCallBack";
        static final int TRANSACTION_onScanDevice = 1;
        static final int TRANSACTION_onShareWifiResult = 2;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so callers
            // in the same process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IConnectTVCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from the same process yields the Stub itself; otherwise calls go through a
            // proxy that marshals parcels.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IConnectTVCallBack)) {
                return new CallBackProxy(obj);
            }
            return (IConnectTVCallBack) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // The leading int marks presence: non-zero means a BleDevice follows and is
                // rebuilt with its CREATOR, while zero means null.
                data.enforceInterface(DESCRIPTOR);
                onScanDevice(data.readInt() != 0 ? BleDevice.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                onShareWifiResult(data.readInt() != 0);
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        private static class CallBackProxy implements IConnectTVCallBack {
            public static com.ixlalor.tv.ble.IConnectTVCallBack defaultImpl;
            private IBinder remote;

            CallBackProxy(IBinder remote2) {
                this.remote = remote2;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onScanDevice(BleDevice device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (device != null) {
                        _data.writeInt(1);
                        device.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // transact returns false when the remote did not handle the code. Only then,
                    // and only with a default implementation set, is the call forwarded locally;
                    // otherwise readException rethrows any exception the remote side wrote.
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().onScanDevice(device);
                } finally {
                    // Both parcels are recycled on every path, including thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onShareWifiResult(boolean result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(result ? 1 : 0);
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onShareWifiResult(result);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static com.ixlalor.tv.ble.IConnectTVCallBack getDefaultImpl() {
            return CallBackProxy.defaultImpl;
        }

        public static boolean setDefaultImpl(com.ixlalor.tv.ble.IConnectTVCallBack impl) {
            // Only the first non-null implementation is accepted; later calls return false and
            // keep it.
            if (CallBackProxy.defaultImpl != null || impl == null) {
                return false;
            }
            CallBackProxy.defaultImpl = impl;
            return true;
        }
    }
}
