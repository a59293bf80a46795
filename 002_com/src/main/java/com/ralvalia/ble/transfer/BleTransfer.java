/*
 * Runs a packet-based transfer protocol over a BLE connector and passes the connector's connection
 * events on to the caller's callback. Outgoing requests go into a deque, with urgent requests at
 * the front. The first request sent while the worker is idle posts a message to a worker thread.
 * The worker takes one request, writes its session (command) packet, waits for a ready ack, and
 * then hands the data packets to a DataSendHandler, which writes them in batches until a final ack
 * arrives. Incoming notifications are sorted in a fixed order: raw voice bytes, then data for an
 * open receive session, then a session start that opens one, then acks, then everything else.
 * Receive sessions are keyed by service and characteristic and carry their own timeout and retry
 * handler. connect must run before sendRequest, because connect creates the worker thread and its
 * handler.
 */
package com.ralvalia.ble.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ralvalia.ble.common.stack.BleSetting;
import com.ralvalia.ble.common.thread.MessageHandlerThread;
import com.ralvalia.ble.connector.BleConnector;
import com.ralvalia.ble.connector.BleDeviceConnector;
import com.ralvalia.ble.connector.BleEngine;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.callback.AsyncBleConnectCallback;
import com.ralvalia.ble.connector.device.ConnectDevice;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.handler.BaseHandler;
import com.ralvalia.ble.connector.log.BleLogger;
import com.ralvalia.ble.connector.model.ConnectConfig;
import com.ralvalia.ble.connector.request.result.DescriptorWriteResult;
import com.ralvalia.ble.connector.request.result.WriteResult;
import com.ralvalia.ble.connector.utils.BleUUIDUtil;
import com.ralvalia.ble.connector.utils.ByteUtil;
import com.ralvalia.ble.connector.utils.ExceptionUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

public class BleTransfer {

    private final String TAG = "ralvalia-ble-transfer";
    /**
     * SENDING_LOCK guards only isSending. CONNECT_LOCK serializes connect and disconnect, so one
     * cannot tear down the worker thread while the other is building it.
     */
    private final Object SENDING_LOCK = new Object();
    private final Object CONNECT_LOCK = new Object();
    final BleConnector bleConnector;
    /**
     * Both the caller's thread and the worker thread touch this deque: sendRequest adds to it and
     * the worker polls it. Urgent requests are added at the front, all others at the back.
     */
    final Deque<TransferRequests.TransferRequest> transferRequestDeque;
    /**
     * Read when each TransferRequest is built, so updatePayload affects only requests queued after
     * the call.
     */
    private int payload = 18;
    private final AsyncBleConnectCallback bleConnectCallback;
    /**
     * Maps service UUID to characteristic UUID to the open receive session. There is at most one
     * record per pair, because startReceivingPackage never replaces an existing record.
     */
    private final Map<UUID, Map<UUID, ReceivingRecord>> receivingBytesMap;
    /**
     * Both handlers are replaced on every send. They are kept as fields so clearRequestQueue can
     * drop their pending timeout and write messages.
     */
    private Handler dataHandler;
    private Handler cmdHandler;
    /**
     * Set each time the worker polls, and set to null when the deque was empty. cancelRequest
     * marks whatever request this holds.
     */
    private TransferRequests.TransferRequest currentTransferRequest;
    /**
     * These values are set by initBleParams on every connect. batchPackageNum and batchDelay are
     * copied into each DataSendHandler when its data phase starts.
     */
    private int otaConnInterval;
    private int batchDelay;
    private int batchPackageNum;
    /**
     * While true, sendRequest only queues. The worker is expected to take later requests, and the
     * flag returns to false when the worker finds the deque empty or the queue is cleared.
     */
    private boolean isSending = false;
    private ConnectDevice device;
    private MessageHandlerThread workerThread;
    private WorkerHandler workerHandler;
    /**
     * Replaced by sendCmdPackage and again by sendDataPackage. Only the current phase of the
     * current request receives acks that are not part of an incoming session.
     */
    private AsyncTransferRequestCallback<BleError> ackResponseCallback;
    /**
     * Holds the callback of the most recent writeCharacter call. Notification bytes that match no
     * protocol step are delivered here.
     */
    private AsyncBleCallback writeCharacterCallback;

    /**
     * Clearing the flag makes the next sendRequest post a new worker message. Without it, queued
     * requests would wait forever.
     */
    final void resetSending() {
        synchronized (SENDING_LOCK) {
            isSending = false;
            BleLogger.d(TAG, "resetSending");
        }
    }

    /**
     * State for one incoming session on one characteristic: the session id to echo in acks, the
     * expected packet count, the packets received so far keyed by their 1-based sequence number,
     * and the handler that carries this session's timeout and retry messages.
     */
    private static class ReceivingRecord {
        int sessionId;
        int destPkgNum;
        Map<Integer, TransferPackets.DataPacket> receivedPackages;
        Handler timeoutHandler;

        ReceivingRecord(int sessionId, int destPkgNum, Handler timeoutHandler) {
            this.sessionId = sessionId;
            this.destPkgNum = destPkgNum;
            receivedPackages = new ConcurrentHashMap<>();
            this.timeoutHandler = timeoutHandler;
        }
    }

    /**
     * Runs on the worker thread created in connect. Each message 1000 processes exactly one
     * request taken from the front of the deque.
     */
    static class WorkerHandler extends BaseHandler<BleTransfer> {

        WorkerHandler(BleTransfer target, Looper looper) {
            super(target, looper);
        }

        @Override
        public void handleMessage(BleTransfer target, Message msg) {
            final int MSG_DO_TRANSFER_ACTIONS = 1000;
            if (msg.what == MSG_DO_TRANSFER_ACTIONS) {
                // poll returns null on an empty deque. In that case the sending flag is cleared,
                // so the next sendRequest starts the worker again.
                final TransferRequests.TransferRequest request = target.transferRequestDeque.poll();
                target.currentTransferRequest = request;
                if (request != null) {
                    AsyncBleCallback<Void, BleError> callback = request.getCallback();
                    // The request's own callback is wrapped in a RequestDoneCallback, which is
                    // given this handler and the transfer object.
                    target.doTransferRequestReal(request, new RequestDoneCallback(this, callback, target));
                } else {
                    target.resetSending();
                }
            }
        }
    }

