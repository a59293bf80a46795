/*
 * Wraps a BLE device that speaks a protobuf protocol. It connects, subscribes to the device's
 * notification characteristics, copies the device status into its fields and routes every incoming
 * notification by service and characteristic. startConnect runs connect, enableNotify and
 * getDeviceStatus strictly in that order; if a later step fails it disconnects and then reports
 * the error. Incoming bytes go through convertBytes, which CRC-checks protobuf frames before
 * receiveRbpMsg hands requests to protocolCallback and responses to the shared PbClient, rebuilds
 * voice data into fixed-size chunks, or forwards the rest. Every setLogin call and every
 * setDataSyncing(false) call moves requests held back in PbClient's waiting queue into its record
 * queue.
 */
package com.ralvalia.band.protocol.device;

import sdk.band.protocol.client.JsonClient;
import sdk.band.protocol.client.PbClient;
import sdk.band.protocol.client.request.PbRequest;
import sdk.band.protocol.client.request.PbRequestWithCallback;
import sdk.band.protocol.client.transport.cipher.CryptoType;
import sdk.band.protocol.client.transport.cipher.TokenCipherKey;
import sdk.band.protocol.client.transport.verify.CrcVerifyTask;

import android.util.SparseArray;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ralvalia.band.protocol.callback.AsyncProtocolCallback;
import com.ralvalia.band.protocol.callback.AsyncProtocolConnectCallback;
import com.ralvalia.band.protocol.pb.PbApi;
import com.ralvalia.band.protocol.pb.entity.PBDevice;
import com.ralvalia.band.protocol.pb.entity.PBRbp;
import com.ralvalia.ble.common.stack.BleCipher;
import com.ralvalia.ble.common.stack.BleSetting;
import com.ralvalia.ble.connector.BleEngine;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.callback.AsyncBleConnectCallback;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.handler.BleHandler;
import com.ralvalia.ble.connector.handler.BleThreadPool;
import com.ralvalia.ble.connector.log.BleLogger;
import com.ralvalia.ble.connector.request.result.DescriptorWriteResult;
import com.ralvalia.ble.connector.request.result.WriteResult;
import com.ralvalia.ble.connector.utils.BleUtil;
import com.ralvalia.ble.connector.utils.ByteUtil;
import com.ralvalia.ble.connector.utils.ExceptionUtils;
import com.ralvalia.ble.transfer.device.BleDevice;

import java.util.UUID;

public class PbDevice extends BleDevice {

    /**
     * The non-transient fields (did, uid, version, pid, encryptPid, token, model) form the
     * serialized state. Fields marked transient are left out of Java serialization and hold
     * runtime state.
     */
    public String did;
    public String uid;
    public String version;
    public transient String featureVersion;
    /**
     * Holds the device's reported pbMax. getPbPayload falls back to 2048 while this is zero or
     * negative.
     */
    public transient int pbPayload;
    public int pid;
    public transient int checkStatus;
    public int encryptPid = 911;
    public String token;
    public String model;

    /**
     * Cleared on every disconnect and at the start of startConnect. Nothing in this class sets it
     * to true, so callers must do that through setLogin. isLogin also requires Bluetooth to be on
     * and the link to be connected.
     */
    public transient boolean login;
    /**
     * Change this through setDataSyncing rather than directly, because only the setter flushes
     * waitingPbRequestQueue into pbRecordQueue when a sync ends.
     */
    public transient boolean isDataSyncing;

    public final transient String TAG = "band-PbDevice";
    /**
     * Lock used for the lazy creation of jsonClient and pbClient in their getters.
     */
    public final transient Object MONITOR = new Object();
    /**
     * Voice reassembly buffer that persists across notifications. Each byte is put at key size(),
     * so keys run 0..size()-1 and the buffer behaves like a growing list. In this class it is only
     * used inside the Runnable posted to the voice worker handler.
     */
    public transient SparseArray<Byte> byteArray = new SparseArray<>();
    /**
     * Four-byte marker that convertBytes looks for inside voice notifications. The two bytes that
     * follow it are compared with lengthAlexa or lengthXiaoai.
     */
    public transient byte[] header = new byte[]{(byte) 0xAA, (byte) 0xEA, (byte) 0xBD, (byte) 0xAC};
    /**
     * These bytes also set the chunk size. convertBytes emits 2 * (lengthAlexa[0] +
     * lengthAlexa[1]) bytes per chunk, which is 2 * (0x50 + 0) = 160 here.
     */
    public transient byte[] lengthAlexa = new byte[]{0x50, 0};
    public transient byte[] lengthXiaoai = new byte[]{(byte) 0xA0, 0};

