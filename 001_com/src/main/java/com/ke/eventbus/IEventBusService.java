/*
 * Defines how events reach one side of the bus, in the same Binder form as IEventBusManager:
 * asInterface returns the local object or a Proxy, and onTransact unpacks each call onto post or
 * postIPC. post carries an event class name and its JSON; postIPC adds a third string,
 * remoteFinish.
 */
package com.ke.eventbus;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The receiving end of one side (process or plug-in) of the plug-in event bus: events meant for
 * that side's subscribers arrive here as event class name and JSON.
 */
public interface IEventBusService extends IInterface {

    void post(String eventName, String json) throws RemoteException;

    void postIPC(String eventName, String json, String remoteFinish) throws RemoteException;

    abstract class Stub extends Binder implements IEventBusService {
        private static final String DESCRIPTOR = "com.ke.eventbus.IEventBusService";
        static final int TRANSACTION_post = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_postIPC = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null binder gives null; a same-process object is returned directly, otherwise calls go
         * through a Proxy.
         */
        public static IEventBusService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEventBusService) {
                return (IEventBusService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Both calls begin with the same two strings, so one read path serves them; only a
            // postIPC Parcel carries the third string, which is read just for that code.
            if (code == TRANSACTION_post || code == TRANSACTION_postIPC) {
                data.enforceInterface(DESCRIPTOR);
                String eventName = data.readString();
                String json = data.readString();
                if (code == TRANSACTION_post) {
                    post(eventName, json);
                } else {
                    postIPC(eventName, json, data.readString());
                }
                // Success is reported the same way for both codes; no result value is written.
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IEventBusService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void post(String eventName, String json) throws RemoteException {
                transact(TRANSACTION_post, eventName, json);
            }

            @Override
            public void postIPC(String eventName, String json, String remoteFinish) throws RemoteException {
                transact(TRANSACTION_postIPC, eventName, json, remoteFinish);
            }

            /**
             * Writes the token, then the strings in argument order, matching the reading order in
             * onTransact: post passes two strings, postIPC three. The call blocks (flags 0), and
             * both parcels are recycled in finally.
             */
            private void transact(int code, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
