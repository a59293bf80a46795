/*
 * The AIDL interface (written out as the aidl tool would) of the binder pool: the binder of a service
 * interface by its code.
 */
package com.prirevio.process.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderPool extends IInterface {

    /**
     * The Stub subclass in the serving process answers this; through a Proxy the caller gets
     * whatever binder that side wrote back, null included.
     */
    IBinder queryBinder(int binderCode) throws RemoteException;

    abstract class Stub extends Binder implements IBinderPool {
        /**
         * Interface token written first by the Proxy and checked by enforceInterface here, so both
         * sides must use the same string or the call fails with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.prirevio.process.aidl.IBinderPool";
        static final int TRANSACTION_queryBinder = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it when
            // caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IBinderPool asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the Stub itself is returned and calls are plain method calls;
            // otherwise a Proxy marshals each call through transact.
            if (local instanceof IBinderPool) {
                return (IBinderPool) local;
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
            if (code == TRANSACTION_queryBinder) {
                data.enforceInterface(DESCRIPTOR);
                IBinder binder = queryBinder(data.readInt());
                // The status header goes before the binder because the Proxy calls readException
                // before readStrongBinder.
                reply.writeNoException();
                reply.writeStrongBinder(binder);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBinderPool {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder queryBinder(int binderCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(binderCode);
                    // Flags 0 make the call synchronous: it blocks until the remote onTransact has
                    // written the reply.
                    remote.transact(TRANSACTION_queryBinder, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
