// Stand-in for the data-migration app's binder interface (com.heytap.datashared.IDataShared, an AIDL interface
// not served): the file-sharing calls DataShareWrapper makes, with the Stub/Proxy pair aidl would generate.
package com.heytap.datashared;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDataShared extends IInterface {
    boolean deleteAllFiles(String packageName) throws RemoteException;

    Uri getFilePath(String packageName, String path) throws RemoteException;

    boolean isFileExists(String packageName, String path) throws RemoteException;

    void setDebug(String packageName, boolean enabled) throws RemoteException;

    abstract class Stub extends Binder implements IDataShared {
        private static final String DESCRIPTOR = "com.heytap.datashared.IDataShared";
        static final int TRANSACTION_deleteAllFiles = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getFilePath = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isFileExists = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setDebug = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDataShared asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDataShared) {
                return (IDataShared) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_deleteAllFiles:
                    data.enforceInterface(DESCRIPTOR);
                    boolean deleted = deleteAllFiles(data.readString());
                    reply.writeNoException();
                    reply.writeInt(deleted ? 1 : 0);
                    return true;
                case TRANSACTION_getFilePath:
                    data.enforceInterface(DESCRIPTOR);
                    Uri filePath = getFilePath(data.readString(), data.readString());
                    reply.writeNoException();
                    if (filePath != null) {
                        reply.writeInt(1);
                        filePath.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isFileExists:
                    data.enforceInterface(DESCRIPTOR);
                    boolean exists = isFileExists(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(exists ? 1 : 0);
                    return true;
                case TRANSACTION_setDebug:
                    data.enforceInterface(DESCRIPTOR);
                    setDebug(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDataShared {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public boolean deleteAllFiles(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_deleteAllFiles, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Uri getFilePath(String packageName, String path) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(path);
                Parcel reply = call(TRANSACTION_getFilePath, data);
                try {
                    return reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isFileExists(String packageName, String path) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(path);
                Parcel reply = call(TRANSACTION_isFileExists, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setDebug(String packageName, boolean enabled) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(enabled ? 1 : 0);
                call(TRANSACTION_setDebug, data).recycle();
            }
        }
    }
}
