/*
 * Calls BluetoothDevice and BluetoothProfile methods by name through reflection. Each call looks
 * the method up again with getMethod and unboxes its Boolean result. The reflective helpers pass
 * every lookup or invocation failure on to the caller. The two address helpers search the default
 * adapter's bonded set and match the address without regard to case. They answer false, or do
 * nothing, when there is no adapter, no address or no bonded set.
 */
package com.cydetec.smartband.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Classic Bluetooth bonding and profile calls that the SDK hides (createBond, cancelBondProcess,
 * removeBond, connect / disconnect of a profile proxy), reached by reflection; used to pair the
 * band's headset.
 */
public class ClsUtils {

    public static boolean createBond(Class<?> btClass, BluetoothDevice device)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // getMethod finds only public methods of the class or its supertypes, so a missing one
        // throws NoSuchMethodException to the caller.
        Method method = btClass.getMethod("createBond");
        // The cast unboxes the result, so a null return throws NullPointerException instead of
        // answering false.
        return (Boolean) method.invoke(device);
    }

    public static boolean removeBond(Class<?> btClass, BluetoothDevice device)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = btClass.getMethod("removeBond");
        return (Boolean) method.invoke(device);
    }

    public static boolean cancelBondProcess(Class<?> btClass, BluetoothDevice device)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = btClass.getMethod("cancelBondProcess");
        return (Boolean) method.invoke(device);
    }

    public static boolean connectProfile(BluetoothProfile proxy, BluetoothDevice device)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // The lookup uses the proxy's runtime class and asks for a BluetoothDevice parameter, so
        // only connect(BluetoothDevice) matches.
        Method method = proxy.getClass().getMethod("connect", BluetoothDevice.class);
        return (Boolean) method.invoke(proxy, device);
    }

    public static boolean disconnectProfile(BluetoothProfile proxy, BluetoothDevice device)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = proxy.getClass().getMethod("disconnect", BluetoothDevice.class);
        return (Boolean) method.invoke(proxy, device);
    }

    /**
     * @return whether the device with this address is among the bonded devices
     */
    public static boolean isDevicePaired(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || TextUtils.isEmpty(address)) {
            return false;
        }
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        if (bonded == null) {
            return false;
        }
        for (BluetoothDevice device : bonded) {
            // equalsIgnoreCase lets a lower-case address match the adapter's form, and a device
            // with a null address simply fails the test.
            if (address.equalsIgnoreCase(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unpairs the bonded device with this address, if there is one.
     */
    public static void removeBondDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || TextUtils.isEmpty(address)) {
            return;
        }
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        if (bonded == null) {
            return;
        }
        for (BluetoothDevice device : bonded) {
            if (address.equalsIgnoreCase(device.getAddress())) {
                try {
                    // The device's runtime class is passed in. Any failure is only printed, so the
                    // loop goes on and unpairs every other match as well.
                    removeBond(device.getClass(), device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