    /**
     * Created in the constructor, and getPbClient recreates it if the field is null. reset() is
     * called on every disconnect and at the start of startConnect.
     */
    public transient PbClient pbClient;
    public transient JsonClient jsonClient;
    /**
     * Application-level listener for connecting, disconnected and failure events, for protobuf
     * requests from the device with their crypto type, and for raw bytes from voice and other
     * characteristics. Every use is null-checked, so it may be left unset.
     */
    public transient AsyncProtocolConnectCallback<PBRbp.RbpMsg, BleError> protocolCallback;

    /**
     * Registers a single connection listener when the object is built. Its events fan out to
     * protocolCallback and the two clients.
     */
    public PbDevice() {
        setBleConnectCallback(new AsyncBleConnectCallback() {
            @Override
            public void onConnecting() {
                if (protocolCallback != null) {
                    protocolCallback.sendConnectingMessage();
                }
            }

            // Nothing happens here; the post-connect steps run from startConnect's own connect
            // callback instead.
            @Override
            public void onConnected() {

            }

            @Override
            public void onDisconnected(BleError error) {
                // Clearing login also runs setDataSyncing(false), which moves waiting requests
                // into pbRecordQueue before reset() is called below.
                setLogin(false);

                PbClient pbClient = getPbClient();
                // Only a request that carries a callback can be failed. The caller of the
                // in-flight request receives the disconnect error before the client is reset.
                PbRequest<Object, BleError> pbRequest = pbClient.currentRequest;
                if (pbRequest instanceof PbRequestWithCallback) {
                    AsyncProtocolCallback<Object, BleError> callback = ((PbRequestWithCallback) pbRequest).callback;
                    if (callback != null) {
                        callback.sendFailureMessage(error);
                    }
                }
                pbClient.reset();

                // The JSON characteristic is only subscribed and read in device-debug mode. So
                // only in that mode is the pending JSON request failed and its handler messages
                // and request queue cleared.
                if (BleEngine.isIsDeviceDebug()) {
                    JsonClient jsonClient = getJsonClient();
                    jsonClient.pendingRequest.callback.sendFailureMessage(error);
                    jsonClient.handler.removeCallbacksAndMessages(null);
                    jsonClient.requestQueue.clear();
                }
                // Notified last, after both clients have been cleaned up.
                if (protocolCallback != null) {
                    protocolCallback.sendDisconnectedMessage(error);
                }
            }

            @Override
            public void onReceiveBytes(final UUID serviceId, final UUID characterId, final byte[] bytes) {
                // convertBytes moves CRC checking onto BleThreadPool and voice reassembly onto the
                // voice worker handler. JSON and other bytes are handled on the calling thread.
                convertBytes(serviceId, characterId, bytes);
            }

            @Override
            public void onFailure(BleError error) {
                if (protocolCallback != null) {
                    protocolCallback.sendFailureMessage(error);
                }
            }
        });

        pbClient = new PbClient();
    }

    //region BleDevice

