/*
 * Connects a BLE device and runs JSON exchanges through a shared JsonClient. startConnect chains
 * super.connect with enabling notifications on the Ralvalia JSON characteristic, and it reports
 * success only after both steps succeed. The connect callback set in the constructor routes all
 * received bytes to the client and forwards connecting, disconnect and failure events to an
 * optional DeviceConnectListener. On disconnect it also fails the client's connection callback and
 * clears the client's queued work. sendJson hands outgoing text to the same client.
 */
package com.ralvalia.band.protocol.device;

import sdk.core.internal.client.JsonClient;

import com.ralvalia.band.protocol.callback.AsyncProtocolCallback;
import com.ralvalia.ble.common.device.DeviceConnectListener;
import com.ralvalia.ble.common.stack.BleSetting;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.callback.AsyncBleConnectCallback;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.log.BleLogger;
import com.ralvalia.ble.connector.request.result.DescriptorWriteResult;
import com.ralvalia.ble.transfer.device.BleDevice;

import java.util.UUID;

/**
 * BLE device that exchanges JSON over the Ralvalia JSON characteristic, using a JsonClient it creates
 * on first use.
 */
public class JsonDevice extends BleDevice {

    public transient final String TAG = "band-JsonDevice";

    /**
     * Lock used only by getJsonClient, so that at most one client is ever created.
     */
    public transient final Object MONITOR = new Object();

    public transient DeviceConnectListener deviceConnectListener;

    /**
     * Volatile so that the unlocked read in getJsonClient sees a fully constructed client
     * published by another thread.
     */
    public transient volatile JsonClient jsonClient;

    public JsonDevice() {
        super();
        setBleConnectCallback(new AsyncBleConnectCallback() {
            @Override
            public void onConnected() {

            }

            @Override
            public void onConnecting() {
                if (deviceConnectListener != null) {
                    deviceConnectListener.onConnecting();
                }
            }

            @Override
            public void onDisconnected(BleError errorCode) {
                // getJsonClient creates a client if none exists yet. The client's connection
                // callback is failed with the same error, its handler's queued messages are
                // dropped and its pending callbacks are cleared, all before the listener hears of
                // the disconnect.
                JsonClient jsonClient = getJsonClient();
                jsonClient.connection.connectCallback.sendFailureMessage(errorCode);
                jsonClient.handler.removeCallbacksAndMessages(null);
                jsonClient.pendingCallbacks.clear();

                if (deviceConnectListener != null) {
                    deviceConnectListener.onDisconnected(errorCode);
                }
            }

            @Override
            public void onFailure(BleError errorCode) {
                if (deviceConnectListener != null) {
                    deviceConnectListener.onFailure(errorCode);
                }
            }

            @Override
            public void onReceiveBytes(UUID serviceUUid, UUID characterUuid, byte[] bytes) {
                // Bytes are passed on with their service and characteristic UUIDs, which this
                // method does not check.
                getJsonClient().receiveBytes(serviceUUid, characterUuid, bytes);
            }
        });
    }

    /**
     * Enables notification on the JSON characteristic and reports success as a Void result
     * carrying null.
     */
    private void enableNotify(final AsyncBleCallback<Void, BleError> callback) {
        setNotify(BleSetting.SERVICE_RALVALIA, BleSetting.CHARACTER_RALVALIA_JSON, new AsyncBleCallback<DescriptorWriteResult, BleError>() {
            @Override
            public void onFailure(BleError errorCode) {
                if (callback != null) {
                    callback.sendFailureMessage(errorCode);
                }
            }

            @Override
            public void onSuccess(DescriptorWriteResult value) {
                BleLogger.i(TAG, "setNotify CHARACTER_RALVALIA_JSON onSuccess");
                if (callback != null) {
                    callback.sendSuccessMessage(null);
                }
            }
        });
    }

    @Override
    public void disconnect(final AsyncBleCallback<Void, BleError> callback) {
        super.disconnect(new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void response) {
                if (callback != null) {
                    callback.sendSuccessMessage(response);
                }
            }

            @Override
            public void onFailure(BleError errorCode) {
                if (callback != null) {
                    callback.sendFailureMessage(errorCode);
                }
            }
        });
    }

    public DeviceConnectListener getDeviceConnectListener() {
        return deviceConnectListener;
    }

    /**
     * The unlocked null test skips the lock once the client exists. The second test inside the
     * lock stops two threads that both saw null from creating two clients.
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

    public void sendJson(String json, AsyncProtocolCallback<String, BleError> callback) {
        BleLogger.i(TAG, "sendJson:" + json);
        getJsonClient().sendJson(this, json, callback);
    }

    public void setDeviceConnectListener(DeviceConnectListener deviceConnectListener) {
        this.deviceConnectListener = deviceConnectListener;
    }

    public void setNotify(UUID service, UUID character, final AsyncBleCallback<DescriptorWriteResult, BleError> callback) {
        // With no transfer this returns at once, and the given callback then receives neither
        // success nor failure.
        if (getBleTransfer() == null) {
            return;
        }
        getBleTransfer().setNotify(service, character, new AsyncBleCallback<DescriptorWriteResult, BleError>() {
            @Override
            public void onSuccess(DescriptorWriteResult response) {
                if (callback != null) {
                    callback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError errorCode) {
                BleLogger.e(TAG, "setNotify onFailure:" + errorCode);
                if (callback != null) {
                    callback.sendFailureMessage(errorCode);
                }
            }
        });
    }

    public void startConnect(final AsyncProtocolCallback<Void, BleError> callback) {
        super.connect(new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onFailure(BleError errorCode) {
                if (callback != null) {
                    callback.sendFailureMessage(errorCode);
                }
            }

            @Override
            public void onSuccess(Void response) {
                // Notification is enabled only after the connection succeeds. A failure in either
                // step goes to the same caller callback, so the caller gets a single failure
                // whichever step failed.
                enableNotify(new AsyncBleCallback<Void, BleError>() {
                    @Override
                    public void onFailure(BleError errorCode) {
                        if (callback != null) {
                            callback.sendFailureMessage(errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(Void response) {
                        if (callback != null) {
                            callback.sendSuccessMessage(response);
                        }
                    }
                });
            }
        });
    }
}
