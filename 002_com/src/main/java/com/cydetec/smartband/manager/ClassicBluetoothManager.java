/*
 * Pairs the phone with the band's classic Bluetooth side and connects its A2DP and headset
 * profiles. startBond asks the band for its classic MAC address, and the answer starts discovery.
 * The broadcast receiver then matches found devices against that address: it bonds an unbonded
 * device or goes straight to the profile connection, and it treats a connected-state broadcast as
 * success. isBonding, mClassicAddress and mClassicDevice are shared by the receiver, the profile
 * listener and the 30-second timeout runnable on mHandler. Every outcome is passed to the
 * registered ClassicBluetoothCallback list, and clearing mHandler on success or error keeps the
 * timeout from firing later.
 */
package com.cydetec.smartband.manager;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHeadsetPacket;
import com.cydetec.smartband.storage.BandStorageManager;
import com.cydetec.smartband.util.ClsUtils;
import com.cydetec.smartband.util.TrackUtil;
import com.realsil.sdk.core.bluetooth.GlobalGatt;
import com.realsil.sdk.core.logger.ZLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ClassicBluetoothManager {

    // 绑定超时
    public static final int ERROR_OVERTIME = 99;
    // 用户拒绝配对
    public static final int ERROR_USER_DENIED = 97;
    /**
     * Reported when the band's headset packet says it is already paired; no discovery is started
     * in that case.
     */
    public static final int ERROR_DEVICE_PAIRED = 96;
    // 连接失败
    public static final int ERROR_CONNECT_FAIL = 98;

    /**
     * Milliseconds before mStopRunnable ends a bonding flow: 30000 ms is 30 s, counted from when
     * the address request has run on the pool thread, not from startBond itself.
     */
    private static final int OVERTIME_PERIOD = 30000;

    private Context mContext;

    // 扫描器
    private BluetoothAdapter mBluetoothAdapter;
    private ClassicBtReceiver mClassicBtReceiver;

    // 经典蓝牙mac地址
    private String mClassicAddress = "";
    /**
     * Device being bonded or connected. It is set in connectClassBluetooth, or directly by the
     * receiver when the found device is not unbonded. The timeout and the profile listener both
     * read it.
     */
    private BluetoothDevice mClassicDevice;
    /**
     * Profile proxies arrive asynchronously through mServiceListener; they are null until
     * onServiceConnected and are reset to null on disconnect or before a new proxy is requested.
     */
    private BluetoothHeadset mHeadset = null;
    private BluetoothA2dp mA2dp = null;

    private List<ClassicBluetoothCallback> mCallbacks;

    /**
     * True from startBond until a timeout, an onError or a STATE_CONNECTED broadcast for the
     * matched address; it keeps a second flow from starting.
     */
    private boolean isBonding;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that builds the
     * singleton; that thread must have one, and the timeout runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout path: it stops discovery, clears isBonding, cancels the bond and disconnects
     * whichever proxies exist, then reports ERROR_OVERTIME. Exceptions from those steps are only
     * logged, so the callbacks still fire.
     */
    private Runnable mStopRunnable = new Runnable() {
        @Override
        public void run() {
            mBluetoothAdapter.cancelDiscovery();

            isBonding = false;
            if (mClassicDevice != null) {
                try {
                    ClsUtils.cancelBondProcess(mClassicDevice.getClass(), mClassicDevice);
                    if (mHeadset != null) {
                        ClsUtils.disconnectProfile(mHeadset, mClassicDevice);
                    }
                    if (mA2dp != null) {
                        ClsUtils.disconnectProfile(mA2dp, mClassicDevice);
                    }
                } catch (Exception e) {
                    ZLogger.e(e.getMessage());
                }
            }

            for (ClassicBluetoothCallback callback : mCallbacks) {
                callback.onError(ERROR_OVERTIME);
            }
        }
    };

    @SuppressLint("StaticFieldLeak")
    private static ClassicBluetoothManager sInstance;

    /**
     * Lazy singleton built from LibConfig's context; after clearInstance the next call builds a
     * new instance, which registers a new receiver.
     */
    public static ClassicBluetoothManager getInstance() {
        // 单例模式
        if (sInstance == null) {
            synchronized (ClassicBluetoothManager.class) {
                if (sInstance == null) {
                    sInstance = new ClassicBluetoothManager(LibConfig.getContext());
                }
            }
        }
        return sInstance;
    }


    /**
     * Drops the reference and unregisters the receiver registered in the constructor.
     */
    public void clearInstance() {
        if (mClassicBtReceiver != null) {
            mContext.unregisterReceiver(mClassicBtReceiver);
            mClassicBtReceiver = null;
        }
        sInstance =null;
    }

    /**
     * Receives the proxies requested by connectProfile(). Each proxy that arrives immediately
     * tries to connect mClassicDevice, and any exception ends the flow through
     * onError(ERROR_CONNECT_FAIL), which also clears the timeout and isBonding.
     */
    private BluetoothProfile.ServiceListener mServiceListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceDisconnected(int profile) {
            ZLogger.i("onServiceConnected ");
            if (profile == BluetoothProfile.HEADSET) {
                mHeadset = null;
            } else if (profile == BluetoothProfile.A2DP) {
                mA2dp = null;
            }
        }

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            switch (profile) {
                case BluetoothProfile.HEADSET:
                    mHeadset = (BluetoothHeadset) proxy;

                    try {
                        connectProfile(mHeadset, mClassicDevice);
                        ZLogger.i("connect file success 2");
                    } catch (Exception e) {
                        ZLogger.i("connect file fail 2");
                        onError(ERROR_CONNECT_FAIL);
                    }

                    break;
                case BluetoothProfile.A2DP:
                    mA2dp = (BluetoothA2dp) proxy;

                    try {
                        connectProfile(mA2dp, mClassicDevice);
                        ZLogger.i("connect file success 1");
                    } catch (Exception e) {
                        ZLogger.i("connect file fail 1");
                        onError(ERROR_CONNECT_FAIL);
                    }
                    break;
            }
        }
    };

    /**
     * Handles the band's headset packet. A paired band ends the flow with ERROR_DEVICE_PAIRED;
     * otherwise the MAC is stored and discovery starts so ACTION_FOUND can match it. A null MAC
     * starts nothing, so only the timeout ends the flow.
     */
    private BandManagerCallback mBandManagerCallback = new BandManagerCallback() {
        @Override
        public void onClassAddress(ApplicationLayerHeadsetPacket headsetPacket) {
            // 配对参数
            if (headsetPacket.isPaired()) {
                onError(ERROR_DEVICE_PAIRED);
            } else {
                mClassicAddress = headsetPacket.getMacAddress();
                if (mClassicAddress != null) {
                    mBluetoothAdapter.startDiscovery();
                }
            }
        }
    };

    /**
     * Registers the broadcast receiver at once, so each instance needs clearInstance to unregister
     * it; the adapter comes from the shared GATT singleton.
     */
    public ClassicBluetoothManager(Context context) {
        mContext = context;
        mCallbacks = new ArrayList<>();
        initReceiver();
        mBluetoothAdapter = GlobalGatt.getInstance().getBluetoothAdapter();
    }

    /**
     * Duplicates are detected with contains, that is by equals, so one listener is never notified
     * twice.
     */
    public void registerCallback(ClassicBluetoothCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(ClassicBluetoothCallback callback) {
        if (mCallbacks.contains(callback)) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * One receiver covers discovery results, bond-state changes and adapter connection-state
     * changes; each branch filters by mClassicAddress.
     */
    private void initReceiver() {
        mClassicBtReceiver = new ClassicBtReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        mContext.registerReceiver(mClassicBtReceiver, filter);
    }

    /**
     * Removes everything posted to mHandler, including the pending timeout, before reporting the
     * connected address to every callback.
     */
    private void onConnectSuccess() {
        mHandler.removeCallbacksAndMessages(null);
        TrackUtil.connectBluetoothHeadset();
        for (ClassicBluetoothCallback callback : mCallbacks) {
            callback.onConnectComplete(mClassicAddress);
        }
    }

    /**
     * Same cleanup as success (handler cleared, isBonding reset) before every callback gets the
     * error code.
     */
    private void onError(int err) {
        mHandler.removeCallbacksAndMessages(null);
        isBonding = false;
        for (ClassicBluetoothCallback callback : mCallbacks) {
            callback.onError(err);
        }
    }

    /**
     * A second call while a flow runs returns silently. isBonding is cleared by the timeout,
     * an error or a connected broadcast. The request runs off the caller's thread, but the
     * timeout still posts to mHandler.
     */
    public void startBond() {
        if (isBonding) {
            return;
        }
        isBonding = true;
        BandManagerSDK.getInstance().registerCallback(mBandManagerCallback);
        LJThreadPool.post(new Runnable() {
            @SuppressWarnings("Requires permission")
            @Override
            public void run() {
                BandManagerSDK.getInstance().requestClassicAddress();
                mHandler.postDelayed(mStopRunnable, OVERTIME_PERIOD);
            }
        });
    }

    /**
     * Starts bonding for an unbonded device. True only means no exception was thrown; the bond
     * result comes later as ACTION_BOND_STATE_CHANGED.
     */
    private boolean connectClassBluetooth(BluetoothDevice device) {
        mClassicDevice = device;
        try {
            ClsUtils.createBond(mClassicDevice.getClass(), mClassicDevice);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Closes any earlier proxies, then requests fresh A2DP and HEADSET ones. Both requests are
     * asynchronous, and the actual connect happens in mServiceListener when each proxy arrives.
     */
    private void connectProfile() {
        if (mA2dp != null) {
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, mA2dp);
            mA2dp = null;
        }
        if (mHeadset != null) {
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mHeadset);
            mHeadset = null;
        }
        mBluetoothAdapter.getProfileProxy(mContext, mServiceListener, BluetoothProfile.A2DP);
        mBluetoothAdapter.getProfileProxy(mContext, mServiceListener, BluetoothProfile.HEADSET);
    }

    /**
     * Thin wrapper that passes on the reflection exceptions, which the listener turns into
     * ERROR_CONNECT_FAIL.
     */
    private void connectProfile(BluetoothProfile btProxy, BluetoothDevice btDevice) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        ClsUtils.connectProfile(btProxy, btDevice);
    }


    private class ClassicBtReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equalsIgnoreCase(BluetoothDevice.ACTION_FOUND)) {
                final BluetoothDevice scanDeviceInfo = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (scanDeviceInfo == null) {
                    return;
                }
                // 比较扫描到的设备地址是否与手环返回的地址一致
                String address = scanDeviceInfo.getAddress();
                ZLogger.i("mClassicAddress = " + mClassicAddress + "scan found mac = " + address);
                if (address != null && address.equalsIgnoreCase(mClassicAddress)) {
                    // Discovery is stopped as soon as the target shows up, since the scan is no
                    // longer needed.
                    mBluetoothAdapter.cancelDiscovery();
                    // Only BOND_NONE starts bonding; BOND_BONDING or BOND_BONDED skip it, connect
                    // the profiles and report onBondSuccess at once.
                    if (scanDeviceInfo.getBondState() == BluetoothDevice.BOND_NONE) {
                        boolean res = connectClassBluetooth(scanDeviceInfo);
                        if (!res) {
                            onError(ERROR_CONNECT_FAIL);
                        }
                    } else {
                        mClassicDevice = scanDeviceInfo;
                        connectProfile();
                        for (ClassicBluetoothCallback callback : mCallbacks) {
                            callback.onBondSuccess();
                        }
                    }
                }
            } else if (action.equalsIgnoreCase(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                final BluetoothDevice scanDeviceInfo = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (scanDeviceInfo == null) {
                    return;
                }
                String address = scanDeviceInfo.getAddress();
                if (address != null && address.equalsIgnoreCase(mClassicAddress)) {
                    // The -1 default covers a missing extra. BOND_BONDING and other values are
                    // ignored, so only the final NONE or BONDED state acts, and NONE is reported
                    // as the user declining.
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    if (bondState == BluetoothDevice.BOND_NONE) {
                        isBonding = false;
                        onError(ERROR_USER_DENIED);
                    } else if (bondState == BluetoothDevice.BOND_BONDED) {
                        connectProfile();
                        for (ClassicBluetoothCallback callback : mCallbacks) {
                            callback.onBondSuccess();
                        }
                    }
                }
            } else if (action.equalsIgnoreCase(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                final BluetoothDevice scanDeviceInfo = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (scanDeviceInfo == null) {
                    return;
                }
                String address = scanDeviceInfo.getAddress();
                if (address != null && address.equalsIgnoreCase(mClassicAddress)) {
                    // Only STATE_CONNECTED for the matched device finishes the flow; connecting
                    // and disconnect states are ignored.
                    int connectState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.ERROR);
                    if (connectState == BluetoothAdapter.STATE_CONNECTED) {
                        isBonding = false;
                        onConnectSuccess();
                    }
                }
            }
        }
    }


    /**
     * Base listener with default storage behaviour: an error clears the saved headset address and
     * a completed connection saves it. Subclasses that override these must call super to keep that
     * update.
     */
    public static class ClassicBluetoothCallback {
        public void onError(int error) {
            BandStorageManager.getInstance().setHeadsetAddress(null);
        }

        public void onConnectComplete(String address) {
            BandStorageManager.getInstance().setHeadsetAddress(address);
        }

        public void onBondSuccess() {


        }
    }
}