    /**
     * The wrapped connector's callback only forwards events to connectCallback, which may be null.
     * Notification bytes are the one exception: they go through this class's protocol parsing
     * first. The constructor starts no thread and opens no connection.
     */
    public BleTransfer(ConnectDevice device, final AsyncBleConnectCallback connectCallback) {
        this.device = device;
        this.bleConnectCallback = connectCallback;
        receivingBytesMap = new ConcurrentHashMap<>();
        transferRequestDeque = new LinkedBlockingDeque<>();
        bleConnector = new BleDeviceConnector(device, getConfig(), new AsyncBleConnectCallback() {
            @Override
            public void onConnecting() {
                BleLogger.i(TAG, "ble-->onConnecting");
                if (connectCallback != null) {
                    connectCallback.onConnecting();
                }
            }

            @Override
            public void onConnected() {
                BleLogger.i(TAG, "ble-->onConnected");
                if (connectCallback != null) {
                    connectCallback.onConnected();
                }
            }

            @Override
            public void onPhyRead(int txPhy, int rxPhy) {
                BleLogger.i(TAG, "ble-->onPhyRead txPhy=" + txPhy + " rxPhy=" + rxPhy);
                if (connectCallback != null) {
                    connectCallback.sendPhyReadMessage(txPhy, rxPhy);
                }
            }

            @Override
            public void onPhyUpdate(int txPhy, int rxPhy) {
                BleLogger.i(TAG, "ble-->onPhyUpdate txPhy=" + txPhy + " rxPhy=" + rxPhy);
                if (connectCallback != null) {
                    connectCallback.sendPhyUpdateMessage(txPhy, rxPhy);
                }
            }

            @Override
            public void onMtuChanged(int mtu) {
                BleLogger.i(TAG, "ble-->onMtuChanged mtu=" + mtu);
                if (connectCallback != null) {
                    connectCallback.sendMtuChangedMessage(mtu);
                }
            }

            @Override
            public void onReceiveBytes(UUID serviceUUID, UUID characterUUID, byte[] bytes) {
                // Every notification, from any service or characteristic, enters the protocol
                // dispatch here.
                receiveBytesFromDevice(serviceUUID, characterUUID, bytes);
            }

            @Override
            public void onDisconnected(BleError error) {
                BleLogger.e(TAG, "ble-->onDisconnect:" + error);
                // Receive sessions and queued requests are dropped, and their timers stopped,
                // before the caller hears about the disconnect. A reconnect therefore starts from
                // empty state.
                clearReceiveRecord();
                clearRequestQueue();
                if (connectCallback != null) {
                    connectCallback.onDisconnected(error);
                }
            }

            @Override
            public void onFailure(BleError error) {
                BleLogger.i(TAG, "ble-->onFailure:" + error);
                if (connectCallback != null) {
                    connectCallback.onFailure(error);
                }
            }
        });
    }

