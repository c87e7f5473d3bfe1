/*
 * Defines a Binder interface with six no-argument TV actions and a boolean connection query, plus
 * the Stub and proxy pair that carries them between processes. A service subclasses Stub and
 * implements the methods, and onTransact maps each incoming code to the matching method. Clients
 * call asInterface on the IBinder they receive. In the same process they get the Stub itself;
 * otherwise they get a StubProxy that writes the descriptor token, sends the code, and reads back
 * the exception status and result. A process-wide default implementation, set once, answers proxy
 * calls that the remote side does not handle.
 */
package com.ixlalor.optvassistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITVService extends IInterface {
    /**
     * The only call that returns data: the far side writes 1 or 0 into the reply, and the proxy
     * reads any nonzero value as true.
     */
    boolean isConnected() throws RemoteException;

    void mirrorcast() throws RemoteException;

    void onUserStatementEnd() throws RemoteException;

    void openTv() throws RemoteException;

    void screenshot() throws RemoteException;

    void startFindOOBEDevice() throws RemoteException;

    void switchAudioMode() throws RemoteException;

    public static abstract class Stub extends Binder implements ITVService {
        /**
         * Written as the first token of every request and checked by enforceInterface, so both
         * sides must use exactly this string.
         */
        private static final String DESCRIPTOR = "com.ixlalor.optvassistant.service.ITVService";
        /**
         * These codes are the wire numbers, so a change must also be made in every peer built
         * against the old values.
         */
        static final int TRANSACTION_isConnected = 5;
        static final int TRANSACTION_mirrorcast = 2;
        static final int TRANSACTION_onUserStatementEnd = 7;
        static final int TRANSACTION_openTv = 3;
        static final int TRANSACTION_screenshot = 1;
        static final int TRANSACTION_startFindOOBEDevice = 6;
        static final int TRANSACTION_switchAudioMode = 4;

        /**
         * attachInterface is what lets asInterface find this object from the same process and skip
         * parceling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from another process has no local interface, so it is
         * wrapped in a StubProxy. A binder from this process yields the Stub itself, and calls
         * then run directly on the caller's thread.
         */
        public static ITVService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof ITVService)) {
                return new StubProxy(obj);
            }
            return (ITVService) localInterface;
        }

        /**
         * Set-once: returns false and changes nothing if a default is already present or the
         * argument is null, so the first non-null implementation wins for the whole process.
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
         * Each case enforces the token, runs the method, then writes the no-exception marker that
         * the proxy's readException consumes. Only isConnected writes a value, and it comes after
         * that marker because the proxy reads the marker first and the int second.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                boolean connected = false;
                switch (code) {
                    case TRANSACTION_screenshot:
                        // A request carrying a different descriptor makes this throw
                        // SecurityException before the method runs.
                        data.enforceInterface(DESCRIPTOR);
                        screenshot();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_mirrorcast:
                        data.enforceInterface(DESCRIPTOR);
                        mirrorcast();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_openTv:
                        data.enforceInterface(DESCRIPTOR);
                        openTv();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_switchAudioMode:
                        data.enforceInterface(DESCRIPTOR);
                        switchAudioMode();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_isConnected:
                        data.enforceInterface(DESCRIPTOR);
                        boolean isConnected = isConnected();
                        reply.writeNoException();
                        if (isConnected) {
                            connected = true;
                        }
                        reply.writeInt(connected ? 1 : 0);
                        return true;
                    case TRANSACTION_startFindOOBEDevice:
                        data.enforceInterface(DESCRIPTOR);
                        startFindOOBEDevice();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onUserStatementEnd:
                        data.enforceInterface(DESCRIPTOR);
                        onUserStatementEnd();
                        reply.writeNoException();
                        return true;
                    // Unknown codes go to Binder's own handling, which answers its system codes
                    // and reports the rest as not handled.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // INTERFACE_TRANSACTION is the platform's query for the interface name, and
                // answering with DESCRIPTOR lets callers identify this binder.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class StubProxy implements ITVService {
            /**
             * Shared by every proxy in the process; it is set only through Stub.setDefaultImpl.
             */
            public static ITVService defaultImpl;
            private IBinder remote;

            StubProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void screenshot() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // transact returns false when the remote side did not handle the code, and
                    // only then, if a default implementation exists, the call goes to it.
                    // Otherwise readException rethrows any exception the remote wrote into the
                    // reply.
                    if (this.remote.transact(TRANSACTION_screenshot, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().screenshot();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void mirrorcast() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(TRANSACTION_mirrorcast, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().mirrorcast();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void openTv() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(TRANSACTION_openTv, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().openTv();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void switchAudioMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(TRANSACTION_switchAudioMode, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().switchAudioMode();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same fallback rule as the void calls. The default implementation's answer is
                    // returned directly, and finally still recycles both parcels.
                    if (this.remote.transact(TRANSACTION_isConnected, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        return Stub.getDefaultImpl().isConnected();
                    }

                    // Reads the int written after the no-exception marker: 1 gives true and 0
                    // gives false.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startFindOOBEDevice() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(TRANSACTION_startFindOOBEDevice, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().startFindOOBEDevice();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onUserStatementEnd() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(TRANSACTION_onUserStatementEnd, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onUserStatementEnd();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
