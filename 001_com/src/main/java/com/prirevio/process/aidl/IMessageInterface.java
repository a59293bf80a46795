/*
 * The AIDL interface (written out as the aidl tool would) of the process bus: a client sends a Message one
 * way or asks for a Message back, and registers listeners for the Messages the service pushes.
 */
package com.prirevio.process.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMessageInterface extends IInterface {

    /**
     * Unlike the listener's push, this call is synchronous: the Proxy waits until the service has
     * handled the Message, though nothing comes back.
     */
    void handlerMessage(Message message) throws RemoteException;

    /**
     * The answer may be null; the presence int written by writeMessage carries that across.
     */
    Message handleMessageWithReturn(Message message) throws RemoteException;

    void registerListener(IDataChangeListener listener) throws RemoteException;

    /**
     * A listener from another process reaches the service as a new Proxy wrapper on each call, so
     * a service matches it to an earlier registration by asBinder(), not by the wrapper object.
     */
    void unregisterListener(IDataChangeListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IMessageInterface {
        private static final String DESCRIPTOR = "com.prirevio.process.aidl.IMessageInterface";
        /**
         * Codes run on from FIRST_CALL_TRANSACTION in declaration order; Stub and Proxy share
         * these constants, so a change here moves both sides together.
         */
        static final int TRANSACTION_handlerMessage = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_handleMessageWithReturn = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterListener = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMessageInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMessageInterface) {
                return (IMessageInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads the presence int, then a Message only if it is non-zero; for a null Message
         * writeMessage wrote just int 0, so nothing more is consumed.
         */
        private static Message readMessage(Parcel data) {
            return data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
        }

        private static void writeMessage(Parcel out, Message message) {
            if (message != null) {
                out.writeInt(1);
                message.writeToParcel(out, 0);
            } else {
                out.writeInt(0);
            }
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_handlerMessage:
                    data.enforceInterface(DESCRIPTOR);
                    handlerMessage(readMessage(data));
                    // The status header is what the Proxy's readException expects first in every
                    // reply.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_handleMessageWithReturn: {
                    data.enforceInterface(DESCRIPTOR);
                    Message result = handleMessageWithReturn(readMessage(data));
                    reply.writeNoException();
                    // The reply holds the status header, then the optional Message; the Proxy
                    // reads them in that order, readException in call and then readMessage.
                    writeMessage(reply, result);
                    return true;
                }
                case TRANSACTION_registerListener:
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder gives the client's binder; asInterface returns the local
                    // Stub if the client lives in this process, else a Proxy, and null for a null
                    // binder.
                    registerListener(IDataChangeListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterListener:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterListener(IDataChangeListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMessageInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared by all four Proxy methods: writes the token and one payload, transacts,
             * checks for a remote exception and returns the reply unrecycled, so the caller owns
             * it and must recycle it.
             */
            private Parcel call(int code, Message message, IDataChangeListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The payload is picked by code: for registerListener(null) the listener is
                    // null but the code matches, so a null binder is written rather than a
                    // Message.
                    if (listener != null || code == TRANSACTION_registerListener || code == TRANSACTION_unregisterListener) {
                        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    } else {
                        writeMessage(data, message);
                    }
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

            @Override
            public void handlerMessage(Message message) throws RemoteException {
                call(TRANSACTION_handlerMessage, message, null).recycle();
            }

            @Override
            public Message handleMessageWithReturn(Message message) throws RemoteException {
                Parcel reply = call(TRANSACTION_handleMessageWithReturn, message, null);
                try {
                    // readException in call has already consumed the status header, so the reply
                    // is positioned at the presence int.
                    return readMessage(reply);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void registerListener(IDataChangeListener listener) throws RemoteException {
                call(TRANSACTION_registerListener, null, listener).recycle();
            }

            @Override
            public void unregisterListener(IDataChangeListener listener) throws RemoteException {
                call(TRANSACTION_unregisterListener, null, listener).recycle();
            }
        }
    }
}
