package com.cydetec.smartband.manager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.internal.telephony.ITelephony;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.permission.PermissionHelper;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.channel.PackageChannel;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.applicationlayer.ApplicationLayer;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerBizNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerCallTagPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerCallTagV2Packet;
import com.cydetec.smartband.applicationlayer.ApplicationLayerCallback;
import com.cydetec.smartband.applicationlayer.ApplicationLayerContinueHrpPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDeviceInfoPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerFacSensorPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHeadsetPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHrpItemPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHrpPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogResponsePacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogSumRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerRecentlySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSleepItemPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSleepPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSportItemPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySumSportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerUserPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.BandSettingsBean;
import com.cydetec.smartband.model.LongSitNoticeBean;
import com.cydetec.smartband.model.UserTagVo;
import com.cydetec.smartband.notify.NotifyBroadcastReceive;
import com.cydetec.smartband.sport.BandSportDataCalculator;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.sport.database.model.HrpData;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;
import com.cydetec.smartband.sport.step.SportSubData;
import com.cydetec.smartband.systemdate.SystemDateChangeBroadcastReceive;
import com.cydetec.smartband.util.BizNotifySwitchFactory;
import com.cydetec.smartband.util.ClsUtils;
import com.cydetec.smartband.util.DateUtils;
import com.cydetec.smartband.util.MessageNotifySwitchFactory;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.util.TrackUtil;
import com.realsil.sdk.core.corespec.BatteryService;
import com.realsil.sdk.core.corespec.HrpService;
import com.realsil.sdk.core.corespec.ImmediateAlertService;
import com.realsil.sdk.core.corespec.LinkLossService;
import com.realsil.sdk.core.logger.ZLogger;
import com.tencent.open.utils.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

/**
 * 手表业务管理类
 */
public class BandManager implements BatteryService.OnServiceListener, NotifyBroadcastReceive.OnBroadcastListener, LinkLossService.OnServiceListener, HrpService.OnServiceListener {
    /**
     * Action of the broadcast that sendSyncDataBroadcast sends once the band reports the end of a
     * history sync, after today's total steps have been adjusted.
     */
    public final static String ACTION_SYNC_DATA_OK = "ACTION_SYNC_DATA_OK";
    /**
     * Error codes delivered as arg1 of MSG_ERROR to BandManagerCallback.onError: 1 when no login
     * or bond reply came within the 30 s wait, 2 when the band answered the bond request with a
     * non-zero status, 3 when onCommandSend reports a failed send, 4 when login is refused while a
     * bonded device is already recorded.
     */
    public static final int ERROR_CODE_NO_LOGIN_RESPONSE_COME = 1;
    public static final int ERROR_CODE_BOND_ERROR = 2;
    public static final int ERROR_CODE_COMMAND_SEND_ERROR = 3;
    public final static int ERROR_CODE_IS_RESET = 4;
    /**
     * Values of mWristState. INITIAL is set at construction, in close() and when test mode is
     * left; LOGING and BONDING during startLoginProcess; LOGIN once the settings have been synced;
     * SYNC_HISTORY_DATA between the band's history begin and end callbacks; SYNC_DATA after the
     * history end and after a log transfer ends; SYNC_LOG_DATA while a log transfer runs;
     * ENTER_TEST_MODE after a successful send of command 6 with key 16.
     */
    public static final int STATE_WRIST_INITIAL = 0;
    public static final int STATE_WRIST_LOGING = 1;
    public static final int STATE_WRIST_BONDING = 2;
    public static final int STATE_WRIST_LOGIN = 3;
    public static final int STATE_WRIST_SYNC_DATA = 4;
    public static final int STATE_WRIST_SYNC_HISTORY_DATA = 5;
    public static final int STATE_WRIST_SYNC_LOG_DATA = 6;
    public static final int STATE_WRIST_ENTER_TEST_MODE = 7;
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
    /**
     * Current login and sync state, one of the STATE_WRIST_* values. updateWristState writes it at
     * once on whatever thread calls it, while listeners learn of the change later on the main
     * thread; sendDataRequest and onBroadcastCome act only in LOGIN or SYNC_DATA, and isReady only
     * in SYNC_DATA.
     */
    public int mWristState;
    /**
     * Limit in milliseconds for requestLogin and requestBond to wait for the band's answer: 30 *
     * 1000 = 30000 ms.
     */
    private final int MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME = 30 * 1000;  //发送该命令后，最长手表响应信息时间
    /**
     * Limit in milliseconds for waitCommandSend to wait for onCommandSend; after 15000 ms it gives
     * up and returns isCommandSendOk, which is still false then.
     */
    private final int MAX_COMMAND_SEND_WAIT_TIME = 15 * 1000;    //最长等待设置信息返回
    private final byte[] TEST_TOKEN_KEY = new byte[36];
    /**
     * ==============监听回调=======================
     */
    ArrayList<BandManagerCallback> mCallbacks;
    /**
     * Set by onBondCmdRequestBond before it wakes requestBond: true only when the band answered 0.
     */
    private boolean mBondResponse;  //最后一次请求绑定状态的回应
    /**
     * Set by onBondCmdRequestLogin: true when the band answered 0 or 2, false for any other value.
     */
    private boolean mLoginResponse; //最后一次请求登录状态的回应
    /**
     * Band's accepted login status, 0 or 2. requestLogin resets it to 0 and the login callback
     * writes it only on success, so after a refusal it stays 0; status 2 makes requestLogin rerun
     * the full first-bond sync, while status 0 lets startLoginProcess run the shorter
     * syncSetForLogin.
     */
    private int mLoginResponseStatus;
    // 判断应答是否来
    private volatile boolean isResponseCome;
    /**
     * Set once the send result for the current command is known (onCommandSend, onNameReceive,
     * onLinkLossAlertLevelChanged); waitCommandSend skips waiting when it is already true, so a
     * result that arrives before the wait starts is not lost.
     */
    private volatile boolean isCommandSend;
    /**
     * Outcome of the current command, reset to false by initialCommandSend; waitCommandSend
     * returns it, so a command whose callback never arrives reports false.
     */
    private volatile boolean isCommandSendOk;
    /**
     * Set by request-type methods after they claim the slot, so it holds back the next
     * initialCommandSend, not the current command. It is cleared on the main thread by the handler
     * cases that store a reply, and also by the bond and login callbacks, by the history-sync-end
     * callback and by close().
     */
    private volatile boolean isNeedWaitForResponse;
    /**
     * True while a command occupies the slot. initialCommandSend sets it; onCommandSend,
     * waitCommandSend after its wait, close() and the methods whose work completes synchronously
     * clear it.
     */
    private volatile boolean isInSendCommand;
    /**
     * Set to true by requestLogin and requestBond when their 30 s wait ended without any answer;
     * startLoginProcess reads it to tell a silent band (error 1) from one that answered and
     * refused.
     */
    private boolean mErrorStatus;
    /**
     * Monitor for the login and bond waits; each reply handler sets isResponseCome and calls
     * notifyAll while holding it, so a waiter cannot miss a reply between its check and its wait.
     */
    private Object mRequestResponseLock = new Object();
    /**
     * Monitor guarding the command-send flags; waitCommandSend waits on it and the send callbacks
     * notify it.
     */
    private Object mCommandSendLock = new Object();
    private volatile int mAppVersion = -1;
    private volatile int mPatchVersion = -1;
    private Context mContext;
    /**
     * Transport for every band command; it is built in the constructor with mApplicationCallback,
     * through which the band's replies come back.
     */
    private ApplicationLayer mApplicationLayer;
    /**
     * Address of the connected band, set by connect() or setBluetoothAddress(). It addresses the
     * battery, alert and link loss services and is the key under which the device name is stored.
     */
    private String mDeviceAddress;
    /**
     * Local database for sport, sleep and HRP records; the data callbacks write to it and the
     * step-sync commands read today's rows from it.
     */
    private BandDaoManager mBandDaoManager;
    /**
     * 电池模块
     */
    private BatteryService mBatteryService;
    /**
     * 即时警报模块
     */
    private ImmediateAlertService mImmediateAlertService;
    /**
     * 消息提醒模块
     */
    private NotifyBroadcastReceive mNotifyBroadcastReceive;
    /**
     * 系统日期变化广播接收
     */
    private SystemDateChangeBroadcastReceive mSystemDateChangeBroadcastReceive;
    /**
     * 链路丢失
     */
    private LinkLossService mLinkLossService;
    /**
     * 是否已连接
     */
    private boolean isConnected = false;

    /**
     * Shared instance, created lazily by getInstance() and dropped by clearInstance().
     */
    private static BandManager mInstance = null;

    /**
     * Double-checked creation: the outer test avoids locking once the instance exists, and the
     * inner one stops two threads that both saw null from each building an instance. The instance
     * gets the application context from LibConfig.
     */
    public static BandManager getInstance() {
        if (mInstance == null) {
            synchronized (BandManager.class) {
                if (mInstance == null) {
                    mInstance = new BandManager(LibConfig.getContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * Removes queued handler messages and drops both the handler and the singleton. Afterwards
     * sendMessage on this object only logs that the handler is null, and the next getInstance()
     * builds a fresh BandManager.
     */
    public void clearInstance() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mInstance = null;
    }


    /**
     * Field initializers, including mHandler and mApplicationCallback, run before this body, so
     * the callback handed to ApplicationLayer is already set. Each construction creates its own
     * ApplicationLayer and starts in STATE_WRIST_INITIAL.
     */
    public BandManager(Context context) {
        mContext = context;
        mBandDaoManager = BandDaoManager.getInstance();
        isConnected = false;
        mApplicationLayer = new ApplicationLayer(mContext, mApplicationCallback);
        mCallbacks = new ArrayList<BandManagerCallback>();
        //初始化状态
        mWristState = STATE_WRIST_INITIAL;
    }



    /**
     * Tears down the link. It marks the band disconnected first so that any worker polling in
     * initialCommandSend exits, then wakes every thread blocked in requestLogin, requestBond or
     * waitCommandSend with flags that make them report failure, unregisters both receivers and
     * returns to STATE_WRIST_INITIAL.
     */
    public void close() {
        ZLogger.d("close()");
        //更改配对标志位
        isConnected = false;
        mApplicationLayer.close();

        //释放Lock
        synchronized (mRequestResponseLock) {
            isResponseCome = false;
            isNeedWaitForResponse = false;
            mRequestResponseLock.notifyAll();
        }
        // A woken waitCommandSend returns false, because isCommandSendOk is cleared here.
        synchronized (mCommandSendLock) {
            isCommandSend = false;
            isCommandSendOk = false;
            isInSendCommand = false;
            mCommandSendLock.notifyAll();
        }

        //取消注册广播
        unregisterNotifyBroadcast();
        unregisterDateChangeBroadcast();
        updateWristState(STATE_WRIST_INITIAL);
    }

    /**
     * Unbinds on two tracks: the remove-bond command is posted to LJThreadPool, while the upload,
     * headset unpairing and local wipe run at once on the calling thread, so the wipe does not
     * wait for the band's answer.
     */
    public void doUnbind(boolean isKeyRelease) {
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                //如果仍在连接则发送解绑命令
                if (BandManager.this.isConnect()) {
                    BandManager.this.sendRemoveBondCommand();
                }
            }
        });

        //上传解绑定
        if (isKeyRelease) {
            // Runs before deleteAll because it reads the bonded device value that the wipe below
            // erases.
            uploadUnbindState(SPWristbandConfigInfo.getBondedDevice());
        }
        //解除蓝牙配对
        try {
            // Removes the system Bluetooth bond for the stored headset address; a failure is only
            // logged, so the local wipe still happens.
            ClsUtils.removeBondDevice(SPWristbandConfigInfo.getHeadsetAddress());
        } catch (Exception e) {
            ZLogger.e(e.getMessage());
        }
        //删除所有配置信息
        SPWristbandConfigInfo.deleteAll();
        // Clears all locally stored sport, sleep and HRP data, following the settings removed just
        // above.
        mBandDaoManager.deleteAllData();
    }


    /**
     * Reads the flag that the handler sets on MSG_STATE_CONNECTED and MSG_STATE_DISCONNECTED and
     * that close() and sendRemoveBondCommand clear; each call is logged.
     */
    public boolean isConnect() {
        ZLogger.d("isConnected: " + isConnected);
        return isConnected;
    }

    public String getBluetoothAddress() {
        return mDeviceAddress;
    }

    public void setBluetoothAddress(String address) {
        mDeviceAddress = address;
    }


    /**
     * Adds a listener once; the list is locked here and in every dispatch loop, so registering
     * during a dispatch waits for that dispatch to finish.
     */
    public void registerCallback(BandManagerCallback callback) {
        synchronized (mCallbacks) {
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    public boolean isCallbackRegisted(BandManagerCallback callback) {
        synchronized (mCallbacks) {
            return mCallbacks.contains(callback);
        }
    }


    /**
     * Removing a listener that was never registered does nothing.
     */
    public void unRegisterCallback(BandManagerCallback callback) {
        synchronized (mCallbacks) {
            if (mCallbacks.contains(callback)) {
                mCallbacks.remove(callback);
            }
        }
    }


    /**
     * Starts a connection: the callback is registered, the address stored and ApplicationLayer
     * asked to connect, then the service objects for the previous address are closed and rebuilt
     * for this one and both broadcast receivers are registered. The connect result arrives later
     * through onConnectionStateChange.
     */
    public void connect(String address, BandManagerCallback callback) {
        ZLogger.d("connect to: " + address);
        registerCallback(callback);
        mDeviceAddress = address;
        mApplicationLayer.connect(address);
        SPWristbandConfigInfo.setFirstInitialFlag(true);

        // The three service objects are created together below, so a non-null battery service
        // means the other two exist as well and are closed before being replaced.
        if (mBatteryService != null) {
            mBatteryService.close();
            mImmediateAlertService.close();
            mLinkLossService.close();
            if (mNotifyBroadcastReceive != null) {
                mNotifyBroadcastReceive.close();
            }
        }
        mBatteryService = new BatteryService(mDeviceAddress, this);
        mImmediateAlertService = new ImmediateAlertService(mDeviceAddress);
        mLinkLossService = new LinkLossService(mDeviceAddress, this);

        // Each register call unregisters its previous receiver first, so repeated connects keep
        // one receiver of each kind.
        registerNotifyBroadcast();
        registerDateChangeBroadcast();
    }

    /**
     * 开始登陆过程
     */
    public void startLoginProcess(final String toLoginId) {
        // The login sequence blocks on band replies, so it runs on an LJThreadPool worker. A
        // refused login with no bonded device recorded falls through to bonding and then to the
        // full first-bond settings sync; a timeout, or a refusal with a recorded device, ends with
        // an error. Example: the band answers login with 2, so requestLogin itself runs
        // syncSetForFirstBond and sets LOGIN, returns true, and the status-0 branch here is
        // skipped.
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                updateWristState(STATE_WRIST_LOGING);
                // Battery notifications are switched on before the login request is sent.
                enableBatteryNotification(true);
                if (!requestLogin(toLoginId)) {
                    // mErrorStatus is true only when no login answer came at all; a refusal leaves
                    // it false and moves on to the bonded-device check.
                    if (mErrorStatus) {
                        sendErrorMessage(ERROR_CODE_NO_LOGIN_RESPONSE_COME);
                        ZLogger.e("long time no login response, do disconnect");
                        return;
                    }

                    //已有绑定设备信息，说明手表已被重置
                    if (!TextUtils.isEmpty(SPWristbandConfigInfo.getBondedDevice())) {
                        sendErrorMessage(ERROR_CODE_IS_RESET);
                        return;
                    }

                    updateWristState(STATE_WRIST_BONDING);
                    // isResponseCome separates a refused bond (answer received, error 2) from a
                    // silent band (error 1).
                    if (!requestBond(toLoginId)) {
                        ZLogger.e("Something error in bond. isResponseCome: " + isResponseCome);
                        if (isResponseCome) {
                            sendErrorMessage(ERROR_CODE_BOND_ERROR);
                        } else {
                            sendErrorMessage(ERROR_CODE_NO_LOGIN_RESPONSE_COME);
                        }
                        return;
                    }
                    // The sync mode is set to 0 before the first-bond settings are pushed, the
                    // same call requestLogin makes after an accepted login.
                    setDataSync(false);
                    // LOGIN is announced only when every command in the sync chain succeeded;
                    // otherwise the state stays BONDING.
                    if (syncSetForFirstBond()) {
                        updateWristState(STATE_WRIST_LOGIN);
                    }
                } else if (mLoginResponseStatus == 0 && syncSetForLogin()) {
                    //登录成功，重新进行手表配置
                    updateWristState(STATE_WRIST_LOGIN);
                }
            }
        });

    }

