/*
 * Watches for the stored bonded wristband, connects to it, drives its login and reacts to
 * Bluetooth, bond and connection events. Scanner callbacks, the SDK callback and BondStateReceiver
 * all turn events into messages through sendMessage, and mHandler handles them on the main thread,
 * where the isInLogin and isFirstInSyncState flags change. A found bonded device leads to connect,
 * then a connected event starts login on the thread pool, login state 3 requests data and state 4
 * broadcasts ACTION_BAND_CONNECTED and reports onConnected. Disconnects and errors unregister the
 * SDK callback, close the link and usually restart auto-connect; after clearInstance every message
 * is dropped.
 */
package com.cydetec.smartband.manager;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogSumRspPacket;
import com.cydetec.smartband.error.BError;
import com.cydetec.smartband.storage.BandStorageManager;
import com.cydetec.smartband.util.IotFileUploadUtil;
import com.cydetec.smartband.util.ReportDataUtil;
import com.realsil.sdk.core.logger.ZLogger;

import java.util.UUID;

class BackgroundScanAutoConnected {

    /**
     * Single listener for scan, connect and disconnect events; registerCallback replaces it and
     * unregisterCallback clears it whatever argument is passed.
     */
    private BandJWAdapter.BackgroundScanCallback mCallback;

    private final int LOCK_WAIT_TIME = 15000;
    private static final long SCAN_PERIOD = 60000;
    /**
     * Broadcast sent once login reaches state 4.
     */
    private static String ACTION_BAND_CONNECTED = "com.cydetec.alliance.BAND_CONNECTED";
    /**
     * Service UUID handed to BandScanManager in the constructor as the scan filter.
     */
    private static final UUID WRISTBAND_SERVICE_UUID_JIAWO = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
    private static final UUID WRISTBAND_SERVICE_UUID = UUID.fromString("0000b167-0000-1000-8000-00805f9b34fb");
    public final static int STATE_IDLE = 0;
    public final static int STATE_CONNECTING = 1;
    public final static int STATE_LOGGING = 2;
    public final static int STATE_SYNCING = 3;
    private int mState = STATE_IDLE;
    private String mStateString = "";

    public static final int MSG_STATE_CONNECTED = 0;            //蓝牙连接
    public static final int MSG_STATE_DISCONNECTED = 1;         //蓝牙断开
    public static final int MSG_WRIST_STATE_CHANGED = 2;        //手环状态改变
    public static final int MSG_RECEIVE_SPORT_INFO = 3;         //接受手环走步信息
    public static final int MSG_RECEIVE_SLEEP_INFO = 4;         //接受手环睡眠信息
    public static final int MSG_BOND_STATE_ERROR = 5;           //绑定错误
    public static final int MSG_BOND_STATE_SUCCESS = 6;         //绑定成功
    public static final int MSG_FIND_BONDED_DEVICE = 7;
    public static final int MSG_ERROR = 10;
    public static final int MSG_START_AUTO_CONNECT = 11;

    /**
     * Set on entering login state 3 and cleared on state 4.
     */
    private boolean isFirstInSyncState;


    private Context mContext;
    private BandManagerSDK mBandManager;//蓝牙手环SDK

    /**
     * True from the moment a connect is issued until login state 4, a disconnect, an error or
     * closeConnect; it filters login-state callbacks and blocks overlapping connect attempts.
     */
    private boolean isInLogin = false;
    /**
     * Monitor notified when an ACTION_UUID broadcast arrives for the SDK's current address.
     */
    private Object mLock = new Object();

