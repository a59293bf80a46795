/*
 * Adapts a BLE wristband link to the IBandManager interface. Each public command claims a single
 * send slot in initialCommandSend, hands a packet to ApplicationLayer, then blocks in
 * waitCommandSend until onCommandSend reports. Request methods also block in waitResponseCallBack
 * until the band's answer arrives. Answers come back through mApplicationCallback and are posted
 * as Message objects to a main-looper Handler. There they complete a one-shot CallBack field and
 * wake the waiting thread through mRequestResponseLock. Connection, login, bond and sync progress
 * is tracked in mWristState and reported as MSG_WRIST_STATE_CHANGED, so the blocking methods must
 * run off the main thread.
 */
package com.cydetec.smartband.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.channel.PackageChannel;
import com.cydetec.smartband.applicationlayer.ApplicationLayer;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAppVersionPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerBizNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerCallTagPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerCallTagV2Packet;
import com.cydetec.smartband.applicationlayer.ApplicationLayerCallback;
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
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongVibrationSettingReqPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerRecentlySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerReplyReqPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerReplyRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSleepPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySumSportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerUserPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationNewPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.error.BError;
import com.cydetec.smartband.error.BSendCommandError;
import com.cydetec.smartband.error.BTimeOutError;
import com.cydetec.smartband.im.IMManager;
import com.cydetec.smartband.im.IMPushInfo;
import com.cydetec.smartband.model.AutoHeartRateBean;
import com.cydetec.smartband.model.BandConfigBean;
import com.cydetec.smartband.model.BandSettingsBean;
import com.cydetec.smartband.model.LongVibrationSettingBean;
import com.cydetec.smartband.model.LongVibrationSettingGroupBean;
import com.cydetec.smartband.model.UserTagVo;
import com.cydetec.smartband.sport.BandSportDataCalculator;
import com.cydetec.smartband.upgrade.SmartBandImpl;
import com.cydetec.smartband.upgrade.UpgradeListener;
import com.cydetec.smartband.util.BandAdapterUtils;
import com.cydetec.smartband.util.CommonUtils;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.TrackUtil;
import com.realsil.sdk.core.corespec.BatteryService;
import com.realsil.sdk.core.corespec.HrpService;
import com.realsil.sdk.core.corespec.ImmediateAlertService;
import com.realsil.sdk.core.corespec.LinkLossService;
import com.realsil.sdk.core.logger.ZLogger;
import com.ralvalia.ble.common.model.entity.WeatherInfo;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Process-wide singleton built by getInstance. It also listens to the battery, link-loss and HRP
 * GATT services, whose helpers connect creates for the current address.
 */
class BandJWAdapter implements BatteryService.OnServiceListener, LinkLossService.OnServiceListener, HrpService.OnServiceListener, IBandManager {
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    /**
     * Message codes for mHandler. Each value must be distinct because handleMessage switches on
     * msg.what; the values 27 to 31 and 37 to 49 are unused.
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
    public static final int MSG_RECEIVE_LONG_VIBRATION_SETTING = 33;
    public static final int MSG_RECEIVE_LONG_VIBRATION_START = 34;
    public static final int MSG_RECEIVE_LONG_VIBRATION_END = 35;
    public static final int MSG_RECEIVE_LONG_VIBRATION_CONTENT = 36;

    public static final int MSG_RECEIVE_LOG_START = 50;
    public static final int MSG_RECEIVE_LOG_END = 51;
    public static final int MSG_RECEIVE_LOG_RSP = 52;
    public static final int MSG_RECEIVE_LOG_SUM_V2_RSP = 53;
    public static final int MSG_RECEIVE_LOG_V2_RSP = 54;

    /**
     * Carries an error code in arg1 to BandManagerCallback.onError; sendErrorMessage is the only
     * place that posts it.
     */
    public static final int MSG_ERROR = 100;

    // connect error
    public static final int ERROR_CODE_NO_LOGIN_RESPONSE_COME = 1;
    /**
     * The codes below travel in arg1 of MSG_ERROR. startLoginProcess also sends the bare code 4
     * when a login is refused for a device that already has a cached address.
     */
    public static final int ERROR_CODE_BOND_ERROR = 2;
    /**
     * Sent from onCommandSend whenever the layer reports a failed write, on top of the false
     * result returned to the blocked sender.
     */
    public static final int ERROR_CODE_COMMAND_SEND_ERROR = 3;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built adapter;
     * clearInstance sets it back to null.
     */
    private static volatile BandJWAdapter mAdapter = null;
    private BandManagerCallback mCallback;
    private Context mContext;
    private ImmediateAlertService mImmediateAlertService;
    private BatteryService mBatteryService;
    private LinkLossService mLinkLossService;
    private String mDeviceAddress;
    private String mDeviceName;
    /**
     * Owns the band protocol. It is created once in the constructor and reused across every
     * connect and closeConnect pair.
     */
    private ApplicationLayer mApplicationLayer;
    /**
     * Progress code written through updateWristState (the constructor sets it directly). The
     * values set in this class are 0 to 7. isReady treats 3 and above as ready, and
     * sendDataRequest accepts only 3 or 4.
     */
    public int mWristState;

    private final byte[] TEST_TOKEN_KEY = new byte[]{
            0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01,
            0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01,
            0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01,
            0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01,
            0x01, 0x01, 0x01, 0x01
    };

    /**
     * Guards the answer handshake. isNeedWaitForResponse marks a request whose answer is still
     * due, and isResponseCome records that an answer or a login/bond result has arrived. The
     * answer paths set both under this lock and call notifyAll.
     */
    private final Object mRequestResponseLock = new Object();
    private volatile boolean isNeedWaitForResponse;
    private volatile boolean isResponseCome;

    /**
     * Set true by requestLogin or requestBond only when no answer came within 30 s.
     * startLoginProcess reads it to tell a timeout from a refusal, and initialCommandSend clears
     * it.
     */
    private boolean mErrorStatus;

    /**
     * The 30 s limit for a band answer, shared by waitResponseCallBack, requestLogin and
     * requestBond.
     */
    private final int MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME = 30000;
    /**
     * Send-slot handshake. isInSendCommand marks the slot as taken, isCommandSend records that
     * onCommandSend (or the link-loss read) has reported, and isCommandSendOk holds that report's
     * result.
     */
    private final Object mCommandSendLock = new Object();
    private volatile boolean isCommandSend, isInSendCommand, isCommandSendOk;
    /**
     * The 15 s limit for onCommandSend to confirm a write.
     */
    private final int MAX_COMMAND_SEND_WAIT_TIME = 15000;
    /**
     * Results of the last bond and login answers. mLoginResponseStatus keeps the login status byte
     * only when it was 0 or 2.
     */
    private boolean mBondResponse, mLoginResponse;
    private int mLoginResponseStatus;

    /**
     * Follows MSG_STATE_CONNECTED and MSG_STATE_DISCONNECTED on the main thread, and is cleared
     * directly by closeConnect and sendRemoveBondCommand. initialCommandSend polls it so that it
     * stops waiting on a dead link.
     */
    private boolean isConnected = false;
    /**
     * Held around the BandManagerCallback calls made from the handler, from onCommandSend and from
     * the link-loss callback.
     */
    private final Object mCallbackLock = new Object();

    private volatile int mAppVersion = -1, mPatchVersion = -1;