    @Override
    public void disconnect(final AsyncBleCallback<Void, BleError> callback) {
        // Wraps the caller's callback so login, and with it the data-sync flag, is cleared only
        // after the disconnect succeeds. A failed disconnect leaves login unchanged and just
        // passes the error on.
        super.disconnect(new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void response) {
                setLogin(false);
                if (callback != null) {
                    callback.sendSuccessMessage(response);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    public void writeCharacter(UUID serviceUUID, UUID characteristicUUID,
                               byte[] value, final AsyncBleCallback<WriteResult, BleError> callback) {
        writeCharacter(serviceUUID, characteristicUUID, value, false, callback);
    }

    //endregion

    public void startConnect(final AsyncProtocolCallback<PBDevice.DeviceStatus, BleError> callback) {
        // Login is cleared, which also flushes the data-sync queue, and the client is reset before
        // any connect attempt starts.
        setLogin(false);
        getPbClient().reset();

        // A connect failure is reported directly. A failure in enableNotify or getDeviceStatus
        // first disconnects. The caller then gets the original error if the disconnect succeeds,
        // or the disconnect's own error if it fails. For example, if the status read fails and the
        // disconnect succeeds, the caller sees the status-read error.
        super.connect(new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void response) {
                enableNotify(new AsyncBleCallback<Void, BleError>() {
                    @Override
                    public void onSuccess(Void response) {
                        // getDeviceStatus stores the status fields on this object before the
                        // caller's success callback fires.
                        getDeviceStatus(new AsyncProtocolCallback<PBDevice.DeviceStatus, BleError>() {
                            @Override
                            public void onSuccess(PBDevice.DeviceStatus deviceStatus) {
                                if (callback != null) {
                                    callback.sendSuccessMessage(deviceStatus);
                                }
                            }

                            @Override
                            public void onFailure(final BleError error) {
                                disconnect(new AsyncBleCallback<Void, BleError>() {
                                    @Override
                                    public void onSuccess(Void response) {
                                        if (callback != null) {
                                            callback.sendFailureMessage(error);
                                        }
                                    }

                                    @Override
                                    public void onFailure(BleError error) {
                                        if (callback != null) {
                                            callback.sendFailureMessage(error);
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailure(final BleError error) {
                        disconnect(new AsyncBleCallback<Void, BleError>() {
                            @Override
                            public void onSuccess(Void response) {
                                if (callback != null) {
                                    callback.sendFailureMessage(error);
                                }
                            }

                            @Override
                            public void onFailure(BleError error) {
                                if (callback != null) {
                                    callback.sendFailureMessage(error);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * String getters return an empty string in place of null, so callers need no null check.
     */
    public String getDid() {
        return did == null ? "" : did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * A payload of zero or less, whether unset or reported as 0, is returned as 2048.
     */
    public int getPbPayload() {
        return pbPayload > 0 ? pbPayload : 2048;
    }

    public void setPbPayload(int payload) {
        this.pbPayload = payload;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getFeatureVersion() {
        return featureVersion == null ? "" : featureVersion;
    }

    public void setFeatureVersion(String featureVersion) {
        this.featureVersion = featureVersion;
    }

    public int getEncryptPid() {
        return encryptPid;
    }

    public void setEncryptPid(int encryptPid) {
        this.encryptPid = encryptPid;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * All three conditions are checked on every call, so a set login flag does not count once
     * Bluetooth is off or the base device reports no connection.
     */
    public boolean isLogin() {
        return BleUtil.isBleEnabled() && login && super.isConnected();
    }

    /**
     * Every call, with either value, also runs setDataSyncing(false). So both logging in and
     * logging out end any sync and flush PbClient's waiting requests.
     */
    public void setLogin(boolean login) {
        this.login = login;
        setDataSyncing(false);
    }

    public AsyncProtocolConnectCallback<PBRbp.RbpMsg, BleError> getProtocolCallback() {
        return protocolCallback;
    }

    public void setProtocolCallback(AsyncProtocolConnectCallback<PBRbp.RbpMsg, BleError> protocolCallback) {
        this.protocolCallback = protocolCallback;
    }

    /**
     * Double-checked creation under MONITOR. The second null check inside the lock stops two
     * racing callers from each building a client.
     */
    public JsonClient getJsonClient() {
        if (jsonClient == null) {
            synchronized (MONITOR) {
                if (jsonClient == null) {
                    jsonClient = new JsonClient();
                }
            }
        }
        return jsonClient;
    }

    /**
     * Same lazy pattern as getJsonClient. Normally the constructor has already created the client.
     */
    public PbClient getPbClient() {
        if (pbClient == null) {
            synchronized (MONITOR) {
                if (pbClient == null) {
                    pbClient = new PbClient();
                }
            }
        }
        return pbClient;
    }

    /**
     * Subscribes to one characteristic through the transfer layer. With no transfer it returns at
     * once and the callback is never called. On success the caller receives null instead of the
     * DescriptorWriteResult; failures are logged and passed on.
     */
    public void setNotify(UUID serviceId, UUID notifyId, final AsyncBleCallback<DescriptorWriteResult, BleError> callback) {
        if (getBleTransfer() == null) {
            return;
        }
        getBleTransfer().setNotify(serviceId, notifyId, new AsyncBleCallback<DescriptorWriteResult, BleError>() {
            @Override
            public void onSuccess(DescriptorWriteResult response) {
                if (callback != null) {
                    callback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                BleLogger.e(TAG, "setNotify onFailure:" + error);
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * Open and RC4 frames are CRC-checked on BleThreadPool and then parsed. Voice bytes are
     * rebuilt into chunks on the voice worker handler. JSON bytes reach JsonClient only in
     * device-debug mode, and any other pair of service and characteristic is forwarded raw to
     * protocolCallback.
     */
    private void convertBytes(final UUID serviceId, final UUID characterId, final byte[] bytes) {
        if (isNeedVerify(serviceId, characterId)) {
            AsyncBleCallback<byte[], BleError> callback = new AsyncBleCallback<byte[], BleError>() {
                @Override
                public void onSuccess(byte[] response) {
                    // On CRC success, response holds the verified payload. It is typed OPEN unless
                    // it came from the RC4 characteristic.
                    CryptoType cryptoType = CryptoType.OPEN;
                    if (BleSetting.CHARACTER_RALVALIA_RC4.compareTo(characterId) == 0) {
                        cryptoType = CryptoType.RC4;
                        // The payload goes through BleCipher with a key built from the token only
                        // when ENABLE_RC4_RECEIVE is set. Otherwise the RC4-typed bytes are parsed
                        // exactly as they arrived.
                        if (BleSetting.ENABLE_RC4_RECEIVE) {
                            response = BleCipher.encrypt(TokenCipherKey.keyOf(getToken()), response);
                        }
                    }
                    receiveRbpMsg(response, cryptoType);
                }

                // A frame that fails the CRC check is logged with its raw bytes and dropped, and
                // no callback is told.
                @Override
                public void onFailure(BleError error) {
                    BleLogger.e(TAG, "convertBytes CRC.verify onFailure:" + error + "  bytes:" + ByteUtil.byteToString(bytes));
                }
            };
            BleThreadPool.get().submit(new CrcVerifyTask(bytes, callback));
        } else {
            //alexa 进入该分支
            if (BleSetting.SERVICE_RALVALIA.compareTo(serviceId) == 0 &&
                    BleSetting.CHARACTER_RALVALIA_VOICE.compareTo(characterId) == 0) {
                // byteArray is shared across notifications, so a chunk can span several of them
                // and one notification can complete one chunk and start the next.
                BleHandler.getVoiceWorkerHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (bytes != null) {
                            int length = 2 * (lengthAlexa[0] + lengthAlexa[1]);//长度为什么要*2
                            for (int i = 0; i < bytes.length; i++) {
                                // A marker is the four header bytes plus two length bytes. The
                                // check i < bytes.length - 6 requires at least one byte after the
                                // marker, so a header in the last six bytes is buffered as plain
                                // data.
                                if (i < bytes.length - 6 &&
                                        bytes[i] == header[0] && bytes[i + 1] == header[1] &&
                                        bytes[i + 2] == header[2] && bytes[i + 3] == header[3]) {
                                    //alexa 上传的数据分包
                                    if (bytes[i + 4] == lengthAlexa[0] && bytes[i + 5] == lengthAlexa[1]) {
                                        // Skips the six marker bytes so that bytes[i] is now the
                                        // first data byte. That byte is appended further down
                                        // after the full-buffer check.
                                        i = i + 6;
                                        if (byteArray.size() == length) {
                                            byte[] bytes = new byte[length];
                                            for (int j = 0; j < byteArray.size(); j++) {
                                                bytes[j] = byteArray.get(j);
                                            }
                                            byteArray.clear();
                                            if (protocolCallback != null) {
                                                protocolCallback.sendBytesRequestMessage(serviceId, characterId, bytes);
                                            }
                                        }

                                    } else {
                                        if (bytes[i + 4] == lengthXiaoai[0] && bytes[i + 5] == lengthXiaoai[1]) {
                                            //XiaoAi 上传的数据分包，目前不做更加详细的处理
                                        }
                                        // other headers: the header byte is not buffered
                                        continue;
                                    }
                                }
                                // Every byte that is not skipped is appended. When the buffer
                                // reaches length it is copied out in order, cleared and sent as
                                // one chunk. For example, with length 160, a 46-byte notification
                                // with a marker at index 0 buffers bytes 6 to 45, which is 40
                                // bytes, and later notifications fill the rest.
                                byteArray.put(byteArray.size(), bytes[i]);
                                if (byteArray.size() == length) {
                                    byte[] bytes = new byte[length];
                                    for (int j = 0; j < byteArray.size(); j++) {
                                        bytes[j] = byteArray.get(j);
                                    }
                                    byteArray.clear();
                                    if (protocolCallback != null) {
                                        protocolCallback.sendBytesRequestMessage(serviceId, characterId, bytes);
                                    }
                                }
                            }
                        }
                    }
                });
            } else if (BleSetting.SERVICE_RALVALIA.compareTo(serviceId) == 0 &&
                    BleSetting.CHARACTER_RALVALIA_JSON.compareTo(characterId) == 0) {
                // Without device debug, bytes from the JSON characteristic are dropped.
                if (BleEngine.isIsDeviceDebug()) {
                    getJsonClient().onBytesReceived(serviceId, characterId, bytes);
                }
            } else {
                // Any other pair of service and characteristic is passed through unparsed.
                if (protocolCallback != null) {
                    protocolCallback.sendBytesRequestMessage(serviceId, characterId, bytes);
                }
            }
        }
    }

    /**
     * Reads the status through PbApi and copies it onto this object before reporting success.
     * Fields such as did and pbPayload are therefore set when startConnect's caller is notified,
     * and the caller receives the same status object.
     */
    private void getDeviceStatus(final AsyncProtocolCallback<PBDevice.DeviceStatus, BleError> callback) {
        PbApi.getDeviceStatus(this, new AsyncProtocolCallback<PBDevice.DeviceStatus, BleError>() {
            @Override
            public void onSuccess(PBDevice.DeviceStatus deviceStatus) {
                setDid(deviceStatus.getDid());
                setUid(deviceStatus.getRalvaliaUid());
                setVersion(deviceStatus.getFwVer());
                setPbPayload(deviceStatus.getPbMax());
                setCheckStatus(deviceStatus.getCheckStatus());

                // deviceMtu is optional in the status message, and 0 is passed to setDeviceMtu
                // when it is absent.
                int deviceMtu = deviceStatus.hasDeviceMtu() ? deviceStatus.getDeviceMtu() : 0;
                setDeviceMtu(deviceMtu);

                setFeatureVersion(deviceStatus.getFeatureVersion());

                if (callback != null) {
                    callback.sendSuccessMessage(deviceStatus);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * Only the open and RC4 characteristics of the main service carry CRC-framed protobuf data.
     * Voice, JSON and other traffic skips the CRC check.
     */
    private boolean isNeedVerify(UUID serviceId, UUID characterId) {
        return BleSetting.SERVICE_RALVALIA.compareTo(serviceId) == 0
                && (BleSetting.CHARACTER_RALVALIA_OPEN.compareTo(characterId) == 0
                || BleSetting.CHARACTER_RALVALIA_RC4.compareTo(characterId) == 0);
    }

    /**
     * hasReq is tested first, so a message with a req part goes only to protocolCallback, with its
     * crypto type. One with only a res part goes to PbClient.handleResponse. A message with
     * neither part is dropped silently, and a parse failure is logged.
     */
    private void receiveRbpMsg(byte[] bytes, CryptoType type) {
        try {
            PBRbp.RbpMsg rbpMsg = PBRbp.RbpMsg.parseFrom(bytes);
            if (rbpMsg == null) {
                BleLogger.e(TAG, "convertBytes receiveRbpMsg rbpMsg is null");
                return;
            }

            if (rbpMsg.hasReq()) {
                if (protocolCallback != null) {
                    protocolCallback.sendPbRequestMessage(rbpMsg, type);
                }
            } else if (rbpMsg.hasRes()) {
                getPbClient().handleResponse(rbpMsg);
            }
        } catch (InvalidProtocolBufferException e) {
            BleLogger.e(TAG, "convertBytes receiveRbpMsg InvalidProtocolBufferException:" + ExceptionUtils.getStackMessage(e));
        }
    }

    /**
     * Subscribes in a fixed chain: OPEN, then RC4, then VOICE, then JSON only in device-debug
     * mode. Each step starts only after the previous one succeeds, and the first failure ends the
     * chain and goes straight to the callback.
     */
    private void enableNotify(final AsyncBleCallback<Void, BleError> callback) {
        setNotify(BleSetting.SERVICE_RALVALIA, BleSetting.CHARACTER_RALVALIA_OPEN, new AsyncBleCallback<DescriptorWriteResult, BleError>() {
            @Override
            public void onSuccess(DescriptorWriteResult response) {
                BleLogger.i(TAG, "setNotify CHARACTER_RALVALIA_OPEN onSuccess");
                setNotify(BleSetting.SERVICE_RALVALIA, BleSetting.CHARACTER_RALVALIA_RC4, new AsyncBleCallback<DescriptorWriteResult, BleError>() {
                    @Override
                    public void onSuccess(DescriptorWriteResult response) {
                        BleLogger.i(TAG, "setNotify CHARACTER_RALVALIA_RC4 onSuccess");
                        setNotify(BleSetting.SERVICE_RALVALIA, BleSetting.CHARACTER_RALVALIA_VOICE, new AsyncBleCallback<DescriptorWriteResult, BleError>() {
                            @Override
                            public void onSuccess(DescriptorWriteResult response) {
                                BleLogger.i(TAG, "setNotify CHARACTER_RALVALIA_VOICE onSuccess");
                                if (BleEngine.isIsDeviceDebug()) {
                                    setNotify(BleSetting.SERVICE_RALVALIA, BleSetting.CHARACTER_RALVALIA_JSON, new AsyncBleCallback<DescriptorWriteResult, BleError>() {
                                        @Override
                                        public void onSuccess(DescriptorWriteResult response) {
                                            if (callback != null) {
                                                callback.sendSuccessMessage(null);
                                            }
                                        }

                                        @Override
                                        public void onFailure(BleError error) {
                                            if (callback != null) {
                                                callback.sendFailureMessage(error);
                                            }
                                        }
                                    });
                                } else {
                                    if (callback != null) {
                                        callback.sendSuccessMessage(null);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(BleError error) {
                                if (callback != null) {
                                    callback.sendFailureMessage(error);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(BleError error) {
                        if (callback != null) {
                            callback.sendFailureMessage(error);
                        }
                    }
                });
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    public boolean isDataSyncing() {
        return isDataSyncing;
    }

    /**
     * Only false does any work. It moves every request from waitingPbRequestQueue to pbRecordQueue
     * in the order poll returns them and, if PbClient is not mid-request, sends message 1000 to
     * its handler. The flag is written last, after the flush, while true just sets the flag.
     */
    public void setDataSyncing(boolean dataSyncing) {
        if (!dataSyncing) {
            PbClient pbClient = getPbClient();
            BleLogger.i("band-PbClient", "setDataSyncFinish before waitingPbRequestQueue:" + pbClient.waitingPbRequestQueue.size()
                    + " pbRecordQueue:" + pbClient.pbRecordQueue.size());
            if (!pbClient.waitingPbRequestQueue.isEmpty()) {
                // move the requests held back during sync into the record queue
                while (pbClient.waitingPbRequestQueue.peek() != null) {
                    PbRequest request = pbClient.waitingPbRequestQueue.poll();
                    // peek and poll are separate calls, so poll can still return null; the loop
                    // then stops.
                    if (request == null) {
                        break;
                    }
                    pbClient.pbRecordQueue.add(request);
                }
                BleLogger.i("band-PbClient", "setDataSyncFinish after waitingPbRequestQueue:" + pbClient.waitingPbRequestQueue.size()
                        + " pbRecordQueue:" + pbClient.pbRecordQueue.size());
                if (!pbClient.isRequesting()) {
                    pbClient.handler.sendEmptyMessage(1000);
                }
            }
        }
        isDataSyncing = dataSyncing;
    }
}