    /**
     * SDK events: connection, login and error events become handler messages so they are processed
     * on the main thread, while log packets go straight to IotFileUploadUtil on the calling
     * thread.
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
            // Login state changes are dropped unless a connect was started from
            // MSG_FIND_BONDED_DEVICE or MSG_BOND_STATE_SUCCESS.
            if (!isInLogin) {
                return;
            }
            ZLogger.d("state: " + state);
            // The login state travels as arg1 and is read by the MSG_WRIST_STATE_CHANGED branch.
            sendMessage(MSG_WRIST_STATE_CHANGED, null, state, -1);
        }


        @Override
        public void onError(int errorCode) {
            ZLogger.d("error: " + errorCode);
            // The code travels as arg1; code 4 is the one case where the handler does not restart
            // auto-connect.
            sendMessage(MSG_ERROR, null, errorCode, -1);
        }

        @Override
        public void onLogV2SumCmdRsp(ApplicationLayerLogSumRspPacket data) {
            IotFileUploadUtil.getBandLog0(data);
        }

        @Override
        public void onLogV2CmdRsp(ApplicationLayerLogRspPacket data) {
            IotFileUploadUtil.getBandLog(data);
        }

    };

    private BandScanManager mBandScanManager;

    public BackgroundScanAutoConnected(Context ctx) {
        mContext = ctx;
        mBandManager = BandManagerSDK.getInstance();
        // Every device the scanner finds is reported to mCallback, but only the one whose address
        // equals the stored bonded address leads to a connect.
        mBandScanManager = new BandScanManager(mContext, WRISTBAND_SERVICE_UUID_JIAWO);
        mBandScanManager.registerCallback(new BandScanManager.BandScanCallback() {
            @Override
            public void onWristbandDeviceFind(BluetoothDevice device, BlueDevice blueDevice) {
                super.onWristbandDeviceFind(device, blueDevice);
                if (mCallback != null) {
                    mCallback.onWristbandDeviceFind(blueDevice);
                }

                String bandAddress = BandStorageManager.getInstance().getBondedDevice();
                // No stored bonded address means no band to connect, so the scan result is only
                // reported.
                if (bandAddress == null) return;
                if (!bandAddress.equals(device.getAddress())) {
                    return;
                }
                // Checked here to avoid queueing a message; the handler checks again because
                // isInLogin can change before the message runs.
                if (isInLogin) {
                    ZLogger.w("in Login, return.");
                    return;
                }

                ZLogger.d("Device name is: " + device.getName() + " - address is: " + device.getAddress());

                sendMessage(MSG_FIND_BONDED_DEVICE, device, -1, -1);
            }

            @Override
            public void onLeScanEnable(boolean enable, String reason) {
                super.onLeScanEnable(enable, reason);
                if (mCallback != null) {
                    mCallback.onLeScanEnable(enable, reason);
                }
            }
        });
    }


    /**
     * Only acts on broadcasts for the address the SDK currently holds; others are logged and
     * ignored.
     */
    public class BondStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && device.getAddress().equals(mBandManager.getBluetoothAddress())) {
                    ZLogger.d("Receive, " + BluetoothDevice.ACTION_BOND_STATE_CHANGED + " broadcast, address: " + device.getAddress());
                    // A missing extra yields BluetoothDevice.ERROR, which falls to the default
                    // branch and does nothing.
                    int nBondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                    switch (nBondState) {
                        case BluetoothDevice.BOND_NONE:
                            ZLogger.i(" Braodcast: RCU unpaired!");
                            sendMessage(MSG_BOND_STATE_ERROR, null, -1, -1);
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            ZLogger.i(" Braodcast: RCU BONDING!");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            ZLogger.i(" Braodcast: RCU BONDED!");
                            sendMessage(MSG_BOND_STATE_SUCCESS, null, -1, -1);
                            break;
                        default:
                            break;
                    }
                } else {
                    ZLogger.d("Receive other address broadcast");
                }
            } else if (BluetoothDevice.ACTION_UUID.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && device.getAddress().equals(mBandManager.getBluetoothAddress())) {
                    ZLogger.d("Receive, " + BluetoothDevice.ACTION_UUID + " broadcast, address: " + device.getAddress());
                    // notifyAll must be called while holding mLock, otherwise it throws
                    // IllegalMonitorStateException.
                    synchronized (mLock) {
                        mLock.notifyAll();
                    }
                } else {
                    ZLogger.d("Receive other address broadcast");
                }
            }
        }
    }

    /**
     * Bound to the main looper, so every state transition below runs on one thread in the order
     * messages were sent.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_WRIST_STATE_CHANGED:
                    ZLogger.d("MSG_WRIST_STATE_CHANGED, current state: " + msg.arg1);
                    // 3: 同步状态, 4: 登录完成进入主状态
                    if (msg.arg1 == 3) {
                        isFirstInSyncState = true;
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                // A false result is reported as MSG_ERROR with arg1 left at 0, so
                                // the error branch restarts auto-connect.
                                if (!mBandManager.sendDataRequest()) {
                                    sendMessage(MSG_ERROR, null, -1, -1);
                                }
                            }
                        });
                    } else if (msg.arg1 == 4) {
                        ZLogger.d("isFirstInSyncState :" + isFirstInSyncState);
                        if (isFirstInSyncState) {
                            isFirstInSyncState = false;
                        }
                        // Clearing the guard here lets later scan matches or
                        // connectWristbandDevice start a new connect.
                        isInLogin = false;
                        //发送BroadCast
                        mContext.sendBroadcast(new Intent(ACTION_BAND_CONNECTED));
                        if (mCallback != null) {
                            mCallback.onConnected(mBandManager.getBluetoothAddress(), null);
                        }
                    }
                    break;
                case MSG_STATE_CONNECTED:
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            // If no agent info is available, login never starts and isInLogin
                            // stays true until a disconnect or error resets it.
                            AgentInfoVo agentInfo = CommonMethodRouterUtil.getAgentInfo();
                            if (agentInfo != null) {
                                mBandManager.startLoginProcess(agentInfo.id, BandStorageManager.getInstance().getBondedDevice());
                            }
                        }
                    });
                    break;
                case MSG_STATE_DISCONNECTED:
                    // Order: drop the SDK callback, close and reset isInLogin, ask the SDK to
                    // auto-connect again, then report the disconnect without an error.
                    mBandManager.unRegisterCallback(mBandManagerCallback);
                    closeConnect();
                    BandManagerSDK.getInstance().startAutoConnectIfHasBand();
                    if (mCallback != null) {
                        mCallback.onDisConnected(null);
                    }
                    break;
                case MSG_BOND_STATE_ERROR:
                    mBandManager.closeConnect();
                    break;
                case MSG_ERROR:
                    int ret = msg.arg1;

                    mBandManager.unRegisterCallback(mBandManagerCallback);
                    closeConnect();

                    // Error code 4 resets report events instead of reconnecting; any other code,
                    // including 0 from a failed data request, restarts auto-connect.
                    if (ret == 4) {
                        ReportDataUtil.resetEvent();
                    } else {
                        BandManagerSDK.getInstance().startAutoConnectIfHasBand();
                    }
                    if (mCallback != null) {
                        mCallback.onDisConnected(new BError());
                    }
                    break;
                case MSG_FIND_BONDED_DEVICE:
                    BluetoothDevice device = (BluetoothDevice) msg.obj;
                    // Second guard: two finds queued before the first ran would otherwise both
                    // connect.
                    if (isInLogin) {
                        ZLogger.w("in Login, return.");
                        break;
                    }
                    // Set before connect so that the login-state callbacks from this attempt pass
                    // the isInLogin filter.
                    isInLogin = true;
                    mBandManager.connect(new BlueDevice(device.getAddress()), mBandManagerCallback);
                    break;
                case MSG_BOND_STATE_SUCCESS:
                    // 手环bond成功后，自动连接手环
                    isInLogin = true;
                    // Connects to the stored bonded address, not to the device named in the bond
                    // broadcast.
                    mBandManager.connect(new BlueDevice(BandStorageManager.getInstance().getBondedDevice()), mBandManagerCallback);
                    break;
                case MSG_START_AUTO_CONNECT:
                    BandManagerSDK.getInstance().startAutoConnectIfHasBand();
                    break;
                case MSG_RECEIVE_SLEEP_INFO:
                    break;
                case MSG_RECEIVE_SPORT_INFO:
                    break;
            }
        }
    };

    /**
     * Pending messages are removed first; afterwards sendMessage logs and drops everything and
     * onBlueStateOn skips its delayed auto-connect.
     */
    public void clearInstance() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    public void registerCallback(BandJWAdapter.BackgroundScanCallback callback) {
        mCallback = callback;
    }

    public void unregisterCallback(BandJWAdapter.BackgroundScanCallback callback) {
        mCallback = null;
    }

    /**
     * Resets the login guard as well as closing the SDK link, so a new connect can follow.
     */
    public void closeConnect() {
        isInLogin = false;
        mBandManager.closeConnect();
    }

    public void startScan() {
        mBandScanManager.startScan();
    }

    /**
     * Closes any stale link, then asks the SDK to auto-connect after 500 ms.
     */
    public void onBlueStateOn() {
        closeConnect();
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_START_AUTO_CONNECT, 500);
        }
        mBandScanManager.onBlueStateOn();
    }

    public void onBlueStateOff() {
        // Only a warning; the link is closed either way.
        if (mBandManager.isConnect()) {
            ZLogger.w("May be close bluetooth, but not disconnect, something may be error!");
        }
        closeConnect();
        mBandScanManager.onBlueStateOff();
    }

    public void onBlueStateTurningOn() {
        mBandScanManager.onBlueStateTurningOn();
    }

    public void onBlueStateTurningOff() {
        mBandScanManager.onBlueStateTurningOff();
    }

    /**
     * A manual connect goes through the same MSG_FIND_BONDED_DEVICE path as a scan match, so it
     * gets the same login guard and callback wiring.
     */
    public void connectWristbandDevice(BlueDevice device) {
        if (isInLogin) {
            ZLogger.w("is in login, do nothing.");
            return;
        }
        ZLogger.d("connect to " + device.getMacAddress());
        sendMessage(MSG_FIND_BONDED_DEVICE, mBandScanManager.getRemoteDevice(device.getMacAddress()), -1, -1);
    }

    public void stopScan() {
        ZLogger.d("stopAutoConnect()");
        mBandScanManager.stopScan();
    }

    public boolean isInLogin() {
        return isInLogin;
    }

    /**
     * An argument of -1 means "leave unset", so the field keeps the 0 it has from Message.obtain;
     * a real value of -1 therefore arrives as 0, and an error code of -1 would be treated as a
     * reconnecting error.
     */
    private void sendMessage(int what, Object object, int arg1, int arg2) {
        // Read once into a local so the null check and the send use the same reference even if
        // clearInstance runs in between.
        Handler handler = mHandler;
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            if (arg1 != -1) {
                msg.arg1 = arg1;
            }
            if (arg2 != -1) {
                msg.arg2 = arg2;
            }
            if (object != null) {
                msg.obj = object;
            }
            handler.sendMessage(msg);
        } else {
            ZLogger.w("handler is null, can't send message");
        }
    }
}