    /**
     * Chooses the batch size, the batch delay and the interval value from the phone's model name,
     * compared without case. An empty name gets a batch of 6. A model absent from the list gets a
     * batch of 4. Every branch uses a 15 ms delay except one that uses 10 ms. Every branch uses
     * interval 12 except one that uses 18. DataSendHandler pauses after batchPackageNum + 1
     * writes, so a value of 4 means 5 back-to-back writes and then a 15 ms gap.
     */
    private void initBleParams() {
        String deviceModel = DeviceInfo2.DeviceModel.getName();
        if (TextUtils.isEmpty(deviceModel)) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(6, 15);
        } else if (deviceModel.equalsIgnoreCase("MI 8")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MI 6")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MI 5")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MI 5s Plus")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MIX 2S")) {
            this.setOtaConnInterval(18);
            this.setSplitBatchParams(6, 15);
        } else if (deviceModel.equalsIgnoreCase("MIX")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("Mi Note 3")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MI NOTE LTE")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(6, 15);
        } else if (deviceModel.equalsIgnoreCase("Hisense A2")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 10);
        } else if (deviceModel.equalsIgnoreCase("Redmi 5 Plus")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("Redmi Note 5")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("VTR-AL00")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MHA-AL00")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MI 5s")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(6, 15);
        } else if (deviceModel.equalsIgnoreCase("ANE-AL00")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(6, 15);
        } else if (deviceModel.equalsIgnoreCase("MI MAX")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MI MAX 2")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("PRO 7-H")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(8, 15);
        } else if (deviceModel.equalsIgnoreCase("MI 4S")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(3, 15);
        } else if (deviceModel.equalsIgnoreCase("Mi-4c")) {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(3, 15);
        } else {
            this.setOtaConnInterval(12);
            this.setSplitBatchParams(4, 15);
        }

        // For the two models matched by isDisableMtu, the device's MTU request is switched off.
        // This runs inside connect before the connector is asked to connect.
        if (!TextUtils.isEmpty(deviceModel) && isDisableMtu(deviceModel)) {
            device.setRequestMtu(false);
        }

    }

    private boolean isDisableMtu(String deviceModel) {
        if (deviceModel.equalsIgnoreCase("MI 4S")) {
            return true;
        } else if (deviceModel.equalsIgnoreCase("Mi-4c")) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches one notification, and the first branch that claims the bytes returns. A
     * control-header packet during an open session, a session packet that does not start a
     * session, and a start packet with zero packets all fall through to ack parsing and then to
     * writeCharacterCallback.
     */
    private void receiveBytesFromDevice(UUID serviceUUID, UUID characterUUID, byte[] bytes) {

        // Bytes from this one characteristic are passed through unparsed, even while a receive
        // session is open elsewhere.
        if (serviceUUID.equals(BleSetting.SERVICE_RALVALIA) && characterUUID.equals(BleSetting.CHARACTER_RALVALIA_VOICE)) {
            if (bleConnectCallback != null) {
                bleConnectCallback.sendReceiveBytesMessage(serviceUUID, characterUUID, bytes);
            }
            return;
        }

        // While a session is open on this pair, a packet counts as data only if it has at least
        // two bytes and its first two bytes differ from CONTROL_HEADER. Other packets fall through
        // to ack parsing below.
        if (isReceivingPackage(serviceUUID, characterUUID)) {
            TransferPackets.DataPacket dataPkg = null;
            if (bytes != null && bytes.length > 1) {
                ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                byte[] indexBytes = new byte[2];
                buffer.get(indexBytes);

                if (!ByteUtil.byteEquals(indexBytes, TransferPackets.PacketMarkers.CONTROL_HEADER)) {
                    dataPkg = new TransferPackets.DataPacket();
                    dataPkg.indexBytes = indexBytes;
                    // The payload is everything after the 2-byte index. A packet of exactly two
                    // bytes gives an empty payload, which still counts as received.
                    byte[] data = new byte[bytes.length - 2];
                    buffer.get(data);
                    dataPkg.data = data;
                }
            }

            if (dataPkg != null) {
                ReceivingRecord receivingRecord = getReceivingRecord(serviceUUID, characterUUID);
                if (receivingRecord == null) {
                    return;
                }

                // A pending message 1234 means the session's total timeout has not yet fired.
                // Without it the packet is only logged.
                final Handler receiveHandler = receivingRecord.timeoutHandler;
                if (receiveHandler != null && receiveHandler.hasMessages(1234)) {
                    // The sequence number is the two index bytes read little-endian, padded to an
                    // int, so it ranges from 0 to 65535. For example, bytes 0x03 0x00 give 3.
                    byte[] indexBytes = new byte[4];
                    indexBytes[0] = dataPkg.indexBytes[0];
                    indexBytes[1] = dataPkg.indexBytes[1];
                    indexBytes[2] = 0;
                    indexBytes[3] = 0;
                    final int sn = ByteUtil.bytesToInt(indexBytes, ByteOrder.LITTLE_ENDIAN);
                    // Duplicates are rejected before the range check, so a resent packet never
                    // overwrites the first copy.
                    if (receivingRecord.receivedPackages.containsKey(sn)) {
                        BleLogger.e(TAG, "onReceiveBytes receive same sn:" + sn);
                        return;
                    }
                    // Only numbers from 1 to destPkgNum are stored. Together with the duplicate
                    // check, this means a map size equal to destPkgNum implies every number in
                    // that range is present.
                    if (sn < 1 || sn > receivingRecord.destPkgNum) {
                        BleLogger.e(TAG, "onReceiveBytes receive sn=" + sn + " destPkgNum=" + receivingRecord.destPkgNum);
                        return;
                    }

                    receivingRecord.receivedPackages.put(sn, dataPkg);
                    if (receivingRecord.receivedPackages.size() == receivingRecord.destPkgNum) {
                        BleLogger.d(TAG, "onReceiveBytes receive dataPackage success");
                        // Both timers are cleared before the record is dropped, so no retry or
                        // timeout fires for a finished session.
                        receiveHandler.removeCallbacksAndMessages(null);
                        stopReceivingPackage(serviceUUID, characterUUID);
                        // mergePackage returns null if a slot is empty or a payload is null. A
                        // null or empty merge result is answered with a fail ack instead of being
                        // delivered.
                        byte[] dataBytes = mergePackage(receivingRecord.receivedPackages);

                        if (dataBytes != null && dataBytes.length > 0) {
                            TransferPackets.AckPacket ackPackage = TransferPackets.AckPacket.createSuccess();
                            // The ack is written with the enqueue argument set to false, and the
                            // merged bytes go to the caller only on this success path.
                            sendAckPackage(receivingRecord.sessionId, serviceUUID, characterUUID, ackPackage.getBytes(), false, null);
                            if (bleConnectCallback != null) {
                                bleConnectCallback.sendReceiveBytesMessage(serviceUUID, characterUUID, dataBytes);
                            }
                        } else {
                            TransferPackets.AckPacket ackPackage = TransferPackets.AckPacket.createFail();
                            sendAckPackage(receivingRecord.sessionId, serviceUUID, characterUUID, ackPackage.getBytes(), false, null);
                        }
                    } else if (receivingRecord.receivedPackages.containsKey(sn) && sn == receivingRecord.destPkgNum) {
                        BleLogger.e(TAG, "onReceiveBytes receive last dataPackage but has missing and retry");
                        receiveHandler.removeMessages(1237);
                        receiveHandler.sendEmptyMessage(1237);
                    }
                    return;
                }
                BleLogger.e(TAG, "onReceiveBytes DataPackage is receive timeout");
            }
        } else {
            // With no open session, the bytes are tried as a session packet. Only type 0 opens a
            // receive session.
            boolean isStartData = false;
            TransferPackets.SessionPacket sessionPkg = TransferPackets.SessionPacket.parse(bytes);
            if (sessionPkg != null) {
                isStartData = sessionPkg.type == 0;
            }
            if (isStartData) {
                // The expected count is two bytes read little-endian, so it ranges from 0 to
                // 65535. A count of 0 opens no session, and the bytes fall through to ack parsing.
                byte[] destPkgBytes = new byte[4];
                destPkgBytes[0] = sessionPkg.destPkgBytes[0];
                destPkgBytes[1] = sessionPkg.destPkgBytes[1];
                destPkgBytes[2] = 0;
                destPkgBytes[3] = 0;
                final int destPkgNum = ByteUtil.bytesToInt(destPkgBytes, ByteOrder.LITTLE_ENDIAN);
                final int sessionId = sessionPkg.getSessionId();
                BleLogger.d(TAG, "onReceiveBytes receive new session:" + sessionId + " destPkgNum:" + destPkgNum);
                if (destPkgNum > 0) {
                    try {
                        // 1234: total receive timeout, 1237: retry for missing packages
                        final Handler handler = new Handler(Looper.myLooper()) {
                            @Override
                            public void dispatchMessage(Message msg) {
                                switch (msg.what) {
                                    case 1237:
                                        BleLogger.e(TAG, "onReceiveBytes receiveHandler MSG_RECEIVE_RETRY RX sessionId:" + sessionId);
                                        // Retries happen only while the total timeout is still
                                        // pending. Once it fires, the session is over and a queued
                                        // retry does nothing.
                                        if (hasMessages(1234)) {
                                            ReceivingRecord receivingRecord = getReceivingRecord(serviceUUID, characterUUID);
                                            if (receivingRecord == null) {
                                                stopReceivingPackage(serviceUUID, characterUUID);
                                                return;
                                            }
                                            List<Integer> lossPkgList = new ArrayList<>();
                                            // Collects every expected sequence number that is
                                            // still absent. For example, with 5 expected and 1, 2
                                            // and 4 received, the list is [3, 5].
                                            for (int pkgSn = 1; pkgSn <= receivingRecord.destPkgNum; pkgSn++) {
                                                if (!receivingRecord.receivedPackages.containsKey(pkgSn)) {
                                                    lossPkgList.add(pkgSn);
                                                }
                                            }
                                            BleLogger.e(TAG, "BleManager.onCharacterChanged doTimeoutRetry lossPkgList:" + Arrays.toString(lossPkgList.toArray()));

                                            TransferPackets.AckPacket ackRetryPkg = TransferPackets.AckPacket.createRetry(lossPkgList);
                                            removeMessages(1237);
                                            // The next retry is armed before the retry ack is
                                            // written, with a delay that grows with the number of
                                            // gaps. For example, 2 missing packets give 2*100 +
                                            // 3000 = 3200 ms.
                                            long retryTimeout = getReceiveDataPackageRetryTimeout(lossPkgList.size());
                                            sendEmptyMessageDelayed(1237, retryTimeout);
                                            // RetryAckCallback is given this handler, so it can
                                            // act on the session's timers when the write
                                            // completes.
                                            sendAckPackage(receivingRecord.sessionId, serviceUUID, characterUUID, ackRetryPkg.getBytes(), true, new RetryAckCallback(this));
                                        }
                                        break;
                                    case 1234:
                                        BleLogger.e(TAG, "onReceiveBytes receiveHandler MSG_RECEIVE_TOTAL_TIMEOUT RX sessionId:" + sessionId);
                                        // When the total timeout fires, both timers are cleared,
                                        // the record is dropped, and the sender is told with a
                                        // timeout ack written using the same session id.
                                        removeCallbacksAndMessages(null);
                                        stopReceivingPackage(serviceUUID, characterUUID);
                                        TransferPackets.AckPacket ackTimeoutPkg = TransferPackets.AckPacket.createTimeout();
                                        sendAckPackage(sessionId, serviceUUID, characterUUID, ackTimeoutPkg.getBytes(), true, null);
                                        break;
                                }
                            }
                        };
                        // The record is registered before the ready ack goes out, so data packets
                        // sent in reply to the ack find an open session.
                        startReceivingPackage(sessionId, serviceUUID, characterUUID, destPkgNum, handler);
                        TransferPackets.AckPacket ackReadyPkg = TransferPackets.AckPacket.createReady();
                        // For example, 10 expected packets give a total timeout of 10*200 + 10000
                        // = 12000 ms and a first retry at 10*100 + 3000 = 4000 ms.
                        handler.sendEmptyMessageDelayed(1234,
                                getReceiveDataPackageTotalTimeout(destPkgNum));
                        handler.sendEmptyMessageDelayed(1237,
                                getReceiveDataPackageRetryTimeout(destPkgNum));
                        BleLogger.d(TAG, "onReceiveBytes send ackReadyPkg:" + ByteUtil.byteToString(ackReadyPkg.getBytes()));
                        sendAckPackage(sessionId, serviceUUID, characterUUID, ackReadyPkg.getBytes(), true, new AsyncBleCallback<Void, BleError>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                            }

                            @Override
                            public void onFailure(BleError error) {
                                BleLogger.e(TAG, "onReceiveBytes send ackReadyPkg onFailure:" + error);
                                // If the ready ack cannot be written, the sender never starts
                                // sending, so the timers and record are removed straight away.
                                handler.removeCallbacksAndMessages(null);
                                stopReceivingPackage(serviceUUID, characterUUID);
                            }
                        });
                    } catch (Exception e) {
                        BleLogger.e(TAG, "onReceiveBytes send ackReadyPkg onFailure:" + ExceptionUtils.getStackMessage(e));
                    }
                    return;
                }
            }
        }

        // Whatever the steps above did not claim is tried as an ack and goes to the callback
        // installed by the current command or data phase.
        TransferPackets.AckPacket ackPacket = TransferPackets.AckPacket.parse(bytes);
        if (ackPacket != null) {
            if (ackResponseCallback != null) {
                ackResponseCallback.sendResponseMessage(serviceUUID, characterUUID, ackPacket);
            }
            return;
        }

        // Bytes that are neither protocol data nor an ack go to the callback of the latest
        // writeCharacter call.
        if (writeCharacterCallback != null) {
            writeCharacterCallback.sendResponseMessage(serviceUUID, characterUUID, bytes);
        }

    }

    /**
     * Uses the global BleEngine config when one is set. Otherwise it builds a default with MTU
     * 247, a 40 s connect timeout and a 30 s MTU timeout.
     */
    private ConnectConfig getConfig() {
        ConnectConfig connectConfig = BleEngine.connectConfig;
        if (connectConfig != null) {
            return connectConfig;
        } else {
            ConnectConfig defaultConfig = new ConnectConfig();
            defaultConfig.setMtu(247);
            defaultConfig.setConnectTimeout(40000L);
            defaultConfig.setMtuTimeout(30000L);
            return defaultConfig;
        }
    }

    /**
     * Clears every session's handler messages before emptying the map. Otherwise a pending retry
     * or timeout could fire later and write acks for a session that no longer exists.
     */
    private void clearReceiveRecord() {
        if (receivingBytesMap == null || receivingBytesMap.isEmpty()) {
            return;
        }

        for (UUID serviceUUID : receivingBytesMap.keySet()) {
            final Map<UUID, ReceivingRecord> receivingRecordMap = receivingBytesMap.get(serviceUUID);
            if (receivingRecordMap == null || receivingRecordMap.isEmpty()) {
                continue;
            }
            for (UUID characterUUID : receivingRecordMap.keySet()) {
                ReceivingRecord prev = receivingRecordMap.get(characterUUID);
                if (prev != null) {
                    prev.timeoutHandler.removeCallbacksAndMessages(null);
                }
            }
        }

        receivingBytesMap.clear();
    }

    /**
     * Drops pending worker, command and data messages, empties the deque and clears the sending
     * flag. Requests still in the deque are discarded here without their callbacks being called.
     */
    private void clearRequestQueue() {
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
        }
        if (cmdHandler != null) {
            cmdHandler.removeCallbacksAndMessages(null);
        }
        if (dataHandler != null) {
            dataHandler.removeCallbacksAndMessages(null);
        }

        transferRequestDeque.clear();
        resetSending();
    }

    /**
     * Test-and-set under the lock. It returns the previous value and sets the flag to true if it
     * was false, so among concurrent callers only one sees false and posts the worker message.
     */
    private boolean isSending() {
        synchronized (SENDING_LOCK) {
            boolean isSending;
            isSending = this.isSending;
            if (!isSending) {
                this.isSending = true;
                BleLogger.d(TAG, "isSending");
            }
            return isSending;
        }
    }

    /**
     * Empties the session map directly, without touching the sessions' handlers.
     */
    private void stopAllReceivingPackage() {
        receivingBytesMap.clear();
    }

    /**
     * Removes the pair's record and prunes an empty service map, so isReceivingPackage returns
     * false afterwards. The session's timers are not touched here, so callers clear them
     * themselves.
     */
    final void stopReceivingPackage(UUID serviceUUID, UUID characterUUID) {
        final Map<UUID, ReceivingRecord> receivingRecordMap = receivingBytesMap.get(serviceUUID);
        if (receivingRecordMap != null) {
            ReceivingRecord prev = receivingRecordMap.get(characterUUID);
            if (prev != null) {
                receivingRecordMap.remove(characterUUID);
            }
            if (receivingRecordMap.size() <= 0) {
                receivingBytesMap.remove(serviceUUID);
            }
        }
    }

    private boolean isReceivingPackage(UUID serviceUUID, UUID characterUUID) {
        final Map<UUID, ReceivingRecord> receivingRecordMap = receivingBytesMap.get(serviceUUID);
        if (receivingRecordMap == null) {
            return false;
        }
        ReceivingRecord prev = receivingRecordMap.get(characterUUID);
        return prev != null;
    }

    /**
     * Creates the service's inner map on its first session. If a record already exists for the
     * pair, it is kept and the new arguments are ignored.
     */
    private void startReceivingPackage(int sessionId, UUID serviceUUID, UUID characterUUID, int destPkgNum, Handler timeoutHandler) {
        Map<UUID, ReceivingRecord> receivingRecordMap = receivingBytesMap.get(serviceUUID);
        if (receivingRecordMap == null) {
            receivingRecordMap = new ConcurrentHashMap<>();
            receivingRecordMap.put(characterUUID, new ReceivingRecord(sessionId, destPkgNum, timeoutHandler));
            receivingBytesMap.put(serviceUUID, receivingRecordMap);
        } else {
            ReceivingRecord prev = receivingRecordMap.get(characterUUID);
            if (prev == null) {
                receivingRecordMap.put(characterUUID, new ReceivingRecord(sessionId, destPkgNum, timeoutHandler));
            }
        }

    }

    /**
     * Returns null when either the service level or the characteristic level has no entry.
     */
    private ReceivingRecord getReceivingRecord(UUID serviceUUID, UUID characterUUID) {
        final Map<UUID, ReceivingRecord> receivingRecordMap = receivingBytesMap.get(serviceUUID);
        if (receivingRecordMap != null) {
            return receivingRecordMap.get(characterUUID);
        }
        return null;
    }

    /**
     * Null or empty bytes fail at once through the callback and are never queued. Otherwise the
     * request is built with the current payload and queued. A worker message is posted only if no
     * send is in progress and connect has created the worker handler.
     */
    public void sendRequest(UUID serviceUUID, UUID characterUUID, byte[] requestBytes,
                            boolean isUrgent, AsyncBleCallback<Void, BleError> requestCallback) {
        if (requestBytes == null || requestBytes.length == 0) {
            BleLogger.e(TAG, "sendRequest request bytes is null");
            if (requestCallback != null) {
                requestCallback.sendFailureMessage(new BleError("request bytes is null"));
            }
            return;
        }

        BleLogger.d(TAG, "sendRequest request bytes.len=" + requestBytes.length + " payload=" + payload);

        TransferRequests.TransferRequest transferRequest =
                new TransferRequests.TransferRequest(serviceUUID, characterUUID, requestBytes, payload, requestCallback);
        //加入队列，紧急请求放到队首
        if (isUrgent) {
            transferRequestDeque.addFirst(transferRequest);
        } else {
            transferRequestDeque.add(transferRequest);
        }
        // isSending() also sets the flag. While it is set, this request just waits in the deque
        // for the worker.
        if (!isSending()) {
            if (workerHandler != null) {
                workerHandler.sendEmptyMessage(1000);
            }
        } else {
            BleLogger.d(TAG, "sendRequest request isSending");
        }
    }

    /**
     * Runs on the worker thread. The session packet is written first, and the data phase starts
     * only after a ready ack. Cancellation is checked before the command is written, after the
     * ready ack, and on command failure, so a cancelled request is always reported as cancelled.
     */
    private void doTransferRequestReal(TransferRequests.TransferRequest request,
                                       final AsyncBleCallback<Void, BleError> requestCallback) {
        if (bleConnector == null) {
            return;
        }

        if (request.isCancelled()) {
            if (requestCallback != null) {
                requestCallback.sendFailureMessage(new BleError("request is cancel"));
            }
            return;
        }
        int payload = request.getPayload();
        long sendRequestBeginTime = System.currentTimeMillis();

        //先写入CMD包
        sendCmdPackage(request, new AsyncBleCallback<Void, BleError>() {

            @Override
            public void onSuccess(Void msg) {
                if (request.isCancelled()) {
                    BleLogger.e(TAG, "sessionId:" + request.getSessionId() + " sendCmdPackage success but request is cancel");
                    if (requestCallback != null) {
                        requestCallback.sendFailureMessage(new BleError("sendCmdPackage success but request is cancel"));
                    }
                    return;
                }
                //发送数据包
                sendDataPackage(request, new DataSendCallback(requestCallback));
            }

            @Override
            public void onFailure(BleError error) {
                BleLogger.e(TAG, "sendRequest sendCmdPackage onFailure:" + error);
                // A cancelled request is reported as cancelled rather than with the write error.
                if (request.isCancelled()) {
                    if (requestCallback != null) {
                        requestCallback.sendFailureMessage(new BleError("request is cancel"));
                    }
                    return;
                }
                if (requestCallback != null) {
                    requestCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * Marks the current request as cancelled and cancels the connector's pending work. Each phase
     * and DataSendHandler check the flag before their next step.
     */
    public void cancelRequest() {
        if (currentTransferRequest != null) {
            BleLogger.e(TAG, "cancelRequest transfer_sessionId:" + currentTransferRequest.getSessionId());
            currentTransferRequest.setCancelled(true);
            if (bleConnector != null) {
                bleConnector.cancel();
            }
        }
    }

    /**
     * Places each packet in the array slot for its sequence number minus one, adds up the payload
     * lengths, and copies the payloads in order at a running offset. For example, payloads of 16,
     * 16 and 5 bytes give 37 bytes. The result is null for an empty map, a key outside 1 to size,
     * a missing slot, or a null payload.
     */
    private byte[] mergePackage(Map<Integer, TransferPackets.DataPacket> receivedPackages) {
        byte[] mergeBytes = null;
        if (receivedPackages != null && receivedPackages.size() > 0) {
            int pkgTotalNum = receivedPackages.size();
            TransferPackets.DataPacket[] dataArray = new TransferPackets.DataPacket[pkgTotalNum];
            for (Map.Entry<Integer, TransferPackets.DataPacket> entry : receivedPackages.entrySet()) {
                int key = entry.getKey();
                if (key < 1 || key > pkgTotalNum) {
                    return null;
                }
                dataArray[key - 1] = entry.getValue();
            }
            int bytesTotalLen = 0;
            for (int i = 0; i < pkgTotalNum; i++) {
                TransferPackets.DataPacket packet = dataArray[i];
                if (packet == null || packet.data == null) {
                    return null;
                }
                bytesTotalLen += packet.data.length;
            }
            mergeBytes = new byte[bytesTotalLen];
            int destPos = 0;
            for (int i = 0; i < pkgTotalNum; i++) {
                TransferPackets.DataPacket packet = dataArray[i];
                ByteUtil.copy(mergeBytes, packet.data, destPos, 0);
                destPos += packet.data.length;
            }
        }
        return mergeBytes;
    }

    /**
     * Runs on the worker thread, so cmdHandler's 13 s ack timeout is posted there. The timeout and
     * the ack callback are both installed before the session packet is written, so an early ack
     * cannot be missed. Success needs a matching ack with status 1 to arrive while the timeout is
     * still pending.
     */
    private void sendCmdPackage(TransferRequests.TransferRequest request, final AsyncBleCallback<Void, BleError> requestCallback) {
        final int MSG_WAIT_CMD_ACK_TIMEOUT = 1001;

        cmdHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_WAIT_CMD_ACK_TIMEOUT) {
                    BleLogger.e(TAG, "sendCmdPackage wait ack timeout");
                    if (requestCallback != null) {
                        requestCallback.sendFailureMessage(new BleError(27, "sendCmdPackage wait ack timeout"));
                    }
                }
            }
        };
        cmdHandler.sendMessageDelayed(cmdHandler.obtainMessage(MSG_WAIT_CMD_ACK_TIMEOUT), getCmdPackageAckTimeout());

        // Replaces any earlier ack callback, including the data phase of the previous request, so
        // late acks for that request reach this command phase instead.
        ackResponseCallback = new AsyncTransferRequestCallback<BleError>() {
            @Override
            public void onResponse(UUID serviceUUID, UUID characterUUID, TransferPackets.AckPacket packet) {
                if (request.getServiceUuid().compareTo(serviceUUID) == 0 && request.getCharacteristicUuid().compareTo(characterUUID) == 0) {

                    // If the timeout is no longer pending, the command phase has already timed out
                    // or been answered, and a later ack is ignored.
                    if (cmdHandler == null || !cmdHandler.hasMessages(MSG_WAIT_CMD_ACK_TIMEOUT)) {
                        return;
                    }
                    if (packet == null) {
                        return;
                    }

                    cmdHandler.removeMessages(MSG_WAIT_CMD_ACK_TIMEOUT);
                    // ack status 1: ready
                    boolean isReady = packet.status == 1;
                    if (isReady) {
                        if (requestCallback != null) {
                            requestCallback.sendSuccessMessage(null);
                        }
                    } else {
                        BleLogger.e(TAG, "sendCmdPackage ack not ready, Ack:" + (int) packet.status);
                        if (requestCallback != null) {
                            requestCallback.sendFailureMessage(new BleError(30,
                                    "cmd package is not ack ready"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (cmdHandler != null) {
                    cmdHandler.removeMessages(MSG_WAIT_CMD_ACK_TIMEOUT);
                }
                if (requestCallback != null) {
                    requestCallback.sendFailureMessage(error);
                }
            }
        };

        BleLogger.d(TAG, "sendCmdPackage transfer_sessionId:" + request.getSessionId() + "  " + BleUUIDUtil.getValue(request.getServiceUuid()) + "  " + BleUUIDUtil.getValue(request.getCharacteristicUuid()) +
                "  " + ByteUtil.byteToString(request.getSessionPacket().getBytes()));

        // A successful write completes nothing here. The result comes from the ack, the timeout,
        // or a write failure.
        writeCharacterWithoutResponse(request.getServiceUuid(), request.getCharacteristicUuid(), request.getSessionPacket().getBytes(), false,
                new AsyncBleCallback<Void, BleError>() {
                    @Override
                    public void onSuccess(Void result) {
                    }

                    @Override
                    public void onFailure(BleError error) {
                        if (cmdHandler != null) {
                            cmdHandler.removeMessages(MSG_WAIT_CMD_ACK_TIMEOUT);
                        }
                        if (requestCallback != null) {
                            requestCallback.sendFailureMessage(error);
                        }
                    }
                });
    }

    /**
     * The ack timeout covers both the writing of all packets and the final ack, and it is armed
     * before the first write. It grows with the packet count. For example, 50 packets give 50*200
     * + 12000 = 22000 ms, and an empty list is timed as one packet, 12200 ms.
     */
    private void sendDataPackage(final TransferRequests.TransferRequest request, final AsyncBleCallback<Void, BleError> requestCallback) {
        final List<TransferPackets.DataPacket> dataPackets = request.getDataPackets();
        long timeout;
        if (dataPackets.size() <= 0) {
            timeout = getDataPackageAckTimeout(1);
        } else {
            timeout = getDataPackageAckTimeout(dataPackets.size());
        }
        BleLogger.d(TAG, "sendDataPackage dataPkgList:" + dataPackets.size() + " totalTimeout:" + timeout + " batchPackageNum=" + batchPackageNum + " batchDelay=" + batchDelay);
        // The handler takes the batch settings from the latest connect.
        dataHandler = new DataSendHandler(this, Looper.myLooper(), request, requestCallback, batchPackageNum, batchDelay);

        dataHandler.sendMessageDelayed(dataHandler.obtainMessage(DataSendHandler.MSG_WAIT_DATA_ACK_TIMEOUT), timeout);

        ackResponseCallback = new AsyncTransferRequestCallback<BleError>() {
            @Override
            public void onResponse(UUID serviceUUID, UUID characterUUID, TransferPackets.AckPacket packet) {

                if (request.getServiceUuid().compareTo(serviceUUID) == 0 && request.getCharacteristicUuid().compareTo(characterUUID) == 0) {

                    // As in the command phase, acks arriving after the timeout fired or after an
                    // earlier final ack are ignored.
                    if (dataHandler == null || !dataHandler.hasMessages(DataSendHandler.MSG_WAIT_DATA_ACK_TIMEOUT)) {
                        return;
                    }

                    if (packet == null) {
                        return;
                    }

                    // ack status 5: retry the lost packages
                    if (packet.status == 5) {
                        // Each lost sequence number is two bytes read little-endian. Numbers
                        // outside 1 to the packet count are skipped, and the rest are mapped back
                        // to their original packets for resending.
                        final int lostPackageSize = packet.lossPackets.size();
                        List<TransferPackets.DataPacket> lossPkgList = new ArrayList<>();
                        for (int i = 0; i < lostPackageSize; i++) {
                            int n = 4;
                            byte[] sn = new byte[n];
                            sn[0] = packet.lossPackets.get(i)[0];
                            sn[1] = packet.lossPackets.get(i)[1];
                            for (int k = 2; k < n; k++) {
                                sn[k] = 0;
                            }
                            int pkgSn = ByteUtil.bytesToInt(sn, ByteOrder.LITTLE_ENDIAN);
                            if (pkgSn < 1 || pkgSn > dataPackets.size()) {
                                BleLogger.e(TAG, "sendDataPackage retry ignore invalid sn:" + pkgSn);
                                continue;
                            }
                            TransferPackets.DataPacket dataPacket = dataPackets.get(pkgSn - 1);
                            if (dataPacket != null) {
                                lossPkgList.add(dataPacket);
                            }
                        }
                        BleLogger.e(TAG, "sendDataPackage retry start for loss lossPkgList:" + lossPkgList.size());
                        // A resend starts at index 0 of the loss list, which also resets the batch
                        // count. The ack timeout is not re-armed, so resends must finish within
                        // the original window.
                        Message msg = dataHandler.obtainMessage(DataSendHandler.MSG_JUST_WRITE_DATA, lossPkgList);
                        msg.arg1 = 0;
                        dataHandler.sendMessage(msg);
                        return;
                    }

                    // Every status other than retry ends the transfer. The timeout is removed and
                    // the connector's pending work is cancelled whether the status means success
                    // or failure.
                    dataHandler.removeMessages(DataSendHandler.MSG_WAIT_DATA_ACK_TIMEOUT);

                    if (bleConnector != null) {
                        bleConnector.cancel();
                    }
                    // ack status 0: success
                    boolean isSuccess = packet.status == 0;
                    if (isSuccess) {
                        if (requestCallback != null) {
                            requestCallback.sendSuccessMessage(null);
                        }
                    } else {
                        BleLogger.e(TAG, "sendDataPackage not AckSuccess , Ack:" + (int) packet.status);
                        // A cancelled request is reported as cancelled rather than with the ack
                        // error.
                        if (!request.isCancelled()) {
                            if (requestCallback != null) {
                                requestCallback.sendFailureMessage(new BleError(29,
                                        "data package is not ack success"));
                            }
                        } else if (requestCallback != null) {
                            requestCallback.sendFailureMessage(new BleError("request is cancel"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (dataHandler != null) {
                    dataHandler.removeMessages(DataSendHandler.MSG_WAIT_DATA_ACK_TIMEOUT);
                }
                if (!request.isCancelled()) {
                    if (requestCallback != null) {
                        requestCallback.sendFailureMessage(error);
                    }
                } else if (requestCallback != null) {
                    requestCallback.sendFailureMessage(new BleError("request is cancel"));
                }
            }
        };

        //写入数据
        Message msg = dataHandler.obtainMessage(DataSendHandler.MSG_JUST_WRITE_DATA, dataPackets);
        // Index 0 starts the write chain at the first packet and resets the handler's batch count.
        msg.arg1 = 0;
        dataHandler.sendMessage(msg);
    }

    /**
     * Ack bytes that are null or empty are only logged, and writeCallback is never called for
     * them. isSendImmediately is passed on as the connector's enqueue argument.
     */
    private void sendAckPackage(int transferSessionId, UUID serviceUUID, UUID characterUUID, byte[] dataPacket,
                                boolean isSendImmediately, AsyncBleCallback<Void, BleError> writeCallback) {
        if (dataPacket == null || dataPacket.length == 0) {
            BleLogger.e(TAG, "sendResponse request bytes is null");
            return;
        }

        writeCharacterWithoutResponse(serviceUUID, characterUUID, dataPacket, isSendImmediately, writeCallback);

    }

    public void writeCharacter(UUID serviceUUID, UUID characterUUID, byte[] bytes, boolean enqueue,
                               AsyncBleCallback<WriteResult, BleError> callback) {
        // Each call replaces the stored callback, so unclaimed notifications go only to the latest
        // caller.
        writeCharacterCallback = callback;
        bleConnector.writeCharacter(serviceUUID, characterUUID, bytes, enqueue, callback);
    }

    public void writeCharacterWithoutResponse(UUID serviceUUID, UUID characterUUID, byte[] bytes, boolean enqueue,
                                              AsyncBleCallback<Void, BleError> callback) {
        bleConnector.writeCharacterWithoutResponse(serviceUUID, characterUUID, bytes, enqueue, callback);
    }

    public void setNotify(UUID serviceUUID, UUID characterUUID, AsyncBleCallback<DescriptorWriteResult, BleError> callback) {
        bleConnector.setNotify(serviceUUID, characterUUID, callback);
    }

    /**
     * If no connector is present, the callback is reported as a success without any request being
     * made.
     */
    public void requestMtu(AsyncBleCallback<Void, BleError> callback) {
        if (bleConnector != null) {
            bleConnector.requestMtu(callback);
        } else if (callback != null) {
            callback.sendSuccessMessage(null);
        }
    }

    public void updatePayload(int payload) {
        this.payload = payload;
    }

    /**
     * For example, 10 packets give 10*200 + 12000 = 14000 ms.
     */
    public long getDataPackageAckTimeout(int dataPackneNum) {
        return dataPackneNum * 200 + 12 * 1000L;
    }

    public long getCmdPackageAckTimeout() {
        return 13 * 1000L;
    }

    /**
     * For example, 10 expected packets give 12000 ms before the receive session is abandoned.
     */
    public long getReceiveDataPackageTotalTimeout(int num) {
        return num * 200 + 10 * 1000L;
    }

    /**
     * Used for the first retry and again for each later retry, scaled by the expected count the
     * first time and by the number of missing packets after that.
     */
    public long getReceiveDataPackageRetryTimeout(int num) {
        return num * 100 + 3 * 1000L;
    }

    /**
     * Under CONNECT_LOCK, this reloads the per-model parameters, clears sessions and queued
     * requests, and replaces the worker thread and handler, all before connecting. On connect
     * success it requests the MTU through MtuRequestCallback. An exception thrown during setup is
     * reported as a failure.
     */
    public void connect(final AsyncBleCallback<Void, BleError> requestCallback) {
        BleLogger.i(TAG, "start connect");
        synchronized (CONNECT_LOCK) {
            initBleParams();
            clearReceiveRecord();
            clearRequestQueue();

            try {
                if (workerThread != null) {
                    // The old worker thread is asked to finish its queued messages and stop before
                    // a new one is started.
                    workerThread.quitSafely();
                }
                workerThread = new MessageHandlerThread("BleTransfer-worker");
                workerThread.start();
                workerHandler = new WorkerHandler(this, workerThread.getLooper());
                if (bleConnector != null) {
                    bleConnector.connect(new AsyncBleCallback<Void, BleError>() {
                        @Override
                        public void onSuccess(Void result) {
                            requestMtu(new MtuRequestCallback(requestCallback));
                        }

                        @Override
                        public void onFailure(BleError error) {
                            if(requestCallback != null){
                                requestCallback.sendFailureMessage(error);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                BleLogger.e(TAG, "BleTransfer.connect Exception:" + ExceptionUtils.getStackMessage(e));
                if (requestCallback != null) {
                    requestCallback.sendFailureMessage(new BleError(e.getMessage()));
                }
            }
        }
    }

    /**
     * Clears state and stops the worker before asking the connector to disconnect. After this,
     * sendRequest posts nothing until connect creates a new worker.
     */
    public void disconnect(AsyncBleCallback<Void, BleError> bleDisconnectCallback) {
        BleLogger.i(TAG, "disconnect from app");
        synchronized (CONNECT_LOCK) {
            clearReceiveRecord();
            clearRequestQueue();
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
                workerHandler = null;
            }
            if (workerThread != null) {
                workerThread.quitSafely();
                workerThread = null;
            }
            if (bleConnector != null) {
                bleConnector.disconnect(bleDisconnectCallback);
            }
        }
    }

    public boolean isConnected() {
        return bleConnector != null && bleConnector.isConnected();
    }

    public boolean isConnecting() {
        return bleConnector != null && bleConnector.isConnecting();
    }

    public void setOtaConnInterval(int otaConnInterval) {
        this.otaConnInterval = otaConnInterval;
        BleLogger.i(TAG, "setOtaConnInterval otaConnInterval=" + otaConnInterval);
    }

    public int getOtaConnInterval() {
        return otaConnInterval;
    }

    /**
     * batchPackageNum + 1 packets are written back to back before each pause of batchDelay
     * milliseconds.
     */
    public void setSplitBatchParams(int batchPackageNum, int batchDelay) {
        this.batchPackageNum = batchPackageNum;
        this.batchDelay = batchDelay;
        BleLogger.i(TAG, "setSplitBatchParams batchPackageNum=" + batchPackageNum + "  batchDelay=" + batchDelay);
    }
}
