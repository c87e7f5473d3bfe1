package com.ixlalor.optvassistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface between this app's processes. Both sides must agree on the descriptor and the
 * transaction codes below.
 */
public interface ITVService extends IInterface {
    boolean isConnected() throws RemoteException;

    void mirrorcast() throws RemoteException;

    void onUserStatementEnd() throws RemoteException;

    void openTv() throws RemoteException;

    void screenshot() throws RemoteException;

    void startFindOOBEDevice() throws RemoteException;

    void switchAudioMode() throws RemoteException;

    public static abstract class Stub extends Binder implements ITVService {
        private static final String DESCRIPTOR = "com.ixlalor.optvassistant.service.ITVService";
        /**
         * These codes are the wire numbers. Stub and StubProxy both hard-code them, so a change
         * must be made in both and in every peer built against the old values.
         */
        static final int TRANSACTION_isConnected = 5;
        static final int TRANSACTION_mirrorcast = 2;
        static final int TRANSACTION_onUserStatementEnd = 7;
        static final int TRANSACTION_openTv = 3;
        static final int TRANSACTION_screenshot = 1;
        static final int TRANSACTION_startFindOOBEDevice = 6;
        static final int TRANSACTION_switchAudioMode = 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. In the same process it returns the local object
         * directly. Otherwise it wraps the binder in a StubProxy.
         */
        public static ITVService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITVService)) {
                return new StubProxy(obj);
            }
            return (ITVService) queryLocalInterface;
        }

        /**
         * The default can be set only once. A second call, or a null argument, returns false and
         * leaves the first one in place.
         */
        public static boolean setDefaultImpl(ITVService iTVService) {
            if (StubProxy.defaultImpl != null || iTVService == null) {
                return false;
            }
            StubProxy.defaultImpl = iTVService;
            return true;
        }

        public static ITVService getDefaultImpl() {
            return StubProxy.defaultImpl;
        }

        /**
         * Each case checks the caller's interface token before running the method. It writes "no
         * exception" before any result because the proxy reads in that order.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            if (i != IBinder.INTERFACE_TRANSACTION) {
                boolean z = false;
                switch (i) {
                    case 1:
                        parcel.enforceInterface(str);
                        screenshot();
                        parcel2.writeNoException();
                        return true;
                    case 2:
                        parcel.enforceInterface(str);
                        mirrorcast();
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        parcel.enforceInterface(str);
                        openTv();
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface(str);
                        switchAudioMode();
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface(str);
                        boolean isConnected = isConnected();
                        parcel2.writeNoException();
                        if (isConnected) {
                            z = true;
                        }
                        // The boolean travels as an int, 1 or 0. The proxy reads any non-zero
                        // value as true.
                        parcel2.writeInt(z ? 1 : 0);
                        return true;
                    case 6:
                        parcel.enforceInterface(str);
                        startFindOOBEDevice();
                        parcel2.writeNoException();
                        return true;
                    case 7:
                        parcel.enforceInterface(str);
                        onUserStatementEnd();
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Codes this interface does not know go to Binder's own handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                // INTERFACE_TRANSACTION is answered with the descriptor alone, with no token
                // check.
                parcel2.writeString(str);
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side: it turns each call into a transaction on the remote binder.
         */
        private static class StubProxy implements ITVService {
            public static ITVService defaultImpl;
            private IBinder remote;

            StubProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void screenshot() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // The default implementation is used only when the remote reports the code as
                    // unhandled and a default is set. Otherwise readException rethrows any
                    // exception raised on the remote side.
                    if (this.remote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().screenshot();
                    }
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // the call throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void mirrorcast() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().mirrorcast();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void openTv() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().openTv();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void switchAudioMode() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().switchAudioMode();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean isConnected() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(5, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        // When the default implementation answers, the reply parcel is never read.
                        return Stub.getDefaultImpl().isConnected();
                    }

                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void startFindOOBEDevice() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(6, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().startFindOOBEDevice();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onUserStatementEnd() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(7, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().onUserStatementEnd();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
