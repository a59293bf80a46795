/*
 * Keeps one GATT link to the band and moves whole application frames over it in both directions.
 * After connect, the GATT callback discovers services, picks the wristband service's write and
 * notify characteristics and enables notifications, and only then reports the link ready. sendData
 * writes one framed message in chunks, each chunk started from onCharacteristicWrite. onNotify
 * rebuilds incoming frames, and close resets all send and receive state.
 */
package com.cydetec.smartband.transportlayer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import com.realsil.sdk.core.logger.ZLogger;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Transport layer of the band: one GATT link to the band's wristband service. An application
 * frame is sent as
 * <pre>
 * +--------+------------------+-----------+
 * | 0xAB   | Len (big-endian) | Frame     |
 * +--------+------------------+-----------+
 * </pre>
 * cut into writes of at most {@link #WRITE_SIZE} bytes on the service's write characteristic;
 * notifications of its notify characteristic are joined again by the same header.
 */
public class TransportLayer {

    public static final UUID WRISTBAND_SERVICE_UUID = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
    private static final UUID GAP_SERVICE_UUID = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE_NAME_UUID = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Client Characteristic Configuration descriptor; writing it on the notify
     * characteristic makes the band send notifications.
     */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final byte MAGIC = (byte) 0xAB;
    private static final int HEADER_LENGTH = 3;
    /**
     * 20 bytes is the value payload of a write at the default ATT MTU of 23, and no larger MTU is
     * requested here.
     */
    private static final int WRITE_SIZE = 20;

    private final Context mContext;
    private final TransportLayerCallback mCallback;

    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * Set only once notifications are enabled or could not be requested, and cleared on disconnect
     * or close; sendData refuses frames while false.
     */
    private boolean mConnected;

    /**
     * The frame being sent, handed to onDataSend when its last write is done.
     */
    private byte[] mSendingFrame;
    /**
     * Header plus frame being written, and the index of the next unsent byte; writeNext advances
     * the index before writing, so index equal to length means the last chunk is out.
     */
    private byte[] mSendingData;
    private int mSendingOffset;

    private final ByteArrayOutputStream mReceiving = new ByteArrayOutputStream();
    /**
     * Payload length announced by the current frame's header, or -1 while waiting for a
     * notification that starts a new frame.
     */
    private int mReceivingLength = -1;

    public TransportLayer(Context context, TransportLayerCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * @param address Bluetooth address of the band
     * @return whether a connection was started
     */
    public boolean connect(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address)) {
            ZLogger.w("connect, no adapter or bad address: " + address);
            return false;
        }
        // Releases any earlier GATT and resets send and receive state; a frame still being sent is
        // dropped without onDataSend.
        close();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        mGatt = device.connectGatt(mContext, false, mGattCallback);
        return mGatt != null;
    }

    public void disconnect() {
        if (mGatt != null) {
            // Keeps mGatt, so the disconnection still reaches onConnectionStateChange; close must
            // follow to release it.
            mGatt.disconnect();
        }
    }

    public void close() {
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
        mWriteCharacteristic = null;
        mConnected = false;
        mSendingFrame = null;
        mReceivingLength = -1;
        mReceiving.reset();
    }

    /**
     * @return whether the write of the frame started; the result comes in onDataSend
     */
    public synchronized boolean sendData(byte[] frame) {
        // Only one frame at a time: a non-null mSendingFrame means an earlier frame is still being
        // written, so the caller must wait for onDataSend.
        if (!mConnected || mGatt == null || mWriteCharacteristic == null || frame == null || mSendingFrame != null) {
            ZLogger.w("sendData, link not ready or busy");
            return false;
        }
        // For a 45-byte frame, data is 48 bytes and goes out as writes of 20, 20 and 8, each next
        // one started from onCharacteristicWrite.
        byte[] data = new byte[HEADER_LENGTH + frame.length];
        data[0] = MAGIC;
        data[1] = (byte) ((frame.length >> 8) & 0xFF);
        data[2] = (byte) (frame.length & 0xFF);
        System.arraycopy(frame, 0, data, HEADER_LENGTH, frame.length);
        mSendingFrame = frame;
        mSendingData = data;
        mSendingOffset = 0;
        return writeNext();
    }

    private boolean writeNext() {
        int end = Math.min(mSendingData.length, mSendingOffset + WRITE_SIZE);
        mWriteCharacteristic.setValue(Arrays.copyOfRange(mSendingData, mSendingOffset, end));
        mSendingOffset = end;
        boolean started = mGatt.writeCharacteristic(mWriteCharacteristic);
        // If the write cannot start, the frame is ended as failed here, so the caller gets both a
        // false return and onDataSend(false).
        if (!started) {
            finishSend(false);
        }
        return started;
    }

    private synchronized void finishSend(boolean success) {
        byte[] frame = mSendingFrame;
        // Cleared before the callback so that onDataSend may already send the next frame; with
        // nothing pending, repeated calls report nothing.
        mSendingFrame = null;
        if (frame != null) {
            mCallback.onDataSend(success, frame);
        }
    }

    public boolean setDeviceName(String name) {
        BluetoothGattCharacteristic c = getNameCharacteristic();
        if (c == null || name == null) {
            return false;
        }
        // Written to the standard GAP Device Name characteristic; onCharacteristicWrite ignores
        // this write because it is not the frame characteristic.
        c.setValue(name.getBytes(StandardCharsets.UTF_8));
        return mGatt.writeCharacteristic(c);
    }

    public boolean getDeviceName() {
        BluetoothGattCharacteristic c = getNameCharacteristic();
        return c != null && mGatt.readCharacteristic(c);
    }

    private BluetoothGattCharacteristic getNameCharacteristic() {
        if (mGatt == null) {
            return null;
        }
        BluetoothGattService gap = mGatt.getService(GAP_SERVICE_UUID);
        return gap == null ? null : gap.getCharacteristic(DEVICE_NAME_UUID);
    }

    private void onNotify(byte[] value) {
        if (value == null) {
            return;
        }
        // Between frames, a notification is taken only if it begins with 0xAB and holds the full
        // 3-byte header; anything else is dropped.
        if (mReceivingLength < 0) {
            if (value.length < HEADER_LENGTH || value[0] != MAGIC) {
                ZLogger.w("onNotify, not a frame start, dropped");
                return;
            }
            mReceivingLength = ((value[1] & 0xFF) << 8) | (value[2] & 0xFF);
            mReceiving.reset();
            mReceiving.write(value, HEADER_LENGTH, value.length - HEADER_LENGTH);
        } else {
            mReceiving.write(value, 0, value.length);
        }
        // Bytes beyond the announced length are cut off: with length 30, notifications of 20 and
        // 20 bytes give 17 then 37 payload bytes, so 30 are delivered and 7 dropped.
        if (mReceiving.size() >= mReceivingLength) {
            byte[] frame = Arrays.copyOf(mReceiving.toByteArray(), mReceivingLength);
            mReceivingLength = -1;
            mReceiving.reset();
            mCallback.onDataReceive(frame);
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            } else {
                boolean wasConnected = mConnected;
                mConnected = false;
                finishSend(false);
                // A clean disconnect before setup finished, such as one during service discovery,
                // is not reported; the first argument tells a clean disconnect from an error.
                if (wasConnected || status != BluetoothGatt.GATT_SUCCESS) {
                    mCallback.onConnectionStateChange(status == BluetoothGatt.GATT_SUCCESS, false);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(WRISTBAND_SERVICE_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                mCallback.onConnectionStateChange(false, false);
                return;
            }
            BluetoothGattCharacteristic notify = null;
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int p = c.getProperties();
                // Takes the first characteristic with a write property and the first with notify,
                // and one characteristic may fill both roles.
                if (mWriteCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    mWriteCharacteristic = c;
                }
                if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    notify = c;
                }
            }
            if (mWriteCharacteristic == null || notify == null) {
                mCallback.onConnectionStateChange(false, false);
                return;
            }
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
            if (cccd != null) {
                cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // If the descriptor write starts, readiness is reported from onDescriptorWrite;
                // without a CCCD, or if the write does not start, the link is reported ready at
                // once.
                if (gatt.writeDescriptor(cccd)) {
                    return;
                }
            }
            mConnected = true;
            mCallback.onConnectionStateChange(true, true);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Ignores the call once the link is ready, after setup was abandoned (no write
            // characteristic), or for any other descriptor.
            if (mConnected || mWriteCharacteristic == null || !CCCD_UUID.equals(descriptor.getUuid())) {
                return;
            }
            mConnected = true;
            mCallback.onConnectionStateChange(true, true);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Writes of other characteristics, such as the device name, and late callbacks with no
            // frame pending are ignored.
            if (characteristic != mWriteCharacteristic || mSendingFrame == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finishSend(false);
            } else if (mSendingOffset >= mSendingData.length) {
                finishSend(true);
            } else {
                writeNext();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS && DEVICE_NAME_UUID.equals(characteristic.getUuid())) {
                byte[] value = characteristic.getValue();
                // A missing value yields an empty name; failed reads and other characteristics
                // report nothing.
                mCallback.onNameReceive(value == null ? "" : new String(value, StandardCharsets.UTF_8));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onNotify(characteristic.getValue());
        }
    };
}