    /**
     * OTA flag guarded by mOtaLock. While it is true, the handler drops connect reports.
     */
    private Object mOtaLock = new Object();
    private boolean mIsOtaProcessing;
    /**
     * Runs on the main looper and serialises what the band sends back. Every answer case follows
     * one pattern. It hands the payload to the pending one-shot callback through
     * callBackOnUIThread and nulls the field, so a repeated answer is not delivered twice. Then it
     * sets isResponseCome, clears isNeedWaitForResponse and calls notifyAll, so the thread parked
     * in waitResponseCallBack resumes.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STATE_CONNECTED:
                    // During OTA the connect report is dropped, which leaves isConnected and the
                    // listener unchanged; disconnects are still processed.
                    if (isInOta()) {
                        ZLogger.d("isInOta, connected");
                        return;
                    }
                    isConnected = true;
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onConnectionStateChange(true);
                        }
                    }
                    break;
                case MSG_STATE_DISCONNECTED:
                    isConnected = false;
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onConnectionStateChange(false);
                        }
                    }
                    break;
                // arg1 carries the value passed to updateWristState, and it is forwarded to the
                // listener as the login state.
                case MSG_WRIST_STATE_CHANGED:
                    ZLogger.d("MSG_WRIST_STATE_CHANGED, current state: " + msg.arg1);
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onLoginStateChange(msg.arg1);
                        }
                    }
                    break;
                case MSG_RECEIVE_SPORT_INFO:
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onSportDataReceiveIndication((ApplicationLayerSportPacket) msg.obj);
                        }
                    }
                    break;
                case MSG_RECEIVE_SLEEP_INFO:
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onSleepDataReceiveIndication((ApplicationLayerSleepPacket) msg.obj);
                        }
                    }

                    break;
                case MSG_RECEIVE_HISTORY_SYNC_BEGIN:
                    break;
                case MSG_RECEIVE_HISTORY_SYNC_END:
                    break;
                // The callback is consumed only when a request stored one. An answer that arrives
                // with no request pending still releases any waiter.
                case MSG_RECEIVE_ALARMS_INFO:
                    if (alarmsCallBack != null) {
                        callBackOnUIThread(alarmsCallBack, (ApplicationLayerAlarmsPacket) msg.obj);
                        alarmsCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_NOTIFY_MODE_SETTING:
                    if (notifySwitchCallBack != null) {
                        callBackOnUIThread(notifySwitchCallBack, (ApplicationLayerNotifySwitchPacket) msg.obj);
                        notifySwitchCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_BIZ_NOTIFY_SWITCH_SETTING:
                    if (bizNotifySwitchCallBack != null) {
                        callBackOnUIThread(bizNotifySwitchCallBack, (ApplicationLayerBizNotifySwitchPacket) msg.obj);
                        bizNotifySwitchCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_DEVICE_INFO_SETTING:
                    if (deviceInfoCallBack != null) {
                        callBackOnUIThread(deviceInfoCallBack, (ApplicationLayerDeviceInfoPacket) msg.obj);
                        deviceInfoCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_BRIGHTNESS_SETTING:
                    if (brightnessCallBack != null) {
                        // The brightness was boxed as Integer by sendMessage and is unboxed here
                        // before being handed on.
                        callBackOnUIThread(brightnessCallBack, (int) msg.obj);
                        brightnessCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECOVER_SETTINGS_END:
                    break;
                case MSG_RECEIVE_VIBRATION_SETTING:
                    if (vibrationCallBack != null) {
                        callBackOnUIThread(vibrationCallBack, (ApplicationLayerVibrationPacket) msg.obj);
                        vibrationCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_LONG_SIT_SETTING:
                    if (longSitCallBack != null) {
                        callBackOnUIThread(longSitCallBack, (ApplicationLayerLongSitPacket) msg.obj);
                        longSitCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_FAC_SENSOR_INFO:
                    ZLogger.d("MSG_RECEIVE_FAC_SENSOR_INFO");
                    ApplicationLayerFacSensorPacket facSensor = (ApplicationLayerFacSensorPacket) msg.obj;
                    ZLogger.d("Receive Fac Sensor info, X: " + facSensor.getX()
                            + ", Y: " + facSensor.getY() + ", Z: " + facSensor.getZ());
                    break;
                case MSG_RECEIVE_DFU_VERSION_INFO:
                    ZLogger.d("MSG_RECEIVE_DFU_VERSION_INFO");
                    ZLogger.d("Receive dfu version info, appVersion: " + msg.arg1 + ", patchVersion: " + msg.arg2);


                    break;
                case MSG_RECEIVE_DEVICE_NAME_INFO:
                    ZLogger.d("MSG_RECEIVE_DEVICE_NAME_INFO");
                    if (deviceNameCallBack != null) {
                        callBackOnUIThread(deviceNameCallBack, (String) msg.obj);
                        deviceNameCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_BATTERY_INFO:
                    ZLogger.d("MSG_RECEIVE_BATTERY_INFO");
                    // arg1 holds the level from onBatteryLevelChanged. Charging and non-charging
                    // reports are posted to the same report call.
                    ReportDataUtil.postDeviceBattery(msg.arg1);

                    break;
                case MSG_RECEIVE_BATTERY_CHANGE_INFO:
                    ZLogger.d("MSG_RECEIVE_BATTERY_CHANGE_INFO");
                    ReportDataUtil.postDeviceBattery(msg.arg1);
                    break;
                case MSG_RECEIVE_HRP_INFO:
                    ZLogger.d("MSG_RECEIVE_HRP_INFO");
                    // Each item is only logged here; the whole packet goes to the listener
                    // afterwards.
                    ApplicationLayerHrpPacket hrpPacket = (ApplicationLayerHrpPacket) msg.obj;
                    for (ApplicationLayerHrpItemPacket itemPacket : hrpPacket.getHrpItems()) {
                        ZLogger.d("Find a hrp item, Minutes: " + itemPacket.getMinutes()
                                + ", SequenceNum: " + itemPacket.getSequenceNum()
                                + ", Value: " + itemPacket.getValue());
                    }
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onHrpDataReceiveIndication(hrpPacket);
                        }
                    }
                    break;
                case MSG_RECEIVE_TAKE_PHOTO_RSP:
                    ZLogger.d("MSG_RECEIVE_TAKE_PHOTO_RSP");
                    break;
                case MSG_RECEIVE_TURN_OVER_WRIST_SETTING:
                    if (turnOverWristCallBack != null) {
                        // Unboxes the Boolean posted by onTurnOverWristSettingReceive.
                        callBackOnUIThread(turnOverWristCallBack, (boolean) msg.obj);
                        turnOverWristCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_HRP_DEVICE_CANCEL_SINGLE_READ:
                    ZLogger.d("MSG_RECEIVE_HRP_DEVICE_CANCEL_SINGLE_READ");
                    break;
                case MSG_RECEIVE_HRP_CONTINUE_PARAM_RSP:
                    ZLogger.d("MSG_RECEIVE_HRP_CONTINUE_PARAM_RSP");
                    if (autoHeartCallBack != null) {
                        callBackOnUIThread(autoHeartCallBack, (AutoHeartRateBean) msg.obj);
                        autoHeartCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_DO_NOT_DISTURB_MODE_SETTING:
                    if (doNotDisturbModeCallBack != null) {
                        callBackOnUIThread(doNotDisturbModeCallBack, (ApplicationLayerDoNotDisturbPacket) (msg.obj));
                        doNotDisturbModeCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_BAND_THEME_SETTING:
                    // onSettingCmdRequestBandTheme boxes the theme as a Byte, so this cast must
                    // stay Byte. Widening to int keeps the sign, so a raw 0xFF reaches the
                    // callback as -1.
                    byte bandTheme = (Byte) (msg.obj);
                    if (bandThemeCallBack != null) {
                        callBackOnUIThread(bandThemeCallBack, (int) bandTheme);
                        bandThemeCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;
                case MSG_RECEIVE_LOG_START:
                    ZLogger.d("MSG_RECEIVE_LOG_START");
                    long logSize = (Long) (msg.obj);
                    break;
                case MSG_RECEIVE_LOG_END:
                    ZLogger.d("MSG_RECEIVE_LOG_END");
                    break;
                case MSG_RECEIVE_LOG_RSP:
                    ZLogger.d("MSG_RECEIVE_LOG_RSP");
                    ApplicationLayerLogResponsePacket logData = (ApplicationLayerLogResponsePacket) (msg.obj);
                    break;
                // Log V2 answers release the waiter before the listener runs. The sender can
                // therefore resume while onLogV2SumCmdRsp is still executing on the main thread.
                case MSG_RECEIVE_LOG_SUM_V2_RSP:
                    ZLogger.d("MSG_RECEIVE_LOG_RSP");
                    ApplicationLayerLogSumRspPacket logSumRsp = (ApplicationLayerLogSumRspPacket) (msg.obj);
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onLogV2SumCmdRsp(logSumRsp);
                        }
                    }
                    break;
                case MSG_RECEIVE_LOG_V2_RSP:
                    ZLogger.d("MSG_RECEIVE_LOG_RSP");
                    ApplicationLayerLogRspPacket logRspPacket = (ApplicationLayerLogRspPacket) (msg.obj);
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onLogV2CmdRsp(logRspPacket);
                        }
                    }
                    break;
                case MSG_RECEIVE_CLASSIC_ADDRESS:
                    ApplicationLayerHeadsetPacket headsetPacket = (ApplicationLayerHeadsetPacket) msg.obj;
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onClassAddress(headsetPacket);
                        }
                    }
                    break;
                // arg1 is the code given to sendErrorMessage.
                case MSG_ERROR:
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onError(msg.arg1);
                        }
                    }
                    break;
                case MSG_RECEIVE_LONG_VIBRATION_START:

                    break;

                case MSG_RECEIVE_LONG_VIBRATION_SETTING:
                    // obj is the Integer packet id from onSettingCmdRequestLongVibrationSetting.
                    // The per-item callbacks in setLongVibration receive this value.
                    if (longVibrationSettingCallBack != null) {
                        callBackOnUIThread(longVibrationSettingCallBack, msg.obj);
                        longVibrationSettingCallBack = null;
                    }
                    synchronized (mRequestResponseLock) {
                        isResponseCome = true;
                        isNeedWaitForResponse = false;
                        mRequestResponseLock.notifyAll();
                    }
                    break;

                case MSG_RECEIVE_LONG_VIBRATION_END:
                    break;
                // Content pushed by the band goes straight to the listener, and no request waits
                // on it.
                case MSG_RECEIVE_LONG_VIBRATION_CONTENT:
                    ApplicationLayerLongVibrationSettingReqPacket longVibrationSettingReqPacket = (ApplicationLayerLongVibrationSettingReqPacket) msg.obj;
                    synchronized (mCallbackLock) {
                        if (mCallback != null) {
                            mCallback.onLongVibration(longVibrationSettingReqPacket);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * One-shot slots, one per request kind. The request method stores the caller's callback, the
     * matching handler case consumes and nulls it, and closeConnect nulls them all. Commands run
     * one at a time through initialCommandSend, so one slot per kind is enough.
     */
    private CallBack<ApplicationLayerAlarmsPacket, BError> alarmsCallBack;
    private CallBack<ApplicationLayerNotifySwitchPacket, BError> notifySwitchCallBack;
    private CallBack<String, BError> deviceNameCallBack;
    private CallBack<ApplicationLayerLongSitPacket, BError> longSitCallBack;
    private CallBack<Boolean, BError> turnOverWristCallBack;
    private CallBack<ApplicationLayerDoNotDisturbPacket, BError> doNotDisturbModeCallBack;
    private CallBack<Integer, BError> bandThemeCallBack;
    private CallBack<Integer, BError> brightnessCallBack;
    private CallBack<ApplicationLayerVibrationPacket, BError> vibrationCallBack;
    private CallBack<AutoHeartRateBean, BError> autoHeartCallBack;
    private CallBack<ApplicationLayerDeviceInfoPacket, BError> deviceInfoCallBack;
    private CallBack<ApplicationLayerBizNotifySwitchPacket, BError> bizNotifySwitchCallBack;
    private CallBack<Object, BError> longVibrationSettingCallBack;

