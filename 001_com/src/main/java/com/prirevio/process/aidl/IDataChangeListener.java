/*
 * The AIDL interface (written out as the aidl tool would) through which a service pushes a Message to a
 * client of another process: oneway dispatchMessage.
 */
package com.prirevio.process.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDataChangeListener extends IInterface {

    /**
     * The service calls this on a client's listener; through the Proxy the call is oneway, so the
     * service does not wait for the client to handle it.
     */
    void dispatchMessage(Message message) throws RemoteException;

    abstract class Stub extends Binder implements IDataChangeListener {
        private static final String DESCRIPTOR = "com.prirevio.process.aidl.IDataChangeListener";
        static final int TRANSACTION_dispatchMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDataChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDataChangeListener) {
                return (IDataChangeListener) local;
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
            if (code == TRANSACTION_dispatchMessage) {
                data.enforceInterface(DESCRIPTOR);
                // A leading int says whether a Message follows: 0 gives null, matching the Proxy's
                // writeInt(0).
                Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                // No writeNoException here: a oneway caller reads no reply, so an exception thrown
                // here never reaches the service side.
                dispatchMessage(message);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDataChangeListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void dispatchMessage(Message message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        // Message.writeToParcel throws a RuntimeException when the Message carries
                        // a callback or an obj that is not Parcelable, before any transact.
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with no reply parcel: transact returns once the call is queued,
                    // and only a failure to deliver, such as a dead binder, comes back as a
                    // RemoteException.
                    remote.transact(TRANSACTION_dispatchMessage, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Only one parcel is obtained because a oneway call has no reply.
                    data.recycle();
                }
            }
        }
    }
}
