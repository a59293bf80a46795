/*
 * Defines the hub's operations as a Binder interface so that host and plug-ins can call one hub
 * object. Callers get an IEventBusManager from Stub.asInterface, which returns the object itself
 * when the binder lives in this process and otherwise a Proxy. The Proxy writes each call's
 * arguments into a Parcel and transacts it; Stub.onTransact reads them back in the same order and
 * calls the abstract method the hub supplies. Every call is synchronous and returns nothing but an
 * exception status.
 */
package com.ke.eventbus;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The hub of the plug-in event bus, kept by the host: which side (bizName) listens for which
 * events, and the events that wait for their listeners to register.
 */
public interface IEventBusManager extends IInterface {

    void register(String bizName, String[] eventArray) throws RemoteException;

    void unregister(String bizName, String[] eventArray) throws RemoteException;

    void post(String eventName, String userInfoJson) throws RemoteException;

    void postOnRegister(String bizName, String eventName, String userInfoJson) throws RemoteException;

    void removeOnRegisterEvent(String eventName) throws RemoteException;

    abstract class Stub extends Binder implements IEventBusManager {
        /**
         * Proxy.start writes this token first and each onTransact case checks it; it is also the
         * key under which queryLocalInterface finds a same-process object, so both ends must use
         * the identical string.
         */
        private static final String DESCRIPTOR = "com.ke.eventbus.IEventBusManager";
        /**
         * The codes run consecutively from FIRST_CALL_TRANSACTION and are shared by Proxy and
         * onTransact, so both processes must number the five methods the same way or a call lands
         * on the wrong method.
         */
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_post = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_postOnRegister = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_removeOnRegisterEvent = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface on this object's own binder
            // find it, which is what lets asInterface skip the Proxy in-process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IEventBusManager asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process case: calls go straight to the object with no parceling.
            if (local instanceof IEventBusManager) {
                return (IEventBusManager) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads the fields in exactly the order the matching Proxy method wrote
            // them, e.g. for register the bizName string first, then the array.
            switch (code) {
                case TRANSACTION_register:
                    // enforceInterface throws a SecurityException when the token at the head of
                    // the Parcel differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    register(data.readString(), data.createStringArray());
                    break;
                case TRANSACTION_unregister:
                    data.enforceInterface(DESCRIPTOR);
                    unregister(data.readString(), data.createStringArray());
                    break;
                case TRANSACTION_post:
                    data.enforceInterface(DESCRIPTOR);
                    post(data.readString(), data.readString());
                    break;
                case TRANSACTION_postOnRegister:
                    data.enforceInterface(DESCRIPTOR);
                    postOnRegister(data.readString(), data.readString(), data.readString());
                    break;
                case TRANSACTION_removeOnRegisterEvent:
                    data.enforceInterface(DESCRIPTOR);
                    removeOnRegisterEvent(data.readString());
                    break;
                default:
                    // Unknown codes fall through to Binder, which handles its own system
                    // transactions and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
            // Reached only after a handled case; no result is ever written, so the Proxy only
            // reads the exception status.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IEventBusManager {
            /**
             * The remote hub's binder; every call of this Proxy transacts on it.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void register(String bizName, String[] eventArray) throws RemoteException {
                // start returns a fresh Parcel with the interface token already in place, so only
                // the arguments are written here.
                Parcel data = start();
                data.writeString(bizName);
                data.writeStringArray(eventArray);
                finish(TRANSACTION_register, data);
            }

            @Override
            public void unregister(String bizName, String[] eventArray) throws RemoteException {
                Parcel data = start();
                data.writeString(bizName);
                data.writeStringArray(eventArray);
                finish(TRANSACTION_unregister, data);
            }

            @Override
            public void post(String eventName, String userInfoJson) throws RemoteException {
                Parcel data = start();
                data.writeString(eventName);
                data.writeString(userInfoJson);
                finish(TRANSACTION_post, data);
            }

            @Override
            public void postOnRegister(String bizName, String eventName, String userInfoJson) throws RemoteException {
                Parcel data = start();
                data.writeString(bizName);
                data.writeString(eventName);
                data.writeString(userInfoJson);
                finish(TRANSACTION_postOnRegister, data);
            }

            @Override
            public void removeOnRegisterEvent(String eventName) throws RemoteException {
                Parcel data = start();
                data.writeString(eventName);
                finish(TRANSACTION_removeOnRegisterEvent, data);
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Flags 0 make the transaction block until the hub returns; readException rethrows any
             * exception the hub side reported, and the finally block recycles both parcels even
             * when transact throws.
             */
            private void finish(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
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
