/*
 * Keeps one process-wide controller that reconnects a wristband over Bluetooth LE and steps
 * BandManager through connect, login and data sync. It finds the band by its saved bonded address,
 * or by a scan filtered on the band's service UUID. Scan callbacks, adapter and bond broadcasts,
 * and BandManagerCallback events are turned into Message codes by sendMessage and handled in order
 * by one main-looper Handler. Most state changes happen there, including isInLogin. The normal
 * path is: found device, then MSG_FIND_BONDED_DEVICE and connect; connected, then login with the
 * agent id; login state 3, then save the address and request data; state 4, then broadcast and
 * notify listeners. A disconnect or error closes the link and retries if a band address is saved.
 */
package com.cydetec.smartband.backgroundscan;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogSumRspPacket;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.manager.BandManagerCallback;
import com.cydetec.smartband.util.IotFileUploadUtil;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.realsil.sdk.core.bluetooth.scanner.SpecScanRecord;
import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.core.utility.PermissionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 *  搜寻手环
 *  收发消息
 *  分发状态
 */

public class BackgroundScanAutoConnected {

    /**
     * Set by the constructor from LibConfig.getContext(). It is used to register receivers, check
     * permissions and send the connected broadcast.
     */
    private static Context mContext;

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    private boolean mScanning;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of whichever
     * thread first calls getInstance. It only runs mStopLeScan.
     */
    private Handler mScanHandler = new Handler();
    /**
     * 60 000 ms: each scan start stops itself one minute later through mStopLeScan.
     */
    private static final long SCAN_PERIOD = 1000 * 60;
    private BandManager mBandManager;

    /**
     * Listeners that every event loop below notifies; registerCallback keeps entries unique by
     * equals.
     */
    ArrayList<BackgroundScanCallback> mCallbacks;

    private int mState = STATE_IDLE;
    private String mStateString = "";
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_LOGGING = 2;
    public static final int STATE_SYNCING = 3;

    public static final int MSG_STATE_CONNECTED = 0;
    public static final int MSG_STATE_DISCONNECTED = 1;
    public static final int MSG_WRIST_STATE_CHANGED = 2;
    public static final int MSG_RECEIVE_SPORT_INFO = 3;
    public static final int MSG_RECEIVE_SLEEP_INFO = 4;
    public static final int MSG_BOND_STATE_ERROR = 5;
    public static final int MSG_BOND_STATE_SUCCESS = 6;
    public static final int MSG_FIND_BONDED_DEVICE = 7;
    public static final int MSG_ERROR = 10;
    public static final int MSG_START_AUTO_CONNECT = 11;

    /**
     * Sent once login reaches state 4, right before listeners hear
     * onWristbandLoginStateChange(true).
     */
    private static String ACTION_BAND_CONNECTED = "com.cydetec.alliance.BAND_CONNECTED";

    /**
     * Set to true when login reports state 3 (syncing) and cleared at state 4.
     */
    private boolean isFirstInSyncState;

    private static BackgroundScanAutoConnected mInstance;

    /**
     * Resolves the manager, adapter and LE scanner in that order; each one stays null with only a
     * warning if it cannot be obtained. The LE scanner exists only on API 21 and above.
     */
    private BackgroundScanAutoConnected(Context context) {
        mContext = context;
        mCallbacks = new ArrayList<BackgroundScanCallback>();
        mBandManager = BandManager.getInstance();

        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        }

        if (mBluetoothManager == null) {
            ZLogger.w("Unable to initialize BluetoothManager.");
        }

