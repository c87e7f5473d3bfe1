/*
 * Binder interface that a client uses to drive TV discovery and Wi-Fi sharing in another process.
 * Through it the client starts a scan with a name filter, cancels it, shares Wi-Fi with a chosen
 * BleDevice, and registers or unregisters an IConnectTVCallBack for results. ServiceProxy marshals
 * each call into a parcel with a numeric transaction code. Stub.onTransact unmarshals it on the
 * service side and invokes the abstract methods that the service implements. Callbacks travel as
 * binders, so the service can call back into the client.
 */
package com.ixlalor.tv.ble;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IConnectTVService extends IInterface {
    void cancelScan() throws RemoteException;

    void registCallback(IConnectTVCallBack iConnectTVCallBack) throws RemoteException;

    boolean scanTVDev(String str) throws RemoteException;

    void shareWifi(BleDevice bleDevice) throws RemoteException;

    void unResistCallback(IConnectTVCallBack iConnectTVCallBack) throws RemoteException;

    public static abstract class Stub extends Binder implements IConnectTVService {
        private static final String DESCRIPTOR = "com.ixlalor.tv.ble.IConnectTVService";
        /**
         * The codes must match between ServiceProxy and onTransact, which uses the literal values
         * 1 to 5 rather than these constants.
         */
        static final int TRANSACTION_cancelScan = 3;
        static final int TRANSACTION_registCallback = 4;
        static final int TRANSACTION_scanTVDev = 1;
        static final int TRANSACTION_shareWifi = 2;
        static final int TRANSACTION_unResistCallback = 5;

        private static class ServiceProxy implements IConnectTVService {
            /**
             * Set at most once through setDefaultImpl, and used only when the remote returns false
             * from transact.
             */
            public static com.ixlalor.tv.ble.IConnectTVService defaultImpl;
            private IBinder remote;

            ServiceProxy(IBinder remote2) {
                this.remote = remote2;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public boolean scanTVDev(String devName) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Example: scanTVDev("TV") sends the token and "TV". The service writes no
                    // exception and then 1 for true, so readException passes and readInt 1 yields
                    // true.
                    _data.writeString(devName);
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    }
                    // The fallback's answer is returned directly instead of reading a reply.
                    boolean scanTVDev = Stub.getDefaultImpl().scanTVDev(devName);
                    return scanTVDev;
                } finally {
                    // Parcels from Parcel.obtain are recycled in finally on every path, including
                    // exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void shareWifi(BleDevice bleDevice) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Uses the same presence flag that onTransact code 2 expects: 1 plus the
                    // parceled device, or 0 for null.
                    if (bleDevice != null) {
                        _data.writeInt(1);
                        bleDevice.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // If the remote does not handle code 2 and a default implementation exists,
                    // the device goes to it unparceled, as the original object.
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().shareWifi(bleDevice);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void cancelScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.remote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cancelScan();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registCallback(IConnectTVCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the callback's binder crosses the process boundary; the receiver
                    // rebuilds an interface from it, so a null callback arrives as null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows an exception the service wrote into the reply, so
                        // a failing service call surfaces here as that exception.
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().registCallback(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unResistCallback(IConnectTVCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().unResistCallback(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IConnectTVService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IConnectTVService)) {
                return new ServiceProxy(obj);
            }
            return (IConnectTVService) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean _result;
            if (code == 1) {
                // enforceInterface rejects parcels whose token is not this DESCRIPTOR, so another
                // interface's calls never reach these methods.
                data.enforceInterface(DESCRIPTOR);
                boolean scanTVDev = scanTVDev(data.readString());
                reply.writeNoException();
                if (scanTVDev) {
                    _result = true;
                } else {
                    _result = false;
                }
                // The boolean travels as an int after the exception header, the order in which the
                // proxy reads it back.
                reply.writeInt(_result ? 1 : 0);
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                shareWifi(data.readInt() != 0 ? BleDevice.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                cancelScan();
                reply.writeNoException();
                return true;
            } else if (code == 4) {
                data.enforceInterface(DESCRIPTOR);
                // Through IConnectTVCallBack.Stub.asInterface, a callback from this same process
                // comes back as the original object, while a remote one becomes a new
                // CallBackProxy. Two calls for the same remote callback therefore yield different
                // proxy objects that share one binder.
                registCallback(IConnectTVCallBack.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 5) {
                data.enforceInterface(DESCRIPTOR);
                unResistCallback(IConnectTVCallBack.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static IConnectTVService getDefaultImpl() {
            return ServiceProxy.defaultImpl;
        }

        public static boolean setDefaultImpl(IConnectTVService impl) {
            // Accepts only the first non-null implementation; after that it returns false.
            if (ServiceProxy.defaultImpl != null || impl == null) {
                return false;
            }
            ServiceProxy.defaultImpl = impl;
            return true;
        }
    }
}