    /**
     * Pushes the phone-side settings and then reads the band's own settings in a chain of &&, so
     * the first failing command stops the rest and makes the result false. The notify and biz
     * switches come from SPWristbandConfigInfo with each switch's default, the request calls
     * refresh SPWristbandConfigInfo through the handler, and the last two calls push today's step
     * totals from the local database. The version check after the chain sees the firmware version
     * reported to sendDeviceInfoRequest, since the next command waited until that reply was
     * stored.
     */
    private boolean syncSetForFirstBond() {
        boolean ok = setUserProfile() && setTimeSync() && setPhoneOS()
                && setBizNotifySwitch(SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue),
                SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue))
                && setNotifyMode(SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_PRIREVIO.mSpKey, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDefaultValue) ? MessageNotifySwitchFactory.SWITCH_PRIREVIO.mEnable : MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDisable)
                && setNotifyMode(SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CYDETEC.mSpKey, MessageNotifySwitchFactory.SWITCH_CYDETEC.mDefaultValue) ? MessageNotifySwitchFactory.SWITCH_CYDETEC.mEnable : MessageNotifySwitchFactory.SWITCH_CYDETEC.mDisable)
                && sendBizNotifySwitchRequest()
                && sendAlarmsSyncRequest() && sendNotifyModeRequest() && sendLongSitRequest() && sendTurnOverWristRequest()
                && sendDoNotDisturbModeRequest() && sendBandThemeRequest() && sendContinueHrpParamRequest() && sendDeviceInfoRequest()
                && sendBrightnessRequest() && sendSyncTodayStepCommand() && sendSyncTodayNearlyOffsetStepCommand();
        // Vibration is requested only when the chain succeeded and the stored firmware is 1.1.0 or
        // newer.
        if (v110Version()) {
            ok = ok && sendVibrationRequest();
        }
        return ok;
    }

    /**
     * Shorter sync for an already bonded band: time, phone OS and the setting reads, without the
     * user profile, the notify-mode and biz-switch pushes or the step totals that
     * syncSetForFirstBond sends.
     */
    private boolean syncSetForLogin() {
        boolean ok = setTimeSync() && setPhoneOS() && sendBizNotifySwitchRequest()
                && sendAlarmsSyncRequest() && sendNotifyModeRequest() && sendLongSitRequest() && sendTurnOverWristRequest()
                && sendDoNotDisturbModeRequest() && sendBandThemeRequest() && sendContinueHrpParamRequest() && sendDeviceInfoRequest()
                && sendBrightnessRequest();
        if (v110Version()) {
            ok = ok && sendVibrationRequest();
        }
        return ok;
    }

    /**
     * Applies a settings bean back to the phone store and to the band. Most settings are pushed
     * only when they differ from what SPWristbandConfigInfo holds; do-not-disturb, long sit,
     * alarms and vibration are pushed whenever present. Every push is a blocking command, so this
     * runs on a worker thread, and the boolean results of the pushes are not collected.
     */
    public void recoverSettings(BandSettingsBean.SettingBean bean) {
        //恢复勿扰模式
        ApplicationLayerDoNotDisturbPacket doNotDisturbPacket = bean.doNotDistrub;
        // A null packet means the bean carries no do-not-disturb setting; the stored one is then
        // kept.
        if (doNotDisturbPacket != null) {
            SPWristbandConfigInfo.setDoNotDisturbMode(doNotDisturbPacket);
            setDoNotDisturbMode(doNotDisturbPacket);
        }

        //恢复消息推送配置
        long notifyOriginData = bean.notify;
        // The bean holds the notify switches as one packed long; parseOriginData turns it into a
        // key-to-flag map plus originData, which is stored as it is.
        ApplicationLayerNotifySwitchPacket notifySwitchPacket = new ApplicationLayerNotifySwitchPacket();
        notifySwitchPacket.parseOriginData(notifyOriginData);
        SPWristbandConfigInfo.setNotifyOriginData(notifySwitchPacket.originData);
        Map<String, Boolean> switchesMap = notifySwitchPacket.switchesMap;
        Set<String> keySet = switchesMap.keySet();
        for (String key : keySet) {
            MessageNotifySwitchFactory switchInstance = MessageNotifySwitchFactory.getSwitchInstanceBySpKey(key);
            if (switchInstance != null) {
                Boolean flag = switchesMap.get(key);
                // Only keys known to MessageNotifySwitchFactory whose flag differs from the stored
                // one (default used when unset) are saved and sent, one setNotifyMode command per
                // changed switch.
                if (flag != null && flag != SPWristbandConfigInfo.getNotifyFlag(key, switchInstance.mDefaultValue)) {
                    //如果配置与原始数据不符合，则恢复
                    SPWristbandConfigInfo.setNotifyFlag(key, flag);
                    setNotifyMode(flag ? switchInstance.mEnable : switchInstance.mDisable);
                }
            }
        }

        //恢复业务推送设置
        long bizNotifyOriginData = bean.linkNotify;
        ApplicationLayerBizNotifySwitchPacket bizNotifySwitchPacket = new ApplicationLayerBizNotifySwitchPacket();
        bizNotifySwitchPacket.parseOriginData(bizNotifyOriginData);
        SPWristbandConfigInfo.setBizNotifyOriginData(bizNotifySwitchPacket.originData);
        Map<String, Boolean> bizSwitchesMap = bizNotifySwitchPacket.switchesMap;
        Set<String> bizKeySet = bizSwitchesMap.keySet();
        for (String key : bizKeySet) {
            BizNotifySwitchFactory switchInstance = BizNotifySwitchFactory.getSwitchInstanceBySpKey(key);
            if (switchInstance != null) {
                Boolean flag = bizSwitchesMap.get(key);
                // Biz flags are only stored in this loop; the band receives a single combined
                // IM/other setting right after it.
                if (flag != null && flag != SPWristbandConfigInfo.getBizNotifyFlag(key, switchInstance.mDefaultValue)) {
                    //如果配置与原始数据不符合，则恢复
                    SPWristbandConfigInfo.setBizNotifyFlag(key, flag);
                }
            }
        }

        //生效一遍
        setBizNotifySwitch(SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue),
                SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue));

        ApplicationLayerLongSitPacket longSitPacket = bean.longSit;
        // Long sit is stored and pushed whenever the bean has it, without comparing with the
        // stored value.
        if (longSitPacket != null) {
            SPWristbandConfigInfo.setLongSitNotice(new LongSitNoticeBean(longSitPacket));
            setLongSitNotice(longSitPacket);
        }

        boolean turnOverWrist = bean.turnWrist;
        boolean lastTurnOverWrist = SPWristbandConfigInfo.getControlSwitchTurnOverWrist();
        // The wrist switch is pushed only on a change, which saves a command when it already
        // matches.
        if (lastTurnOverWrist != turnOverWrist) {
            SPWristbandConfigInfo.setControlSwitchTurnOverWrist(turnOverWrist);
            setTurnOverWrist(turnOverWrist);
        }

        ApplicationLayerContinueHrpPacket continuousHrp = bean.continuousHrp;
        // Continuous HRP is compared by its enable flag only; a change is stored and sent with
        // setContinueHrp, which uses a fixed 120 for its second argument.
        if (continuousHrp != null) {
            boolean continueHrpControl = SPWristbandConfigInfo.getContinueHrpControl();
            if (continueHrpControl != continuousHrp.enable) {
                SPWristbandConfigInfo.setContinueHrpControl(continuousHrp.enable);
                setContinueHrp(continuousHrp.enable);
            }
        }

        //设置手表主题
        int bandTheme = bean.bandTheme;
        // A theme of 0 is treated as absent; any other value is applied only when it differs from
        // the stored theme.
        if (bandTheme != 0 && SPWristbandConfigInfo.getBandTheme() != bandTheme) {
            SPWristbandConfigInfo.setBandTheme(bandTheme);
            setBandTheme(bandTheme);
        }

        //设置亮度
        int brightness = bean.brightness;
        // Brightness follows the theme rule: 0 means absent, and a value equal to the stored one
        // is not resent.
        if (brightness != 0 && SPWristbandConfigInfo.getBrightness() != brightness) {
            SPWristbandConfigInfo.setBrightness(brightness);
            setBrightness(brightness);
        }

        //设置闹钟
        List<ApplicationLayerAlarmPacket> alarmPacketList = bean.alarm;
        // A non-empty list is split into regular and meal alarms by saveAlarms and then sent to
        // the band as a whole; a null or empty list leaves the stored alarms untouched.
        if (alarmPacketList != null && alarmPacketList.size() != 0) {
            ApplicationLayerAlarmsPacket alarmsPacket = new ApplicationLayerAlarmsPacket();
            alarmsPacket.add(alarmPacketList);
            saveAlarms(alarmsPacket);
            setClocks(alarmsPacket);
        }

        //设置手表名称
        String bandName = bean.bandName;
        if (!TextUtils.isEmpty(bandName)) {
            // The current name is stored under the band's address, the same key the
            // MSG_RECEIVE_DEVICE_NAME_INFO handler writes, so a name the band already has is not
            // resent.
            String currentBandName = SPWristbandConfigInfo.getInfoKeyValue(getBluetoothAddress());
            if (!bandName.equals(currentBandName)) {
                setDeviceName(bandName);
                SPWristbandConfigInfo.setInfoKeyValue(getBluetoothAddress(), bandName);
            }
        }

        //设置震动时长
        ApplicationLayerVibrationPacket vibrationPacket = bean.vibration;
        // Vibration is pushed to the band before it is stored, whenever the bean has one.
        if (vibrationPacket != null) {
            setVibration(vibrationPacket);
            SPWristbandConfigInfo.setVibration(vibrationPacket);
        }
    }

    /**
     * 设置蓝牙设备的名字
     *
     * @param name
     */
    public void setDeviceName(String name) {
        // Hands the new name to ApplicationLayer without waiting for onCommandSend and frees the
        // slot itself, so the caller gets no send result.
        ZLogger.d("name: " + name);
        initialCommandSend();
        mApplicationLayer.setDeviceName(name);
        isInSendCommand = false;
    }


    /**
     * 获取蓝牙设备的名字
     *
     * @return
     */
    public boolean getDeviceName() {
        // The name arrives through onNameReceive, which wakes the wait below and posts
        // MSG_RECEIVE_DEVICE_NAME_INFO; the handler stores it under mDeviceAddress and passes it
        // to onNameRead. The boolean returned is isCommandSendOk at the moment of waking.
        ZLogger.d("getDeviceName");
        initialCommandSend();
        mApplicationLayer.getDeviceName();
        return waitCommandSend();
    }

    /**
     * 设置通知模式
     *
     * @param mode
     * @return
     */
    public boolean setNotifyMode(byte mode) {
        // Sends one switch mode byte, which the callers take from a MessageNotifySwitchFactory
        // entry's mEnable or mDisable value.
        ZLogger.d("mode: " + mode);
        initialCommandSend();
        mApplicationLayer.settingCmdCallNotifySetting(mode);
        return waitCommandSend();
    }

    /**
     * 发送通知模式请求同步请求
     *
     * @return
     */
    public boolean sendNotifyModeRequest() {
        // Asks the band for its notify switches; isNeedWaitForResponse holds back the next command
        // until MSG_RECEIVE_NOTIFY_MODE_SETTING has stored them. Every send*Request method that
        // sets this flag follows the same pattern.
        ZLogger.d("sendNotifyModeRequest");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestNotifySwitchSetting();
        return waitCommandSend();
    }

    /**
     * 设置数据同步模式
     *
     * @param realTimeMode
     * @return
     */
    public boolean setDataSync(boolean realTimeMode) {
        // true sends mode byte 1 and false sends 0; the login and bond paths both send 0.
        initialCommandSend();
        if (realTimeMode) {
            mApplicationLayer.SportDataCmdSyncSetting((byte) 1);
        } else {
            mApplicationLayer.SportDataCmdSyncSetting((byte) 0);
        }
        return waitCommandSend();
    }

    /**
     * 发送数据请求
     *
     * @return
     */
    public boolean sendDataRequest() {
        // Requests the band's records only when logged in or already synced; any other state
        // returns false without sending. The flag set below is cleared when the band reports the
        // end of the history sync.
        ZLogger.d("sendDataRequest()");
        if (!(mWristState == STATE_WRIST_LOGIN || mWristState == STATE_WRIST_SYNC_DATA)) {
            ZLogger.e("with error state: " + mWristState);
            return false;
        }
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.sportDataCmdRequestData();
        return waitCommandSend();
    }

    /**
     * 设置前台是否连续采集心率
     *
     * @param status
     * @return
     */
    public boolean setContinueHrp(boolean status) {
        ZLogger.d("enable: " + status);
        initialCommandSend();
        // The enable flag is sent with a fixed 120 as the second argument.
        mApplicationLayer.sportDataCmdHrpContinueSet(status, 120);
        return waitCommandSend();
    }

    /**
     * 发送查询前台是否连续采集心率的命令
     *
     * @return
     */
    public boolean sendContinueHrpParamRequest() {
        // The reply is handled by onSportDataCmdHrpContinueParamRsp, which stores the enable flag;
        // this request does not set isNeedWaitForResponse.
        ZLogger.d("sendContinueHrpParamRequest");
        initialCommandSend();
        mApplicationLayer.sportDataCmdHrpContinueParamRequest();
        return waitCommandSend();
    }

    /**
     * 设置翻转手腕是否有效
     *
     * @param status
     * @return
     */
    public boolean setTurnOverWrist(boolean status) {
        // Pushes the turn-over-wrist switch only; storing it is left to the callers, as
        // recoverSettings does.
        ZLogger.d("enable: " + status);
        initialCommandSend();
        mApplicationLayer.settingCmdTurnOverWristSetting(status);
        return waitCommandSend();
    }

    /**
     * 设置业务通知开关
     *
     * @param imStatus im通知开关
     * @param status   其他通知开关
     * @return
     */
    public boolean setBizNotifySwitch(boolean imStatus, boolean status) {
        // The layer takes four switches: the first two are always false, the third is the
        // other-notifications switch and the fourth the IM switch, so the order is reversed from
        // this method's parameters.
        ZLogger.d("imEnable: " + imStatus + " otherEnable:" + status);
        initialCommandSend();
        mApplicationLayer.settingCmdBizNotifySwitchSetting(false, false, status, imStatus);
        return waitCommandSend();
    }

    /**
     * 设置久坐提醒内容
     *
     * @param packet
     * @return
     */
    public boolean setLongSitNotice(ApplicationLayerLongSitPacket packet) {
        // Sends the packet as given; storing it in SPWristbandConfigInfo is left to the callers.
        initialCommandSend();
        mApplicationLayer.settingCmdLongSitSetting(packet);
        return waitCommandSend();
    }

    /**
     * 发送久坐提醒同步请求
     *
     * @return
     */
    public boolean sendLongSitRequest() {
        // The reply goes through MSG_RECEIVE_LONG_SIT_SETTING, which stores it, or clears the
        // stored notice when the band sends none.
        ZLogger.d("sendLongSitRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestLongSitSetting();
        return waitCommandSend();
    }

    /**
     * 发送翻转手腕有效同步请求
     *
     * @return
     */
    public boolean sendTurnOverWristRequest() {
        // The handler stores the reported switch with setControlSwitchTurnOverWrist before it
        // releases the next command.
        ZLogger.d("sendTurnOverWristRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestTurnOverWristSetting();
        return waitCommandSend();
    }

    /**
     * 发送业务通知设置请求
     *
     * @return
     */
    public boolean sendBizNotifySwitchRequest() {
        // The reply's packed value and its known switches are stored by
        // MSG_RECEIVE_BIZ_NOTIFY_SWITCH_SETTING before the next command may start.
        ZLogger.d("sendBizNotifySwitchRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestBizNotifySwitchSetting();
        return waitCommandSend();
    }

    /**
     * 发送勿扰模式同步请求
     *
     * @return
     */
    public boolean sendDoNotDisturbModeRequest() {
        // The reported do-not-disturb packet is stored and then passed to
        // onDoNotDisturbModeReceive.
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestDoNotDisturbModeSetting();
        return waitCommandSend();
    }

    /**
     * 设置勿扰模式
     *
     * @param doNotDisturbPacket
     * @return
     */
    public boolean setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket doNotDisturbPacket) {
        // Sends the packet as given; recoverSettings stores it before calling this.
        initialCommandSend();
        mApplicationLayer.settingDoNotDisturbSetting(doNotDisturbPacket);
        return waitCommandSend();
    }

    /**
     * 发送设备信息同步
     *
     * @return
     */
    public boolean sendDeviceInfoRequest() {
        // The reply sets the firmware version string that v110Version and v130Version compare
        // against.
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestDeviceInfoSetting();
        return waitCommandSend();
    }

    /**
     * 设置用户简档信息
     *
     * @return
     */
    public boolean setUserProfile() {
        // Builds the user packet from the gender, age, height and weight stored in
        // SPWristbandConfigInfo; the overload below sends a packet built by the caller instead.
        ZLogger.d("setUserProfile()");
        initialCommandSend();
        boolean gendar = SPWristbandConfigInfo.getGendar();
        int age = SPWristbandConfigInfo.getAge();
        int height = SPWristbandConfigInfo.getHeight();
        int weight = SPWristbandConfigInfo.getWeight();

        ApplicationLayerUserPacket packet = new ApplicationLayerUserPacket(gendar, age, height, weight);
        mApplicationLayer.settingCmdUserSetting(packet);
        return waitCommandSend();
    }


    /**
     * 设置用户简档信息
     *
     * @param packet
     * @return
     */
    public boolean setUserProfile(ApplicationLayerUserPacket packet) {
        ZLogger.d("setUserProfile()");
        initialCommandSend();
        mApplicationLayer.settingCmdUserSetting(packet);
        return waitCommandSend();
    }

    /**
     * 设置用户目标步数
     *
     * @return
     */
    public boolean setTargetStep() {
        // Sends the target step count stored in SPWristbandConfigInfo; the overload below sends a
        // given count.
        initialCommandSend();
        int step = SPWristbandConfigInfo.getTotalStep();
        ZLogger.d("step: " + step);
        mApplicationLayer.settingCmdStepTargetSetting(step);
        return waitCommandSend();
    }

    /**
     * 设置用户目标步数
     *
     * @param step
     * @return
     */
    public boolean setTargetStep(long step) {
        ZLogger.d("step: " + step);
        initialCommandSend();
        mApplicationLayer.settingCmdStepTargetSetting(step);
        return waitCommandSend();
    }

    /**
     * 设置手机的系统
     *
     * @return
     */
    public boolean setPhoneOS() {
        ZLogger.d("setPhoneOS");
        initialCommandSend();
        // The first argument is always 2; the second is 1 when PackageChannel.LINK is the current
        // channel and 2 otherwise.
        byte client = PackageChannel.LINK.isCurrentChannel() ? (byte) 1 : (byte) 2;
        mApplicationLayer.settingCmdPhoneOSSetting((byte) 2, client);
        return waitCommandSend();
    }

    /**
     * 设置闹钟
     *
     * @param packet
     * @return
     */
    public boolean setClocks(ApplicationLayerAlarmsPacket packet) {
        // Sends the whole alarm packet in one command.
        ZLogger.d("setClocks()");
        initialCommandSend();
        mApplicationLayer.settingCmdAlarmsSetting(packet);
        return waitCommandSend();
    }

    /**
     * 设置闹钟
     *
     * @param packet
     * @return
     */
    public boolean setClock(ApplicationLayerAlarmPacket packet) {
        ZLogger.d("setClocks()");
        initialCommandSend();
        // Wraps the single alarm in a new list, so the band receives a list holding only this
        // alarm.
        ApplicationLayerAlarmsPacket packet1 = new ApplicationLayerAlarmsPacket();
        packet1.add(packet);
        mApplicationLayer.settingCmdAlarmsSetting(packet1);
        return waitCommandSend();
    }

    /**
     * 发送闹钟信息
     *
     * @return
     */
    public boolean sendAlarmsSyncRequest() {
        // The reply is split and stored by saveAlarms in the MSG_RECEIVE_ALARMS_INFO handler
        // before listeners see it.
        ZLogger.d("sendAlarmsSyncRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestAlarmList();
        return waitCommandSend();
    }

    /**
     * 同步时间
     *
     * @return
     */
    public boolean setTimeSync() {
        ZLogger.d("setTimeSync()");
        initialCommandSend();

        // Sends the phone's local time; Calendar months count from 0, so MONTH + 1 gives the
        // calendar month, e.g. MONTH 0 is sent as 1.
        Calendar calendar = Calendar.getInstance();
        ZLogger.d(calendar.toString());
        mApplicationLayer.settingCmdTimeSetting(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
        return waitCommandSend();
    }

    /**
     * Variant that sends the call notification without any text.
     */
    public boolean sendCallNotifyInfo() {
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend();
        mApplicationLayer.notifyCmdCallNotifyInfoSetting();
        return waitCommandSend();
    }

    /**
     * 发送来电信息
     *
     * @param showData
     * @return
     */
    public boolean sendCallNotifyInfo(String showData) {
        // Sends the caller text for an incoming call; onBroadcastCome posts this for broadcast
        // type 0 when the call switch is on.
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend();
        mApplicationLayer.notifyCmdCallNotifyInfoSetting(showData);
        return waitCommandSend();
    }

    /**
     * 向手表发送来电标签信息
     *
     * @param tagName
     * @return
     */
    public boolean sendCallTagInfo(String tagName) {
        // Sends the tag packet for an incoming call, built with true as its first argument;
        // onBroadcastCome uses it for type 6 when the firmware is older than 1.1.0.
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend();
        ApplicationLayerCallTagPacket packet = new ApplicationLayerCallTagPacket(true, tagName);
        mApplicationLayer.notifyCmdCallNotifyTagInfoSetting(packet);
        return waitCommandSend();
    }

    /**
     * 向手表发送来电同事标签信息
     *
     * @param tagName
     * @return
     */
    public boolean sendCallTagInfoV2(String tagName, String sendTagName, String departmentName) {
        // Firmware 1.1.0 and newer get this form, which also carries the colleague name and
        // organisation taken from a UserTagVo.
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend();
        ApplicationLayerCallTagV2Packet packet = new ApplicationLayerCallTagV2Packet(true, tagName, sendTagName, departmentName);
        mApplicationLayer.notifyCmdCallNotifyTagInfoV2Setting(packet);
        return waitCommandSend();
    }

    /**
     * 发送来电接听提示
     *
     * @return
     */
    public boolean sendCallAcceptNotifyInfo() {
        // Posted by onBroadcastCome for broadcast type 1 when the call switch is on.
        ZLogger.d("sendCallAcceptNotifyInfo");
        initialCommandSend();
        mApplicationLayer.notifyCmdCallAcceptNotifyInfoSetting();
        return waitCommandSend();
    }


    /**
     * 发送来电拒接提示
     *
     * @return
     */
    public boolean sendCallRejectNotifyInfo() {
        // Posted by onBroadcastCome for broadcast type 2 when the call switch is on.
        ZLogger.d("sendCallRejectNotifyInfo");
        initialCommandSend();
        mApplicationLayer.notifyCmdCallRejectNotifyInfoSetting();
        return waitCommandSend();
    }

    /**
     * Runs sendOtherNotifyInfo on LJThreadPool, so the broadcast receiver's thread does not block
     * on the command slot.
     */
    public void sendNotifyInfo(final byte type, final String showData) {
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                sendOtherNotifyInfo(type, showData);
            }
        });
    }

    /**
     * 发送其他通知信息
     *
     * @param type 信息类型
     * @return
     */
    public boolean sendOtherNotifyInfo(byte type) {
        // Sends only a type byte, with no text.
        ZLogger.d("info: " + type);
        initialCommandSend();
        mApplicationLayer.notifyCmdOtherNotifyInfoSetting(type);
        return waitCommandSend();
    }

    /**
     * 发送其他通知消息
     *
     * @param type     信息类型
     * @param showData 显示内容
     * @return
     */
    public boolean sendOtherNotifyInfo(byte type, String showData) {
        // The type byte is chosen by onBroadcastCome from the broadcast type, e.g. broadcast type
        // 3 under the SMS switch sends type 4.
        ZLogger.d("info: " + type + "; showData: " + showData);
        initialCommandSend();
        mApplicationLayer.notifyCmdOtherNotifyInfoSetting(type, showData);
        return waitCommandSend();
    }

    /**
     * 同步最近一次的步数记录
     *
     * @return
     */
    public boolean sendSyncTodayNearlyOffsetStepCommand() {
        // Pushes one record from today's sport rows, picked by
        // BandSportDataCalculator.getNearlyOffsetStepData; when that returns null an all-zero
        // packet is sent instead.
        ZLogger.d("sendSyncTodayNearlyOffsetStepCommand");
        initialCommandSend();
        Calendar calendar = Calendar.getInstance();
        List<SportData> list = mBandDaoManager.loadSportDataByDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        ApplicationLayerRecentlySportPacket packet;
        SportData data = BandSportDataCalculator.getNearlyOffsetStepData(list);
        if (data != null) {
            // mode & 0xff keeps the low 8 bits before the cast, e.g. a mode of 0x105 becomes byte
            // 0x05.
            packet = new ApplicationLayerRecentlySportPacket((byte) (data.mode & 0xff), data.activeTime, data.calory, data.stepCount, data.distance);
        } else {
            packet = new ApplicationLayerRecentlySportPacket((byte) 0, 0, 0L, 0, 0);
        }
        mApplicationLayer.sportDataCmdSyncRecently(packet);
        return waitCommandSend();
    }

    /**
     * 发送移除绑定
     *
     * @return
     */
    public boolean sendRemoveBondCommand() {
        // isConnected is cleared before the wait, so later initialCommandSend calls stop waiting
        // and isConnect() reports false from here on, whatever the link state.
        ZLogger.d("sendRemoveBondCommand");
        initialCommandSend();
        mApplicationLayer.bondCmdRequestRemoveBond();
        isConnected = false;
        return waitCommandSend();
    }

    /**
     * 发送打开、关闭相机的指令
     */
    public boolean sendCameraControlCommand(boolean isSwitch) {
        ZLogger.d("enable: " + isSwitch);
        initialCommandSend();
        // The byte is inverted relative to the flag: true sends 0 and false sends 1.
        mApplicationLayer.controlCmdCameraControl(isSwitch ? (byte) 0 : (byte) 1);
        return waitCommandSend();
    }

    /**
     * 同步当天步数
     *
     * @return
     */
    public boolean sendSyncTodayStepCommand() {
        // Sends today's step count, distance and calories summed from the local sport rows, or
        // zeros when the calculator returns null.
        ZLogger.d("sendSyncTodayStepCommand");
        initialCommandSend();
        Calendar calendar = Calendar.getInstance();
        List<SportData> list = mBandDaoManager.loadSportDataByDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        ApplicationLayerTodaySportPacket packet;
        SportSubData data = BandSportDataCalculator.sumOfSportDataByDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), list);
        if (data != null) {
            packet = new ApplicationLayerTodaySportPacket(data.stepCount, data.distance, data.calory);
        } else {
            packet = new ApplicationLayerTodaySportPacket(0, 0, 0);
        }
        mApplicationLayer.sportDataCmdSyncToday(packet);
        return waitCommandSend();
    }

    /**
     * 设置手表主题
     *
     * @param theme
     * @return
     */
    public boolean setBandTheme(int theme) {
        ZLogger.d("setBandTheme()");
        initialCommandSend();
        mApplicationLayer.settingCmdBandThemeSetting(theme);
        return waitCommandSend();
    }

    /**
     * 发送请求当前手表主题
     *
     * @return
     */
    public boolean sendBandThemeRequest() {
        // The reported theme byte is stored with setBandTheme and passed to
        // onBandThemeSettingReceive.
        ZLogger.d("sendBandThemeRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestBandThemeSetting();
        return waitCommandSend();
    }

    /**
     * 设置亮度
     *
     * @param brightness
     * @return
     */
    public boolean setBrightness(int brightness) {
        ZLogger.d("setBrightness()");
        initialCommandSend();
        mApplicationLayer.settingCmdBandBrightnessSetting(brightness);
        return waitCommandSend();
    }

    /**
     * 发送请求手表亮度
     *
     * @return
     */
    public boolean sendBrightnessRequest() {
        // The reported brightness is stored without notifying listeners.
        ZLogger.d("sendBrightnessRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestBandBrightnessSetting();
        return waitCommandSend();
    }

    /**
     * 设置震动
     *
     * @param packet
     * @return
     */
    public boolean setVibration(ApplicationLayerVibrationPacket packet) {
        ZLogger.d("setVibration()");
        initialCommandSend();
        mApplicationLayer.settingCmdBandVibrationSetting(packet);
        return waitCommandSend();
    }

    /**
     * 发送请求手表震动
     *
     * @return
     */
    public boolean sendVibrationRequest() {
        // The reported vibration packet is stored in SPWristbandConfigInfo; listeners are not
        // told.
        ZLogger.d("sendVibrationRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.settingCmdRequestBandVibrationSetting();
        return waitCommandSend();
    }

    /**
     * 发送请求log个数的请求
     *
     * @return
     */
    public boolean sendLogNumRequest() {
        // The next command waits until a handler case that clears isNeedWaitForResponse runs;
        // among the log messages only the sum and V2 responses clear it, MSG_RECEIVE_LOG_RSP does
        // not.
        ZLogger.d("sendLogNumRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.logCmdRequest();
        return waitCommandSend();
    }


    /**
     * 发送log内容的请求
     *
     * @return
     */
    public boolean sendLogRequest(int logNum) {
        // Asks for the log with the given number; like the count request, it holds back the next
        // command until a clearing reply has been handled.
        ZLogger.d("sendLogRequest()");
        initialCommandSend();
        isNeedWaitForResponse = true;
        mApplicationLayer.logDataCmdRequest(logNum);
        return waitCommandSend();
    }

    /**
     * 是否在传送命令的过程中
     *
     * @return
     */
    public boolean isInSendCommand() {
        // Tells callers whether a command currently holds the slot; a pending reply alone does not
        // count.
        return isInSendCommand;
    }

    /**
     * 实现互斥操作，保证同一时间只能发送一个请求
     *
     * @return
     */
    private boolean initialCommandSend() {
        // Claims the single command slot. It polls every 100 ms while a command is in flight or a
        // reply is awaited, and returns false as soon as the band is no longer connected;
        // otherwise it resets the error and send flags under the send lock and marks the slot
        // taken.
        ZLogger.d("initialCommandSend()");
        while (isInSendCommand || isNeedWaitForResponse) {
            //如果已经断开连接，直接返回false
            if (!isConnect()) {
                return false;
            }
            ZLogger.d("Wait for last command send ok. isInSendCommand: "
                    + isInSendCommand + ", isNeedWaitForResponse: " + isNeedWaitForResponse);
            try {
                // Polling rather than waiting on a monitor: a reply that takes 1 s costs about 10
                // rounds of this loop.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                ZLogger.e(e.getMessage());
            }
        }
        // Clearing isCommandSend and isCommandSendOk here means waitCommandSend judges only the
        // command sent after this call.
        synchronized (mCommandSendLock) {
            mErrorStatus = false;
            isCommandSend = false;
            isCommandSendOk = false;
            isInSendCommand = true;
            return true;
        }
    }

    /**
     * 等待命令已发送的消息
     *
     * @return
     */
    private boolean waitCommandSend() {
        // Returns at once when the send callback already came; otherwise waits up to 15 s on the
        // send lock, then frees the slot and returns isCommandSendOk, which is still false after a
        // timeout because initialCommandSend cleared it.
        ZLogger.d("waitCommandSend()");
        synchronized (mCommandSendLock) {
            boolean result = isCommandSendOk;
            if (!isCommandSend) {
                try {
                    ZLogger.d("wait the time set callback, wait for: "
                            + MAX_COMMAND_SEND_WAIT_TIME + "ms");
                    mCommandSendLock.wait(MAX_COMMAND_SEND_WAIT_TIME);
                    ZLogger.d("isCommandSendOk=" + isCommandSendOk + ", isInSendCommand=" + isInSendCommand);
                    isInSendCommand = false;
                    result = isCommandSendOk;
                } catch (InterruptedException e) {
                    ZLogger.e(e.getMessage());
                }
            }
            return result;
        }
    }

    /**
     * 发送登录请求的指令
     */

    private boolean requestLogin(final String id) {
        // Sends the login request and blocks up to 30 s for onBondCmdRequestLogin. No answer sets
        // mErrorStatus and returns false; an accepted login sets the sync mode to 0, and status 2
        // also reruns the first-bond settings sync and announces LOGIN. The value returned is the
        // login result, not whether that sync succeeded.
        ZLogger.d("id: " + id);
        mErrorStatus = false;
        isResponseCome = false;
        mLoginResponse = false;
        mLoginResponseStatus = 0;
        mApplicationLayer.bondCmdRequestLogin(id);
        synchronized (mRequestResponseLock) {
            // The answer may have arrived between sending and taking the lock; checking under the
            // same monitor the callback uses prevents waiting for a notify that has already
            // happened.
            if (!isResponseCome) {
                try {
                    ZLogger.d("wait the login response come, wait for: "
                            + MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME + "ms");
                    mRequestResponseLock.wait(MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME);
                } catch (InterruptedException e) {
                    ZLogger.e(e.getMessage());
                }
            }
        }
        if (!isResponseCome) {
            mErrorStatus = true;
            return false;
        }

        if (mLoginResponse) {
            setDataSync(false);
        }

        // 登录响应状态2：上次同步可能未完成，重新同步配置
        if (isResponseCome && mLoginResponseStatus == 2) {
            ZLogger.w("Be-careful, may be last connection loss sync info, do again.");
            syncSetForFirstBond();
            updateWristState(STATE_WRIST_LOGIN);
        }
        return mLoginResponse;
    }

    /**
     * 发送绑定指令
     *
     * @param id
     * @return
     */
    private boolean requestBond(final String id) {
        // Same wait pattern as requestLogin, for the bond request; true only when the band
        // answered 0.
        ZLogger.d("id: " + id);
        mErrorStatus = false;
        isResponseCome = false;
        mBondResponse = false;
        mApplicationLayer.bondCmdRequestBond(id);
        synchronized (mRequestResponseLock) {
            if (!isResponseCome) {
                try {
                    ZLogger.d("wait the bond response come, wait for: "
                            + MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME + "ms");
                    mRequestResponseLock.wait(MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME);
                } catch (InterruptedException e) {
                    ZLogger.e(e.getMessage());
                }
            }
        }
        if (!isResponseCome) {
            mErrorStatus = true;
            return false;
        }

        return mBondResponse;
    }

    /**
     * 请求classic的地址
     *
     * @return
     */
    public boolean requestClassicAddress() {
        // The classic address arrives later through onClassAddress and reaches listeners as
        // MSG_RECEIVE_CLASSIC_ADDRESS; this request does not hold back the next command.
        initialCommandSend();
        mApplicationLayer.requestClassicAddress();
        return waitCommandSend();
    }

    /**
     * True only in STATE_WRIST_SYNC_DATA, which is reached after the history sync or a log
     * transfer ends.
     */
    public boolean isReady() {
        ZLogger.d("mWristState: " + mWristState);
        return mWristState == STATE_WRIST_SYNC_DATA;
    }

    /**
     * 设置IMMEDIATE_ALERT
     *
     * @param enable
     * @return
     */
    public boolean enableImmediateAlert(boolean enable) {
        // The alert service answers synchronously, so the slot is freed right after the call
        // instead of waiting for onCommandSend.
        initialCommandSend();
        boolean result = mImmediateAlertService.setAlertLevelEnabled(mDeviceAddress, enable);
        isInSendCommand = false;
        return result;
    }

    /**
     * 设置Linkloss
     *
     * @param enable
     * @return
     */
    public boolean enableLinkLossAlert(boolean enable) {
        // Same synchronous pattern as enableImmediateAlert.
        initialCommandSend();
        boolean result = mLinkLossService.setAlertEnabled(enable);
        isInSendCommand = false;
        return result;
    }

    /**
     * 读取电池电量
     *
     * @return
     */
    public boolean readBatteryLevel() {
        // Returns the service's result for starting the read; readings that reach
        // onBatteryLevelChanged with isChanged false are uploaded and passed to onBatteryRead.
        ZLogger.d("readBatteryLevel");
        initialCommandSend();
        boolean result = mBatteryService.readBatteryLevel();
        isInSendCommand = false;
        return result;
    }

    /**
     * 读取HRP特性的值
     *
     * @return
     */
    public boolean readHrpValue() {
        ZLogger.d("readHrpValue");
        initialCommandSend();
        // true starts a single HRP read on the band; stopReadHrpValue sends false.
        mApplicationLayer.sportDataCmdHrpSingleRequest(true);
        return waitCommandSend();
    }

    /**
     * 停止读取HRP特性的值
     *
     * @return
     */
    public boolean stopReadHrpValue() {
        ZLogger.d("stopReadHrpValue");
        initialCommandSend();
        mApplicationLayer.sportDataCmdHrpSingleRequest(false);
        return waitCommandSend();
    }

    /**
     * 读取Link Loss警报级别的值
     *
     * @return
     */
    public boolean readLinkLossLevel() {
        ZLogger.d("readLinkLossLevel");
        initialCommandSend();
        // If the read cannot be started the slot is freed and false returned; otherwise
        // onLinkLossAlertLevelChanged completes the wait with success.
        if (!mLinkLossService.readAlertLevel()) {
            ZLogger.w("readLinkLossLevel, failed");
            isInSendCommand = false;
            return false;
        }
        return waitCommandSend();
    }

    /**
     * 获取电池电量
     *
     * @return
     */
    public int getBatteryLevel() {
        // -1 before the first connect(), when no battery service exists yet.
        if (mBatteryService != null) {
            return mBatteryService.getBatteryValue();
        }
        return -1;
    }

    /**
     * 是否开启电池变化通知
     *
     * @param enable
     * @return
     */
    public boolean enableBatteryNotification(boolean enable) {
        // Frees the slot itself right after the service call; startLoginProcess calls it with true
        // before the login request.
        ZLogger.e("Attempt to enableBatteryNotification: " + enable);
        initialCommandSend();
        boolean result = mBatteryService.setNotificationEnabled(enable);
        isInSendCommand = false;
        return result;
    }

    /**
     * 注册通知栏监听广播
     */
    private void registerNotifyBroadcast() {
        // The receiver reports back through onBroadcastCome; it listens to phone state changes and
        // to the receiver's own notification action, with the highest priority.
        ZLogger.i("registerNotifyBroadcast");
        unregisterNotifyBroadcast();
        mNotifyBroadcastReceive = new NotifyBroadcastReceive(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(NotifyBroadcastReceive.ACTION_BROADCAST_NOTIFICATION);
        filter.setPriority(Integer.MAX_VALUE);
        mContext.registerReceiver(mNotifyBroadcastReceive, filter);
    }

    /**
     * 取消通知栏广播监听
     */
    public void unregisterNotifyBroadcast() {
        ZLogger.i("unregisterNotifyBroadcast");
        if (mNotifyBroadcastReceive != null) {
            mContext.unregisterReceiver(mNotifyBroadcastReceive);
            mNotifyBroadcastReceive = null;
        }
    }

    /**
     * 注册日期相关变化的广播监听
     */
    public void registerDateChangeBroadcast() {
        // The date receiver gets nothing from this class; it is registered next to the notify
        // receiver on connect and removed on close.
        ZLogger.i("registerDateChangeBroadcast");
        unregisterDateChangeBroadcast();
        mSystemDateChangeBroadcastReceive = new SystemDateChangeBroadcastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.setPriority(Integer.MAX_VALUE);
        mContext.registerReceiver(mSystemDateChangeBroadcastReceive, filter);
    }

    /**
     * 取消日期相关变化广播的监听
     */
    public void unregisterDateChangeBroadcast() {
        ZLogger.i("unregisterDateChangeBroadcast");
        if (mSystemDateChangeBroadcastReceive != null) {
            mContext.unregisterReceiver(mSystemDateChangeBroadcastReceive);
            mSystemDateChangeBroadcastReceive = null;
        }
    }

    /**
     * Splits an alarm list into the stored regular alarms and three meal slots. A null or empty
     * list clears all four stores; otherwise the regular list is replaced, while a meal slot
     * missing from the packet keeps its previous value. Types outside 0 to 3 are dropped.
     */
    private void saveAlarms(ApplicationLayerAlarmsPacket alarmsPacket) {
        if ((alarmsPacket == null) || (alarmsPacket.size() == 0)) {
            SPWristbandConfigInfo.setAlarms(null);
            SPWristbandConfigInfo.setBreakfastAlarm(null);
            SPWristbandConfigInfo.setLunchAlarm(null);
            SPWristbandConfigInfo.setDinnerAlarm(null);
            return;
        }
        AlarmListBean alarmListBean = new AlarmListBean();
        // 类型：0 普通闹钟，1 早餐，2 午餐，3 晚餐
        for (ApplicationLayerAlarmPacket alarmPacket : alarmsPacket.getAlarms()) {
            if (alarmPacket.getType() == 0) {
                alarmListBean.add(alarmPacket.getAlarmBean());
            } else if (alarmPacket.getType() == 1) {
                SPWristbandConfigInfo.setBreakfastAlarm(alarmPacket.getAlarmBean());
            } else if (alarmPacket.getType() == 2) {
                SPWristbandConfigInfo.setLunchAlarm(alarmPacket.getAlarmBean());
            } else if (alarmPacket.getType() == 3) {
                SPWristbandConfigInfo.setDinnerAlarm(alarmPacket.getAlarmBean());
            }
        }
        SPWristbandConfigInfo.setAlarms(alarmListBean);
    }

    /**
     * Main-looper handler that delivers every listener callback. For band replies it first stores
     * the data, then sets isResponseCome, clears isNeedWaitForResponse and notifies
     * mRequestResponseLock, and only then calls the listeners, so the next command starts only
     * after the store is up to date.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STATE_CONNECTED:
                    // During OTA the connected event is swallowed: isConnected keeps its value and
                    // listeners are not told.
                    if (isInOta()) {
                        ZLogger.d("isInOta, connected");
                        return;
                    } else {
                        isConnected = true;
                        synchronized (mCallbacks) {
                            for (BandManagerCallback callback : mCallbacks) {
                                callback.onConnectionStateChange(true);
                            }
                        }
                    }
                    break;
                case MSG_STATE_DISCONNECTED:
                    // Clearing the flag lets any worker waiting in initialCommandSend leave its
                    // loop.
                    isConnected = false;
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onConnectionStateChange(false);
                        }
                    }
                    break;
                case MSG_WRIST_STATE_CHANGED:
                    ZLogger.d("MSG_WRIST_STATE_CHANGED, current state: " + msg.arg1);
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            // arg1 carries the new STATE_WRIST_* value set by updateWristState.
                            callback.onLoginStateChange(msg.arg1);
                        }
                    }
                    break;
                // Posted by onSportDataCmdSportData outside a history sync; the rows are already
                // saved when listeners hear of them.
                case MSG_RECEIVE_SPORT_INFO:
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onSportDataReceiveIndication();
                        }
                    }
                    break;
                case MSG_RECEIVE_SLEEP_INFO:
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onSleepDataReceiveIndication();
                        }
                    }
                    break;
                case MSG_RECEIVE_ALARMS_INFO: {
                    // saveAlarms runs before the wait is released, so the next command sees the
                    // new alarms.
                    ApplicationLayerAlarmsPacket alarmsPacket = (ApplicationLayerAlarmsPacket) msg.obj;
                    saveAlarms(alarmsPacket);

                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }

                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onAlarmsDataReceive(alarmsPacket);
                        }
                    }
                }
                break;
                case MSG_RECEIVE_NOTIFY_MODE_SETTING: {
                    ApplicationLayerNotifySwitchPacket packet = (ApplicationLayerNotifySwitchPacket) msg.obj;
                    ZLogger.w("Current notify setting is: " + packet);
                    // The packed value is stored before the map is read, so it is saved even when
                    // the packet has no map.
                    SPWristbandConfigInfo.setNotifyOriginData(packet.originData);

                    Map<String, Boolean> switchesMap = packet.switchesMap;
                    if (switchesMap == null) {
                        break;
                    }

                    Set<String> keySet = switchesMap.keySet();
                    for (String key : keySet) {
                        MessageNotifySwitchFactory switchInstance = MessageNotifySwitchFactory.getSwitchInstanceBySpKey(key);
                        if (switchInstance != null) {
                            Boolean enable = switchesMap.get(key);
                            // A missing value falls back to the switch's default; keys unknown to
                            // MessageNotifySwitchFactory are skipped.
                            SPWristbandConfigInfo.setNotifyFlag(key, enable == null ? switchInstance.mDefaultValue : enable);
                        }
                    }

                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }

                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onNotifyModeSettingReceive(packet);
                        }
                    }
                }
                break;
                case MSG_RECEIVE_LONG_SIT_SETTING:
                    ApplicationLayerLongSitPacket packet = (ApplicationLayerLongSitPacket) msg.obj;
                    // A null packet clears the stored long sit notice.
                    if (packet != null) {
                        SPWristbandConfigInfo.setLongSitNotice(new LongSitNoticeBean(packet));
                    } else {
                        SPWristbandConfigInfo.setLongSitNotice(null);
                    }

                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }

                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onLongSitSettingReceive(packet);
                        }
                    }
                    break;
                case MSG_RECEIVE_FAC_SENSOR_INFO:
                    ZLogger.d("MSG_RECEIVE_FAC_SENSOR_INFO");
                    ApplicationLayerFacSensorPacket data = (ApplicationLayerFacSensorPacket) msg.obj;
                    ZLogger.d("Receive Fac Sensor info, " + "X: " + data.getX()
                            + ", Y: " + data.getY() + ", Z: " + data.getZ());
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onFacSensorDataReceive(data);
                        }
                    }
                    break;
                case MSG_RECEIVE_DFU_VERSION_INFO:
                    ZLogger.d("MSG_RECEIVE_DFU_VERSION_INFO");
                    int appVersion = msg.arg1;
                    int patchVersion = msg.arg2;
                    ZLogger.d("Receive dfu version info, appVersion: " + appVersion + ", patchVersion: " + patchVersion);
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onVersionRead(appVersion, patchVersion);
                        }
                    }
                    break;
                case MSG_RECEIVE_DEVICE_NAME_INFO:
                    ZLogger.d("MSG_RECEIVE_DEVICE_NAME_INFO");
                    String name = (String) msg.obj;
                    ZLogger.d("Receive device name info, name: " + name);
                    // Stored under the current address, the key recoverSettings compares against.
                    SPWristbandConfigInfo.setInfoKeyValue(mDeviceAddress, name);
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onNameRead(name);
                        }
                    }
                    break;
                case MSG_RECEIVE_BATTERY_INFO:
                    ZLogger.d("MSG_RECEIVE_BATTERY_INFO");
                    int battery = msg.arg1;
                    // Every battery reading, requested or changed, is also uploaded through
                    // postDeviceInfo before the listeners are called.
                    postDeviceInfo(battery);
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onBatteryRead(battery);
                        }
                    }
                    break;
                case MSG_RECEIVE_BATTERY_CHANGE_INFO:
                    ZLogger.d("MSG_RECEIVE_BATTERY_CHANGE_INFO");
                    int battery1 = msg.arg1;
                    postDeviceInfo(battery1);
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onBatteryChange(battery1);
                        }
                    }
                    break;
                case MSG_RECEIVE_HRP_DEVICE_CANCEL_SINGLE_READ:
                    ZLogger.d("MSG_RECEIVE_HRP_DEVICE_CANCEL_SINGLE_READ");
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onDeviceCancelSingleHrpRead();
                        }
                    }
                    break;
                case MSG_RECEIVE_HRP_CONTINUE_PARAM_RSP:
                    // Only logged; the enable flag was already stored by
                    // onSportDataCmdHrpContinueParamRsp.
                    ZLogger.d("MSG_RECEIVE_HRP_CONTINUE_PARAM_RSP");
                    break;
                case MSG_RECEIVE_HRP_INFO:
                    ZLogger.d("MSG_RECEIVE_HRP_INFO");
                    // Each item in the packet reaches the listeners as its own
                    // onHrpDataReceiveIndication call.
                    ApplicationLayerHrpPacket hrpPacket = (ApplicationLayerHrpPacket) msg.obj;
                    List<ApplicationLayerHrpItemPacket> hrpItems = hrpPacket.getHrpItems();
                    for (ApplicationLayerHrpItemPacket hrpItem : hrpItems) {
                        ZLogger.d("Find a hrp item, Minutes: " + hrpItem.getMinutes()
                                + ", SequenceNum: " + hrpItem.getSequenceNum()
                                + ", Value: " + hrpItem.getValue());
                        synchronized (mCallbacks) {
                            for (BandManagerCallback callback : mCallbacks) {
                                callback.onHrpDataReceiveIndication(hrpItem.getValue());
                            }
                        }
                    }
                    break;
                case MSG_RECEIVE_TAKE_PHOTO_RSP:
                    ZLogger.d("MSG_RECEIVE_TAKE_PHOTO_RSP");
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onTakePhotoRsp();
                        }
                    }
                    break;
                case MSG_RECEIVE_TURN_OVER_WRIST_SETTING: {
                    Boolean enable = (Boolean) msg.obj;
                    ZLogger.w("Current turn over wrist setting is: " + enable);
                    SPWristbandConfigInfo.setControlSwitchTurnOverWrist(enable);
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onTurnOverWristSettingReceive(enable);
                        }
                    }
                }
                break;
                case MSG_RECEIVE_BIZ_NOTIFY_SWITCH_SETTING:
                    ApplicationLayerBizNotifySwitchPacket bizPacket = (ApplicationLayerBizNotifySwitchPacket) msg.obj;
                    ZLogger.w("Current notify setting is: " + bizPacket);
                    // Same pattern as the notify switches: packed value first, then each known
                    // key, with the default for a missing value.
                    SPWristbandConfigInfo.setBizNotifyOriginData(bizPacket.originData);

                    Map<String, Boolean> bizSwitchesMap = bizPacket.switchesMap;
                    if (bizSwitchesMap == null) {
                        break;
                    }

                    Set<String> bizKeySet = bizSwitchesMap.keySet();
                    for (String key : bizKeySet) {
                        BizNotifySwitchFactory switchInstance = BizNotifySwitchFactory.getSwitchInstanceBySpKey(key);
                        if (switchInstance != null) {
                            Boolean enable = bizSwitchesMap.get(key);
                            SPWristbandConfigInfo.setBizNotifyFlag(key, enable == null ? switchInstance.mDefaultValue : enable);
                        }
                    }

                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }

                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onBizNotifyModeSettingReceive(bizPacket);
                        }
                    }
                    break;

                case MSG_RECEIVE_DEVICE_INFO_SETTING:
                    ApplicationLayerDeviceInfoPacket deviceInfoPacket = (ApplicationLayerDeviceInfoPacket) msg.obj;
                    // Builds the version as major.minor.revision, e.g. 1, 1, 0 gives "1.1.0", the
                    // format versionCompare splits on dots. No listener is called.
                    SPWristbandConfigInfo.setDeviceFirmwareVersion(deviceInfoPacket.getVersionMajor() + "." + deviceInfoPacket.getVersionMinor() + "." + deviceInfoPacket.getVersionRevision());
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_BRIGHTNESS_SETTING:
                    Integer brightness = (Integer) msg.obj;
                    SPWristbandConfigInfo.setBrightness(brightness);
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_ERROR: {
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            // arg1 is one of the ERROR_CODE_* values.
                            callback.onError(msg.arg1);
                        }
                    }
                }
                break;
                case MSG_RECEIVE_LOG_START:
                    ZLogger.d("MSG_RECEIVE_LOG_START");
                    // obj is the start time passed to onLogCmdStart.
                    Long logTime = (Long) msg.obj;
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onLogCmdStart(logTime);
                        }
                    }
                    break;
                case MSG_RECEIVE_LOG_END:
                    ZLogger.d("MSG_RECEIVE_LOG_END");
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onLogCmdEnd();
                        }
                    }
                    break;
                case MSG_RECEIVE_LOG_SUM_V2_RSP:
                    ZLogger.d("MSG_RECEIVE_LOG_RSP");
                    ApplicationLayerLogSumRspPacket logRspPacket = (ApplicationLayerLogSumRspPacket) msg.obj;
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onLogV2SumCmdRsp(logRspPacket);
                        }
                    }
                    break;
                case MSG_RECEIVE_LOG_RSP:
                    ZLogger.d("MSG_RECEIVE_LOG_RSP");
                    // This reply does not clear isNeedWaitForResponse, unlike the sum and V2 log
                    // responses.
                    ApplicationLayerLogResponsePacket logData = (ApplicationLayerLogResponsePacket) msg.obj;
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onLogCmdRsp(logData);
                        }
                    }
                    break;
                case MSG_RECEIVE_LOG_V2_RSP:
                    ZLogger.d("MSG_RECEIVE_LOG_RSP");
                    ApplicationLayerLogRspPacket logV2Data = (ApplicationLayerLogRspPacket) msg.obj;
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onLogV2CmdRsp(logV2Data);
                        }
                    }
                    break;
                case MSG_RECEIVE_DO_NOT_DISTURB_MODE_SETTING:
                    ApplicationLayerDoNotDisturbPacket doNotDisturbPacket = (ApplicationLayerDoNotDisturbPacket) msg.obj;
                    SPWristbandConfigInfo.setDoNotDisturbMode(doNotDisturbPacket);
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onDoNotDisturbModeReceive(doNotDisturbPacket);
                        }
                    }
                    break;
                case MSG_RECEIVE_BAND_THEME_SETTING:
                    // The theme arrives boxed as a Byte and is unboxed before storing.
                    byte packet1 = (Byte) msg.obj;
                    SPWristbandConfigInfo.setBandTheme(packet1);
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onBandThemeSettingReceive(packet1);
                        }
                    }
                    break;
                case MSG_RECEIVE_VIBRATION_SETTING:
                    ApplicationLayerVibrationPacket vibrationPacket = (ApplicationLayerVibrationPacket) msg.obj;
                    SPWristbandConfigInfo.setVibration(vibrationPacket);
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_CLASSIC_ADDRESS:
                    ApplicationLayerHeadsetPacket headsetPacket = (ApplicationLayerHeadsetPacket) msg.obj;
                    synchronized (mCallbacks) {
                        for (BandManagerCallback callback : mCallbacks) {
                            callback.onClassAddress(headsetPacket);
                        }
                    }
                    break;
            }
        }
    };

    private void sendErrorMessage(int error) {
        // The error code travels in arg1; no object is attached.
        sendMessage(MSG_ERROR, null, error, -1);
    }


    private void updateWristState(int state) {
        // The field changes at once on the calling thread; listeners hear of it later on the main
        // thread.
        mWristState = state;
        sendMessage(MSG_WRIST_STATE_CHANGED, null, mWristState, -1);
    }

    private void endCall() {
        // From API 28 the call is ended through TelecomManager once ANSWER_PHONE_CALLS is granted;
        // earlier versions reach the telephony service by reflection, and any failure there is
        // only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final TelecomManager telecomManager = (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
            PermissionHelper.requestPermission(mContext, new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, new PermissionHelper.OnRequestResultListener() {
                @Override
                public void onGranted() {
                    telecomManager.endCall();
                }
            });
        } else {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                Method method = TelephonyManager.class.getDeclaredMethod("getITelephony", (Class[]) null);
                method.setAccessible(true);
                ITelephony telephonyService;
                telephonyService = (ITelephony) method.invoke(tm, (Object[]) null);
                ITelephony.class.getMethod("endCall").invoke(telephonyService);
            } catch (Exception e) {
                ZLogger.e(e.toString());
            }
        }
    }

    private void sendMessage(int what, Object data, int msgArg1, int msgArg2) {
        // -1 means not set, so an arg passed as -1 keeps the default 0 of the obtained Message;
        // e.g. sendMessage(MSG_ERROR, null, 4, -1) yields arg1 4 and arg2 0. Once clearInstance
        // has dropped the handler the message is discarded.
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            if (msgArg1 != -1) {
                msg.arg1 = msgArg1;
            }
            if (msgArg2 != -1) {
                msg.arg2 = msgArg2;
            }
            if (data != null) {
                msg.obj = data;
            }
            mHandler.sendMessage(msg);
        } else {
            ZLogger.e("handler is null, can't send message");
        }
    }

    /**
     * isChanged separates a notified change (onBatteryChange) from a read (onBatteryRead); both
     * carry the level in arg1.
     */
    public void onBatteryLevelChanged(int value, boolean isChanged) {
        ZLogger.d("value: " + value);
        if (isChanged) {
            sendMessage(MSG_RECEIVE_BATTERY_CHANGE_INFO, null, value, -1);
        } else {
            sendMessage(MSG_RECEIVE_BATTERY_INFO, null, value, -1);
        }
    }

    /**
     * Posts the value in arg1 with no packet attached.
     */
    public void onHrpValueReceive(int value) {
        ZLogger.d("value: " + value);
        sendMessage(MSG_RECEIVE_HRP_INFO, null, value, -1);
    }


    /**
     * Delegates with no extra data, so a type 6 broadcast needs the three-argument form to carry
     * its UserTagVo.
     */
    @Override
    public void onBroadcastCome(int type, String content) {
        onBroadcastCome(type, content, null);
    }

    /**
     * 广播通知内容
     *
     * @param type    TYPE
     * @param show    简述
     * @param extraSb 扩展信息
     */
    @Override
    public void onBroadcastCome(final int type, final String show, final Object extraSb) {
        // Listeners hear of every broadcast first. The band is told only when it is connected, in
        // LOGIN or SYNC_DATA, and the background auto-connect is not logging in; each type then
        // checks its own switch in SPWristbandConfigInfo and posts the send to LJThreadPool.
        // onMessageSendToBand fires for any broadcast that passes the gate, before the posted send
        // has run and whether or not the switch allowed it.
        ZLogger.d("type: " + type);
        synchronized (mCallbacks) {
            for (BandManagerCallback callback : mCallbacks) {
                callback.onMessageReceive(type, show);
            }
        }
        if (!isConnect() ||      //如果不是连接状态
                !(mWristState == STATE_WRIST_LOGIN || mWristState == STATE_WRIST_SYNC_DATA)
                || BackgroundScanAutoConnected.getInstance().isInLogin()) {
            ZLogger.e("Receive broadcast with state error, do nothing!");
            return;
        }

        switch (type) {
            case 0:
                //来电
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            sendCallNotifyInfo(show);
                        }
                    });
                }
                break;
            case 1:
                //来电接听
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            sendCallAcceptNotifyInfo();
                        }
                    });
                }
                break;
            case 2:
                //来电拒接
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            sendCallRejectNotifyInfo();
                        }
                    });
                }
                break;
            case 3:
                // Types 3 to 5 and 7 to 14 each map to a fixed type byte for sendOtherNotifyInfo;
                // here type 3 maps to byte 4.
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_SMS.mSpKey, MessageNotifySwitchFactory.SWITCH_SMS.mDefaultValue)) {
                    sendNotifyInfo((byte) 4, show);
                }
                break;
            case 4:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_QQ.mSpKey, MessageNotifySwitchFactory.SWITCH_QQ.mDefaultValue)) {
                    sendNotifyInfo((byte) 1, show);
                }
                break;
            case 5:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WECHAT.mDefaultValue)) {
                    sendNotifyInfo((byte) 2, show);
                }
                break;
            case 6:
                //来电标签
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                    // extraSb must be a UserTagVo for this type; its colleague fields are used
                    // only with firmware 1.1.0 or newer.
                    final UserTagVo userTagVo = (UserTagVo) extraSb;
                    if (v110Version()) {
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                sendCallTagInfoV2(show, userTagVo.colleagueName, userTagVo.colleagueOrgName);
                            }
                        });
                    } else {
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                sendCallTagInfo(show);
                            }
                        });
                    }
                }
                break;
            case 7:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mDefaultValue)) {
                    sendNotifyInfo((byte) 7, show);
                }
                break;
            case 8:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_MAIL.mSpKey, MessageNotifySwitchFactory.SWITCH_MAIL.mDefaultValue)) {
                    sendNotifyInfo((byte) 23, show);
                }
                break;
            case 9:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALENDAR.mSpKey, MessageNotifySwitchFactory.SWITCH_CALENDAR.mDefaultValue)) {
                    sendNotifyInfo((byte) 24, show);
                }
                break;
            case 10:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_PRIREVIO.mSpKey, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDefaultValue)) {
                    sendNotifyInfo((byte) 21, show);
                }
                break;
            case 11:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CYDETEC.mSpKey, MessageNotifySwitchFactory.SWITCH_CYDETEC.mDefaultValue)) {
                    sendNotifyInfo((byte) 20, show);
                }
                break;
            case 12:
                // Types 12 and 13 are sent when either the IM or the other biz switch is on.
                if (SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue) || SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue)) {
                    sendNotifyInfo((byte) 19, show);
                }
                break;
            case 13:
                if (SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue) || SPWristbandConfigInfo.getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue)) {
                    sendNotifyInfo((byte) 22, show);
                }
                break;
            case 14:
                if (SPWristbandConfigInfo.getNotifyFlag(MessageNotifySwitchFactory.SWITCH_OTHER.mSpKey, MessageNotifySwitchFactory.SWITCH_OTHER.mDefaultValue)) {
                    sendNotifyInfo((byte) 0, show);
                }
                break;
            default:
                break;
        }

        synchronized (mCallbacks) {
            for (BandManagerCallback callback : mCallbacks) {
                callback.onMessageSendToBand(type, show);
            }
        }
    }

    /**
     * 是否支持1.1.0版本的新特性
     *
     * @return
     */
    public boolean v110Version() {
        // True for firmware 1.1.0 and newer, judged by the stored version string.
        return versionCompare(1, 1, 0);
    }

    /**
     * Same check against 1.3.0.
     */
    public boolean v130Version() {
        return versionCompare(1, 3, 0);
    }

    private boolean versionCompare(int majorVersion, int minorVersion, int subVersion) {
        // Compares the stored firmware version with major.minor.sub: a larger major wins, then a
        // larger minor within the same major, then revision >= sub. Against 1.1.0: "1.2.5" gives
        // true, "1.1.0" true, "1.0.9" false, "2.0.0" true. An empty string or one with fewer than
        // three parts gives false.
        String deviceVersion = SPWristbandConfigInfo.getDeviceFirmwareVersion();
        if (!TextUtils.isEmpty(deviceVersion)) {
            String[] versionInfo = deviceVersion.split("\\.");
            if (versionInfo.length >= 3) {
                int major = Util.parseIntValue(versionInfo[0]);
                int minor = Util.parseIntValue(versionInfo[1]);
                int revision = Util.parseIntValue(versionInfo[2]);
                if (major > majorVersion) {
                    return true;
                } else if (major == majorVersion && minor > minorVersion) {
                    return true;
                } else if (major == majorVersion && minor == minorVersion && revision >= subVersion) {
                    return true;
                }
            }
        }

        return false;
    }

    @SuppressWarnings("deprecation")
    public void onLinkLossAlertLevelChanged(byte linkLossAlertLevel) {
        ZLogger.d("level: " + linkLossAlertLevel);
        // Stores whether the link loss alert is enabled, then marks the pending command as sent
        // with success, which ends readLinkLossLevel's wait.
        SPWristbandConfigInfo.setControlSwitchLost(mLinkLossService.isAlertEnabled());
        synchronized (mCommandSendLock) {
            isCommandSendOk = true;
            isCommandSend = true;
            mCommandSendLock.notifyAll();
        }
    }

    private void sendSyncDataBroadcast() {
        // Sent without a target package, to whatever receivers are registered for
        // ACTION_SYNC_DATA_OK.
        Intent intent = new Intent();
        intent.setAction(ACTION_SYNC_DATA_OK);
        mContext.sendBroadcast(intent);
    }

    /**
     * Message codes for mHandler; the callbacks below post them through sendMessage and the
     * handler's switch dispatches them.
     */
    public static final int MSG_STATE_CONNECTED = 0;
    public static final int MSG_STATE_DISCONNECTED = 1;
    public static final int MSG_WRIST_STATE_CHANGED = 2;
    public static final int MSG_RECEIVE_SPORT_INFO = 3;
    public static final int MSG_RECEIVE_SLEEP_INFO = 4;
    public static final int MSG_RECEIVE_HISTORY_SYNC_BEGIN = 5;
    public static final int MSG_RECEIVE_HISTORY_SYNC_END = 6;
    public static final int MSG_RECEIVE_ALARMS_INFO = 7;
    public static final int MSG_RECEIVE_NOTIFY_MODE_SETTING = 8;
    public static final int MSG_RECEIVE_LONG_SIT_SETTING = 9;
    public static final int MSG_RECEIVE_FAC_SENSOR_INFO = 10;
    public static final int MSG_RECEIVE_DFU_VERSION_INFO = 11;
    public static final int MSG_RECEIVE_DEVICE_NAME_INFO = 12;
    public static final int MSG_RECEIVE_BATTERY_INFO = 13;
    public static final int MSG_RECEIVE_BATTERY_CHANGE_INFO = 14;
    public static final int MSG_RECEIVE_HRP_INFO = 15;
    public static final int MSG_RECEIVE_TAKE_PHOTO_RSP = 16;
    public static final int MSG_RECEIVE_TURN_OVER_WRIST_SETTING = 17;
    public static final int MSG_RECEIVE_HRP_DEVICE_CANCEL_SINGLE_READ = 18;
    public static final int MSG_RECEIVE_HRP_CONTINUE_PARAM_RSP = 19;
    public static final int MSG_RECEIVE_DO_NOT_DISTURB_MODE_SETTING = 20;
    public static final int MSG_RECEIVE_BAND_THEME_SETTING = 21;
    public static final int MSG_RECEIVE_BIZ_NOTIFY_SWITCH_SETTING = 22;
    public static final int MSG_RECEIVE_DEVICE_INFO_SETTING = 23;
    public static final int MSG_RECEIVE_BRIGHTNESS_SETTING = 24;
    public static final int MSG_RECOVER_SETTINGS_END = 25;
    public static final int MSG_RECEIVE_VIBRATION_SETTING = 26;
    public static final int MSG_RECEIVE_CLASSIC_ADDRESS = 32;
    public static final int MSG_ERROR = 100;
    public static final int MSG_RECEIVE_LOG_START = 50;
    public static final int MSG_RECEIVE_LOG_END = 51;
    public static final int MSG_RECEIVE_LOG_RSP = 52;
    public static final int MSG_RECEIVE_LOG_SUM_V2_RSP = 53;
    public static final int MSG_RECEIVE_LOG_V2_RSP = 54;


    /**
     * 监听回调
     */
    private ApplicationLayerCallback mApplicationCallback = new ApplicationLayerCallback() {
        // Receives every event from ApplicationLayer. Data records are written to the database,
        // and the bond, login and send flags are updated directly on the calling thread;
        // everything that reaches listeners, apart from onCommandSend, is posted to mHandler.
        @Override
        public void onConnectionStateChange(boolean status, boolean newState) {
            ZLogger.d("status: " + status + ", newState: " + newState);
            // Only a successful status with a connected new state counts as connected; every other
            // combination is reported as disconnected.
            if (status && newState) {
                sendMessage(MSG_STATE_CONNECTED, null, -1, -1);
            } else {
                sendMessage(MSG_STATE_DISCONNECTED, null, -1, -1);
            }
        }

        @Override
        public void onSettingCmdRequestAlarmList(ApplicationLayerAlarmsPacket packet) {
            ZLogger.d("ApplicationLayerAlarmsPacket");
            sendMessage(MSG_RECEIVE_ALARMS_INFO, packet, -1, -1);
        }

        @Override
        public void onSettingCmdRequestNotifySwitch(ApplicationLayerNotifySwitchPacket packet) {
            ZLogger.d("onSettingCmdRequestNotifySwitch");
            sendMessage(MSG_RECEIVE_NOTIFY_MODE_SETTING, packet, -1, -1);
        }

        @Override
        public void onSettingCmdRequestBizNotifySwitch(ApplicationLayerBizNotifySwitchPacket packet) {
            sendMessage(MSG_RECEIVE_BIZ_NOTIFY_SWITCH_SETTING, packet, -1, -1);
        }

        @Override
        public void onSettingCmdRequestDeviceInfo(ApplicationLayerDeviceInfoPacket packet) {
            sendMessage(MSG_RECEIVE_DEVICE_INFO_SETTING, packet, -1, -1);
        }

        @Override
        public void onSettingCmdRequestBandBrightness(int brightness) {
            sendMessage(MSG_RECEIVE_BRIGHTNESS_SETTING, brightness, -1, -1);
        }

        @Override
        public void onSettingCmdRequestVibration(ApplicationLayerVibrationPacket packet) {
            sendMessage(MSG_RECEIVE_VIBRATION_SETTING, packet, -1, -1);
        }

        @Override
        public void onSettingCmdRequestLongSit(ApplicationLayerLongSitPacket packet) {
            ZLogger.d("onSettingCmdRequestLongSit");
            sendMessage(MSG_RECEIVE_LONG_SIT_SETTING, packet, -1, -1);
        }

        @Override
        public void onSettingCmdRequestBandTheme(byte theme) {
            ZLogger.d("onSettingCmdRequestBandTheme");
            sendMessage(MSG_RECEIVE_BAND_THEME_SETTING, theme, -1, -1);
        }

        @Override
        public void onTurnOverWristSettingReceive(boolean enable) {
            ZLogger.d("onTurnOverWristSettingReceive");
            sendMessage(MSG_RECEIVE_TURN_OVER_WRIST_SETTING, enable, -1, -1);
        }

        @Override
        public void onSportDataCmdSportData(ApplicationLayerSportPacket packet) {
            // Each item becomes one SportData row; the packet's year is stored as 2000 plus its
            // value.
            List<ApplicationLayerSportItemPacket> items = packet.getSportItems();
            for (ApplicationLayerSportItemPacket item : items) {
                SportData data = new SportData(null, packet.getYear() + 2000, packet.getMonth(),
                        packet.getDay(), item.getOffset(), item.getMode(), item.getStepCount(),
                        item.getActiveTime(), item.getCalory(), item.getDistance(), new Date());
                mBandDaoManager.saveSportData(data);
            }
            //同步历史数据期间不通知，同步完成后统一处理
            if (mWristState != STATE_WRIST_SYNC_HISTORY_DATA) {
                sendMessage(MSG_RECEIVE_SPORT_INFO, packet, -1, -1);
            }
        }

        @Override
        public void onSportDataCmdSleepData(ApplicationLayerSleepPacket packet) {
            List<ApplicationLayerSleepItemPacket> items = packet.getSleepItems();
            for (ApplicationLayerSleepItemPacket item : items) {
                SleepData data = new SleepData(null, packet.getYear() + 2000,
                        packet.getMonth(), packet.getDay(), item.getMinutes(),
                        item.getMode(), new Date());
                mBandDaoManager.saveSleepData(data);
            }
            // Sleep data notifies listeners even during a history sync, unlike sport data.
            sendMessage(MSG_RECEIVE_SLEEP_INFO, packet, -1, -1);
        }

        @Override
        public void onSportDataCmdHistorySyncBegin() {
            ZLogger.d("onSportDataCmdHistorySyncBegin");
            // From here until the sync ends, listeners are not told of each sport packet.
            updateWristState(STATE_WRIST_SYNC_HISTORY_DATA);
        }

        @Override
        public void onSportDataCmdHistorySyncEnd(ApplicationLayerTodaySumSportPacket packet) {
            // Clears isNeedWaitForResponse, which sendDataRequest set, so the next command may
            // start.
            isNeedWaitForResponse = false;
            if (packet != null) {
                try {
                    //稍等100ms再校准当天总步数
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    ZLogger.e(e.getMessage());
                }
                BandSportDataCalculator.adjustTodayTotalStepDataNew(mContext, packet);
            }

            // The broadcast and the SYNC_DATA state follow even when no summary packet came.
            sendSyncDataBroadcast();
            updateWristState(STATE_WRIST_SYNC_DATA);
        }

        @Override
        public void onSportDataCmdHrpData(ApplicationLayerHrpPacket packet) {
            List<ApplicationLayerHrpItemPacket> items = packet.getHrpItems();
            for (ApplicationLayerHrpItemPacket item : items) {
                // The sample time is derived from the minute of the day: 754 minutes gives hour
                // 754 / 60 = 12 and minute 754 % 60 = 34, with the sequence number as the last
                // argument.
                HrpData data = new HrpData(null, packet.getYear() + 2000,
                        packet.getMonth(), packet.getDay(), item.getMinutes(),
                        item.getValue(), DateUtils.getDateMillisecond(
                        packet.getYear() + 2000, packet.getMonth(),
                        packet.getDay(), item.getMinutes() / 60,
                        item.getMinutes() % 60, item.getSequenceNum()), new Date());
                mBandDaoManager.saveHrpData(data);
            }
            sendMessage(MSG_RECEIVE_HRP_INFO, packet, -1, -1);
        }

        @Override
        public void onSportDataCmdDeviceCancelSingleHrpRead() {
            ZLogger.d("onSportDataCmdDeviceCancelSingleHrpRead");
            sendMessage(MSG_RECEIVE_HRP_DEVICE_CANCEL_SINGLE_READ, null, -1, -1);
        }

        @Override
        public void onSportDataCmdHrpContinueParamRsp(boolean enable, int timeInterval) {
            ZLogger.d("enable: " + enable + ", interval: " + timeInterval);
            // Only the enable flag is stored; timeInterval is logged and not used further.
            SPWristbandConfigInfo.setContinueHrpControl(enable);
            sendMessage(MSG_RECEIVE_HRP_CONTINUE_PARAM_RSP, null, -1, -1);
        }

        @Override
        public void onTakePhotoRsp() {
            ZLogger.d("onTakePhotoRsp");
            sendMessage(MSG_RECEIVE_TAKE_PHOTO_RSP, null, -1, -1);
        }

        @Override
        public void onFACCmdSensorData(ApplicationLayerFacSensorPacket packet) {
            ZLogger.d("onFACCmdSensorData");
            sendMessage(MSG_RECEIVE_FAC_SENSOR_INFO, packet, -1, -1);
        }

        @Override
        public void onBondCmdRequestBond(byte response) {
            ZLogger.d("status: " + response);
            // 0 is the only accepted bond answer.
            if (response == 0) {
                mBondResponse = true;
            } else {
                mBondResponse = false;
            }
            // The result field is written before the lock is taken, so requestBond reads it after
            // waking.
            synchronized (mRequestResponseLock) {
                isResponseCome = true;
                isNeedWaitForResponse = false;
                mRequestResponseLock.notifyAll();
            }
        }

        @Override
        public void onBondCmdRequestLogin(byte response) {
            ZLogger.d("status: " + response);
            // 0 and 2 both count as a logged-in band; only these values update
            // mLoginResponseStatus.
            if (response == 0 || response == 2) {
                mLoginResponseStatus = response;
                mLoginResponse = true;
            } else {
                mLoginResponse = false;
            }
            synchronized (mRequestResponseLock) {
                isResponseCome = true;
                isNeedWaitForResponse = false;
                mRequestResponseLock.notifyAll();
            }
        }

        @Override
        public void onEndCallReceived() {
            ZLogger.d("onEndCallReceived");
            // The band asked to end the current call; endCall does so on the phone.
            endCall();
        }

        @Override
        public void onLogCmdStart(long time) {
            ZLogger.d("onLogCmdStart");
            // A log transfer moves the state to SYNC_LOG_DATA here and back to SYNC_DATA in
            // onLogCmdEnd.
            updateWristState(STATE_WRIST_SYNC_LOG_DATA);
            sendMessage(MSG_RECEIVE_LOG_START, time, -1, -1);
        }

        @Override
        public void onLogCmdEnd() {
            ZLogger.d("onLogCmdEnd");
            updateWristState(STATE_WRIST_SYNC_DATA);
            sendMessage(MSG_RECEIVE_LOG_END, null, -1, -1);
        }

        @Override
        public void onLogCmdRsp(ApplicationLayerLogResponsePacket packet) {
            ZLogger.d("onLogCmdRsp");

            sendMessage(MSG_RECEIVE_LOG_RSP, packet, -1, -1);
        }

        @Override
        public void onLogV2SumCmdRsp(ApplicationLayerLogSumRspPacket packet) {
            ZLogger.d("onLogV2SumCmdRsp");

            sendMessage(MSG_RECEIVE_LOG_SUM_V2_RSP, packet, -1, -1);
        }

        @Override
        public void onLogV2CmdRsp(ApplicationLayerLogRspPacket packet) {
            ZLogger.d("onLogV2CmdRsp");

            sendMessage(MSG_RECEIVE_LOG_V2_RSP, packet, -1, -1);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onCommandSend(boolean status, byte command, byte key, byte[] data) {
            ZLogger.d("status: " + status + ", command: " + command + ", key: " + key);
            // Records the result, frees the slot and wakes waitCommandSend, informs listeners on
            // this calling thread, then reports selected commands to TrackUtil or ReportDataUtil.
            if (!status) {
                isCommandSendOk = false;
                sendErrorMessage(ERROR_CODE_COMMAND_SEND_ERROR);
            } else {
                //用于发送命令时，状态变化
                isCommandSendOk = true;
                if (command == 6) {
                    if (key == 16) {
                        //进入测试模式
                        updateWristState(STATE_WRIST_ENTER_TEST_MODE);
                    } else if (key == 17) {
                        //离开测试模式
                        updateWristState(STATE_WRIST_INITIAL);
                    }
                }
            }
            synchronized (mCommandSendLock) {
                isCommandSend = true;
                isInSendCommand = false;
                mCommandSendLock.notifyAll();
            }

            synchronized (mCallbacks) {
                for (BandManagerCallback callback : mCallbacks) {
                    callback.onCommandSend(status, command, key, data);
                }
            }

            //埋点及失败上报
            if (command == 4) {
                // For command 4 the sent bytes go to tracking: key 1 as text, key 4 as its first
                // byte, keys 7 and 8 parsed as a call tag packet to read its type.
                switch (key) {
                    case 1:
                        // new String(data) decodes with the platform default charset.
                        TrackUtil.mobileNotifyBand(status, new String(data));
                        break;
                    case 4:
                        // An empty payload is tracked as an empty string.
                        TrackUtil.imNotifyBand(status, data.length > 0 ? String.valueOf(data[0]) : "");
                        break;
                    case 7:
                    case 8: {
                        ApplicationLayerCallTagPacket dataPacket = new ApplicationLayerCallTagPacket(true, "");
                        dataPacket.parseData(data);
                        TrackUtil.labelNotifyBand(status, dataPacket.type);
                    }
                    break;
                }
            } else if (command == 3) {
                switch (key) {
                    case 5:
                        // Tracked with the band address read from the singleton.
                        TrackUtil.disConnectBand(status, "", BandManager.getInstance().getBluetoothAddress());
                        break;
                }
            } else if (command == 2) {
                switch (key) {
                    case 2:
                    case 33:
                    case 37:
                    case 42:
                    case 56:
                    case 60:
                    case 71:
                    case 83: {
                        // Only failed sends of the listed keys are reported, with the command and
                        // key in the message.
                        if (!status) {
                            ReportDataUtil.bandRequestFailEvent("command:" + command + ",key:" + key + "失败");
                        }
                    }
                    break;
                }
            } else if (command == 5) {
                switch (key) {
                    case 1:
                    case 14: {
                        // Command 5 keys 1 and 14 follow the same failure-only reporting.
                        if (!status) {
                            ReportDataUtil.bandRequestFailEvent("command:" + command + ",key:" + key + "失败");
                        }
                    }
                    break;
                }
            }

        }

        @Override
        public void onNameReceive(String name) {
            // Posts the name, then marks the send as done and wakes getDeviceName's wait without
            // changing isCommandSendOk.
            sendMessage(MSG_RECEIVE_DEVICE_NAME_INFO, name, -1, -1);
            synchronized (mCommandSendLock) {
                isCommandSend = true;
                mCommandSendLock.notifyAll();
            }
        }

        @Override
        public void onSettingCmdRequestDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket doNotDisturbPacket) {
            sendMessage(MSG_RECEIVE_DO_NOT_DISTURB_MODE_SETTING, doNotDisturbPacket, -1, -1);
        }

        @Override
        public void onClassAddress(ApplicationLayerHeadsetPacket packet) {
            sendMessage(MSG_RECEIVE_CLASSIC_ADDRESS, packet, -1, -1);
        }
    };

    /**
     * Set by setIsInOta; while true the handler ignores connected events.
     */
    private boolean mIsOtaProcessing;
    private Object mOtaLock = new Object();

    public void setIsInOta(boolean isInOta) {
        synchronized (mOtaLock) {
            mIsOtaProcessing = isInOta;
        }
    }

    public boolean isInOta() {
        synchronized (mOtaLock) {
            return mIsOtaProcessing;
        }
    }

    public void uploadBindState(String info) {
        // Asynchronous upload through Retrofit's enqueue; on a reply super.onResponse runs first,
        // and when the inherited dataCorrect flag is false the server error and any exception text
        // are sent to TrackUtil under "bind".
        BandApi iotApi = ServiceGenerator.createService(BandApi.class);
        iotApi.uploadBindState(info).enqueue(new IotCallbackAdapter<Result>(mContext) {
            @Override
            public void onResponse(Result result, Response<?> response, Throwable t) {
                super.onResponse(result, response, t);
                if (!dataCorrect) {
                    String mErrorMessage = "";
                    if ((result != null) && !TextUtils.isEmpty(result.error)) {
                        mErrorMessage = result.error;
                    }
                    if (t != null) {
                        mErrorMessage += t.toString();
                    }
                    TrackUtil.postErrorInfo("bind", "", "upload", mErrorMessage,
                            BandManager.getInstance().getBluetoothAddress());
                }
            }
        });
    }

    public void uploadUnbindState(String info) {
        // Same as uploadBindState, tagged "unbind"; doUnbind calls it with the bonded device
        // before the local wipe.
        BandApi iotApi = ServiceGenerator.createService(BandApi.class);
        iotApi.uploadUnbindState(info).enqueue(new IotCallbackAdapter<Result>(mContext) {
            @Override
            public void onResponse(Result result, Response<?> response, Throwable t) {
                super.onResponse(result, response, t);
                if (!dataCorrect) {
                    String mErrorMessage = "";
                    if ((result != null) && !TextUtils.isEmpty(result.error)) {
                        mErrorMessage = result.error;
                    }
                    if (t != null) {
                        mErrorMessage += t.toString();
                    }
                    TrackUtil.postErrorInfo("unbind", "", "upload", mErrorMessage,
                            BandManager.getInstance().getBluetoothAddress());
                }
            }
        });
    }

    public void updateBandSetting(String key, Object value, String error, final String action) {
        // Wraps one key and value in a map and uploads it through the singleton's map form.
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        getInstance().updateBandSetting(map, error, action);
    }

    public void updateBandSetting(Map<String, Object> map, final String error, final String action) {
        // Uploads the map as JSON; on failure only result.error is tracked, with the caller's
        // error and action labels. ReportDataUtil.reportSetting runs right after the call is
        // enqueued, without waiting for the reply.
        BandApi iotApi = ServiceGenerator.createService(BandApi.class);
        iotApi.updateBandSetting(GsonUtils.toJson(map)).enqueue(new IotCallbackAdapter<Result>(mContext) {
            @Override
            public void onResponse(Result result, Response<?> response, Throwable t) {
                super.onResponse(result, response, t);
                if (!dataCorrect) {
                    String mErrorMessage = "";
                    if ((result != null) && !TextUtils.isEmpty(result.error)) {
                        mErrorMessage = result.error;
                    }
                    TrackUtil.postErrorInfo(error, action, "setting", mErrorMessage,
                            BandManager.getInstance().getBluetoothAddress());
                }
            }
        });

        ReportDataUtil.reportSetting(map);
    }

    /**
     * 上传手表设备信息
     *
     * @param battery
     */
    public void postDeviceInfo(int battery) {
        // Uploads the battery level together with the stored firmware version, keyed by the band
        // address; the reply goes to a plain IotCallbackAdapter.
        Map<String, Object> map = new HashMap<>();
        map.put("battery", battery);
        map.put("romVersion", SPWristbandConfigInfo.getDeviceFirmwareVersion());
        BandApi iotApi = ServiceGenerator.createService(BandApi.class);
        iotApi.postDeviceInfo(GsonUtils.toJson(map), getBluetoothAddress())
                .enqueue(new IotCallbackAdapter<Result>(mContext));
    }
}