        if (mBluetoothAdapter == null && mBluetoothManager != null) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }

        if (mBluetoothAdapter == null) {
            ZLogger.w("Unable to obtain a BluetoothAdapter.");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getBluetoothLeScanner returns null while the adapter is off, so scanLeDevice
                // tries again before each scan.
                mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            }
        }
    }

    /**
     * Lazy singleton: the first call builds the instance with LibConfig's context, and that call's
     * thread also owns mScanHandler.
     */
    public static BackgroundScanAutoConnected getInstance() {
        if (mInstance == null) {
            synchronized (BackgroundScanAutoConnected.class) {
                if (mInstance == null) {
                    mInstance = new BackgroundScanAutoConnected(LibConfig.getContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * Drops queued messages and nulls mHandler, so later sendMessage calls only log and the
     * STATE_ON branch skips its delayed restart. The next getInstance builds a fresh instance.
     */
    public void clearInstance() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mInstance = null;
    }

    public void registerCallback(BackgroundScanCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(BackgroundScanCallback callback) {
        if (mCallbacks.contains(callback)) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Clearing isInLogin first lets the next MSG_FIND_BONDED_DEVICE start a new connect after
     * BandManager is closed.
     */
    public void closeConnect() {
        isInLogin = false;
        mBandManager.close();
    }

    /**
     * Reconnects only to the saved bonded address and never scans. It returns silently when the
     * user is not logged in or an OTA is running, and only stops scanning when already connected.
     */
    public void startAutoConnectIfHasBand() {

        /**
         * 开启自动连接
         * step1， 登录
         * step2，已经登录，直接连接已绑定的手环
         */

        if (!CommonMethodRouterUtil.isLogin()) {
            return;
        }

        if (mBandManager.isInOta()) {
            return;
        }

        if (!mBandManager.isConnect()) {
            String address = SPWristbandConfigInfo.getBondedDevice();
            if (!TextUtils.isEmpty(address)) {
                connectWristbandDevice(mBluetoothAdapter.getRemoteDevice(address));
            }
        } else {
            stopAutoConnect();
        }
    }

    /**
     * Same checks as startAutoConnectIfHasBand, but with no saved address it starts a one-minute
     * scan instead of doing nothing.
     */
    public void startAutoConnect() {

        /**
         * 开启自动连接
         * step1， 登录
         * step2，已经登录，直接连接
         */

        if (!CommonMethodRouterUtil.isLogin()) {
            return;
        }

        if (mBandManager.isInOta()) {
            return;
        }

        if (!mBandManager.isConnect()) {
            ZLogger.d("startAutoConnect()");
            String address = SPWristbandConfigInfo.getBondedDevice();
            if (!TextUtils.isEmpty(address)) {
                connectWristbandDevice(mBluetoothAdapter.getRemoteDevice(address));
            } else {
                // With no saved address, scan results only reach listeners through
                // onWristbandDeviceFind. A listener must then pick a device and call
                // connectWristbandDevice.
                scanLeDevice(true);
            }
        } else {
            stopAutoConnect();
        }
    }

    /**
     * True from MSG_FIND_BONDED_DEVICE until login state 4 or closeConnect. It keeps a second
     * connect from starting while one is in progress.
     */
    private boolean isInLogin = false;

    /**
     * 开启戒指连接
     */
    public void connectWristbandDevice(BluetoothDevice device) {
        // Early exit so a connect already under way is not restarted.
        if (isInLogin) {
            ZLogger.w("is in login, do nothing.");
            return;
        }
        // Scanning stops first so further matching results do not queue more connect messages. The
        // connect itself runs later on the main looper.
        stopAutoConnect();
        ZLogger.d("connect to " + device.getAddress());
        sendMessage(MSG_FIND_BONDED_DEVICE, device, -1, -1);
    }

    /**
     * 停止自动连接
     */
    public void stopAutoConnect() {
        ZLogger.d("stopAutoConnect()");
        scanLeDevice(false);
    }

    /**
     * 注册蓝牙打开监听广播，开启自动连接
     */
    private BluetoothOnOffStateReceiver mBluetoothOnOffStateReceiver;

    /**
     * Pairs with unregisterBluetoothOnOffAutoStartBroadcast, which unregisters the receiver held
     * in mBluetoothOnOffStateReceiver.
     */
    public void registerBluetoothOnOffAutoStartBroadcast() {
        ZLogger.d("registerBluetoothOnOffAutoStartBroadcast");
        mBluetoothOnOffStateReceiver = new BluetoothOnOffStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(mBluetoothOnOffStateReceiver, filter);
    }

    public void unregisterBluetoothOnOffAutoStartBroadcast() {
        ZLogger.d("unregisterBluetoothOnOffAutoStartBroadcast");
        if (mBluetoothOnOffStateReceiver != null) {
            mContext.unregisterReceiver(mBluetoothOnOffStateReceiver);
        }
        mBluetoothOnOffStateReceiver = null;
    }

    public class BluetoothOnOffStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra gives 0, which matches no adapter state and falls to default.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                ZLogger.d("ACTION_STATE_CHANGED: state: " + state);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        // Closes any stale link, then MSG_START_AUTO_CONNECT runs
                        // startAutoConnectIfHasBand 500 ms later.
                        closeConnect();
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(MSG_START_AUTO_CONNECT, 500);
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // Only the flag and timer are reset here; listeners are told the scan
                        // stopped because the adapter is going down.
                        if (mScanning) {
                            mScanning = false;
                            mScanHandler.removeCallbacks(mStopLeScan);
                            for (BackgroundScanCallback callback : mCallbacks) {
                                callback.onLeScanEnable(false, "the local Bluetooth adapter is turning off");
                            }
                        }
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        // BandManager still reports connected while the adapter is off, so
                        // listeners are told the login ended before closing.
                        if (mBandManager.isConnect()) {
                            ZLogger.w("May be close bluetooth, but not disconnect, something may be error!");
                            for (BackgroundScanCallback callback : mCallbacks) {
                                callback.onWristbandLoginStateChange(false);
                            }
                        }
                        closeConnect();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * log bt bond state change broadcast messages.
     */
    public class BondStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // If BandManager has no address, equals returns false and the broadcast is
                // ignored.
                if (device == null || !device.getAddress().equals(mBandManager.getBluetoothAddress())) {
                    ZLogger.d("Receive other address broadcast");
                    return;
                }
                ZLogger.d("Receive, android.bluetooth.device.action.BOND_STATE_CHANGED broadcast, address: " + device.getAddress());
                // A missing extra yields BluetoothDevice.ERROR, which reaches default and does
                // nothing.
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                switch (state) {
                    case BluetoothDevice.BOND_NONE: {
                        ZLogger.i(" Braodcast: RCU unpaired!");
                        sendMessage(MSG_BOND_STATE_ERROR, null, -1, -1);
                        break;
                    }

                    case BluetoothDevice.BOND_BONDING: {
                        ZLogger.i(" Braodcast: RCU BONDING!");
                        break;
                    }

                    case BluetoothDevice.BOND_BONDED: {
                        ZLogger.i(" Braodcast: RCU BONDED!");
                        sendMessage(MSG_BOND_STATE_SUCCESS, null, -1, -1);
                        break;
                    }
                    default:
                        break;
                }
            } else if (BluetoothDevice.ACTION_UUID.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null || !device.getAddress().equals(mBandManager.getBluetoothAddress())) {
                    ZLogger.d("Receive other address broadcast");
                    return;
                }
                ZLogger.d("Receive, android.bluetooth.device.action.UUID broadcast, address: " + device.getAddress());
                synchronized (mLock) {
                    mLock.notifyAll();
                }
            }
        }
    }

    /**
     * When true, scanLeDevice returns at once for both start and stop requests, without touching
     * mScanning or notifying listeners.
     */
    public boolean isForceDisableAutoConnect() {
        return isForceDisableAutoConnect;
    }

    public void setIsForceDisableAutoConnect(boolean isForceDisableAutoConnect) {
        this.isForceDisableAutoConnect = isForceDisableAutoConnect;
    }

    private boolean isForceDisableAutoConnect = false;

    public boolean isInLogin() {
        return isInLogin;
    }

    /**
     * Monitor that the ACTION_UUID branch of BondStateReceiver notifies.
     */
    private Object mLock = new Object();

    private final int LOCK_WAIT_TIME = 15 * 1000;


    /**
     * Posted SCAN_PERIOD after each start and removed before each repost, so the minute counts
     * from the latest start.
     */
    private Runnable mStopLeScan = new Runnable() {
        @Override
        public void run() {
            ZLogger.d("le delay time reached");
            scanLeDevice(false);
        }
    };

    /**
     * Legacy path, used below API 21 or when no LE scanner is available. It filters again by
     * parsing the advertisement for the wristband service UUID.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Results can still arrive after a stop; they are dropped once mScanning is false.
            if (!mScanning) {
                ZLogger.w("is stop le scan, return");
                return;
            }

            SpecScanRecord scanrecord = SpecScanRecord.parseFromBytes(scanRecord);
            final String content = scanrecord.toString();
            ZLogger.d(content);
            List<ParcelUuid> serviceUuids = scanrecord.getServiceUuids();
            // Advertisements with no service UUID list cannot be the band and are skipped.
            if (serviceUuids == null) {
                return;
            }

            boolean isContained = serviceUuids.contains(new ParcelUuid(WRISTBAND_SERVICE_UUID));
            if (isContained) {
                String address = SPWristbandConfigInfo.getBondedDevice();
                for (BackgroundScanCallback callback : mCallbacks) {
                    // Listeners get the raw-bytes overload here, and every UUID match is reported,
                    // not just the bonded one.
                    callback.onWristbandDeviceFind(device, rssi, scanRecord);
                }

                // A connect is queued only for the saved bonded address; getBondedDevice may
                // return null, which is checked first.
                if (address != null && address.equals(device.getAddress())) {
                    if (isInLogin) {
                        ZLogger.w("in Login, return.");
                        return;
                    }

                    ZLogger.d("Device name is: " + device.getName() + " - address is: " + device.getAddress());
                    sendMessage(MSG_FIND_BONDED_DEVICE, device, -1, -1);
                }

            }
        }
    };

    /**
     * API 21+ path. The ScanFilter built in scanLeDevice already limits results to the service
     * UUID, so no UUID check is done here.
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (!mScanning) {
                ZLogger.w("is stop le scan, return");
                return;
            }

            ScanRecord record = result.getScanRecord();
            BluetoothDevice device = result.getDevice();
            final String content = record.toString();
            ZLogger.d(content);

            String address = SPWristbandConfigInfo.getBondedDevice();

            for (BackgroundScanCallback callback : mCallbacks) {
                // Listeners get the ScanRecord overload on this path.
                callback.onWristbandDeviceFind(device, result.getRssi(), record);
            }

            if (address == null) {
                return;
            }

            if (!address.equals(device.getAddress())) {
                return;
            }

            if (isInLogin) {
                ZLogger.w("in Login, return.");
                return;
            }

            ZLogger.d("Device name is: " + device.getName() + " - address is: " + device.getAddress());
            sendMessage(MSG_FIND_BONDED_DEVICE, device, -1, -1);
        }
    };

    /**
     * Starts, restarts or stops the scan. The order of checks is force-disable, then adapter
     * enabled, then location permission (start only). Each exit after the force-disable check
     * tells listeners the reason. Starting while already scanning stops and restarts with the same
     * callback and resets the one-minute timer.
     */
    private void scanLeDevice(final boolean enable) {
        if (isForceDisableAutoConnect) {
            ZLogger.w("isForceDisableAutoConnect=" + isForceDisableAutoConnect);
            return;
        }

        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            ZLogger.w("please ensure bluetooth is enabled.");
            // bluetooth is not enabled
            for (BackgroundScanCallback callback : mCallbacks) {
                callback.onLeScanEnable(false, "please ensure bluetooth is enabled.");
            }
            return;
        }

        if (enable) {
            // Only ACCESS_COARSE_LOCATION is checked before scanning.
            boolean isLocationEnable = PermissionUtil.checkSelfPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
            if (!isLocationEnable) {
                ZLogger.w("Need ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to get scan results");
                for (BackgroundScanCallback callback : mCallbacks) {
                    callback.onLeScanEnable(false, "need permission to get scan results");
                }
                return;
            }

            // Retries getting the scanner, which is null if the adapter was off when the instance
            // was built.
            if (mBluetoothLeScanner == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mBluetoothLeScanner != null) {
                // Stopping first keeps mScanCallback from being registered twice when a scan is
                // restarted.
                mBluetoothLeScanner.stopScan(mScanCallback);
                List<ScanFilter> filters = new ArrayList<ScanFilter>();
                // Same UUID as WRISTBAND_SERVICE_UUID, given as a ParcelUuid built from its string
                // form.
                ScanFilter filter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(WRISTBAND_SERVICE_UUID.toString())).build();
                filters.add(filter);
                ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android 8+ with LE Coded PHY support, scanning on all supported PHYs also
                    // picks up coded-PHY (long-range) advertisements.
                    if (mBluetoothAdapter.isLeCodedPhySupported()) {
                        scanSettingsBuilder.setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED);
                    }
                }
                ScanSettings scanSettings = scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();
                mBluetoothLeScanner.startScan(filters, scanSettings, mScanCallback);
            } else {
                // Stop-then-start keeps the legacy callback from being registered twice; the UUID
                // array makes the system pre-filter results.
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                UUID[] uuids = {WRISTBAND_SERVICE_UUID};
                mBluetoothAdapter.startLeScan(uuids, mLeScanCallback);
            }

            // stops scanning after a pre-defined scan period.
            mScanHandler.removeCallbacks(mStopLeScan);
            mScanHandler.postDelayed(mStopLeScan, SCAN_PERIOD);

        } else {
            // Stopping while already off only notifies listeners with a reason and returns before
            // the final notify.
            if (mScanning == enable) {
                ZLogger.w("the le scan is already off");
                for (BackgroundScanCallback callback : mCallbacks) {
                    callback.onLeScanEnable(false, "the le scan is already off");
                }
                return;
            }
            mScanHandler.removeCallbacks(mStopLeScan);

            ZLogger.d("stop the le scan");
            // Stops through whichever API the start used: the LE scanner when present on API 21+,
            // otherwise the legacy adapter call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mBluetoothLeScanner != null) {
                    mBluetoothLeScanner.stopScan(mScanCallback);
                } else {
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            } else {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }

        }

        // After success, listeners get (true, "") for a start and (false, "") for a stop.
        mScanning = enable;
        for (BackgroundScanCallback callback : mCallbacks) {
            callback.onLeScanEnable(mScanning, "");
        }
    }

    /**
     * Service UUID advertised by the wristband. It is used both for the system ScanFilter and for
     * the legacy path's own check.
     */
    private static final UUID WRISTBAND_SERVICE_UUID = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");

    /**
     * Passed to BandManager.connect. Connection, login and error events are handed to mHandler.
     * Log packets go straight to IotFileUploadUtil on whatever thread delivers them.
     */
    private BandManagerCallback mBandManagerCallback = new BandManagerCallback() {
        @Override
        public void onConnectionStateChange(boolean status) {
            ZLogger.d("status: " + status);
            if (status) {
                sendMessage(MSG_STATE_CONNECTED, null, -1, -1);
            } else {
                sendMessage(MSG_STATE_DISCONNECTED, null, -1, -1);
            }
        }

        @Override
        public void onLoginStateChange(int state) {
            // Login reports are ignored unless a login is in progress. Once state 4 clears
            // isInLogin, or closeConnect runs, later reports are dropped.
            if (!isInLogin) {
                return;
            }
            ZLogger.d("state: " + state);
            sendMessage(MSG_WRIST_STATE_CHANGED, null, state, -1);
        }

        @Override
        public void onError(int errorcode) {
            ZLogger.d("error: " + errorcode);
            sendMessage(MSG_ERROR, null, errorcode, -1);
        }

        @Override
        public void onLogV2SumCmdRsp(ApplicationLayerLogSumRspPacket packet) {
            IotFileUploadUtil.getBandLog0(packet);
        }

        @Override
        public void onLogV2CmdRsp(ApplicationLayerLogRspPacket packet) {
            IotFileUploadUtil.getBandLog(packet);
        }
    };

    /**
     * All connection state changes are handled here on the main looper, one message at a time.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WRIST_STATE_CHANGED:
                    ZLogger.d("MSG_WRIST_STATE_CHANGED, current state: " + msg.arg1);
                    // 3: syncing, 4: logged in
                    if (msg.arg1 == 3) {
                        // Saving the address at state 3 is what lets later auto-connects and scan
                        // matches find this band.
                        SPWristbandConfigInfo.setBondedDevice(mBandManager.getBluetoothAddress());
                        isFirstInSyncState = true;
                        // Battery, name and data requests run off the main thread. A failed data
                        // request posts MSG_ERROR with no arg1, so errorcode is 0 and no unbind
                        // follows.
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                mBandManager.readBatteryLevel();
                                mBandManager.getDeviceName();
                                boolean mResult = mBandManager.sendDataRequest();
                                if (!mResult) {
                                    BackgroundScanAutoConnected.this.sendMessage(MSG_ERROR, null, -1, -1);
                                }
                            }
                        });
                    } else if (msg.arg1 == 4) {

                        ZLogger.d("isFirstInSyncState :" + isFirstInSyncState);

                        // Login finished: isInLogin is cleared so later finds can connect again.
                        // The app broadcast, listener callbacks and a connect event (1) follow.
                        if (isFirstInSyncState) {
                            isFirstInSyncState = false;
                        }
                        isInLogin = false;
                        mContext.sendBroadcast(new Intent(ACTION_BAND_CONNECTED));
                        for (BackgroundScanCallback callback : mCallbacks) {
                            callback.onWristbandLoginStateChange(true);
                        }
                        ReportDataUtil.connectEvent(1);
                    }
                    break;
                case MSG_STATE_CONNECTED:
                    // Fetches the agent info on a background thread and starts login with its id.
                    // If the info is null, no login starts and isInLogin stays true until a
                    // disconnect or error.
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
                            if (agentInfoVo != null) {
                                mBandManager.startLoginProcess(agentInfoVo.id);
                            }
                        }
                    });
                    break;
                case MSG_STATE_DISCONNECTED:
                    // Detaches mBandManagerCallback before closing. It then tries to reconnect to
                    // the saved address, tells listeners the login ended and reports connect event
                    // 0.
                    mBandManager.unRegisterCallback(mBandManagerCallback);

                    closeConnect();
                    startAutoConnectIfHasBand();
                    for (BackgroundScanCallback callback : mCallbacks) {
                        callback.onWristbandLoginStateChange(false);
                    }
                    ReportDataUtil.connectEvent(0);

                    break;
                case MSG_BOND_STATE_ERROR:
                    mBandManager.close();
                    break;
                case MSG_BOND_STATE_SUCCESS:
                    // Connects to the saved bonded address, not to the device named in the bond
                    // broadcast.
                    mBandManager.connect(SPWristbandConfigInfo.getBondedDevice(), mBandManagerCallback);
                    break;
                case MSG_FIND_BONDED_DEVICE:
                    // Each scan result can queue its own MSG_FIND_BONDED_DEVICE before the first
                    // one is handled. The first one handled sets isInLogin, and the rest stop
                    // here.
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) msg.obj;
                    if (isInLogin) {
                        ZLogger.w("in Login, return.");
                        break;
                    }
                    isInLogin = true;
                    mBandManager.connect(bluetoothDevice.getAddress(), mBandManagerCallback);
                    break;
                case MSG_ERROR:
                    final int errorcode = msg.arg1;

                    mBandManager.unRegisterCallback(mBandManagerCallback);
                    closeConnect();
                    // error 4: the band rejects this user, so unbind it
                    if (errorcode == 4) {
                        ReportDataUtil.resetEvent();
                        mBandManager.doUnbind(false);
                    }
                    startAutoConnectIfHasBand();
                    for (BackgroundScanCallback callback : mCallbacks) {
                        callback.onWristbandLoginStateChange(false);
                    }
                    ReportDataUtil.connectEvent(0);
                    break;
                case MSG_START_AUTO_CONNECT:
                    startAutoConnectIfHasBand();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * An argument of -1 means "leave the field alone", and Message.obtain gives arg1 and arg2 as
     * 0. For example, sendMessage(MSG_ERROR, null, -1, -1) arrives with arg1 0. mHandler is copied
     * to a local so the null check and the send use the same reference.
     */
    private void sendMessage(int what, Object data, int arg1, int arg2) {
        Handler handler = mHandler;
        if (handler != null) {
            Message message = Message.obtain();
            message.what = what;
            if (arg1 != -1) {
                message.arg1 = arg1;
            }
            if (arg2 != -1) {
                message.arg2 = arg2;
            }
            if (data != null) {
                message.obj = data;
            }
            handler.sendMessage(message);
        } else {
            ZLogger.w("handler is null, can't send message");
        }
    }

    /**
     * No-op base class; listeners override only what they need. The byte[] overload of
     * onWristbandDeviceFind fires on the legacy path and the ScanRecord overload on API 21+.
     * isSyncInfoSuccess is true only after login reaches state 4.
     */
    public static class BackgroundScanCallback {

        public void onLeScanEnable(boolean isEnable, String errorMessage) {

        }

        public void onWristbandDeviceFind(final BluetoothDevice device, final int rssi, byte[] scanRecord) {

        }

        public void onWristbandDeviceFind(BluetoothDevice device, int rssi, ScanRecord record) {

        }

        public void onWristbandLoginStateChange(boolean isSyncInfoSuccess) {

        }
    }

}
