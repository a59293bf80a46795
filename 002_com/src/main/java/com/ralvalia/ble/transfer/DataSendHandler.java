/*
 * Writes one request's data packets on its looper as a chain of messages. arg1 holds the index and
 * obj holds the list, which is either the full packet list or a resend list. Each next write is
 * posted only after the previous write succeeds. A delayed message is used after each run of
 * batchPackageNum + 1 writes. BleTransfer posts the ack timeout message here, and when it fires
 * the connector is cancelled and the callback fails. Writing the last packet only reports that
 * everything was sent, because the final result comes from the ack.
 */
package com.ralvalia.ble.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.log.BleLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

class DataSendHandler extends Handler {
    final static int MSG_JUST_WRITE_DATA = 1;
    final static int MSG_WAIT_DATA_ACK_TIMEOUT = 2;
    final TransferRequests.TransferRequest request;
    final AsyncBleCallback callback;
    final int batchPackageNum;
    final long batchDelay;
    /**
     * Counts successful writes since the last pause. It is reset to 0 on each index-0 message,
     * which starts either the first pass or a resend pass.
     */
    public int batchCount = 0;
    final BleTransfer transfer;

    DataSendHandler(BleTransfer transfer, Looper looper, TransferRequests.TransferRequest request,
                    AsyncBleCallback callback, int batchPackageNum, long batchDelay) {
        super(looper);
        this.transfer=transfer;
        this.request = request;
        this.callback = callback;
        this.batchPackageNum = batchPackageNum;
        this.batchDelay = batchDelay;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case MSG_JUST_WRITE_DATA: {
                int index = msg.arg1;
                if (index == 0) {
                    batchCount = 0;
                }
                final List<TransferPackets.DataPacket> dataPackets = (List<TransferPackets.DataPacket>) msg.obj;
                // Checked before every write, so cancellation stops the chain at the next packet.
                // The timeout is removed so it cannot report a second failure.
                if (request.isCancelled()) {
                    removeMessages(MSG_WAIT_DATA_ACK_TIMEOUT);
                    if (callback != null) {
                        callback.sendFailureMessage(new BleError("sendDataPackage but request is cancel(" + index + "/" + dataPackets.size() + ")"));
                    }
                    return;
                }
                if (index < dataPackets.size()) {
                    final TransferPackets.DataPacket dataPacket = dataPackets.get(index);
                    // Each frame is the 2-byte index followed by the payload, the same layout the
                    // receiving side parses.
                    ByteBuffer buffer = ByteBuffer.allocate(dataPacket.data.length + 2).order(ByteOrder.LITTLE_ENDIAN);
                    buffer.put(dataPacket.indexBytes);
                    buffer.put(dataPacket.data);
                    //写数据包
                    transfer.writeCharacterWithoutResponse(request.getServiceUuid(), request.getCharacteristicUuid(),
                            buffer.array(), false, new AsyncBleCallback<Void, BleError>() {
                                @Override
                                public void onSuccess(Void result) {
                                    batchCount++;
                                    int next = index + 1;
                                    if (next < dataPackets.size()) {
                                        Message nextMsg = DataSendHandler.this.obtainMessage(MSG_JUST_WRITE_DATA, dataPackets);
                                        nextMsg.arg1 = next;

                                        // For example, with batchPackageNum 4 and batchDelay 15,
                                        // writes 1 to 5 go back to back, write 6 is posted 15 ms
                                        // later, and counting then starts again.
                                        if (batchCount > batchPackageNum) {//batchSize Package.
                                            batchCount = 0;
                                            DataSendHandler.this.sendMessageDelayed(nextMsg, batchDelay);
                                        } else {
                                            DataSendHandler.this.sendMessage(nextMsg);
                                        }
                                    } else {
                                        if (callback != null) {
                                            // Reports only that all writes finished. Success or
                                            // failure still waits for the ack in BleTransfer.
                                            callback.sendSentMessage();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(BleError error) {
                                    DataSendHandler.this.removeMessages(MSG_WAIT_DATA_ACK_TIMEOUT);
                                    if (callback != null) {
                                        callback.sendFailureMessage(error);
                                    }
                                }
                            });
                } else {
                    // A next index is posted only when it is in range, so this branch is reached
                    // when a list is empty at index 0.
                    removeMessages(MSG_WAIT_DATA_ACK_TIMEOUT);
                    if (callback != null) {
                        callback.sendFailureMessage(new BleError("dataPackage send index error"));
                    }
                }
            }
            break;
            case MSG_WAIT_DATA_ACK_TIMEOUT: {
                BleLogger.e("ralvalia-ble-transfer", "sendDataPackage wait ack timeout transfer_sessionId:" + request.getSessionId());
                // On timeout, the connector's pending work is cancelled before the failure is
                // reported.
                if (transfer. bleConnector != null) {
                    transfer.bleConnector.cancel();
                }
                if (callback != null) {
                    callback.sendFailureMessage(new BleError(27,
                            "sendDataPackage wait ack timeout transfer_sessionId:" + request.getSessionId()));
                }
            }
            break;
        }
    }
}