    /**
     * Builds the protocol layer around mApplicationCallback. It also builds a background scanner
     * that takes LibConfig's context rather than the one passed in.
     */
    private BandJWAdapter(Context context) {
        this.mContext = context;
        isConnected = false;
        mAutoConnected = new BackgroundScanAutoConnected(LibConfig.getContext());
        mApplicationLayer = new ApplicationLayer(context, mApplicationCallback);
        mWristState = 0;
        // Scanner events bypass mHandler and mCallbackLock and reach the listener directly, after
        // the base class's empty methods run.
        mAutoConnected.registerCallback(new BackgroundScanCallback() {
            @Override
            public void onWristbandDeviceFind(BlueDevice device) {
                super.onWristbandDeviceFind(device);
                if (mCallback != null) {
                    mCallback.onWristbandDeviceFind(device);
                }
            }

            @Override
            public void onLeScanEnable(boolean enable, String message) {
                super.onLeScanEnable(enable, message);
                if (mCallback != null) {
                    mCallback.onLeScanEnable(enable, message);
                }
            }

            @Override
            public void onDisConnected(BError error) {
                super.onDisConnected(error);
                if (mCallback != null) {
                    mCallback.onDisConnected(error);
                }
            }

            @Override
            public void onConnected(String deviceId, String deviceName) {
                super.onConnected(deviceId, deviceName);
                if (mCallback != null) {
                    mCallback.onConnected(deviceId, deviceName);
                }
            }
        });
    }

    /**
     * Lazy creation with double-checked locking. Only the first call's context is kept; later
     * arguments are ignored until clearInstance resets the instance.
     */
    public static BandJWAdapter getInstance(Context context) {
        if (mAdapter == null) {
            synchronized (BandJWAdapter.class) {
                if (mAdapter == null) {
                    mAdapter = new BandJWAdapter(context);
                }
            }
        }
        return mAdapter;
    }

