/*
 * Stand-in for the smart band itself (the wristband on the Realsil chip), which can't be had. It is the GATT peripheral
 * the phone's link reaches: it offers the wristband service (a write and a notify characteristic) and the GAP name,
 * connects once the phone's GATT client is attached, and answers like the band, one connection interval later on its
 * own thread: a write or read completes, a frame (0xAB, length, application frame) that asks for something is answered
 * with the protocol's next key (bind, login, every setting request) and a zeroed value (success; settings off), and a
 * sport data request with today's steps (in one slot) between the history sync begin and end keys.
 */
package com.cydetec.smartband.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.cydetec.smartband.applicationlayer.ApplicationLayer;
import com.cydetec.smartband.applicationlayer.ApplicationLayerKeyPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerPacket;
import com.cydetec.smartband.transportlayer.TransportLayer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BandStandIn {

    private static final long INTERVAL_MS = 50;

    private final ScheduledExecutorService mRadio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "band");
        t.setDaemon(true);
        return t;
    });
    private final BluetoothGattService mBand = new BluetoothGattService(TransportLayer.WRISTBAND_SERVICE_UUID,
            BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattService mGap = new BluetoothGattService(
            UUID.fromString("00001800-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic mNotify = new BluetoothGattCharacteristic(
            UUID.fromString("00000002-3c17-d293-8e48-14fe2e4da212"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    private final List<byte[]> mReceived = new ArrayList<>();
    private final ByteArrayOutputStream mFrame = new ByteArrayOutputStream();
    private BluetoothGatt mGatt;
    private BluetoothGattCallback mPhone;
    private int mSteps;

    public BandStandIn(String name) {
        mBand.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("00000001-3c17-d293-8e48-14fe2e4da212"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        mBand.addCharacteristic(mNotify);
        BluetoothGattCharacteristic deviceName = new BluetoothGattCharacteristic(
                UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        deviceName.setValue(name.getBytes(StandardCharsets.UTF_8));
        mGap.addCharacteristic(deviceName);
    }

    /** The wearer walks: today's steps grow. */
    public synchronized void walk(int steps) {
        mSteps += steps;
    }

    /** What the band offers to a GATT client. */
    public List<BluetoothGattService> services() {
        return Arrays.asList(mBand, mGap);
    }

    /**
     * The phone's GATT client reaches the band: returns the callback the link delivers to (it hands every event on to
     * the phone's own callback), and the band connects.
     */
    public BluetoothGattCallback attach(BluetoothGatt gatt, BluetoothGattCallback phone) {
        synchronized (this) {
            mGatt = gatt;
            mPhone = phone;
            mFrame.reset();
        }
        mRadio.schedule(gatt::connect, INTERVAL_MS, TimeUnit.MILLISECONDS);
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                phone.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                later(() -> phone.onCharacteristicRead(g, c, value, status));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] chunk = c.getValue();
                later(() -> {
                    byte[] frame = take(chunk);
                    phone.onCharacteristicWrite(g, c, status);
                    if (frame != null) {
                        answer(frame);
                    }
                });
            }
        };
    }

    /** The link is lost (out of reach, restarted). */
    public void drop() {
        later(() -> mPhone.onConnectionStateChange(mGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
    }

    /** Values of the key packets the band was sent under this command and key, oldest first. */
    public synchronized List<byte[]> received(byte command, byte key) {
        List<byte[]> values = new ArrayList<>();
        for (byte[] r : mReceived) {
            if (r[0] == command && r[1] == key) {
                values.add(Arrays.copyOfRange(r, 2, r.length));
            }
        }
        return values;
    }

    private void later(Runnable event) {
        mRadio.schedule(event, INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /** Joins a written chunk to the frame being received; the whole frame once its length is reached. */
    private synchronized byte[] take(byte[] chunk) {
        mFrame.write(chunk, 0, chunk.length);
        byte[] data = mFrame.toByteArray();
        int length = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
        if (data.length < 3 + length) {
            return null;
        }
        mFrame.reset();
        return Arrays.copyOfRange(data, 3, 3 + length);
    }

    private void answer(byte[] frame) {
        ApplicationLayerPacket in = new ApplicationLayerPacket();
        in.parseData(frame);
        byte command = in.getCommandId();
        for (ApplicationLayerKeyPacket keyPacket : in.getKeyPacketArrays()) {
            byte key = keyPacket.getKey();
            synchronized (this) {
                byte[] r = new byte[2 + keyPacket.getKeyData().length];
                r[0] = command;
                r[1] = key;
                System.arraycopy(keyPacket.getKeyData(), 0, r, 2, r.length - 2);
                mReceived.add(r);
            }
            if (command == ApplicationLayer.CMD_SETTING || command == ApplicationLayer.CMD_BOND_REG) {
                notifyPhone(command, ApplicationLayerKeyPacket.preparePacket((byte) (key + 1), new byte[8]));
            } else if (command == ApplicationLayer.CMD_SPORTS_DATA && key == ApplicationLayer.KEY_SPORTS_REQ) {
                notifyPhone(command, ApplicationLayerKeyPacket.preparePacket(ApplicationLayer.KEY_SPORTS_HIS_SYNC_BEG, null),
                        ApplicationLayerKeyPacket.preparePacket(ApplicationLayer.KEY_SPORTS_RUNNIG_RSP, today()),
                        ApplicationLayerKeyPacket.preparePacket(ApplicationLayer.KEY_SPORTS_HIS_SYNC_END, null));
            }
        }
    }

    /** Today's sport data: the day header and one item (slot 0, walking) holding all of today's steps. */
    private synchronized byte[] today() {
        Calendar now = Calendar.getInstance();
        return new byte[]{(byte) (now.get(Calendar.YEAR) - 2000), (byte) (now.get(Calendar.MONTH) + 1),
                (byte) now.get(Calendar.DAY_OF_MONTH), 1, 0, 0, 1, 0, (byte) (mSteps >> 8), (byte) mSteps, 0, 0, 0, 0};
    }

    private void notifyPhone(byte command, byte[]... keyPackets) {
        ByteArrayOutputStream keys = new ByteArrayOutputStream();
        for (byte[] k : keyPackets) {
            keys.write(k, 0, k.length);
        }
        byte[] frame = ApplicationLayerPacket.preparePacket(command, keys.toByteArray());
        byte[] data = new byte[3 + frame.length];
        data[0] = (byte) 0xAB;
        data[1] = (byte) (frame.length >> 8);
        data[2] = (byte) frame.length;
        System.arraycopy(frame, 0, data, 3, frame.length);
        mNotify.setValue(data);
        mPhone.onCharacteristicChanged(mGatt, mNotify);
    }
}