    /**
     * Drops queued messages and nulls the handler. After this, sendMessage logs and discards,
     * callBackOnUIThread returns early, and the next getInstance builds a fresh adapter. The link
     * itself is left as it is, so call closeConnect first if it should be closed.
     */
    @Override
    public void clearInstance() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        mAdapter = null;
    }

    /**
     * Tears down in an order that lets blocked callers escape. It closes the layer, then wakes any
     * thread waiting on either lock with the flags cleared. Next it drops every pending one-shot
     * callback so a late answer finds no target, and finally it reports wrist state 0. A woken
     * waitCommandSend returns false because isCommandSendOk was cleared before the notify.
     */
    @Override
    public void closeConnect() {
        ZLogger.d("close()" + this);
        isConnected = false;
        mApplicationLayer.close();
        synchronized (mRequestResponseLock) {
            isResponseCome = false;
            isNeedWaitForResponse = false;
            mRequestResponseLock.notifyAll();
        }
        synchronized (mCommandSendLock) {
            isCommandSend = false;
            isCommandSendOk = false;
            isInSendCommand = false;
            mCommandSendLock.notifyAll();
        }
        deviceInfoCallBack = null;
        bizNotifySwitchCallBack = null;
        alarmsCallBack = null;
        notifySwitchCallBack = null;
        longSitCallBack = null;
        turnOverWristCallBack = null;
        doNotDisturbModeCallBack = null;
        bandThemeCallBack = null;
        autoHeartCallBack = null;
        brightnessCallBack = null;
        vibrationCallBack = null;
        deviceNameCallBack = null;
        longVibrationSettingCallBack = null;

        updateWristState(0);
    }

    @Override
    public boolean isConnect() {
        ZLogger.d("isConnected: " + isConnected);
        return isConnected;
    }

    @Override
    public String getBluetoothAddress() {
        return mDeviceAddress;
    }

    @Override
    public void registerCallback(BandManagerCallback callback) {
        mCallback = callback;
    }

    @Override
    public void unRegisterCallback(BandManagerCallback callback) {
        mCallback = null;
    }

    /**
     * Records the address and starts the layer connect. It then replaces the three GATT service
     * helpers with new ones bound to the new address.
     */
    @Override
    public void connect(BlueDevice device) {
        ZLogger.d("connect to: " + device);
        mDeviceAddress = device.getMacAddress();
        mApplicationLayer.connect(device.getMacAddress());
        // Checking mBatteryService stands for all three helpers, since this method always creates
        // them together.
        if (mBatteryService != null) {
            mBatteryService.close();
            mImmediateAlertService.close();
            mLinkLossService.close();
        }
        mBatteryService = new BatteryService(mDeviceAddress, this);
        mImmediateAlertService = new ImmediateAlertService(mDeviceAddress);
        mLinkLossService = new LinkLossService(mDeviceAddress, this);
    }

    /**
     * Runs the login/bond handshake on LJThreadPool because requestLogin and requestBond each
     * block for up to 30 s. It sets state 1 and turns battery notifications on, then tries to log
     * in. If the band refuses without a timeout, a non-empty cached address ends with error 4 and
     * a disconnect. Otherwise it sets state 2 and tries to bond, and a successful bond turns data
     * sync off. A successful login with status 0 asks onSyncSetForLogin, while status 2 is handled
     * inside requestLogin.
     */
    @Override
    public void startLoginProcess(String id, String address) {
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                updateWristState(1);
                enableBatteryNotification(true);
                if (!requestLogin(id)) {
                    // mErrorStatus is true only when the 30 s login wait ran out, as opposed to an
                    // explicit refusal by the band.
                    if (mErrorStatus) {
                        sendErrorMessage(ERROR_CODE_NO_LOGIN_RESPONSE_COME);
                        ZLogger.e("long time no login response, do disconnect");
                        return;
                    }
                    // has cache mac address, maybe bond ok before on old action.
                    if (!TextUtils.isEmpty(address)) {
                        sendErrorMessage(4);
                        mApplicationLayer.disconnect();
                        return;
                    }

                    updateWristState(2);
                    if (!requestBond(id)) {
                        ZLogger.e("Something error in bond. isResponseCome: "
                                + isResponseCome);
                        // isResponseCome true means the band answered and refused the bond; false
                        // means the 30 s wait ran out.
                        if (isResponseCome) {
                            sendErrorMessage(ERROR_CODE_BOND_ERROR);
                        } else {
                            sendErrorMessage(ERROR_CODE_NO_LOGIN_RESPONSE_COME);
                        }

                        return;
                    }
                    // Sync is switched off before onSyncSetForFirstBond runs, and state 3 is set
                    // only when that call returns true.
                    setDataSync(false);
                    if (mCallback != null && mCallback.onSyncSetForFirstBond()) {
                        updateWristState(3);
                    }
                } else {
                    if (mLoginResponseStatus == 0) {
                        // set data sync only if status == 0
                        if (mCallback != null && mCallback.onSyncSetForLogin()) {
                            updateWristState(3);
                        }
                    }
                }
            }
        });
    }

    /**
     * Does not wait: the slot is released as soon as the layer call returns, without waiting for
     * onCommandSend.
     */
    @Override
    public void setDeviceName(String name) {
        ZLogger.d("name: " + name);
        initialCommandSend("setDeviceName");
        mApplicationLayer.setDeviceName(name);

        // mark it as finished immediately
        isInSendCommand = false;
    }

    /**
     * Presets isCommandSend and isCommandSendOk so that the waitCommandSend inside
     * waitResponseCallBack returns true at once. The only real wait is for the name, which
     * onNameReceive posts as MSG_RECEIVE_DEVICE_NAME_INFO.
     */
    @Override
    public boolean getDeviceName(CallBack<String, BError> callBack) {
        ZLogger.d("getDeviceName");
        initialCommandSend("getDeviceName");
        isNeedWaitForResponse = true;
        deviceNameCallBack = callBack;
        mApplicationLayer.getDeviceName();
        isCommandSend = true;
        isCommandSendOk = true;

        // mark it as finished immediately
        isInSendCommand = false;
        return waitResponseCallBack("getDeviceName", callBack);
    }

    /**
     * Setter pattern used by most methods below. It claims the slot, sends, and returns whether
     * onCommandSend reported success within 15 s; no band answer is awaited.
     */
    @Override
    public boolean setNotifyMode(byte enableNotify) {
        ZLogger.d("mode: " + enableNotify);
        initialCommandSend("setNotifyMode");
        mApplicationLayer.settingCmdCallNotifySetting(enableNotify);
        return waitCommandSend();
    }

    /**
     * Request pattern used by the send...Request methods. It claims the slot, marks an answer as
     * due, parks the callback in its slot and sends. It then blocks until the matching handler
     * case releases the wait or 30 s pass.
     */
    @Override
    public boolean sendNotifyModeRequest(CallBack<ApplicationLayerNotifySwitchPacket, BError> callBack) {
        ZLogger.d("sendNotifyModeRequest");
        initialCommandSend("sendNotifyModeRequest");
        isNeedWaitForResponse = true;
        notifySwitchCallBack = callBack;
        mApplicationLayer.settingCmdRequestNotifySwitchSetting();
        return waitResponseCallBack("sendNotifyModeRequest", callBack);
    }

    /**
     * true sends 0x01 and false sends 0x00. requestLogin and startLoginProcess call it with false
     * after a successful login or bond.
     */
    @Override
    public boolean setDataSync(boolean enable) {
        initialCommandSend("setDataSync");
        if (enable) {
            mApplicationLayer.SportDataCmdSyncSetting((byte) 0x01);
        } else {
            mApplicationLayer.SportDataCmdSyncSetting((byte) 0x00);
        }
        return waitCommandSend();
    }

    /**
     * Allowed only in wrist state 3 or 4. It sets isNeedWaitForResponse but waits only for the
     * send, so the flag stays set. Every later command then spins in initialCommandSend until
     * onSportDataCmdHistorySyncEnd clears the flag or the link drops.
     */
    @Override
    public boolean sendDataRequest() {
        ZLogger.d("sendDataRequest()");
        if ((mWristState == 3) || (mWristState == 4)) {
            // needn't to do

        } else {
            ZLogger.e("with error state: " + mWristState);
            return false;
        }
        initialCommandSend("sendDataRequest");
        isNeedWaitForResponse = true;
        mApplicationLayer.sportDataCmdRequestData();
        return waitCommandSend();
    }

    @Override
    public boolean setContinueHrp(boolean enable, int interval) {
        ZLogger.d("enable: " + enable);
        initialCommandSend("setContinueHrp");
        mApplicationLayer.sportDataCmdHrpContinueSet(enable, interval);
        return waitCommandSend();
    }

    @Override
    public boolean sendContinueHrpParamRequest(CallBack<AutoHeartRateBean, BError> callBack) {
        ZLogger.d("sendContinueHrpParamRequest");
        initialCommandSend("sendContinueHrpParamRequest");
        isNeedWaitForResponse = true;
        autoHeartCallBack = callBack;
        mApplicationLayer.sportDataCmdHrpContinueParamRequest();
        return waitResponseCallBack("sendContinueHrpParamRequest", callBack);
    }

    @Override
    public boolean setTurnOverWrist(boolean enable) {
        ZLogger.d("enable: " + enable);
        initialCommandSend("setTurnOverWrist");
        mApplicationLayer.settingCmdTurnOverWristSetting(enable);
        return waitCommandSend();
    }

    @Override
    public boolean setBizNotifySwitch(boolean powerSaving, boolean isImBiz, boolean longVibration, boolean powerSavingParam) {
        ZLogger.d("imEnable: " + powerSaving + " otherEnable:" + isImBiz);
        initialCommandSend("setBizNotifySwitch");
        mApplicationLayer.settingCmdBizNotifySwitchSetting(powerSaving, isImBiz, longVibration, powerSavingParam);
        return waitCommandSend();
    }

    /**
     * Reports success to callBack before anything is sent, so callBack carries no send result; the
     * returned boolean does.
     */
    @Override
    public boolean setBizNotifySwitch(boolean save, boolean isImBiz, boolean longVibration, boolean sleepPowerSaving, CallBack<Object, BError> callBack) {
        if (callBack != null) {
            callBack.onSuccess(null);
        }
        return setBizNotifySwitch(save, isImBiz, longVibration, sleepPowerSaving);
    }

    /**
     * Rewrites the band's whole list: one blocking clear, then one blocking add per
     * LongVibrationSettingBean, group by group. Each add passes through the single send slot and
     * its 30 s answer wait, so the loop lasts as long as all the adds together. A null or empty
     * config reports success at once. Otherwise only the callbacks of the last item of the last
     * group forward to callBack, so it reports the final add's outcome.
     */
    @Override
    public boolean setLongVibration(BandConfigBean bandConfigBean, CallBack<Object, BError> callBack) {
        // The clear's outcome is ignored. Its empty callback still occupies the long-vibration
        // slot until the band answers or the wait ends.
        setLongVibration(new ApplicationLayerLongVibrationSettingReqPacket(ApplicationLayerLongVibrationSettingReqPacket.ACTION_CLEAR, "", false, (byte) 0x00), new CallBack<Object, BError>() {
            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onError(BError error) {

            }
        });
        if (bandConfigBean == null || bandConfigBean.getEnhancedNotify() == null || bandConfigBean.getEnhancedNotify().size() == 0) {
            if (callBack != null) {
                callBack.onSuccess(null);
            }
            return true;
        }
        for (LongVibrationSettingGroupBean item : bandConfigBean.getEnhancedNotify()) {
            // A null or empty group reports success to callBack and is skipped, so callBack can be
            // called more than once for one call.
            if (item == null || item.getContent() == null || item.getContent().size() == 0) {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
                continue;
            }
            for (LongVibrationSettingBean enhancedNotifyBean : item.getContent()) {

                // The match type picks the text sent: 1 sends the title, 2 the content, 3
                // title:content, and 4 the title followed by a colon. Any other type sends the
                // empty string. Example: type 3 with title "Alert" and content "Hi" sends
                // "Alert:Hi".
                String content = "";
                if (enhancedNotifyBean.getMatchType() == 1) {
                    content = enhancedNotifyBean.getMatchTitle();
                } else if (enhancedNotifyBean.getMatchType() == 2) {
                    content = enhancedNotifyBean.getMatchContent();
                } else if (enhancedNotifyBean.getMatchType() == 3) {
                    content = enhancedNotifyBean.getMatchTitle() + ":" + enhancedNotifyBean.getMatchContent();
                } else if (enhancedNotifyBean.getMatchType() == 4) {
                    content = enhancedNotifyBean.getMatchTitle() + ":";
                }
                // Type 99 is replaced by 22 on the LINK channel and by 19 otherwise. Other values
                // are cast straight to a byte, so 300 becomes 44.
                byte appMessageType = (byte) item.getAppMessageType();
                if (item.getAppMessageType() == 99) {
                    if (PackageChannel.LINK.isCurrentChannel()) {
                        appMessageType = (byte) 22;
                    } else {
                        appMessageType = (byte) 19;
                    }
                }
                setLongVibration(new ApplicationLayerLongVibrationSettingReqPacket(ApplicationLayerLongVibrationSettingReqPacket.ACTION_ADD, content, enhancedNotifyBean.isSettingValue(), appMessageType), new CallBack<Object, BError>() {
                    @Override
                    public void onSuccess(Object object) {
                        LogUtil.d(GsonUtils.toJson(enhancedNotifyBean) + " onSuccess");
                        if (callBack == null) {
                            return;
                        }
                        // indexOf compares with equals to find this item's position, and only the
                        // last item of the last group forwards to callBack.
                        if (bandConfigBean.getEnhancedNotify().indexOf(item) == bandConfigBean.getEnhancedNotify().size() - 1) {
                            if (item.getContent().indexOf(enhancedNotifyBean) == item.getContent().size() - 1) {
                                callBack.onSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onError(BError error) {
                        LogUtil.d(GsonUtils.toJson(enhancedNotifyBean) + " error");
                        if (callBack == null) {
                            return;
                        }
                        if (bandConfigBean.getEnhancedNotify().indexOf(item) == bandConfigBean.getEnhancedNotify().size() - 1) {
                            if (item.getContent().indexOf(enhancedNotifyBean) == item.getContent().size() - 1) {
                                callBack.onError(error);
                            }
                        }
                    }
                });
            }
        }
        return true;
    }

    /**
     * Sends one add or clear packet. The band answers with a packet id, which reaches callBack
     * through MSG_RECEIVE_LONG_VIBRATION_SETTING.
     */
    public boolean setLongVibration(ApplicationLayerLongVibrationSettingReqPacket packet, CallBack<Object, BError> callBack) {
        ZLogger.d("setLongVibration: " + packet.toString());
        initialCommandSend("setLongVibration");
        isNeedWaitForResponse = true;
        longVibrationSettingCallBack = callBack;
        mApplicationLayer.settingCmdLongVibrationSetting(packet);
        return waitResponseCallBack("setLongVibration: ", callBack);
    }


    /**
     * Sends a one-byte payload: 1 when the buzz type argument is 2, otherwise 0 (for example 2
     * gives 1 and 3 gives 0). Only the send is awaited.
     */
    @Override
    public void sendLongVibrationRequest(byte weChatBuzzType) {
        ZLogger.d("sendLongSitRequest()");
        initialCommandSend("sendLongVibrationRequest");
        byte[] data = new byte[1];
        data[0] = (byte) (weChatBuzzType == 2 ? 1 : 0);
        mApplicationLayer.settingCmdRequestLongVibrationSetting(data);
        waitCommandSend();
    }

    @Override
    public boolean setLongSitNotice(ApplicationLayerLongSitPacket longSitPacket) {
        initialCommandSend("setLongSitNotice");
        mApplicationLayer.settingCmdLongSitSetting(longSitPacket);
        return waitCommandSend();
    }


    @Override
    public boolean sendLongSitRequest(CallBack<ApplicationLayerLongSitPacket, BError> callBack) {
        ZLogger.d("sendLongSitRequest()");
        initialCommandSend("sendLongSitRequest");
        isNeedWaitForResponse = true;
        longSitCallBack = callBack;
        mApplicationLayer.settingCmdRequestLongSitSetting();
        return waitResponseCallBack("sendLongSitRequest", callBack);
    }

    @Override
    public boolean sendTurnOverWristRequest(CallBack<Boolean, BError> callBack) {
        ZLogger.d("sendTurnOverWristRequest()");
        initialCommandSend("sendTurnOverWristRequest");
        isNeedWaitForResponse = true;
        turnOverWristCallBack = callBack;
        mApplicationLayer.settingCmdRequestTurnOverWristSetting();
        return waitResponseCallBack("sendTurnOverWristRequest", callBack);
    }

    @Override
    public boolean sendBizNotifySwitchRequest(CallBack<ApplicationLayerBizNotifySwitchPacket, BError> callback) {
        ZLogger.d("sendBizNotifySwitchRequest()");
        initialCommandSend("sendBizNotifySwitchRequest");
        isNeedWaitForResponse = true;
        bizNotifySwitchCallBack = callback;
        mApplicationLayer.settingCmdRequestBizNotifySwitchSetting();
        return waitResponseCallBack("sendBizNotifySwitchRequest", callback);
    }

    @Override
    public boolean sendDoNotDisturbModeRequest(CallBack<ApplicationLayerDoNotDisturbPacket, BError> callback) {
        initialCommandSend("sendDoNotDisturbModeRequest");
        isNeedWaitForResponse = true;
        doNotDisturbModeCallBack = callback;
        mApplicationLayer.settingCmdRequestDoNotDisturbModeSetting();
        return waitResponseCallBack("sendDoNotDisturbModeRequest", callback);
    }

    @Override
    public boolean setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket packet) {
        initialCommandSend("setDoNotDisturbMode");
        mApplicationLayer.settingDoNotDisturbSetting(packet);
        return waitCommandSend();
    }

    @Override
    public boolean sendDeviceInfoRequest(CallBack<ApplicationLayerDeviceInfoPacket, BError> callback) {
        initialCommandSend("sendDeviceInfoRequest");
        isNeedWaitForResponse = true;
        deviceInfoCallBack = callback;
        mApplicationLayer.settingCmdRequestDeviceInfoSetting();
        return waitResponseCallBack("sendDeviceInfoRequest", callback);
    }


    @Override
    public boolean setUserProfile(ApplicationLayerUserPacket packet) {
        ZLogger.d("setUserProfile()");
        initialCommandSend("setUserProfile");
        mApplicationLayer.settingCmdUserSetting(packet);
        return waitCommandSend();

    }

    @Override
    public boolean setTargetStep(int step) {
        ZLogger.d("step: " + step);
        initialCommandSend("setTargetStep");
        mApplicationLayer.settingCmdStepTargetSetting(step);
        return waitCommandSend();
    }

    /**
     * The second byte is 1 on the LINK package channel and 2 otherwise; the first byte is fixed at
     * 0x02.
     */
    @Override
    public boolean setPhoneOS() {
        ZLogger.d("setPhoneOS");
        initialCommandSend("setPhoneOS");

        byte type = (byte) (PackageChannel.LINK.isCurrentChannel() ? 1 : 2);
        mApplicationLayer.settingCmdPhoneOSSetting((byte) 0x02, type);
        return waitCommandSend();

    }

    @Override
    public boolean setClocks(ApplicationLayerAlarmsPacket packet) {
        ZLogger.d("setClocks()");
        initialCommandSend("setClocks");
        mApplicationLayer.settingCmdAlarmsSetting(packet);
        return waitCommandSend();
    }

    /**
     * Wraps one alarm in a new list and sends it through the same command as setClocks, so the
     * band receives a one-entry list. The log text and slot label are shared with setClocks.
     */
    @Override
    public boolean setClock(ApplicationLayerAlarmPacket packet) {
        ZLogger.d("setClocks()");
        initialCommandSend("setClocks");
        ApplicationLayerAlarmsPacket alarmsPacket = new ApplicationLayerAlarmsPacket();
        alarmsPacket.add(packet);
        mApplicationLayer.settingCmdAlarmsSetting(alarmsPacket);
        return waitCommandSend();
    }

    @Override
    public boolean sendAlarmsSyncRequest(CallBack<ApplicationLayerAlarmsPacket, BError> callBack) {
        ZLogger.d("sendAlarmsSyncRequest()");
        initialCommandSend("sendAlarmsSyncRequest");
        isNeedWaitForResponse = true;
        alarmsCallBack = callBack;
        mApplicationLayer.settingCmdRequestAlarmList();
        return waitResponseCallBack("sendAlarmsSyncRequest", callBack);
    }

    /**
     * Sends local time fields. Calendar.MONTH counts from 0, so March (2) is sent as 3; the hour
     * uses the 24-hour field.
     */
    @Override
    public boolean setTimeSync() {
        ZLogger.d("setTimeSync()");
        initialCommandSend("setTimeSync");
        Calendar cal = Calendar.getInstance();
        ZLogger.d(cal.toString());
        mApplicationLayer.settingCmdTimeSetting(cal.get(Calendar.YEAR), cal
                .get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), cal.get(
                Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
        return waitCommandSend();
    }

    @Override
    public boolean sendCallNotifyInfo() {
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend("sendCallNotifyInfo");
        mApplicationLayer.notifyCmdCallNotifyInfoSetting();
        return waitCommandSend();
    }

    @Override
    public boolean sendCallNotifyInfo(String show) {
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend("sendCallNotifyInfo");
        mApplicationLayer.notifyCmdCallNotifyInfoSetting(show);
        return waitCommandSend();
    }

    @Override
    public boolean sendCallMissedNotifyInfo(String show) {
        ZLogger.d("sendCallMissedNotifyInfo");
        initialCommandSend("sendCallMissedNotifyInfo");
        mApplicationLayer.notifyCmdCallMissedNotifyInfoSetting(show);
        return waitCommandSend();
    }

    /**
     * Older call tag packet that carries only the text. sendCallTagInfo(String, Object) picks it
     * when v110Version is false, and it blocks until the send is reported.
     */
    public boolean sendCallTagInfo(String show) {
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend("sendCallTagInfo");
        ApplicationLayerCallTagPacket applicationLayerCallTagPacket = new ApplicationLayerCallTagPacket(true, show);
        mApplicationLayer.notifyCmdCallNotifyTagInfoSetting(applicationLayerCallTagPacket);
        return waitCommandSend();
    }

    /**
     * object must be a UserTagVo, or the cast throws on the caller's thread. When v110Version
     * holds, the V2 packet adds the colleague name and organisation; otherwise only the content is
     * sent. Either way the blocking send runs on LJThreadPool, so this method returns at once.
     */
    @Override
    public void sendCallTagInfo(String content, Object object) {
        final UserTagVo tag = (UserTagVo) object;
        if (v110Version()) {
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    sendCallTagInfoV2(content, tag.colleagueName, tag.colleagueOrgName);
                }
            });
        } else {
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    sendCallTagInfo(content);
                }
            });
        }
    }

    /**
     * V2 call tag packet that carries the colleague name and organisation alongside the text, sent
     * through the usual single-slot path.
     */
    public boolean sendCallTagInfoV2(String show, String colleagueName, String colleagueOrgName) {
        ZLogger.d("sendCallNotifyInfo");
        initialCommandSend("sendCallTagInfoV2");
        ApplicationLayerCallTagV2Packet applicationLayerCallTagPacket = new ApplicationLayerCallTagV2Packet(true, show, colleagueName, colleagueOrgName);
        mApplicationLayer.notifyCmdCallNotifyTagInfoV2Setting(applicationLayerCallTagPacket);
        return waitCommandSend();
    }

    /**
     * callBack gets the send result synchronously on the calling thread, with a plain BError
     * standing for any failure.
     */
    @Override
    public boolean sendReplyRsp(ApplicationLayerReplyRspPacket packet, CallBack<Void, BError> callBack) {
        ZLogger.d("sendReplyRsp()");
        initialCommandSend("sendReplyRsp");
        mApplicationLayer.notifyCmdReplyRsp(packet);
        boolean sendSuccess = waitCommandSend();
        if (callBack != null) {
            if (sendSuccess) {
                callBack.onSuccess(null);
            } else {
                callBack.onError(new BError());
            }
        }
        return sendSuccess;
    }

    @Override
    public boolean sendCallAcceptNotifyInfo(String show, Object object) {
        ZLogger.d("sendCallAcceptNotifyInfo");
        initialCommandSend("sendCallAcceptNotifyInfo");
        mApplicationLayer.notifyCmdCallAcceptNotifyInfoSetting();
        return waitCommandSend();
    }

    @Override
    public boolean sendCallRejectNotifyInfo(String show, Object object) {
        ZLogger.d("sendCallRejectNotifyInfo");
        initialCommandSend("sendCallRejectNotifyInfo");
        mApplicationLayer.notifyCmdCallRejectNotifyInfoSetting();
        return waitCommandSend();
    }

    /**
     * A null info object is dropped. Text extraction through IMManager.JWMatchSub and the blocking
     * send both happen on LJThreadPool.
     */
    @Override
    public void sendNotifyInfo(final byte info, final IMPushInfo show) {
        if (show == null) return;
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                String content = IMManager.JWMatchSub(show);
                sendOtherNotifyInfo(info, content);
            }
        });
    }

    @Override
    public boolean sendOtherNotifyInfo(byte info) {
        ZLogger.d("info: " + info);
        initialCommandSend("sendOtherNotifyInfo");
        mApplicationLayer.notifyCmdOtherNotifyInfoSetting(info);
        return waitCommandSend();
    }

    @Override
    public boolean sendOtherNotifyInfo(byte info, String show) {
        ZLogger.d("info: " + info + "; showData: " + show);
        initialCommandSend("sendOtherNotifyInfo");
        mApplicationLayer.notifyCmdOtherNotifyInfoSetting(info, show);
        return waitCommandSend();
    }

    @Override
    public boolean sendSyncTodayNearlyOffsetStepCommand(ApplicationLayerRecentlySportPacket packet) {
        ZLogger.d("sendSyncTodayNearlyOffsetStepCommand");
        initialCommandSend("sendSyncTodayNearlyOffsetStepCommand");
        mApplicationLayer.sportDataCmdSyncRecently(packet);
        return waitCommandSend();
    }

    /**
     * Marks the link as disconnected and reports success before waiting for the send, so callBack
     * fires even if the write later fails. Because isConnected is now false, a caller already
     * waiting in initialCommandSend stops waiting.
     */
    @Override
    public boolean sendRemoveBondCommand(CallBack<Void, BError> callBack) {
        ZLogger.d("sendRemoveBondCommand");
        initialCommandSend("sendRemoveBondCommand");
        mApplicationLayer.bondCmdRequestRemoveBond();
        isConnected = false;
        if (callBack != null) {
            callBack.onSuccess(null);
        }
        return waitCommandSend();
    }

    /**
     * takePhoto true sends 0x00 and false sends 0x01.
     */
    @Override
    public boolean sendCameraControlCommand(boolean takePhoto) {
        ZLogger.d("enable: " + takePhoto);
        initialCommandSend("sendCameraControlCommand");
        mApplicationLayer.controlCmdCameraControl(takePhoto ? (byte) 0x00 : (byte) 0x01);
        return waitCommandSend();
    }

    @Override
    public boolean sendSyncTodayStepCommand(ApplicationLayerTodaySportPacket packet) {
        ZLogger.d("sendSyncTodayStepCommand");
        initialCommandSend("sendSyncTodayStepCommand");
        mApplicationLayer.sportDataCmdSyncToday(packet);
        return waitCommandSend();
    }


    @Override
    public boolean setBandTheme(int theme) {
        ZLogger.d("setBandTheme()");
        initialCommandSend("setBandTheme");
        mApplicationLayer.settingCmdBandThemeSetting(theme);
        return waitCommandSend();
    }

    /**
     * The answer arrives as a Byte and reaches callBack widened to Integer in the handler.
     */
    @Override
    public boolean sendBandThemeRequest(CallBack<Integer, BError> callBack) {
        ZLogger.d("sendBandThemeRequest()");
        initialCommandSend("sendBandThemeRequest");
        isNeedWaitForResponse = true;
        bandThemeCallBack = callBack;
        mApplicationLayer.settingCmdRequestBandThemeSetting();
        return waitResponseCallBack("sendBandThemeRequest", callBack);
    }

    @Override
    public boolean setBrightness(int brightness) {
        ZLogger.d("setBrightness()");
        initialCommandSend("setBrightness");
        mApplicationLayer.settingCmdBandBrightnessSetting(brightness);
        return waitCommandSend();
    }

    /**
     * The answer arrives from onSettingCmdRequestBandBrightness as a boxed int.
     */
    @Override
    public boolean sendBrightnessRequest(CallBack<Integer, BError> callBack) {
        ZLogger.d("sendBrightnessRequest()");
        initialCommandSend("sendBrightnessRequest");
        isNeedWaitForResponse = true;
        brightnessCallBack = callBack;
        mApplicationLayer.settingCmdRequestBandBrightnessSetting();
        return waitResponseCallBack("sendBrightnessRequest", callBack);
    }

    @Override
    public boolean setVibration(ApplicationLayerVibrationPacket packet) {
        ZLogger.d("setVibration()");
        initialCommandSend("setVibration");
        mApplicationLayer.settingCmdBandVibrationSetting(packet);
        return waitCommandSend();
    }


    /**
     * Overload for the newer vibration packet. sendVibrationRequest still answers with the older
     * ApplicationLayerVibrationPacket.
     */
    @Override
    public boolean setVibration(ApplicationLayerVibrationNewPacket packet) {
        ZLogger.d("setVibration()");
        initialCommandSend("setVibration");
        mApplicationLayer.settingCmdBandVibrationNewSetting(packet);
        return waitCommandSend();
    }

    @Override
    public boolean sendVibrationRequest(CallBack<ApplicationLayerVibrationPacket, BError> callBack) {
        ZLogger.d("sendVibrationRequest()");
        initialCommandSend("sendVibrationRequest");
        isNeedWaitForResponse = true;
        vibrationCallBack = callBack;
        mApplicationLayer.settingCmdRequestBandVibrationSetting();
        return waitResponseCallBack("sendVibrationRequest", callBack);
    }

    /**
     * Bands where v140Version holds get the app version packed into the request; others get the
     * bare request.
     */
    @Override
    public boolean sendLogNumRequest() {
        ZLogger.d("sendLogNumRequest()");
        initialCommandSend("sendLogNumRequest");
        if (v140Version()) {
            ApplicationLayerAppVersionPacket packet = new ApplicationLayerAppVersionPacket(CommonUtils.getVersion());
            mApplicationLayer.logCmdRequest(packet.getPacket());
        } else {
            mApplicationLayer.logCmdRequest();
        }
        return waitCommandSend();
    }

    @Override
    public boolean sendLogRequest(int index) {
        ZLogger.d("sendLogRequest()");
        initialCommandSend("sendLogRequest");
        mApplicationLayer.logDataCmdRequest(index);
        return waitCommandSend();
    }

    /**
     * Reports only whether the send slot is taken; an outstanding answer (isNeedWaitForResponse)
     * is not reflected here.
     */
    @Override
    public boolean isInSendCommand() {
        return isInSendCommand;
    }

    /**
     * Serialises all commands through one slot. It polls every 100 ms while another command is
     * being sent or its answer is due. It gives up with false only when the link is down, and then
     * the flags are left as they were. Once the slot is free, it resets the send flags and claims
     * it under mCommandSendLock. The polling blocks the caller, which is another reason callers
     * need to be off the main thread.
     */
    private boolean initialCommandSend(String command) {
        LogUtil.d("initialCommandSend()" + command);
        while (isInSendCommand || isNeedWaitForResponse) {
            if (!isConnect()) {
                return false;
            }
            ZLogger.d("Wait for last command send ok. isInSendCommand: "
                    + isInSendCommand + ", isNeedWaitForResponse: " + isNeedWaitForResponse);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                ZLogger.e(e.getMessage());
            }
        }
        // Clearing isCommandSend before the write means a report left over from the previous
        // command cannot satisfy the next waitCommandSend.
        synchronized (mCommandSendLock) {
            mErrorStatus = false;
            isCommandSend = false;
            isCommandSendOk = false;
            isInSendCommand = true;
        }
        return true;
    }

    /**
     * Blocks for up to MAX_COMMAND_SEND_WAIT_TIME (15 s) until onCommandSend reports. If the
     * report already came before this point, isCommandSendOk is returned directly and the slot
     * is released.
     */
    private boolean waitCommandSend() {
        ZLogger.d("waitCommandSend()");
        synchronized (mCommandSendLock) {
            // After a 15 s timeout with no report, isCommandSendOk is still false from
            // initialCommandSend, so false comes back. An interrupt also returns false, but leaves
            // isInSendCommand set.
            if (!isCommandSend) {
                try {
                    ZLogger.d("wait the time set callback, wait for: "
                            + MAX_COMMAND_SEND_WAIT_TIME + "ms");
                    mCommandSendLock.wait(MAX_COMMAND_SEND_WAIT_TIME);
                    ZLogger.d("isCommandSendOk=" + isCommandSendOk + ", isInSendCommand=" + isInSendCommand);
                    isInSendCommand = false;
                    return isCommandSendOk;
                } catch (InterruptedException e) {
                    ZLogger.e(e.getMessage());
                }
                return false;
            }
            isInSendCommand = false;
            return isCommandSendOk;
        }
    }

    /**
     * Waits for the send, then for the answer. It returns true once the send succeeded, whether
     * the answer came or the 30 s wait ran out. A timeout only clears isNeedWaitForResponse and
     * does not call callBack, whose slot stays set until an answer or closeConnect. callBack gets
     * BSendCommandError when the send fails and BTimeOutError only on interrupt. Checking
     * isNeedWaitForResponse under the lock avoids waiting for an answer the handler already
     * processed.
     */
    private <R> boolean waitResponseCallBack(String command, CallBack<R, BError> callBack) {
        final boolean sendOk = waitCommandSend();
        if (sendOk) {
            synchronized (mRequestResponseLock) {
                if (isNeedWaitForResponse) {
                    try {
                        LogUtil.d("wait the time set callback, wait for: " + command + MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME + "ms");
                        mRequestResponseLock.wait(MAX_REQUEST_RESPONSE_TRANSACTION_WAIT_TIME);
                        isNeedWaitForResponse = false;
                    } catch (InterruptedException e) {
                        callBack.onError(new BTimeOutError());
                        ZLogger.e(e.getMessage());
                    }
                }
            }
        } else {
            callBack.onError(new BSendCommandError());
            return false;
        }
        return true;
    }

    /**
     * The flags are reset before the login is sent, so an answer from another thread cannot be
     * wiped after it lands. It returns true only for login status 0 or 2 from
     * onBondCmdRequestLogin. If no answer comes within 30 s, it sets mErrorStatus and returns
     * false.
     */
    private boolean requestLogin(String id) {
        ZLogger.d("id: " + id);
        mErrorStatus = false;
        isResponseCome = false;
        mLoginResponse = false;
        mLoginResponseStatus = 0;
        mApplicationLayer.bondCmdRequestLogin(id);
        synchronized (mRequestResponseLock) {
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
        // A successful login always turns data sync off first. Status 2 then re-runs the
        // first-bond sync setup and sets state 3 here, since startLoginProcess acts only on status
        // 0.
        if (mLoginResponse) {
            setDataSync(false);
        }
        if (isResponseCome && mLoginResponseStatus == 2) {
            ZLogger.w("Be-careful, may be last connection loss sync info, do again.");
            // resend sync set and sport/sleep data request
            if (mCallback != null) {
                mCallback.onSyncSetForFirstBond();
            }
            updateWristState(3);
        }
        return mLoginResponse;
    }

    /**
     * Uses the same reset-send-wait scheme as requestLogin. The bond counts only when
     * onBondCmdRequestBond saw status 0.
     */
    private boolean requestBond(String id) {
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
     * Waits only for the send. The address arrives later as MSG_RECEIVE_CLASSIC_ADDRESS and goes
     * to onClassAddress.
     */
    @Override
    public boolean requestClassicAddress() {
        initialCommandSend("requestClassicAddress");
        mApplicationLayer.requestClassicAddress();
        return waitCommandSend();
    }

    @Override
    public boolean isReady() {
        ZLogger.d("mWristState: " + mWristState);
        return mWristState >= 3;
    }

    /**
     * The GATT service call returns its result directly. The slot is taken only to wait out other
     * commands and is released right after. enableLinkLossAlert, readBatteryLevel and
     * enableBatteryNotification use the same scheme.
     */
    @Override
    public boolean enableImmediateAlert(boolean enable) {
        initialCommandSend("enableImmediateAlert");
        boolean result = mImmediateAlertService.setAlertLevelEnabled(mDeviceAddress, enable);
        isInSendCommand = false;
        return result;
    }

    @Override
    public boolean enableLinkLossAlert(boolean enable) {
        initialCommandSend("enableLinkLossAlert");
        boolean result = mLinkLossService.setAlertEnabled(enable);
        isInSendCommand = false;
        return result;
    }

    @Override
    public boolean readBatteryLevel() {
        ZLogger.d("readBatteryLevel");
        initialCommandSend("readBatteryLevel");
        boolean result = mBatteryService.readBatteryLevel();
        isInSendCommand = false;
        return result;
    }

    /**
     * true starts and false stops a single reading; readings arrive through onSportDataCmdHrpData
     * as MSG_RECEIVE_HRP_INFO.
     */
    @Override
    public boolean readHrpValue() {
        ZLogger.d("readHrpValue");
        initialCommandSend("readHrpValue");
        mApplicationLayer.sportDataCmdHrpSingleRequest(true);
        return waitCommandSend();
    }

    @Override
    public boolean stopReadHrpValue() {
        ZLogger.d("stopReadHrpValue");
        initialCommandSend("stopReadHrpValue");
        mApplicationLayer.sportDataCmdHrpSingleRequest(false);
        return waitCommandSend();
    }


    /**
     * Completion comes through onLinkLossAlertLevelChanged, which sets the send flags and wakes
     * waitCommandSend. If the read cannot be started, the slot is freed and false is returned.
     */
    @Override
    public boolean readLinkLossLevel() {
        ZLogger.d("readLinkLossLevel");
        initialCommandSend("readLinkLossLevel");
        if (!mLinkLossService.readAlertLevel()) {
            ZLogger.w("readLinkLossLevel, failed");
            isInSendCommand = false;
            return false;
        }
        return waitCommandSend();
    }

    /**
     * Returns -1 while no battery service exists, that is, before the first connect.
     */
    @Override
    public int getBatteryLevel() {
        if (mBatteryService != null) {
            return mBatteryService.getBatteryValue();
        }
        return -1;
    }

    /**
     * startLoginProcess calls this first. mBatteryService exists only after connect, so connect
     * must come before it.
     */
    @Override
    public boolean enableBatteryNotification(boolean enable) {
        ZLogger.e("Attempt to enableBatteryNotification: " + enable);
        initialCommandSend("enableBatteryNotification");
        boolean result = mBatteryService.setNotificationEnabled(enable);
        isInSendCommand = false;
        return result;
    }

    private void sendErrorMessage(int code) {
        sendMessage(MSG_ERROR, null, code, -1);
    }

    /**
     * Writes the field on the calling thread, so isReady sees the new value before the listener is
     * told on the main thread.
     */
    private void updateWristState(int state) {
        mWristState = state;
        sendMessage(MSG_WRIST_STATE_CHANGED, null, state, -1);
    }

    /**
     * Runs when the band asks to end a call (onEndCallReceived), using the adapter's stored
     * context.
     */
    private void endCall() {
        CommonUtils.endCall(mContext);
    }

    /**
     * -1 for arg1 or arg2 means "leave unset", so those fields stay 0 from Message.obtain and a
     * real value of -1 cannot be sent. A null obj is likewise skipped. Example:
     * updateWristState(3) sends what=2, arg1=3, arg2=0. Once clearInstance has nulled the handler,
     * messages are logged and dropped.
     */
    private void sendMessage(int what, Object obj, int arg1, int arg2) {
        if (mHandler != null) {
            final Message msg = Message.obtain();
            msg.what = what;
            if (arg1 != -1) {
                msg.arg1 = arg1;
            }
            if (arg2 != -1) {
                msg.arg2 = arg2;
            }
            if (obj != null) {
                msg.obj = obj;
            }
            mHandler.sendMessage(msg);
        } else {
            ZLogger.e("handler is null, can't send message");
        }
    }

    /**
     * Receives everything from ApplicationLayer. Most methods only repackage the data into a
     * Message for mHandler. Bond and login answers, command-send reports and history-sync end
     * instead update the handshake flags directly on the calling thread.
     */
    private ApplicationLayerCallback mApplicationCallback = new ApplicationLayerCallback() {

        @Override
        public void onConnectionStateChange(boolean status, boolean newState) {
            ZLogger.d("status: " + status + ", newState: " + newState);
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
        public void onSettingCmdRequestDeviceInfo(ApplicationLayerDeviceInfoPacket deviceInfoPacket) {
            sendMessage(MSG_RECEIVE_DEVICE_INFO_SETTING, deviceInfoPacket, -1, -1);
        }

        @Override
        public void onSettingCmdRequestBandBrightness(int brightness) {
            sendMessage(MSG_RECEIVE_BRIGHTNESS_SETTING, brightness, -1, -1);
        }

        @Override
        public void onSettingCmdRequestVibration(ApplicationLayerVibrationPacket vibrationPacket) {
            sendMessage(MSG_RECEIVE_VIBRATION_SETTING, vibrationPacket, -1, -1);
        }

        @Override
        public void onSettingCmdRequestLongSit(ApplicationLayerLongSitPacket longSitPacket) {
            ZLogger.d("onSettingCmdRequestLongSit");
            sendMessage(MSG_RECEIVE_LONG_SIT_SETTING, longSitPacket, -1, -1);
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
        public void onSportDataCmdSportData(ApplicationLayerSportPacket sportPacket) {
            sendMessage(MSG_RECEIVE_SPORT_INFO, sportPacket, -1, -1);
        }

        @Override
        public void onSportDataCmdSleepData(ApplicationLayerSleepPacket sleepPacket) {
            sendMessage(MSG_RECEIVE_SLEEP_INFO, sleepPacket, -1, -1);
        }

        // History sync start sets wrist state 5, and its end sets state 4.
        @Override
        public void onSportDataCmdHistorySyncBegin() {
            ZLogger.d("onSportDataCmdHistorySyncBegin");
            updateWristState(5);
        }

        // Clears the isNeedWaitForResponse that sendDataRequest left set, which lets commands
        // queued in initialCommandSend proceed. The write is outside mRequestResponseLock and
        // wakes nobody, because sendDataRequest does not wait for this answer. With a summary
        // packet, today's steps are adjusted after a 100 ms pause; then ACTION_SYNC_DATA_OK is
        // broadcast and state 4 set.
        @Override
        public void onSportDataCmdHistorySyncEnd(ApplicationLayerTodaySumSportPacket packet) {
            isNeedWaitForResponse = false;

            if (packet != null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    ZLogger.e(e.getMessage());
                }
                BandSportDataCalculator.adjustTodayTotalStepDataNew(mContext, packet);
            }
            sendSyncDataBroadcast();
            updateWristState(4);
        }

        @Override
        public void onSportDataCmdHrpData(ApplicationLayerHrpPacket hrpPacket) {
            sendMessage(MSG_RECEIVE_HRP_INFO, hrpPacket, -1, -1);
        }

        @Override
        public void onSportDataCmdDeviceCancelSingleHrpRead() {
            ZLogger.d("onSportDataCmdDeviceCancelSingleHrpRead");
            sendMessage(MSG_RECEIVE_HRP_DEVICE_CANCEL_SINGLE_READ, null, -1, -1);
        }

        // Wrapped in an AutoHeartRateBean: check holds the on/off flag and data holds the
        // interval, which is the form the autoHeartCallBack slot expects.
        @Override
        public void onSportDataCmdHrpContinueParamRsp(boolean enableHrp, int interval) {
            ZLogger.d("enable: " + enableHrp + ", interval: " + interval);
            AutoHeartRateBean autoHeartRate = new AutoHeartRateBean();
            autoHeartRate.setCheck(enableHrp);
            autoHeartRate.setData(interval);
            sendMessage(MSG_RECEIVE_HRP_CONTINUE_PARAM_RSP, autoHeartRate, -1, -1);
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

        // Only status 0 counts as a bond. The flag is written before notifyAll, so requestBond
        // reads it after waking.
        @Override
        public void onBondCmdRequestBond(byte status) {
            ZLogger.d("status: " + status);
            if (status == 0x00) {
                mBondResponse = true;
            } else {
                mBondResponse = false;
            }
            synchronized (mRequestResponseLock) {
                isResponseCome = true;
                isNeedWaitForResponse = false;
                mRequestResponseLock.notifyAll();
            }
        }

        // Status 0 and 2 both count as logged in, and the status is stored only then so
        // requestLogin can branch on 2. Example: status 1 leaves mLoginResponse false and
        // mLoginResponseStatus at its reset value 0.
        @Override
        public void onBondCmdRequestLogin(byte status) {
            ZLogger.d("status: " + status);
            if (status == 0x00 || status == 0x02) {
                mLoginResponseStatus = status;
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
            endCall();
        }

        // Log transfer start and end move the wrist state to 6 and back to 4, so isReady stays
        // true during the transfer.
        @Override
        public void onLogCmdStart(long logSize) {
            ZLogger.d("onLogCmdStart");
            updateWristState(6);
            sendMessage(MSG_RECEIVE_LOG_START, logSize, -1, -1);
        }

        @Override
        public void onLogCmdEnd() {
            ZLogger.d("onLogCmdEnd");
            updateWristState(4);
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

        // Completes the send slot for every command. A failure raises error 3. For cmdType 0x06, a
        // success with ctrl 0x10 sets state 7 and one with 0x11 resets it to 0. The waiter is
        // woken before the listener and tracking run, so the sender resumes without waiting on
        // them. The remaining branches only feed tracking and reports.
        @Override
        public void onCommandSend(boolean status, byte cmdType, byte ctrl, byte[] data) {
            ZLogger.d("status: " + status + ", command: " + cmdType + ", key: " + ctrl);
            if (!status) {
                isCommandSendOk = false;
                sendErrorMessage(ERROR_CODE_COMMAND_SEND_ERROR);
            } else {
                isCommandSendOk = true;
                if (cmdType == 0x06) {
                    if (ctrl == 0x10) {
                        updateWristState(7);
                    } else if (ctrl == 0x11) {
                        updateWristState(0);
                    }
                }
            }
            synchronized (mCommandSendLock) {
                isCommandSend = true;
                isInSendCommand = false;
                mCommandSendLock.notifyAll();
            }
            synchronized (mCallbackLock) {
                if (mCallback != null) {
                    mCallback.onCommandSend(status, cmdType, ctrl, data);
                }
            }
            if (cmdType == 0x04) {
                switch (ctrl) {
                    case 0x01://手机消息通知
                        // The payload is decoded with the platform default charset.
                        TrackUtil.mobileNotifyBand(status, new String(data));
                        break;
                    case 0x04://IM消息通知
                        // Only the first payload byte is tracked, or an empty string when the
                        // payload is empty.
                        TrackUtil.imNotifyBand(status, data.length > 0 ? String.valueOf(data[0]) : "");
                        break;
                    case 0x07://通话类消息通知
                    case 0x08://来电挂断通知
                        // The payload is parsed back into a call tag packet to recover its type
                        // for tracking.
                        ApplicationLayerCallTagPacket applicationLayerCallTagPacket = new ApplicationLayerCallTagPacket(true, "");
                        applicationLayerCallTagPacket.parseData(data);
                        TrackUtil.labelNotifyBand(status, applicationLayerCallTagPacket.type);
                        break;
                }
            } else if (cmdType == 0x03) {
                switch (ctrl) {
                    case 0x05:
                        TrackUtil.disConnectBand(status, "", getBluetoothAddress());
                        break;
                    case 0x04:
                        break;
                }
            } else if (cmdType == 0x05) {
                switch (ctrl) {
                    case 0x01:
                        if (!status) {
                            ReportDataUtil.bandRequestFailEvent("command:" + cmdType + ",key:" + ctrl + "失败");
                        }
                        break;
                    case 0x02:
                        break;
                    case 0x03:
                        break;
                }
            }
        }

        @Override
        public void onNameReceive(String name) {
            sendMessage(MSG_RECEIVE_DEVICE_NAME_INFO, name, -1, -1);
        }

        @Override
        public void onSettingCmdRequestDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket packet) {
            sendMessage(MSG_RECEIVE_DO_NOT_DISTURB_MODE_SETTING, packet, -1, -1);
        }

        @Override
        public void onClassAddress(ApplicationLayerHeadsetPacket packet) {
            sendMessage(MSG_RECEIVE_CLASSIC_ADDRESS, packet, -1, -1);
        }

        // Forwarded straight to the listener on the layer's calling thread, without going through
        // mHandler or mCallbackLock.
        @Override
        public void onReplyRequest(ApplicationLayerReplyReqPacket reqPacket) {
            super.onReplyRequest(reqPacket);
            if (mCallback != null) {
                mCallback.onReplyRequest(reqPacket);
            }
        }

        @Override
        public void onSettingCmdRequestLongVibrationContent(ApplicationLayerLongVibrationSettingReqPacket packet) {
            sendMessage(MSG_RECEIVE_LONG_VIBRATION_CONTENT, packet, -1, -1);
        }

        // Start, end and setting events pass the packet id boxed as Integer in obj.
        @Override
        public void onSettingCmdRequestLongVibrationStart(int packetId) {
            sendMessage(MSG_RECEIVE_LONG_VIBRATION_START, packetId, -1, -1);
        }

        @Override
        public void onSettingCmdRequestLongVibrationEnd(int packetId) {
            sendMessage(MSG_RECEIVE_LONG_VIBRATION_END, packetId, -1, -1);
        }

        @Override
        public void onSettingCmdRequestLongVibrationSetting(int packetId) {
            sendMessage(MSG_RECEIVE_LONG_VIBRATION_SETTING, packetId, -1, -1);
        }
    };

    /**
     * Charging and non-charging levels travel as different message codes, but the handler posts
     * both to the same report call.
     */
    public void onBatteryLevelChanged(int level, boolean isChargingMode) {
        ZLogger.d("value: " + level);
        if (isChargingMode) {
            sendMessage(MSG_RECEIVE_BATTERY_CHANGE_INFO, null, level, -1);
        } else {
            sendMessage(MSG_RECEIVE_BATTERY_INFO, null, level, -1);
        }
    }

    public void onHrpValueReceive(int value) {
        ZLogger.d("value: " + value);
        sendMessage(MSG_RECEIVE_HRP_INFO, null, value, -1);
    }

    /**
     * Version gates that delegate to BandAdapterUtils.versionCompare. v110Version chooses the call
     * tag packet format and v140Version the log request format.
     */
    public boolean v110Version() {
        return BandAdapterUtils.versionCompare(1, 1, 0);
    }

    public boolean v130Version() {
        return BandAdapterUtils.versionCompare(1, 3, 0);
    }

    public boolean v140Version() {
        return BandAdapterUtils.versionCompare(1, 4, 0);
    }

    public boolean v150Version() {
        return BandAdapterUtils.versionCompare(1, 5, 0);
    }

    public boolean v160Version() {
        return BandAdapterUtils.versionCompare(1, 6, 0);
    }


    /**
     * Serves as the completion report for readLinkLossLevel. It marks the send as done and
     * successful and wakes waitCommandSend, which then clears isInSendCommand itself.
     */
    public void onLinkLossAlertLevelChanged(byte level) {
        ZLogger.d("level: " + level);
        synchronized (mCallbackLock) {
            if (mCallback != null) {
                mCallback.onLinkLossAlertLevelChanged();
            }
        }
        synchronized (mCommandSendLock) {
            isCommandSendOk = true;
            isCommandSend = true;
            mCommandSendLock.notifyAll();
        }
    }

    /**
     * Broadcast with action ACTION_SYNC_DATA_OK and no extras after each history sync end.
     */
    private void sendSyncDataBroadcast() {
        Intent intent = new Intent();
        intent.setAction("ACTION_SYNC_DATA_OK");
        mContext.sendBroadcast(intent);
    }


    public class Command {
        int request;
        int response;
        CallBack callBack;
    }

    ArrayList<Command> commands = new ArrayList<>();

    /**
     * Read by the handler's connect case to drop reconnect reports; reads and writes go through
     * mOtaLock.
     */
    @Override
    public void setIsInOta(boolean isInOta) {
        synchronized (mOtaLock) {
            mIsOtaProcessing = isInOta;
        }
    }

    @Override
    public boolean isInOta() {
        synchronized (mOtaLock) {
            return mIsOtaProcessing;
        }
    }

    @Override
    public boolean isAlertEnabled() {
        return mLinkLossService.isAlertEnabled();
    }

    /**
     * Background scanner built in the constructor; the scan and Bluetooth-state methods below only
     * delegate to it.
     */
    private BackgroundScanAutoConnected mAutoConnected;

    @Override
    public void connectWristbandDevice(BlueDevice device) {
        mAutoConnected.connectWristbandDevice(device);
    }

    @Override
    public void onBlueStateOn() {
        mAutoConnected.onBlueStateOn();
    }

    @Override
    public void onBlueStateOff() {
        mAutoConnected.onBlueStateOff();
    }

    @Override
    public void onBlueStateTurningOn() {
        mAutoConnected.onBlueStateTurningOn();
    }

    @Override
    public void onBlueStateTurningOff() {
        mAutoConnected.onBlueStateTurningOff();
    }

    @Override
    public void stopScan() {
        mAutoConnected.stopScan();
    }

    @Override
    public void startScan() {
        mAutoConnected.startScan();
    }

    /**
     * Base class with empty methods, so a listener overrides only what it needs. The constructor's
     * subclass calls super and forwards each event to mCallback.
     */
    public static class BackgroundScanCallback {

        public void onConnected(String macAddress, String bleName) {
        }

        public void onDisConnected(BError error) {
        }

        public void onLeScanEnable(boolean enable, String message) {
        }

        public void onWristbandDeviceFind(BlueDevice device) {

        }
    }

    /**
     * The firmware upgrade runs in SmartBandImpl using this adapter's stored context rather than
     * the protocol layer.
     */
    @Override
    public void upgradeBand(String macAddress, String bandUpgradePath, UpgradeListener listener) {
        SmartBandImpl.getInstance().upgradeBand(mContext, macAddress, bandUpgradePath, listener);
    }

    @Override
    public void upgradeBand2(String macAddress, String imageFilePath, String networkExtraLibPath, String routeFilePath, Boolean isSplitImage, UpgradeListener listener) {

    }

    @Override
    public void upgradeBandUI(String macAddress, String imageFilePath, UpgradeListener listener) {
        SmartBandImpl.getInstance().upgradeBandUI(mContext, macAddress, imageFilePath, listener);
    }

    @Override
    public void abortUpgradeBand() {
        SmartBandImpl.getInstance().abortUpgrade();
    }

    /**
     * Posts onSuccess to mHandler instead of calling it inline, so when called from a handler case
     * it runs after that case has woken the waiter. Nothing is delivered when callBack, the
     * handler or the payload is null, so a null payload never reaches the caller. Exceptions from
     * the callback are logged and swallowed, which keeps the main looper running.
     */
    private <R> void callBackOnUIThread(final CallBack<R, BError> callBack, final R r) {
        if (callBack == null || mHandler == null || r == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onSuccess(r);
                } catch (Throwable throwable) {
                    LogUtil.d(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void setWearType(int wearType) {
    }

    @Override
    public void sendWearTypeRequest(CallBack<Integer, BError> callback) {
    }

    @Override
    public void recoverSettings(BandSettingsBean.SettingBean settings) {

    }

    @Override
    public void doUnbind(boolean removeBond) {
    }

    @Override
    public void setWeatherInfo(WeatherInfo weatherInfo) {

    }

    @Override
    public void setNetWork(boolean isNetWorkConnect) {

    }

    @Override
    public void setAppForeground(boolean onForeground) {

    }

    @Override
    public void cancelBind(BlueDevice device) {
    }

    @Override
    public void sendVoiceCaption(String caption) {
    }

    /**
     * Sends a raw type/key/data command through the same single-slot path and returns only the
     * send result.
     */
    public boolean settingCmdCustom(byte type, byte key, byte[] data) {
        ZLogger.d("settingCmdCustom()");
        initialCommandSend("settingCmdCustom");
        mApplicationLayer.settingCmdCustom(type, key, data);
        return waitCommandSend();
    }

    @Override
    public void setSlideUnLockType(boolean enable) {

    }

    @Override
    public void sendSlideUnLockTypeRequest(CallBack<Boolean, BError> callback) {

    }
}
